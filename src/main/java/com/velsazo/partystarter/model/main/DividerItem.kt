/*
 * A MainListItem for divider rows: a title and Drawable, plus tag, type and a callback taking an
 * ItemTag.
 */
package com.velsazo.partystarter.model.main

import android.graphics.drawable.Drawable

data class DividerItem(
    val title: String,
    val graphic: Drawable,
    override val tag: ItemTag,
    override val type: ItemType,
    override val onClick: (ItemTag) -> Unit,
) : MainListItem()
