/*
 * Produces a PNMessageRouter by passing the Application and a PNMessageConsumerRefreshApptEvents
 * to AppModule's parser provide method. The three methods form a chain. get() forwards its stored
 * module and providers to provideInstance, which unwraps each provider into a concrete object, and
 * the proxy method then calls the module and checks the result for null. No router is retained, so
 * each get() runs the whole chain.
 */
package com.ralmedor.connect;

import android.app.Application;

import com.ralmedor.connect.pns.PNMessageConsumerRefreshApptEvents;
import com.ralmedor.connect.pns.PNMessageRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePNMessageParser$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PNMessageRouter> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<PNMessageConsumerRefreshApptEvents> eventsProvider;

  public AppModule_ProvidePNMessageParser$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<PNMessageConsumerRefreshApptEvents> eventsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public PNMessageRouter get() {  
    return provideInstance(module, applicationProvider, eventsProvider);
  }

  public static AppModule_ProvidePNMessageParser$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<PNMessageConsumerRefreshApptEvents> eventsProvider) {
    return new AppModule_ProvidePNMessageParser$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, applicationProvider, eventsProvider);
  }

  public static PNMessageRouter provideInstance(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<PNMessageConsumerRefreshApptEvents> eventsProvider) {
    // Both providers are asked once per call, the Application first and then the events consumer,
    // and their results go straight to the module.
    return proxyProvidePNMessageParser$treatwell_connect_v4_318_0_318862452_prodRelease(module, applicationProvider.get(), eventsProvider.get());
  }

  public static PNMessageRouter proxyProvidePNMessageParser$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule module,
      Application application,
      PNMessageConsumerRefreshApptEvents events) {
    // A null router from the module causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePNMessageParser$treatwell_connect_v4_318_0_318862452_prodRelease(application, events),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
