/*
 * Assembles a PNTokenRegistrar by calling AppModule's provide method with four dependencies: a
 * GlobalIdentifier, an ApiInteractor, an IntercomPushClientProvider and a String. get() passes the
 * stored module and four providers to provideInstance, which resolves each provider once and
 * forwards the values to the proxy method. That method calls the module and refuses a null result.
 * The factory keeps nothing between calls beyond the module and providers set in the constructor,
 * so every get() asks each provider and the module anew.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.data.repository.ApiInteractor;
import com.ralmedor.connect.pns.GlobalIdentifier;
import com.ralmedor.connect.pns.IntercomPushClientProvider;
import com.ralmedor.connect.pns.PNTokenRegistrar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePNNetworkInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PNTokenRegistrar> {
  public final AppModule module;

  public final Provider<GlobalIdentifier> identifierProvider;

  public final Provider<ApiInteractor> apiInteractorProvider;

  public final Provider<IntercomPushClientProvider> intercomPushClientProvider;

  /**
   * Supplies a plain String dependency; which String is bound here is decided by whoever
   * constructs this factory, not by anything in this class.
   */
  public final Provider<String> textProvider;

  public AppModule_ProvidePNNetworkInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module,
      Provider<GlobalIdentifier> identifierProvider,
      Provider<ApiInteractor> apiInteractorProvider,
      Provider<IntercomPushClientProvider> intercomPushClientProvider,
      Provider<String> textProvider) {
    this.module = module;
    this.identifierProvider = identifierProvider;
    this.apiInteractorProvider = apiInteractorProvider;
    this.intercomPushClientProvider = intercomPushClientProvider;
    this.textProvider = textProvider;
  }

  @Override
  public PNTokenRegistrar get() {  
    return provideInstance(module, identifierProvider, apiInteractorProvider, intercomPushClientProvider, textProvider);
  }

  public static AppModule_ProvidePNNetworkInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module,
      Provider<GlobalIdentifier> identifierProvider,
      Provider<ApiInteractor> apiInteractorProvider,
      Provider<IntercomPushClientProvider> intercomPushClientProvider,
      Provider<String> textProvider) {
    return new AppModule_ProvidePNNetworkInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, identifierProvider, apiInteractorProvider, intercomPushClientProvider, textProvider);
  }

  public static PNTokenRegistrar provideInstance(
      AppModule module,
      Provider<GlobalIdentifier> identifierProvider,
      Provider<ApiInteractor> apiInteractorProvider,
      Provider<IntercomPushClientProvider> intercomPushClientProvider,
      Provider<String> textProvider) {
    // Providers are asked in parameter order (identifier, API interactor, push client, then text)
    // because Java evaluates arguments left to right; the order only matters if a provider has
    // side effects.
    return proxyProvidePNNetworkInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(module, identifierProvider.get(), apiInteractorProvider.get(), intercomPushClientProvider.get(), textProvider.get());
  }

  public static PNTokenRegistrar proxyProvidePNNetworkInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule module,
      GlobalIdentifier identifier,
      ApiInteractor apiInteractor,
      IntercomPushClientProvider intercomPushClient,
      String text) {
    // The inputs are passed on without checks here, but the module's result must be non-null, or
    // Preconditions.checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePNNetworkInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(identifier, apiInteractor, intercomPushClient, text),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
