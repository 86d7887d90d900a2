/*
 * Each get() builds a new ContentViewModel around whatever ContentRepository repositoryProvider
 * returns at that moment. newInstance does the construction, so a caller that already holds a
 * repository can skip the provider.
 */
package com.velsazo.partystarter.viewmodel;

import com.velsazo.partystarter.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentViewModel_Factory implements Factory<ContentViewModel> {
  private final Provider<ContentRepository> repositoryProvider;

  public ContentViewModel_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContentViewModel_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new ContentViewModel_Factory(repositoryProvider);
  }

  public static ContentViewModel newInstance(ContentRepository repository) {
    return new ContentViewModel(repository);
  }
}
