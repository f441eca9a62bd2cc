/*
 * Holds the inflated calendar_hide_employees_container layout, whose root is a FrameLayout with no
 * bound children. Both inflate overloads end in bind, which rejects a null view and casts it, so a
 * root of any other type fails with ClassCastException.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.com.ralmedor.connect.R;

public final class CalendarHideEmployeesContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public CalendarHideEmployeesContainerBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarHideEmployeesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHideEmployeesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params, while the
    // call still returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.calendar_hide_employees_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHideEmployeesContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarHideEmployeesContainerBinding((FrameLayout) rootView);
  }
}
