/*
 * Marks whether a main-list entry is a divider or a game.
 */
package com.velsazo.partystarter.model.main

enum class ItemType {
    DIVIDER,
    GAME;

    companion object {
        /**
         * Accepts only the exact strings "divider" and "game" and throws for anything else;
         * toString is not overridden, so GAME.toString() gives "GAME", which this rejects.
         */
        fun fromString(string: String): ItemType {
            return when (string) {
                "divider" -> DIVIDER
                "game" -> GAME
                else -> throw IllegalArgumentException(
                    "Cannot convert $string to ${ItemType::class.java.name}"
                )
            }
        }
    }
}
