/*
 * Gives typed access to the screen_service_edit layout: two LinearLayout containers, a
 * ZenritoProgress and a TextView, all under a ServiceEditLayout root. The inflate overloads build
 * the tree from that layout and pass it to bind. bind looks up the four children by id in a fixed
 * order and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.ralmedor.connect.ui.screens.checkout.service.ServiceEditLayout;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

/**
 * All fields are final, so the view references cannot be swapped after the binding is built.
 */
public final class ScreenServiceEditBinding implements ViewBinding {
  @NonNull
  public final ServiceEditLayout rootView;

  @NonNull
  public final LinearLayout customerDayCheckoutContainer;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ZenritoProgress photoUploadProgress;

  @NonNull
  public final TextView saveChanges;

  /**
   * Keeps the arguments as given; null checks happen in bind before this is reached.
   */
  public ScreenServiceEditBinding(@NonNull ServiceEditLayout rootView,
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
  public ServiceEditLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static ScreenServiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout parameters, since attach is false there; the
   * explicit addView that follows is the only attach step. A true attachToParent with a null
   * parent fails at addView.
   */
  @NonNull
  public static ScreenServiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_service_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceEditBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // The four lookups share one id variable. If customer_day_checkout_container and
    // data_container are found but photo_upload_progress is not, the break leaves id on
    // photo_upload_progress and save_changes is never looked up.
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

      // The root is cast to ServiceEditLayout, so a tree with another root type throws
      // ClassCastException here.
      return new ScreenServiceEditBinding((ServiceEditLayout) rootView,
          customerDayCheckoutContainer, dataContainer, photoUploadProgress, saveChanges);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
