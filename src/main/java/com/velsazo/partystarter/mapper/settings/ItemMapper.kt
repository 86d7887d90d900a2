package com.velsazo.partystarter.mapper.settings

import com.velsazo.partystarter.mapper.Mapper
import com.velsazo.partystarter.model.ListItem
import com.velsazo.partystarter.model.settings.AndroidEntity
import com.velsazo.partystarter.model.settings.ItemTag
import com.velsazo.partystarter.model.settings.ItemType
import com.velsazo.partystarter.model.settings.SectionItem
import com.velsazo.partystarter.model.settings.SettingsItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ItemMapper @Inject constructor() : Mapper<Pair<AndroidEntity, ((ItemTag) -> (Unit))>, ListItem<ItemType>> {
    /**
     * SECTION items keep only title and type, and the click callback is dropped. SETTING items
     * must have graphic and tag set, or the !! throws a NullPointerException. text may be null.
     */
    override fun map(from: Pair<AndroidEntity, (ItemTag) -> Unit>): ListItem<ItemType> {
        return when (from.first.type) {
            ItemType.SECTION ->
                SectionItem(from.first.title, from.first.type)
            ItemType.SETTING ->
                SettingsItem(
                    title = from.first.title,
                    text = from.first.text,
                    graphic = from.first.graphic!!,
                    tag = from.first.tag!!,
                    type = from.first.type,
                    onClick = from.second
                )
        }
    }
}
