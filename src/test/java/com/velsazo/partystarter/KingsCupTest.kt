/*
 * Plays the Kings Cup card game through its real UI under Robolectric. Cards are swiped with
 * synthetic touch drags, and time passes by advancing the main looper's clock by fixed amounts
 * instead of waiting. startGame opens the game from the main menu, drag swipes the top card and
 * runs its animation, and face reads the top card's drawable name from its background resource.
 * The tests compare that name with the counters, the rule texts and the full 52-card deck. They
 * cover two full decks with replay and quit, swipes being blocked while the rule sheet is
 * expanded, back handling, and an interrupted fade.
 */
package com.velsazo.partystarter

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.velsazo.partystarter.AppTestSupport.click
import com.velsazo.partystarter.AppTestSupport.clickText
import com.velsazo.partystarter.AppTestSupport.currentFragment
import com.velsazo.partystarter.AppTestSupport.findText
import com.velsazo.partystarter.AppTestSupport.openFromMainMenu
import com.velsazo.partystarter.AppTestSupport.waitForScreen
import com.velsazo.partystarter.AppTestSupport.waitUntil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velsazo.partystarter.ui.MainActivity
import com.velsazo.partystarter.ui.kingscup.KingsCupGameFragment
import com.velsazo.partystarter.ui.main.MainFragment
import com.velsazo.partystarter.util.animFadeIn
import com.velsazo.partystarter.util.animFadeOut
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KingsCupTest {
    /**
     * Parts of the drawable names. playDeck combines them into the 52 expected faces, for example
     * playing_card_heart_q.
     */
    private val suits = listOf("clover", "diamond", "heart", "spade")
    private val values = listOf("a", "2", "3", "4", "5", "6", "7", "8", "9", "10", "j", "q", "k")

    @Test
    fun playsWholeDecksToGameOverThenReplaysAndQuits() {
        val activity = startGame()
        val first = playDeck(activity)
        val game = currentFragment(activity)
        clickText(activity, "Play again")
        // The wait passes only for a different, resumed fragment instance, so the old game cannot
        // satisfy it.
        waitUntil("a new deal") { currentFragment(activity).let { it is KingsCupGameFragment && it !== game && it.isResumed } }
        settle()
        val second = playDeck(activity)
        // Two deals are expected to come out in different orders.
        assertNotEquals(first, second)
        clickText(activity, "Quit")
        waitForScreen(activity, MainFragment::class.java)
        waitUntil("the main menu") { findText(activity, "Kings Cup") != null }
    }

    @Test
    fun ruleSheetShowsTopCardRuleAndBlocksSwipesWhileExpanded() {
        val activity = startGame()
        val sheet = view(activity, R.id.bottom_sheet_kings_cup)
        // The rule sheet stays hidden until the first card is swiped.
        assertFalse(sheet.isShown)
        drag(activity)
        val face = face(activity)
        assertEquals(rule(activity, "title", face), text(activity, R.id.text_view_kings_cup_rule_title))
        click(sheet); settle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
        assertEquals(rule(activity, "description", face), text(activity, R.id.text_view_kings_cup_rule_description))
        assertEquals(1f, view(activity, R.id.text_view_kings_cup_rule_description).alpha)
        // With the sheet expanded, this drag must not advance the game: the face and the counter
        // stay at card 1.
        drag(activity)
        assertEquals(face, face(activity))
        assertEquals("Cards: 1/52", text(activity, R.id.text_view_kings_cup_card_counter))
        click(sheet); settle()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(sheet).state)
        // Collapsing the sheet fades the description back to alpha 0.
        assertEquals(0f, view(activity, R.id.text_view_kings_cup_rule_description).alpha)
        drag(activity)
        assertEquals("Cards: 2/52", text(activity, R.id.text_view_kings_cup_card_counter))
    }

    @Test
    fun backCollapsesExpandedSheetElseOpensExitSheet() {
        val activity = startGame()
        drag(activity)
        click(view(activity, R.id.bottom_sheet_kings_cup)); settle()
        // The first back press only collapses the expanded sheet. The second opens the quit sheet
        // while the game fragment stays on screen.
        activity.onBackPressed(); settle()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(view(activity, R.id.bottom_sheet_kings_cup)).state)
        assertNull(findText(activity, "Quit the game?"))
        activity.onBackPressed(); settle()
        assertNotNull(findText(activity, "Quit the game?"))
        assertTrue(currentFragment(activity) is KingsCupGameFragment)
    }

    @Test
    fun aViewFadedBackInBeforeItsFadeOutEndsStaysVisible() {
        val counter = view(startGame(), R.id.text_view_kings_cup_card_counter)
        // Paused, the choreographer runs the fade-out frame by frame instead of to its end.
        ShadowChoreographer.setPaused(true)
        // Five 20 ms steps take the 300 ms fade-out about 100 ms in before the fade-in starts. The
        // view must end visible at full alpha, not hidden when the fade-out completes.
        counter.animFadeOut(300L)
        repeat(5) { settle(20) }
        counter.animFadeIn()
        ShadowChoreographer.setPaused(false)
        settle()
        assertEquals(View.VISIBLE, counter.visibility)
        assertEquals(1f, counter.alpha)
    }

    private fun startGame(): MainActivity {
        val activity = openFromMainMenu("Kings Cup")
        waitForScreen(activity, KingsCupGameFragment::class.java)
        settle()
        // The slide-to-start prompt shows that no card has been swiped yet.
        assertNotNull(findText(activity, activity.getString(R.string.layout_slide_to_start)))
        return activity
    }

    /** Swipes every card, checking faces, counters and the all-kings overlay; returns the faces in order. */
    private fun playDeck(activity: MainActivity): List<String> {
        // Before the first swipe, the stack shows the card back.
        assertEquals("playing_card_back", face(activity))
        val faces = mutableListOf<String>()
        var kings = 0
        // Each of the first 52 drags reveals a card. The 53rd swipes the last card away and ends
        // the game, so no face is read for it.
        for (card in 1..53) {
            // card % 4 cycles the four drag directions in turn: right, down, left, up.
            drag(activity, card % 4)
            if (card == 53) break
            val face = face(activity).also { faces += it }
            if (face.endsWith("_k")) kings++
            assertEquals("Cards: $card/52", text(activity, R.id.text_view_kings_cup_card_counter))
            assertEquals("Kings: $kings/4", text(activity, R.id.text_view_kings_cup_kings_counter))
            // The all-kings overlay must be shown, with scale above 0, only while the fourth king
            // is on top. For example, if the fourth king is card 40, the overlay shows after drag
            // 40 only.
            assertEquals(kings == 4 && face.endsWith("_k"), view(activity, R.id.component_kings_cup_all_kings).let { it.isShown && it.scaleX > 0 })
            // The overlay is dismissed before the next drag, so that drag reaches the stack.
            if (kings == 4 && face.endsWith("_k")) dismissAllKings(activity)
        }
        waitUntil("the game-over view") { findText(activity, "Game over!") != null }
        assertFalse(view(activity, R.id.card_stack_view).isShown)
        // The sorted faces must equal the sorted full deck, so each of the 52 cards appeared
        // exactly once.
        assertEquals(suits.flatMap { s -> values.map { "playing_card_${s}_$it" } }.sorted(), faces.sorted())
        return faces
    }

    private fun dismissAllKings(activity: MainActivity) {
        clickText(activity, "Continue")
        // Lets the overlay's exit run for 800 ms before its end state is checked.
        settle(800)
        assertEquals(View.GONE, view(activity, R.id.kings_cup_all_kings_background).visibility)
        assertEquals(0f, view(activity, R.id.component_kings_cup_all_kings).scaleX)
        assertEquals("Kings: 4/4", text(activity, R.id.text_view_kings_cup_kings_counter))
    }

    /** A finger drag of the top card, half the stack's size in one of four directions, then the swipe animation. */
    private fun drag(activity: MainActivity, direction: Int = 0) {
        val stack = view(activity, R.id.card_stack_view)
        // Unit direction per index, for example 2 is leftward: dx -1, dy 0.
        val (dx, dy) = listOf(1f to 0f, 0f to 1f, -1f to 0f, 0f to -1f)[direction]
        val x = stack.width / 2f
        val y = stack.height / 2f
        val time = SystemClock.uptimeMillis()
        // DOWN at the centre, MOVE at a quarter and then half of the stack's width or height, UP
        // at half. For direction 0 on a 400-wide stack, x goes 200, 300, 400, 400.
        for ((action, part) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.25f,
            MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 0.5f)) {
            // All events carry the same down time and event time, and each one is recycled after
            // dispatch.
            val event = MotionEvent.obtain(time, time, action, x + dx * part * stack.width, y + dy * part * stack.height, 0)
            stack.dispatchTouchEvent(event)
            event.recycle()
        }
        // 400 ms lets the swipe animation finish before the next face or counter is read.
        settle(400)
    }

    /** Runs the main looper's next millis (animations, delayed posts) at once. */
    private fun settle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The drawable name shown on the top card. */
    private fun face(activity: MainActivity): String {
        val stack = view(activity, R.id.card_stack_view) as CardStackView
        val manager = stack.layoutManager as CardStackLayoutManager
        // The top card's view is looked up at the manager's topPosition. The !! fails the test if
        // that card is not laid out.
        val card = manager.findViewByPosition(manager.topPosition)!!.findViewById<View>(R.id.image_view_playing_card_graphic)!!
        // createdFromResId maps the background back to its resource, whose entry name is the face.
        return activity.resources.getResourceEntryName(shadowOf(card.background).createdFromResId)
    }

    private fun rule(activity: MainActivity, part: String, face: String): String {
        // For example, playing_card_spade_q gives value q, name queen and string
        // kings_cup_rule_title_queen. Number values such as 7 are used as they are.
        val value = face.substringAfterLast('_')
        val name = mapOf("a" to "ace", "j" to "jack", "q" to "queen", "k" to "king")[value] ?: value
        return activity.getString(activity.resources.getIdentifier("kings_cup_rule_${part}_$name", "string", activity.packageName))
    }

    private fun view(activity: MainActivity, id: Int): View = activity.findViewById<View>(id)!!

    private fun text(activity: MainActivity, id: Int) = (view(activity, id) as TextView).text.toString()
}
