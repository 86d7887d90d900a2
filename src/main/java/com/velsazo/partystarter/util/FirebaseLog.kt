/*
 * Holds compile-time string constants for logging, grouped into nested objects by kind: event
 * names, item identifiers, content and item labels, and one parameter key.
 */
package com.velsazo.partystarter.util

object FirebaseLog {
    object Event {
        const val GAME_STARTED = "game_started"
        const val GAME_COMPLETED = "game_completed"
        /**
         * The constant's name differs from its value, so logs show truth_or_dare_button_pressed.
         */
        const val BUTTON_PRESSED = "truth_or_dare_button_pressed"
        const val RESTARTED_GAME = "restarted_game"
        const val FETCH_CONTENT_ERROR = "fetch_content_error"
        const val LANGUAGE_CHANGED = "language_changed"
        const val CHECKED_RULE = "checked_rule"
        const val ALL_SELECTED = "all_selected"
        const val USER_GUESSED = "user_guessed"
        const val CONTENT_PLAYED = "content_played"
    }

    object ItemId {
        const val TRUTH = "truth"
        const val DARE = "dare"
        const val SHUFFLE = "shuffle"
    }

    object SelectContent {
        /**
         * Unlike the snake_case event names, these values contain spaces and capitals.
         */
        const val MAIN_MENU_ITEM = "Main Menu Item"
        const val SETTINGS_MENU_ITEM = "Settings Menu Item"
    }

    object SelectItem {
        const val PACKS = "Packs"
    }

    object Param {
        const val PERCENTAGE = "percentage"
    }
}
