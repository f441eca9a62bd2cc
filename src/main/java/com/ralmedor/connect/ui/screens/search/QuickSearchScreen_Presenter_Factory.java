/*
 * Builds QuickSearchScreen.Presenter instances for Dagger from eight providers held in fields. The
 * constructor or the static create stores the providers. Each get call passes them to
 * provideInstance, which asks every provider for its value and calls the presenter constructor
 * with them in a fixed order. newPresenter does the same from values already in hand. Nothing here
 * caches, so each get yields a new presenter unless the caller wraps this factory in a memoizing
 * provider.
 */
package com.ralmedor.connect.ui.screens.search;

import android.content.SharedPreferences;

import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SearchRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.internal.QuickSearchResult;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the providers, so one factory can be called any number of times.
 */
public final class QuickSearchScreen_Presenter_Factory implements Factory<QuickSearchScreen.Presenter> {
  /**
   * get is the only method that reads the eight provider fields. Their order matches the presenter
   * constructor's parameter order, which provideInstance and newPresenter both rely on.
   */
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<QuickSearchResult> quickSearchResultProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider surfaces as a
   * NullPointerException only when get later calls it.
   */
  public QuickSearchScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<QuickSearchResult> quickSearchResultProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.quickSearchResultProvider = quickSearchResultProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Delegates to provideInstance with this factory's providers, so each call fetches fresh values
   * from all eight providers and builds a new presenter.
   */
  @Override
  public QuickSearchScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, searchRepositoryProvider, calendarRepositoryProvider, customerRepositoryProvider, toolbarPresenterProvider, appNavigatorProvider, quickSearchResultProvider, sharedPreferencesProvider);
  }

  /**
   * Same as calling the constructor; it returns a new factory on every call.
   */
  public static QuickSearchScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<QuickSearchResult> quickSearchResultProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new QuickSearchScreen_Presenter_Factory(sessionRepositoryProvider, searchRepositoryProvider, calendarRepositoryProvider, customerRepositoryProvider, toolbarPresenterProvider, appNavigatorProvider, quickSearchResultProvider, sharedPreferencesProvider);
  }

  /**
   * Builds a presenter directly from resolved dependencies, without going through providers. The
   * argument order must stay in step with the presenter constructor.
   */
  public static QuickSearchScreen.Presenter newPresenter(SessionRepository sessionRepository,
      SearchRepository searchRepository, CalendarRepository calendarRepository,
      CustomerRepository customerRepository, ToolbarPresenter toolbarPresenter,
      AppNavigator appNavigator, QuickSearchResult quickSearchResult,
      SharedPreferences sharedPreferences) {
    return new QuickSearchScreen.Presenter(sessionRepository, searchRepository, calendarRepository, customerRepository, toolbarPresenter, appNavigator, quickSearchResult, sharedPreferences);
  }

  /**
   * Resolves every provider once, left to right, in constructor order. If any provider throws, no
   * presenter is built and the later providers are not called.
   */
  public static QuickSearchScreen.Presenter provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<QuickSearchResult> quickSearchResultProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new QuickSearchScreen.Presenter(sessionRepositoryProvider.get(), searchRepositoryProvider.get(), calendarRepositoryProvider.get(), customerRepositoryProvider.get(), toolbarPresenterProvider.get(), appNavigatorProvider.get(), quickSearchResultProvider.get(), sharedPreferencesProvider.get());
  }
}
