/*
 * Exposes a boolean from AppModule as a Boolean binding. Unlike the other factories here, the
 * proxy method returns a primitive boolean, so there is no null check; the value is autoboxed when
 * provideInstance returns it.
 */
package com.ralmedor.connect;

import dagger.internal.Factory;

public final class AppModule_ProvideIsInInstrumentTest$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<Boolean> {

    public final AppModule module;

    public AppModule_ProvideIsInInstrumentTest$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
            AppModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return provideInstance(module);
    }

    public static Boolean provideInstance(AppModule module) {
        return proxyProvideIsInInstrumentTest$treatwell_connect_v4_318_0_318862452_prodRelease(module);
    }

    public static AppModule_ProvideIsInInstrumentTest$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
            AppModule module) {
        return new AppModule_ProvideIsInInstrumentTest$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
    }

    /**
     * The primitive return type means the module result cannot be null, which is why no
     * Preconditions call appears.
     */
    public static boolean proxyProvideIsInInstrumentTest$treatwell_connect_v4_318_0_318862452_prodRelease(
            AppModule instance) {
        return instance.provideIsInInstrumentTest$treatwell_connect_v4_318_0_318862452_prodRelease();
    }
}
