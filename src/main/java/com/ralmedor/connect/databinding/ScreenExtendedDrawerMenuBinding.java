/*
 * Binds the views of the screen_extended_drawer_menu layout, so callers reach each drawer row and
 * its icons through final fields instead of repeated lookups. A caller gets an instance from
 * inflate, which builds the view tree and hands its root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up all sixteen child views in a fixed order and either
 * builds the binding or throws at the first one that is absent. The root itself must be an
 * ExtendedDrawerMenuLayout, and every field is set once in the constructor, so the binding stays
 * tied to that one view tree.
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
import com.ralmedor.connect.ui.screens.extendedmenu.ExtendedDrawerMenuLayout;

/**
 * Holds the root plus seven RelativeLayout rows and nine ImageView icons; the marketing and menu
 * rows each have both a plain icon and a hyperlink icon.
 */
public final class ScreenExtendedDrawerMenuBinding implements ViewBinding {
  /**
   * Typed as the custom layout so getRoot returns it without a cast at the call site; bind does
   * that cast once.
   */
  @NonNull
  public final ExtendedDrawerMenuLayout rootView;

  @NonNull
  public final ImageView aboutItemIcon;

  @NonNull
  public final ImageView evoucherItemIcon;

  @NonNull
  public final ImageView financeItemIcon;

  @NonNull
  public final RelativeLayout itemAbout;

  @NonNull
  public final RelativeLayout itemEvoucher;

  @NonNull
  public final RelativeLayout itemFinance;

  @NonNull
  public final RelativeLayout itemMarketing;

  @NonNull
  public final RelativeLayout itemMenu;

  @NonNull
  public final RelativeLayout itemSalonDetails;

  @NonNull
  public final RelativeLayout itemTeam;

  @NonNull
  public final ImageView marketingItemHyperlinkIcon;

  @NonNull
  public final ImageView marketingItemIcon;

  @NonNull
  public final ImageView menuItemHyperlinkIcon;

  @NonNull
  public final ImageView menuItemIcon;

  @NonNull
  public final ImageView salonDetailsItemIcon;

  @NonNull
  public final ImageView teamItemIcon;

  public ScreenExtendedDrawerMenuBinding(@NonNull ExtendedDrawerMenuLayout rootView,
      @NonNull ImageView aboutItemIcon, @NonNull ImageView evoucherItemIcon,
      @NonNull ImageView financeItemIcon, @NonNull RelativeLayout itemAbout,
      @NonNull RelativeLayout itemEvoucher, @NonNull RelativeLayout itemFinance,
      @NonNull RelativeLayout itemMarketing, @NonNull RelativeLayout itemMenu,
      @NonNull RelativeLayout itemSalonDetails, @NonNull RelativeLayout itemTeam,
      @NonNull ImageView marketingItemHyperlinkIcon, @NonNull ImageView marketingItemIcon,
      @NonNull ImageView menuItemHyperlinkIcon, @NonNull ImageView menuItemIcon,
      @NonNull ImageView salonDetailsItemIcon, @NonNull ImageView teamItemIcon) {
    this.rootView = rootView;
    this.aboutItemIcon = aboutItemIcon;
    this.evoucherItemIcon = evoucherItemIcon;
    this.financeItemIcon = financeItemIcon;
    this.itemAbout = itemAbout;
    this.itemEvoucher = itemEvoucher;
    this.itemFinance = itemFinance;
    this.itemMarketing = itemMarketing;
    this.itemMenu = itemMenu;
    this.itemSalonDetails = itemSalonDetails;
    this.itemTeam = itemTeam;
    this.marketingItemHyperlinkIcon = marketingItemHyperlinkIcon;
    this.marketingItemIcon = marketingItemIcon;
    this.menuItemHyperlinkIcon = menuItemHyperlinkIcon;
    this.menuItemIcon = menuItemIcon;
    this.salonDetailsItemIcon = salonDetailsItemIcon;
    this.teamItemIcon = teamItemIcon;
  }

  @Override
  @NonNull
  public ExtendedDrawerMenuLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build LayoutParams for the root, so layout_
   * attributes on the root tag are not applied until the view is added with params of its own.
   */
  @NonNull
  public static ScreenExtendedDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenExtendedDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attachment stays
    // false because an attaching inflate returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.screen_extended_drawer_menu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked one at a time in the order below, so when several are absent the exception
   * names the first in that order; with both item_team and team_item_icon missing, the message
   * names item_team because it is looked up earlier.
   */
  @NonNull
  public static ScreenExtendedDrawerMenuBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      id = R.id.about_item_icon;
      // findChildViewById searches the views under rootView and yields null when none has this id,
      // and that is the only way to leave the block early.
      ImageView aboutItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutItemIcon == null) {
        break missingId;
      }

      id = R.id.evoucher_item_icon;
      ImageView evoucherItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (evoucherItemIcon == null) {
        break missingId;
      }

      id = R.id.finance_item_icon;
      ImageView financeItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (financeItemIcon == null) {
        break missingId;
      }

      id = R.id.item_about;
      RelativeLayout itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_evoucher;
      RelativeLayout itemEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (itemEvoucher == null) {
        break missingId;
      }

      id = R.id.item_finance;
      RelativeLayout itemFinance = ViewBindings.findChildViewById(rootView, id);
      if (itemFinance == null) {
        break missingId;
      }

      id = R.id.item_marketing;
      RelativeLayout itemMarketing = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketing == null) {
        break missingId;
      }

      id = R.id.item_menu;
      RelativeLayout itemMenu = ViewBindings.findChildViewById(rootView, id);
      if (itemMenu == null) {
        break missingId;
      }

      id = R.id.item_salon_details;
      RelativeLayout itemSalonDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemSalonDetails == null) {
        break missingId;
      }

      id = R.id.item_team;
      RelativeLayout itemTeam = ViewBindings.findChildViewById(rootView, id);
      if (itemTeam == null) {
        break missingId;
      }

      id = R.id.marketing_item_hyperlink_icon;
      ImageView marketingItemHyperlinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketingItemHyperlinkIcon == null) {
        break missingId;
      }

      id = R.id.marketing_item_icon;
      ImageView marketingItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketingItemIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_hyperlink_icon;
      ImageView menuItemHyperlinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemHyperlinkIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_icon;
      ImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.salon_details_item_icon;
      ImageView salonDetailsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (salonDetailsItemIcon == null) {
        break missingId;
      }

      id = R.id.team_item_icon;
      ImageView teamItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamItemIcon == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws a ClassCastException if
      // the layout's root is not an ExtendedDrawerMenuLayout.
      return new ScreenExtendedDrawerMenuBinding((ExtendedDrawerMenuLayout) rootView, aboutItemIcon,
          evoucherItemIcon, financeItemIcon, itemAbout, itemEvoucher, itemFinance, itemMarketing,
          itemMenu, itemSalonDetails, itemTeam, marketingItemHyperlinkIcon, marketingItemIcon,
          menuItemHyperlinkIcon, menuItemIcon, salonDetailsItemIcon, teamItemIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built when any view is missing, so callers never get one with only some fields
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
