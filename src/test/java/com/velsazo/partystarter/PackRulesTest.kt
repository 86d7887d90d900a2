/*
 * Drives the launched app under Robolectric to check the pack screens, and calls a few helpers
 * directly for card building, true-or-false answer ids and truth-or-dare card picking. The UI
 * tests launch MainActivity and reach a game's pack list through openPacks. They read each pack
 * card's label with packState and the start button's visibility with startShown. back returns to
 * the main menu, so a second game can be opened in the same activity. Language is switched by
 * writing selected_language into the "Language" preferences, and that write must happen before the
 * pack list is opened.
 */
package com.velsazo.partystarter

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.velsazo.partystarter.AppTestSupport.click
import com.velsazo.partystarter.AppTestSupport.clickText
import com.velsazo.partystarter.AppTestSupport.findText
import com.velsazo.partystarter.AppTestSupport.launch
import com.velsazo.partystarter.AppTestSupport.visibleTexts
import com.velsazo.partystarter.AppTestSupport.waitForScreen
import com.velsazo.partystarter.AppTestSupport.waitUntil
import com.velsazo.partystarter.database.PreferenceManager
import com.velsazo.partystarter.model.game.Content
import com.velsazo.partystarter.model.game.TrueOrFalseState
import com.velsazo.partystarter.model.game.TruthOrDareType
import com.velsazo.partystarter.ui.ContentBaseFragment
import com.velsazo.partystarter.ui.MainActivity
import com.velsazo.partystarter.ui.main.MainFragment
import com.velsazo.partystarter.ui.neverhaveiever.NeverHaveIEverGameFragment
import com.velsazo.partystarter.ui.premium.PremiumDialogFragment
import com.velsazo.partystarter.ui.truthordare.TruthOrDareGameAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The rules the pack games rest on: which packs show and stay selected, the VIP lock, answers and card picking. */
@RunWith(RobolectricTestRunner::class)
class PackRulesTest {

    /**
     * Waits for the menu entry before clicking it, then waits for the given text, so callers can
     * query the pack list at once. The pack argument only needs to be text that appears once
     * loading ends, which is why the offline test passes the error message instead of a pack name.
     */
    private fun openPacks(activity: MainActivity, game: String, pack: String) {
        waitUntil("the main menu") { findText(activity, game) != null }
        clickText(activity, game)
        waitUntil("the packs") { findText(activity, pack) != null }
    }

