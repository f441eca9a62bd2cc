/*
 * Supplies a GsonWrapper that AppModule builds from a Gson taken out of gsonProvider. get
 * delegates to provideInstance, which resolves the Gson before calling the proxy method, so the
 * Gson provider is invoked exactly once per get. Construction goes through create or the public
 * constructor, and both only store their two arguments.
 */
package com.ralmedor.connect;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGsonWrapper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<GsonWrapper> {

    public final AppModule module;

    public final Provider<Gson> gsonProvider;

    public AppModule_ProvideGsonWrapper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public GsonWrapper get() {
        return provideInstance(module, gsonProvider);
    }

    public static GsonWrapper provideInstance(AppModule module, Provider<Gson> gsonProvider) {
        return proxyProvideGsonWrapper$treatwell_connect_v4_318_0_318862452_prodRelease(module, gsonProvider.get());
    }

    public static AppModule_ProvideGsonWrapper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
            AppModule module, Provider<Gson> gsonProvider) {
        return new AppModule_ProvideGsonWrapper$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, gsonProvider);
    }

    /**
     * Usable without a factory instance when a Gson is already at hand; it still enforces a
     * non-null result with a NullPointerException.
     */
    public static GsonWrapper proxyProvideGsonWrapper$treatwell_connect_v4_318_0_318862452_prodRelease(
            AppModule instance, Gson gson) {
        return Preconditions.checkNotNull(
                instance.provideGsonWrapper$treatwell_connect_v4_318_0_318862452_prodRelease(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
