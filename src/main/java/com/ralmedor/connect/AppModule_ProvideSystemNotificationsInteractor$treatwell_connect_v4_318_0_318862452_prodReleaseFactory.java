/*
 * Supplies a SystemNotificationsInteractor that AppModule builds from the Application. get()
 * delegates to provideInstance, which takes the Application from its provider and passes it to the
 * proxy method. The proxy calls the module and rejects a null result. The static proxy can also be
 * called with an Application that is already in hand, which skips the provider.
 */
package com.ralmedor.connect;

import android.app.Application;

import com.ralmedor.connect.pns.SystemNotificationsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSystemNotificationsInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<SystemNotificationsInteractor> {
  public final AppModule module;

  /**
   * Read only inside provideInstance, once per get(), so the Application is not captured when the
   * factory is constructed.
   */
  public final Provider<Application> applicationProvider;

  public AppModule_ProvideSystemNotificationsInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemNotificationsInteractor get() {
    return provideInstance(module, applicationProvider);
  }

  public static AppModule_ProvideSystemNotificationsInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideSystemNotificationsInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, applicationProvider);
  }

  public static SystemNotificationsInteractor provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    // Resolution order is the Application first, then the module. A failing provider stops the
    // call before the module is reached.
    return proxyProvideSystemNotificationsInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(module, applicationProvider.get());
  }

  public static SystemNotificationsInteractor proxyProvideSystemNotificationsInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance, Application application) {
    // checkNotNull turns a null interactor into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSystemNotificationsInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
