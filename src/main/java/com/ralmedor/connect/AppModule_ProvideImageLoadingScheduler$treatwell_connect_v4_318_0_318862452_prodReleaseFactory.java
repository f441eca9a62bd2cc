/*
 * Supplies an rx Scheduler by asking AppModule for it on each get, passing no arguments. get,
 * provideInstance and the proxy method call straight through to the module, and the factory stores
 * nothing but the module reference.
 */
package com.ralmedor.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class AppModule_ProvideImageLoadingScheduler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<Scheduler> {

    public final AppModule module;

    public AppModule_ProvideImageLoadingScheduler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
            AppModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return provideInstance(module);
    }

    /**
     * Static, so the same path can be reached without a factory instance; it only forwards the
     * module.
     */
    public static Scheduler provideInstance(AppModule module) {
        return proxyProvideImageLoadingScheduler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
    }

    public static AppModule_ProvideImageLoadingScheduler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
            AppModule module) {
        return new AppModule_ProvideImageLoadingScheduler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
    }

    public static Scheduler proxyProvideImageLoadingScheduler$treatwell_connect_v4_318_0_318862452_prodRelease(
            AppModule instance) {
        // A null Scheduler from the module is turned into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                instance.provideImageLoadingScheduler$treatwell_connect_v4_318_0_318862452_prodRelease(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
