/*
 * Holds the inflated calendar_week_header layout through its FrameLayout root, with no child views
 * bound. Callers either inflate through one of the two overloads or wrap an existing view with
 * bind, and all three paths return the same kind of holder.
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

public final class CalendarWeekHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public CalendarWeekHeaderBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarWeekHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_week_header, parent, false);
    // Attaching by hand after inflation keeps the return value the layout root. parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarWeekHeaderBinding((FrameLayout) rootView);
  }
}
