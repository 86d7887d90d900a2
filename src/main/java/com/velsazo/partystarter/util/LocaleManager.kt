/*
 * Stores the chosen language code in shared preferences and applies it to a Context.
 * getCurrentLanguage reads the saved code and falls back to the system language when it is one of
 * four supported codes, otherwise English. updateResources changes the JVM default Locale and
 * returns a new configuration context instead of altering the given one. setNewLocale saves and
 * applies a code but returns the previous language, not that new context.
 */
package com.velsazo.partystarter.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import com.velsazo.partystarter.database.PreferenceManager
import java.util.Locale

object LocaleManager {

    private const val SELECTED_LANGUAGE = "selected_language"
    private const val PREF_KEY = "Language"
    enum class Language(val id: String) {
        DA("da"),
        EN("en"),
        NB("nb"),
        SV("sv")
    }

    /**
     * The parameter is nullable, but !! throws if it is null.
     */
    fun setLocale(context: Context?): Context {
        val language = getCurrentLanguage(context)
        return updateResources(context!!, language)
    }

    fun setNewLocale(context: Context, language: String): String {
        // This is read before saving, so switching from en to sv returns "en".
        val appLanguage = context.resources.configuration.locales.get(0).language
        persistLanguagePreference(context, language)
        updateResources(context, language)
        return appLanguage
    }

    fun getCurrentLanguage(context: Context?): String {
        val preferences: SharedPreferences = PreferenceManager.prefs(context!!, PREF_KEY)
        return preferences.getString(SELECTED_LANGUAGE, getAppLanguageFromSystem().id)!!
    }

    /**
     * Example: a system language of nb maps to NB, while de falls back to EN.
     */
    private fun getAppLanguageFromSystem(): Language {
        return when(Locale.getDefault().language) {
            Language.DA.id -> Language.DA
            Language.EN.id -> Language.EN
            Language.NB.id -> Language.NB
            Language.SV.id -> Language.SV
            else -> Language.EN
        }
    }

    private fun persistLanguagePreference(context: Context, language: String) {
        val preferences: SharedPreferences = PreferenceManager.prefs(context, PREF_KEY)
        PreferenceManager.set(preferences, SELECTED_LANGUAGE, language)
    }


    private fun updateResources(context: Context, language: String): Context {
        // A bare code such as "sv" yields a Locale with no country.
        val locale = Locale(language)
        Locale.setDefault(locale)

        val res: Resources = context.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
