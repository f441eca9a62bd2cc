/*
 * Fills the injectable fields of a CustomerDetailsLayout from three Dagger providers. The static
 * create method builds the injector. Each injectMembers call runs get on every provider once and
 * passes the presenter to PresentedFrameLayout_MembersInjector, which sets the field the layout
 * inherits from its base type. The external service launcher and string resource go through this
 * class's own static setters, which callers may also use directly when they already hold the
 * dependency.
 */
package com.ralmedor.connect.ui.screens.customer.details;

import com.ralmedor.connect.util.AppGenericStringResource;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailsLayout_MembersInjector implements MembersInjector<CustomerDetailsLayout> {
    public final Provider<CustomerDetailsScreen.Presenter> presenterProvider;
    public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;
    public final Provider<AppGenericStringResource> genericStringResourceProvider;

    public CustomerDetailsLayout_MembersInjector(Provider<CustomerDetailsScreen.Presenter> presenterProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<AppGenericStringResource> genericStringResourceProvider) {
        this.presenterProvider = presenterProvider;
        this.externalServiceLauncherProvider = externalServiceLauncherProvider;
        this.genericStringResourceProvider = genericStringResourceProvider;
    }

    public static MembersInjector<CustomerDetailsLayout> create(Provider<CustomerDetailsScreen.Presenter> presenterProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<AppGenericStringResource> genericStringResourceProvider) {
        return new CustomerDetailsLayout_MembersInjector(presenterProvider, externalServiceLauncherProvider, genericStringResourceProvider);
    }

    /**
     * get runs once per provider on each call, so whether two layouts share an instance depends on
     * how that provider is scoped, not on this method.
     */
    @Override
    public void injectMembers(CustomerDetailsLayout instance) {
        PresentedFrameLayout_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectExternalServiceLauncher(instance, this.externalServiceLauncherProvider.get());
        injectGenericStringResource(instance, this.genericStringResourceProvider.get());
    }

    /**
     * Assigns the layout's field directly, so that field must stay visible to this package; the
     * value is stored as given, null included.
     */
    public static void injectExternalServiceLauncher(CustomerDetailsLayout instance, ExternalServiceLauncher externalServiceLauncher) {
        instance.externalServiceLauncher = externalServiceLauncher;
    }

    public static void injectGenericStringResource(CustomerDetailsLayout instance, AppGenericStringResource genericStringResource) {
        instance.genericStringResource = genericStringResource;
    }
}
