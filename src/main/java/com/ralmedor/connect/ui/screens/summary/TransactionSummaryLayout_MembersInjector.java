/*
 * Injects three members into a TransactionSummaryLayout. The presenter goes in through the
 * PresentedRelativeLayout injector, while instanceBundler and autoPrintPersistence are set by
 * direct field assignment. injectMembers resolves each provider once per call, in that order. The
 * static inject methods let other code set one field from an object it already holds, without a
 * provider.
 */
package com.ralmedor.connect.ui.screens.summary;

import com.ralmedor.connect.bundles.InstanceBundlerTransactionSummaryScreen;
import com.ralmedor.connect.util.AutoPrintPersistence;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionSummaryLayout_MembersInjector implements MembersInjector<TransactionSummaryLayout> {
  public final Provider<TransactionSummaryScreen.Presenter> presenterProvider;

  public final Provider<InstanceBundlerTransactionSummaryScreen> instanceBundlerProvider;

  public final Provider<AutoPrintPersistence> autoPrintPersistenceProvider;

  public TransactionSummaryLayout_MembersInjector(
      Provider<TransactionSummaryScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerTransactionSummaryScreen> instanceBundlerProvider,
      Provider<AutoPrintPersistence> autoPrintPersistenceProvider) {
    this.presenterProvider = presenterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
    this.autoPrintPersistenceProvider = autoPrintPersistenceProvider;
  }

  public static MembersInjector<TransactionSummaryLayout> create(
      Provider<TransactionSummaryScreen.Presenter> presenterProvider,
      Provider<InstanceBundlerTransactionSummaryScreen> instanceBundlerProvider,
      Provider<AutoPrintPersistence> autoPrintPersistenceProvider) {
    return new TransactionSummaryLayout_MembersInjector(presenterProvider, instanceBundlerProvider, autoPrintPersistenceProvider);
  }

  @Override
  public void injectMembers(TransactionSummaryLayout instance) {
    // The presenter is set first. If its provider throws, the bundler and auto-print fields stay
    // unset.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
    injectAutoPrintPersistence(instance, autoPrintPersistenceProvider.get());
  }

  public static void injectInstanceBundler(TransactionSummaryLayout instance,
      InstanceBundlerTransactionSummaryScreen instanceBundler) {
    // Writes the field directly, so instanceBundler on TransactionSummaryLayout must stay visible
    // within this package and cannot be private.
    instance.instanceBundler = instanceBundler;
  }

  public static void injectAutoPrintPersistence(TransactionSummaryLayout instance,
      AutoPrintPersistence autoPrintPersistence) {
    // Same direct write as above, with the same visibility requirement on autoPrintPersistence.
    instance.autoPrintPersistence = autoPrintPersistence;
  }
}
