/*
 * A MainListItem for game rows; unlike DividerItem it also has a required background color and an
 * optional text color.
 */
package com.velsazo.partystarter.model.main

import android.graphics.drawable.Drawable

data class GameItem(
    val title: String,
    val graphic: Drawable,
    val color: Int,
    val textColor: Int?,
    override val tag: ItemTag,
    override val type: ItemType,
    override val onClick: (ItemTag) -> Unit,
) : MainListItem()
