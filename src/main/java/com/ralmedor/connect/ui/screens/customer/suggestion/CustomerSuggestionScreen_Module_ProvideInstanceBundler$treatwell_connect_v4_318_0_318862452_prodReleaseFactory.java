/*
 * Exposes the InstanceBundlerCustomerSuggestionScreen built by CustomerSuggestionScreen.Module for
 * injection. get() goes through provideInstance to the static proxy, which calls the module's
 * suffixed bundler method and rejects null. The proxy calls that method by its exact name, so
 * renaming the module method requires renaming the call here.
 */
package com.ralmedor.connect.ui.screens.customer.suggestion;

import com.ralmedor.connect.bundles.InstanceBundlerCustomerSuggestionScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerSuggestionScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerCustomerSuggestionScreen> {
    public final CustomerSuggestionScreen.Module module;

    public CustomerSuggestionScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(CustomerSuggestionScreen.Module module) {
        this.module = module;
    }

    @Override
    public InstanceBundlerCustomerSuggestionScreen get() {
        return provideInstance(module);
    }

    public static InstanceBundlerCustomerSuggestionScreen provideInstance(CustomerSuggestionScreen.Module module) {
        // The static path lets the bundler be obtained from a module instance without first
        // creating this factory.
        return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
    }

    public static CustomerSuggestionScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(CustomerSuggestionScreen.Module module) {
        return new CustomerSuggestionScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
    }

    public static InstanceBundlerCustomerSuggestionScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(CustomerSuggestionScreen.Module instance) {
        // A null from the module raises NullPointerException here, so this binding never yields
        // null to the layouts that receive the bundler.
        return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
