/*
 * Holds typed references to the twenty views of the bottom_menu_actions layout, ten LinearLayout
 * action rows and ten ImageView icons, under a LinearLayout root. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up every view by id in a fixed order and hands them
 * all to the constructor. If any view is absent, bind throws rather than return a partly filled
 * binding. The fields are final, so one instance stays tied to the view tree it was bound from.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

/**
 * Every field is non-null once bind returns, because bind throws before construction if any lookup
 * fails.
 */
public final class BottomMenuActionsBinding implements ViewBinding {
  /**
   * Obtained in bind by casting the view it was given, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each action row has an icon field with the same suffix, such as bottom_menu_action_team and
   * bottom_menu_icon_team.
   */
  @NonNull
  public final LinearLayout bottomMenuActionCalendar;

  @NonNull
  public final LinearLayout bottomMenuActionClients;

  @NonNull
  public final LinearLayout bottomMenuActionDashboard;

  @NonNull
  public final LinearLayout bottomMenuActionMarketing;

  @NonNull
  public final LinearLayout bottomMenuActionMenu;

  @NonNull
  public final LinearLayout bottomMenuActionProducts;

  @NonNull
  public final LinearLayout bottomMenuActionReports;

  @NonNull
  public final LinearLayout bottomMenuActionSettings;

  @NonNull
  public final LinearLayout bottomMenuActionStore;

  @NonNull
  public final LinearLayout bottomMenuActionTeam;

  /**
   * Icons are found by their own ids, separately from the rows, so bind does not check that an
   * icon lies inside the row of the same name.
   */
  @NonNull
  public final ImageView bottomMenuIconCalendar;

  @NonNull
  public final ImageView bottomMenuIconClients;

  @NonNull
  public final ImageView bottomMenuIconDashboard;

  @NonNull
  public final ImageView bottomMenuIconMarketing;

  @NonNull
  public final ImageView bottomMenuIconMenu;

  @NonNull
  public final ImageView bottomMenuIconProducts;

  @NonNull
  public final ImageView bottomMenuIconReports;

  @NonNull
  public final ImageView bottomMenuIconSettings;

  @NonNull
  public final ImageView bottomMenuIconStore;

