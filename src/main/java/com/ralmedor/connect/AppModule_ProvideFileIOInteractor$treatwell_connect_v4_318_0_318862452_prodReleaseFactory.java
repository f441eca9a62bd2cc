/*
 * Supplies a FileIOInteractor by asking AppModule for one and feeding it a Gson taken from
 * gsonProvider. A caller builds the factory with create or the constructor. Each get call then
 * runs provideInstance, which resolves the Gson first and hands it to the module through the proxy
 * method.
 */
package com.ralmedor.connect;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileIOInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<FileIOInteractor> {

    public final AppModule module;

    /**
     * Queried once on every get call; this factory keeps no Gson or interactor of its own between
     * calls.
     */
    public final Provider<Gson> gsonProvider;

    public AppModule_ProvideFileIOInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public FileIOInteractor get() {
        return provideInstance(module, gsonProvider);
    }

    public static FileIOInteractor provideInstance(AppModule module, Provider<Gson> gsonProvider) {
        return proxyProvideFileIOInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(module, gsonProvider.get());
    }

    public static AppModule_ProvideFileIOInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
            AppModule module, Provider<Gson> gsonProvider) {
        return new AppModule_ProvideFileIOInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, gsonProvider);
    }

    public static FileIOInteractor proxyProvideFileIOInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(
            AppModule instance, Gson gson) {
        // Throws NullPointerException with the message below if the module method returns null, so
        // callers of get never receive null.
        return Preconditions.checkNotNull(
                instance.provideFileIOInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
