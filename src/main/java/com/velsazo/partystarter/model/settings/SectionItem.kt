/*
 * Header row in the settings list, carrying only a title and its ItemType.
 */
package com.velsazo.partystarter.model.settings

import com.velsazo.partystarter.model.ListItem

data class SectionItem(
  val title: String,
  override val type: ItemType
) : ListItem<ItemType>()