  @NonNull
  public final ImageView bottomMenuIconTeam;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each argument
   * came from the layout, so direct callers must supply matching non-null views themselves. The
   * argument order is the field order: root, ten rows, then ten icons.
   */
  public BottomMenuActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenuActionCalendar,
      @NonNull LinearLayout bottomMenuActionClients,
      @NonNull LinearLayout bottomMenuActionDashboard,
      @NonNull LinearLayout bottomMenuActionMarketing, @NonNull LinearLayout bottomMenuActionMenu,
      @NonNull LinearLayout bottomMenuActionProducts,
      @NonNull LinearLayout bottomMenuActionReports,
      @NonNull LinearLayout bottomMenuActionSettings, @NonNull LinearLayout bottomMenuActionStore,
      @NonNull LinearLayout bottomMenuActionTeam, @NonNull ImageView bottomMenuIconCalendar,
      @NonNull ImageView bottomMenuIconClients, @NonNull ImageView bottomMenuIconDashboard,
      @NonNull ImageView bottomMenuIconMarketing, @NonNull ImageView bottomMenuIconMenu,
      @NonNull ImageView bottomMenuIconProducts, @NonNull ImageView bottomMenuIconReports,
      @NonNull ImageView bottomMenuIconSettings, @NonNull ImageView bottomMenuIconStore,
      @NonNull ImageView bottomMenuIconTeam) {
    this.rootView = rootView;
    this.bottomMenuActionCalendar = bottomMenuActionCalendar;
    this.bottomMenuActionClients = bottomMenuActionClients;
    this.bottomMenuActionDashboard = bottomMenuActionDashboard;
    this.bottomMenuActionMarketing = bottomMenuActionMarketing;
    this.bottomMenuActionMenu = bottomMenuActionMenu;
    this.bottomMenuActionProducts = bottomMenuActionProducts;
    this.bottomMenuActionReports = bottomMenuActionReports;
    this.bottomMenuActionSettings = bottomMenuActionSettings;
    this.bottomMenuActionStore = bottomMenuActionStore;
    this.bottomMenuActionTeam = bottomMenuActionTeam;
    this.bottomMenuIconCalendar = bottomMenuIconCalendar;
    this.bottomMenuIconClients = bottomMenuIconClients;
    this.bottomMenuIconDashboard = bottomMenuIconDashboard;
    this.bottomMenuIconMarketing = bottomMenuIconMarketing;
    this.bottomMenuIconMenu = bottomMenuIconMenu;
    this.bottomMenuIconProducts = bottomMenuIconProducts;
    this.bottomMenuIconReports = bottomMenuIconReports;
    this.bottomMenuIconSettings = bottomMenuIconSettings;
    this.bottomMenuIconStore = bottomMenuIconStore;
    this.bottomMenuIconTeam = bottomMenuIconTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and the inflater has no parent from
    // which to build its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies the root's layout
    // parameters; attaching is done by hand below, and both paths end in the same bind call.
    View root = inflater.inflate(R.layout.bottom_menu_actions, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuActionsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it at that id,
    // and the message after the block reports it.
    int id;
    // A break leaves this labelled block, skipping the return and falling through to the throw, so
    // the method ends either with a full binding or with an exception.
    missingId: {
      id = R.id.bottom_menu_action_calendar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id; the result is cast to the declared type, so a view of
      // another class under this id fails with ClassCastException.
      LinearLayout bottomMenuActionCalendar = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuActionCalendar == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if both the clients row and the team icon were absent,
      // only the clients id would be reported.
      id = R.id.bottom_menu_action_clients;
      LinearLayout bottomMenuActionClients = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuActionClients == null) {
        break missingId;
      }

      id = R.id.bottom_menu_action_dashboard;
      LinearLayout bottomMenuActionDashboard = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuActionDashboard == null) {
        break missingId;
      }

      id = R.id.bottom_menu_action_marketing;
      LinearLayout bottomMenuActionMarketing = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuActionMarketing == null) {
        break missingId;
      }

      id = R.id.bottom_menu_action_menu;
      LinearLayout bottomMenuActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuActionMenu == null) {
        break missingId;
      }

      id = R.id.bottom_menu_action_products;
      LinearLayout bottomMenuActionProducts = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuActionProducts == null) {
        break missingId;
      }

      id = R.id.bottom_menu_action_reports;
      LinearLayout bottomMenuActionReports = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuActionReports == null) {
        break missingId;
      }

      id = R.id.bottom_menu_action_settings;
      LinearLayout bottomMenuActionSettings = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuActionSettings == null) {
        break missingId;
      }

      id = R.id.bottom_menu_action_store;
      LinearLayout bottomMenuActionStore = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuActionStore == null) {
        break missingId;
      }

      id = R.id.bottom_menu_action_team;
      LinearLayout bottomMenuActionTeam = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuActionTeam == null) {
        break missingId;
      }

      // The icon lookups come after all ten row lookups, so a missing icon is only noticed once
      // every row has been found.
      id = R.id.bottom_menu_icon_calendar;
      ImageView bottomMenuIconCalendar = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuIconCalendar == null) {
        break missingId;
      }

      id = R.id.bottom_menu_icon_clients;
      ImageView bottomMenuIconClients = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuIconClients == null) {
        break missingId;
      }

      id = R.id.bottom_menu_icon_dashboard;
      ImageView bottomMenuIconDashboard = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuIconDashboard == null) {
        break missingId;
      }

      id = R.id.bottom_menu_icon_marketing;
      ImageView bottomMenuIconMarketing = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuIconMarketing == null) {
        break missingId;
      }

      id = R.id.bottom_menu_icon_menu;
      ImageView bottomMenuIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuIconMenu == null) {
        break missingId;
      }

      id = R.id.bottom_menu_icon_products;
      ImageView bottomMenuIconProducts = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuIconProducts == null) {
        break missingId;
      }

      id = R.id.bottom_menu_icon_reports;
      ImageView bottomMenuIconReports = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuIconReports == null) {
        break missingId;
      }

      id = R.id.bottom_menu_icon_settings;
      ImageView bottomMenuIconSettings = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuIconSettings == null) {
        break missingId;
      }

      id = R.id.bottom_menu_icon_store;
      ImageView bottomMenuIconStore = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuIconStore == null) {
        break missingId;
      }

      id = R.id.bottom_menu_icon_team;
      ImageView bottomMenuIconTeam = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuIconTeam == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout passes every lookup and
      // then fails with ClassCastException.
      return new BottomMenuActionsBinding((LinearLayout) rootView, bottomMenuActionCalendar,
          bottomMenuActionClients, bottomMenuActionDashboard, bottomMenuActionMarketing,
          bottomMenuActionMenu, bottomMenuActionProducts, bottomMenuActionReports,
          bottomMenuActionSettings, bottomMenuActionStore, bottomMenuActionTeam,
          bottomMenuIconCalendar, bottomMenuIconClients, bottomMenuIconDashboard,
          bottomMenuIconMarketing, bottomMenuIconMenu, bottomMenuIconProducts, bottomMenuIconReports,
          bottomMenuIconSettings, bottomMenuIconStore, bottomMenuIconTeam);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // ending in id/bottom_menu_action_clients for a missing clients row.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches that type also catches a layout
    // lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
