/*
 * Injects a NewSalesReportLayout. Each injectMembers call takes one value from the presenter
 * provider and one from the tracker provider. It sets the presenter through the base layout's
 * injector and the tracker through injectTracker.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSalesReportLayout_MembersInjector implements MembersInjector<NewSalesReportLayout> {
  public final Provider<NewSalesReportScreen.Presenter> presenterProvider;

  public final Provider<ITracker> trackerProvider;

  public NewSalesReportLayout_MembersInjector(
      Provider<NewSalesReportScreen.Presenter> presenterProvider,
      Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<NewSalesReportLayout> create(
      Provider<NewSalesReportScreen.Presenter> presenterProvider,
      Provider<ITracker> trackerProvider) {
    return new NewSalesReportLayout_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(NewSalesReportLayout instance) {
    // Sets the presenter, then the tracker; if the presenter provider throws, the tracker field
    // stays unset.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the field directly, so NewSalesReportLayout.tracker must be accessible from this
   * package; a null instance raises NullPointerException.
   */
  public static void injectTracker(NewSalesReportLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
