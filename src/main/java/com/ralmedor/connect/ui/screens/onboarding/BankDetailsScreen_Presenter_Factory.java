/*
 * Builds BankDetailsScreen.Presenter objects for Dagger from five dependencies: drawer and toolbar
 * presenters, the supplier repository, the screen's instance bundler and the tracker. The
 * constructor only stores Providers, and nothing is resolved until get(). get() funnels into the
 * static provideInstance, so one construction path serves both the factory instance and static
 * callers. newPresenter is the variant for callers that already hold resolved objects.
 */
package com.ralmedor.connect.ui.screens.onboarding;

import com.ralmedor.connect.bundles.InstanceBundlerBankDetailsScreen;
import com.ralmedor.connect.data.repository.SupplierRepository;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.util.ITracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankDetailsScreen_Presenter_Factory implements Factory<BankDetailsScreen.Presenter> {
  /**
   * Providers are held rather than values so each get() resolves dependencies anew; whether those
   * come back shared or new depends on each Provider.
   */
  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<SupplierRepository> supplierRepositoryProvider;

  public final Provider<InstanceBundlerBankDetailsScreen> instanceBundlerProvider;

  public final Provider<ITracker> trackerProvider;

  public BankDetailsScreen_Presenter_Factory(Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SupplierRepository> supplierRepositoryProvider,
      Provider<InstanceBundlerBankDetailsScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.supplierRepositoryProvider = supplierRepositoryProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BankDetailsScreen.Presenter get() {
    // Hands the stored fields to the static method, so any change to the Presenter's dependencies
    // must be made in provideInstance, create, newPresenter and the constructor together.
    return provideInstance(drawerPresenterProvider, toolbarPresenterProvider, supplierRepositoryProvider, instanceBundlerProvider, trackerProvider);
  }

  public static BankDetailsScreen.Presenter provideInstance(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SupplierRepository> supplierRepositoryProvider,
      Provider<InstanceBundlerBankDetailsScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    // Every call builds a new Presenter. Java evaluates the arguments left to right, so the
    // providers are queried in the order drawer, toolbar, supplier repository, bundler, tracker. A
    // throw from one means the later providers are never called.
    return new BankDetailsScreen.Presenter(drawerPresenterProvider.get(), toolbarPresenterProvider.get(), supplierRepositoryProvider.get(), instanceBundlerProvider.get(), trackerProvider.get());
  }

  public static BankDetailsScreen_Presenter_Factory create(
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<SupplierRepository> supplierRepositoryProvider,
      Provider<InstanceBundlerBankDetailsScreen> instanceBundlerProvider,
      Provider<ITracker> trackerProvider) {
    return new BankDetailsScreen_Presenter_Factory(drawerPresenterProvider, toolbarPresenterProvider, supplierRepositoryProvider, instanceBundlerProvider, trackerProvider);
  }

  /**
   * Skips the Providers entirely and passes the given objects straight to the constructor, in the
   * same parameter order as provideInstance; the caller decides whether they are shared.
   */
  public static BankDetailsScreen.Presenter newPresenter(DrawerPresenter drawerPresenter,
      ToolbarPresenter toolbarPresenter, SupplierRepository supplierRepository,
      InstanceBundlerBankDetailsScreen instanceBundler, ITracker tracker) {
    return new BankDetailsScreen.Presenter(drawerPresenter, toolbarPresenter, supplierRepository, instanceBundler, tracker);
  }
}
