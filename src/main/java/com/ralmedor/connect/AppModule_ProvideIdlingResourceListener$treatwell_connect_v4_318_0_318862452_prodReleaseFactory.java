/*
 * Supplies an IdlingResourceProvider by calling AppModule's provider method, which takes no
 * arguments. The chain of get, provideInstance and the proxy method ends in a null check. A module
 * that returns null therefore fails at lookup time rather than later at the point of use.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.testing.IdlingResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIdlingResourceListener$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<IdlingResourceProvider> {

    public final AppModule module;

    /**
     * Stores the module only; nothing is computed until get is called.
     */
    public AppModule_ProvideIdlingResourceListener$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
            AppModule module) {
        this.module = module;
    }

    @Override
    public IdlingResourceProvider get() {
        return provideInstance(module);
    }

    public static IdlingResourceProvider provideInstance(AppModule module) {
        return proxyProvideIdlingResourceListener$treatwell_connect_v4_318_0_318862452_prodRelease(module);
    }

    public static AppModule_ProvideIdlingResourceListener$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
            AppModule module) {
        return new AppModule_ProvideIdlingResourceListener$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
    }

    public static IdlingResourceProvider proxyProvideIdlingResourceListener$treatwell_connect_v4_318_0_318862452_prodRelease(
            AppModule instance) {
        // Throws NullPointerException with the message below when the module hands back null.
        return Preconditions.checkNotNull(
                instance.provideIdlingResourceListener$treatwell_connect_v4_318_0_318862452_prodRelease(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
