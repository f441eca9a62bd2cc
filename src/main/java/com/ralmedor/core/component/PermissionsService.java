/*
 * Runtime permission checks and requests; registrants are told whether every permission in a
 * request was granted.
 */
package com.ralmedor.core.component;

/**
 * Runtime permission service.
 */
public interface PermissionsService
    extends ScopeRegistrar<PermissionsPresenter.PermissionRequestResultListener> {

  boolean hasPermission(String... permissions);

  void requestPermission(int requestCode, String... permissions);

  boolean shouldShowRequestPermissionRationale(String permission);
}
