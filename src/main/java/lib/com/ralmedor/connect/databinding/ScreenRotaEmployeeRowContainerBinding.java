/*
 * Binds the screen_rota_employee_row_container layout, whose LinearLayout root holds one
 * RecyclerView. inflate creates the tree, attaches it to a parent only if asked, and passes it to
 * bind. bind finds the RecyclerView by id or throws a NullPointerException that names it. Nothing
 * here sets an adapter or a layout manager on the exposed RecyclerView.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.com.ralmedor.connect.R;

public final class ScreenRotaEmployeeRowContainerBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView screenRotaEmployeeRowRectangleContainer;

  public ScreenRotaEmployeeRowContainerBinding(LinearLayout rootView,
      RecyclerView screenRotaEmployeeRowRectangleContainer) {
    this.rootView = rootView;
    this.screenRotaEmployeeRowRectangleContainer = screenRotaEmployeeRowRectangleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRotaEmployeeRowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRotaEmployeeRowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root. The root is added to parent only
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_rota_employee_row_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRotaEmployeeRowContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.screen_rota_employee_row_rectangle_container;
      RecyclerView screenRotaEmployeeRowRectangleContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenRotaEmployeeRowRectangleContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view whose root is not a
      // LinearLayout.
      return new ScreenRotaEmployeeRowContainerBinding((LinearLayout) rootView,
          screenRotaEmployeeRowRectangleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
