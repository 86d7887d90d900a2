/*
 * Holds one text item from a content pack, with an optional color and graphic.
 */
package com.velsazo.partystarter.model.game

data class Content(
    val packName: String,
    val type: String,
    val text: String,
    val color: String?,
    val graphic: String?,
    val index: Int
)
