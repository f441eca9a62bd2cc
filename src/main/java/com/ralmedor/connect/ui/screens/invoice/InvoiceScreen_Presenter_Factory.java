/*
 * Builds invoice-screen presenters from ten dependency providers. The constructor stores the
 * providers, and get passes them to the static provideInstance, which resolves each one and calls
 * the Presenter constructor in a fixed argument order. newPresenter builds the same object from
 * values that are already resolved. create, the constructor, provideInstance and newPresenter all
 * follow the Presenter constructor's parameter order, so adding or reordering a dependency means
 * changing all four together.
 */
package com.ralmedor.connect.ui.screens.invoice;

import com.ralmedor.connect.bundles.InstanceBundlerInvoiceScreen;
import com.ralmedor.connect.data.repository.RemittanceRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.core.component.PermissionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import lib.com.ralmedor.connect.ui.views.invoice.InvoiceService;

public final class InvoiceScreen_Presenter_Factory implements Factory<InvoiceScreen.Presenter> {
  /**
   * Providers are kept instead of values so that each get resolves its dependencies at call time.
   * Whether two presenters share a dependency depends on how that provider is scoped.
   */
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<RemittanceRepository> remittanceRepositoryProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<PermissionsService> permissionsServiceProvider;

  public final Provider<InvoiceService> invoiceServiceProvider;

  public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;

  public final Provider<InstanceBundlerInvoiceScreen> instanceBundlerProvider;

  public final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Only stores the providers. No provider is queried until get or provideInstance runs.
   */
  public InvoiceScreen_Presenter_Factory(Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<InstanceBundlerInvoiceScreen> instanceBundlerProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.invoiceServiceProvider = invoiceServiceProvider;
    this.externalServiceLauncherProvider = externalServiceLauncherProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Returns a new Presenter on every call. Nothing in this class caches the result, so reuse can
   * only come from a caching wrapper placed around the factory.
   */
  @Override
  public InvoiceScreen.Presenter get() {
    return provideInstance(drawerPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, remittanceRepositoryProvider, errorDialogPresenterProvider, permissionsServiceProvider, invoiceServiceProvider, externalServiceLauncherProvider, instanceBundlerProvider, featureSwitchProvider);
  }

  public static InvoiceScreen.Presenter provideInstance(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<InstanceBundlerInvoiceScreen> instanceBundlerProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    // Provider get calls run in argument order, from the drawer presenter to the feature switch.
    // If one provider throws, construction stops and the later providers are never asked.
    return new InvoiceScreen.Presenter(drawerPresenterProvider.get(), sessionRepositoryProvider.get(), toolbarPresenterProvider.get(), remittanceRepositoryProvider.get(), errorDialogPresenterProvider.get(), permissionsServiceProvider.get(), invoiceServiceProvider.get(), externalServiceLauncherProvider.get(), instanceBundlerProvider.get(), featureSwitchProvider.get());
  }

  /**
   * Creates a new factory each time, holding exactly the providers passed in. Arguments are not
   * checked for null here; a null provider only fails when get is first called.
   */
  public static InvoiceScreen_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
      Provider<InstanceBundlerInvoiceScreen> instanceBundlerProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new InvoiceScreen_Presenter_Factory(drawerPresenterProvider, sessionRepositoryProvider, toolbarPresenterProvider, remittanceRepositoryProvider, errorDialogPresenterProvider, permissionsServiceProvider, invoiceServiceProvider, externalServiceLauncherProvider, instanceBundlerProvider, featureSwitchProvider);
  }

  /**
   * For callers that already hold all ten dependencies. No provider is involved, and the values go
   * straight to the constructor in the same order as in provideInstance.
   */
  public static InvoiceScreen.Presenter newPresenter(DrawerPresenter drawerPresenter,
      SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter,
      RemittanceRepository remittanceRepository, ErrorDialogPresenter errorDialogPresenter,
      PermissionsService permissionsService, InvoiceService invoiceService,
      ExternalServiceLauncher externalServiceLauncher,
      InstanceBundlerInvoiceScreen instanceBundler, FeatureSwitch featureSwitch) {
    return new InvoiceScreen.Presenter(drawerPresenter, sessionRepository, toolbarPresenter, remittanceRepository, errorDialogPresenter, permissionsService, invoiceService, externalServiceLauncher, instanceBundler, featureSwitch);
  }
}
