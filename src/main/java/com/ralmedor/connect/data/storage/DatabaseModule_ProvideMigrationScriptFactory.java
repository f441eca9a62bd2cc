/*
 * Supplies the Action0 from DatabaseModule.migrationScript. It first resolves the Application,
 * ApplicationInfo and SharedPreferences providers and then passes their values to the module
 * method. get() delegates to the static provideInstance, which in turn goes through
 * proxyProvideMigrationScript to reject a null result. Each get() builds a new action, and this
 * factory keeps nothing between calls. Running the action is left to the caller.
 */
package com.ralmedor.connect.data.storage;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.functions.Action0;

public final class DatabaseModule_ProvideMigrationScriptFactory implements Factory<Action0> {
    public final DatabaseModule module;

    public final Provider<Application> applicationProvider;

    public final Provider<ApplicationInfo> applicationInfoProvider;

    public final Provider<SharedPreferences> preferencesProvider;

    /**
     * Only stores the module and the three providers. They are resolved later, on each get().
     */
    public DatabaseModule_ProvideMigrationScriptFactory(
            DatabaseModule module,
            Provider<Application> applicationProvider,
            Provider<ApplicationInfo> applicationInfoProvider,
            Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.applicationInfoProvider = applicationInfoProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Action0 get() {
        // Every call resolves all three providers again and asks the module for a new action.
        return provideInstance(module, applicationProvider, applicationInfoProvider,
            preferencesProvider);
    }

    public static DatabaseModule_ProvideMigrationScriptFactory create(DatabaseModule module,
                                          Provider<Application> applicationProvider,
                                          Provider<ApplicationInfo> applicationInfoProvider,
                                          Provider<SharedPreferences> preferencesProvider) {
        return new DatabaseModule_ProvideMigrationScriptFactory(module, applicationProvider,
            applicationInfoProvider, preferencesProvider);
    }

    /**
     * Proxies {@link DatabaseModule#migrationScript(Application, ApplicationInfo, SharedPreferences)}.
     */
    public static Action0 proxyProvideMigrationScript(DatabaseModule instance,
                                                      Application application,
                                                      ApplicationInfo appInfo,
                                                      SharedPreferences prefs) {
        // checkNotNull throws a NullPointerException with this message if migrationScript returns
        // null, so callers can always invoke the result.
        return Preconditions.checkNotNull(instance.migrationScript(application, appInfo, prefs),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Action0 provideInstance(
            DatabaseModule module,
            Provider<Application> applicationProvider,
            Provider<ApplicationInfo> applicationInfoProvider,
            Provider<SharedPreferences> preferencesProvider) {
        // The providers are asked in argument order: application, then application info, then
        // preferences. Getting the deletion action does not run it.
        return proxyProvideMigrationScript(module, applicationProvider.get(),
            applicationInfoProvider.get(), preferencesProvider.get());
    }
}
