/*
 * Fills the settings RecyclerView with a header or setting holder for each item, chosen by the
 * item's type. updateItems takes a list and the entitlement flags, rewrites the USER_STATUS item
 * to match them, stores the result and redraws every row. entitlementUpdated runs the stored list
 * through the same rewrite.
 */
package com.velsazo.partystarter.ui.settings

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsazo.partystarter.R
import com.velsazo.partystarter.model.ListItem
import com.velsazo.partystarter.model.settings.ItemTag
import com.velsazo.partystarter.model.settings.ItemType
import com.velsazo.partystarter.model.settings.SettingsItem

class SettingsAdapter : RecyclerView.Adapter<SettingsViewHolder>() {

    /**
     * The list is replaced as a whole in updateItems and is never changed in place.
     */
    private var items = ArrayList<ListItem<ItemType>>()

    // The view type is the item position (see getItemViewType)
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): SettingsViewHolder {
        val item = items[position]
        return when (item.type) {
            ItemType.SECTION -> {
                SectionViewHolder(parent)
            }
            ItemType.SETTING -> {
                SettingViewHolder(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val item = items[position]
        holder.onBind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(items: List<ListItem<ItemType>>, premiumEntitled: Boolean, premiumSubsEntitled: Boolean, context: Context) {
        // No per-item change events are sent, so every row is rebound after each update.
        this.items= ArrayList(updateStatusItem(items, premiumEntitled, premiumSubsEntitled, context))
        notifyDataSetChanged()
    }

    fun entitlementUpdated(premiumEntitled:Boolean, premiumSubscriptionEntitled:Boolean, context: Context) {
        // Only the USER_STATUS item changes, and every other item stays as it was. Before any
        // updateItems call the list is empty, so nothing happens.
        updateItems(items, premiumEntitled, premiumSubscriptionEntitled, context)
    }

    private fun updateStatusItem(items: List<ListItem<ItemType>>,premiumEntitled:Boolean, premiumSubscriptionEntitled:Boolean, context: Context) =
        items.mapTo(ArrayList(items.size)){
            if (it is SettingsItem) {
                if (it.tag==ItemTag.USER_STATUS){
                    updateUserStatusItem(it,premiumEntitled, premiumSubscriptionEntitled,context)
                } else
                    it
            } else
                it
        }

    /**
     * Each step returns a changed copy that the next step builds on: first the icon, then the
     * title, then the text.
     */
    private fun updateUserStatusItem(settingsItem: SettingsItem,premiumEntitled:Boolean, premiumSubscriptionEntitled:Boolean, context: Context) =
        updateStatusIcon(settingsItem,premiumEntitled, context).let {
            updateStatusTitle(it,premiumEntitled, context)
        }.let {
            updateStatusText(it,premiumEntitled, premiumSubscriptionEntitled, context)
        }

    private fun updateStatusIcon(settingsItem: SettingsItem,premiumEntitled:Boolean, context: Context) =
        if (premiumEntitled) {
            settingsItem.copy(graphic = context.resources.getDrawable(R.drawable.ic_favorite_24,context.theme))
        } else {
            settingsItem.copy(graphic = context.resources.getDrawable(R.drawable.ic_google_play_24,context.theme))
        }

    private fun updateStatusTitle(settingsItem: SettingsItem, premiumEntitled:Boolean,context: Context) =
        if (premiumEntitled) {
            settingsItem.copy(title = context.resources.getString(R.string.settings_user_status_title_premium))
        } else {
            settingsItem.copy(title = context.resources.getString(R.string.settings_user_status_title))
        }

    /**
     * Premium takes priority: premiumEntitled=true with premiumSubscriptionEntitled=false still
     * gives the premium text. Only when premiumEntitled is false does the subscription flag choose
     * between the subscribed and not-subscribed text.
     */
    private fun updateStatusText(settingsItem: SettingsItem, premiumEntitled:Boolean, premiumSubscriptionEntitled:Boolean,context: Context) =
        if (premiumEntitled) {
            settingsItem.copy(text = context.resources.getString(R.string.settings_user_status_desc_premium))
        } else {
            if (premiumSubscriptionEntitled)
                settingsItem.copy(text = context.resources.getString(R.string.settings_user_status_desc_subscribed))
            else
                settingsItem.copy(text = context.resources.getString(R.string.settings_user_status_desc_not_subscribed))
        }

    /**
     * Each row becomes its own view type, so onCreateViewHolder can look up the item by this
     * number, and a holder is only ever reused for the same position.
     */
    override fun getItemViewType(position: Int) =
        position
}
