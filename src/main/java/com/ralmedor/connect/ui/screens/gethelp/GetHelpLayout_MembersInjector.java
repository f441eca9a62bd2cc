/*
 * Fills a GetHelpLayout's injected members from two providers. The presenter is set through the
 * scroll-view base class's injector, and the feature switch is written straight to the layout's
 * field.
 */
package com.ralmedor.connect.ui.screens.gethelp;

import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHelpLayout_MembersInjector implements MembersInjector<GetHelpLayout> {
  /**
   * Supplies the presenter handed to the PresentedScrollView base on each injection.
   */
  public final Provider<GetHelpScreen.Presenter> presenterProvider;
  public final Provider<FeatureSwitch> featureSwitchProvider;

  public GetHelpLayout_MembersInjector(Provider<GetHelpScreen.Presenter> presenterProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.presenterProvider = presenterProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  public static MembersInjector<GetHelpLayout> create(
      Provider<GetHelpScreen.Presenter> presenterProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new GetHelpLayout_MembersInjector(presenterProvider, featureSwitchProvider);
  }

  @Override
  public void injectMembers(GetHelpLayout instance) {
    // The presenter is set before the feature switch, and each provider's get() is called once per
    // injectMembers call.
    PresentedScrollView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
  }

  /**
   * Static, so callers holding a ready FeatureSwitch can set the field without building an
   * injector; it assigns with no null check.
   */
  public static void injectFeatureSwitch(GetHelpLayout instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }
}
