/*
 * Binds a divider row of the main menu from a DividerItem. It shows the item's graphic and title,
 * and a tap on the card passes the item's tag to the item's onClick callback.
 */
package com.velsazo.partystarter.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velsazo.partystarter.databinding.ListItemMainDividerBinding
import com.velsazo.partystarter.model.main.DividerItem
import com.velsazo.partystarter.model.main.MainListItem

class DividerViewHolder private constructor(private val binding: ListItemMainDividerBinding) :
    MainViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ListItemMainDividerBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    override fun onBind(item: MainListItem) {
        // The cast throws ClassCastException for any other item type; MainAdapter only creates
        // this holder for ItemType.DIVIDER rows.
        with(item as DividerItem) {
            binding.imageViewListItemMainDivider.setImageDrawable(graphic)
            binding.textViewListItemMainDivider.text = title
            binding.cardViewMainDivider.setOnClickListener {
                onClick(item.tag)
            }
        }
    }
}
