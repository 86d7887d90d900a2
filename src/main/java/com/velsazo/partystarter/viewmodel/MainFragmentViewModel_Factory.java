/*
 * Supplies MainFragmentViewModel instances to Dagger by combining a MainItemsRepository provider
 * with the ItemMapper from the mapper.main package, which is a different type from the settings
 * mappers of the same simple name. The providers stay unresolved until get(), which fetches both
 * and delegates to newInstance.
 */
package com.velsazo.partystarter.viewmodel;

import com.velsazo.partystarter.mapper.main.ItemMapper;
import com.velsazo.partystarter.repository.MainItemsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  private final Provider<MainItemsRepository> repoProvider;

  private final Provider<ItemMapper> mapperProvider;

  public MainFragmentViewModel_Factory(Provider<MainItemsRepository> repoProvider,
      Provider<ItemMapper> mapperProvider) {
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    return newInstance(repoProvider.get(), mapperProvider.get());
  }

  /**
   * Does the same as the public constructor and adds no caching, so the factory it returns
   * resolves its providers again on every get().
   */
  public static MainFragmentViewModel_Factory create(Provider<MainItemsRepository> repoProvider,
      Provider<ItemMapper> mapperProvider) {
    return new MainFragmentViewModel_Factory(repoProvider, mapperProvider);
  }

  public static MainFragmentViewModel newInstance(MainItemsRepository repo, ItemMapper mapper) {
    return new MainFragmentViewModel(repo, mapper);
  }
}
