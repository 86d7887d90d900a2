/*
 * Covers the games that play without a pack list, Party Starter Classic and A to Z, by opening
 * them from the main menu and reading the game fragment's binding directly. It also tests the view
 * model's pack lookup against a Firestore built from an in-memory map. classicCards and aToZ
 * describe the content the app loads in these tests, so changing that content means changing these
 * maps. Analytics are checked through the "FirebaseAnalytics" log tag. The language is set in the
 * "Language" preferences before the game opens.
 */
package com.velsazo.partystarter

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.lifecycle.Observer
import com.google.firebase.firestore.FirebaseFirestore
import com.velsazo.partystarter.AppTestSupport.click
import com.velsazo.partystarter.AppTestSupport.clickText
import com.velsazo.partystarter.AppTestSupport.currentFragment
import com.velsazo.partystarter.AppTestSupport.findText
import com.velsazo.partystarter.AppTestSupport.findView
import com.velsazo.partystarter.AppTestSupport.idle
import com.velsazo.partystarter.AppTestSupport.openFromMainMenu
import com.velsazo.partystarter.AppTestSupport.visibleTexts
import com.velsazo.partystarter.AppTestSupport.waitForScreen
import com.velsazo.partystarter.AppTestSupport.waitUntil
import com.velsazo.partystarter.model.main.ItemTag
import com.velsazo.partystarter.model.network.Status
import com.velsazo.partystarter.repository.MainGamesRepository
import com.velsazo.partystarter.ui.MainActivity
import com.velsazo.partystarter.ui.atoz.AToZGameFragment
import com.velsazo.partystarter.ui.main.MainFragment
import com.velsazo.partystarter.ui.partystarterclassic.PartyStarterClassicGameFragment
import com.velsazo.partystarter.viewmodel.MainGamesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PacklessGamesTest {
    /**
     * Maps each card's main text to the label its secondary line must show. The map's size is also
     * the expected deck size, which sets how many swipes end the game and how many cards the
     * replay must hold.
     */
    private val classicCards = mapOf(
        "Everyone who is wearing blue takes a sip." to "Everyone",
        "Nobody may say the word yes until the next rule." to "Rule",
        "Name five fruits in ten seconds or take a sip." to "Challenge",
        "Point at the best dancer, who hands out two sips." to "Vote"
    )
    /**
     * Each value lists the letters that category may pair with, and checks use substring
     * containment. For example, "Foods" accepts P, R, S or T.
     */
    private val aToZ = mapOf(
        "Animals" to "ABCD", "Countries" to "EFGH", "Foods" to "PRST", "Names" to "JKLM"
    )

    /**
     * Reads a child TextView's text, and throws if the id is not inside this view.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun partyStarterClassicPlaysLabelledCardsAndPlaysAgain() {
        val activity = openFromMainMenu("Party Starter Classic")
        waitForScreen(activity, PartyStarterClassicGameFragment::class.java)
        val game = currentFragment(activity) as PartyStarterClassicGameFragment
        waitUntil("the cards") { game.binding.cardStackView.isShown && !game.binding.progressBarGame.isShown }
        // Only the children currently attached to the card stack are checked, not the whole deck.
        // A card whose text is not in classicCards looks up null and fails the equality.
        val cards = (0 until game.binding.cardStackView.childCount).map { game.binding.cardStackView.getChildAt(it) }
        assertTrue(cards.isNotEmpty())
        cards.forEach {
            assertEquals(classicCards[it.text(R.id.text_view_playing_card_content)], it.text(R.id.text_view_playing_card_secondary))
        }
        // Each "Next" swipes one card. Waiting for topPosition to reach swiped + 1 lets that swipe
        // finish before the next click. After four swipes the deck is empty and the game-over
        // dialog follows.
        repeat(classicCards.size) { swiped ->
            clickText(activity, "Next")
            waitUntil("card ${swiped + 1} swiped") { game.manager.topPosition == swiped + 1 }
        }
        waitUntil("the game-over dialog") { findText(activity, "Play again") != null }
        clickText(activity, "Play again")
        // The identity check makes sure a fresh fragment instance is showing, not the old game
        // left in place.
        waitUntil("the game again") { currentFragment(activity).let { it is PartyStarterClassicGameFragment && it !== game } }
        val again = currentFragment(activity) as PartyStarterClassicGameFragment
        // The replay receives the same names argument as the first game.
        assertEquals(listOf("Party Starter Classic"), again.requireArguments().get("names"))
        waitUntil("the new game's cards") { again.binding.cardStackView.isShown && again.adapter.itemCount == classicCards.size }
    }

    @Test
    fun aToZFlipsPairsShowsHelpAndLeavesOnBack() {
        val activity = openFromMainMenu("A to Z")
        waitForScreen(activity, AToZGameFragment::class.java)
        val game = currentFragment(activity) as AToZGameFragment
        fun pair() = game.binding.textViewAToZCategory.text.toString() to game.binding.textViewAToZLetter.text.toString()
        // Waiting for both the letter text and the card's visibility means the first pair has been
        // drawn and shown.
        waitUntil("the first pair") { pair().second.isNotEmpty() && game.binding.cardViewAToZLetter.isShown }
        val first = pair()
        assertTrue(first.second in aToZ.getValue(first.first))
        click(game.binding.buttonAToZ)
        // Waits for a different pair with both views visible again, so the flip has finished
        // before the pair is read.
        waitUntil("a new pair") { pair() != first && game.binding.textViewAToZCategory.isShown && game.binding.cardViewAToZLetter.isShown }
        assertTrue(pair().second in aToZ.getValue(pair().first))

        // Finds the toolbar's rendered menu item whose menu item id is the help button.
        val help = findView(game.binding.toolbar) { it is ActionMenuItemView && it.itemData.itemId == R.id.menu_button_help }
        click(checkNotNull(help))
        val instructions = activity.getString(R.string.instructions_a_to_z)
        waitUntil("the help sheet") { instructions in visibleTexts(activity) }
        // Cancels the latest dialog and idles so the dismissal runs before the instructions are
        // checked as gone.
        ShadowDialog.getLatestDialog().cancel()
        idle()
        assertFalse(instructions in visibleTexts(activity))

        activity.onBackPressed()
        waitForScreen(activity, MainFragment::class.java)
        // Two pairs were shown, the first plus one flip, so the logged value must be 2. The \b
        // keeps a value such as 20 from matching.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "content_played" in it.msg && Regex("value=2\\b") in it.msg })
    }

    @Test
    fun aToZNeverRepeatsOneOfTheLastTenPairs() {
        val activity = openFromMainMenu("A to Z")
        waitForScreen(activity, AToZGameFragment::class.java)
        val game = currentFragment(activity) as AToZGameFragment
        val category = game.binding.textViewAToZCategory
        val letter = game.binding.textViewAToZLetter
        waitUntil("the first pair") { letter.text.isNotEmpty() && game.binding.cardViewAToZLetter.isShown }
        val shown = mutableListOf(category.text.toString() to letter.text.toString())
        // Calls nextCombination directly 200 times, skipping the button and its animation.
        repeat(200) {
            game.nextCombination(category, letter)
            shown += category.text.toString() to letter.text.toString()
        }
        // Each pair at index i is compared with up to ten earlier entries, from max(0, i - 10) to
        // i - 1. For example, i = 3 checks 0 to 2, and i = 15 checks 5 to 14.
        shown.forEachIndexed { i, pair -> assertFalse("$pair repeated", pair in shown.subList(maxOf(0, i - 10), i)) }
    }

    @Test
    fun aToZKeepsFlippingOnceEveryPairOfASmallPackIsRecent() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Language", 0).edit()
            .putString("selected_language", "nb").commit()
        val activity = openFromMainMenu("A to Z")
        waitForScreen(activity, AToZGameFragment::class.java)
        val game = currentFragment(activity) as AToZGameFragment
        // Two categories with three letters each give six pairs, fewer than ten. The
        // no-repeat-of-the-last-ten rule cannot hold, so flipping must still go on, with every
        // pair valid.
        val pairs = mapOf("Dyr" to "ABE", "Land" to "FIN")
        waitUntil("the first pair") { game.binding.textViewAToZLetter.text.isNotEmpty() && game.binding.cardViewAToZLetter.isShown }
        repeat(8) {
            click(game.binding.buttonAToZ)
            // Two seconds of main-looper time lets each flip finish before the pair is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertTrue(game.binding.textViewAToZLetter.text.toString() in pairs.getValue(game.binding.textViewAToZCategory.text.toString()))
        }
        activity.onBackPressed()
        waitForScreen(activity, MainFragment::class.java)
        // One first pair plus eight flips makes nine shown, so the logged value must be 9.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "content_played" in it.msg && Regex("value=9\\b") in it.msg })
    }

    @Test
    fun noPackInTheLanguageShowsTheToast() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Language", 0).edit()
            .putString("selected_language", "sv").commit()
        val activity = openFromMainMenu("Party Starter Classic")
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "Could not load game. Please try again." }
        // On failure the app stays on the main menu instead of opening the game.
        assertTrue(currentFragment(activity) is MainFragment)
    }

    @Test
    fun twoPacksInOneLanguageAreAnError() {
        fun pack(lang: String) = mapOf("name" to "P $lang", "lang" to lang, "color" to "#000000", "image" to "gs://i", "content" to "content/x")
        // Builds a FirebaseFirestore through a private constructor, by reflection, from a map of
        // document paths to fields. "en" has two packs, a and b; "da" has one, c.
        val store = FirebaseFirestore::class.java.getDeclaredConstructor(Map::class.java).apply { isAccessible = true }
            .newInstance(mapOf("games/a_to_z/packs/a" to pack("en"), "games/a_to_z/packs/b" to pack("en"), "games/a_to_z/packs/c" to pack("da")))
        val viewModel = MainGamesViewModel(MainGamesRepository(store))
        val seen = mutableListOf<Pair<Status, String?>>()
        // observeForever needs no lifecycle owner. contentIfNotHandled yields each event once, and
        // the status and pack name of each are recorded.
        viewModel.mainGameDocument.observeForever(Observer { event ->
            event.contentIfNotHandled?.let { seen += it.status to it.data?.second?.name }
        })
        // Each fetch emits a loading event and then a result, so the waits are for two and then
        // four recorded events.
        viewModel.fetchDocument(ItemTag.A_TO_Z, "en")
        waitUntil("the error") { seen.size == 2 }
        viewModel.fetchDocument(ItemTag.A_TO_Z, "da")
        waitUntil("the one pack") { seen.size == 4 }
        val loading = Status.LOADING to null
        // Two packs in "en" give an ERROR with no data, while the single "da" pack gives SUCCESS
        // carrying its name.
        assertEquals(listOf(loading, Status.ERROR to null, loading, Status.SUCCESS to "P da"), seen)
    }
}
