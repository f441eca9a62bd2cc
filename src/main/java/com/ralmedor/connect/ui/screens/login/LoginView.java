/*
 * The login form's view contract: read credentials, show the version, toggle the inputs.
 */
package com.ralmedor.connect.ui.screens.login;

import com.ralmedor.core.view.AndroidView;

public interface LoginView extends AndroidView {
  String getEmail();

  String getPassword();

  void setVersionName(String versionName);

  void setFormEnabled(boolean enabled);
}
