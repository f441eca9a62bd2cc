/*
 * Fills a CustomerListLayout's injected members. injectMembers first sets the presenter through
 * the shared frame-layout helper, then writes the layout's own toaster field. Both values are
 * taken from their providers on every injection.
 */
package com.ralmedor.connect.ui.screens.customer.list;

import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerListLayout_MembersInjector implements MembersInjector<CustomerListLayout> {
    public final Provider<CustomerListScreen.Presenter> presenterProvider;

    public final Provider<Toaster> toasterProvider;

    public CustomerListLayout_MembersInjector(Provider<CustomerListScreen.Presenter> presenterProvider,
                                              Provider<Toaster> toasterProvider) {
        this.presenterProvider = presenterProvider;
        this.toasterProvider = toasterProvider;
    }

    public static MembersInjector<CustomerListLayout> create(Provider<CustomerListScreen.Presenter> presenterProvider,
                                                             Provider<Toaster> toasterProvider) {
        return new CustomerListLayout_MembersInjector(presenterProvider, toasterProvider);
    }

    @Override
    public void injectMembers(CustomerListLayout instance) {
        PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
        // The toaster is a field of CustomerListLayout itself, so it is written here rather than
        // through the frame-layout helper, which handles only the inherited presenter.
        injectToaster(instance, toasterProvider.get());
    }

    /**
     * Static, so a caller holding a Toaster can set the field without a provider. The write has no
     * null check and replaces any earlier value.
     */
    public static void injectToaster(CustomerListLayout instance, Toaster toaster) {
        instance.toaster = toaster;
    }
}
