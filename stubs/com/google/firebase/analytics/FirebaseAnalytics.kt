// Stand-in for Google Analytics for Firebase's FirebaseAnalytics (com.google.firebase:firebase-analytics, not served by
// any registry here): each event is written to android.util.Log (tag FirebaseAnalytics) with its parameters.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        val text = params?.keySet()?.joinToString { key ->
            @Suppress("DEPRECATION")
            val value = params.get(key)
            "$key=${(value as? Array<*>)?.contentToString() ?: value}"
        }
        Log.i("FirebaseAnalytics", "logEvent $name {${text ?: ""}}")
    }

    object Event {
        const val SELECT_CONTENT = "select_content"
        const val SELECT_ITEM = "select_item"
    }

    object Param {
        const val CONTENT_TYPE = "content_type"
        const val ITEMS = "items"
        const val ITEM_ID = "item_id"
        const val ITEM_LIST_ID = "item_list_id"
        const val ITEM_NAME = "item_name"
        const val VALUE = "value"
    }
}
