/*
 * Turns the repository's raw document resource into one with a typed tag and a parsed game
 * document, wrapped in an Event. fetchDocument sends the tag as a string, together with the
 * language, and the result arrives through mainGameDocument.
 */
package com.velsazo.partystarter.viewmodel

import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.velsazo.partystarter.model.Event
import com.velsazo.partystarter.model.firestore.MainGameDocument
import com.velsazo.partystarter.model.main.ItemTag
import com.velsazo.partystarter.model.network.Resource
import com.velsazo.partystarter.repository.MainGamesRepository

import javax.inject.Inject

class MainGamesViewModel @Inject constructor(
    val repository: MainGamesRepository
) : ViewModel() {

    private val document = repository.document

    val mainGameDocument = Transformations.map(document) {
        Event(
            Resource(
                status = it.status,
                data = it.data?.let {
                    Pair(ItemTag.fromString(it.first), MainGameDocument.fromPack(it.second))
                },
                errorMessage = it.errorMessage
            )
        )
    }

    fun fetchDocument(tag: ItemTag, lang: String) {
        repository.fetchDocument(tag.toString(), lang)
    }

}
