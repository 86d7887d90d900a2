/*
 * Gives fragments a set of helpers that each send one Firebase Analytics event with a fixed set of
 * parameter keys. A subclass calls a helper at the matching user action. The helper reads the
 * injected analytics instance, packs its arguments into parameters and logs the event at once,
 * keeping no other state. Most helpers use the ktx logEvent builder, while the item-selection
 * helper builds its Bundle by hand to nest one bundle per item.
 */
package com.velsazo.partystarter.ui.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.velsazo.partystarter.ui.BaseFragment
import com.velsazo.partystarter.util.FirebaseLog
import javax.inject.Inject

abstract class FirebaseLogBaseFragment: BaseFragment() {

    /**
     * This is filled by injection. Every helper reads this property, so calling any of them before
     * the assignment throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: FirebaseAnalytics

    protected fun firebaseLogSelectItem(
        id: String,
        type: String,
        items: List<String>,
        totalSelected: Long,
        percentageSelected: Double
    ) {
        // Each name gets its own Bundle holding only ITEM_NAME, so three names yield three
        // one-entry bundles and an empty list yields an empty array.
        val firebaseItems = items.map { Bundle().apply {putString(FirebaseAnalytics.Param.ITEM_NAME, it)} }
        val firebaseItemsArray = firebaseItems.toTypedArray()
        val bundle = Bundle().apply {
            putLong(FirebaseAnalytics.Param.VALUE, totalSelected)
            putDouble(FirebaseLog.Param.PERCENTAGE, percentageSelected)
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, id)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, type)
            // Bundle is Parcelable, so the per-item bundles can be stored as one array under
            // ITEMS.
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, firebaseItemsArray)
        }
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
    }

    protected fun firebaseLogSelectContent(id: String, type: String) {
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param(FirebaseAnalytics.Param.ITEM_ID, id)
            param(FirebaseAnalytics.Param.CONTENT_TYPE, type)
        }
    }

    protected fun firebaseLogAllSelected(isAll: Boolean, type: String) {
        analytics.logEvent(FirebaseLog.Event.ALL_SELECTED) {
            // The flag is sent as a Long under VALUE: 1 when everything is selected, 0 otherwise.
            param(FirebaseAnalytics.Param.VALUE, if(isAll) 1L else 0L)
            param(FirebaseAnalytics.Param.CONTENT_TYPE, type)
        }
    }

    protected fun firebaseLogGameStarted(id: String) {
        analytics.logEvent(FirebaseLog.Event.GAME_STARTED) {
            param(FirebaseAnalytics.Param.ITEM_ID, id)
        }
    }

    protected fun firebaseLogGameCompleted(id: String) {
        analytics.logEvent(FirebaseLog.Event.GAME_COMPLETED) {
            param(FirebaseAnalytics.Param.ITEM_ID, id)
        }
    }

    // A max of -1 means the total is unknown, so no percentage is logged.
    protected fun firebaseLogContentPlayed(id: String, n: Long, max: Long) {
        if(max == -1L)
            analytics.logEvent(FirebaseLog.Event.CONTENT_PLAYED) {
                param(FirebaseAnalytics.Param.VALUE, n)
                param(FirebaseAnalytics.Param.ITEM_ID, id)
            }
        else
            analytics.logEvent(FirebaseLog.Event.CONTENT_PLAYED) {
                // The percentage is a fraction, not 0 to 100: n = 3 and max = 12 log 0.25. Double
                // division never throws, so a max of 0 logs Infinity, or NaN when n is also 0.
                param(FirebaseLog.Param.PERCENTAGE, n.toDouble()/max.toDouble())
                param(FirebaseAnalytics.Param.VALUE, n)
                param(FirebaseAnalytics.Param.ITEM_ID, id)
            }
    }

    protected fun firebaseLogRestartedGame(id: String) {
        analytics.logEvent(FirebaseLog.Event.RESTARTED_GAME) {
            param(FirebaseAnalytics.Param.ITEM_ID, id)
        }
    }

    protected fun firebaseLogFetchContentError(id: String) {
        analytics.logEvent(FirebaseLog.Event.FETCH_CONTENT_ERROR) {
            param(FirebaseAnalytics.Param.ITEM_ID, id)
        }
    }

    protected fun firebaseLogCheckedRule(rule: String) {
        analytics.logEvent(FirebaseLog.Event.CHECKED_RULE) {
            param(FirebaseAnalytics.Param.ITEM_ID, rule)
        }
    }

    protected fun firebaseLogTruthOrDareButtonPressed(button: String) {
        analytics.logEvent(FirebaseLog.Event.BUTTON_PRESSED){
            param(FirebaseAnalytics.Param.ITEM_ID, button)
        }
    }

    /**
     * Unlike the other helpers this one is public, so code outside subclasses can call it too. A
     * correct guess maps to VALUE 1 and a wrong one to 0.
     */
    fun firebaseLogUserGuessed(correct: Boolean, resultId: String) {
        analytics.logEvent(FirebaseLog.Event.USER_GUESSED) {
            param(FirebaseAnalytics.Param.VALUE, if(correct) 1L else 0L)
            param(FirebaseAnalytics.Param.ITEM_ID, resultId)
        }
    }
}
