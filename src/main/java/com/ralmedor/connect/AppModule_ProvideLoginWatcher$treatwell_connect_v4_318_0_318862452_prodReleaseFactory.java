/*
 * Supplies a LoginWatcher by calling AppModule's no-argument provider method on each get. The call
 * chain runs from get to provideInstance to the proxy method, which null-checks the module's
 * result. The only state is the module reference passed at construction.
 */
package com.ralmedor.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoginWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<LoginWatcher> {

    public final AppModule module;

    public AppModule_ProvideLoginWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public LoginWatcher get() {
        return provideInstance(module);
    }

    public static LoginWatcher provideInstance(AppModule module) {
        return proxyProvideLoginWatcher$treatwell_connect_v4_318_0_318862452_prodRelease(module);
    }

    /**
     * Static shorthand for the constructor; the module is not checked for null until the first
     * get.
     */
    public static AppModule_ProvideLoginWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
            AppModule module) {
        return new AppModule_ProvideLoginWatcher$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
    }

    public static LoginWatcher proxyProvideLoginWatcher$treatwell_connect_v4_318_0_318862452_prodRelease(
            AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLoginWatcher$treatwell_connect_v4_318_0_318862452_prodRelease(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
