/*
 * Builds CustomerListScreen.Presenter instances from twelve dependencies. The factory stores one
 * provider per dependency, and get() forwards them to provideInstance, which resolves each one and
 * calls the presenter constructor. create() only wraps providers into a factory, and
 * newPresenter() builds from instances that are already resolved. All constructor-facing paths
 * pass arguments in one fixed order that must mirror the presenter constructor. The instance
 * bundler has the same type that CustomerListScreen_Module_ProvidesInstanceBundlerFactory in this
 * package supplies.
 */
package com.ralmedor.connect.ui.screens.customer.list;

import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.bundles.InstanceBundlerCustomerScreen;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchPersistence;
import com.ralmedor.connect.ui.util.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerListScreen_Presenter_Factory implements Factory<CustomerListScreen.Presenter> {
    /**
     * Every field is a provider, not a value, so dependencies are fetched only when a presenter is
     * built, and each get() asks all twelve providers again.
     */
    public final Provider<SessionRepository> sessionRepositoryProvider;

    public final Provider<CustomerRepository> customerRepositoryProvider;

    public final Provider<NetworkChangeService> networkChangeServiceProvider;

    public final Provider<ResultPublisherWrapper> resultPublisherWrapperProvider;

    public final Provider<Toaster> toasterProvider;

    public final Provider<AppNavigator> navigatorProvider;

    public final Provider<CustomerSearchPersistence> customerSearchPersistenceProvider;

    public final Provider<ToolbarPresenter> toolbarPresenterProvider;

    public final Provider<InstanceBundlerCustomerScreen> instanceBundlerProvider;
    /**
     * Unlike its siblings, this name lacks the Provider suffix, but the field is still a Provider
     * and still needs get() before its IdlingResourceProvider can be passed on.
     */
    public final Provider<IdlingResourceProvider> idlingResourceProvider;
    public final Provider<AppPermissions> appPermissionsProvider;
    public final Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider;

    /**
     * Assigns parameters to fields one to one. Toaster and navigator share a source line, which
     * makes their order easy to misread when editing.
     */
    public CustomerListScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider,
                                                Provider<CustomerRepository> customerRepositoryProvider,
                                                Provider<NetworkChangeService> networkChangeServiceProvider,
                                                Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
                                                Provider<Toaster> toasterProvider, Provider<AppNavigator> navigatorProvider,
                                                Provider<CustomerSearchPersistence> customerSearchPersistenceProvider,
                                                Provider<ToolbarPresenter> toolbarPresenterProvider,
                                                Provider<InstanceBundlerCustomerScreen> instanceBundlerProvider,
                                                Provider<IdlingResourceProvider> idlingResourceProvider,
                                                Provider<AppPermissions> appPermissionsProvider,
                                                Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.networkChangeServiceProvider = networkChangeServiceProvider;
        this.resultPublisherWrapperProvider = resultPublisherWrapperProvider;
        this.toasterProvider = toasterProvider;
        this.navigatorProvider = navigatorProvider;
        this.customerSearchPersistenceProvider = customerSearchPersistenceProvider;
        this.toolbarPresenterProvider = toolbarPresenterProvider;
        this.instanceBundlerProvider = instanceBundlerProvider;
        this.idlingResourceProvider = idlingResourceProvider;
        this.appPermissionsProvider = appPermissionsProvider;
        this.analyticsRepoWrapperProvider = analyticsRepoWrapperProvider;
    }

    @Override
    public CustomerListScreen.Presenter get() {
        // Passes the fields in constructor order through the static builder, so get() and static
        // callers build presenters identically.
        return provideInstance(sessionRepositoryProvider, customerRepositoryProvider, networkChangeServiceProvider, resultPublisherWrapperProvider, toasterProvider, navigatorProvider, customerSearchPersistenceProvider, toolbarPresenterProvider, instanceBundlerProvider, idlingResourceProvider, appPermissionsProvider, analyticsRepoWrapperProvider);
    }

    public static CustomerListScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider,
                                                               Provider<CustomerRepository> customerRepositoryProvider,
                                                               Provider<NetworkChangeService> networkChangeServiceProvider,
                                                               Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
                                                               Provider<Toaster> toasterProvider,
                                                               Provider<AppNavigator> navigatorProvider,
                                                               Provider<CustomerSearchPersistence> customerSearchPersistenceProvider,
                                                               Provider<ToolbarPresenter> toolbarPresenterProvider,
                                                               Provider<InstanceBundlerCustomerScreen> instanceBundlerProvider,
                                                               Provider<IdlingResourceProvider> idlingResourceProvider,
                                                               Provider<AppPermissions> appPermissionsProvider,
                                                               Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
        // Resolves all twelve providers left to right before the constructor runs: session,
        // customer repository, network change service, result publisher, toaster, navigator,
        // search persistence, toolbar, instance bundler, idling resource, permissions, then
        // analytics. If one throws, the later providers are not asked and no presenter is built.
        return new CustomerListScreen.Presenter(sessionRepositoryProvider.get(), customerRepositoryProvider.get(), networkChangeServiceProvider.get(), resultPublisherWrapperProvider.get(), toasterProvider.get(), navigatorProvider.get(), customerSearchPersistenceProvider.get(), toolbarPresenterProvider.get(), instanceBundlerProvider.get(), idlingResourceProvider.get(), appPermissionsProvider.get(), analyticsRepoWrapperProvider.get());
    }

    public static CustomerListScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider,
                                                              Provider<CustomerRepository> customerRepositoryProvider,
                                                              Provider<NetworkChangeService> networkChangeServiceProvider,
                                                              Provider<ResultPublisherWrapper> resultPublisherWrapperProvider,
                                                              Provider<Toaster> toasterProvider,
                                                              Provider<AppNavigator> navigatorProvider,
                                                              Provider<CustomerSearchPersistence> customerSearchPersistenceProvider,
                                                              Provider<ToolbarPresenter> toolbarPresenterProvider,
                                                              Provider<InstanceBundlerCustomerScreen> instanceBundlerProvider,
                                                              Provider<IdlingResourceProvider> idlingResourceProvider,
                                                              Provider<AppPermissions> appPermissionsProvider,
                                                              Provider<AnalyticsRepoWrapper> analyticsRepoWrapperProvider) {
        // Only stores the providers; no dependency is resolved until get() is called on the
        // returned factory.
        return new CustomerListScreen_Presenter_Factory(sessionRepositoryProvider, customerRepositoryProvider, networkChangeServiceProvider, resultPublisherWrapperProvider, toasterProvider, navigatorProvider, customerSearchPersistenceProvider, toolbarPresenterProvider, instanceBundlerProvider, idlingResourceProvider, appPermissionsProvider, analyticsRepoWrapperProvider);
    }

    /**
     * The consent-form presenter factory takes SessionRepository first and CustomerRepository
     * last, while this one takes them first and second. Keep this signature's order when editing
     * instead of copying the other factory's.
     */
    public static CustomerListScreen.Presenter newPresenter(SessionRepository sessionRepository,
                                                            CustomerRepository customerRepository,
                                                            NetworkChangeService networkChangeService,
                                                            ResultPublisherWrapper resultPublisherWrapper,
                                                            Toaster toaster,
                                                            AppNavigator navigator,
                                                            CustomerSearchPersistence customerSearchPersistence,
                                                            ToolbarPresenter toolbarPresenter,
                                                            InstanceBundlerCustomerScreen instanceBundler,
                                                            IdlingResourceProvider idlingResourceProvider,
                                                            AppPermissions appPermissions,
                                                            AnalyticsRepoWrapper analyticsRepoWrapper) {
        // Makes the same constructor call as provideInstance without the provider lookups, for
        // callers that already hold every dependency.
        return new CustomerListScreen.Presenter(sessionRepository, customerRepository, networkChangeService, resultPublisherWrapper, toaster, navigator, customerSearchPersistence, toolbarPresenter, instanceBundler, idlingResourceProvider, appPermissions, analyticsRepoWrapper);
    }
}
