/*
 * Supplies a NetworkChangeInteractor by passing the Application from applicationProvider to
 * AppModule's provider method. get calls provideInstance, which resolves the Application and then
 * calls the proxy method. The proxy invokes the module and null-checks its result before returning
 * it. The factory stores only its module and Application provider, so every get repeats the whole
 * path.
 */
package com.ralmedor.connect;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkChangeInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<NetworkChangeInteractor> {

    public final AppModule module;

    public final Provider<Application> applicationProvider;

    /**
     * Both arguments are stored as given; a null module or provider only shows up as a
     * NullPointerException when get is first called.
     */
    public AppModule_ProvideNetworkChangeInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
            AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NetworkChangeInteractor get() {
        return provideInstance(module, applicationProvider);
    }

    public static NetworkChangeInteractor provideInstance(AppModule module,
            Provider<Application> applicationProvider) {
        return proxyProvideNetworkChangeInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(module, applicationProvider.get());
    }

    public static AppModule_ProvideNetworkChangeInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
            AppModule module, Provider<Application> applicationProvider) {
        return new AppModule_ProvideNetworkChangeInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, applicationProvider);
    }

    public static NetworkChangeInteractor proxyProvideNetworkChangeInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(
            AppModule instance, Application application) {
        // A null NetworkChangeInteractor from the module is reported as a NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                instance.provideNetworkChangeInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
