/*
 * Binds one row layout of the employee picker dialog, whose EmployeePickerItemLayout root holds an
 * avatar, a name TextView, a preselected TextView and a RadioButton. Inflation produces the root,
 * bind locates the four children by id in that order and the constructor stores them in final
 * fields. A missing child aborts bind with a NullPointerException naming its id, and a root of
 * another type fails the cast with ClassCastException.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.layout.EmployeePickerItemLayout;
import com.ralmedor.connect.ui.views.widget.AvatarView2;

/**
 * Each instance refers to the views of one inflated row; inflating again yields a separate view
 * tree and a separate binding.
 */
public final class DialogEmployeePickerItemBinding implements ViewBinding {
  @NonNull
  public final EmployeePickerItemLayout rootView;

  @NonNull
  public final AvatarView2 employeePickerAvatar;

  @NonNull
  public final TextView employeePickerName;

  @NonNull
  public final TextView employeePickerPreselected;

  @NonNull
  public final RadioButton employeePickerRadio;

  public DialogEmployeePickerItemBinding(@NonNull EmployeePickerItemLayout rootView,
      @NonNull AvatarView2 employeePickerAvatar, @NonNull TextView employeePickerName,
      @NonNull TextView employeePickerPreselected, @NonNull RadioButton employeePickerRadio) {
    this.rootView = rootView;
    this.employeePickerAvatar = employeePickerAvatar;
    this.employeePickerName = employeePickerName;
    this.employeePickerPreselected = employeePickerPreselected;
    this.employeePickerRadio = employeePickerRadio;
  }

  @Override
  @NonNull
  public EmployeePickerItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployeePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams for the row's
    // root while the return value stays that root.
    View root = inflater.inflate(R.layout.dialog_employee_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeePickerItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null, so with the name and radio both missing the exception names
    // only employee_picker_name.
    missingId: {
      id = R.id.employee_picker_avatar;
      AvatarView2 employeePickerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (employeePickerAvatar == null) {
        break missingId;
      }

      id = R.id.employee_picker_name;
      TextView employeePickerName = ViewBindings.findChildViewById(rootView, id);
      if (employeePickerName == null) {
        break missingId;
      }

      id = R.id.employee_picker_preselected;
      TextView employeePickerPreselected = ViewBindings.findChildViewById(rootView, id);
      if (employeePickerPreselected == null) {
        break missingId;
      }

      id = R.id.employee_picker_radio;
      RadioButton employeePickerRadio = ViewBindings.findChildViewById(rootView, id);
      if (employeePickerRadio == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new DialogEmployeePickerItemBinding((EmployeePickerItemLayout) rootView,
          employeePickerAvatar, employeePickerName, employeePickerPreselected, employeePickerRadio);
    }
    // Reached only via break missingId, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
