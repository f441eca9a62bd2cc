/*
 * Binds the slot_selection_week_item layout: a LinearLayout root holding two TextViews for a month
 * day and a week day. Callers either inflate a new view, which then goes through bind, or hand
 * bind a view inflated elsewhere. bind resolves both children before building the binding, so a
 * returned instance always has both fields set.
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

public final class SlotSelectionWeekItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView slotSelectionWeekItemMonthDay;

  @NonNull
  public final TextView slotSelectionWeekItemWeekDay;

  public SlotSelectionWeekItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slotSelectionWeekItemMonthDay,
      @NonNull TextView slotSelectionWeekItemWeekDay) {
    this.rootView = rootView;
    this.slotSelectionWeekItemMonthDay = slotSelectionWeekItemMonthDay;
    this.slotSelectionWeekItemWeekDay = slotSelectionWeekItemWeekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotSelectionWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotSelectionWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attaching happens below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.slot_selection_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotSelectionWeekItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The id variable keeps the last ID tried, so breaking out reports exactly that one; e.g. if
    // month_day is found but week_day is not, the message names the week_day resource and no
    // binding is built.
    missingId: {
      id = R.id.slot_selection_week_item_month_day;
      TextView slotSelectionWeekItemMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (slotSelectionWeekItemMonthDay == null) {
        break missingId;
      }

      id = R.id.slot_selection_week_item_week_day;
      TextView slotSelectionWeekItemWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (slotSelectionWeekItemWeekDay == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a LinearLayout fails here
      // with ClassCastException after both children were found.
      return new SlotSelectionWeekItemBinding((LinearLayout) rootView, slotSelectionWeekItemMonthDay,
          slotSelectionWeekItemWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
