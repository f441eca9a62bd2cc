/*
 * Stateless factory shared as a singleton; every get() still returns a new DateSwitcherPresenter
 * with no dependencies.
 */
package com.ralmedor.connect.ui.core.component.toolbar;

import dagger.internal.Factory;

public final class DateSwitcherPresenter_Factory implements Factory<DateSwitcherPresenter> {
  public static final DateSwitcherPresenter_Factory INSTANCE = new DateSwitcherPresenter_Factory();

  @Override
  public DateSwitcherPresenter get() {
    return provideInstance();
  }

  public static DateSwitcherPresenter provideInstance() {
    return new DateSwitcherPresenter();
  }

  public static DateSwitcherPresenter_Factory create() {
    return INSTANCE;
  }

  public static DateSwitcherPresenter newDateSwitcherPresenter() {
    return new DateSwitcherPresenter();
  }
}
