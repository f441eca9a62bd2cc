/*
 * Fills a RateAppFeedbackLayout's two injectable fields from providers: the presenter through
 * PresentedFrameLayout's own injector, then its dialogWithDelayFactory field directly.
 * injectMembers calls get on both providers on every call, so any caching depends on the providers
 * passed to create.
 */
package com.ralmedor.connect.ui.screens.report;

import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateAppFeedbackLayout_MembersInjector
    implements MembersInjector<RateAppFeedbackLayout> {
  public final Provider<RateAppFeedbackScreen.Presenter> presenterProvider;
  public final Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider;

  public RateAppFeedbackLayout_MembersInjector(
      Provider<RateAppFeedbackScreen.Presenter> presenterProvider,
      Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogWithDelayFactoryProvider = dialogWithDelayFactoryProvider;
  }

  public static MembersInjector<RateAppFeedbackLayout> create(
      Provider<RateAppFeedbackScreen.Presenter> presenterProvider,
      Provider<DialogWithDelayFactory> dialogWithDelayFactoryProvider) {
    return new RateAppFeedbackLayout_MembersInjector(
        presenterProvider, dialogWithDelayFactoryProvider);
  }

  @Override
  public void injectMembers(RateAppFeedbackLayout instance) {
    // Sets the presenter first, then the dialog factory; neither value is null-checked here.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectDialogWithDelayFactory(instance, dialogWithDelayFactoryProvider.get());
  }

  public static void injectDialogWithDelayFactory(
      RateAppFeedbackLayout instance, DialogWithDelayFactory dialogWithDelayFactory) {
    // Static so a component can set the field without building an injector, as
    // DaggerRateAppFeedbackScreen_Component.injectLayout does.
    instance.dialogWithDelayFactory = dialogWithDelayFactory;
  }
}
