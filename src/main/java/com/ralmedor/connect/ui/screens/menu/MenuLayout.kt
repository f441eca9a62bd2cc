/*
 * Custom view for the menu screen that wires its rows to MenuScreen.Presenter: four rows open
 * web-only features by type, and the products row opens product management.
 */
package com.ralmedor.connect.ui.screens.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.ralmedor.connect.R
import com.ralmedor.connect.data.web_only_feature.WebOnlyFeatureMenuType
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.core.DaggerService

class MenuLayout(context: Context, attrs: AttributeSet) :
    ProgressFrameLayout<MenuScreen.Presenter>(context, attrs) {
  override fun onFinishInflate() {
    super.onFinishInflate()

    // Each row passes a fixed WebOnlyFeatureMenuType, and the presenter turns that into both a
    // title and a desktop URL.
    findViewById<RelativeLayout>(R.id.menu_screen_services).setOnClickListener {
      presenter.openLimitedAppFunctionality(WebOnlyFeatureMenuType.SERVICE_LIST)
    }

    findViewById<RelativeLayout>(R.id.menu_screen_pricing_levels).setOnClickListener {
      presenter.openLimitedAppFunctionality(WebOnlyFeatureMenuType.PRICING_LEVELS)
    }

    findViewById<RelativeLayout>(R.id.menu_screen_discounts).setOnClickListener {
      presenter.openLimitedAppFunctionality(WebOnlyFeatureMenuType.DISCOUNTS)
    }

    findViewById<RelativeLayout>(R.id.menu_screen_resources).setOnClickListener {
      presenter.openLimitedAppFunctionality(WebOnlyFeatureMenuType.RESOURCES)
    }

    findViewById<RelativeLayout>(R.id.menu_screen_products).setOnClickListener {
      presenter.goToProductManagement()
    }
  }

  /**
   * Kotlin runs init during construction, before onFinishInflate, so the presenter is injected
   * before any click listener can use it.
   */
  init {
    DaggerService.getDaggerComponent<MenuScreen.Component>(context).inject(this)
  }
}
