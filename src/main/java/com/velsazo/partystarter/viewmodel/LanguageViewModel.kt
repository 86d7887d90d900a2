/*
 * Builds the language list once, when the view model is created. Each language from the repository
 * is paired with one shared click handler, and the mapper turns the pairs into list items. A click
 * posts the item's tag, wrapped in an Event, to listItemOnClick.
 */
package com.velsazo.partystarter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velsazo.partystarter.mapper.settings.language.ItemMapper
import com.velsazo.partystarter.model.Event
import com.velsazo.partystarter.model.settings.language.ItemTag
import com.velsazo.partystarter.model.settings.language.LanguageItem
import com.velsazo.partystarter.repository.LanguageRepository

import javax.inject.Inject

class LanguageViewModel @Inject constructor(repo: LanguageRepository, mapper: ItemMapper) : ViewModel() {

    private val _items = MutableLiveData<List<LanguageItem>>()
    val items: LiveData<List<LanguageItem>> get() = _items

    private val _listItemOnClick = MutableLiveData<Event<ItemTag>>()
    val listItemOnClick: LiveData<Event<ItemTag>> get() = _listItemOnClick
    /**
     * Assigns value directly, so clicks must arrive on the main thread.
     */
    private val onClick = { itemTag: ItemTag -> _listItemOnClick.value = Event(itemTag) }

    init {
        _items.value = mapper.map(repo.getLanguages().map { Pair(it, onClick) })
    }

}
