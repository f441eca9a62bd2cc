/*
 * Keeps one root Mortar scope named root that holds the app's Dagger component, built in onCreate,
 * and routes getSystemService lookups to it first; CoreActivity finds its own scopes as children
 * of this one.
 */
package com.ralmedor.core;

import android.app.Application;

import androidx.annotation.VisibleForTesting;

import mortar.MortarScope;

/**
 * Base application class, which provides Dagger and Mortar services.
 */
public abstract class CoreApplication<T extends DaggerComponent> extends Application {

  public MortarScope mortarScope;
  public T appComponent;

  public abstract T buildAppComponentAndInject();

  @Override public Object getSystemService(String name) {
    return mortarScope != null && mortarScope.hasService(name) ?
        mortarScope.getService(name) : super.getSystemService(name);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    recreateRootScope();
  }

  /**
   * Destroys any previous root before building a new component, so the scope and appComponent
   * always change together.
   */
  public final void recreateRootScope() {
    if (mortarScope != null) {
      mortarScope.destroy();
    }
    appComponent = buildAppComponentAndInject();
    mortarScope = MortarScope.buildRootScope()
        .withService(DaggerService.SERVICE_NAME, appComponent)
        .build("root");
  }

  /**
   * Test variant that installs a supplied component instead of building one.
   */
  @VisibleForTesting
  public final void recreateRootScope(T component) {
    if (mortarScope != null) {
      mortarScope.destroy();
    }
    appComponent = component;
    mortarScope = MortarScope.buildRootScope()
            .withService(DaggerService.SERVICE_NAME, component)
            .build("root");
  }

}
