/*
 * Shows one tappable setting row. The public constructor inflates the row layout under the parent
 * without attaching it. onBind fills in the title and icon, routes a tap on the card to the item's
 * callback, and shows or hides the secondary line.
 */
package com.velsazo.partystarter.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velsazo.partystarter.databinding.ListItemSettingsSettingBinding
import com.velsazo.partystarter.model.ListItem
import com.velsazo.partystarter.model.settings.ItemTag
import com.velsazo.partystarter.model.settings.ItemType
import com.velsazo.partystarter.model.settings.SettingsItem

class SettingViewHolder private constructor(private val binding: ListItemSettingsSettingBinding)
    : SettingsViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(ListItemSettingsSettingBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))

    override fun onBind(item: ListItem<ItemType>) {
        val settingItem = item as SettingsItem
        binding.settingsListItemTextPrimary.text = settingItem.title
        binding.settingsListItemDrawable.setImageDrawable(settingItem.graphic)
        // The callback gets the item's tag, so one handler can tell the rows apart.
        binding.cardViewSettingsListItem.setOnClickListener {
            settingItem.onClick.invoke(settingItem.tag)
        }

        val settingItemText = settingItem.text ?: ""
        // The secondary line shows only for rows other than POLICY and TERMS whose text is
        // non-null and non-empty. A null text is treated like empty text and hides the line.
        if (settingItem.tag!=ItemTag.POLICY && settingItem.tag!=ItemTag.TERMS && settingItemText.isNotEmpty() )
            binding.settingsListItemTextSecondary.text = settingItem.text
        else
            binding.settingsListItemTextSecondary.visibility = View.GONE


    }



}
