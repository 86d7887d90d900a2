/*
 * Lists every fragment and dialog fragment that Dagger Android can inject. For each abstract
 * method, Dagger generates a subcomponent and an injector factory for that fragment type.
 * ActivityModule installs this module on MainActivity's subcomponent, so these fragment
 * subcomponents are its children and can receive anything bound there or in AppComponent, such as
 * the view model factory and the DAOs. Making a new fragment injectable means adding one such
 * method here.
 */
package com.velsazo.partystarter.di

import com.velsazo.partystarter.ui.atoz.AToZGameFragment
import com.velsazo.partystarter.ui.help.HelpDialogFragment
import com.velsazo.partystarter.ui.kingscup.KingsCupGameFragment
import com.velsazo.partystarter.ui.main.MainFragment
import com.velsazo.partystarter.ui.mostlikelyto.MostLikelyToFragment
import com.velsazo.partystarter.ui.mostlikelyto.MostLikelyToGameFragment
import com.velsazo.partystarter.ui.neverhaveiever.NeverHaveIEverFragment
import com.velsazo.partystarter.ui.neverhaveiever.NeverHaveIEverGameFragment
import com.velsazo.partystarter.ui.partystarterclassic.PartyStarterClassicGameFragment
import com.velsazo.partystarter.ui.premium.PremiumDialogFragment
import com.velsazo.partystarter.ui.settings.SettingsFragment
import com.velsazo.partystarter.ui.settings.language.LanguageDialogFragment
import com.velsazo.partystarter.ui.trueorfalse.TrueOrFalseFragment
import com.velsazo.partystarter.ui.trueorfalse.TrueOrFalseGameFragment
import com.velsazo.partystarter.ui.truthordare.TruthOrDareFragment
import com.velsazo.partystarter.ui.truthordare.TruthOrDareGameFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger reads these methods through annotation processing and no code calls them directly, which
 * is why the unused warning is suppressed.
 */
@Module
@Suppress("unused")
abstract class FragmentBuildersModule {
    /**
     * Dialog fragments are injected the same way as full-screen fragments, under the same
     * MainActivity parent.
     */
    @ContributesAndroidInjector
    abstract fun contributeHelpDialogFragment(): HelpDialogFragment
    @ContributesAndroidInjector
    abstract fun contributeLanguageDialogFragment(): LanguageDialogFragment
    @ContributesAndroidInjector
    abstract fun contributePremiumDialogFragment(): PremiumDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeMainFragment(): MainFragment

    /**
     * Games with a setup screen have separate entries for the setup fragment and the game
     * fragment, because Dagger keys each injector by exact class.
     */
    @ContributesAndroidInjector
    abstract fun contributeMostLikelyToFragment(): MostLikelyToFragment

    @ContributesAndroidInjector
    abstract fun contributeMostLikelyToGameFragment(): MostLikelyToGameFragment

    @ContributesAndroidInjector
    abstract fun contributeNeverHaveIEverFragment(): NeverHaveIEverFragment

    @ContributesAndroidInjector
    abstract fun contributeNeverHaveIEverGameFragment(): NeverHaveIEverGameFragment

    @ContributesAndroidInjector
    abstract fun contributeTrueOrFalseFragment(): TrueOrFalseFragment

    @ContributesAndroidInjector
    abstract fun contributeTrueOrFalseGameFragment(): TrueOrFalseGameFragment

    @ContributesAndroidInjector
    abstract fun contributeAToZGameFragment(): AToZGameFragment

    @ContributesAndroidInjector
    abstract fun contributeKingsCupGameFragment(): KingsCupGameFragment

    @ContributesAndroidInjector
    abstract fun contributePartyStarterClassicGameFragment(): PartyStarterClassicGameFragment

    @ContributesAndroidInjector
    abstract fun contributeTruthOrDareFragment(): TruthOrDareFragment

    @ContributesAndroidInjector
    abstract fun contributeTruthOrDareGameFragment(): TruthOrDareGameFragment

    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment
}
