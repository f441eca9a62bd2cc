/*
 * Supplies a NetworkChangeService by handing a NetworkChangeInteractor and a CalendarRepository to
 * a provide method on AppModule. Control runs from get() to provideInstance, which pulls one
 * instance from each provider, and then to the proxy method, which calls the module and rejects a
 * null result. The factory holds only the module and the two providers and keeps no built service,
 * so every get() asks the module again.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.data.repository.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkChangeService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<NetworkChangeService> {
  public final AppModule module;

  public final Provider<NetworkChangeInteractor> interactorProvider;

  public final Provider<CalendarRepository> repositoryProvider;

  public AppModule_ProvideNetworkChangeService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module,
      Provider<NetworkChangeInteractor> interactorProvider,
      Provider<CalendarRepository> repositoryProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworkChangeService get() {  
    return provideInstance(module, interactorProvider, repositoryProvider);
  }

  public static AppModule_ProvideNetworkChangeService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module,
      Provider<NetworkChangeInteractor> interactorProvider,
      Provider<CalendarRepository> repositoryProvider) {
    return new AppModule_ProvideNetworkChangeService$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, interactorProvider, repositoryProvider);
  }

  public static NetworkChangeService provideInstance(
      AppModule module,
      Provider<NetworkChangeInteractor> interactorProvider,
      Provider<CalendarRepository> repositoryProvider) {
    // Java evaluates arguments left to right, so the interactor provider is asked before the
    // repository provider, and each is asked once per call.
    return proxyProvideNetworkChangeService$treatwell_connect_v4_318_0_318862452_prodRelease(module, interactorProvider.get(), repositoryProvider.get());
  }

  public static NetworkChangeService proxyProvideNetworkChangeService$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule module,
      NetworkChangeInteractor interactor,
      CalendarRepository repository) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so callers of get() never receive a null service.
    return Preconditions.checkNotNull(
        module.provideNetworkChangeService$treatwell_connect_v4_318_0_318862452_prodRelease(interactor, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
