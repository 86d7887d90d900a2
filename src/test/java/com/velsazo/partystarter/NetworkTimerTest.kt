/*
 * Checks NetworkTimer's three outcomes by recording each listener call as a string. A response
 * right after start finishes without progress. A response after progress shows finishes after it.
 * No response shows progress and then times out.
 */
package com.velsazo.partystarter

import com.velsazo.partystarter.AppTestSupport.idle
import com.velsazo.partystarter.AppTestSupport.waitUntil
import com.velsazo.partystarter.model.network.Resource
import com.velsazo.partystarter.util.NetworkTimer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTimerTest {
    private val events = mutableListOf<String>()
    private val timer = NetworkTimer(100, 100, 400, object : NetworkTimer.NetworkTimerListener<String> {
        override fun showProgressbar() { events += "progress" }
        override fun onFinished(res: Resource<String>) { events += "finished ${res.data}" }
        override fun onTimeoutThresholdReached() { events += "timeout" }
    })

    private fun awaitEnd() {
        // The end is the first event that does not start with progress. idle(500) then runs any
        // later posts, so a stray extra event fails the exact list check.
        waitUntil("the timer's end") { events.lastOrNull()?.startsWith("progress") == false }
        idle(500)
    }

    @Test
    fun earlyResponseFinishesWithoutTheProgressBar() {
        timer.start()
        // The response comes right after start, before any of the timer's delays has passed.
        timer.responseReceived(Resource.success("early"))
        awaitEnd()
        assertEquals(listOf("finished early"), events)
    }

    @Test
    fun slowResponseShowsTheProgressBarThenFinishes() {
        timer.start()
        waitUntil("the progress bar") { "progress" in events }
        timer.responseReceived(Resource.success("slow"))
        awaitEnd()
        assertEquals(listOf("progress", "finished slow"), events)
    }

    @Test
    fun noResponseTimesOut() {
        timer.start()
        awaitEnd()
        assertEquals(listOf("progress", "timeout"), events)
    }
}
