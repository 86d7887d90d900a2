/*
 * Supplies LanguageViewModel instances to Dagger by pairing a LanguageRepository provider with the
 * ItemMapper from the mapper.settings.language package. The constructor only keeps the providers,
 * and get() resolves both on each call and hands them to newInstance.
 */
package com.velsazo.partystarter.viewmodel;

import com.velsazo.partystarter.mapper.settings.language.ItemMapper;
import com.velsazo.partystarter.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<LanguageRepository> repoProvider;

  private final Provider<ItemMapper> mapperProvider;

  public LanguageViewModel_Factory(Provider<LanguageRepository> repoProvider,
      Provider<ItemMapper> mapperProvider) {
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Both providers are queried on every call, so each call creates a fresh view model.
    return newInstance(repoProvider.get(), mapperProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<LanguageRepository> repoProvider,
      Provider<ItemMapper> mapperProvider) {
    return new LanguageViewModel_Factory(repoProvider, mapperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding concrete instances can skip
   * the providers.
   */
  public static LanguageViewModel newInstance(LanguageRepository repo, ItemMapper mapper) {
    return new LanguageViewModel(repo, mapper);
  }
}
