/*
 * Tests the main menu: its rows built from the repository's entities, where each row leads, the
 * first-start disclaimer, the collapsing app bar, and removal of the premium row. mainMenu
 * launches the activity and waits until the list shows. mainItems rebuilds the rows through the
 * same repository and mappers so that a fresh adapter can be loaded. titles holds every row in
 * display order. Most checks filter the visible texts by it, so other labels on screen are
 * ignored.
 */
package com.velsazo.partystarter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.velsazo.partystarter.AppTestSupport.clickText
import com.velsazo.partystarter.AppTestSupport.findText
import com.velsazo.partystarter.AppTestSupport.idle
import com.velsazo.partystarter.AppTestSupport.launch
import com.velsazo.partystarter.AppTestSupport.visibleTexts
import com.velsazo.partystarter.AppTestSupport.waitForScreen
import com.velsazo.partystarter.AppTestSupport.waitUntil
import com.velsazo.partystarter.mapper.main.EntityMapper
import com.velsazo.partystarter.mapper.main.ItemMapper
import com.velsazo.partystarter.model.main.DividerItem
import com.velsazo.partystarter.model.main.GameItem
import com.velsazo.partystarter.model.main.ItemTag
import com.velsazo.partystarter.model.main.ItemType
import com.velsazo.partystarter.model.main.JsonEntity
import com.velsazo.partystarter.model.main.MainListItem
import com.velsazo.partystarter.repository.MainItemsRepository
import com.velsazo.partystarter.ui.MainActivity
import com.velsazo.partystarter.ui.atoz.AToZGameFragment
import com.velsazo.partystarter.ui.kingscup.KingsCupGameFragment
import com.velsazo.partystarter.ui.main.GameViewHolder
import com.velsazo.partystarter.ui.main.MainAdapter
import com.velsazo.partystarter.ui.mostlikelyto.MostLikelyToFragment
import com.velsazo.partystarter.ui.neverhaveiever.NeverHaveIEverFragment
import com.velsazo.partystarter.ui.partystarterclassic.PartyStarterClassicGameFragment
import com.velsazo.partystarter.ui.settings.SettingsFragment
import com.velsazo.partystarter.ui.trueorfalse.TrueOrFalseFragment
import com.velsazo.partystarter.ui.truthordare.TruthOrDareFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Eleven row titles in display order. They must equal the titles of the repository's entities.
     */
    private val titles = listOf(
        "Get Premium", "Most Likely To", "Never Have I Ever", "Kings Cup", "True or False", "A to Z",
        "Truth or Dare", "Party Starter Classic", "Rate the app", "Send suggestions", "Settings"
    )

    private fun mainMenu(disclaimerSeen: Boolean = true): MainActivity {
        // disclaimerSeen is passed on to launch. The disclaimer test uses false to get the dialog.
        val activity = launch(disclaimerSeen).get()
        waitUntil("the main menu") { "Kings Cup" in visibleTexts(activity) }
        return activity
    }

    private fun mainItems(): List<MainListItem> =
        ItemMapper().map(MainItemsRepository(context, EntityMapper(context)).getEntities().map { it to { _: ItemTag -> } })

    @Test
    fun appStartsToTheMainMenu() {
        val activity = launch().get()
        waitUntil("the main menu") { "Kings Cup" in visibleTexts(activity) }
        assertTrue(visibleTexts(activity).containsAll(listOf("Never Have I Ever", "Most Likely To", "True or False")))
    }

    @Test
    fun mainMenuShowsEveryItemAndEachOpensItsScreen() {
        // The comparison is ordered, so every title must be shown and in list order.
        assertEquals(titles, visibleTexts(mainMenu()).filter { it in titles })
        mapOf(
            "Most Likely To" to MostLikelyToFragment::class.java,
            "Never Have I Ever" to NeverHaveIEverFragment::class.java,
            "Kings Cup" to KingsCupGameFragment::class.java,
            "True or False" to TrueOrFalseFragment::class.java,
            "A to Z" to AToZGameFragment::class.java,
            "Truth or Dare" to TruthOrDareFragment::class.java,
            "Party Starter Classic" to PartyStarterClassicGameFragment::class.java,
            "Settings" to SettingsFragment::class.java
        ).forEach { (title, screen) ->
            val activity = mainMenu()
            clickText(activity, title)
            waitForScreen(activity, screen)
        }

        val premium = mainMenu()
        clickText(premium, "Get Premium")
        waitUntil("the premium sheet") { findText(premium, "Go Premium") != null }

        val activity = mainMenu()
        clickText(activity, "Rate the app")
        // nextStartedActivity returns and removes the latest started intent, so the suggestions
        // click below is read on its own.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The rating row must open the app's store listing with a view intent.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.velsazo.partystarter"), store.data)

        clickText(activity, "Send suggestions")
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        // The session extra marks this as a Custom Tabs intent rather than a plain browser view.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertEquals("partyapp.example", tab.data?.host)
    }

    @Test
    fun collapsingTheAppBarFadesTheHeader() {
        val activity = mainMenu()
        // The bar collapses without animation, and idle runs the pending work before the header's
        // alpha is read.
        activity.requireViewById<AppBarLayout>(R.id.main_app_bar_layout).setExpanded(false, false)
        idle()
        assertTrue(activity.requireViewById<View>(R.id.constraint_layout_main).alpha < 1f)
    }

    @Test
    fun disclaimerShowsOnFirstStartAndOnlyItsButtonClosesIt() {
        val first = mainMenu(disclaimerSeen = false)
        assertNotNull(findText(first, "Before you start"))
        @Suppress("DEPRECATION") ShadowDialog.getLatestDialog().onBackPressed()
        idle()
        assertNotNull(findText(first, "Before you start"))
        clickText(first, "I understand")
        assertNull(findText(first, "Before you start"))

        // After acceptance in the first activity, a second launch with disclaimerSeen false is
        // expected to show no disclaimer.
        assertNull(findText(mainMenu(disclaimerSeen = false), "Before you start"))
    }

    @Test
    fun listJsonParsesAndMapsGameAndDividerRows() {
        val entities = MainItemsRepository(context, EntityMapper(context)).getEntities()
        assertEquals(titles, entities.map { it.title })
        val clicked = mutableListOf<ItemTag>()
        val items = ItemMapper().map(entities.map { it to { tag: ItemTag -> clicked += tag } })

        // The first entity maps to a DividerItem tagged PREMIUM, not to a game row.
        val premium = items.first() as DividerItem
        assertEquals(ItemTag.PREMIUM to ItemType.DIVIDER, premium.tag to premium.type)
        val kingsCup = items.single { it.tag == ItemTag.KINGS_CUP } as GameItem
        assertEquals(ItemType.GAME, kingsCup.type)
        // Game rows take their background and text colours from resources, here white text on the
        // Kings Cup primary colour.
        assertEquals(context.getColor(R.color.kings_cup_primary), kingsCup.color)
        assertEquals(context.getColor(R.color.white), kingsCup.textColor)
        // Each row's onClick sends its own tag to the handler paired with its entity, so clicked
        // records them in call order.
        premium.onClick(premium.tag)
        kingsCup.onClick(kingsCup.tag)
        assertEquals(listOf(ItemTag.PREMIUM, ItemTag.KINGS_CUP), clicked)
        // Every tag survives a round trip through toString and fromString.
        ItemTag.values().forEach { assertEquals(it, ItemTag.fromString(it.toString())) }
    }

    @Test
    fun unknownTagOrTypeFails() {
        val mapper = EntityMapper(context)
        // Only the type and tag vary; the other fields are fixed values.
        fun entity(type: String, tag: String) = JsonEntity("main_settings", "ic_settings_24", null, null, type, tag)
        // An unknown tag with a valid lower-case type throws. A valid tag with the type in upper
        // case also throws, so case matters for the type.
        assertThrows(IllegalArgumentException::class.java) { mapper.map(entity("divider", "poker")) }
        assertThrows(IllegalArgumentException::class.java) { mapper.map(entity("GAME", "settings")) }
    }

    @Test
    fun premiumRowIsRemovedBeforeAndAfterTheListArrives() {
        val activity = mainMenu()
        val list = activity.requireViewById<RecyclerView>(R.id.recycler_view_main)
        assertTrue("Get Premium" in visibleTexts(activity))
        (list.adapter as MainAdapter).shouldRemoveVipListItem()
        idle()
        assertEquals(titles - "Get Premium", visibleTexts(activity).filter { it in titles })

        // Here removal is requested on a new adapter before any rows arrive. updateItems must
        // still leave the premium row out.
        list.adapter = MainAdapter().apply { shouldRemoveVipListItem(); updateItems(mainItems()) }
        idle()
        assertEquals(titles - "Get Premium", visibleTexts(activity).filter { it in titles })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun premiumRowRemovedWhileScrolledAwayLeavesEachRowItsKind() {
        val activity = mainMenu()
        val list = activity.requireViewById<RecyclerView>(R.id.recycler_view_main)
        list.scrollToPosition(titles.size - 1)
        idle()
        assertFalse("Get Premium" in visibleTexts(activity))
        (list.adapter as MainAdapter).shouldRemoveVipListItem()
        idle()
        list.scrollToPosition(0)
        idle()
        assertTrue("Most Likely To" in visibleTexts(activity))
    }

    @Test
    fun aReusedGameRowWithoutTextColourShowsTheLayoutColour() {
        val list = mainMenu().requireViewById<RecyclerView>(R.id.recycler_view_main)
        // A Kings Cup game row with an empty drawable, a black colour and the given text colour.
        // Its click does nothing.
        fun game(textColor: Int?) = GameItem("Kings Cup", ColorDrawable(), Color.BLACK, textColor, ItemTag.KINGS_CUP, ItemType.GAME) {}
        val holder = GameViewHolder(list)
        fun shownColour() = holder.itemView.findViewById<TextView>(R.id.text_view_list_item_main_game).currentTextColor
        // First bind without a text colour to learn the layout's default. After binding red and
        // then none again, the holder must show the default, not keep red.
        holder.onBind(game(null))
        val layoutColour = shownColour()
        holder.onBind(game(Color.RED))
        holder.onBind(game(null))
        assertEquals(layoutColour, shownColour())
    }
}
