/*
 * Base class for list entries, each of which exposes its item type.
 */
package com.velsazo.partystarter.model

abstract class ListItem<ItemType> {
    abstract val type: ItemType
}
