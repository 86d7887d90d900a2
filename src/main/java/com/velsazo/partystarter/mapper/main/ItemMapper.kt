/*
 * Pairs an AndroidEntity with a tag callback and turns it into a main-list item. The entity's type
 * decides whether it becomes a DividerItem or a GameItem, and both receive the callback unchanged.
 */
package com.velsazo.partystarter.mapper.main

import com.velsazo.partystarter.mapper.Mapper
import com.velsazo.partystarter.model.main.AndroidEntity
import com.velsazo.partystarter.model.main.DividerItem
import com.velsazo.partystarter.model.main.GameItem
import com.velsazo.partystarter.model.main.ItemTag
import com.velsazo.partystarter.model.main.ItemType
import com.velsazo.partystarter.model.main.MainListItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ItemMapper @Inject constructor(): Mapper<Pair<AndroidEntity, ((ItemTag) -> (Unit))>, MainListItem> {
    override fun map(from: Pair<AndroidEntity, (ItemTag) -> Unit>): MainListItem {
        return when (from.first.type) {
            ItemType.DIVIDER ->
                DividerItem(from.first.title, from.first.graphic, from.first.tag, from.first.type, from.second)
            // A GAME entity must carry a color, or the !! throws a NullPointerException. Its
            // textColor may stay null.
            ItemType.GAME ->
                GameItem(from.first.title, from.first.graphic, from.first.color!!, from.first.textColor, from.first.tag, from.first.type, from.second)
        }
    }
}