    /**
     * Goes through the back dispatcher, the same path the system back key takes, and blocks until
     * MainFragment is on screen again.
     */
    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen(activity, MainFragment::class.java)
    }

    /** "On", "Off" or "Unlock", as the pack's card shows it. */
    private fun packState(activity: MainActivity, pack: String): String {
        // Starts at the view holding the pack name and climbs parents until it reaches the card
        // root. It fails with an exception if the name is not on screen or if no ancestor carries
        // the card id.
        var card: View = findText(activity, pack)!!
        while (card.id != R.id.card_view_game_pack) card = card.parent as View
        // Reads the label inside that one card, so a neighbouring card's label is never picked up.
        return card.findViewById<TextView>(R.id.text_view_game_pack_on_off).text.toString()
    }

    /**
     * isShown is true only when the button and all its ancestors are visible, so a button hidden
     * by its container also counts as not shown.
     */
    private fun startShown(activity: MainActivity): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button's show/hide animation
        return activity.findViewById<View>(R.id.fab_pack_game).isShown
    }

    @Test
    fun packsAreTheLiveOnesInTheAppLanguageByPrioThenName() {
        val activity = launch().get()
        // The set mixes the English names, an extra pack and Danish names. Filtering the visible
        // texts through it keeps screen order, so the equality checks which packs show, their
        // order, and that "Old Pack" and the Danish names stay hidden in English.
        val names = setOf("Classic", "Bold", "Silly", "Old Pack", "Klassisk", "Modig")
        openPacks(activity, "Truth or Dare", "Classic")
        assertEquals(listOf("Classic", "Bold", "Silly"), visibleTexts(activity).filter { it in names })
        back(activity)
        // commit writes synchronously, so the value is stored before the next openPacks. The
        // activity is not relaunched, so the Danish list shows that the language is read when the
        // pack list opens.
        PreferenceManager.prefs(RuntimeEnvironment.getApplication(), "Language").edit()
            .putString("selected_language", "da").commit()
        openPacks(activity, "Truth or Dare", "Klassisk")
        assertEquals(listOf("Klassisk", "Modig"), visibleTexts(activity).filter { it in names })
    }

    @Test
    fun selectionIsKeptPerGameAcrossVisits() {
        val activity = launch().get()
        openPacks(activity, "Never Have I Ever", "Classic")
        // Selects Classic in Never Have I Ever only.
        clickText(activity, "Classic")
        back(activity)
        openPacks(activity, "Most Likely To", "Classic")
        // Classic stays Off in Most Likely To, so a selection belongs to one game and not to a
        // pack name across games.
        assertEquals("Off", packState(activity, "Classic"))
        back(activity)
        openPacks(activity, "Never Have I Ever", "Classic")
        // On returning, Classic is still On and Travel Off, and the start button shows because one
        // pack is selected.
        assertEquals(listOf("On", "Off"), listOf("Classic", "Travel").map { packState(activity, it) })
        assertTrue(startShown(activity))
    }

    @Test
    fun bottomBarSelectsAllSelectablePacksOrNoneAndOpensTheHelp() {
        val activity = launch().get()
        openPacks(activity, "Never Have I Ever", "Classic")
        val packs = listOf("Classic", "Food", "Travel")
        // With nothing selected, the start button is hidden.
        assertFalse(startShown(activity))
        clickText(activity, "Classic")
        assertTrue(startShown(activity))
        // With one pack on, select-all turns on every selectable pack. Food is VIP-locked and
        // keeps "Unlock".
        click(activity.findViewById(R.id.menu_button_select_all))
        assertEquals(listOf("On", "Unlock", "On"), packs.map { packState(activity, it) })
        // A second press, with everything selectable already on, clears them all. So the button
        // goes from partial to all, then from all to none, and the start button hides again.
        click(activity.findViewById(R.id.menu_button_select_all))
        assertEquals(listOf("Off", "Unlock", "Off"), packs.map { packState(activity, it) })
        assertFalse(startShown(activity))

        click(activity.findViewById(R.id.menu_button_help))
        waitUntil("the help sheet") { findText(activity, "How to play") != null }
        // Matches only the start of the instructions, so the rest of the help text can change
        // without breaking the test.
        assertTrue(visibleTexts(activity).any { it.startsWith("Pick one or more packs and start. Read the card out loud. Everyone") })
    }

    @Test
    fun vipPackOpensThePremiumSheetWhileAnotherPackToggles() {
        val activity = launch().get()
        openPacks(activity, "Never Have I Ever", "Food")
        // Each tap on an unlocked pack flips it, On then Off.
        clickText(activity, "Travel")
        assertEquals("On", packState(activity, "Travel"))
        clickText(activity, "Travel")
        assertEquals("Off", packState(activity, "Travel"))
        assertEquals("Unlock", packState(activity, "Food"))
        // Tapping the locked Food pack does not toggle it; it opens the premium sheet.
        clickText(activity, "Food")
        // Dialogs reached through navigation live in the NavHostFragment's child fragment manager,
        // not in the activity's own manager.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil("the premium sheet") { host.childFragmentManager.fragments.any { it is PremiumDialogFragment } }
    }

    @Test
    fun noPacksInTheLanguageShowTheOfflineImageAndASnackbarThatGoesBack() {
        // Written before launch so the first pack list already uses Swedish, which has no packs
        // here.
        PreferenceManager.prefs(RuntimeEnvironment.getApplication(), "Language").edit()
            .putString("selected_language", "sv").commit()
        val activity = launch().get()
        // No pack names will appear, so the offline message is the text to wait for.
        openPacks(activity, "Never Have I Ever", "Check your internet connection and try again.")
        assertTrue(activity.findViewById<View>(R.id.image_view_pack_offline).isShown)
        assertTrue(visibleTexts(activity).none { it in setOf("Classic", "Travel", "Klassisk") })
        // "Back" is the snackbar action, and it must return to the main menu.
        clickText(activity, "Back")
        waitForScreen(activity, MainFragment::class.java)
    }

    @Test
    fun aMissingContentDocumentEndsInTheFetchError() {
        val activity = launch().get()
        waitUntil("the main menu") { findText(activity, "Kings Cup") != null }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Opens the game directly, skipping the pack list. The four lists are parallel, matched by
        // index per pack. "content/gone" names no document, and a null graphic is allowed.
        host.navController.navigate(R.id.neverHaveIEverGameFragment, bundleOf(
            "names" to arrayListOf("Gone"), "content" to arrayListOf("content/gone"),
            "colors" to arrayListOf("#000000"), "graphics" to arrayListOf(null)))
        waitForScreen(activity, NeverHaveIEverGameFragment::class.java)
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() == "No content available" }
        // After the failure, the progress bar must be hidden as well as the toast shown.
        assertFalse(activity.findViewById<View>(R.id.progress_bar_game).isShown)
    }

    @Test
    fun contentDocumentsBecomeCardsOfTheirPacks() {
        val documents = mapOf(
            "B" to mapOf("truth" to listOf("t1"), "dare" to listOf("d1", "d2")),
            "A" to mapOf("text" to listOf("a1")))
        val cards = ContentBaseFragment.toContent(documents, listOf("A", "B"), listOf("#111111", "#222222"), listOf("gs://a", null))
        assertEquals(listOf(
            Content("B", "truth", "t1", "#222222", null, 0),
            Content("B", "dare", "d1", "#222222", null, 1),
            Content("B", "dare", "d2", "#222222", null, 2),
            Content("A", "text", "a1", "#111111", "gs://a", 3)), cards)
    }

    @Test
    fun trueOrFalseAnswersAreMarkedRightOrWrong() {
        // Answered ids are "<correct|wrong>_<answer>". The prefix says whether the boolean matches
        // the answer text: "false" with true does not match, so the id is "wrong_false".
        assertEquals("correct_true", TrueOrFalseState.idFromBool("true", true))
        assertEquals("wrong_false", TrueOrFalseState.idFromBool("false", true))
        assertEquals(TrueOrFalseState(userIsCorrect = false, answer = false), TrueOrFalseState.parseAnsweredId("wrong_false"))
        assertEquals(TrueOrFalseState(userIsCorrect = true, answer = true), TrueOrFalseState.parseAnsweredId("correct_true"))
        // A bare answer string counts as not yet answered, and parseAnsweredId rejects it with
        // IllegalArgumentException.
        assertTrue(TrueOrFalseState.isNotAnswered("false"))
        assertFalse(TrueOrFalseState.isNotAnswered("correct_false"))
        assertThrows(IllegalArgumentException::class.java) { TrueOrFalseState.parseAnsweredId("false") }
    }

    @Test
    fun truthOrDarePicksTheNextCardOfTheAskedType() {
        val adapter = TruthOrDareGameAdapter()
        // The cards are t1, d1, t2 at positions 0 to 2, with t1 on top.
        adapter.setItems(listOf("truth" to "t1", "dare" to "d1", "truth" to "t2").map { Content("P", it.first, it.second, null, null, 0) })
        // DARE moves to d1 at 1 and TRUTH moves to t2 at 2. The next DARE returns false even
        // though d1 exists, so the search only looks past the current card.
        assertTrue(adapter.changeTopPosition(TruthOrDareType.DARE))
        assertTrue(adapter.changeTopPosition(TruthOrDareType.TRUTH))
        assertFalse(adapter.changeTopPosition(TruthOrDareType.DARE))
        assertEquals(TruthOrDareType.TRUTH, TruthOrDareType.fromString("truth"))
        // fromString is case-sensitive: "truth" maps to TRUTH, while "Truth" throws.
        assertThrows(IllegalArgumentException::class.java) { TruthOrDareType.fromString("Truth") }
    }
}
