/*
 * Supplies the DateTimeTranslations helper by calling AppModule's provide method, which takes no
 * arguments. get() runs provideInstance, which runs the proxy, and the proxy makes the module call
 * and guards against null. The factory stores only the module and caches nothing, so every get()
 * builds through the module again.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.util.DateTimeTranslations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDateTimeTranslations$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<DateTimeTranslations> {
  public final AppModule module;

  public AppModule_ProvideDateTimeTranslations$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public DateTimeTranslations get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideDateTimeTranslations$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideDateTimeTranslations$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static DateTimeTranslations provideInstance(AppModule module) {
    return proxyProvideDateTimeTranslations$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  public static DateTimeTranslations proxyProvideDateTimeTranslations$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message when the
    // module yields null.
    return Preconditions.checkNotNull(instance.provideDateTimeTranslations$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
