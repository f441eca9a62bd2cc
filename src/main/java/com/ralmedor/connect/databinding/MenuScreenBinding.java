/*
 * Wraps the inflated menu_screen layout and exposes its root MenuLayout plus five icon views and
 * five row containers as typed final fields. Callers either use one of the inflate overloads,
 * which both end in bind, or call bind directly on a root that is already inflated. bind looks up
 * every child by id in a fixed order before building the instance. A binding object therefore
 * exists only when all ten children were found; otherwise bind throws a NullPointerException
 * naming the first absent id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.menu.MenuLayout;

public final class MenuScreenBinding implements ViewBinding {
  /**
   * Root of the layout, typed as MenuLayout because bind casts the given view to it; getRoot
   * returns this same object.
   */
  public final MenuLayout rootView;

  @NonNull
  public final ImageView icDiscounts;

  @NonNull
  public final ImageView icPricingLevels;

  @NonNull
  public final ImageView icResources;

  @NonNull
  public final ImageView icRota;

  @NonNull
  public final ImageView icServices;

  @NonNull
  public final RelativeLayout menuScreenDiscounts;

  @NonNull
  public final RelativeLayout menuScreenPricingLevels;

  @NonNull
  public final RelativeLayout menuScreenProducts;

  @NonNull
  public final RelativeLayout menuScreenResources;

  @NonNull
  public final RelativeLayout menuScreenServices;

  public MenuScreenBinding(@NonNull MenuLayout rootView, @NonNull ImageView icDiscounts,
      @NonNull ImageView icPricingLevels, @NonNull ImageView icResources, @NonNull ImageView icRota,
      @NonNull ImageView icServices, @NonNull RelativeLayout menuScreenDiscounts,
      @NonNull RelativeLayout menuScreenPricingLevels, @NonNull RelativeLayout menuScreenProducts,
      @NonNull RelativeLayout menuScreenResources, @NonNull RelativeLayout menuScreenServices) {
    this.rootView = rootView;
    this.icDiscounts = icDiscounts;
    this.icPricingLevels = icPricingLevels;
    this.icResources = icResources;
    this.icRota = icRota;
    this.icServices = icServices;
    this.menuScreenDiscounts = menuScreenDiscounts;
    this.menuScreenPricingLevels = menuScreenPricingLevels;
    this.menuScreenProducts = menuScreenProducts;
    this.menuScreenResources = menuScreenResources;
    this.menuScreenServices = menuScreenServices;
  }

  @Override
  @NonNull
  public MenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout params from, so
    // layout_ attributes on the root tag are not applied; use the three-argument form when the
    // target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout params, always with attach set to false
    // so the call returns the layout root rather than parent; attaching is done by hand below, and
    // needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.menu_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if ic_discounts, ic_pricing_levels and ic_resources are present but ic_rota is
    // absent, the block exits with id equal to R.id.ic_rota, and none of the later ids are looked
    // up.
    missingId: {
      id = R.id.ic_discounts;
      ImageView icDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (icDiscounts == null) {
        break missingId;
      }

      id = R.id.ic_pricing_levels;
      ImageView icPricingLevels = ViewBindings.findChildViewById(rootView, id);
      if (icPricingLevels == null) {
        break missingId;
      }

      id = R.id.ic_resources;
      ImageView icResources = ViewBindings.findChildViewById(rootView, id);
      if (icResources == null) {
        break missingId;
      }

      id = R.id.ic_rota;
      ImageView icRota = ViewBindings.findChildViewById(rootView, id);
      if (icRota == null) {
        break missingId;
      }

      id = R.id.ic_services;
      ImageView icServices = ViewBindings.findChildViewById(rootView, id);
      if (icServices == null) {
        break missingId;
      }

      id = R.id.menu_screen_discounts;
      RelativeLayout menuScreenDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (menuScreenDiscounts == null) {
        break missingId;
      }

      id = R.id.menu_screen_pricing_levels;
      RelativeLayout menuScreenPricingLevels = ViewBindings.findChildViewById(rootView, id);
      if (menuScreenPricingLevels == null) {
        break missingId;
      }

      id = R.id.menu_screen_products;
      RelativeLayout menuScreenProducts = ViewBindings.findChildViewById(rootView, id);
      if (menuScreenProducts == null) {
        break missingId;
      }

      id = R.id.menu_screen_resources;
      RelativeLayout menuScreenResources = ViewBindings.findChildViewById(rootView, id);
      if (menuScreenResources == null) {
        break missingId;
      }

      id = R.id.menu_screen_services;
      RelativeLayout menuScreenServices = ViewBindings.findChildViewById(rootView, id);
      if (menuScreenServices == null) {
        break missingId;
      }

      return new MenuScreenBinding((MenuLayout) rootView, icDiscounts, icPricingLevels, icResources,
          icRota, icServices, menuScreenDiscounts, menuScreenPricingLevels, menuScreenProducts,
          menuScreenResources, menuScreenServices);
    }
    // getResourceName gives the package-qualified name in package:id/entry form, so the message
    // reads Missing required view with ID: followed by, for example, that form of ic_rota.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
