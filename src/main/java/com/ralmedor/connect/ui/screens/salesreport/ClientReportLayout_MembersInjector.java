/*
 * Injects a ClientReportLayout, drawing one value from each of its two providers per injectMembers
 * call. The presenter is set through the base layout's injector and the tracker through
 * injectTracker.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientReportLayout_MembersInjector implements MembersInjector<ClientReportLayout> {
  public final Provider<ClientReportScreen.Presenter> presenterProvider;

  public final Provider<ITracker> trackerProvider;

  public ClientReportLayout_MembersInjector(
      Provider<ClientReportScreen.Presenter> presenterProvider,
      Provider<ITracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ClientReportLayout> create(
      Provider<ClientReportScreen.Presenter> presenterProvider,
      Provider<ITracker> trackerProvider) {
    return new ClientReportLayout_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ClientReportLayout instance) {
    // Sets the presenter first, then the tracker. Whether layouts share these objects is left to
    // the bindings behind the providers.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly, which needs ClientReportLayout.tracker to be non-private and
   * accessible in this package.
   */
  public static void injectTracker(ClientReportLayout instance, ITracker tracker) {
    instance.tracker = tracker;
  }
}
