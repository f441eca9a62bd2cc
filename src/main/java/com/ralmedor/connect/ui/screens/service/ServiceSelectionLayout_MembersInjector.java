/*
 * Injects a ServiceSelectionLayout's presenter and featureSwitch fields from two providers.
 * injectMembers sets the presenter first, through the shared PresentedFrameLayout injector, then
 * the feature switch. The component also calls the static injectFeatureSwitch directly and
 * supplies its own value.
 */
package com.ralmedor.connect.ui.screens.service;

import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceSelectionLayout_MembersInjector implements MembersInjector<ServiceSelectionLayout> {
  public final Provider<ServiceSelectionScreen.Presenter> presenterProvider;

  public final Provider<FeatureSwitch> featureSwitchProvider;

  public ServiceSelectionLayout_MembersInjector(
      Provider<ServiceSelectionScreen.Presenter> presenterProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.presenterProvider = presenterProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  public static MembersInjector<ServiceSelectionLayout> create(
      Provider<ServiceSelectionScreen.Presenter> presenterProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new ServiceSelectionLayout_MembersInjector(presenterProvider, featureSwitchProvider);
  }

  @Override
  public void injectMembers(ServiceSelectionLayout instance) {
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
  }

  /**
   * Writes the field directly, so featureSwitch must be accessible from this package. No null
   * check is made.
   */
  public static void injectFeatureSwitch(
      ServiceSelectionLayout instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }
}
