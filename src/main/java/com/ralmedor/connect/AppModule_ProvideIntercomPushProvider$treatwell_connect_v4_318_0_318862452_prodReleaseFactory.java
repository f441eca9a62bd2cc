/*
 * Supplies an IntercomPushClientProvider by handing the Application, read from
 * applicationProvider, to AppModule's provider method. get calls provideInstance, which first
 * resolves the Application and then calls the proxy method. The proxy calls the module and
 * null-checks what it returns. The factory keeps its module and Application provider in public
 * final fields and creates nothing until get runs.
 */
package com.ralmedor.connect;

import android.app.Application;

import com.ralmedor.connect.pns.IntercomPushClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIntercomPushProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<IntercomPushClientProvider> {

    public final AppModule module;

    /**
     * Read anew on every get call rather than once at construction, so the factory can be built
     * before the provider is able to supply an Application.
     */
    public final Provider<Application> applicationProvider;

    public AppModule_ProvideIntercomPushProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
            AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IntercomPushClientProvider get() {
        return provideInstance(module, applicationProvider);
    }

    public static IntercomPushClientProvider provideInstance(AppModule module,
            Provider<Application> applicationProvider) {
        return proxyProvideIntercomPushProvider$treatwell_connect_v4_318_0_318862452_prodRelease(module, applicationProvider.get());
    }

    public static AppModule_ProvideIntercomPushProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
            AppModule module, Provider<Application> applicationProvider) {
        return new AppModule_ProvideIntercomPushProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, applicationProvider);
    }

    public static IntercomPushClientProvider proxyProvideIntercomPushProvider$treatwell_connect_v4_318_0_318862452_prodRelease(
            AppModule instance, Application application) {
        // Rejects a null result with a NullPointerException and the message below.
        return Preconditions.checkNotNull(
                instance.provideIntercomPushProvider$treatwell_connect_v4_318_0_318862452_prodRelease(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
