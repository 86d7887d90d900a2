/*
 * The languages a settings list can offer, with a lookup from each language's native name to its
 * tag.
 */
package com.velsazo.partystarter.model.settings.language

import java.util.Locale

enum class ItemTag {

    DANISH,
    ENGLISH,
    NORWEGIAN,
    SWEDISH;

    companion object {
        /**
         * Matching ignores case under the default locale, so "Svenska" gives SWEDISH; any other
         * name throws IllegalArgumentException.
         */
        fun fromString(string: String): ItemTag =
            when (string.lowercase(Locale.getDefault())) {
                "svenska" -> SWEDISH
                "english" -> ENGLISH
                "dansk" -> DANISH
                "norsk" -> NORWEGIAN
                else -> throw IllegalArgumentException("Cannot convert $string to ${ItemTag::class.java.name}")
            }
    }
}
