/*
 * Builds SettingItemsRepository instances from a Context and the settings-package EntityMapper,
 * taking both from their providers only when get is invoked.
 */
package com.velsazo.partystarter.repository;

import android.content.Context;

import com.velsazo.partystarter.mapper.settings.EntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingItemsRepository_Factory implements Factory<SettingItemsRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Refers to mapper.settings.EntityMapper through the import; the mapper.main class of the same
   * name would not fit this constructor.
   */
  private final Provider<EntityMapper> mapperProvider;

  public SettingItemsRepository_Factory(Provider<Context> contextProvider,
      Provider<EntityMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SettingItemsRepository get() {
    // Each call reads both providers again and wraps their results in a new repository, in the
    // same Context-then-mapper order as the constructor.
    return newInstance(contextProvider.get(), mapperProvider.get());
  }

  public static SettingItemsRepository_Factory create(Provider<Context> contextProvider,
      Provider<EntityMapper> mapperProvider) {
    return new SettingItemsRepository_Factory(contextProvider, mapperProvider);
  }

  public static SettingItemsRepository newInstance(Context context, EntityMapper mapper) {
    return new SettingItemsRepository(context, mapper);
  }
}
