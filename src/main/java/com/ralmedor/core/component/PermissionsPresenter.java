package com.ralmedor.core.component;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import mortar.MortarScope;
import mortar.bundler.BundleService;

/**
 * Runtime permission plugin. Checks and requests permissions and forwards request results to
 * its registrants.
 */
public class PermissionsPresenter
    extends ScopedComponentPresenter<PermissionsPresenter.View,
    PermissionsPresenter.PermissionRequestResultListener>
    implements PermissionsService {

  public final Application application;

  public PermissionsPresenter(Application application) {
    this.application = application;
  }

  /**
   * Returns if the permission is granted.
   *
   * @param permissions Permissions to check.
   * @return True if all permissions are granted.
   */
  @Override public boolean hasPermission(String... permissions) {
    // An empty argument list returns true.
    for (String permission : permissions) {
      // Checks against the application context, so no view is needed.
      int permissionCheck = ContextCompat.checkSelfPermission(application, permission);
      if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  @Override public void requestPermission(int requestCode, String... permissions) {
    // Without a view the request is dropped, and no result will ever reach the registrants.
    if (!hasView()) return;
    ActivityCompat.requestPermissions(getView().getActivity(), permissions, requestCode);
  }

  @Override public boolean shouldShowRequestPermissionRationale(String permission) {
    // Returns false when no view is attached.
    return getView() != null && ActivityCompat.shouldShowRequestPermissionRationale(
        getView().getActivity(), permission);
  }

  public void onPermissionsResultReceived(int requestCode, String[] permissions, int[] grantResults) {
    // Empty results mean the request was cancelled.
    boolean all = grantResults.length == permissions.length && grantResults.length > 0;
    // all stays true only if the lengths match, at least one result exists and every result is
    // granted. For example, [GRANTED, DENIED] gives false.
    for (int grantResult : grantResults) {
      all &= grantResult == PackageManager.PERMISSION_GRANTED;
    }
    // Every listener receives every result and must filter by requestCode.
    for (PermissionRequestResultListener listener : getRegistrants()) {
      listener.onRequestPermissionResult(requestCode, all);
    }
  }

  @Override public BundleService extractBundleService(View view) {
    return BundleService.getBundleService(view.getMortarScope());
  }

  @Override public void onScopeRegistered(boolean isNewToThisScope, MortarScope mortarScope,
      PermissionRequestResultListener listener) {
    // do nothing
  }

  /**
   * A supported {@code View} for this {@code Presenter}.
   */
  public interface View {

    Activity getActivity();

    MortarScope getMortarScope();
  }

  /**
   * Listens to runtime permission request result.
   */
  public interface PermissionRequestResultListener extends ScopeRegistrant {

    void onRequestPermissionResult(int requestCode, boolean granted);
  }
}
