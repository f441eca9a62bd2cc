/*
 * Creates a PhotoUploadPersistence by giving a SharedPrefsInteractor to AppModule's provide
 * method. The path runs from get() through provideInstance, which resolves the preferences
 * interactor, to the proxy method, which makes the module call and rejects null. create wraps the
 * constructor so callers can build the factory from a module and a provider. get() reuses those
 * two values on every call and does not store the persistence it returns.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.util.PhotoUploadPersistence;
import com.ralmedor.connect.util.SharedPrefsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePhotoUploadPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<PhotoUploadPersistence> {
  public final AppModule module;

  public final Provider<SharedPrefsInteractor> prefsInteractorProvider;

  public AppModule_ProvidePhotoUploadPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      AppModule module,
      Provider<SharedPrefsInteractor> prefsInteractorProvider) {
    this.module = module;
    this.prefsInteractorProvider = prefsInteractorProvider;
  }

  @Override
  public PhotoUploadPersistence get() {  
    return provideInstance(module, prefsInteractorProvider);
  }

  public static AppModule_ProvidePhotoUploadPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      AppModule module,
      Provider<SharedPrefsInteractor> prefsInteractorProvider) {
    return new AppModule_ProvidePhotoUploadPersistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, prefsInteractorProvider);
  }

  public static PhotoUploadPersistence provideInstance(
      AppModule module,
      Provider<SharedPrefsInteractor> prefsInteractorProvider) {
    // One interactor is taken from the provider per call and passed straight to the module.
    return proxyProvidePhotoUploadPersistence$treatwell_connect_v4_318_0_318862452_prodRelease(module, prefsInteractorProvider.get());
  }

  public static PhotoUploadPersistence proxyProvidePhotoUploadPersistence$treatwell_connect_v4_318_0_318862452_prodRelease(
      AppModule module,
      SharedPrefsInteractor prefsInteractor) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePhotoUploadPersistence$treatwell_connect_v4_318_0_318862452_prodRelease(prefsInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
