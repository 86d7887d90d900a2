/*
 * Supplies MainGamesViewModel instances to Dagger from a single MainGamesRepository provider.
 * get() resolves that provider and passes the result to newInstance, which invokes the
 * constructor.
 */
package com.velsazo.partystarter.viewmodel;

import com.velsazo.partystarter.repository.MainGamesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainGamesViewModel_Factory implements Factory<MainGamesViewModel> {
  private final Provider<MainGamesRepository> repositoryProvider;

  public MainGamesViewModel_Factory(Provider<MainGamesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainGamesViewModel get() {
    // The provider is queried on every call rather than once in the constructor, so each call
    // yields a new view model and the repository is obtained only when first needed.
    return newInstance(repositoryProvider.get());
  }

  public static MainGamesViewModel_Factory create(
      Provider<MainGamesRepository> repositoryProvider) {
    return new MainGamesViewModel_Factory(repositoryProvider);
  }

  public static MainGamesViewModel newInstance(MainGamesRepository repository) {
    return new MainGamesViewModel(repository);
  }
}
