package com.velsazo.partystarter

import com.velsazo.partystarter.AppTestSupport.launch
import com.velsazo.partystarter.AppTestSupport.visibleTexts
import com.velsazo.partystarter.AppTestSupport.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    @Test
    fun appStartsToTheMainMenu() {
        val activity = launch().get()
        waitUntil("the main menu") { "Kings Cup" in visibleTexts(activity) }
        assertTrue(visibleTexts(activity).containsAll(listOf("Never Have I Ever", "Most Likely To", "True or False")))
    }
}
