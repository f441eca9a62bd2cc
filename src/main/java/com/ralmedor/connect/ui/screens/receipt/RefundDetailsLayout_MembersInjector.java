/*
 * Fills the injected fields of an existing RefundDetailsLayout. The presenter goes through
 * PresentedRelativeLayout's injector, then the instance bundler and the auto-print persistence are
 * written directly to the layout. Each injectMembers call fetches one value from each of the three
 * providers. Injecting the same layout a second time replaces its fields with whatever the
 * providers return at that time.
 */
package com.ralmedor.connect.ui.screens.receipt;

import com.ralmedor.connect.bundles.InstanceBundlerRefundDetailsScreen;
import com.ralmedor.connect.util.AutoPrintPersistence;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailsLayout_MembersInjector implements MembersInjector<RefundDetailsLayout> {
  /**
   * Typed on RefundDetailsScreen.Presenter. This presenter is handed to the superclass field, not
   * to a field declared on RefundDetailsLayout.
   */
  public final Provider<com.ralmedor.connect.ui.screens.receipt.RefundDetailsScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerRefundDetailsScreen> instanceBundlerProvider;

  public final Provider<AutoPrintPersistence> autoPrintPersistenceProvider;

  public RefundDetailsLayout_MembersInjector(
      Provider<com.ralmedor.connect.ui.screens.receipt.RefundDetailsScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerRefundDetailsScreen> instanceBundlerProvider,
      Provider<AutoPrintPersistence> autoPrintPersistenceProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.autoPrintPersistenceProvider = autoPrintPersistenceProvider;
  }

  public static MembersInjector<RefundDetailsLayout> create(
      Provider<com.ralmedor.connect.ui.screens.receipt.RefundDetailsScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerRefundDetailsScreen> instanceBundlerProvider,
      Provider<AutoPrintPersistence> autoPrintPersistenceProvider) {
    return new RefundDetailsLayout_MembersInjector(presenterProvider, instanceBundlerProvider, autoPrintPersistenceProvider);
  }

  /**
   * The superclass presenter is set before the layout's own fields. While the presenter is being
   * injected, instanceBundler and autoPrintPersistence are still unset.
   */
  @Override
  public void injectMembers(RefundDetailsLayout instance) {
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectAutoPrintPersistence(instance, autoPrintPersistenceProvider.get());
  }

  public static void injectInstanceBundler(RefundDetailsLayout instance,
      InstanceBundlerRefundDetailsScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }

  /**
   * A direct field write with no null check; whatever the provider returns is stored as it is.
   */
  public static void injectAutoPrintPersistence(RefundDetailsLayout instance,
      AutoPrintPersistence autoPrintPersistence) {
    instance.autoPrintPersistence = autoPrintPersistence;
  }
}
