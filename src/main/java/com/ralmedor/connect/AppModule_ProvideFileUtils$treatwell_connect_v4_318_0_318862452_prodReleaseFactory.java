/*
 * Supplies FileUtils by calling AppModule's provider method with no other inputs; get,
 * provideInstance and the proxy method form a straight chain that ends in a null check.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.util.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFileUtils$treatwell_connect_v4_318_0_318862452_prodReleaseFactory
        implements Factory<FileUtils> {

    public final AppModule module;

    /**
     * The module must be non-null, because each get dereferences it in the proxy method.
     */
    public AppModule_ProvideFileUtils$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public FileUtils get() {
        return provideInstance(module);
    }

    public static FileUtils provideInstance(AppModule module) {
        return proxyProvideFileUtils$treatwell_connect_v4_318_0_318862452_prodRelease(module);
    }

    public static AppModule_ProvideFileUtils$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
            AppModule module) {
        return new AppModule_ProvideFileUtils$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
    }

    public static FileUtils proxyProvideFileUtils$treatwell_connect_v4_318_0_318862452_prodRelease(AppModule instance) {
        // A null from the module becomes a NullPointerException carrying this message rather than
        // a null result.
        return Preconditions.checkNotNull(instance.provideFileUtils$treatwell_connect_v4_318_0_318862452_prodRelease(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
