/*
 * Supplies a SessionStateRepository by resolving eleven dependencies and passing them to
 * RepositoryModule.createSessionStateRepository. These range from preferences, a BriteDatabase and
 * two cookie managers to tracking and login hooks. get() forwards the module and all providers to
 * the static provideInstance, which takes one value from each provider in declaration order and
 * calls proxyProvideSessionStateRepository; that method invokes the module and rejects a null
 * result. The argument order is repeated in the constructor, create, provideInstance and the
 * proxy, and it must stay aligned with the module method, since several neighbouring parameters
 * are easy to confuse.
 */
package com.ralmedor.connect.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.LoginWatcher;
import com.ralmedor.connect.data.prefs.BooleanPreference;
import com.ralmedor.connect.pns.PNTokenUpdater;
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProvider;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSessionStateRepositoryFactory implements Factory<SessionStateRepository> {
  public final RepositoryModule module;

  /**
   * This is the SharedPreferences source. Do not confuse it with preferenceProvider at the end,
   * which supplies a BooleanPreference.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<BriteDatabase> databaseProvider;

  /**
   * This is java.net.CookieManager, the JDK cookie handler. The next field is
   * android.webkit.CookieManager, written fully qualified because both classes share the simple
   * name and only one can be imported.
   */
  public final Provider<CookieManager> cookieManagerProvider;

  public final Provider<android.webkit.CookieManager> webCookieManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<PNTokenUpdater> pnTokenUpdaterProvider;

  public final Provider<OffersMenuProvider> offersMenuProviderProvider;

  public final Provider<EmployeeCategoriesProvider> employeeCategoriesProviderProvider;

  public final Provider<LoginWatcher> loginWatcherProvider;

  public final Provider<ITracker> trackerProvider;

  /**
   * A single BooleanPreference, distinct from the SharedPreferences in preferencesProvider. Both
   * are passed to the module: the SharedPreferences first and this one last.
   */
  public final Provider<BooleanPreference> preferenceProvider;

  /**
   * Stores all twelve references as given, with no null checks. A null provider only fails when
   * get() dereferences it.
   */
  public RepositoryModule_ProvideSessionStateRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<BriteDatabase> databaseProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<android.webkit.CookieManager> webCookieManagerProvider, Provider<Gson> gsonProvider,
      Provider<PNTokenUpdater> pnTokenUpdaterProvider,
      Provider<OffersMenuProvider> offersMenuProviderProvider,
      Provider<EmployeeCategoriesProvider> employeeCategoriesProviderProvider,
      Provider<LoginWatcher> loginWatcherProvider, Provider<ITracker> trackerProvider,
      Provider<BooleanPreference> preferenceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.webCookieManagerProvider = webCookieManagerProvider;
    this.gsonProvider = gsonProvider;
    this.pnTokenUpdaterProvider = pnTokenUpdaterProvider;
    this.offersMenuProviderProvider = offersMenuProviderProvider;
    this.employeeCategoriesProviderProvider = employeeCategoriesProviderProvider;
    this.loginWatcherProvider = loginWatcherProvider;
    this.trackerProvider = trackerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Each call constructs a new SessionStateRepository and re-queries all eleven providers; this
   * class caches nothing.
   */
  @Override
  public SessionStateRepository get() {
    return provideInstance(module, preferencesProvider, databaseProvider, cookieManagerProvider, webCookieManagerProvider, gsonProvider, pnTokenUpdaterProvider, offersMenuProviderProvider, employeeCategoriesProviderProvider, loginWatcherProvider, trackerProvider, preferenceProvider);
  }

  public static SessionStateRepository provideInstance(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<BriteDatabase> databaseProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<android.webkit.CookieManager> webCookieManagerProvider, Provider<Gson> gsonProvider,
      Provider<PNTokenUpdater> pnTokenUpdaterProvider,
      Provider<OffersMenuProvider> offersMenuProviderProvider,
      Provider<EmployeeCategoriesProvider> employeeCategoriesProviderProvider,
      Provider<LoginWatcher> loginWatcherProvider, Provider<ITracker> trackerProvider,
      Provider<BooleanPreference> preferenceProvider) {
    // Arguments are evaluated left to right, so databaseProvider, for example, is asked second,
    // after preferencesProvider. If it throws, the nine later providers and the module method are
    // skipped.
    return proxyProvideSessionStateRepository(module, preferencesProvider.get(), databaseProvider.get(), cookieManagerProvider.get(), webCookieManagerProvider.get(), gsonProvider.get(), pnTokenUpdaterProvider.get(), offersMenuProviderProvider.get(), employeeCategoriesProviderProvider.get(), loginWatcherProvider.get(), trackerProvider.get(), preferenceProvider.get());
  }

  /**
   * Static counterpart to the constructor, with identical parameters and order. It only calls new.
   */
  public static RepositoryModule_ProvideSessionStateRepositoryFactory create(
      RepositoryModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<BriteDatabase> databaseProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<android.webkit.CookieManager> webCookieManagerProvider, Provider<Gson> gsonProvider,
      Provider<PNTokenUpdater> pnTokenUpdaterProvider,
      Provider<OffersMenuProvider> offersMenuProviderProvider,
      Provider<EmployeeCategoriesProvider> employeeCategoriesProviderProvider,
      Provider<LoginWatcher> loginWatcherProvider, Provider<ITracker> trackerProvider,
      Provider<BooleanPreference> preferenceProvider) {
    return new RepositoryModule_ProvideSessionStateRepositoryFactory(module, preferencesProvider, databaseProvider, cookieManagerProvider, webCookieManagerProvider, gsonProvider, pnTokenUpdaterProvider, offersMenuProviderProvider, employeeCategoriesProviderProvider, loginWatcherProvider, trackerProvider, preferenceProvider);
  }

  public static SessionStateRepository proxyProvideSessionStateRepository(
      RepositoryModule instance, SharedPreferences preferences, BriteDatabase database,
      CookieManager cookieManager, android.webkit.CookieManager webCookieManager, Gson gson,
      PNTokenUpdater pnTokenUpdater, OffersMenuProvider offersMenuProvider,
      EmployeeCategoriesProvider employeeCategoriesProvider, LoginWatcher loginWatcher,
      ITracker tracker, BooleanPreference preference) {
    // The module's return value passes through checkNotNull, which throws a NullPointerException
    // with this message instead of returning null.
    return Preconditions.checkNotNull(instance.createSessionStateRepository(preferences, database, cookieManager, webCookieManager, gson, pnTokenUpdater, offersMenuProvider, employeeCategoriesProvider, loginWatcher, tracker, preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
