/*
 * Builds the settings list once, in init. Each repository entity is paired with a shared click
 * handler, and the mapper converts the pairs into typed list items. A click publishes the item's
 * tag as an Event on listItemOnClick, which keeps a tap from being handled twice after
 * re-observation.
 */
package com.velsazo.partystarter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velsazo.partystarter.mapper.settings.ItemMapper
import com.velsazo.partystarter.model.Event
import com.velsazo.partystarter.model.ListItem
import com.velsazo.partystarter.model.settings.ItemTag
import com.velsazo.partystarter.model.settings.ItemType
import com.velsazo.partystarter.repository.SettingItemsRepository

import javax.inject.Inject

class SettingsViewModel @Inject constructor(repo: SettingItemsRepository, mapper: ItemMapper) : ViewModel() {

    private val _items = MutableLiveData<List<ListItem<ItemType>>>()
    val items: LiveData<List<ListItem<ItemType>>> get() = _items

    private val _listItemOnClick = MutableLiveData<Event<ItemTag>>()
    val listItemOnClick: LiveData<Event<ItemTag>> get() = _listItemOnClick
    /**
     * Writes value directly, which LiveData allows only on the main thread.
     */
    private val onClick = { itemTag: ItemTag -> _listItemOnClick.value = Event(itemTag) }

    init {
        _items.value = mapper.map(repo.getEntities().map { Pair(it, onClick) })
    }

}
