/*
 * Injects SettlementReportLayout's presenter by fetching one from the provider and handing it to
 * the scroll view base class's injector; create wraps a provider in a new injector.
 */
package com.ralmedor.connect.ui.screens.closeday.report;

import com.ralmedor.core.view.PresentedScrollView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettlementReportLayout_MembersInjector implements MembersInjector<SettlementReportLayout> {
  public final Provider<SettlementReportScreen.Presenter> presenterProvider;

  public SettlementReportLayout_MembersInjector(
      Provider<SettlementReportScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettlementReportLayout instance) {
    // Calls get() on every injection, so each layout receives whatever the provider returns at
    // that moment.
    PresentedScrollView_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SettlementReportLayout> create(Provider<SettlementReportScreen.Presenter> presenterProvider) {
    return new SettlementReportLayout_MembersInjector(presenterProvider);
  }
}
