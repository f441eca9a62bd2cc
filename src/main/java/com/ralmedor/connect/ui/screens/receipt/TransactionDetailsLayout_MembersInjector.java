/*
 * Fills the injected fields of an existing TransactionDetailsLayout from seven providers. The
 * presenter goes through PresentedFrameLayout's injector. The POS repository, TSS repository,
 * session repository, POS TSS provider, toaster and instance bundler are written as direct field
 * assignments. This layout's base is a frame layout, so its presenter goes through a different
 * superclass injector than the relative-layout screens use. Each injectMembers call asks every
 * provider once, in declaration order.
 */
package com.ralmedor.connect.ui.screens.receipt;

import com.ralmedor.connect.bundles.InstanceBundlerTransactionDetailsScreen;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.PosTssRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.pos.PosTssProvider;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionDetailsLayout_MembersInjector implements MembersInjector<TransactionDetailsLayout> {
  public final Provider<com.ralmedor.connect.ui.screens.receipt.TransactionDetailsScreen.Presenter> presenterProvider;

  public final Provider<PosRepository> posRepositoryProvider;

  /**
   * The field is named tssRepository although its type is PosTssRepository. The layout field it
   * fills uses the same short name.
   */
  public final Provider<PosTssRepository> tssRepositoryProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * The name has "Provider" twice because the dependency type, PosTssProvider, is itself wrapped
   * in a javax.inject Provider.
   */
  public final Provider<PosTssProvider> posTssProviderProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<InstanceBundlerTransactionDetailsScreen> instanceBundlerProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until injectMembers runs.
   */
  public TransactionDetailsLayout_MembersInjector(
      Provider<com.ralmedor.connect.ui.screens.receipt.TransactionDetailsScreen.Presenter> presenterProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<PosTssRepository> tssRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PosTssProvider> posTssProviderProvider,
      Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerTransactionDetailsScreen> instanceBundlerProvider) {
    this.presenterProvider = presenterProvider;
    this.posRepositoryProvider = posRepositoryProvider;
    this.tssRepositoryProvider = tssRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.posTssProviderProvider = posTssProviderProvider;
    this.toasterProvider = toasterProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  public static MembersInjector<TransactionDetailsLayout> create(
      Provider<com.ralmedor.connect.ui.screens.receipt.TransactionDetailsScreen.Presenter> presenterProvider,
      Provider<PosRepository> posRepositoryProvider,
      Provider<PosTssRepository> tssRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PosTssProvider> posTssProviderProvider,
      Provider<Toaster> toasterProvider,
      Provider<InstanceBundlerTransactionDetailsScreen> instanceBundlerProvider) {
    return new TransactionDetailsLayout_MembersInjector(presenterProvider, posRepositoryProvider, tssRepositoryProvider, sessionRepositoryProvider, posTssProviderProvider, toasterProvider, instanceBundlerProvider);
  }

  /**
   * Sets the presenter first, then the six layout fields in constructor order. If a provider
   * throws part way through, the fields after it stay unset on this instance.
   */
  @Override
  public void injectMembers(TransactionDetailsLayout instance) {
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPosRepository(instance, posRepositoryProvider.get());
    injectTssRepository(instance, tssRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectPosTssProvider(instance, posTssProviderProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
  }

  /**
   * Each static inject method is a bare assignment to a field of the layout. The assignment only
   * compiles while that field is not private.
   */
  public static void injectPosRepository(TransactionDetailsLayout instance,
      PosRepository posRepository) {
    instance.posRepository = posRepository;
  }

  public static void injectTssRepository(TransactionDetailsLayout instance,
      PosTssRepository tssRepository) {
    instance.tssRepository = tssRepository;
  }

  public static void injectSessionRepository(TransactionDetailsLayout instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectPosTssProvider(TransactionDetailsLayout instance,
      PosTssProvider posTssProvider) {
    instance.posTssProvider = posTssProvider;
  }

  public static void injectToaster(TransactionDetailsLayout instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * The instance bundler is the last field written on the layout, with no null check.
   */
  public static void injectInstanceBundler(TransactionDetailsLayout instance,
      InstanceBundlerTransactionDetailsScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }
}
