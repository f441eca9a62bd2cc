/*
 * Fills a DepositLayout's injected members with its presenter and its deposit instance bundler.
 * Each injectMembers call takes one value from each stored provider and writes it into the layout,
 * so the layout must already exist and its fields are only set after this runs.
 */
package com.ralmedor.connect.ui.screens.deposit;

import com.ralmedor.connect.bundles.InstanceBundlerDeposit;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositLayout_MembersInjector implements MembersInjector<DepositLayout> {
    public final Provider<DepositScreen.Presenter> presenterProvider;
    public final Provider<InstanceBundlerDeposit> instanceBundlerProvider;

    public DepositLayout_MembersInjector(final Provider<DepositScreen.Presenter> presenterProvider,
                                         final Provider<InstanceBundlerDeposit> instanceBundlerProvider) {
        this.presenterProvider = presenterProvider;
        this.instanceBundlerProvider = instanceBundlerProvider;
    }

    public static MembersInjector<DepositLayout> create(final Provider<DepositScreen.Presenter> presenterProvider,
                                                       final Provider<InstanceBundlerDeposit> instanceBundlerProvider) {
        return new DepositLayout_MembersInjector(presenterProvider, instanceBundlerProvider);
    }

    @Override
    public void injectMembers(final DepositLayout instance) {
        // The presenter goes through PresentedRelativeLayout_MembersInjector's static helper
        // instead of a local setter, and then the bundler is assigned. Each provider is asked once
        // per call.
        PresentedRelativeLayout_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectInstanceBundler(instance, this.instanceBundlerProvider.get());
    }

    /**
     * Writes the field directly with no null check, so instanceBundler must stay reachable from
     * this package.
     */
    public static void injectInstanceBundler(final DepositLayout instance, final InstanceBundlerDeposit instanceBundler) {
        instance.instanceBundler = instanceBundler;
    }
}
