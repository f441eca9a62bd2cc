/*
 * Binds the close-day layout, whose root must be a CloseDayLayout, to nine typed child views,
 * including a PriceEditText cash input inside a material TextInputLayout. inflate builds
 * R.layout.screen_close_day and passes the root to bind. bind looks up each child by ID in
 * declaration order, stops at the first one it cannot find and throws with its resource name. Once
 * every lookup succeeds, the views are fixed in public final fields, and getRoot returns the root
 * as a CloseDayLayout.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.closeday.CloseDayLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

import lib.com.ralmedor.connect.ui.views.widget.PriceEditText;

/**
 * The class is final with final fields, so each binding holds exactly the views found by one bind
 * call.
 */
public final class ScreenCloseDayBinding implements ViewBinding {
  /**
   * This is the root view, cast to CloseDayLayout in bind; a layout with a different root class
   * fails there.
   */
  @NonNull
  public final CloseDayLayout rootView;

  @NonNull
  public final CardView closeDayCardContainer;

  @NonNull
  public final TextView closeDayCashInDrawerLabel;

  /**
   * PriceEditText comes from the lib.com.ralmedor.connect package, not from the other app widgets'
   * package. The layout must use that class, or bind throws ClassCastException.
   */
  @NonNull
  public final PriceEditText closeDayCashInput;

  /**
   * The type is the material TextInputLayout, so the layout must use that class for this ID or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout closeDayCashInputLabel;

  @NonNull
  public final TextView closeDayDifferenceCash;

  @NonNull
  public final RelativeLayout closeDayDifferenceCashContainer;

  @NonNull
  public final TextView closeDayExpectedCash;

  @NonNull
  public final RelativeLayout closeDayExpectedCashContainer;

  @NonNull
  public final TextView closeDayOpenDrawer;

  /**
   * Stores the views without checking them; only bind ensures that none is null.
   */
  public ScreenCloseDayBinding(@NonNull CloseDayLayout rootView,
      @NonNull CardView closeDayCardContainer, @NonNull TextView closeDayCashInDrawerLabel,
      @NonNull PriceEditText closeDayCashInput, @NonNull TextInputLayout closeDayCashInputLabel,
      @NonNull TextView closeDayDifferenceCash,
      @NonNull RelativeLayout closeDayDifferenceCashContainer,
      @NonNull TextView closeDayExpectedCash,
      @NonNull RelativeLayout closeDayExpectedCashContainer,
      @NonNull TextView closeDayOpenDrawer) {
    this.rootView = rootView;
    this.closeDayCardContainer = closeDayCardContainer;
    this.closeDayCashInDrawerLabel = closeDayCashInDrawerLabel;
    this.closeDayCashInput = closeDayCashInput;
    this.closeDayCashInputLabel = closeDayCashInputLabel;
    this.closeDayDifferenceCash = closeDayDifferenceCash;
    this.closeDayDifferenceCashContainer = closeDayDifferenceCashContainer;
    this.closeDayExpectedCash = closeDayExpectedCash;
    this.closeDayExpectedCashContainer = closeDayExpectedCashContainer;
    this.closeDayOpenDrawer = closeDayOpenDrawer;
  }

  @Override
  @NonNull
  public CloseDayLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCloseDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its XML layout
    // parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCloseDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only through the addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_close_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCloseDayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID,
    // skipping the rest of the lookups and the constructor.
    missingId: {
      id = R.id.close_day_card_container;
      CardView closeDayCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeDayCardContainer == null) {
        break missingId;
      }

      id = R.id.close_day_cash_in_drawer_label;
      TextView closeDayCashInDrawerLabel = ViewBindings.findChildViewById(rootView, id);
      if (closeDayCashInDrawerLabel == null) {
        break missingId;
      }

      id = R.id.close_day_cash_input;
      // findChildViewById searches descendants of the root, not the root itself. A view with this
      // ID that is not a PriceEditText throws ClassCastException at this assignment instead of
      // breaking.
      PriceEditText closeDayCashInput = ViewBindings.findChildViewById(rootView, id);
      if (closeDayCashInput == null) {
        break missingId;
      }

      id = R.id.close_day_cash_input_label;
      TextInputLayout closeDayCashInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (closeDayCashInputLabel == null) {
        break missingId;
      }

      id = R.id.close_day_difference_cash;
      TextView closeDayDifferenceCash = ViewBindings.findChildViewById(rootView, id);
      if (closeDayDifferenceCash == null) {
        break missingId;
      }

      id = R.id.close_day_difference_cash_container;
      RelativeLayout closeDayDifferenceCashContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeDayDifferenceCashContainer == null) {
        break missingId;
      }

      id = R.id.close_day_expected_cash;
      TextView closeDayExpectedCash = ViewBindings.findChildViewById(rootView, id);
      if (closeDayExpectedCash == null) {
        break missingId;
      }

      id = R.id.close_day_expected_cash_container;
      RelativeLayout closeDayExpectedCashContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeDayExpectedCashContainer == null) {
        break missingId;
      }

      id = R.id.close_day_open_drawer;
      TextView closeDayOpenDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDayOpenDrawer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast then requires the root element to be
      // a CloseDayLayout.
      return new ScreenCloseDayBinding((CloseDayLayout) rootView, closeDayCardContainer,
          closeDayCashInDrawerLabel, closeDayCashInput, closeDayCashInputLabel,
          closeDayDifferenceCash, closeDayDifferenceCashContainer, closeDayExpectedCash,
          closeDayExpectedCashContainer, closeDayOpenDrawer);
    }
    // Example: if close_day_expected_cash is absent, six lookups pass and the seventh breaks. The
    // message then ends with its full resource name, of the form
    // package:id/close_day_expected_cash, and only that first missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
