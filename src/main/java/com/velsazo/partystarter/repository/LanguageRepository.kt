/*
 * Builds the language choices by pairing, by position, each text from one string array with a
 * drawable from a parallel typed array. zip stops at the shorter array, so extra entries in either
 * array are dropped. Each entry's tag comes from ItemTag.fromString applied to its text.
 */
package com.velsazo.partystarter.repository

import android.content.Context
import com.velsazo.partystarter.R
import com.velsazo.partystarter.model.settings.language.ItemTag
import com.velsazo.partystarter.model.settings.language.LanguageEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageRepository @Inject constructor(val context: Context) {

    fun getLanguages(): List<LanguageEntity> = context.resources
        .getStringArray(R.array.array_language_texts)
        .asList()
        .let { list ->
            context.resources
                .obtainTypedArray(R.array.array_language_graphics).let { arr ->
                    (0 until arr.length())
                        .map { arr.getResourceId(it, -1) }
                        .map {
                            context.resources.getDrawable(it, context.theme)
                        }.also {
                            // The typed array is recycled only after every resource id has been
                            // read and loaded.
                            arr.recycle()
                        }
                }
                .let { list.zip(it) }
        }
        .map { pair ->
            LanguageEntity(
                text = pair.first,
                graphic = pair.second,
                tag = ItemTag.fromString(pair.first)
            )
        }
}
