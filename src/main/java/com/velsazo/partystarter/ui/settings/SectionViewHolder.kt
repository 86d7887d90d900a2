/*
 * Shows a section header row in the settings list: the public constructor inflates the divider
 * layout under the parent without attaching it, and onBind shows the item's title.
 */
package com.velsazo.partystarter.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velsazo.partystarter.databinding.ListItemSettingsDividerBinding
import com.velsazo.partystarter.model.ListItem
import com.velsazo.partystarter.model.settings.ItemType
import com.velsazo.partystarter.model.settings.SectionItem

class SectionViewHolder private constructor(private val binding: ListItemSettingsDividerBinding)
    : SettingsViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(ListItemSettingsDividerBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))

    override fun onBind(item: ListItem<ItemType>) {
        // This cast throws ClassCastException if the adapter passes any ListItem other than a
        // SectionItem.
        val sectionItem = item as SectionItem
        binding.settingsSectionTextView.text = sectionItem.title
    }
}
