package com.ralmedor.connect.ui.screens.gethelp;

import com.ralmedor.connect.bundles.InstanceBundlerGetHelpScreen;
import com.ralmedor.connect.chat.ChatRepoWrapper;
import com.ralmedor.connect.chat.domain.usecase.IsSalesforceBotEnabledUseCase;
import com.ralmedor.connect.data.api.ApiEndpoint;
import com.ralmedor.connect.data.repository.ProductRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.domain.usecase.IsPhoneCallEnabledUseCase;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.util.CustomerSupportProviderZendesk;
import com.ralmedor.connect.util.CustomerSupportProviderZopim;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Presenter on every get(); it keeps no instance.
 */
public final class GetHelpScreen_Presenter_Factory implements Factory<GetHelpScreen.Presenter> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<ApiEndpoint> endpointProvider;

  public final Provider<IsPhoneCallEnabledUseCase> isPhoneCallEnabledUseCaseProvider;

  public final Provider<String> versionNameProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<ErrorDialogPresenter> errorDialogsProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<InstanceBundlerGetHelpScreen> instanceBundlerProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  public final Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider;

  public final Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider;

  public final Provider<ChatRepoWrapper> chatRepoWrapperProvider;

  public final Provider<IsSalesforceBotEnabledUseCase> isSalesforceBotEnabledUseCaseProvider;

  public GetHelpScreen_Presenter_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ITracker> trackerProvider, Provider<ApiEndpoint> endpointProvider, Provider<IsPhoneCallEnabledUseCase> isPhoneCallEnabledUseCaseProvider, Provider<String> versionNameProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<InstanceBundlerGetHelpScreen> instanceBundlerProvider, Provider<ProductRepository> productRepositoryProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider, Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider, Provider<ChatRepoWrapper> chatRepoWrapperProvider, Provider<IsSalesforceBotEnabledUseCase> isSalesforceBotEnabledUseCaseProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarProvider = toolbarProvider;
    this.trackerProvider = trackerProvider;
    this.endpointProvider = endpointProvider;
    this.isPhoneCallEnabledUseCaseProvider = isPhoneCallEnabledUseCaseProvider;
    this.versionNameProvider = versionNameProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.errorDialogsProvider = errorDialogsProvider;
    this.toasterProvider = toasterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
    this.customerSupportProviderZopimProvider = customerSupportProviderZopimProvider;
    this.customerSupportProviderZendeskProvider = customerSupportProviderZendeskProvider;
    this.chatRepoWrapperProvider = chatRepoWrapperProvider;
    this.isSalesforceBotEnabledUseCaseProvider = isSalesforceBotEnabledUseCaseProvider;
  }

  @Override
  public GetHelpScreen.Presenter get() {
    return provideInstance(sessionRepositoryProvider, toolbarProvider, trackerProvider, endpointProvider, isPhoneCallEnabledUseCaseProvider, versionNameProvider, appNavigatorProvider, errorDialogsProvider, toasterProvider, instanceBundlerProvider, productRepositoryProvider, externalServiceLauncherProvider, customerSupportProviderZopimProvider, customerSupportProviderZendeskProvider, chatRepoWrapperProvider, isSalesforceBotEnabledUseCaseProvider);
  }

  public static GetHelpScreen.Presenter provideInstance(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ITracker> trackerProvider, Provider<ApiEndpoint> endpointProvider, Provider<IsPhoneCallEnabledUseCase> isPhoneCallEnabledUseCaseProvider, Provider<String> versionNameProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<InstanceBundlerGetHelpScreen> instanceBundlerProvider, Provider<ProductRepository> productRepositoryProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider, Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider, Provider<ChatRepoWrapper> chatRepoWrapperProvider, Provider<IsSalesforceBotEnabledUseCase> isSalesforceBotEnabledUseCaseProvider) {
    return new GetHelpScreen.Presenter(sessionRepositoryProvider.get(), toolbarProvider.get(), trackerProvider.get(), endpointProvider.get(), isPhoneCallEnabledUseCaseProvider.get(), versionNameProvider.get(), appNavigatorProvider.get(), errorDialogsProvider.get(), toasterProvider.get(), instanceBundlerProvider.get(), productRepositoryProvider.get(), externalServiceLauncherProvider.get(), customerSupportProviderZopimProvider.get(), customerSupportProviderZendeskProvider.get(), chatRepoWrapperProvider.get(), isSalesforceBotEnabledUseCaseProvider.get());
  }

  public static GetHelpScreen_Presenter_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<ToolbarPresenter> toolbarProvider, Provider<ITracker> trackerProvider, Provider<ApiEndpoint> endpointProvider, Provider<IsPhoneCallEnabledUseCase> isPhoneCallEnabledUseCaseProvider, Provider<String> versionNameProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ErrorDialogPresenter> errorDialogsProvider, Provider<Toaster> toasterProvider, Provider<InstanceBundlerGetHelpScreen> instanceBundlerProvider, Provider<ProductRepository> productRepositoryProvider, Provider<ExternalServiceLauncher> externalServiceLauncherProvider, Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider, Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider, Provider<ChatRepoWrapper> chatRepoWrapperProvider, Provider<IsSalesforceBotEnabledUseCase> isSalesforceBotEnabledUseCaseProvider) {
    return new GetHelpScreen_Presenter_Factory(sessionRepositoryProvider, toolbarProvider, trackerProvider, endpointProvider, isPhoneCallEnabledUseCaseProvider, versionNameProvider, appNavigatorProvider, errorDialogsProvider, toasterProvider, instanceBundlerProvider, productRepositoryProvider, externalServiceLauncherProvider, customerSupportProviderZopimProvider, customerSupportProviderZendeskProvider, chatRepoWrapperProvider, isSalesforceBotEnabledUseCaseProvider);
  }

  public static GetHelpScreen.Presenter newPresenter(SessionRepository sessionRepository, ToolbarPresenter toolbar, ITracker tracker, ApiEndpoint endpoint, IsPhoneCallEnabledUseCase isPhoneCallEnabledUseCase, String versionName, AppNavigator appNavigator, ErrorDialogPresenter errorDialogs, Toaster toaster, InstanceBundlerGetHelpScreen instanceBundler, ProductRepository productRepository, ExternalServiceLauncher externalServiceLauncher, CustomerSupportProviderZopim customerSupportProviderZopim, CustomerSupportProviderZendesk customerSupportProviderZendesk, ChatRepoWrapper chatRepoWrapper, IsSalesforceBotEnabledUseCase isSalesforceBotEnabledUseCase) {
    return new GetHelpScreen.Presenter(sessionRepository, toolbar, tracker, endpoint, isPhoneCallEnabledUseCase, versionName, appNavigator, errorDialogs, toaster, instanceBundler, productRepository, externalServiceLauncher, customerSupportProviderZopim, customerSupportProviderZendesk, chatRepoWrapper, isSalesforceBotEnabledUseCase);
  }
}
