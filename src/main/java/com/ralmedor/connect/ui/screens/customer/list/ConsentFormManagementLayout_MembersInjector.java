/*
 * Gives a ConsentFormManagementLayout its presenter. The injector keeps a provider, and each
 * injectMembers call asks it for a ConsentFormManagementScreen.Presenter. It then passes that
 * presenter to the shared relative-layout helper, so the presenter field is set the same way as
 * for other presented relative layouts.
 */
package com.ralmedor.connect.ui.screens.customer.list;

import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentFormManagementLayout_MembersInjector implements MembersInjector<ConsentFormManagementLayout> {
    public final Provider<ConsentFormManagementScreen.Presenter> presenterProvider;

    public ConsentFormManagementLayout_MembersInjector(Provider<ConsentFormManagementScreen.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConsentFormManagementLayout> create(Provider<ConsentFormManagementScreen.Presenter> presenterProvider) {
        return new ConsentFormManagementLayout_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConsentFormManagementLayout instance) {
        // get() runs again on every injection, so whether two layouts share one presenter depends
        // on how the provider is scoped, not on this class.
        PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
