package com.velsazo.partystarter.ui.partystarterclassic

import android.view.ViewGroup
import com.velsazo.partystarter.R
import com.velsazo.partystarter.model.game.Content
import com.velsazo.partystarter.ui.game.GameAdapter

/**
 * Each card's text holds a label and the main text separated by a colon.
 */
class PartyStarterClassicGameAdapter : GameAdapter(secondaryText = "%PLACEHOLDER") {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    inner class ViewHolder(
        parent: ViewGroup
    ) : GameAdapter.ViewHolder(parent) {

        override fun onBind(item: Content) {
            with(this.itemView) {
                super.onBind(item)

                // The second colon-separated part is the card content and the first is the label,
                // so "Drink:Everyone drinks" gives "Everyone drinks". Text without a colon throws
                // here.
                binding.textViewPlayingCardContent.text = item.text.split(":")[1]
                binding.textViewPlayingCardSecondary.text = item.text.split(":").first()
                binding.textViewPlayingCardSecondary.setTextColor(
                    resources.getColor(
                        R.color.ps_classic_fade,
                        context.theme
                    )
                )
            }
        }
    }
}
