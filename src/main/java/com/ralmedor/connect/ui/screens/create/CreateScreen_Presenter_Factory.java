/*
 * Constructs CreateScreen.Presenter from six dependencies: shared preferences, the toolbar
 * presenter, the appointment and block editing presenters, the screen Type and an optional block
 * draft. get() hands all six providers to provideInstance, which reads each one once and calls the
 * presenter's constructor. Each get() therefore yields a new Presenter, and this factory keeps no
 * instance. newPresenter builds one from values the caller has already resolved, with no provider
 * involved.
 */
package com.ralmedor.connect.ui.screens.create;

import android.content.SharedPreferences;

import com.ralmedor.connect.data.storage.entities.internal.BlockDraft;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.screens.create.appt.AppointmentCreatePresenter;
import com.ralmedor.connect.ui.screens.create.block.BlockEditPresenter;
import com.ralmedor.core.util.optional.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateScreen_Presenter_Factory implements Factory<CreateScreen.Presenter> {
  /**
   * The fields hold providers rather than instances, so the lookups happen only when get() runs,
   * not when the factory is built.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  public final Provider<AppointmentCreatePresenter> appointmentCreatePresenterProvider;

  public final Provider<BlockEditPresenter> blockEditPresenterProvider;

  /**
   * Supplies the Type the presenter is built for; the factory passes it through unchecked.
   */
  public final Provider<CreateScreen.Type> typeProvider;

  /**
   * An empty Optional stands for no block draft; the provider's result is passed through without a
   * check.
   */
  public final Provider<Optional<BlockDraft>> optionalBlockDraftProvider;

  public CreateScreen_Presenter_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppointmentCreatePresenter> appointmentCreatePresenterProvider,
      Provider<BlockEditPresenter> blockEditPresenterProvider,
      Provider<CreateScreen.Type> typeProvider,
      Provider<Optional<BlockDraft>> optionalBlockDraftProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.appointmentCreatePresenterProvider = appointmentCreatePresenterProvider;
    this.blockEditPresenterProvider = blockEditPresenterProvider;
    this.typeProvider = typeProvider;
    this.optionalBlockDraftProvider = optionalBlockDraftProvider;
  }

  @Override
  public CreateScreen.Presenter get() {
    // Passes the stored providers rather than values, so the six lookups happen inside
    // provideInstance.
    return provideInstance(sharedPreferencesProvider, toolbarPresenterProvider, appointmentCreatePresenterProvider, blockEditPresenterProvider, typeProvider, optionalBlockDraftProvider);
  }

  public static CreateScreen_Presenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppointmentCreatePresenter> appointmentCreatePresenterProvider,
      Provider<BlockEditPresenter> blockEditPresenterProvider,
      Provider<CreateScreen.Type> typeProvider,
      Provider<Optional<BlockDraft>> optionalBlockDraftProvider) {
    return new CreateScreen_Presenter_Factory(sharedPreferencesProvider, toolbarPresenterProvider, appointmentCreatePresenterProvider, blockEditPresenterProvider, typeProvider, optionalBlockDraftProvider);
  }

  public static CreateScreen.Presenter newPresenter(SharedPreferences sharedPreferences,
      ToolbarPresenter toolbarPresenter, AppointmentCreatePresenter appointmentCreatePresenter,
      BlockEditPresenter blockEditPresenter, CreateScreen.Type type, Optional<BlockDraft> optionalBlockDraft) {
    // Reads no provider: the caller supplies every value, including the Type and the block draft,
    // and they reach the constructor in this order.
    return new CreateScreen.Presenter(sharedPreferences, toolbarPresenter, appointmentCreatePresenter, blockEditPresenter, type, optionalBlockDraft);
  }

  public static CreateScreen.Presenter provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppointmentCreatePresenter> appointmentCreatePresenterProvider,
      Provider<BlockEditPresenter> blockEditPresenterProvider,
      Provider<CreateScreen.Type> typeProvider,
      Provider<Optional<BlockDraft>> optionalBlockDraftProvider) {
    // Providers are read left to right in constructor parameter order. If two of them have side
    // effects or share scoped state, this is the order in which they run. A provider that throws
    // stops construction before any later provider is read.
    return new CreateScreen.Presenter(sharedPreferencesProvider.get(), toolbarPresenterProvider.get(), appointmentCreatePresenterProvider.get(), blockEditPresenterProvider.get(), typeProvider.get(), optionalBlockDraftProvider.get());
  }
}
