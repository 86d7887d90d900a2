/*
 * Declares the injector that dagger.android uses for MainActivity: a subcomponent whose factory is
 * bound into the map of injector factories, keyed by the MainActivity class.
 */
package com.velsazo.partystarter.di;

import com.velsazo.partystarter.ui.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity$app_release {
  /**
   * Never instantiated; only its bindings are read.
   */
  private ActivityModule_ContributeMainActivity$app_release() {}

  /**
   * The key is what the activity's injection looks up, and a second binding under the same key
   * would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * The fragment injectors of FragmentBuildersModule are nested under this subcomponent.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
