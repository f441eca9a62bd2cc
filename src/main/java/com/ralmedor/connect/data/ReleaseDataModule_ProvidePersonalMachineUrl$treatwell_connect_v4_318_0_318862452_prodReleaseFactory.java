/*
 * Dagger factory that supplies a StringPreference from the release module's personal machine URL
 * provider method, given the resolved SharedPreferences. Each get() resolves the preferences again
 * and calls the module, so this factory keeps no instance between calls. A null result throws.
 */
package com.ralmedor.connect.data;

import android.content.SharedPreferences;

import com.ralmedor.connect.data.prefs.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseDataModule_ProvidePersonalMachineUrl$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<StringPreference> {
  private final ReleaseDataModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public ReleaseDataModule_ProvidePersonalMachineUrl$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ReleaseDataModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {
    // get() is the only instance path; the static methods let callers bypass the stored providers.
    return provideInstance(module, preferencesProvider);
  }

  public static ReleaseDataModule_ProvidePersonalMachineUrl$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ReleaseDataModule module, Provider<SharedPreferences> preferencesProvider) {
    return new ReleaseDataModule_ProvidePersonalMachineUrl$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, preferencesProvider);
  }

  public static StringPreference provideInstance(ReleaseDataModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return proxyProvidePersonalMachineUrl$treatwell_connect_v4_318_0_318862452_prodRelease(module, preferencesProvider.get());
  }

  public static StringPreference proxyProvidePersonalMachineUrl$treatwell_connect_v4_318_0_318862452_prodRelease(
      ReleaseDataModule instance, SharedPreferences preferences) {
    // A null from the module method fails here with a NullPointerException rather than reaching
    // the consumer.
    return Preconditions.checkNotNull(instance.providePersonalMachineUrl$treatwell_connect_v4_318_0_318862452_prodRelease(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
