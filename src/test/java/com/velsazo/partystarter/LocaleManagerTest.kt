/*
 * Checks how LocaleManager picks the app language. With nothing stored, a Swedish system locale is
 * used and a French one is expected to fall back to English. A language stored by setNewLocale
 * wins over the system one, and setLocale applies it.
 */
package com.velsazo.partystarter

import com.velsazo.partystarter.util.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleManagerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The default at construction, restored after each test because Locale.setDefault changes it
     * for the whole JVM.
     */
    private val locale = Locale.getDefault()

    @After fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun withNothingStoredTheSystemLanguageIsUsedOrElseEnglish() {
        Locale.setDefault(Locale("sv", "SE"))
        assertEquals("sv", LocaleManager.getCurrentLanguage(app))
        Locale.setDefault(Locale.FRENCH)
        assertEquals("en", LocaleManager.getCurrentLanguage(app))
    }

    @Test
    fun aStoredLanguageIsKeptOverTheSystemOne() {
        LocaleManager.setNewLocale(app, "da")
        Locale.setDefault(Locale("sv", "SE"))
        assertEquals("da", LocaleManager.getCurrentLanguage(app))
        assertEquals("da", LocaleManager.setLocale(app).resources.configuration.locales[0].language)
    }
}
