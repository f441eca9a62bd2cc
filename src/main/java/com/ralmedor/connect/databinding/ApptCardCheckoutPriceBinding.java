/*
 * Adds the appt_card_checkout_price layout into a caller-supplied parent and exposes its price
 * TextViews, badges, a title and three RelativeLayout containers. inflate attaches the views and
 * then binds against the parent. bind looks up nine views by id in a fixed order and throws on the
 * first one that is missing.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Holds final references only. rootView is the parent passed to inflate, or whatever view was
 * given to bind, not a view created by this class.
 */
public final class ApptCardCheckoutPriceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The fields fall into additional, checkout and total groups by name. Which container holds
   * which TextView is decided by the layout, not by this class.
   */
  @NonNull
  public final TextView entryCardAdditionalPrice;

  @NonNull
  public final TextView entryCardAdditionalPriceBadge;

  @NonNull
  public final RelativeLayout entryCardAdditionalPriceContainer;

  @NonNull
  public final TextView entryCardCheckoutPrice;

  @NonNull
  public final TextView entryCardCheckoutPriceBadge;

  @NonNull
  public final RelativeLayout entryCardCheckoutPriceContainer;

  @NonNull
  public final TextView entryCardCheckoutPriceTitle;

  @NonNull
  public final TextView entryCardTotalPrice;

  @NonNull
  public final RelativeLayout entryCardTotalPriceContainer;

  /**
   * Accepts the references without checks. bind is the path that guarantees all nine are non-null
   * before calling it.
   */
  public ApptCardCheckoutPriceBinding(@NonNull View rootView,
      @NonNull TextView entryCardAdditionalPrice,
      @NonNull TextView entryCardAdditionalPriceBadge,
      @NonNull RelativeLayout entryCardAdditionalPriceContainer,
      @NonNull TextView entryCardCheckoutPrice,
      @NonNull TextView entryCardCheckoutPriceBadge,
      @NonNull RelativeLayout entryCardCheckoutPriceContainer,
      @NonNull TextView entryCardCheckoutPriceTitle, @NonNull TextView entryCardTotalPrice,
      @NonNull RelativeLayout entryCardTotalPriceContainer) {
    this.rootView = rootView;
    this.entryCardAdditionalPrice = entryCardAdditionalPrice;
    this.entryCardAdditionalPriceBadge = entryCardAdditionalPriceBadge;
    this.entryCardAdditionalPriceContainer = entryCardAdditionalPriceContainer;
    this.entryCardCheckoutPrice = entryCardCheckoutPrice;
    this.entryCardCheckoutPriceBadge = entryCardCheckoutPriceBadge;
    this.entryCardCheckoutPriceContainer = entryCardCheckoutPriceContainer;
    this.entryCardCheckoutPriceTitle = entryCardCheckoutPriceTitle;
    this.entryCardTotalPrice = entryCardTotalPrice;
    this.entryCardTotalPriceContainer = entryCardTotalPriceContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a parent because the inflated views are attached to it at once, and the parent then
   * becomes the binding's root.
   */
  @NonNull
  public static ApptCardCheckoutPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime null check: a null parent fails here with the message "parent" rather than inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent
    // immediately.
    inflater.inflate(R.layout.appt_card_checkout_price, parent);
    // Binds against parent, so the lookups see the newly added views together with any existing
    // children of parent.
    return bind(parent);
  }

  /**
   * Finds all nine children under rootView. A view with a matching id but a different class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ApptCardCheckoutPriceBinding bind(@NonNull View rootView) {
    // The id survives the labeled block, so after a break it still names the lookup that failed.
    int id;
    missingId: {
      // Order decides what is reported. For example, if the badge and the total container are both
      // missing, the break happens at entry_card_additional_price_badge, the second lookup, and
      // only that id reaches the message.
      id = R.id.entry_card_additional_price;
      TextView entryCardAdditionalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entryCardAdditionalPrice == null) {
        break missingId;
      }

      id = R.id.entry_card_additional_price_badge;
      TextView entryCardAdditionalPriceBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entryCardAdditionalPriceBadge == null) {
        break missingId;
      }

      id = R.id.entry_card_additional_price_container;
      RelativeLayout entryCardAdditionalPriceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (entryCardAdditionalPriceContainer == null) {
        break missingId;
      }

      id = R.id.entry_card_checkout_price;
      TextView entryCardCheckoutPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entryCardCheckoutPrice == null) {
        break missingId;
      }

      id = R.id.entry_card_checkout_price_badge;
      TextView entryCardCheckoutPriceBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entryCardCheckoutPriceBadge == null) {
        break missingId;
      }

      id = R.id.entry_card_checkout_price_container;
      RelativeLayout entryCardCheckoutPriceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (entryCardCheckoutPriceContainer == null) {
        break missingId;
      }

      id = R.id.entry_card_checkout_price_title;
      TextView entryCardCheckoutPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entryCardCheckoutPriceTitle == null) {
        break missingId;
      }

      id = R.id.entry_card_total_price;
      TextView entryCardTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entryCardTotalPrice == null) {
        break missingId;
      }

      id = R.id.entry_card_total_price_container;
      RelativeLayout entryCardTotalPriceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (entryCardTotalPriceContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded. rootView is passed through uncast
      // because the field is typed as a plain View.
      return new ApptCardCheckoutPriceBinding(rootView, entryCardAdditionalPrice,
          entryCardAdditionalPriceBadge, entryCardAdditionalPriceContainer, entryCardCheckoutPrice,
          entryCardCheckoutPriceBadge, entryCardCheckoutPriceContainer, entryCardCheckoutPriceTitle,
          entryCardTotalPrice, entryCardTotalPriceContainer);
    }
    // Converts the failing id into its package:type/entry name for the message. An id that cannot
    // be resolved raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
