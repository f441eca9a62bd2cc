/*
 * Fills the dependency fields of a RotaLayout view through Dagger's MembersInjector contract. The
 * four providers are captured once at construction. Each injectMembers call draws one value from
 * every provider and writes it into the view. The presenter goes through the base layout's
 * injector, and the toaster, avatar interactor and instance bundler go through the static helpers
 * here. Another injector can also call those helpers on their own to set a single field.
 */
package com.ralmedor.connect.ui.screens.rota;

import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.InstanceBundlerRotaScreen;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaLayout_MembersInjector implements MembersInjector<RotaLayout> {
  /**
   * Read on every injectMembers call, so whether separate views share one presenter depends on how
   * this provider is bound.
   */
  public final Provider<RotaScreen.Presenter> presenterProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public final Provider<InstanceBundlerRotaScreen> instanceBundlerProvider;

  public RotaLayout_MembersInjector(Provider<RotaScreen.Presenter> presenterProvider,
      Provider<Toaster> toasterProvider, Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<InstanceBundlerRotaScreen> instanceBundlerProvider) {
    this.presenterProvider = presenterProvider;
    this.toasterProvider = toasterProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.instanceBundlerProvider = instanceBundlerProvider;
  }

  public static MembersInjector<RotaLayout> create(Provider<RotaScreen.Presenter> presenterProvider,
      Provider<Toaster> toasterProvider, Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<InstanceBundlerRotaScreen> instanceBundlerProvider) {
    return new RotaLayout_MembersInjector(presenterProvider, toasterProvider, avatarInteractorProvider, instanceBundlerProvider);
  }

  @Override
  public void injectMembers(RotaLayout instance) {
    // The presenter is set first, through the base layout class's injector, before any of the
    // layout's own fields are written.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectAvatarInteractor(instance, avatarInteractorProvider.get());
    injectInstanceBundler(instance, instanceBundlerProvider.get());
  }

  /**
   * Assigns the field directly, so RotaLayout.toaster must be non-private and reachable from this
   * package; a null instance throws NullPointerException.
   */
  public static void injectToaster(RotaLayout instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectAvatarInteractor(RotaLayout instance,
      AvatarInteractor avatarInteractor) {
    instance.avatarInteractor = avatarInteractor;
  }

  public static void injectInstanceBundler(RotaLayout instance,
      InstanceBundlerRotaScreen instanceBundler) {
    instance.instanceBundler = instanceBundler;
  }
}
