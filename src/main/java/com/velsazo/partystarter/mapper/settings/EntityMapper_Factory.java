/*
 * Produces EntityMapper objects for the settings package, taking a Context from the stored
 * provider at the time get is called and handing it straight to the mapper's constructor.
 */
package com.velsazo.partystarter.mapper.settings;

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
    // A new mapper is built on every call, since the factory keeps no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static EntityMapper_Factory create(Provider<Context> contextProvider) {
    return new EntityMapper_Factory(contextProvider);
  }

  public static EntityMapper newInstance(Context context) {
    return new EntityMapper(context);
  }
}
