/*
 * Exposes the InstanceBundlerCustomerScreen made by CustomerListScreen.Module for injection. get()
 * and provideInstance both route to the static proxy, which calls the module's
 * providesInstanceBundler and rejects a null result.
 */
package com.ralmedor.connect.ui.screens.customer.list;

import com.ralmedor.connect.bundles.InstanceBundlerCustomerScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerListScreen_Module_ProvidesInstanceBundlerFactory implements Factory<InstanceBundlerCustomerScreen> {
    public final CustomerListScreen.Module module;

    public CustomerListScreen_Module_ProvidesInstanceBundlerFactory(CustomerListScreen.Module module) {
        this.module = module;
    }

    @Override
    public InstanceBundlerCustomerScreen get() {
        return provideInstance(module);
    }

    public static InstanceBundlerCustomerScreen provideInstance(CustomerListScreen.Module module) {
        return proxyProvidesInstanceBundler(module);
    }

    public static CustomerListScreen_Module_ProvidesInstanceBundlerFactory create(CustomerListScreen.Module module) {
        return new CustomerListScreen_Module_ProvidesInstanceBundlerFactory(module);
    }

    public static InstanceBundlerCustomerScreen proxyProvidesInstanceBundler(CustomerListScreen.Module instance) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so this binding never hands null to its consumers.
        return Preconditions.checkNotNull(instance.providesInstanceBundler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
