/*
 * A sales report screen view that connects a date switcher, a filter widget and a list adapter to
 * its presenter. Any range change from the date switcher reloads the report through the presenter.
 * Picking a range type in the filter widget moves the switcher to that type and tracks the screen.
 * The presenter answers through the view callbacks, which toggle progress, fill the list, show the
 * empty state, or show and hide the future-dates notice. onFinishInflate must run before
 * onAttachedToWindow, because the filter widget it creates is used on attach.
 */
package com.ralmedor.connect.ui.screens.salesreport

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.data.sales_report.SalesReportRenderItem
import com.ralmedor.connect.sales_report.SalesReportServiceImpl
import com.ralmedor.connect.tracking.TrackerDateSwitcherForNewSalesReport
import com.ralmedor.connect.tracking.TrackerNewSalesReportImpl
import com.ralmedor.connect.ui.screens.salesreport.list.SalesReportAdapter
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.invisible
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.connect.ui.views.widget.DateSwitcher2
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import org.joda.time.LocalDate

class NewSalesReportLayout(
    context: Context,
    attrs: AttributeSet
) : ProgressFrameLayout<NewSalesReportScreen.Presenter>(context, attrs), SalesReportServiceImpl.View {

    init {
        // Injection runs in init, so the tracker is set before onFinishInflate builds the switcher
        // and adapter trackers from it.
        DaggerService.getDaggerComponent<NewSalesReportScreen.Component>(context).inject(this)
    }

    @Inject lateinit var tracker: ITracker

    private lateinit var salesReportFilterWidget: SalesReportFilterWidget
    private lateinit var adapter: SalesReportAdapter

    // Reloads the report for the range currently shown by the date switcher
    private val reportRangeListener: (LocalDate, String) -> Unit = { _, _ ->
        val startDate = findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).getStartOfDayByDateRangeType()
        val endDate = findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).getEndOfDayByDateRangeType()
        val dateRangeType = findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).getDateRangeType()

        presenter.loadSalesReport(startDate, endDate, dateRangeType)
    }

    /**
     * Forwards the filter widget's chosen range type to onDateRangeTypeChanged.
     */
    private val dateRangeTypeListener = SalesReportFilterWidget.DateRangeListener { dateRangeType -> onDateRangeTypeChanged(dateRangeType) }

    /**
     * Read only once, when the adapter is built in onFinishInflate, so assigning a new listener
     * after inflation does not reach the adapter.
     */
    var onReadMeClickListener: View.OnClickListener = View.OnClickListener { presenter.openReportsReadMorePage() }

    private fun onDateRangeTypeChanged(dateRangeType: DateSwitcherManager.DateRangeType) {
        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).changeDateRangeType(dateRangeType)
        presenter.trackScreen(dateRangeType)
    }

    /**
     * Moves the switcher to the given date; any reload then comes from the switcher's own
     * listener.
     */
    fun changeDate(date: LocalDate) {
        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).changeDate(date)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is set on attach and cleared on detach, so the widget cannot call back into
        // a detached view.
        salesReportFilterWidget.listener = dateRangeTypeListener
        // Keeps the widget title in step with the switcher's current range type; the non-null
        // assertion throws if the switcher is missing from the layout.
        salesReportFilterWidget.updateTitleByDateRangeType(findViewById<DateSwitcher2>(R.id.sales_report_date_switcher)!!.getDateRangeType())
    }

    override fun onDetachedFromWindow() {
        salesReportFilterWidget.listener = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        SoftKeyboardUtils.hideSoftKeyboard(this)

        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).setTracker(TrackerDateSwitcherForNewSalesReport(tracker))

        val layoutManager = LinearLayoutManager(context)

        adapter = SalesReportAdapter(context, TrackerNewSalesReportImpl(tracker), onReadMeClickListener)

        findViewById<RecyclerView>(R.id.sales_report_list).adapter = adapter
        findViewById<RecyclerView>(R.id.sales_report_list).layoutManager = layoutManager

        // Set after the adapter is attached, so a reload always has a list to fill.
        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).setListener(reportRangeListener)

        // The presenter is first used only after this superclass call.
        super.onFinishInflate()

        // Raises the switcher container above its siblings so it draws on top of the list.
        findViewById<LinearLayout>(R.id.sales_report_date_switcher_container).bringToFront()

        salesReportFilterWidget = SalesReportFilterWidget(context)
        presenter.attachFilterWidget(salesReportFilterWidget)

        invalidate()
    }

    override fun onProgressStart() {
        findViewById<View>(R.id.sales_report_container_main).invisible()
        findViewById<View>(R.id.sales_report_progress_bar).visible()
    }

    override fun onProgressEnd() {
        findViewById<View>(R.id.sales_report_container_main).visible()
        findViewById<View>(R.id.sales_report_progress_bar).invisible()
    }

    /**
     * Both views are set from one flag, so exactly one of them is shown.
     */
    override fun showProgress(visible: Boolean) {
        findViewById<View>(R.id.sales_report_container_main).visibleIf(!visible)
        findViewById<View>(R.id.sales_report_progress_bar).visibleIf(visible)
    }

    /**
     * Clears the empty state and the future-dates notice before handing the rows to the adapter.
     */
    override fun onReportReady(salesReportRenderItems: List<SalesReportRenderItem>) {
        findViewById<View>(R.id.sales_report_list).visible()
        findViewById<View>(R.id.sales_report_empty_state_container).gone()
        findViewById<View>(R.id.sales_report_empty_state_paste_dates_notice).gone()

        adapter.populateData(salesReportRenderItems)
    }

    /**
     * Leaves the future-dates notice as it is; only the two methods below change it.
     */
    override fun onReportEmpty() {
        findViewById<View>(R.id.sales_report_list).gone()
        findViewById<View>(R.id.sales_report_empty_state_container).visible()
    }

    override fun onShowReportIsAfterToday() {
        findViewById<View>(R.id.sales_report_empty_state_paste_dates_notice).visible()
    }

    override fun onHideReportIsAfterToday() {
        findViewById<View>(R.id.sales_report_empty_state_paste_dates_notice).gone()
    }
}
