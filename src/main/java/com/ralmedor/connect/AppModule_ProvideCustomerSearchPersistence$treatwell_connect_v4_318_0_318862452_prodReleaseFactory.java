/*
 * Supplies the customer search persistence object, which AppModule builds from a
 * SharedPrefsInteractor. get() passes the module and the preferences-interactor provider to
 * provideInstance. That method resolves the interactor and calls the proxy, which invokes the
 * module method and rejects null. The factory keeps only its constructor arguments in final fields
 * and caches no result.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchPersistence;
import com.ralmedor.connect.util.SharedPrefsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCustomerSearchPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<CustomerSearchPersistence> {
  public final AppModule module;

  /**
   * Source of the SharedPrefsInteractor handed to the module; it is queried once per get().
   */
  public final Provider<SharedPrefsInteractor> prefsInteractorProvider;

  public AppModule_ProvideCustomerSearchPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module, Provider<SharedPrefsInteractor> prefsInteractorProvider) {
    this.module = module;
    this.prefsInteractorProvider = prefsInteractorProvider;
  }

  @Override
  public CustomerSearchPersistence get() {
    return provideInstance(module, prefsInteractorProvider);
  }

  public static AppModule_ProvideCustomerSearchPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module, Provider<SharedPrefsInteractor> prefsInteractorProvider) {
    return new AppModule_ProvideCustomerSearchPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, prefsInteractorProvider);
  }

  public static CustomerSearchPersistence provideInstance(
      AppModule module, Provider<SharedPrefsInteractor> prefsInteractorProvider) {
    // The interactor is resolved first, so a failure there stops the module method from being
    // called.
    return proxyProvideCustomerSearchPersistence$treatwell_connect_v4_318_0_318862452_prodRelease(
        module, prefsInteractorProvider.get());
  }

  public static CustomerSearchPersistence proxyProvideCustomerSearchPersistence$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance, SharedPrefsInteractor prefsInteractor) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCustomerSearchPersistence$treatwell_connect_v4_318_0_318862452_prodRelease(prefsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
