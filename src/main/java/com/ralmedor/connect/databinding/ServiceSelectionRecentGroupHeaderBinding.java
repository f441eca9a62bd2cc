/*
 * Binds the header for a group of recent services: a RelativeLayout root with a title and an
 * employee-name text view, both of the app's own TextView type. The inflate overloads create the
 * view and pass it to bind, which requires the title and then the employee name and throws naming
 * the first one absent. Only after both are found is the root cast and the binding built.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ServiceSelectionRecentGroupHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Shares its ID, service_selection_item_title, with the title in the other service selection
   * bindings, so code that works on that ID can treat these rows alike.
   */
  @NonNull
  public final TextView serviceSelectionItemTitle;

  @NonNull
  public final TextView serviceSelectionRecentHeaderEmployeeName;

  public ServiceSelectionRecentGroupHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView serviceSelectionItemTitle,
      @NonNull TextView serviceSelectionRecentHeaderEmployeeName) {
    this.rootView = rootView;
    this.serviceSelectionItemTitle = serviceSelectionItemTitle;
    this.serviceSelectionRecentHeaderEmployeeName = serviceSelectionRecentHeaderEmployeeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSelectionRecentGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attachment and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSelectionRecentGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, when asked for, is the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.service_selection_recent_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceSelectionRecentGroupHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.service_selection_item_title;
      TextView serviceSelectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionItemTitle == null) {
        break missingId;
      }

      id = R.id.service_selection_recent_header_employee_name;
      // Reached only when the title was found, so its lookup failing means only the employee name
      // is absent.
      TextView serviceSelectionRecentHeaderEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionRecentHeaderEmployeeName == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last step and throws ClassCastException for any other
      // root type.
      return new ServiceSelectionRecentGroupHeaderBinding((RelativeLayout) rootView,
          serviceSelectionItemTitle, serviceSelectionRecentHeaderEmployeeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException surfaces at the inflate or bind call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
