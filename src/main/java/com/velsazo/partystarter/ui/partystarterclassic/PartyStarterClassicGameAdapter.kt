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

                // The text after the first colon is the card content and the part before it is the
                // label, so "Drink:Everyone drinks" gives "Everyone drinks" and "Time:At 9:30" keeps
                // "At 9:30". Text without a colon throws here.
                binding.textViewPlayingCardContent.text = item.text.split(":", limit = 2)[1]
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
