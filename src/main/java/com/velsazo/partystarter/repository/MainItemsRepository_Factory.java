/*
 * Supplies MainItemsRepository instances by pairing a Context with the mapper.main EntityMapper,
 * both read from stored providers when get runs.
 */
package com.velsazo.partystarter.repository;

import android.content.Context;

import com.velsazo.partystarter.mapper.main.EntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainItemsRepository_Factory implements Factory<MainItemsRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Typed to the mapper in mapper.main, not the settings mapper that shares its simple name.
   */
  private final Provider<EntityMapper> mapperProvider;

  public MainItemsRepository_Factory(Provider<Context> contextProvider,
      Provider<EntityMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MainItemsRepository get() {
    // The Context is fetched before the mapper to match the constructor's parameter order; no
    // result is kept, so each call builds a separate repository.
    return newInstance(contextProvider.get(), mapperProvider.get());
  }

  public static MainItemsRepository_Factory create(Provider<Context> contextProvider,
      Provider<EntityMapper> mapperProvider) {
    return new MainItemsRepository_Factory(contextProvider, mapperProvider);
  }

  public static MainItemsRepository newInstance(Context context, EntityMapper mapper) {
    return new MainItemsRepository(context, mapper);
  }
}
