/*
 * Base type for main-list rows: a list item whose type is an ItemType and which is clickable with
 * an ItemTag.
 */
package com.velsazo.partystarter.model.main

import com.velsazo.partystarter.model.Clickable
import com.velsazo.partystarter.model.ListItem

abstract class MainListItem : ListItem<ItemType>(), Clickable<ItemTag>
