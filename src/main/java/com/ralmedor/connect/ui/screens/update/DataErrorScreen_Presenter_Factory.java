/*
 * Creates DataErrorScreen.Presenter objects for Dagger from a single SessionRepository provider;
 * get() and provideInstance resolve the repository at build time, create() wraps a provider in a
 * new factory, and newPresenter takes an already resolved repository.
 */
package com.ralmedor.connect.ui.screens.update;

import com.ralmedor.connect.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataErrorScreen_Presenter_Factory implements Factory<DataErrorScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public DataErrorScreen_Presenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public DataErrorScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider);
  }

  public static DataErrorScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider) {
    // The repository is fetched on every call, so each presenter gets whatever instance the
    // provider yields at that moment.
    return new DataErrorScreen.Presenter(sessionRepositoryProvider.get());
  }

  public static DataErrorScreen_Presenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new DataErrorScreen_Presenter_Factory(sessionRepositoryProvider);
  }

  public static DataErrorScreen.Presenter newPresenter(SessionRepository sessionRepository) {
    return new DataErrorScreen.Presenter(sessionRepository);
  }
}
