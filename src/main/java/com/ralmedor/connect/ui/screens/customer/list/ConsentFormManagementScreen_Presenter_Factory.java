/*
 * Builds ConsentFormManagementScreen.Presenter instances from seven dependencies. The factory
 * keeps one provider per dependency, and get() forwards them to provideInstance, which resolves
 * each one and calls the presenter constructor. create() only wraps providers into a factory for
 * the graph to hold. newPresenter() skips providers and builds straight from ready instances.
 * Every path passes arguments in one fixed order that must mirror the constructor; the seven types
 * all differ, so a swapped argument fails to compile rather than silently miswiring.
 */
package com.ralmedor.connect.ui.screens.customer.list;

import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.SharedPrefsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentFormManagementScreen_Presenter_Factory implements Factory<ConsentFormManagementScreen.Presenter> {
    /**
     * Fields hold providers rather than values, so nothing is fetched when the factory is made,
     * and every get() asks each provider again.
     */
    public final Provider<SessionRepository> sessionRepositoryProvider;

    public final Provider<Toaster> toasterProvider;

    public final Provider<AppNavigator> navigatorProvider;

    public final Provider<ToolbarPresenter> toolbarPresenterProvider;

    public final Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider;

    public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

    public final Provider<CustomerRepository> customerRepositoryProvider;

    public ConsentFormManagementScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider,
                                                         Provider<Toaster> toasterProvider,
                                                         Provider<AppNavigator> navigatorProvider,
                                                         Provider<ToolbarPresenter> toolbarPresenterProvider,
                                                         Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider,
                                                         Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
                                                         Provider<CustomerRepository> customerRepositoryProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.toasterProvider = toasterProvider;
        this.navigatorProvider = navigatorProvider;
        this.toolbarPresenterProvider = toolbarPresenterProvider;
        this.sharedPrefsInteractorProvider = sharedPrefsInteractorProvider;
        this.externalServiceLauncherProvider = externalServiceLauncherProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    @Override
    public ConsentFormManagementScreen.Presenter get() {
        // Routes through the static builder, so get() and static callers construct presenters
        // identically.
        return provideInstance(sessionRepositoryProvider, toasterProvider, navigatorProvider, toolbarPresenterProvider, sharedPrefsInteractorProvider, externalServiceLauncherProvider, customerRepositoryProvider);
    }

    public static ConsentFormManagementScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider,
                                                                        Provider<Toaster> toasterProvider,
                                                                        Provider<AppNavigator> navigatorProvider,
                                                                        Provider<ToolbarPresenter> toolbarPresenterProvider,
                                                                        Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider,
                                                                        Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
                                                                        Provider<CustomerRepository> customerRepositoryProvider) {
        // Resolves the providers left to right in constructor order: session, toaster, navigator,
        // toolbar, shared prefs, external launcher, then customer repository. If one throws, the
        // later providers are not asked and no presenter is built.
        return new ConsentFormManagementScreen.Presenter(sessionRepositoryProvider.get(), toasterProvider.get(), navigatorProvider.get(), toolbarPresenterProvider.get(), sharedPrefsInteractorProvider.get(), externalServiceLauncherProvider.get(), customerRepositoryProvider.get());
    }

    public static ConsentFormManagementScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider,
                                                                       Provider<Toaster> toasterProvider,
                                                                       Provider<AppNavigator> navigatorProvider,
                                                                       Provider<ToolbarPresenter> toolbarPresenterProvider,
                                                                       Provider<SharedPrefsInteractor> sharedPrefsInteractorProvider,
                                                                       Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
                                                                       Provider<CustomerRepository> customerRepositoryProvider) {
        // Only stores the seven providers; no dependency is touched until get() is called on the
        // returned factory.
        return new ConsentFormManagementScreen_Presenter_Factory(sessionRepositoryProvider, toasterProvider, navigatorProvider, toolbarPresenterProvider, sharedPrefsInteractorProvider, externalServiceLauncherProvider, customerRepositoryProvider);
    }

    public static ConsentFormManagementScreen.Presenter newPresenter(SessionRepository sessionRepository,
                                                                     Toaster toaster,
                                                                     AppNavigator navigator,
                                                                     ToolbarPresenter toolbarPresenter,
                                                                     SharedPrefsInteractor sharedPrefsInteractor,
                                                                     ExternalServiceLauncher externalServiceLauncher,
                                                                     CustomerRepository customerRepository) {
        // Makes the same constructor call as provideInstance but takes resolved instances, for
        // callers that already hold the dependencies and would otherwise wrap them in providers.
        return new ConsentFormManagementScreen.Presenter(sessionRepository, toaster, navigator, toolbarPresenter, sharedPrefsInteractor, externalServiceLauncher, customerRepository);
    }
}
