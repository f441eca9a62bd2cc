/*
 * Binds the screen_rota_week_day_item layout, a LinearLayout root holding one required text view,
 * to typed fields. bind looks up that single child and throws a NullPointerException with its
 * resource name if it is absent; otherwise it returns a binding whose rootView and
 * rotaWeekDayItemContainer are the same root object.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ScreenRotaWeekDayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rotaWeekDayItem;

  @NonNull
  public final LinearLayout rotaWeekDayItemContainer;

  public ScreenRotaWeekDayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rotaWeekDayItem,
      @NonNull LinearLayout rotaWeekDayItemContainer) {
    this.rootView = rootView;
    this.rotaWeekDayItem = rotaWeekDayItem;
    this.rotaWeekDayItemContainer = rotaWeekDayItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRotaWeekDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRotaWeekDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_rota_week_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRotaWeekDayItemBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; the missing-view error is thrown in place.
    int id;
    id = R.id.rota_week_day_item;
    TextView rotaWeekDayItem = ViewBindings.findChildViewById(rootView, id);
    if (rotaWeekDayItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The container field is the root itself, taken by cast rather than looked up, so it cannot be
    // missing; it fails only if the root is not a LinearLayout.
    LinearLayout rotaWeekDayItemContainer = (LinearLayout) rootView;

    return new ScreenRotaWeekDayItemBinding((LinearLayout) rootView, rotaWeekDayItem,
        rotaWeekDayItemContainer);
  }
}
