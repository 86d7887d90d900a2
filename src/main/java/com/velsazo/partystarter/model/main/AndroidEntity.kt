/*
 * Holds a list entry whose graphic is already a Drawable; both colors may be null.
 */
package com.velsazo.partystarter.model.main

import android.graphics.drawable.Drawable

data class AndroidEntity(
    val title: String,
    val graphic: Drawable,
    val color: Int?,
    val textColor: Int?,
    val type: ItemType,
    val tag: ItemTag
)
