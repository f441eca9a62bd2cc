/*
 * Supplies a MediaRepository by handing a ConnectApi, read from apiProvider, to AppModule's
 * provider method. get resolves the ConnectApi first in provideInstance. The proxy method then
 * calls the module and null-checks its return before it reaches the caller.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.photo.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMediaUploadInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<MediaRepository> {

    public final AppModule module;

    /**
     * Resolved lazily on each get, so building this factory does not require the ConnectApi to
     * exist yet.
     */
    public final Provider<ConnectApi> apiProvider;

    public AppModule_ProvideMediaUploadInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
            AppModule module, Provider<ConnectApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public MediaRepository get() {
        return provideInstance(module, apiProvider);
    }

    public static MediaRepository provideInstance(AppModule module,
            Provider<ConnectApi> apiProvider) {
        return proxyProvideMediaUploadInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(module, apiProvider.get());
    }

    public static AppModule_ProvideMediaUploadInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
            AppModule module, Provider<ConnectApi> apiProvider) {
        return new AppModule_ProvideMediaUploadInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, apiProvider);
    }

    /**
     * Callable directly when a ConnectApi is already in hand; it still throws NullPointerException
     * if the module returns null.
     */
    public static MediaRepository proxyProvideMediaUploadInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(
            AppModule instance, ConnectApi api) {
        return Preconditions.checkNotNull(
                instance.provideMediaUploadInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(api),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
