/*
 * Creates ServerErrorInterceptor instances for Dagger from an Application provider. create only
 * stores the provider, and each get() resolves it and calls the constructor, giving a new
 * interceptor every time. newServerErrorInterceptor does the same for a caller that already has
 * the Application.
 */
package com.ralmedor.connect.data.api;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerErrorInterceptor_Factory implements Factory<ServerErrorInterceptor> {
  public final Provider<Application> applicationProvider;

  public ServerErrorInterceptor_Factory(Provider<Application> applicationProvider) {  
    this.applicationProvider = applicationProvider;
  }

  @Override public ServerErrorInterceptor get() {  
    return provideInstance(applicationProvider);
  }

  public static ServerErrorInterceptor provideInstance(Provider<Application> applicationProvider) {
    return new ServerErrorInterceptor(applicationProvider.get());
  }

  public static ServerErrorInterceptor_Factory create(Provider<Application> applicationProvider) {  
    return new ServerErrorInterceptor_Factory(applicationProvider);
  }

  /** Proxies {@link ServerErrorInterceptor#ServerErrorInterceptor(Application) }. */
  public static ServerErrorInterceptor newServerErrorInterceptor(Application application) {
    return new ServerErrorInterceptor(application);
  }
}
