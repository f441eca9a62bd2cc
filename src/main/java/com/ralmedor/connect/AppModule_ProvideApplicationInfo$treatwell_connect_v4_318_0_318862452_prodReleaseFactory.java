/*
 * Dagger Factory producing an ApplicationInfo from AppModule, which receives the Application
 * obtained from an injected provider. get() passes the module and provider to provideInstance;
 * that resolves the Application first and then calls the proxy method, which invokes the module
 * and turns a null result into a NullPointerException. Because the Application is fetched inside
 * provideInstance, the provider is consulted on every get().
 */
package com.ralmedor.connect;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<ApplicationInfo> {
   public final AppModule module;

   public final Provider<Application> applicationProvider;

   public AppModule_ProvideApplicationInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
       AppModule module, Provider<Application> applicationProvider) {
      this.module = module;
      // Kept unresolved; the Application is only requested when an ApplicationInfo is being built.
      this.applicationProvider = applicationProvider;
   }

   @Override
   public ApplicationInfo get() {
      return provideInstance(module, applicationProvider);
   }

   public static AppModule_ProvideApplicationInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
       AppModule module, Provider<Application> applicationProvider) {
      return new AppModule_ProvideApplicationInfo$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, applicationProvider);
   }

   public static ApplicationInfo provideInstance(AppModule module,
       Provider<Application> applicationProvider) {
      return proxyProvideApplicationInfo$treatwell_connect_v4_318_0_318862452_prodRelease(module, applicationProvider.get());
   }

   public static ApplicationInfo proxyProvideApplicationInfo$treatwell_connect_v4_318_0_318862452_prodRelease(
       AppModule instance, Application application) {
      return Preconditions.checkNotNull(instance.provideApplicationInfo$treatwell_connect_v4_318_0_318862452_prodRelease(application), "Cannot return null from a non-@Nullable @Provides method");
   }
}
