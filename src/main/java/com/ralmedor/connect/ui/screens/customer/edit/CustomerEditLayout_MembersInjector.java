/*
 * Fills the four injectable fields of a CustomerEditLayout from Dagger providers. create builds
 * the injector. injectMembers passes the presenter to PresentedScrollView_MembersInjector, which
 * sets the field the layout inherits. The error dialog, external service launcher and string
 * resource go through this class's own static setters, which assign the fields directly, so those
 * fields must stay visible within the package.
 */
package com.ralmedor.connect.ui.screens.customer.edit;

import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.util.AppGenericStringResource;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerEditLayout_MembersInjector implements MembersInjector<CustomerEditLayout> {
    public final Provider<CustomerEditScreen.Presenter> presenterProvider;
    public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;
    public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;
    public final Provider<AppGenericStringResource> genericStringResourceProvider;

    public CustomerEditLayout_MembersInjector(Provider<CustomerEditScreen.Presenter> presenterProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<AppGenericStringResource> genericStringResourceProvider) {
        this.presenterProvider = presenterProvider;
        this.errorDialogPresenterProvider = errorDialogPresenterProvider;
        this.externalServiceLauncherProvider = externalServiceLauncherProvider;
        this.genericStringResourceProvider = genericStringResourceProvider;
    }

    public static MembersInjector<CustomerEditLayout> create(Provider<CustomerEditScreen.Presenter> presenterProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<AppGenericStringResource> genericStringResourceProvider) {
        return new CustomerEditLayout_MembersInjector(presenterProvider, errorDialogPresenterProvider, externalServiceLauncherProvider, genericStringResourceProvider);
    }

    /**
     * Sets the presenter first, then the error dialog, launcher and string resource. No setter
     * reads another field, so this order does not change the result. If any get throws, the fields
     * after it stay unset.
     */
    @Override
    public void injectMembers(CustomerEditLayout instance) {
        PresentedScrollView_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectErrorDialog(instance, this.errorDialogPresenterProvider.get());
        injectExternalServiceLauncher(instance, this.externalServiceLauncherProvider.get());
        injectGenericStringResource(instance, this.genericStringResourceProvider.get());
    }

    /**
     * CustomerEditScreen.Presenter also receives an ErrorDialogPresenter through its factory;
     * whether both get the same object depends on how that provider is scoped.
     */
    public static void injectErrorDialog(CustomerEditLayout instance, ErrorDialogPresenter errorDialog) {
        instance.errorDialog = errorDialog;
    }

    public static void injectExternalServiceLauncher(CustomerEditLayout instance, ExternalServiceLauncher externalServiceLauncher) {
        instance.externalServiceLauncher = externalServiceLauncher;
    }

    public static void injectGenericStringResource(CustomerEditLayout instance, AppGenericStringResource genericStringResource) {
        instance.genericStringResource = genericStringResource;
    }
}
