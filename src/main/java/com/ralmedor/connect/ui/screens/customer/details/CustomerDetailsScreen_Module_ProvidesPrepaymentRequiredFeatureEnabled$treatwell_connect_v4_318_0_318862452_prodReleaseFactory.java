/*
 * Exposes the module's prepayment-required feature flag as a Dagger Factory of Boolean. get calls
 * provideInstance, which calls the static proxy, which asks the module every time, so a change in
 * the module's answer shows on the next get.
 */
package com.ralmedor.connect.ui.screens.customer.details;

import dagger.internal.Factory;

public final class CustomerDetailsScreen_Module_ProvidesPrepaymentRequiredFeatureEnabled$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<Boolean> {
    public final CustomerDetailsScreen.Module module;

    public CustomerDetailsScreen_Module_ProvidesPrepaymentRequiredFeatureEnabled$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(CustomerDetailsScreen.Module module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return provideInstance(module);
    }

    public static Boolean provideInstance(CustomerDetailsScreen.Module module) {
        return proxyProvidesPrepaymentRequiredFeatureEnabled$treatwell_connect_v4_318_0_318862452_prodRelease(module);
    }

    public static CustomerDetailsScreen_Module_ProvidesPrepaymentRequiredFeatureEnabled$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(CustomerDetailsScreen.Module module) {
        return new CustomerDetailsScreen_Module_ProvidesPrepaymentRequiredFeatureEnabled$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
    }

    /**
     * Returns a primitive boolean that get boxes into Boolean; no null check is needed because a
     * primitive cannot be null.
     */
    public static boolean proxyProvidesPrepaymentRequiredFeatureEnabled$treatwell_connect_v4_318_0_318862452_prodRelease(CustomerDetailsScreen.Module instance) {
        return instance.providesPrepaymentRequiredFeatureEnabled$treatwell_connect_v4_318_0_318862452_prodRelease();
    }
}
