/*
 * Dagger factory that builds BlockEditPresenter from nine providers. create stores the providers.
 * get takes one value from each provider on every call and hands them to provideInstance, which
 * passes them to the presenter constructor in its parameter order. newBlockEditPresenter builds
 * the presenter straight from values without any provider. Nothing is cached, so each get call
 * constructs a new presenter.
 */
package com.ralmedor.connect.ui.screens.create.block;

import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.data.repository.BlockRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.internal.BlockDraft;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.core.util.optional.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.joda.time.DateTime;

public final class BlockEditPresenter_Factory implements Factory<BlockEditPresenter> {
  /**
   * One provider per constructor parameter, held for the factory's lifetime and queried again on
   * every get.
   */
  public final Provider<Optional<BlockDraft>> draftProvider;

  public final Provider<Optional<DateTime>> occurrenceProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<BlockRepository> blockRepositoryProvider;

  public final Provider<DrawerPresenter> drawerPresenterProvider;

  public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<NetworkChangeService> networkChangeServiceProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public BlockEditPresenter_Factory(
      Provider<Optional<BlockDraft>> draftProvider,
      Provider<Optional<DateTime>> occurrenceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<AvatarInteractor> avatarInteractorProvider) {
    this.draftProvider = draftProvider;
    this.occurrenceProvider = occurrenceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.blockRepositoryProvider = blockRepositoryProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
    this.toasterProvider = toasterProvider;
    this.networkChangeServiceProvider = networkChangeServiceProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
  }

  /**
   * Delegates to the static provideInstance, so building from providers lives in one place.
   */
  @Override
  public BlockEditPresenter get() {
    return provideInstance(
        draftProvider,
        occurrenceProvider,
        sessionRepositoryProvider,
        blockRepositoryProvider,
        drawerPresenterProvider,
        errorDialogPresenterProvider,
        toasterProvider,
        networkChangeServiceProvider,
        avatarInteractorProvider);
  }

  /**
   * Calls get once on each provider, in constructor order, so every presenter receives whatever
   * values the providers return at that moment.
   */
  public static BlockEditPresenter provideInstance(
      Provider<Optional<BlockDraft>> draftProvider,
      Provider<Optional<DateTime>> occurrenceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<AvatarInteractor> avatarInteractorProvider) {
    return new BlockEditPresenter(
        draftProvider.get(),
        occurrenceProvider.get(),
        sessionRepositoryProvider.get(),
        blockRepositoryProvider.get(),
        drawerPresenterProvider.get(),
        errorDialogPresenterProvider.get(),
        toasterProvider.get(),
        networkChangeServiceProvider.get(),
        avatarInteractorProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no provider is queried until get runs.
   */
  public static BlockEditPresenter_Factory create(
      Provider<Optional<BlockDraft>> draftProvider,
      Provider<Optional<DateTime>> occurrenceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<NetworkChangeService> networkChangeServiceProvider,
      Provider<AvatarInteractor> avatarInteractorProvider) {
    return new BlockEditPresenter_Factory(
        draftProvider,
        occurrenceProvider,
        sessionRepositoryProvider,
        blockRepositoryProvider,
        drawerPresenterProvider,
        errorDialogPresenterProvider,
        toasterProvider,
        networkChangeServiceProvider,
        avatarInteractorProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the values.
   */
  public static BlockEditPresenter newBlockEditPresenter(
      Optional<BlockDraft> draft,
      Optional<DateTime> occurrence,
      SessionRepository sessionRepository,
      BlockRepository blockRepository,
      DrawerPresenter drawerPresenter,
      ErrorDialogPresenter errorDialogPresenter,
      Toaster toaster,
      NetworkChangeService networkChangeService,
      AvatarInteractor avatarInteractor) {
    return new BlockEditPresenter(
        draft,
        occurrence,
        sessionRepository,
        blockRepository,
        drawerPresenter,
        errorDialogPresenter,
        toaster,
        networkChangeService,
        avatarInteractor);
  }
}
