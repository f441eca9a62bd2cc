/*
 * Holds direct references to the three text views of the item_acquisition_report_box layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, and a caller with an already
 * inflated view can call bind directly. bind looks up each child by id once, so later code reads
 * the public fields instead of searching the view tree again. A layout that lacks any of the three
 * ids fails inside bind rather than at some later use.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.com.ralmedor.connect.R;

public final class ItemAcquisitionReportBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView acquisitionReportDirect;

  @NonNull
  public final TextView acquisitionReportZenrito;

  @NonNull
  public final TextView acquisitionReportWidget;

  public ItemAcquisitionReportBoxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acquisitionReportDirect, @NonNull TextView acquisitionReportZenrito,
      @NonNull TextView acquisitionReportWidget) {
    this.rootView = rootView;
    this.acquisitionReportDirect = acquisitionReportDirect;
    this.acquisitionReportZenrito = acquisitionReportZenrito;
    this.acquisitionReportWidget = acquisitionReportWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcquisitionReportBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcquisitionReportBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root gets
    // matching layout params, and any attaching happens below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_acquisition_report_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcquisitionReportBoxBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails, the code after the labeled block
    // reports the first view that was not found.
    int id;
    missingId: {
      id = R.id.acquisition_report_direct;
      TextView acquisitionReportDirect = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionReportDirect == null) {
        break missingId;
      }

      id = R.id.acquisition_report_zenrito;
      TextView acquisitionReportZenrito = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionReportZenrito == null) {
        break missingId;
      }

      id = R.id.acquisition_report_widget;
      TextView acquisitionReportWidget = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionReportWidget == null) {
        break missingId;
      }

      return new ItemAcquisitionReportBoxBinding((LinearLayout) rootView, acquisitionReportDirect,
          acquisitionReportZenrito, acquisitionReportWidget);
    }
    // For example, if acquisition_report_direct is found but acquisition_report_zenrito is not, id
    // still holds R.id.acquisition_report_zenrito here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
