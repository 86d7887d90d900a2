/*
 * Drives the pack games through the real activity. startGame opens a game from the main menu,
 * picks a pack and presses the start button. Each test then waits for the game fragment and its
 * cards, taps buttons and reads the visible texts. Time advances on the main looper's clock:
 * settle runs two seconds of animations and tap settles after each click, so assertions see
 * finished transitions. The last test calls TruthOrDareGameAdapter directly to check how its top
 * position moves when one card type runs out.
 */
package com.velsazo.partystarter

import android.os.Looper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.velsazo.partystarter.AppTestSupport.click
import com.velsazo.partystarter.AppTestSupport.clickText
import com.velsazo.partystarter.AppTestSupport.currentFragment
import com.velsazo.partystarter.AppTestSupport.findText
import com.velsazo.partystarter.AppTestSupport.openFromMainMenu
import com.velsazo.partystarter.AppTestSupport.visibleTexts
import com.velsazo.partystarter.AppTestSupport.waitForScreen
import com.velsazo.partystarter.AppTestSupport.waitUntil
import com.velsazo.partystarter.model.game.Content
import com.velsazo.partystarter.model.game.TruthOrDareType
import com.velsazo.partystarter.ui.MainActivity
import com.velsazo.partystarter.ui.main.MainFragment
import com.velsazo.partystarter.ui.mostlikelyto.MostLikelyToFragment
import com.velsazo.partystarter.ui.mostlikelyto.MostLikelyToGameFragment
import com.velsazo.partystarter.ui.neverhaveiever.NeverHaveIEverGameFragment
import com.velsazo.partystarter.ui.trueorfalse.TrueOrFalseGameFragment
import com.velsazo.partystarter.ui.truthordare.TruthOrDareGameAdapter
import com.velsazo.partystarter.ui.truthordare.TruthOrDareGameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Each pack game from the main menu: pick a pack, start, play every card to the game-over dialog. */
@RunWith(RobolectricTestRunner::class)
class PackGamesTest {

    private fun startGame(game: String, pack: String): MainActivity {
        val activity = openFromMainMenu(game)
        waitUntil("the packs") { findText(activity, pack) != null }
        clickText(activity, pack)
        // The pack is selected first, so the start button opens that pack's game.
        click(activity.findViewById(R.id.fab_pack_game))
        return activity
    }

    /**
     * Passes as soon as any of the given card texts is visible, before the animations have
     * settled.
     */
    private fun waitForCard(activity: MainActivity, texts: Collection<String>) =
        waitUntil("a card of $texts") { visibleTexts(activity).any { it in texts } }

    /** Lets the card animations run to their end on the main looper's clock. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun tap(activity: MainActivity, text: String) {
        clickText(activity, text)
        settle()
    }

    /**
     * Card labels look like #0 or #1, so counting them gives the number of cards left in the
     * stack.
     */
    private fun cardCount(activity: MainActivity) = visibleTexts(activity).count { it.matches(Regex("#\\d+")) }

    @Test
    fun neverHaveIEverPlaysEveryCardOfThePackAndQuits() {
        val cards = listOf("Never have I ever sung in the shower.", "Never have I ever fallen asleep in a cinema.",
            "Never have I ever forgotten a friend's birthday.")
        val activity = startGame("Never Have I Ever", "Classic")
        waitForScreen(activity, NeverHaveIEverGameFragment::class.java)
        waitForCard(activity, cards)
        settle()
        val texts = visibleTexts(activity)
        assertTrue(texts.containsAll(cards + "Classic"))
        // The three Classic cards are numbered from zero.
        assertEquals(setOf("#0", "#1", "#2"), texts.filter { it.startsWith("#") }.toSet())
        assertEquals(4, texts.count { it == "Never Have I Ever" }) // the title and the game name on each card
        val card = AppTestSupport.findView(activity.window.decorView) { it.id == R.id.layout_content_container_playing_card }
        // The card background must be a plain colour drawable with exactly this colour.
        assertEquals(Color.parseColor("#E57373"), (card!!.background as ColorDrawable).color)
        // The previous-card button is dimmed to 0.4 at the first card.
        assertEquals(0.4f, activity.findViewById<View>(R.id.button_previous_card).alpha, 0.01f)

        tap(activity, "Next")
        // Next removes one card from the stack, and Back restores it.
        assertEquals(2, cardCount(activity))
        tap(activity, "Back")
        assertEquals(3, cardCount(activity))

        // Back opens the quit sheet. Keep playing closes it and play goes on.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue("Quit the game?" in visibleTexts(activity))
        clickText(activity, "Keep playing")
        settle()
        assertFalse("Quit the game?" in visibleTexts(activity))

        // Three Next taps go through all three cards to game over.
        repeat(3) { tap(activity, "Next") }
        assertTrue("Game over!" in visibleTexts(activity))
        clickText(activity, "Quit")
        waitForScreen(activity, MainFragment::class.java)
    }

