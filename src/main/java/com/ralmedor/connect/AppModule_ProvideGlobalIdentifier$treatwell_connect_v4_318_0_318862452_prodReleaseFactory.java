/*
 * Supplies a GlobalIdentifier by passing SharedPreferences, read from preferencesProvider, into
 * AppModule's provider method. Each get call goes through provideInstance, which fetches the
 * preferences first and then calls the proxy method. A failure in the preferences provider
 * therefore surfaces before the module is touched.
 */
package com.ralmedor.connect;

import android.content.SharedPreferences;

import com.ralmedor.connect.pns.GlobalIdentifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlobalIdentifier$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<GlobalIdentifier> {

    public final AppModule module;

    /**
     * Resolved on every get rather than held here; whether repeated calls share one
     * SharedPreferences depends on the provider passed in.
     */
    public final Provider<SharedPreferences> preferencesProvider;

    public AppModule_ProvideGlobalIdentifier$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module,
            Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public GlobalIdentifier get() {
        return provideInstance(module, preferencesProvider);
    }

    public static GlobalIdentifier provideInstance(AppModule module,
            Provider<SharedPreferences> preferencesProvider) {
        return proxyProvideGlobalIdentifier$treatwell_connect_v4_318_0_318862452_prodRelease(module, preferencesProvider.get());
    }

    /**
     * Static builder equivalent to the constructor; it performs no null check on either argument.
     */
    public static AppModule_ProvideGlobalIdentifier$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
            AppModule module, Provider<SharedPreferences> preferencesProvider) {
        return new AppModule_ProvideGlobalIdentifier$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, preferencesProvider);
    }

    public static GlobalIdentifier proxyProvideGlobalIdentifier$treatwell_connect_v4_318_0_318862452_prodRelease(
            AppModule instance, SharedPreferences preferences) {
        // Rejects a null GlobalIdentifier with a NullPointerException instead of returning it.
        return Preconditions.checkNotNull(
                instance.provideGlobalIdentifier$treatwell_connect_v4_318_0_318862452_prodRelease(preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
