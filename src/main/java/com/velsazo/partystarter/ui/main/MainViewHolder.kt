/*
 * Base holder for main menu rows; each subclass casts the item to its own type.
 */
package com.velsazo.partystarter.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velsazo.partystarter.model.main.MainListItem

abstract class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(item: MainListItem)
}
