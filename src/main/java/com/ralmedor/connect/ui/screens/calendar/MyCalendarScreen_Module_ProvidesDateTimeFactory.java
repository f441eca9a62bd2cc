/*
 * Supplies a Joda DateTime from the module's provideDate, which get reaches through
 * provideInstance and proxyProvidesDateTime. No value is kept here, so every get calls provideDate
 * again.
 */
package com.ralmedor.connect.ui.screens.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.DateTime;

public final class MyCalendarScreen_Module_ProvidesDateTimeFactory implements Factory<DateTime> {
  public final MyCalendarScreen.Module module;

  public MyCalendarScreen_Module_ProvidesDateTimeFactory(MyCalendarScreen.Module module) {
    this.module = module;
  }

  @Override
  public DateTime get() {
    return provideInstance(module);
  }

  public static DateTime provideInstance(MyCalendarScreen.Module module) {
    return proxyProvidesDateTime(module);
  }

  public static MyCalendarScreen_Module_ProvidesDateTimeFactory create(MyCalendarScreen.Module module) {
    return new MyCalendarScreen_Module_ProvidesDateTimeFactory(module);
  }

  public static DateTime proxyProvidesDateTime(MyCalendarScreen.Module instance) {
    // A null date fails here with a NullPointerException and this message, instead of reaching the
    // class being injected.
    return Preconditions.checkNotNull(instance.provideDate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
