/*
 * Binds the data error screen, whose only looked-up child is the try-again Button under a
 * DataErrorLayout root. inflate builds R.layout.screen_data_error, and bind throws a
 * NullPointerException naming data_error_try_again when that view is absent.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.update.DataErrorLayout;
import com.ralmedor.connect.ui.views.widget.Button;

public final class ScreenDataErrorBinding implements ViewBinding {
  @NonNull
  public final DataErrorLayout rootView;

  /**
   * The app's own Button widget from its ui.views.widget package, not android.widget.Button.
   */
  @NonNull
  public final Button dataErrorTryAgain;

  public ScreenDataErrorBinding(@NonNull DataErrorLayout rootView,
      @NonNull Button dataErrorTryAgain) {
    this.rootView = rootView;
    this.dataErrorTryAgain = dataErrorTryAgain;
  }

  @Override
  @NonNull
  public DataErrorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDataErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_data_error, parent, false);
    // Attaching needs a non-null parent; the root was inflated unattached so it is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDataErrorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // With a single lookup, a break from this block can only mean data_error_try_again is missing.
    missingId: {
      id = R.id.data_error_try_again;
      Button dataErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (dataErrorTryAgain == null) {
        break missingId;
      }

      // Requires the root element of screen_data_error to be a DataErrorLayout; any other root
      // fails this cast.
      return new ScreenDataErrorBinding((DataErrorLayout) rootView, dataErrorTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
