/*
 * Exercises the settings screen: each row's action, the language picker, and the status row, both
 * through its adapter and live with owned purchases. Tests change process-wide state: the security
 * manager, the default Locale, BillingClient.ownedPurchasesForTests and FirebaseFunctions.handler.
 * Each is captured when the test instance is built and put back in restore. Started intents are
 * recorded by Robolectric's shadow application instead of launching anything.
 * checkActivities(true) makes an intent with no matching activity fail, which drives the no-email
 * case.
 */
package com.velsazo.partystarter

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.MailTo
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.BillingClient
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.firebase.functions.FirebaseFunctions
import com.velsazo.partystarter.AppTestSupport.clickText
import com.velsazo.partystarter.AppTestSupport.findText
import com.velsazo.partystarter.AppTestSupport.idle
import com.velsazo.partystarter.AppTestSupport.openFromMainMenu
import com.velsazo.partystarter.AppTestSupport.visibleTexts
import com.velsazo.partystarter.AppTestSupport.waitForScreen
import com.velsazo.partystarter.AppTestSupport.waitUntil
import com.velsazo.partystarter.model.settings.ItemTag
import com.velsazo.partystarter.model.settings.ItemType
import com.velsazo.partystarter.model.settings.SettingsItem
import com.velsazo.partystarter.ui.MainActivity
import com.velsazo.partystarter.ui.premium.PremiumDialogFragment
import com.velsazo.partystarter.ui.settings.SettingsAdapter
import com.velsazo.partystarter.ui.settings.SettingsFragment
import com.velsazo.partystarter.ui.settings.language.LanguageDialogFragment
import com.velsazo.partystarter.util.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.Permission
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val locale = Locale.getDefault()
    private val securityManager = System.getSecurityManager()
    @Volatile private var exitStatus: Int? = null
    private val refuse = FirebaseFunctions.handler

    @After fun restore() {
        System.setSecurityManager(securityManager)
        Locale.setDefault(locale)
        BillingClient.ownedPurchasesForTests.clear()
        FirebaseFunctions.handler = refuse
    }

    @Test
    fun eachSettingsRowDoesItsAction() {
        val activity = openSettings()
        assertTrue(visibleTexts(activity).containsAll(listOf("General", "Get Premium", "Unlock all packs.", "Language",
            "About", "Contact us", "Licences", "Privacy policy", "Terms and conditions")))

        clickText(activity, "Language")
        assertTrue(visibleTexts(activity).containsAll(listOf("Dansk", "English", "Norsk", "Svenska")))
        // dialog<T> also asserts that exactly one dialog of that type is open.
        dismiss(dialog<LanguageDialogFragment>(activity))

        clickText(activity, "Get Premium")
        assertTrue("Go Premium" in visibleTexts(activity))
        dismiss(dialog<PremiumDialogFragment>(activity))

        // With activity checking on, no app handles the mail intent, so a toast shows and nothing
        // is recorded. With it off, the SENDTO intent is recorded.
        shadowOf(app).checkActivities(true)
        clickText(activity, "Contact us")
        assertEquals("No email app...", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(app).checkActivities(false)
        clickText(activity, "Contact us")
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue("contact@studio.example" in MailTo.parse(mail.dataString).to)

        clickText(activity, "Licences")
        val licences = shadowOf(app).nextStartedActivity
        assertEquals(OssLicensesMenuActivity::class.java.name, licences.component!!.className)
        // Builds the licences activity from the captured intent to check its title.
        assertEquals("Licences", Robolectric.buildActivity(OssLicensesMenuActivity::class.java, licences).setup().get().title.toString())

        for ((row, page) in listOf("Privacy policy" to "privacy_policy", "Terms and conditions" to "terms_and_conditions")) {
            clickText(activity, row)
            val tab = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, tab.action)
            // The session extra shows the page opens as a custom tab, not a plain browser intent.
            assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
            assertEquals("https://studio.example/party_starter_$page.html", tab.dataString)
        }
    }

    @Test
    fun pickingALanguageStoresItAndRestartsTheApp() {
        val activity = openSettings()
        clickText(activity, "Language")
        // Only the current language shows its check mark.
        assertEquals(listOf("English"), listOf("Dansk", "English", "Norsk", "Svenska").filter { checked(activity, it) })
        // Picking the language already in use closes the dialog and nothing else is checked to
        // happen.
        clickText(activity, "English")
        assertTrue(dialogs(activity).isEmpty())
        assertTrue("Dansk" !in visibleTexts(activity))

        clickText(activity, "Language")
        // Must come before a different language is picked, or the exit would end the test JVM.
        refuseExit()
        clickText(activity, "Svenska")
        // The new language is already stored when the process tries to end.
        assertEquals("sv", LocaleManager.getCurrentLanguage(app))
        waitUntil("the process to end") { exitStatus != null }
        assertEquals(0, exitStatus)
        // The restart intent targets MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun statusRowFollowsTheEntitlements() {
        // The themed context lets the row layout inflate with the app's attributes.
        val context = ContextThemeWrapper(app, R.style.Theme_PartyStarter)
        val adapter = SettingsAdapter()
        // Only the USER_STATUS tag matters. The empty texts are replaced by the adapter, as the
        // rows below show.
        val item = SettingsItem("", "", ColorDrawable(), ItemTag.USER_STATUS, ItemType.SETTING) {}
        fun row(): List<Any> {
            // Each call builds and binds a fresh holder for position 0. It returns the icon's
            // resource id, the primary text and the secondary text.
            val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
            adapter.onBindViewHolder(holder, 0)
            val view = holder.itemView
            return listOf(shadowOf(view.findViewById<ImageView>(R.id.settings_list_item_drawable).drawable).createdFromResId,
                view.findViewById<TextView>(R.id.settings_list_item_text_primary).text.toString(),
                view.findViewById<TextView>(R.id.settings_list_item_text_secondary).text.toString())
        }
        adapter.updateItems(listOf(item), false, false, context)
        assertEquals(listOf(R.drawable.ic_google_play_24, "Get Premium", "Unlock all packs."), row())
        // The first flag gives the Premium row.
        adapter.entitlementUpdated(true, false, context)
        assertEquals(listOf(R.drawable.ic_favorite_24, "Premium", "Thank you for supporting us! All packs are unlocked."), row())
        // The second flag alone keeps "Get Premium" and changes only the secondary text.
        adapter.entitlementUpdated(false, true, context)
        assertEquals(listOf(R.drawable.ic_google_play_24, "Get Premium", "You are subscribed. Tap to manage your subscription."), row())
    }

    @Test
    fun statusRowThanksWhenPremium() {
        val activity = openSettingsOwning(BillingClient.SkuType.INAPP, "premium")
        clickText(activity, "Premium")
        assertTrue(visibleTexts(activity).containsAll(listOf("Thank you!", "You have Premium: every pack is unlocked.")))
    }

    @Test
    fun statusRowOpensTheStoreSubscriptionsWhenSubscribed() {
        val activity = openSettingsOwning(BillingClient.SkuType.SUBS, "vip_monthly")
        clickText(activity, "You are subscribed. Tap to manage your subscription.")
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("http://play.google.com/store/account/subscriptions", store.dataString)
    }

    /** Settings once the stand-in billing holds this verified purchase. */
    private fun openSettingsOwning(type: String, sku: String): MainActivity {
        // Every purchase sent to verification is accepted.
        FirebaseFunctions.handler = { _, _ -> mapOf("valid" to true) }
        BillingClient.ownedPurchasesForTests[type] = listOf(AppTestSupport.purchase(sku, "t"))
        val activity = openSettings()
        // Waits for the status text that matches the owned purchase type.
        val text = if (type == BillingClient.SkuType.INAPP) "Premium" else "You are subscribed. Tap to manage your subscription."
        waitUntil("the status row") { text in visibleTexts(activity) }
        return activity
    }

    private fun openSettings(): MainActivity {
        val activity = openFromMainMenu("Settings")
        waitForScreen(activity, SettingsFragment::class.java)
        waitUntil("the settings rows") { "Terms and conditions" in visibleTexts(activity) }
        return activity
    }

    /**
     * Dialogs opened through navigation are children of the NavHostFragment's fragment manager.
     */
    private fun dialogs(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<DialogFragment>()

    /**
     * single() throws unless exactly one dialog is open, and the cast fails if it is another type.
     */
    private inline fun <reified T : DialogFragment> dialog(activity: MainActivity) = dialogs(activity).single() as T

    private fun dismiss(dialog: DialogFragment) {
        dialog.dismiss()
        // Idles so the dismissal transaction runs before the next click.
        idle()
    }

    private fun checked(activity: MainActivity, language: String) =
        (findText(activity, language)!!.parent as View).findViewById<View>(R.id.image_view_language_check_mark).isShown

    /** The app ends its process after a language change; refuse that so the test JVM lives on. */
    private fun refuseExit() = System.setSecurityManager(object : SecurityManager() {
        // Both checkPermission overrides do nothing, so every other check passes. Only checkExit
        // records the status and throws, which turns System.exit into an exception.
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) {
            exitStatus = status
            throw SecurityException("exit refused in tests")
        }
    })
}
