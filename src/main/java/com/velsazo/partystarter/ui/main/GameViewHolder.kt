/*
 * Binds a game row of the main menu from a GameItem. It sets the graphic, title, card background
 * color and optional text color, and a tap passes the item's tag to the item's onClick.
 */
package com.velsazo.partystarter.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velsazo.partystarter.databinding.ListItemMainGameBinding
import com.velsazo.partystarter.model.main.GameItem
import com.velsazo.partystarter.model.main.MainListItem

class GameViewHolder private constructor(private val binding: ListItemMainGameBinding) :
    MainViewHolder(binding.root) {
    /**
     * Read once when the holder is created, before any bind changes the color, so a recycled
     * holder can restore the layout's own text colors after showing a custom one.
     */
    private val layoutTextColors = binding.textViewListItemMainGame.textColors

    constructor(parent: ViewGroup) : this(
        ListItemMainGameBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    /**
     * As with the divider holder, any item that is not a GameItem makes the cast throw;
     * MainAdapter creates this holder only for ItemType.GAME.
     */
    override fun onBind(item: MainListItem) = with(item as GameItem) {
        with(binding) {
            imageViewListItemMainGameGraphic.setImageDrawable(graphic)
            textViewListItemMainGame.text = title
            cardViewMainGame.setCardBackgroundColor(color)
            // A null textColor restores the layout's text color.
            textColor?.let { textViewListItemMainGame.setTextColor(it) } ?: textViewListItemMainGame.setTextColor(layoutTextColors)
            cardViewMainGame.setOnClickListener { item.onClick(item.tag) }
        }
    }
}
