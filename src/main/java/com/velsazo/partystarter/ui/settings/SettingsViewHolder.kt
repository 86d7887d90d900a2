/*
 * Base for settings rows; each subclass binds one ListItem keyed by ItemType to its own view.
 */
package com.velsazo.partystarter.ui.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velsazo.partystarter.model.ListItem
import com.velsazo.partystarter.model.settings.ItemType

abstract class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(item: ListItem<ItemType>)
}
