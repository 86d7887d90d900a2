/*
 * Creates language ItemMapper objects without dependencies; get makes a new mapper on each call,
 * and create reuses one factory.
 */
package com.velsazo.partystarter.mapper.settings.language;

import dagger.internal.Factory;

public final class ItemMapper_Factory implements Factory<ItemMapper> {
  @Override
  public ItemMapper get() {
    return newInstance();
  }

  public static ItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemMapper newInstance() {
    return new ItemMapper();
  }

  /**
   * Lazily initialized holder: INSTANCE is built when create first reads it, and never again
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final ItemMapper_Factory INSTANCE = new ItemMapper_Factory();
  }
}
