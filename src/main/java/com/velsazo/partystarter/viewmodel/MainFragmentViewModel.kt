/*
 * Fills the main screen list once, at construction. It pairs each repository entity with the same
 * click lambda and maps the pairs into MainListItem objects. Clicking an item emits its ItemTag as
 * a one-time Event through listItemOnClick.
 */
package com.velsazo.partystarter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velsazo.partystarter.mapper.main.ItemMapper
import com.velsazo.partystarter.model.Event
import com.velsazo.partystarter.model.main.ItemTag
import com.velsazo.partystarter.model.main.MainListItem
import com.velsazo.partystarter.repository.MainItemsRepository

import javax.inject.Inject

class MainFragmentViewModel @Inject constructor(repo: MainItemsRepository, mapper: ItemMapper) : ViewModel() {

    private val _items = MutableLiveData<List<MainListItem>>()
    val items: LiveData<List<MainListItem>> get() = _items

    private val _listItemOnClick = MutableLiveData<Event<ItemTag>>()
    val listItemOnClick: LiveData<Event<ItemTag>> get() = _listItemOnClick
    /**
     * Uses setValue, so it must run on the main thread.
     */
    private val onClick = { itemTag: ItemTag -> _listItemOnClick.value = Event(itemTag) }

    init {
        _items.value = mapper.map(repo.getEntities().map { Pair(it, onClick) })
    }

}
