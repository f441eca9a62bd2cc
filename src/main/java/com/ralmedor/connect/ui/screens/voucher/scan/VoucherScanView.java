/*
 * Declares the operations a presenter can call on the voucher scan view: form enablement and
 * reset, error display, drawer state, camera visibility and pause/resume, scanned-code display,
 * and reading or clearing the typed code.
 */
package com.ralmedor.connect.ui.screens.voucher.scan;

import com.ralmedor.connect.ui.util.ErrorType;
import com.ralmedor.core.view.AndroidView;

public interface VoucherScanView extends AndroidView {

  void resetState(boolean hasCameraPermission);

  void showError(ErrorType errorType, String marketplace);

  void setFormEnabled(boolean enabled);

  boolean isDrawerOpened();

  void onDrawerSlide(float slideOffset);

  void setDrawerOpened(boolean opened);

  void onShowCamera(boolean hasCameraPermission);

  void onVoucherScanned(String rawCode);

  void onResume();

  void onPause();

  void clearVoucherInput();

  String getVoucherCode();
}
