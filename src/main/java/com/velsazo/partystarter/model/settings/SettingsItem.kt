/*
 * A settings row holding a title, optional text, a drawable, its tag and type, and a click handler
 * that receives an item tag.
 */
package com.velsazo.partystarter.model.settings

import android.graphics.drawable.Drawable

import com.velsazo.partystarter.model.Clickable
import com.velsazo.partystarter.model.ListItem

data class SettingsItem(
    val title: String,
    val text: String?,
    val graphic: Drawable,
    override val tag: ItemTag,
    override val type: ItemType,
    override val onClick: (itemTag: ItemTag) -> Unit
) : ListItem<ItemType>(), Clickable<ItemTag>
