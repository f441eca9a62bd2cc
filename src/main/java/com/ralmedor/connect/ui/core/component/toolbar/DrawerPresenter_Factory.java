/*
 * Stateless singleton factory; each get() returns a new DrawerPresenter with no config or screen
 * set.
 */
package com.ralmedor.connect.ui.core.component.toolbar;

import dagger.internal.Factory;

public final class DrawerPresenter_Factory implements Factory<DrawerPresenter> {
  public static final DrawerPresenter_Factory INSTANCE = new DrawerPresenter_Factory();

  @Override
  public DrawerPresenter get() {
    return provideInstance();
  }

  public static DrawerPresenter provideInstance() {
    return new DrawerPresenter();
  }

  public static DrawerPresenter_Factory create() {
    return INSTANCE;
  }

  public static DrawerPresenter newDrawerPresenter() {
    return new DrawerPresenter();
  }
}
