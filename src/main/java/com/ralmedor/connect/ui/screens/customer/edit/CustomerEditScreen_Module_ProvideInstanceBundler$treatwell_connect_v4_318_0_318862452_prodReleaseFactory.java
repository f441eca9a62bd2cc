/*
 * Supplies the InstanceBundlerCustomerEditScreen for the customer edit screen by asking
 * CustomerEditScreen.Module for it. get runs provideInstance, which runs the static proxy that
 * calls the module with no arguments. The module is the only input, and each get asks it again.
 */
package com.ralmedor.connect.ui.screens.customer.edit;

import com.ralmedor.connect.bundles.InstanceBundlerCustomerEditScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerEditScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerCustomerEditScreen> {
    public final CustomerEditScreen.Module module;

    public CustomerEditScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(CustomerEditScreen.Module module) {
        this.module = module;
    }

    @Override
    public InstanceBundlerCustomerEditScreen get() {
        return provideInstance(module);
    }

    public static InstanceBundlerCustomerEditScreen provideInstance(CustomerEditScreen.Module module) {
        return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
    }

    public static CustomerEditScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(CustomerEditScreen.Module module) {
        return new CustomerEditScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
    }

    public static InstanceBundlerCustomerEditScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(CustomerEditScreen.Module instance) {
        // A null bundler from the module fails here with NullPointerException and this message, so
        // a presenter built from this path never receives null.
        return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
