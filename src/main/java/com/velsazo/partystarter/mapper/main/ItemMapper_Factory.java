/*
 * Supplies ItemMapper objects that need no dependencies: create always returns one shared factory,
 * while get and newInstance build a new mapper each time.
 */
package com.velsazo.partystarter.mapper.main;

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
   * The holder class defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ItemMapper_Factory INSTANCE = new ItemMapper_Factory();
  }
}
