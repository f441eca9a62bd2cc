/*
 * Dagger factory that builds ErrorDialogPresenter from three providers. The instance get() reads
 * each stored provider at call time, so every call creates a new presenter with whatever the
 * providers return then. The static helpers let callers build a presenter either from providers or
 * from already resolved dependencies.
 */
package com.ralmedor.connect.ui.core.component;

import com.google.gson.Gson;
import com.ralmedor.connect.data.providers.DataProvider;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorDialogPresenter_Factory implements Factory<ErrorDialogPresenter> {
  /**
   * Stored without type arguments; passing them on to the typed provideInstance parameters is an
   * unchecked conversion.
   */
  public final Provider sessionRepositoryProvider;

  public final Provider sessionRepositorySupportProvider;

  public final Provider dataProviderProvider;

  public ErrorDialogPresenter_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<DataProvider<Gson>> dataProviderProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionRepositorySupportProvider = sessionRepositorySupportProvider;
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public ErrorDialogPresenter get() {
    // Delegates to provideInstance, so each get() yields a fresh presenter rather than a cached
    // one.
    return provideInstance(
        sessionRepositoryProvider,
        sessionRepositorySupportProvider,
        dataProviderProvider);
  }

  /**
   * Resolves each provider once, in constructor argument order, and passes the results straight to
   * the constructor.
   */
  public static ErrorDialogPresenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<DataProvider<Gson>> dataProviderProvider) {
    return new ErrorDialogPresenter(
        sessionRepositoryProvider.get(),
        sessionRepositorySupportProvider.get(),
        dataProviderProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers; no dependency is resolved until get() is
   * called.
   */
  public static ErrorDialogPresenter_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionRepositorySupport> sessionRepositorySupportProvider,
      Provider<DataProvider<Gson>> dataProviderProvider) {
    return new ErrorDialogPresenter_Factory(
        sessionRepositoryProvider, sessionRepositorySupportProvider, dataProviderProvider);
  }

  /** Proxies {@link ErrorDialogPresenter#ErrorDialogPresenter(SessionRepository, SessionRepositorySupport, DataProvider)}. */
  public static ErrorDialogPresenter newErrorDialogPresenter(
      SessionRepository sessionRepository,
      SessionRepositorySupport sessionRepositorySupport,
      DataProvider<Gson> dataProvider) {
    // Builds the presenter directly from resolved dependencies, bypassing providers entirely.
    return new ErrorDialogPresenter(sessionRepository, sessionRepositorySupport, dataProvider);
  }
}
