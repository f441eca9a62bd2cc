/*
 * Launch operations plus activity result listener registration; the requestCode given to
 * launchIntentForResult comes back to listeners.
 */
package com.ralmedor.core.component;

import android.content.Intent;
import android.os.Bundle;

/**
 * Intent launcher service.
 */
public interface IntentLauncherService
    extends ScopeRegistrar<IntentLauncher.ActivityResultListener> {

  void launchIntent(Intent intent);

  void launchIntent(Intent intent, Bundle optionsBundle);

  void launchIntentForResult(int requestCode, Intent intent);
}
