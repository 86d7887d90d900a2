/*
 * Wraps each content value from the repository in an Event, so a value is handled once. It also
 * hands the requested content map to the repository to fetch.
 */
package com.velsazo.partystarter.viewmodel

import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.velsazo.partystarter.model.Event
import com.velsazo.partystarter.repository.ContentRepository

import javax.inject.Inject

class ContentViewModel @Inject constructor(
    val repository: ContentRepository
) : ViewModel() {

    private val _content = repository.content
    val content = Transformations.map(_content) {
        Event(it)
    }

    fun setContent(content: Map<String, String?>) {
        repository.fetchContent(content)
    }

}
