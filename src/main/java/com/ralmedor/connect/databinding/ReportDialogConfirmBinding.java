/*
 * Wraps the report_dialog_confirm layout: an image view and a text view inside a FrameLayout root.
 * Unlike the other holders here, the text field is the platform TextView. inflate builds the tree
 * and calls bind, which finds both children by id. bind returns the holder only if both are
 * present and otherwise throws with the missing id's name.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class ReportDialogConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView reportDialogImage;

  @NonNull
  public final TextView reportDialogText;

  /**
   * Stores the views without checks; bind is the path that verifies them.
   */
  public ReportDialogConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView reportDialogImage, @NonNull TextView reportDialogText) {
    this.rootView = rootView;
    this.reportDialogImage = reportDialogImage;
    this.reportDialogText = reportDialogText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog content stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text. Since id is set before each lookup, a break leaves the
    // id of the first view missing.
    missingId: {
      id = R.id.report_dialog_image;
      ImageView reportDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (reportDialogImage == null) {
        break missingId;
      }

      id = R.id.report_dialog_text;
      TextView reportDialogText = ViewBindings.findChildViewById(rootView, id);
      if (reportDialogText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ReportDialogConfirmBinding((FrameLayout) rootView, reportDialogImage,
          reportDialogText);
    }
    // Only reached by a break. If report_dialog_text is absent, its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
