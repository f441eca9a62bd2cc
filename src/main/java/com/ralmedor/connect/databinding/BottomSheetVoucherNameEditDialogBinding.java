/*
 * Binds a bottom-sheet layout whose LinearLayout root holds a text input layout, an edit field and
 * a name label, and exposes each one as a final field. Both inflate overloads end in bind, and
 * bind can also be called on a view the caller has already inflated. bind looks up each child by
 * id in a fixed order. It either returns an instance with every field set or throws, so a held
 * instance never has a null field.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralmedor.connect.R;

public final class BottomSheetVoucherNameEditDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText bottomSheetVoucherNameEdit;

  @NonNull
  public final TextInputLayout bottomSheetVoucherNameEditInputLayout;

  @NonNull
  public final TextView dialogName;

  public BottomSheetVoucherNameEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bottomSheetVoucherNameEdit,
      @NonNull TextInputLayout bottomSheetVoucherNameEditInputLayout,
      @NonNull TextView dialogName) {
    this.rootView = rootView;
    this.bottomSheetVoucherNameEdit = bottomSheetVoucherNameEdit;
    this.bottomSheetVoucherNameEditInputLayout = bottomSheetVoucherNameEditInputLayout;
    this.dialogName = dialogName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVoucherNameEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVoucherNameEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and the inflater is told not to
    // attach. This way the inflated root, not the parent, is what reaches bind. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_voucher_name_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVoucherNameEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the first
    // view not found. For example, if the edit field is present but the input layout is not, the
    // input layout's id is the one reported.
    missingId: {
      id = R.id.bottom_sheet_voucher_name_edit;
      EditText bottomSheetVoucherNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetVoucherNameEdit == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_voucher_name_edit_input_layout;
      TextInputLayout bottomSheetVoucherNameEditInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetVoucherNameEditInputLayout == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new BottomSheetVoucherNameEditDialogBinding((LinearLayout) rootView,
          bottomSheetVoucherNameEdit, bottomSheetVoucherNameEditInputLayout, dialogName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
