/*
 * Injects the payment summary layout's three dependencies: its presenter, the auto-print
 * persistence and the screen's instance bundler. The presenter is written through the static
 * helper of PresentedRelativeLayout_MembersInjector, while the other two fields are set by helpers
 * in this class, so the layout's injection is split across two injector types.
 */
package com.ralmedor.connect.ui.screens.payment;

import com.ralmedor.connect.bundles.InstanceBundlerPaymentSummaryScreen;
import com.ralmedor.connect.util.AutoPrintPersistence;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSummaryLayout_MembersInjector implements MembersInjector<PaymentSummaryLayout> {
  public final Provider<PaymentSummaryScreen.Presenter> presenterProvider;

  public final Provider<AutoPrintPersistence> autoPrintPersistenceProvider;

  public final Provider<InstanceBundlerPaymentSummaryScreen> instanceBundlerProvider;

  public PaymentSummaryLayout_MembersInjector(
      Provider<PaymentSummaryScreen.Presenter> presenterProvider,
      Provider<AutoPrintPersistence> autoPrintPersistenceProvider,
      Provider<InstanceBundlerPaymentSummaryScreen> instanceBundlerProvider) {
    this.presenterProvider = presenterProvider;
    this.autoPrintPersistenceProvider = autoPrintPersistenceProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  public static MembersInjector<PaymentSummaryLayout> create(
      Provider<PaymentSummaryScreen.Presenter> presenterProvider,
      Provider<AutoPrintPersistence> autoPrintPersistenceProvider,
      Provider<InstanceBundlerPaymentSummaryScreen> instanceBundlerProvider) {
    return new PaymentSummaryLayout_MembersInjector(presenterProvider, autoPrintPersistenceProvider, instanceBundlerProvider);
  }

  /**
   * Order is presenter, then auto-print persistence, then bundler; if any provider throws, the
   * layout keeps the earlier values already written and the later fields stay unset.
   */
  @Override
  public void injectMembers(PaymentSummaryLayout instance) {
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAutoPrintPersistence(instance, autoPrintPersistenceProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
  }

  /**
   * Direct field writes like this need the layout's autoPrintPersistence and instanceBundler
   * fields to be accessible from this package.
   */
  public static void injectAutoPrintPersistence(PaymentSummaryLayout instance,
      AutoPrintPersistence autoPrintPersistence) {
    instance.autoPrintPersistence = autoPrintPersistence;
  }

  public static void injectInstanceBundler(PaymentSummaryLayout instance,
      InstanceBundlerPaymentSummaryScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }
}
