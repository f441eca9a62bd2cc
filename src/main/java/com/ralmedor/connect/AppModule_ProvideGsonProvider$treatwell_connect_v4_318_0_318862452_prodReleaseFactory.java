/*
 * Wraps a Gson into a DataProvider<Gson> by handing it to AppModule's provider method. Calls flow
 * from get to provideInstance, which pulls the Gson from gsonProvider, and then to the proxy
 * method, which invokes the module and null-checks its result. The factory holds only the module
 * and the Gson provider, so each get repeats the module call.
 */
package com.ralmedor.connect;

import com.google.gson.Gson;
import com.ralmedor.connect.data.providers.DataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGsonProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<DataProvider<Gson>> {

    public final AppModule module;

    /**
     * This is the javax.inject Provider that supplies the raw Gson, not the DataProvider this
     * factory returns.
     */
    public final Provider<Gson> gsonProvider;

    public AppModule_ProvideGsonProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public DataProvider<Gson> get() {
        return provideInstance(module, gsonProvider);
    }

    public static DataProvider<Gson> provideInstance(AppModule module, Provider<Gson> gsonProvider) {
        return proxyProvideGsonProvider$treatwell_connect_v4_318_0_318862452_prodRelease(module, gsonProvider.get());
    }

    public static AppModule_ProvideGsonProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
            AppModule module, Provider<Gson> gsonProvider) {
        return new AppModule_ProvideGsonProvider$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, gsonProvider);
    }

    public static DataProvider<Gson> proxyProvideGsonProvider$treatwell_connect_v4_318_0_318862452_prodRelease(
            AppModule instance, Gson gson) {
        // Only the returned DataProvider is checked for null here; the Gson argument is passed
        // through unchecked.
        return Preconditions.checkNotNull(
                instance.provideGsonProvider$treatwell_connect_v4_318_0_318862452_prodRelease(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
