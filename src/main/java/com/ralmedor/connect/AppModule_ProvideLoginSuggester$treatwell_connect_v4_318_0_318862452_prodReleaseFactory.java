/*
 * Supplies a LoginSuggester by passing a FileIOInteractor, drawn from interactorProvider, into
 * AppModule's provider method. When interactorProvider is the FileIOInteractor factory above, a
 * Gson is resolved first, then the interactor, then the suggester. The resolution runs through
 * provideInstance and then the null-checking proxy method.
 */
package com.ralmedor.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoginSuggester$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<LoginSuggester> {

    public final AppModule module;

    /**
     * Queried on every get; the factory itself keeps no interactor between calls.
     */
    public final Provider<FileIOInteractor> interactorProvider;

    public AppModule_ProvideLoginSuggester$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
            AppModule module, Provider<FileIOInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public LoginSuggester get() {
        return provideInstance(module, interactorProvider);
    }

    public static LoginSuggester provideInstance(AppModule module,
            Provider<FileIOInteractor> interactorProvider) {
        return proxyProvideLoginSuggester$treatwell_connect_v4_318_0_318862452_prodRelease(module, interactorProvider.get());
    }

    public static AppModule_ProvideLoginSuggester$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
            AppModule module, Provider<FileIOInteractor> interactorProvider) {
        return new AppModule_ProvideLoginSuggester$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, interactorProvider);
    }

    public static LoginSuggester proxyProvideLoginSuggester$treatwell_connect_v4_318_0_318862452_prodRelease(
            AppModule instance, FileIOInteractor interactor) {
        // The module's result is checked and turned into a NullPointerException if it is null; the
        // interactor argument is not checked here.
        return Preconditions.checkNotNull(
                instance.provideLoginSuggester$treatwell_connect_v4_318_0_318862452_prodRelease(interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
