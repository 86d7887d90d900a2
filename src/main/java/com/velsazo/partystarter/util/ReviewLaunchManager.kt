/*
 * Gates a repeated action by comparing the current time with a stored next-allowed time, kept in
 * epoch seconds. Calling updateNextLaunchTime after acting pushes that time one month ahead.
 */
package com.velsazo.partystarter.util

import android.content.Context
import com.velsazo.partystarter.database.PreferenceManager
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

object ReviewLaunchManager {

    private const val PREF_KEY = "REVIEW_FLOW"
    private const val NEXT_LAUNCH_TIME = "NEXT_LAUNCH_TIME"

    /**
     * Also true on first use, because a missing value reads as epoch second 0, which is always in
     * the past.
     */
    fun lastLaunchExpired(context: Context): Boolean = ZonedDateTime.now().isAfter(getNextLaunchDate(context))

    fun updateNextLaunchTime(context: Context) {
        val next = nextLaunchTime().toEpochSecond()
        val preferences = PreferenceManager.prefs(context, PREF_KEY)
        PreferenceManager.set(preferences, NEXT_LAUNCH_TIME, next)
    }

    private fun nextLaunchTime(): ZonedDateTime {
        return ZonedDateTime.now().plusMonths(1)
    }

    private fun getNextLaunchDate(context: Context): ZonedDateTime {
        val nextLaunchTime = context.getNextLaunchTime()
        // The chosen zone does not change the result, because isAfter compares instants.
        return ZonedDateTime.ofInstant(Instant.ofEpochSecond(nextLaunchTime), ZoneId.systemDefault())
    }

    private fun Context.getNextLaunchTime(): Long {
        val sharedPreferences = PreferenceManager.prefs(this, PREF_KEY)
        return sharedPreferences.getLong(NEXT_LAUNCH_TIME, 0L)
    }

}
