/*
 * Supplies SettingsViewModel instances to Dagger from a SettingItemsRepository provider and the
 * ItemMapper in the mapper.settings package, not the language one. On each call, get() resolves
 * both providers in argument order and forwards them to newInstance.
 */
package com.velsazo.partystarter.viewmodel;

import com.velsazo.partystarter.mapper.settings.ItemMapper;
import com.velsazo.partystarter.repository.SettingItemsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingItemsRepository> repoProvider;

  private final Provider<ItemMapper> mapperProvider;

  public SettingsViewModel_Factory(Provider<SettingItemsRepository> repoProvider,
      Provider<ItemMapper> mapperProvider) {
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(repoProvider.get(), mapperProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SettingItemsRepository> repoProvider,
      Provider<ItemMapper> mapperProvider) {
    return new SettingsViewModel_Factory(repoProvider, mapperProvider);
  }

  /**
   * Holds no state, so repeated calls with the same arguments still produce distinct view model
   * instances.
   */
  public static SettingsViewModel newInstance(SettingItemsRepository repo, ItemMapper mapper) {
    return new SettingsViewModel(repo, mapper);
  }
}
