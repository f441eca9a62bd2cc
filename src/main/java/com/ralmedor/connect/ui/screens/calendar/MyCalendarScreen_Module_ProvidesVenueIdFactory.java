/*
 * Supplies the venue id from the module's provideVenueId, with get delegating through
 * provideInstance to proxyProvidesVenueId on each call.
 */
package com.ralmedor.connect.ui.screens.calendar;

import dagger.internal.Factory;

public final class MyCalendarScreen_Module_ProvidesVenueIdFactory implements Factory<Long> {
  public final MyCalendarScreen.Module module;

  public MyCalendarScreen_Module_ProvidesVenueIdFactory(MyCalendarScreen.Module module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideInstance(module);
  }

  public static Long provideInstance(MyCalendarScreen.Module module) {
    return proxyProvidesVenueId(module);
  }

  public static MyCalendarScreen_Module_ProvidesVenueIdFactory create(MyCalendarScreen.Module module) {
    return new MyCalendarScreen_Module_ProvidesVenueIdFactory(module);
  }

  /**
   * Returns a primitive long, so the value can never be null; boxing to Long happens in
   * provideInstance.
   */
  public static long proxyProvidesVenueId(MyCalendarScreen.Module instance) {
    return instance.provideVenueId();
  }
}
