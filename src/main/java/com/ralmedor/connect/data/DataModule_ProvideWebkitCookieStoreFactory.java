/*
 * Dagger factory for android.webkit.CookieManager that needs no providers. get() goes through the
 * module's createWebkitCookieManager, and a null result is rejected.
 */
package com.ralmedor.connect.data;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideWebkitCookieStoreFactory implements Factory<CookieManager> {
  private final DataModule module;

  public DataModule_ProvideWebkitCookieStoreFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideInstance(module);
  }

  public static DataModule_ProvideWebkitCookieStoreFactory create(DataModule module) {
    return new DataModule_ProvideWebkitCookieStoreFactory(module);
  }

  public static CookieManager provideInstance(DataModule module) {
    return proxyProvideWebkitCookieStore(module);
  }

  public static CookieManager proxyProvideWebkitCookieStore(DataModule instance) {
    // The module returns CookieManager.getInstance(), so repeated calls yield the same platform
    // object even though this factory caches nothing.
    return Preconditions.checkNotNull(instance.createWebkitCookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
