/*
 * Builds CustomerEditScreen.Presenter objects from nine dependencies: the customer and session
 * repositories, toolbar presenter, instance bundler, toaster, tracker, error dialog presenter,
 * result publisher wrapper and a CustomerLocaleChangeService.Resource. The constructor only stores
 * the providers, and nothing is resolved until get hands them to the static provideInstance.
 * provideInstance calls get on each provider once and passes the values to the Presenter
 * constructor in declared order. newPresenter does the same from already-resolved values, for
 * callers that hold no providers.
 */
package com.ralmedor.connect.ui.screens.customer.edit;

import com.ralmedor.connect.bundles.InstanceBundlerCustomerEditScreen;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerEditScreen_Presenter_Factory implements Factory<CustomerEditScreen.Presenter> {
    /**
     * One provider per Presenter constructor parameter, in constructor order. All nine types are
     * distinct, so passing them to the Presenter constructor in the wrong order fails to compile
     * rather than silently mixing dependencies up.
     */
    public final Provider<CustomerRepository> customerRepositoryProvider;
    public final Provider<ToolbarPresenter> toolbarPresenterProvider;
    public final Provider<InstanceBundlerCustomerEditScreen> instanceBundlerProvider;
    public final Provider<Toaster> toasterProvider;
    public final Provider<ITracker> trackerProvider;
    public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;
    public final Provider<ResultPublisherWrapper> resultPublisherWrapperProvider;
    public final Provider<SessionRepository> sessionRepositoryProvider;
    public final Provider<CustomerLocaleChangeService.Resource> resourceProvider;

    public CustomerEditScreen_Presenter_Factory(Provider<CustomerRepository> customerRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<InstanceBundlerCustomerEditScreen> instanceBundlerProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<ResultPublisherWrapper> resultPublisherWrapperProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<CustomerLocaleChangeService.Resource> resourceProvider) {
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.toolbarPresenterProvider = toolbarPresenterProvider;
        this.instanceBundlerProvider = instanceBundlerProvider;
        this.toasterProvider = toasterProvider;
        this.trackerProvider = trackerProvider;
        this.errorDialogPresenterProvider = errorDialogPresenterProvider;
        this.resultPublisherWrapperProvider = resultPublisherWrapperProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public CustomerEditScreen.Presenter get() {
        return provideInstance(customerRepositoryProvider, toolbarPresenterProvider, instanceBundlerProvider, toasterProvider, trackerProvider, errorDialogPresenterProvider, resultPublisherWrapperProvider, sessionRepositoryProvider, resourceProvider);
    }

    public static CustomerEditScreen.Presenter provideInstance(Provider<CustomerRepository> customerRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<InstanceBundlerCustomerEditScreen> instanceBundlerProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<ResultPublisherWrapper> resultPublisherWrapperProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<CustomerLocaleChangeService.Resource> resourceProvider) {
        // Java evaluates the arguments left to right, so the customer repository is fetched first
        // and the locale resource last. If any get throws, no Presenter is built and the providers
        // after it are not called.
        return new CustomerEditScreen.Presenter(customerRepositoryProvider.get(), toolbarPresenterProvider.get(), instanceBundlerProvider.get(), toasterProvider.get(), trackerProvider.get(), errorDialogPresenterProvider.get(), resultPublisherWrapperProvider.get(), sessionRepositoryProvider.get(), resourceProvider.get());
    }

    /**
     * Only stores the providers, so it does no dependency lookups; the first lookup happens when
     * get is called.
     */
    public static CustomerEditScreen_Presenter_Factory create(Provider<CustomerRepository> customerRepositoryProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<InstanceBundlerCustomerEditScreen> instanceBundlerProvider, Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider, Provider<ErrorDialogPresenter> errorDialogPresenterProvider, Provider<ResultPublisherWrapper> resultPublisherWrapperProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<CustomerLocaleChangeService.Resource> resourceProvider) {
        return new CustomerEditScreen_Presenter_Factory(customerRepositoryProvider, toolbarPresenterProvider, instanceBundlerProvider, toasterProvider, trackerProvider, errorDialogPresenterProvider, resultPublisherWrapperProvider, sessionRepositoryProvider, resourceProvider);
    }

    /**
     * Calls the constructor directly with values that are already resolved. Arguments pass through
     * as given, null included, with no check here.
     */
    public static CustomerEditScreen.Presenter newPresenter(CustomerRepository customerRepository, ToolbarPresenter toolbarPresenter, InstanceBundlerCustomerEditScreen instanceBundler, Toaster toaster, ITracker tracker, ErrorDialogPresenter errorDialogPresenter, ResultPublisherWrapper resultPublisherWrapper, SessionRepository sessionRepository, CustomerLocaleChangeService.Resource resource) {
        return new CustomerEditScreen.Presenter(customerRepository, toolbarPresenter, instanceBundler, toaster, tracker, errorDialogPresenter, resultPublisherWrapper, sessionRepository, resource);
    }
}
