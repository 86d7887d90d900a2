/*
 * Pairs an item's tag with a callback that receives such tags.
 */
package com.velsazo.partystarter.model

interface Clickable<Tag> {
    val tag: Tag
    val onClick: (Tag) -> Unit
}
