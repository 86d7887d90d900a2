package com.velsazo.partystarter

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.Purchase
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.velsazo.partystarter.ui.MainActivity
import com.velsazo.partystarter.ui.main.MainFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Drives the app as a user would: starts MainActivity as Android does, waits for the real
 * background work, and finds and taps views by their text.
 */
object AppTestSupport {

    fun launch(disclaimerSeen: Boolean = true): ActivityController<MainActivity> {
        if (disclaimerSeen) {
            RuntimeEnvironment.getApplication().getSharedPreferences(MainFragment.DISCLAIMER_PREFS_KEY, 0).edit()
                .putBoolean(MainFragment.DISCLAIMER_LAUNCHED_KEY, true).commit()
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller
    }

    /** Starts the app and taps this item of the main menu once it shows. */
    fun openFromMainMenu(item: String): MainActivity {
        val activity = launch().get()
        waitUntil("the main menu") { findText(activity, item) != null }
        clickText(activity, item)
        return activity
    }

    /** Lets the main looper's clock and the real background threads run for a while. */
    fun idle(millis: Long = 100) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
    }

    fun waitUntil(what: String, timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            idle(20)
        }
    }

    fun currentFragment(activity: MainActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    fun waitForScreen(activity: MainActivity, screen: Class<out Fragment>) =
        waitUntil(screen.simpleName) { screen.isInstance(currentFragment(activity)) }

    /** The roots the user sees: the activity's window and every open dialog's. */
    fun roots(activity: MainActivity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs()
            .filter(Dialog::isShowing).mapNotNull { it.window?.decorView }

    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter(String::isNotBlank)
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun visibleTexts(activity: MainActivity): List<String> = roots(activity).flatMap(::texts)

    fun findView(root: View, predicate: (View) -> Boolean): View? = when {
        !root.isShown -> null
        predicate(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findView(root.getChildAt(it), predicate) }
        else -> null
    }

    fun findText(activity: MainActivity, text: String): View? =
        roots(activity).reversed().firstNotNullOfOrNull { root ->
            findView(root) { it is TextView && it.text.toString() == text }
        }

    /** Taps the view showing this text, or its nearest ancestor that takes clicks. */
    fun clickText(activity: MainActivity, text: String) {
        var view: View? = checkNotNull(findText(activity, text)) { "No view shows \"$text\"" }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "Nothing takes a click on \"$text\"" }.performClick()
        idle()
    }

    /** A purchase as the store hands it out: its JSON and signature. */
    fun purchase(sku: String, token: String) =
        Purchase("{\"productIds\":[\"$sku\"],\"purchaseToken\":\"$token\"}", "sig-$token")

    fun click(view: View) {
        view.performClick()
        idle()
    }
}
