/*
 * Builds an EntityMapper for the dependency graph from a Context kept behind a provider, which is
 * read only when get runs, so each call passes the provider's current result to a new mapper.
 */
package com.velsazo.partystarter.mapper.main;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntityMapper_Factory implements Factory<EntityMapper> {
  private final Provider<Context> contextProvider;

  public EntityMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EntityMapper get() {
    // Nothing is cached here, so repeated calls return separate mappers.
    return newInstance(contextProvider.get());
  }

  public static EntityMapper_Factory create(Provider<Context> contextProvider) {
    return new EntityMapper_Factory(contextProvider);
  }

  public static EntityMapper newInstance(Context context) {
    return new EntityMapper(context);
  }
}
