/*
 * A clickable language row that pairs a label and a drawable with a handler receiving an ItemTag.
 */
package com.velsazo.partystarter.model.settings.language

import android.graphics.drawable.Drawable

import com.velsazo.partystarter.model.Clickable

data class LanguageItem(
    val text: String,
    val graphic: Drawable,
    override val tag: ItemTag,
    override val onClick: (tag: ItemTag) -> Unit
) : Clickable<ItemTag>
