/*
 * Resolves every bottom menu view once, at construction, by looking up fixed resource ids inside
 * the navigation bar passed in. Each property keeps the view it found, so later reads do no view
 * search. A new instance is needed if the bar's layout is inflated again, because the stored
 * references point at the old views.
 */
package com.ralmedor.connect.util

import android.widget.ImageView
import android.widget.LinearLayout
import com.ralmedor.connect.R

/**
 * navigationBar must already contain all twenty ids. A missing id makes findViewById return null,
 * which fails the non-null property at construction, and an id bound to a different view type
 * fails the cast.
 */
class BottomMenuResourcesAndroid(navigationBar: LinearLayout) : BottomMenuResources {
  /**
   * Containers use the bottom_menu_action ids and icons use the bottom_menu_icon ids; adding a
   * section means adding one of each, in both this class and the interface.
   */
  override val calendarContainer: LinearLayout = navigationBar.findViewById(R.id.bottom_menu_action_calendar)
  override val storeContainer: LinearLayout = navigationBar.findViewById(R.id.bottom_menu_action_store)
  override val dashboardContainer: LinearLayout = navigationBar.findViewById(R.id.bottom_menu_action_dashboard)
  override val menuContainer: LinearLayout = navigationBar.findViewById(R.id.bottom_menu_action_menu)
  override val teamContainer: LinearLayout = navigationBar.findViewById(R.id.bottom_menu_action_team)
  override val productsContainer: LinearLayout = navigationBar.findViewById(R.id.bottom_menu_action_products)
  override val clientsContainer: LinearLayout = navigationBar.findViewById(R.id.bottom_menu_action_clients)
  override val marketingContainer: LinearLayout = navigationBar.findViewById(R.id.bottom_menu_action_marketing)
  override val reportsContainer: LinearLayout = navigationBar.findViewById(R.id.bottom_menu_action_reports)
  override val settingContainer: LinearLayout = navigationBar.findViewById(R.id.bottom_menu_action_settings)
  override val calendarIcon: ImageView = navigationBar.findViewById(R.id.bottom_menu_icon_calendar)
  override val storeIcon: ImageView = navigationBar.findViewById(R.id.bottom_menu_icon_store)
  override val dashboardIcon: ImageView = navigationBar.findViewById(R.id.bottom_menu_icon_dashboard)
  override val menuIcon: ImageView = navigationBar.findViewById(R.id.bottom_menu_icon_menu)
  override val teamIcon: ImageView = navigationBar.findViewById(R.id.bottom_menu_icon_team)
  override val productsIcon: ImageView = navigationBar.findViewById(R.id.bottom_menu_icon_products)
  override val clientsIcon: ImageView = navigationBar.findViewById(R.id.bottom_menu_icon_clients)
  override val marketingIcon: ImageView = navigationBar.findViewById(R.id.bottom_menu_icon_marketing)
  override val reportsIcon: ImageView = navigationBar.findViewById(R.id.bottom_menu_icon_reports)
  override val settingsIcon: ImageView = navigationBar.findViewById(R.id.bottom_menu_icon_settings)
}
