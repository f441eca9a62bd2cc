/*
 * Exposes the module's provideDayAppts as a Factory for CustomerDayAppts. get, provideInstance and
 * the proxy method each delegate to the next. Unlike the instance-bundler factory, nothing here
 * checks for null, so null is an allowed result and anything injected from it must handle that
 * case.
 */
package com.ralmedor.connect.ui.screens.customer.day;

import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.appt.CustomerDayAppts;

import dagger.internal.Factory;

public final class CustomerDayScreen_Module_ProvideCustomerDayApptsFactory implements Factory<CustomerDayAppts> {
  public final CustomerDayScreen.Module module;

  public CustomerDayScreen_Module_ProvideCustomerDayApptsFactory(CustomerDayScreen.Module module) {
    this.module = module;
  }

  @Override
  @Nullable
  public CustomerDayAppts get() {
    return provideInstance(module);
  }

  @Nullable
  public static CustomerDayAppts provideInstance(CustomerDayScreen.Module module) {
    return proxyProvideCustomerDayAppts(module);
  }

  @Nullable
  public static CustomerDayAppts proxyProvideCustomerDayAppts(CustomerDayScreen.Module instance) {
    // The module is asked on every get, so any caching of the appointments is up to
    // provideDayAppts itself.
    return instance.provideDayAppts();
  }

  public static CustomerDayScreen_Module_ProvideCustomerDayApptsFactory create(
      CustomerDayScreen.Module module) {
    return new CustomerDayScreen_Module_ProvideCustomerDayApptsFactory(module);
  }
}
