/*
 * Wraps the drawer_venue_actions layout: a LinearLayout root plus 24 children found by ID, namely
 * two of the app's TextViews, three RelativeLayouts, four ImageViews and fifteen LinearLayouts.
 * Inflation and binding follow one path: inflate builds the tree detached, attaches it to a parent
 * on request and passes the root to bind, which callers may also invoke directly on a root they
 * inflated themselves. bind resolves the 24 IDs one at a time in the same order the fields are
 * declared and either returns a fully populated binding or throws a NullPointerException naming
 * the first absent ID.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Holds view references and nothing else; all fields are final and set once, so a binding stays
 * tied to the single tree it was built from, and another copy of the layout needs a fresh inflate
 * or bind.
 */
public final class DrawerVenueActionsBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's TextView widget, so a plain android.widget.TextView under this ID fails the
   * cast in bind with ClassCastException.
   */
  @NonNull
  public final TextView drawerAboveVenueText;

  @NonNull
  public final RelativeLayout drawerActionVenueDropdown;

  @NonNull
  public final ImageView drawerActionVenueDropdownIcon;

  @NonNull
  public final LinearLayout drawerNavAccountAndFinance;

  @NonNull
  public final LinearLayout drawerNavCalendar;

  @NonNull
  public final LinearLayout drawerNavCommunications;

  @NonNull
  public final LinearLayout drawerNavContainerProducts;

  @NonNull
  public final LinearLayout drawerNavContainerSalesReport;

  @NonNull
  public final LinearLayout drawerNavCustomerList;

  @NonNull
  public final LinearLayout drawerNavCustomerReviews;

  @NonNull
  public final LinearLayout drawerNavInvoice;

  @NonNull
  public final LinearLayout drawerNavMenu;

  /**
   * A RelativeLayout, unlike most nav entries here; because bind checks each class through its
   * assignment cast, changing this entry's container type in the layout means changing this
   * field's type as well.
   */
  @NonNull
  public final RelativeLayout drawerNavMore;

  /**
   * The up and down arrow images are bound alongside the icon; the binding itself sets no
   * visibility on them, so which one shows is left to the code that uses the binding.
   */
  @NonNull
  public final ImageView drawerNavMoreDownArrow;

  @NonNull
  public final ImageView drawerNavMoreIcon;

  @NonNull
  public final ImageView drawerNavMoreUpArrow;

  @NonNull
  public final LinearLayout drawerNavRedeemVoucher;

  @NonNull
  public final LinearLayout drawerNavRota;

  @NonNull
  public final LinearLayout drawerNavSalonDetails;

  @NonNull
  public final LinearLayout drawerNavStore;

  @NonNull
  public final LinearLayout drawerNavTeam;

  @NonNull
  public final LinearLayout drawerNavVenueSelfSetup;

  /**
   * The self-setup entry and this container are separate required views; a layout that drops
   * either one makes bind throw.
   */
  @NonNull
  public final RelativeLayout drawerNavVenueSelfSetupContainer;

  @NonNull
  public final TextView drawerVenueName;

  /**
   * Stores all 25 references unchecked, since the NonNull annotations are not enforced at runtime;
   * bind is the path that guarantees every one of them was found.
   */
  public DrawerVenueActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawerAboveVenueText, @NonNull RelativeLayout drawerActionVenueDropdown,
      @NonNull ImageView drawerActionVenueDropdownIcon,
      @NonNull LinearLayout drawerNavAccountAndFinance, @NonNull LinearLayout drawerNavCalendar,
      @NonNull LinearLayout drawerNavCommunications,
      @NonNull LinearLayout drawerNavContainerProducts,
      @NonNull LinearLayout drawerNavContainerSalesReport,
      @NonNull LinearLayout drawerNavCustomerList, @NonNull LinearLayout drawerNavCustomerReviews,
      @NonNull LinearLayout drawerNavInvoice, @NonNull LinearLayout drawerNavMenu,
      @NonNull RelativeLayout drawerNavMore, @NonNull ImageView drawerNavMoreDownArrow,
      @NonNull ImageView drawerNavMoreIcon, @NonNull ImageView drawerNavMoreUpArrow,
      @NonNull LinearLayout drawerNavRedeemVoucher, @NonNull LinearLayout drawerNavRota,
      @NonNull LinearLayout drawerNavSalonDetails, @NonNull LinearLayout drawerNavStore,
      @NonNull LinearLayout drawerNavTeam, @NonNull LinearLayout drawerNavVenueSelfSetup,
      @NonNull RelativeLayout drawerNavVenueSelfSetupContainer,
      @NonNull TextView drawerVenueName) {
    this.rootView = rootView;
    this.drawerAboveVenueText = drawerAboveVenueText;
    this.drawerActionVenueDropdown = drawerActionVenueDropdown;
    this.drawerActionVenueDropdownIcon = drawerActionVenueDropdownIcon;
    this.drawerNavAccountAndFinance = drawerNavAccountAndFinance;
    this.drawerNavCalendar = drawerNavCalendar;
    this.drawerNavCommunications = drawerNavCommunications;
    this.drawerNavContainerProducts = drawerNavContainerProducts;
    this.drawerNavContainerSalesReport = drawerNavContainerSalesReport;
    this.drawerNavCustomerList = drawerNavCustomerList;
    this.drawerNavCustomerReviews = drawerNavCustomerReviews;
    this.drawerNavInvoice = drawerNavInvoice;
    this.drawerNavMenu = drawerNavMenu;
    this.drawerNavMore = drawerNavMore;
    this.drawerNavMoreDownArrow = drawerNavMoreDownArrow;
    this.drawerNavMoreIcon = drawerNavMoreIcon;
    this.drawerNavMoreUpArrow = drawerNavMoreUpArrow;
    this.drawerNavRedeemVoucher = drawerNavRedeemVoucher;
    this.drawerNavRota = drawerNavRota;
    this.drawerNavSalonDetails = drawerNavSalonDetails;
    this.drawerNavStore = drawerNavStore;
    this.drawerNavTeam = drawerNavTeam;
    this.drawerNavVenueSelfSetup = drawerNavVenueSelfSetup;
    this.drawerNavVenueSelfSetupContainer = drawerNavVenueSelfSetupContainer;
    this.drawerVenueName = drawerVenueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerVenueActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerVenueActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the parent only supplies layout params and addView below does the
    // attaching; attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.drawer_venue_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerVenueActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id at the first absent
    // view and skips every later lookup. For example, if drawer_nav_rota is the first ID missing,
    // the 17 lookups before it succeed, id holds R.id.drawer_nav_rota at the break, and the six
    // after it never run.
    missingId: {
      id = R.id.drawer_above_venue_text;
      // findChildViewById is generic and casts on assignment, so a view of the wrong class under
      // an ID throws ClassCastException here rather than reaching the null check.
      TextView drawerAboveVenueText = ViewBindings.findChildViewById(rootView, id);
      if (drawerAboveVenueText == null) {
        break missingId;
      }

      id = R.id.drawer_action_venue_dropdown;
      RelativeLayout drawerActionVenueDropdown = ViewBindings.findChildViewById(rootView, id);
      if (drawerActionVenueDropdown == null) {
        break missingId;
      }

      id = R.id.drawer_action_venue_dropdown_icon;
      ImageView drawerActionVenueDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerActionVenueDropdownIcon == null) {
        break missingId;
      }

      id = R.id.drawer_nav_account_and_finance;
      LinearLayout drawerNavAccountAndFinance = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavAccountAndFinance == null) {
        break missingId;
      }

      id = R.id.drawer_nav_calendar;
      LinearLayout drawerNavCalendar = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavCalendar == null) {
        break missingId;
      }

      id = R.id.drawer_nav_communications;
      LinearLayout drawerNavCommunications = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavCommunications == null) {
        break missingId;
      }

      id = R.id.drawer_nav_container_products;
      LinearLayout drawerNavContainerProducts = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavContainerProducts == null) {
        break missingId;
      }

      id = R.id.drawer_nav_container_sales_report;
      LinearLayout drawerNavContainerSalesReport = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavContainerSalesReport == null) {
        break missingId;
      }

      id = R.id.drawer_nav_customer_list;
      LinearLayout drawerNavCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavCustomerList == null) {
        break missingId;
      }

      id = R.id.drawer_nav_customer_reviews;
      LinearLayout drawerNavCustomerReviews = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavCustomerReviews == null) {
        break missingId;
      }

      id = R.id.drawer_nav_invoice;
      LinearLayout drawerNavInvoice = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavInvoice == null) {
        break missingId;
      }

      id = R.id.drawer_nav_menu;
      LinearLayout drawerNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavMenu == null) {
        break missingId;
      }

      // Assigned to a RelativeLayout, so a LinearLayout under drawer_nav_more would fail this cast
      // even though most other nav IDs expect LinearLayout.
      id = R.id.drawer_nav_more;
      RelativeLayout drawerNavMore = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavMore == null) {
        break missingId;
      }

      // The three image lookups run back to back; losing any single arrow or the icon is enough to
      // abort the whole bind.
      id = R.id.drawer_nav_more_down_arrow;
      ImageView drawerNavMoreDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavMoreDownArrow == null) {
        break missingId;
      }

      id = R.id.drawer_nav_more_icon;
      ImageView drawerNavMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavMoreIcon == null) {
        break missingId;
      }

      id = R.id.drawer_nav_more_up_arrow;
      ImageView drawerNavMoreUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavMoreUpArrow == null) {
        break missingId;
      }

      id = R.id.drawer_nav_redeem_voucher;
      LinearLayout drawerNavRedeemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavRedeemVoucher == null) {
        break missingId;
      }

      id = R.id.drawer_nav_rota;
      LinearLayout drawerNavRota = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavRota == null) {
        break missingId;
      }

      id = R.id.drawer_nav_salon_details;
      LinearLayout drawerNavSalonDetails = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavSalonDetails == null) {
        break missingId;
      }

      id = R.id.drawer_nav_store;
      LinearLayout drawerNavStore = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavStore == null) {
        break missingId;
      }

      id = R.id.drawer_nav_team;
      LinearLayout drawerNavTeam = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavTeam == null) {
        break missingId;
      }

      id = R.id.drawer_nav_venue_self_setup;
      LinearLayout drawerNavVenueSelfSetup = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavVenueSelfSetup == null) {
        break missingId;
      }

      // Checked after the setup entry itself, so when both are absent the message names
      // drawer_nav_venue_self_setup, the earlier one.
      id = R.id.drawer_nav_venue_self_setup_container;
      RelativeLayout drawerNavVenueSelfSetupContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavVenueSelfSetupContainer == null) {
        break missingId;
      }

      // Looked up last; a layout missing only the venue name still fails after all 23 earlier
      // lookups succeed.
      id = R.id.drawer_venue_name;
      TextView drawerVenueName = ViewBindings.findChildViewById(rootView, id);
      if (drawerVenueName == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. Arguments must follow the constructor's
      // parameter order exactly, because most parameters share the LinearLayout type and two
      // swapped ones would still compile but put views in the wrong fields; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DrawerVenueActionsBinding((LinearLayout) rootView, drawerAboveVenueText,
          drawerActionVenueDropdown, drawerActionVenueDropdownIcon, drawerNavAccountAndFinance,
          drawerNavCalendar, drawerNavCommunications, drawerNavContainerProducts,
          drawerNavContainerSalesReport, drawerNavCustomerList, drawerNavCustomerReviews,
          drawerNavInvoice, drawerNavMenu, drawerNavMore, drawerNavMoreDownArrow, drawerNavMoreIcon,
          drawerNavMoreUpArrow, drawerNavRedeemVoucher, drawerNavRota, drawerNavSalonDetails,
          drawerNavStore, drawerNavTeam, drawerNavVenueSelfSetup, drawerNavVenueSelfSetupContainer,
          drawerVenueName);
    }
    // Converts the numeric ID left by the break into its resource name so the message identifies
    // which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
