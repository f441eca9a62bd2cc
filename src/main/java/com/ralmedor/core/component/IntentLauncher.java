/*
 * Sends intent launches to the attached view and fans activity results out to every registered
 * listener. Launches are dropped when no view is attached, and listener bookkeeping comes from
 * ScopedComponentPresenter.
 */
package com.ralmedor.core.component;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import mortar.MortarScope;
import mortar.bundler.BundleService;

public class IntentLauncher
    extends ScopedComponentPresenter<IntentLauncher.View, IntentLauncher.ActivityResultListener>
    implements IntentLauncherService {

  // Intent methods

  @Override public void launchIntent(@NonNull Intent intent) {
    // Null options make this the same as a plain launch.
    launchIntent(intent, null);
  }

  @Override public void launchIntent(Intent intent, Bundle optionsBundle) {
    // With no view the launch is dropped, not queued, and the caller gets no signal.
    if (getView() == null) return;
    getView().launchIntent(intent, optionsBundle);
  }

  @Override public void launchIntentForResult(int requestCode, Intent intent) {
    if (getView() == null) return;
    getView().launchIntent(requestCode, intent);
  }

  // ActivityResultListener method

  public void onActivityResultReceived(int requestCode, int resultCode, Intent data) {
    // getRegistrants builds a new set, so deregistering inside a callback does not disturb this
    // loop; listener order is not defined.
    for (ActivityResultListener listener : getRegistrants()) {
      listener.onActivityResult(requestCode, resultCode, data);
    }
  }

  // Presenter methods

  @Override public BundleService extractBundleService(View view) {
    return BundleService.getBundleService(view.getMortarScope());
  }

  /**
   * Registering triggers nothing here; a listener only sees results delivered after it registers.
   */
  @Override public void onScopeRegistered(boolean isNewToThisScope, MortarScope mortarScope,
      ActivityResultListener listener) {
    // do nothing
  }

  /**
   * A supported {@code View} for this {@code Presenter}.
   */
  public interface View {

    void launchIntent(Intent intent, Bundle optionsBundle);

    void launchIntent(int requestCode, Intent intent);

    MortarScope getMortarScope();
  }

  /**
   * Listens to android activity result.
   */
  public interface ActivityResultListener extends ScopeRegistrant {

    void onActivityResult(int requestCode, int resultCode, Intent data);
  }
}
