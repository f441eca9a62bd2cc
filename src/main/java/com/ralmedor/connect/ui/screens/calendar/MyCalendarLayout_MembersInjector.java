/*
 * Fills the dependency fields of a MyCalendarLayout from six providers captured at construction.
 * injectMembers takes one value from each provider and hands it on. The presenter goes through
 * PresentedRelativeLayout_MembersInjector.injectPresenter. The other five go through the static
 * setters below, which write the layout's fields directly. Those setters can also be called on
 * their own with values already in hand, skipping the providers.
 */
package com.ralmedor.connect.ui.screens.calendar;

import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCalendarLayout_MembersInjector implements MembersInjector<MyCalendarLayout> {
  public final Provider<MyCalendarScreen.Presenter> presenterProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<AvatarInteractor> avatarInteractorProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Each provider is stored as given and nothing is fetched yet, so a provider that fails only
   * fails later, when injectMembers runs.
   */
  public MyCalendarLayout_MembersInjector(Provider<MyCalendarScreen.Presenter> presenterProvider,
      Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<FeatureSwitch> featureSwitchProvider) {
    this.presenterProvider = presenterProvider;
    this.toasterProvider = toasterProvider;
    this.trackerProvider = trackerProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<MyCalendarLayout> create(Provider<MyCalendarScreen.Presenter> presenterProvider,
      Provider<Toaster> toasterProvider, Provider<ITracker> trackerProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<FeatureSwitch> featureSwitchProvider) {
    return new MyCalendarLayout_MembersInjector(presenterProvider, toasterProvider, trackerProvider, avatarInteractorProvider, appNavigatorProvider, featureSwitchProvider);
  }

  @Override
  public void injectMembers(MyCalendarLayout instance) {
    // The presenter is assigned first, then toaster, tracker, avatar interactor, navigator and
    // feature switch. Every get() call happens here, once per injectMembers call, so injecting the
    // same layout twice asks each provider again.
    PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAvatarInteractor(instance, avatarInteractorProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
  }

  /**
   * These setters write MyCalendarLayout fields directly from another class in the same package,
   * so those fields must not be private; making one private would break its setter.
   */
  public static void injectToaster(MyCalendarLayout instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectTracker(MyCalendarLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectAvatarInteractor(MyCalendarLayout instance,
      AvatarInteractor avatarInteractor) {
    instance.avatarInteractor = avatarInteractor;
  }

  public static void injectAppNavigator(MyCalendarLayout instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectFeatureSwitch(MyCalendarLayout instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }
}
