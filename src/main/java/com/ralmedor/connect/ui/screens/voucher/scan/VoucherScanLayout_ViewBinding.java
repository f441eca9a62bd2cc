/*
 * Connects a VoucherScanLayout to the views in its hierarchy by id and wires the click and
 * editor-action listeners that forward to the layout's handler methods. The constructor does every
 * lookup and listener setup in one pass. unbind reverses this: it nulls each layout field and
 * detaches each listener through the View references this object keeps. A binding can be unbound
 * only once, because unbind clears target first and throws if it is already null.
 */
package com.ralmedor.connect.ui.screens.voucher.scan;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.ScannerView;

public class VoucherScanLayout_ViewBinding implements Unbinder {
  public VoucherScanLayout target;

  /**
   * Each of these View fields is kept only so unbind can remove the listener set on that view;
   * they are separate from the layout's own fields.
   */
  public View scannerOverlayView;

  public View voucherInputView;

  public View inputContainerView;

  public View inputSubmitView;

  /**
   * The permission button has no field on the layout, so this is the only reference through which
   * its click listener can be removed.
   */
  public View permissionRequestButtonView;

  @UiThread
  public VoucherScanLayout_ViewBinding(final VoucherScanLayout target) {
    // Uses the layout itself as the root to search, so every id below must exist inside the
    // layout's own view hierarchy.
    this(target, target);
  }

  @UiThread
  public VoucherScanLayout_ViewBinding(VoucherScanLayout target, View view) {
    this.target = target;

    View view2;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has a different type, so a layout resource without one of these ids breaks binding at
    // construction time.
    target.scannerView = Utils.findRequiredViewAsType(view, R.id.voucher_scanner_view, "field 'scannerView'", ScannerView.class);
    target.scannerLabel = Utils.findRequiredViewAsType(view, R.id.voucher_scanner_label, "field 'scannerLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);
    view2 = Utils.findRequiredView(view, R.id.voucher_scanner_overlay, "field 'scannerOverlay' and method 'onClickScannerOverlay'");
    target.scannerOverlay = view2;
    scannerOverlayView = view2;
    // The debouncing listener lets rapid repeated taps run the handler once instead of once per
    // tap.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickScannerOverlay();
      }
    });
    target.scannerProgress = Utils.findRequiredView(view, R.id.voucher_scanner_progress, "field 'scannerProgress'");
    view2 = Utils.findRequiredView(view, R.id.voucher_input_container, "field 'voucherInputContainer' and method 'onClickInputContainer'");
    target.voucherInputContainer = view2;
    inputContainerView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickInputContainer();
      }
    });
    view2 = Utils.findRequiredView(view, R.id.voucher_input, "field 'voucherInput' and method 'onVoucherInputSubmit'");
    // The same view is stored twice: cast to EditText on the layout, and as a plain View here so
    // unbind can detach its editor-action listener.
    target.voucherInput = Utils.castView(view2, R.id.voucher_input, "field 'voucherInput'", EditText.class);
    voucherInputView = view2;
    ((TextView) view2).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the key event is forwarded and actionId is ignored; the boolean the layout returns
        // tells the text view whether the action was consumed.
        return target.onVoucherInputSubmit(event);
      }
    });
    target.voucherInputFocusStub = Utils.findRequiredView(view, R.id.voucher_input_focus_stub, "field 'voucherInputFocusStub'");
    view2 = Utils.findRequiredView(view, R.id.voucher_input_submit, "field 'voucherInputSubmit' and method 'onClickSubmit'");
    target.voucherInputSubmit = view2;
    inputSubmitView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSubmit();
      }
    });
    target.submitAndProgressSwitcher = Utils.findRequiredViewAsType(view, R.id.voucher_input_switcher, "field 'submitAndProgressSwitcher'", ViewSwitcher.class);
    target.voucherInputLabel = Utils.findRequiredViewAsType(view, R.id.voucher_input_label, "field 'voucherInputLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);
    target.permissionRequestContainer = Utils.findRequiredView(view, R.id.voucher_scan_permission_request_container, "field 'permissionRequestContainer'");
    view2 = Utils.findRequiredView(view, R.id.voucher_permission_request_button, "method 'onClickPermissionRequest'");
    permissionRequestButtonView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPermissionRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherScanLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, so a second unbind call hits the null check
    // above and throws.
    this.target = null;

    target.scannerView = null;
    target.scannerLabel = null;
    target.scannerOverlay = null;
    target.scannerProgress = null;
    target.voucherInputContainer = null;
    target.voucherInput = null;
    target.voucherInputFocusStub = null;
    target.voucherInputSubmit = null;
    target.submitAndProgressSwitcher = null;
    target.voucherInputLabel = null;
    target.permissionRequestContainer = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which in turn
    // reference the unbound layout.
    scannerOverlayView.setOnClickListener(null);
    scannerOverlayView = null;
    inputContainerView.setOnClickListener(null);
    inputContainerView = null;
    ((TextView) voucherInputView).setOnEditorActionListener(null);
    voucherInputView = null;
    inputSubmitView.setOnClickListener(null);
    inputSubmitView = null;
    permissionRequestButtonView.setOnClickListener(null);
    permissionRequestButtonView = null;
  }
}