    @Test
    fun mostLikelyToShowsItsSecondaryTextAndPlayAgainReturnsToThePacks() {
        val activity = startGame("Most Likely To", "Friends")
        waitForScreen(activity, MostLikelyToGameFragment::class.java)
        waitForCard(activity, listOf("Who is most likely to plan the next trip?"))
        settle()
        // The secondary text appears once on each of the three cards.
        assertEquals(3, visibleTexts(activity).count { it == "Who is most likely to…" })
        repeat(3) { tap(activity, "Next") }
        assertTrue("Game over!" in visibleTexts(activity))
        clickText(activity, "Play again")
        // Play again returns to the pack list rather than dealing again.
        waitForScreen(activity, MostLikelyToFragment::class.java)
    }

    @Test
    fun trueOrFalseRevealsEachAnswerThenEnds() {
        val answers = mapOf("Honey that is sealed can keep for thousands of years." to true,
            "Humans use only ten percent of their brains." to false,
            "Lightning never strikes the same place twice." to false)
        val activity = startGame("True or False", "Myths")
        waitForScreen(activity, TrueOrFalseGameFragment::class.java)
        // Every question is answered True, so the verdict follows the answer map. The one true
        // question gives Correct!, and the two false ones give Wrong!.
        val verdictColours = (1..3).map {
            waitForCard(activity, answers.keys)
            val question = visibleTexts(activity).single { it in answers }
            tap(activity, "True")
            val texts = visibleTexts(activity)
            val verdict = if (answers.getValue(question)) "Correct!" else "Wrong!"
            assertTrue(texts.toString(), verdict in texts)
            assertTrue(texts.toString(), (if (answers.getValue(question)) "It is true." else "It is false.") in texts)
            val colour = (findText(activity, verdict) as TextView).currentTextColor
            tap(activity, "Next question")
            verdict to colour
        }.toSet()
        // Two (verdict, colour) pairs means each verdict always had the same colour, and two
        // colours means the verdicts differ.
        assertEquals(2, verdictColours.size)
        assertEquals(2, verdictColours.map { it.second }.toSet().size)
        val texts = visibleTexts(activity)
        assertTrue(texts.toString(), "Game over!" in texts)
        // After game over, the answer and next-question buttons are gone.
        assertFalse(listOf("True", "False", "Next question").any { it in texts })
    }

    @Test
    fun truthOrDareDealsTheAskedTypeUntilItRunsOut() {
        val truths = listOf("What is the silliest thing you are afraid of?")
        val dares = listOf("Talk like a pirate until your next turn.", "Dance for ten seconds without music.")
        val activity = startGame("Truth or Dare", "Silly")
        waitForScreen(activity, TruthOrDareGameFragment::class.java)
        // The buttons fade in once the cards have loaded; they take taps before that, but the game has nothing to deal.
        waitUntil("the buttons") { activity.findViewById<View>(R.id.buttons_container_game).alpha == 1f }
        assertFalse(visibleTexts(activity).any { it in truths + dares })
        // Dare is tapped twice and then Truth. The two dares may come in either order, and the
        // truth comes last.
        val dealt = listOf("Dare", "Dare", "Truth").map { button ->
            tap(activity, button)
            visibleTexts(activity).single { it in truths + dares }
        }
        assertEquals(dares.toSet(), dealt.take(2).toSet())
        assertEquals(truths, dealt.drop(2))
        assertFalse("Game over!" in visibleTexts(activity))
        // With all three cards dealt, Random has nothing left and ends the game.
        tap(activity, "Random")
        assertTrue("Game over!" in visibleTexts(activity))
    }

    @Test
    fun leavingRightAfterTheCardsLoadReturnsToTheMenu() {
        // Paused, the choreographer lets the clock run in small steps, so the game is left within its cards' entry delays.
        ShadowChoreographer.setPaused(true)
        val activity = startGame("Never Have I Ever", "Classic")
        // Waits until the fragment's view exists and its adapter holds cards, then leaves at once.
        waitUntil("the cards") { (currentFragment(activity) as? NeverHaveIEverGameFragment)?.let { it.view != null && it.adapter.itemCount > 0 } == true }
        activity.onBackPressedDispatcher.onBackPressed()
        findText(activity, "Quit")!!.performClick()
        ShadowChoreographer.setPaused(false)
        // Forty 25 ms steps run one second of clock time in small increments before the menu is
        // expected.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)) }
        waitForScreen(activity, MainFragment::class.java)
    }

    @Test
    fun truthOrDareSkipsNoCardWhenATypeIsOut() {
        val adapter = TruthOrDareGameAdapter()
        // With no items there is no dare, so the call returns false.
        assertFalse(adapter.changeTopPosition(TruthOrDareType.DARE))
        adapter.setItems(listOf(Content("Silly", "truth", "T", null, null, 0), Content("Silly", "dare", "D", null, null, 1)))
        assertTrue(adapter.changeTopPosition(TruthOrDareType.DARE))
        // Once the only dare is used, further dare requests return false.
        repeat(2) { assertFalse(adapter.changeTopPosition(TruthOrDareType.DARE)) }
        assertTrue(adapter.changeTopPosition(TruthOrDareType.TRUTH))
        // Truth is still found after the failed dare requests, and the position ends at 2 with two
        // items. The failed requests are expected to have moved nothing.
        assertEquals(2, adapter.currentPosition)
    }
}
