/*
 * Supplies a Boolean taken from the module's provideIsForward, passing from get through
 * provideInstance to proxyProvidesScrollToCurrentTime on every call.
 */
package com.ralmedor.connect.ui.screens.calendar;

import dagger.internal.Factory;

public final class MyCalendarScreen_Module_ProvidesScrollToCurrentTimeFactory implements Factory<Boolean> {
  public final MyCalendarScreen.Module module;

  public MyCalendarScreen_Module_ProvidesScrollToCurrentTimeFactory(MyCalendarScreen.Module module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(MyCalendarScreen.Module module) {
    return proxyProvidesScrollToCurrentTime(module);
  }

  public static MyCalendarScreen_Module_ProvidesScrollToCurrentTimeFactory create(MyCalendarScreen.Module module) {
    return new MyCalendarScreen_Module_ProvidesScrollToCurrentTimeFactory(module);
  }

  /**
   * The module returns a primitive boolean, so no null check is needed. provideInstance boxes it
   * into the Boolean that get returns.
   */
  public static boolean proxyProvidesScrollToCurrentTime(MyCalendarScreen.Module instance) {
    return instance.provideIsForward();
  }
}
