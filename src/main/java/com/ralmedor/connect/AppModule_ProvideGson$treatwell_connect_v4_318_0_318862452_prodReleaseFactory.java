/*
 * Supplies a Gson by calling AppModule's provider method each time get runs, with no inputs of its
 * own. Other factories here, such as those for FileIOInteractor and GsonWrapper, take a
 * Provider<Gson> that this factory can fill.
 */
package com.ralmedor.connect;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGson$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<Gson> {

    public final AppModule module;

    public AppModule_ProvideGson$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideInstance(module);
    }

    public static Gson provideInstance(AppModule module) {
        return proxyProvideGson$treatwell_connect_v4_318_0_318862452_prodRelease(module);
    }

    public static AppModule_ProvideGson$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(AppModule module) {
        return new AppModule_ProvideGson$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
    }

    /**
     * A null Gson from the module triggers a NullPointerException with the message below.
     */
    public static Gson proxyProvideGson$treatwell_connect_v4_318_0_318862452_prodRelease(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideGson$treatwell_connect_v4_318_0_318862452_prodRelease(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
