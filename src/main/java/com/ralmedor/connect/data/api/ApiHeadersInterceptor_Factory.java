/*
 * Builds ApiHeadersInterceptor instances for Dagger from a PackageInfo provider and an Application
 * provider. get() forwards to provideInstance, which resolves both providers and calls the
 * constructor, so each get() yields a new interceptor. newApiHeadersInterceptor does the same
 * construction for a caller that already holds the two values.
 */
package com.ralmedor.connect.data.api;

import android.app.Application;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeadersInterceptor_Factory implements Factory<ApiHeadersInterceptor> {
  public final Provider<PackageInfo> packageInfoProvider;

  public final Provider<Application> applicationProvider;

  public ApiHeadersInterceptor_Factory(
      Provider<PackageInfo> packageInfoProvider,
      Provider<Application> applicationProvider) {  
    this.packageInfoProvider = packageInfoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override public ApiHeadersInterceptor get() {  
    return provideInstance(packageInfoProvider, applicationProvider);
  }

  public static ApiHeadersInterceptor provideInstance(
      Provider<PackageInfo> packageInfoProvider,
      Provider<Application> applicationProvider) {
    // The PackageInfo provider is resolved before the Application provider, following argument
    // order.
    return new ApiHeadersInterceptor(packageInfoProvider.get(), applicationProvider.get());
  }

  public static ApiHeadersInterceptor_Factory create(
      Provider<PackageInfo> packageInfoProvider,
      Provider<Application> applicationProvider) {  
    // Only stores the providers; neither is resolved until get() is called.
    return new ApiHeadersInterceptor_Factory(packageInfoProvider, applicationProvider);
  }

  /** Proxies {@link ApiHeadersInterceptor#ApiHeadersInterceptor(PackageInfo, Application) }. */
  public static ApiHeadersInterceptor newApiHeadersInterceptor(PackageInfo packageInfo,
      Application application) {
    return new ApiHeadersInterceptor(packageInfo, application);
  }
}
