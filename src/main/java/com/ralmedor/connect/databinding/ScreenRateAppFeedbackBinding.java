/*
 * Ties the screen_rate_app_feedback layout to a holder with its root and one required EditText.
 * inflate builds the tree and bind looks up the input by id; if the input is absent, bind throws a
 * NullPointerException naming that id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.report.RateAppFeedbackLayout;

/**
 * Binding class for R.layout.screen_rate_app_feedback.
 */
public final class ScreenRateAppFeedbackBinding implements ViewBinding {
  @NonNull
  public final RateAppFeedbackLayout rootView;

  @NonNull
  public final EditText reportScreenInput;

  public ScreenRateAppFeedbackBinding(@NonNull RateAppFeedbackLayout rootView,
      @NonNull EditText reportScreenInput) {
    this.rootView = rootView;
    this.reportScreenInput = reportScreenInput;
  }

  @Override
  @NonNull
  public RateAppFeedbackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRateAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRateAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_rate_app_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRateAppFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so id can name only report_screen_input when the break is
      // taken.
      id = R.id.report_screen_input;
      EditText reportScreenInput = ViewBindings.findChildViewById(rootView, id);
      if (reportScreenInput == null) {
        break missingId;
      }

      return new ScreenRateAppFeedbackBinding((RateAppFeedbackLayout) rootView, reportScreenInput);
    }
    // Reached only when the input was not found; the exception message names the resource id. The
    // root is cast only on success, so a root of another type fails only once the input has been
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
