/*
 * Creates presenters that need no dependencies. create returns one shared factory instance, while
 * get, provideInstance and newLicenseScreenPresenter each build a new presenter on every call.
 */
package com.ralmedor.connect.ui.screens.license;

import dagger.internal.Factory;

public final class LicenseScreenPresenter_Factory implements Factory<LicenseScreenPresenter> {
  public static final LicenseScreenPresenter_Factory INSTANCE = new LicenseScreenPresenter_Factory();

  @Override
  public LicenseScreenPresenter get() {
    return provideInstance();
  }

  public static LicenseScreenPresenter provideInstance() {
    return new LicenseScreenPresenter();
  }

  public static LicenseScreenPresenter_Factory create() {
    return INSTANCE;
  }

  public static LicenseScreenPresenter newLicenseScreenPresenter() {
    return new LicenseScreenPresenter();
  }
}
