/*
 * Shows a camera barcode scanner and a field for typing a voucher code, and passes submitted input
 * and scan results to the injected presenter. A ScanState (SCANNING, SUBMITTED_INPUT,
 * SUBMITTED_SCAN), together with showCamera, soft keyboard visibility and drawerOpened, drives
 * updateLayout. updateLayout moves the input panel between the top and bottom of the screen,
 * toggles overlays, and posts camera start or stop runnables to the view's message queue. Camera
 * start and stop share cameraLock and the cameraRunning flag, so repeated calls do not start or
 * stop the scanner twice. The constructor injects the presenter, onFinishInflate binds views,
 * attach registers the keyboard detector, and detach tears everything down.
 */
package com.ralmedor.connect.ui.screens.voucher.scan;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.zenrito.connect.ui.util.ScreenHelper;
import com.zenrito.connect.ui.util.Views;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.storage.entities.EVoucher;
import com.ralmedor.connect.ui.dialogs.DialogHelper;
import com.ralmedor.connect.ui.util.ErrorType;
import com.ralmedor.connect.ui.util.SoftKeyboardDetector;
import com.ralmedor.connect.ui.util.SoftKeyboardUtils;
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout;
import com.ralmedor.connect.ui.views.widget.ScannerView;
import com.ralmedor.connect.ui.views.widget.TextView;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.core.DaggerService;

import java.util.concurrent.atomic.AtomicBoolean;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import static com.ralmedor.connect.ui.screens.voucher.scan.VoucherScanLayout.ScanState.SCANNING;
import static com.ralmedor.connect.ui.screens.voucher.scan.VoucherScanLayout.ScanState.SUBMITTED_INPUT;
import static com.ralmedor.connect.ui.screens.voucher.scan.VoucherScanLayout.ScanState.SUBMITTED_SCAN;

