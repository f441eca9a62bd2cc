/*
 * Binds the "all services" row of a service selection list: a FrameLayout root that also serves as
 * its container, and a title of the app's own TextView widget type. inflate creates the view, adds
 * it to parent only on request and then calls bind, which casts the root and requires the title
 * child.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ServiceSelectionItemGroupAllServicesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, set from the single cast in bind.
   */
  @NonNull
  public final FrameLayout serviceSelectionItemServiceAllContainer;

  @NonNull
  public final TextView serviceSelectionItemTitle;

  public ServiceSelectionItemGroupAllServicesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout serviceSelectionItemServiceAllContainer,
      @NonNull TextView serviceSelectionItemTitle) {
    this.rootView = rootView;
    this.serviceSelectionItemServiceAllContainer = serviceSelectionItemServiceAllContainer;
    this.serviceSelectionItemTitle = serviceSelectionItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSelectionItemGroupAllServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSelectionItemGroupAllServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attachment, when
    // asked for, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.service_selection_item_group_all_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceSelectionItemGroupAllServicesBinding bind(@NonNull View rootView) {
    // The root itself doubles as the "all services" container.
    FrameLayout frameLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.service_selection_item_title;
      // The result is cast to the app's TextView at this assignment, so a view with this ID of
      // another class would throw ClassCastException.
      TextView serviceSelectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionItemTitle == null) {
        break missingId;
      }

      return new ServiceSelectionItemGroupAllServicesBinding((FrameLayout) rootView, frameLayout,
          serviceSelectionItemTitle);
    }
    // If the title is missing, the message ends in the full resource name, for example
    // package:id/service_selection_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
