/*
 * Declares the bottom menu's views as properties: a LinearLayout container and an ImageView icon
 * for each of ten sections. Callers reach any menu view through this contract without searching a
 * view tree themselves.
 */
package com.ralmedor.connect.util

import android.widget.ImageView
import android.widget.LinearLayout

interface BottomMenuResources {
  val calendarContainer: LinearLayout
  val storeContainer: LinearLayout
  val dashboardContainer: LinearLayout
  val menuContainer: LinearLayout
  val teamContainer: LinearLayout
  val productsContainer: LinearLayout
  val clientsContainer: LinearLayout
  val marketingContainer: LinearLayout
  val reportsContainer: LinearLayout
  val settingContainer: LinearLayout
  val calendarIcon: ImageView
  val storeIcon: ImageView
  val dashboardIcon: ImageView
  val menuIcon: ImageView
  val teamIcon: ImageView
  val productsIcon: ImageView
  val clientsIcon: ImageView
  val marketingIcon: ImageView
  val reportsIcon: ImageView
  val settingsIcon: ImageView
}