@SuppressLint("NewApi")
public class VoucherScanLayout extends ProgressRelativeLayout<VoucherScanScreen.Presenter>
    implements VoucherScanView, SoftKeyboardDetector.SoftKeyboardCallback {

  @BindView(R.id.voucher_scan_permission_request_container) View permissionRequestContainer;

  @BindView(R.id.voucher_scanner_view) ScannerView scannerView;

  @BindView(R.id.voucher_scanner_label) TextView scannerLabel;

  @BindView(R.id.voucher_scanner_overlay) View scannerOverlay;

  @BindView(R.id.voucher_scanner_progress) View scannerProgress;

  @BindView(R.id.voucher_input) EditText voucherInput;

  @BindView(R.id.voucher_input_label) TextView voucherInputLabel;

  @BindView(R.id.voucher_input_container) View voucherInputContainer;

  @BindView(R.id.voucher_input_focus_stub) View voucherInputFocusStub;

  @BindView(R.id.voucher_input_submit) View voucherInputSubmit;

  @BindView(R.id.voucher_input_switcher) ViewSwitcher submitAndProgressSwitcher;

  /**
   * Start and stop hold this lock. cameraRunning is true from a successful scannerView.startCamera
   * in startCamera until the next stopCamera.
   */
  private final Object cameraLock = new Object();
  private final AtomicBoolean cameraRunning = new AtomicBoolean();

  private final SoftKeyboardDetector keyboardDetector;

  /**
   * Moves from SCANNING to either submitted state, and from a submitted state only back to
   * SCANNING; setState enforces this.
   */
  private ScanState state = SCANNING;

  private boolean drawerOpened;
  /**
   * Cleared in onPause, so the next startCamera sets the result handler and auto focus again.
   */
  private boolean cameraConfigured;
  private boolean showCamera = false;

  private Dialog dialog;

  /**
   * Held in fields so that removeCallbacks in cancelPendingCameraTasks matches the exact Runnable
   * instances that were posted. A new method reference created at each post would not be removed.
   */
  private Runnable stopCameraRunnable = this::stopCamera;
  private Runnable startCameraRunnable = this::startCamera;

  private float customProperty;

  private int paddingRange;
  private int basePaddingBottom;

  public float getCustomProperty() {
    return customProperty;
  }

  /**
   * Sets the input panel's bottom padding to base plus value times range. For example, a height of
   * 1000, a top padding of 50 and a panel height of 200 give a range of 750; with a base of 16 and
   * a value of 0.5 the padding becomes 16 + 375 = 391. Range and base are cached once they are
   * nonzero and are not recomputed after later layout changes.
   */
  public void setCustomProperty(float customProperty) {
    this.customProperty = customProperty;

    if (paddingRange == 0) {
      paddingRange =
          getHeight() - getPaddingTop() - voucherInputContainer.getHeight();
    }
    if (basePaddingBottom == 0) {
      basePaddingBottom = voucherInputContainer.getPaddingBottom();
    }

    int paddingBottom = basePaddingBottom + (int) (this.customProperty * paddingRange);

    voucherInputContainer.setPadding(voucherInputContainer.getPaddingLeft(),
        voucherInputContainer.getPaddingTop(),
        voucherInputContainer.getPaddingRight(),
        paddingBottom);
  }

  public VoucherScanLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Runs before ButterKnife binding, so the presenter is set before onFinishInflate. The context
    // must expose a VoucherScanScreen.Component through DaggerService.
    DaggerService.<VoucherScanScreen.Component>getDaggerComponent(context).inject(this);

    keyboardDetector = new SoftKeyboardDetector(this);
  }

  @Override public void onFinishInflate() {
    // Must come first, because configureScannerFormats and the listener registration use the bound
    // views.
    ButterKnife.bind(this);

    configureScannerFormats();

    voucherInput.addTextChangedListener(inputFormatter);

    super.onFinishInflate();
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();

    keyboardDetector.register(this);
  }

  /**
   * The camera is stopped before pending tasks are removed, and the removal also drops any queued
   * start that could reopen the camera after detach. An open error dialog is dismissed.
   */
  @Override public void onDetachedFromWindow() {
    stopCamera();

    cancelPendingCameraTasks();

    keyboardDetector.unregister();

    SoftKeyboardUtils.hideSoftKeyboard(this);

    Preconditions.runIfNotNull(dialog, Dialog::dismiss);

    super.onDetachedFromWindow();
  }

  @Override public void onSoftKeyboardVisibilityChange(boolean visible) {
    updateLayout();
  }

  /**
   * Any opening of the drawer stops the camera at once rather than by posting. Only a fully closed
   * drawer (offset 0) with the keyboard hidden posts a start, and startCamera itself still checks
   * state and showCamera.
   */
  @Override public void onDrawerSlide(float slideOffset) {
    if (slideOffset > 0) {
      stopCamera();
    } else if (slideOffset == 0 && !keyboardDetector.isSoftKeyboardVisible()) {
      post(startCameraRunnable);
    }
  }

  @Override public void onShowCamera(boolean show) {
    showCamera = show;
    updateLayout();
  }

  @Override public void onResume() {
    if (!drawerOpened) {
      // Posted with a 425 ms delay. updateLayout or detach can still cancel it through
      // cancelPendingCameraTasks.
      postDelayed(startCameraRunnable, 425);
    }
  }

  @Override public void onPause() {
    stopCamera();

    // Forces the full configuration sequence in startCamera on the next resume.
    cameraConfigured = false;
  }

  @OnClick(R.id.voucher_scan_permission_request_container)
  public void onClickPermissionRequest() {
    presenter.openAppSettings();
  }

  public enum ScanState {
    SCANNING,
    SUBMITTED_INPUT,
    SUBMITTED_SCAN;
  }

  /**
   * The state is set before updateLayout so the layout shows the progress overlay. If the state is
   * not SCANNING, for example on a second tap, the setState check fails before the presenter is
   * called.
   */
  @OnClick(R.id.voucher_input_submit)
  public void onClickSubmit() {
    setState(SUBMITTED_INPUT);
    updateLayout();

    presenter.submitCodeFromInput();
  }

  @OnClick(R.id.voucher_scanner_overlay)
  public void onClickScannerOverlay() {
    if (keyboardDetector.isSoftKeyboardVisible()) {
      SoftKeyboardUtils.hideSoftKeyboard(this);
    }
  }

  @OnClick(R.id.voucher_input_container) public void onClickInputContainer() {
    // Consumes clicks on the input container
  }

  /**
   * Always returns true, which consumes the editor action. It submits only while the submit button
   * is enabled, which the input formatter and setFormEnabled control.
   */
  @OnEditorAction(R.id.voucher_input)
  public boolean onVoucherInputSubmit(KeyEvent keyEvent) {
    if (voucherInputSubmit.isEnabled()) {
      onClickSubmit();
    }
    return true;
  }

  /**
   * The scanner is stopped here and the running flag cleared, so the next startCamera calls
   * scannerView.startCamera again. Setting the text runs inputFormatter, which keeps submit
   * disabled because the state is no longer SCANNING.
   */
  @Override public void onVoucherScanned(String result) {
    stopCamera();
    setState(SUBMITTED_SCAN);
    updateLayout();
    voucherInput.setText(result);
  }

  /**
   * Falls back to the unknown-error text for any type that is not matched. Any previous dialog is
   * dismissed before it is replaced, so only one is shown. Dismissing a dialog returns the state
   * to SCANNING through onDialogDismissed.
   */
  @Override public void showError(ErrorType errorType, String subject) {
    String message = getResources().getString(R.string.error_unknown);

    switch (errorType) {
      case NO_CONNECTION:
        message = getResources().getString(R.string.error_no_connection);
        break;
      case VOUCHER_CODE_NOT_FOUND:
        message = getResources().getString(R.string.error_voucher_not_found);
        break;
      case VOUCHER_INVALID:
        // For an invalid voucher, subject is formatted into the message.
        message = getResources().getString(R.string.error_voucher_invalid, subject);
        break;
      case UNKNOWN:
        message = getResources().getString(R.string.error_unknown);
        break;
    }

    Preconditions.runIfNotNull(
        dialog, d -> d.dismiss());
    dialog = DialogHelper.createSimpleAlertDialog(
        getContext(), message, getResources().getString(R.string.language_ok));
    dialog.setOnDismissListener(this::onDialogDismissed);
    dialog.show();
  }

  private void onDialogDismissed(DialogInterface dialog) {
    setState(SCANNING);
    updateLayout();
  }

  @Override public boolean isDrawerOpened() {
    return drawerOpened;
  }

  @Override public String getVoucherCode() {
    return voucherInput.getText().toString();
  }

  @Override public void clearVoucherInput() {
    voucherInput.setText("");
  }

  @Override public void setDrawerOpened(boolean open) {
    drawerOpened = open;
  }

  @Override public void resetState(boolean showCamera) {
    this.showCamera = showCamera;
    setState(SCANNING);
    updateLayout();
  }

  /**
   * For example, SCANNING to SUBMITTED_SCAN passes, SUBMITTED_SCAN to SCANNING passes, and
   * SUBMITTED_INPUT to SUBMITTED_SCAN fails the check.
   */
  private void setState(ScanState newState) {
    Preconditions.checkState(
        (state == SUBMITTED_INPUT && newState == SCANNING)
            || (state == SUBMITTED_SCAN && newState == SCANNING)
            || state == SCANNING,
        "From %s can only change state to %s", state, SCANNING);

    state = newState;
  }

  @Override public void setFormEnabled(boolean enabled) {
    if (keyboardDetector.isSoftKeyboardVisible()) {
      voucherInputFocusStub.requestFocus();
      SoftKeyboardUtils.showSoftKeyboard(this);
    }

    // A ViewSwitcher holds at most two children. With empty input the switcher is therefore
    // flipped twice and ends on the child it started on; otherwise it is flipped once.
    submitAndProgressSwitcher.showNext();
    if (voucherInput.getText().length() == 0) {
      submitAndProgressSwitcher.showNext();
    }

    // Submit is enabled only when the form is enabled and the text passes
    // EVoucher.isVoucherCodeValid.
    voucherInputSubmit.setEnabled(
        enabled && EVoucher.isVoucherCodeValid(voucherInput.getText().toString()));
    voucherInput.setEnabled(enabled);
  }

  // Limits the input to 17 characters and keeps dashes only at positions 7 and 14.
  private final TextWatcher inputFormatter = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // For example, "ABCDEFGH" has length 8 and no dash at index 7, so a dash is inserted there and
    // the text becomes "ABCDEFG-H". Truncation runs first, before the dash positions are checked.
    @Override public void afterTextChanged(Editable s) {
      if (s.length() > 17) {
        s.delete(17, s.length());
      }

      for (int i = 0; i < s.length(); i++) {
        if (s.charAt(i) == '-' && i != 7 && i != 14) {
          s.delete(i, i + 1);
        }
      }

      if (s.length() > 7 && s.charAt(7) != '-') {
        s.insert(7, "-");
      }

      if (s.length() > 14 && s.charAt(14) != '-') {
        s.insert(14, "-");
      }

      voucherInputSubmit.setEnabled(state == SCANNING
          && EVoucher.isVoucherCodeValid(s.toString()));
    }
  };

  /**
   * Removes any pending camera start or stop first, so only the task scheduled by this pass runs.
   * The panel keeps its current left, right and bottom padding. Its top padding is 16 dp when it
   * is aligned to the bottom (camera shown) and 72 dp when it is aligned to the top (no camera).
   */
  public final void updateLayout() {
    boolean keyboardVisible = keyboardDetector.isSoftKeyboardVisible();
    int backgroundRes;
    int voucherInputPaddingTop;

    cancelPendingCameraTasks();

    int voucherInputPaddingBottom = voucherInputContainer.getPaddingBottom();
    int voucherInputPaddingStart = voucherInputContainer.getPaddingLeft();
    int voucherInputPaddingEnd = voucherInputContainer.getPaddingRight();

    RelativeLayout.LayoutParams voucherInputParams =
        (RelativeLayout.LayoutParams) voucherInputContainer.getLayoutParams();

    if (showCamera) {
      voucherInputPaddingTop = ScreenHelper.dpToPx(getContext(), 16);

      voucherInputParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
      voucherInputParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

      voucherInputLabel.setText(R.string.voucher_input_instructions);

      permissionRequestContainer.setVisibility(View.GONE);

      scannerView.setVisibility(View.VISIBLE);

      backgroundRes = R.drawable.voucher_input_panel_background;
    } else {
      voucherInputPaddingTop = ScreenHelper.dpToPx(getContext(), 72);

      voucherInputParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      voucherInputParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

      voucherInputLabel.setText(R.string.voucher_input_enter_instructions);

      // The permission prompt appears only when the camera is hidden and the keyboard is not
      // showing.
      permissionRequestContainer.setVisibility(keyboardVisible ? View.GONE : View.VISIBLE);

      scannerLabel.setVisibility(View.GONE);

      submitAndProgressSwitcher.setVisibility(View.GONE);

      scannerOverlay.setVisibility(View.VISIBLE);
      scannerProgress.setVisibility(View.GONE);

      scannerView.setVisibility(View.GONE);

      backgroundRes = lib.com.ralmedor.connect.R.drawable.ab_background;
    }

    voucherInputContainer.setLayoutParams(voucherInputParams);

    voucherInputContainer.setBackgroundResource(backgroundRes);
    voucherInputContainer.setPadding(voucherInputPaddingStart, voucherInputPaddingTop,
        voucherInputPaddingEnd, voucherInputPaddingBottom);

    // A visible keyboard takes priority over camera mode: the submit switcher and overlay are
    // shown, and the camera is stopped once the view has been measured.
    if (keyboardVisible) {
      scannerLabel.setVisibility(View.GONE);
      submitAndProgressSwitcher.setVisibility(View.VISIBLE);
      scannerOverlay.setVisibility(View.VISIBLE);
      scannerProgress.setVisibility(View.GONE);

      Views.runAfterMeasure(this, () -> {
        scheduleStopCamera();
      });
    } else if (showCamera) {
      // Only in SCANNING is the live scanner uncovered. The submitted states cover it with the
      // overlay and progress indicator while the presenter works.
      if (state == SCANNING) {
        scannerLabel.setVisibility(View.VISIBLE);
        scannerOverlay.setVisibility(View.GONE);
        scannerProgress.setVisibility(View.GONE);

        if (!drawerOpened) {
          // Start the camera once the layout has been measured.
          Views.runAfterMeasure(this, () -> {
            scheduleStartCamera();
          });
        }
      } else {
        scannerLabel.setVisibility(View.GONE);
        scannerOverlay.setVisibility(View.VISIBLE);
        scannerProgress.setVisibility(View.VISIBLE);
      }
      submitAndProgressSwitcher.setVisibility(View.GONE);

      voucherInput.clearFocus();
    }
  }

  public final void cancelPendingCameraTasks() {
    removeCallbacks(startCameraRunnable);
    removeCallbacks(stopCameraRunnable);
  }

  private void scheduleStartCamera() {
    post(startCameraRunnable);
  }

  private void scheduleStopCamera() {
    post(stopCameraRunnable);
  }

  /**
   * Does nothing unless the state is SCANNING and the camera is meant to be shown. On the first
   * call after a reset of cameraConfigured, the presenter is set as the scan result handler.
   * compareAndSet ensures only one caller actually starts the scanner.
   */
  public final void startCamera() {
    if (state == SCANNING && showCamera) {
      synchronized (cameraLock) {
        if (!cameraConfigured) {
          scannerView.setResultHandler(presenter);
          // Start and stop once before enabling auto focus
          scannerView.startCamera();
          scannerView.stopCamera();
          scannerView.setAutoFocus(true);

          cameraConfigured = true;
        }
        if (cameraRunning.compareAndSet(false, true)) {
          scannerView.startCamera();
        }
      }
    }
  }

  /**
   * Can be called any number of times: scannerView.stopCamera runs only if the running flag was
   * true. It is called both directly and through the posted runnable.
   */
  public final void stopCamera() {
    synchronized (cameraLock) {
      if (cameraRunning.compareAndSet(true, false)) {
        scannerView.stopCamera();
      }
    }
  }

  /**
   * Lets the scanner accept every barcode format that ZXingScannerView lists, not just one type.
   */
  public final void configureScannerFormats() {
    scannerView.setFormats(ZXingScannerView.ALL_FORMATS);
  }
}
