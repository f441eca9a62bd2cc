/*
 * Holds typed references to the views of the voucher scan screen, so callers use fields instead of
 * repeated id lookups. Both inflate overloads build R.layout.screen_voucher_scan and pass the root
 * to bind. bind looks up the thirteen child views by id and calls the constructor only when it has
 * found all of them. If a view is absent, bind stops at the first one in its lookup order and
 * throws a NullPointerException naming that id. A returned binding therefore has every field set,
 * and its root must be a VoucherScanLayout because bind casts it.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.voucher.scan.VoucherScanLayout;
import com.ralmedor.connect.ui.views.widget.Button;
import com.ralmedor.connect.ui.views.widget.ScannerView;
import com.ralmedor.connect.ui.views.widget.TextView;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

public final class ScreenVoucherScanBinding implements ViewBinding {
  /**
   * The root keeps its concrete layout type, so getRoot returns a VoucherScanLayout and callers
   * need no cast.
   */
  @NonNull
  public final VoucherScanLayout rootView;

  @NonNull
  public final EditText voucherInput;

  @NonNull
  public final LinearLayout voucherInputContainer;

  @NonNull
  public final EditText voucherInputFocusStub;

  @NonNull
  public final TextView voucherInputLabel;

  @NonNull
  public final Button voucherInputSubmit;

  @NonNull
  public final ViewSwitcher voucherInputSwitcher;

  @NonNull
  public final Button voucherPermissionRequestButton;

  @NonNull
  public final TextView voucherPermissionRequestLabel;

  @NonNull
  public final LinearLayout voucherScanPermissionRequestContainer;

  @NonNull
  public final TextView voucherScannerLabel;

  @NonNull
  public final FrameLayout voucherScannerOverlay;

  @NonNull
  public final ZenritoProgress voucherScannerProgress;

  @NonNull
  public final ScannerView voucherScannerView;

  /**
   * Stores the given views as they are. The NonNull annotations are not checked at runtime, so
   * this constructor does no validation, and bind is the path that checks every reference before
   * construction.
   */
  public ScreenVoucherScanBinding(@NonNull VoucherScanLayout rootView,
      @NonNull EditText voucherInput, @NonNull LinearLayout voucherInputContainer,
      @NonNull EditText voucherInputFocusStub, @NonNull TextView voucherInputLabel,
      @NonNull Button voucherInputSubmit, @NonNull ViewSwitcher voucherInputSwitcher,
      @NonNull Button voucherPermissionRequestButton, @NonNull TextView voucherPermissionRequestLabel,
      @NonNull LinearLayout voucherScanPermissionRequestContainer,
      @NonNull TextView voucherScannerLabel, @NonNull FrameLayout voucherScannerOverlay,
      @NonNull ZenritoProgress voucherScannerProgress, @NonNull ScannerView voucherScannerView) {
    this.rootView = rootView;
    this.voucherInput = voucherInput;
    this.voucherInputContainer = voucherInputContainer;
    this.voucherInputFocusStub = voucherInputFocusStub;
    this.voucherInputLabel = voucherInputLabel;
    this.voucherInputSubmit = voucherInputSubmit;
    this.voucherInputSwitcher = voucherInputSwitcher;
    this.voucherPermissionRequestButton = voucherPermissionRequestButton;
    this.voucherPermissionRequestLabel = voucherPermissionRequestLabel;
    this.voucherScanPermissionRequestContainer = voucherScanPermissionRequestContainer;
    this.voucherScannerLabel = voucherScannerLabel;
    this.voucherScannerOverlay = voucherScannerOverlay;
    this.voucherScannerProgress = voucherScannerProgress;
    this.voucherScannerView = voucherScannerView;
  }

  @Override
  @NonNull
  public VoucherScanLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenVoucherScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenVoucherScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent only
    // supplies layout parameters here and the view is added in a separate step, so inflate returns
    // the layout root rather than the parent, as attaching through the inflater would.
    View root = inflater.inflate(R.layout.screen_voucher_scan, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView, so callers
    // should pass true only together with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenVoucherScanBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup. After a break it still
    // holds the id that failed, and the message below reports that id.
    int id;
    // Every failed lookup breaks out of this block, and the block otherwise ends in a return, so
    // the code after it runs only when a view is missing.
    missingId: {
      id = R.id.voucher_input;
      EditText voucherInput = ViewBindings.findChildViewById(rootView, id);
      if (voucherInput == null) {
        break missingId;
      }

      id = R.id.voucher_input_container;
      LinearLayout voucherInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherInputContainer == null) {
        break missingId;
      }

      id = R.id.voucher_input_focus_stub;
      EditText voucherInputFocusStub = ViewBindings.findChildViewById(rootView, id);
      if (voucherInputFocusStub == null) {
        break missingId;
      }

      id = R.id.voucher_input_label;
      TextView voucherInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherInputLabel == null) {
        break missingId;
      }

      id = R.id.voucher_input_submit;
      Button voucherInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (voucherInputSubmit == null) {
        break missingId;
      }

      id = R.id.voucher_input_switcher;
      ViewSwitcher voucherInputSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (voucherInputSwitcher == null) {
        break missingId;
      }

      id = R.id.voucher_permission_request_button;
      Button voucherPermissionRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (voucherPermissionRequestButton == null) {
        break missingId;
      }

      id = R.id.voucher_permission_request_label;
      TextView voucherPermissionRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherPermissionRequestLabel == null) {
        break missingId;
      }

      id = R.id.voucher_scan_permission_request_container;
      LinearLayout voucherScanPermissionRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherScanPermissionRequestContainer == null) {
        break missingId;
      }

      id = R.id.voucher_scanner_label;
      TextView voucherScannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherScannerLabel == null) {
        break missingId;
      }

      id = R.id.voucher_scanner_overlay;
      FrameLayout voucherScannerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (voucherScannerOverlay == null) {
        break missingId;
      }

      id = R.id.voucher_scanner_progress;
      ZenritoProgress voucherScannerProgress = ViewBindings.findChildViewById(rootView, id);
      if (voucherScannerProgress == null) {
        break missingId;
      }

      id = R.id.voucher_scanner_view;
      ScannerView voucherScannerView = ViewBindings.findChildViewById(rootView, id);
      if (voucherScannerView == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, and it throws ClassCastException if
      // the layout root is not a VoucherScanLayout.
      return new ScreenVoucherScanBinding((VoucherScanLayout) rootView, voucherInput,
          voucherInputContainer, voucherInputFocusStub, voucherInputLabel, voucherInputSubmit,
          voucherInputSwitcher, voucherPermissionRequestButton, voucherPermissionRequestLabel,
          voucherScanPermissionRequestContainer, voucherScannerLabel, voucherScannerOverlay,
          voucherScannerProgress, voucherScannerView);
    }
    // getResourceName turns the numeric id back into its full resource name, in the form
    // package:id/voucher_input, so the message identifies the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
