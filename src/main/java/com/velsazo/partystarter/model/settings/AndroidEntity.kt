/*
 * A settings row ready for display, holding a Drawable and enum tag and type where the JSON form
 * holds strings.
 */
package com.velsazo.partystarter.model.settings

import android.graphics.drawable.Drawable

data class AndroidEntity(
    val title: String,
    val text: String?,
    val graphic: Drawable?,
    val tag: ItemTag?,
    val type: ItemType
)
