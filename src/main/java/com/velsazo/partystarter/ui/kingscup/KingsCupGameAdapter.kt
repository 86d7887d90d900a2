/*
 * Shows a fixed list of KingsCupItem cards in a RecyclerView, one card per position. Each holder
 * inflates the playing-card layout, and binding sets the card image's background to the item's
 * drawable resource. The list passed to the constructor is the only data source.
 */
package com.velsazo.partystarter.ui.kingscup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsazo.partystarter.databinding.ComponentPlayingCardKingsCupBinding
import com.velsazo.partystarter.model.game.KingsCupItem

class KingsCupGameAdapter(private val items: List<KingsCupItem>) :
    RecyclerView.Adapter<KingsCupGameAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(items[position])

    override fun getItemCount() = items.size

    inner class ViewHolder private constructor(private val binding: ComponentPlayingCardKingsCupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ComponentPlayingCardKingsCupBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

        /**
         * The drawable is set as the view's background, not its image content, so it is drawn to
         * fill the view's bounds.
         */
        fun onBind(item: KingsCupItem) = with(binding.imageViewPlayingCardGraphic) {
            setBackgroundResource(item.drawableId)
        }
    }

}
