/*
 * Binds the screen_rota_rectangle_item layout, whose root is a RelativeLayout, to typed fields for
 * two time TextViews, three plain Views and the root again as rectangleItemContainer. inflate
 * loads the layout and passes the root to bind, which fetches the five children by id in field
 * order and builds the binding only when none is missing. A missing child ends in a
 * NullPointerException carrying its resource name.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class ScreenRotaRectangleItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind sets both fields from the single root it is given.
   */
  @NonNull
  public final RelativeLayout rectangleItemContainer;

  @NonNull
  public final TextView rotaRectangleEndTime;

  @NonNull
  public final View rotaRectangleRightSideShadow;

  @NonNull
  public final View rotaRectangleScheduleEnd;

  @NonNull
  public final View rotaRectangleScheduleStart;

  @NonNull
  public final TextView rotaRectangleStartTime;

  /**
   * Nothing here requires rectangleItemContainer and rootView to be the same view, but bind always
   * passes the same object for both.
   */
  public ScreenRotaRectangleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rectangleItemContainer, @NonNull TextView rotaRectangleEndTime,
      @NonNull View rotaRectangleRightSideShadow, @NonNull View rotaRectangleScheduleEnd,
      @NonNull View rotaRectangleScheduleStart, @NonNull TextView rotaRectangleStartTime) {
    this.rootView = rootView;
    this.rectangleItemContainer = rectangleItemContainer;
    this.rotaRectangleEndTime = rotaRectangleEndTime;
    this.rotaRectangleRightSideShadow = rotaRectangleRightSideShadow;
    this.rotaRectangleScheduleEnd = rotaRectangleScheduleEnd;
    this.rotaRectangleScheduleStart = rotaRectangleScheduleStart;
    this.rotaRectangleStartTime = rotaRectangleStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRotaRectangleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRotaRectangleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attachment happens below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_rota_rectangle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRotaRectangleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it is taken with a cast instead of a child lookup and
      // can never be missing; the cast throws ClassCastException if the root is not a
      // RelativeLayout, before any lookup runs.
      RelativeLayout rectangleItemContainer = (RelativeLayout) rootView;

      // From here each lookup records its id first, so the error path after the block reports the
      // first of the five that is absent.
      id = R.id.rota_rectangle_end_time;
      TextView rotaRectangleEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rotaRectangleEndTime == null) {
        break missingId;
      }

      id = R.id.rota_rectangle_right_side_shadow;
      View rotaRectangleRightSideShadow = ViewBindings.findChildViewById(rootView, id);
      if (rotaRectangleRightSideShadow == null) {
        break missingId;
      }

      id = R.id.rota_rectangle_schedule_end;
      View rotaRectangleScheduleEnd = ViewBindings.findChildViewById(rootView, id);
      if (rotaRectangleScheduleEnd == null) {
        break missingId;
      }

      id = R.id.rota_rectangle_schedule_start;
      View rotaRectangleScheduleStart = ViewBindings.findChildViewById(rootView, id);
      if (rotaRectangleScheduleStart == null) {
        break missingId;
      }

      id = R.id.rota_rectangle_start_time;
      TextView rotaRectangleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rotaRectangleStartTime == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; both casts act on the same
      // object, so they succeed or fail together.
      return new ScreenRotaRectangleItemBinding((RelativeLayout) rootView, rectangleItemContainer,
          rotaRectangleEndTime, rotaRectangleRightSideShadow, rotaRectangleScheduleEnd,
          rotaRectangleScheduleStart, rotaRectangleStartTime);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
