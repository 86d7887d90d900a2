package com.velsazo.partystarter.ui.main

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsazo.partystarter.model.main.ItemTag
import com.velsazo.partystarter.model.main.ItemType
import com.velsazo.partystarter.model.main.MainListItem

class MainAdapter : RecyclerView.Adapter<MainViewHolder>() {

    private var shouldRemoveVip: Boolean = false
    private var items: ArrayList<MainListItem> = arrayListOf()
    private var hasUpdatedItems: Boolean = false

    // The view type is the item's ItemType ordinal, so a holder is only reused for its own kind of row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder = when (ItemType.values()[viewType]) {
        ItemType.DIVIDER -> DividerViewHolder(parent)
        ItemType.GAME -> GameViewHolder(parent)
    }

    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount() = items.size

    fun updateItems(items: List<MainListItem>) {
        // Only the first call is applied; later lists are ignored.
        if (hasUpdatedItems) return
        this.items = ArrayList(items)
        if (shouldRemoveVip) {
            // A premium removal requested before the first list arrives is applied here, before
            // any rows are drawn.
            removeVipAndUpdateAdapter()
        } else {
            notifyDataSetChanged()
        }
        hasUpdatedItems = true
    }

    fun shouldRemoveVipListItem() {
        // Once items are shown, the row is removed at once. Before that, the flag below makes
        // updateItems remove it.
        if (hasUpdatedItems) {
            removeVipAndUpdateAdapter()
        }
        shouldRemoveVip = true
    }

    private fun removeVipAndUpdateAdapter() {
        val index = items.indexOfFirst { it.tag == ItemTag.PREMIUM }
        if (index != -1) {
            items.removeAt(index)
            // When called from updateItems, no rows are drawn yet, so a full refresh is used.
            if (!hasUpdatedItems) {
                notifyDataSetChanged()
            } else {
                notifyItemRemoved(index)
                // Every row from the removed index onward is rebound. For 10 items with the premium
                // row at 3, this covers the 6 positions from 3 that are left.
                notifyItemRangeChanged(index, items.size - index)
            }
        }
    }

}
