/*
 * Wraps the voucher edit-and-sell screen's root with four required views: two LinearLayout
 * containers, an upload progress widget and a save-changes TextView. inflate builds
 * screen_voucher_edit_sell and calls bind. bind resolves the ids in order and throws with the
 * first missing one's resource name, so callers never receive a binding with a view absent.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.checkout.voucher.VoucherEditSellLayout;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

public final class ScreenVoucherEditSellBinding implements ViewBinding {
  @NonNull
  public final VoucherEditSellLayout rootView;

  @NonNull
  public final LinearLayout customerDayCheckoutContainer;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ZenritoProgress photoUploadProgress;

  /**
   * Typed as TextView, so the save control can be a TextView or any subclass, such as a Button,
   * under the save_changes id.
   */
  @NonNull
  public final TextView saveChanges;

  public ScreenVoucherEditSellBinding(@NonNull VoucherEditSellLayout rootView,
      @NonNull LinearLayout customerDayCheckoutContainer, @NonNull LinearLayout dataContainer,
      @NonNull ZenritoProgress photoUploadProgress, @NonNull TextView saveChanges) {
    this.rootView = rootView;
    this.customerDayCheckoutContainer = customerDayCheckoutContainer;
    this.dataContainer = dataContainer;
    this.photoUploadProgress = photoUploadProgress;
    this.saveChanges = saveChanges;
  }

  @Override
  @NonNull
  public VoucherEditSellLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form leaves the root unattached with no parent to size it; the caller must
   * add it to a hierarchy.
   */
  @NonNull
  public static ScreenVoucherEditSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenVoucherEditSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind must cast to
    // VoucherEditSellLayout; parent supplies only layout params unless attachToParent calls for
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_voucher_edit_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenVoucherEditSellBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.customer_day_checkout_container;
      LinearLayout customerDayCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayCheckoutContainer == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.photo_upload_progress;
      ZenritoProgress photoUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadProgress == null) {
        break missingId;
      }

      id = R.id.save_changes;
      TextView saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast of rootView throws
      // ClassCastException if the inflated root is another class.
      return new ScreenVoucherEditSellBinding((VoucherEditSellLayout) rootView,
          customerDayCheckoutContainer, dataContainer, photoUploadProgress, saveChanges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
