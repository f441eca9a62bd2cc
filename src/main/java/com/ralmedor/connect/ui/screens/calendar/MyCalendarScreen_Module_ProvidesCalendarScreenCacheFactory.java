/*
 * Supplies the CalendarScreenCache from MyCalendarScreen.Module's provideCache. get,
 * provideInstance and proxyProvidesCalendarScreenCache form a chain that ends in that single
 * module call. Nothing is cached here, so each get asks the module again.
 */
package com.ralmedor.connect.ui.screens.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCalendarScreen_Module_ProvidesCalendarScreenCacheFactory implements Factory<CalendarScreenCache> {
  public final MyCalendarScreen.Module module;

  public MyCalendarScreen_Module_ProvidesCalendarScreenCacheFactory(MyCalendarScreen.Module module) {
    this.module = module;
  }

  @Override
  public CalendarScreenCache get() {
    return provideInstance(module);
  }

  public static CalendarScreenCache provideInstance(MyCalendarScreen.Module module) {
    return proxyProvidesCalendarScreenCache(module);
  }

  public static MyCalendarScreen_Module_ProvidesCalendarScreenCacheFactory create(MyCalendarScreen.Module module) {
    return new MyCalendarScreen_Module_ProvidesCalendarScreenCacheFactory(module);
  }

  public static CalendarScreenCache proxyProvidesCalendarScreenCache(MyCalendarScreen.Module instance) {
    // A null from provideCache becomes a NullPointerException carrying this message, rather than
    // being passed on to whatever receives the cache.
    return Preconditions.checkNotNull(instance.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
