/*
 * Shows the reports menu: three rows lead to old sales reports, new sales reports and client
 * reports through the presenter. The client row is visible only when the injected bundler grants
 * the client-list permission.
 */
package com.ralmedor.connect.ui.screens.salesreport

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerReportsScreen
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.core.DaggerService

import javax.inject.Inject

class ReportsLayout(context: Context, attrs: AttributeSet) : ProgressFrameLayout<ReportsScreen.Presenter>(context, attrs) {

  @Inject lateinit var instanceBundler: InstanceBundlerReportsScreen

  /**
   * Injection runs in init so instanceBundler is set before onFinishInflate reads it.
   */
  init {
    val component = DaggerService.getDaggerComponent<ReportsScreen.Component>(context)
    component.inject(this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    findViewById<RelativeLayout>(R.id.report_old_sales).setOnClickListener { view -> onOldReportsClick(view) }
    findViewById<RelativeLayout>(R.id.report_new_sales_report).setOnClickListener { view -> onNewReportsClick(view) }

    val viewClientsLayout = findViewById<View>(R.id.client_reports)
    // Only visibility depends on the permission; the click listener below is attached either way.
    viewClientsLayout.visibleIf(instanceBundler.hasViewClientListPermission)
    findViewById<RelativeLayout>(R.id.client_reports).setOnClickListener { view -> onClientReportsClick(view) }
  }

  /**
   * The clicked view is not used; each handler just calls the matching presenter method.
   */
  private fun onOldReportsClick(view:View){
    presenter.goToOldReports()
  }

  private fun onNewReportsClick(view:View) {
    presenter.goToNewReports()
  }

  private fun onClientReportsClick(view:View) {
    presenter.goToClientReports()
  }
}
