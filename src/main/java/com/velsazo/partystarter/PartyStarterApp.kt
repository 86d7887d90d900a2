/*
 * An Application whose dagger.android injector is the AppComponent, created with this app instance
 * as its seed.
 */
package com.velsazo.partystarter

import com.velsazo.partystarter.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

class PartyStarterApp : DaggerApplication() {
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().create(this)
}
