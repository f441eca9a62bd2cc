/*
 * Binds R.layout.appt_card_time_employee_price into a caller's parent, which becomes root, and
 * exposes the time, employee and price views inside it. inflate adds the layout to parent and
 * hands parent to bind. bind finds six child views by ID in a fixed order and throws on the first
 * one that is absent.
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
import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ApptCardTimeEmployeePriceBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or any view given to bind, not a view from this layout. It
   * is a plain View because no cast is made.
   */
  @NonNull
  public final View root;

  @NonNull
  public final TextView entryCardEmployee;

  @NonNull
  public final AvatarView2 entryCardEmployeeAvatar;

  @NonNull
  public final RelativeLayout entryCardEmployeeContainer;

  @NonNull
  public final TextView entryCardPrice;

  @NonNull
  public final RelativeLayout entryCardPriceContainer;

  @NonNull
  public final TextView entryCardTime;

  public ApptCardTimeEmployeePriceBinding(@NonNull View rootView,
      @NonNull TextView entryCardEmployee, @NonNull AvatarView2 entryCardEmployeeAvatar,
      @NonNull RelativeLayout entryCardEmployeeContainer, @NonNull TextView entryCardPrice,
      @NonNull RelativeLayout entryCardPriceContainer, @NonNull TextView entryCardTime) {
    this.root = rootView;
    this.entryCardEmployee = entryCardEmployee;
    this.entryCardEmployeeAvatar = entryCardEmployeeAvatar;
    this.entryCardEmployeeContainer = entryCardEmployeeContainer;
    this.entryCardPrice = entryCardPrice;
    this.entryCardPriceContainer = entryCardPriceContainer;
    this.entryCardTime = entryCardTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ApptCardTimeEmployeePriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is caught here by name, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to parent and returns
    // parent. The return value is dropped because bind is given parent directly.
    inflater.inflate(R.layout.appt_card_time_employee_price, parent);
    return bind(parent);
  }

  @NonNull
  public static ApptCardTimeEmployeePriceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the exception after the block can name the view.
    // The first view missing in this order ends the search, and later views are not checked.
    missingId: {
      id = R.id.entry_card_employee;
      TextView entryCardEmployee = ViewBindings.findChildViewById(rootView, id);
      if (entryCardEmployee == null) {
        break missingId;
      }

      id = R.id.entry_card_employee_avatar;
      AvatarView2 entryCardEmployeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (entryCardEmployeeAvatar == null) {
        break missingId;
      }

      id = R.id.entry_card_employee_container;
      RelativeLayout entryCardEmployeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryCardEmployeeContainer == null) {
        break missingId;
      }

      id = R.id.entry_card_price;
      TextView entryCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (entryCardPrice == null) {
        break missingId;
      }

      id = R.id.entry_card_price_container;
      RelativeLayout entryCardPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryCardPriceContainer == null) {
        break missingId;
      }

      id = R.id.entry_card_time;
      TextView entryCardTime = ViewBindings.findChildViewById(rootView, id);
      if (entryCardTime == null) {
        break missingId;
      }

      return new ApptCardTimeEmployeePriceBinding(rootView, entryCardEmployee,
          entryCardEmployeeAvatar, entryCardEmployeeContainer, entryCardPrice, entryCardPriceContainer,
          entryCardTime);
    }
    // Reached only by a break. getResourceName turns the stored int ID into its name, for example
    // one ending in id/entry_card_price when the price text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
