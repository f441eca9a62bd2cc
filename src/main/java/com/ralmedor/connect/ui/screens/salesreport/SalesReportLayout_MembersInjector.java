/*
 * Fills SalesReportLayout's presenter through the shared PresentedFrameLayout injector and writes
 * the tracker straight into its public field. The layout's constructor triggers injection through
 * its Dagger component, so the tracker is available by the time onFinishInflate wraps it.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReportLayout_MembersInjector implements MembersInjector<SalesReportLayout> {
  public final Provider<SalesReportScreen.Presenter> presenterProvider;

  public final Provider<ITracker> trackerProvider;

  public SalesReportLayout_MembersInjector(
      Provider<SalesReportScreen.Presenter> presenterProvider, Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SalesReportLayout> create(
      Provider<SalesReportScreen.Presenter> presenterProvider, Provider<ITracker> trackerProvider) {
    return new SalesReportLayout_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SalesReportLayout instance) {
    // The presenter is injected before the tracker, and each provider is asked once per call.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(SalesReportLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
