/*
 * Plain data for one language choice: its label, drawable and tag.
 */
package com.velsazo.partystarter.model.settings.language

import android.graphics.drawable.Drawable

data class LanguageEntity(
    val text: String,
    val graphic: Drawable,
    val tag: ItemTag
)
