/*
 * Shows a client sales report as an Android view that the presenter drives through the
 * ClientReportServiceImpl.View callbacks. A date switcher locked to monthly ranges asks the
 * presenter for a new report, and the presenter answers by switching this view between progress,
 * list, empty and error states. Dependencies are injected in the constructor, and onFinishInflate
 * wires up the switcher and the list. Views are looked up by id on every call rather than kept in
 * fields.
 */
package com.ralmedor.connect.ui.screens.salesreport

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.data.sales_report.ClientReportRenderItem
import com.ralmedor.connect.sales_report.ClientReportServiceImpl
import com.ralmedor.connect.tracking.TrackerDateSwitcherForClientReport
import com.ralmedor.connect.ui.screens.salesreport.list.ClientReportAdapter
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
import org.joda.time.LocalDate
import javax.inject.Inject

class ClientReportLayout
    : ProgressFrameLayout<ClientReportScreen.Presenter>, ClientReportServiceImpl.View {

    // Set only in onFinishInflate, so onReportReady throws if it is called before inflation
    // finishes.
    private lateinit var adapter: ClientReportAdapter

    // Filled by the Dagger injection in the constructor, which runs before onFinishInflate reads
    // it to build the switcher's tracker.
    @Inject
    lateinit var tracker: ITracker

    // reloads the report for the range currently shown by the date switcher
    private val dateRangeListener: (LocalDate, String) -> Unit = { _, _ ->
        val presenter = presenter as ClientReportScreen.Presenter
        val start = findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).startOfDayByDateRangeType
        val end = findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).endOfDayByDateRangeType
        presenter.loadSalesReport(start, end)
    }

    // Passed to each adapter row; the cast fails if the presenter is not a
    // ClientReportScreen.Presenter.
    var onInfoBox: View.OnClickListener = View.OnClickListener {
        val currentPresenter = presenter as ClientReportScreen.Presenter
        currentPresenter.showInfoBoxBottomSheet()
    }

    //region lifecycle
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (DaggerService.getDaggerComponent(context) as ClientReportScreen.Component).inject(this)
    }

    //endregion

    //region public methods
    fun changeDate(date: LocalDate) {
        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).changeDate(date)
    }

    //endregion

    override fun onFinishInflate() {
        SoftKeyboardUtils.hideSoftKeyboard(this)
        // init logger
        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).setTracker(TrackerDateSwitcherForClientReport(tracker))

        //disable date selection
        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).setDatePickerSelectable(false)

        // The adapter is created here, before the list uses it, because it needs the info box
        // listener above.
        adapter = ClientReportAdapter(context, onInfoBox)

        findViewById<RecyclerView>(R.id.sales_report_list).adapter = adapter
        findViewById<RecyclerView>(R.id.sales_report_list).layoutManager = LinearLayoutManager(context)
        // The monthly range type is set before the listener is registered, so no reload from this
        // listener can be triggered while the range type is being set.
        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).changeDateRangeType(DateSwitcherManager.DateRangeType.MONTHLY)
        findViewById<DateSwitcher2>(R.id.sales_report_date_switcher).setListener(dateRangeListener)

        super.onFinishInflate()
        // Runs after super.onFinishInflate and puts the switcher container above its siblings in
        // drawing order; invalidate then asks for a redraw.
        findViewById<LinearLayout>(R.id.sales_report_date_switcher_container).bringToFront()
        invalidate()
    }

    //region ClientReportView methods
    override fun onHideReportIsAfterToday() {
        findViewById<View>(R.id.sales_report_empty_state_paste_dates_notice).gone()
    }

    override fun onProgressEnd() {
        // Leaves the empty state container hidden; onReportEmpty, onReportReady or
        // onReportFetchError then decides what shows.
        findViewById<View>(R.id.sales_report_container_main).visible()
        findViewById<View>(R.id.sales_report_progress_bar).invisible()
    }

    override fun onProgressStart() {
        findViewById<View>(R.id.sales_report_container_main).invisible()
        findViewById<View>(R.id.sales_report_empty_state_container).invisible()
        findViewById<View>(R.id.sales_report_progress_bar).visible()
    }

    // The list, empty state and error state are shown one at a time, here and in the next two
    // callbacks.
    override fun onReportEmpty() {
        findViewById<View>(R.id.sales_report_list).gone()
        findViewById<View>(R.id.sales_report_empty_state_container).visible()
        findViewById<View>(R.id.sales_report_error_state_container).gone()
    }

    override fun onReportFetchError() {
        findViewById<View>(R.id.sales_report_list).gone()
        findViewById<View>(R.id.sales_report_empty_state_container).gone()
        findViewById<View>(R.id.sales_report_error_state_container).visible()
    }


    override fun onReportReady(renderItems: List<ClientReportRenderItem>) {
        findViewById<View>(R.id.sales_report_list).visible()
        findViewById<View>(R.id.sales_report_empty_state_container).gone()
        // A successful report also clears the future-dates notice that onShowReportIsAfterToday
        // may have shown.
        findViewById<View>(R.id.sales_report_empty_state_paste_dates_notice).gone()
        findViewById<View>(R.id.sales_report_error_state_container).gone()
        adapter.populateData(renderItems)
    }

    override fun onShowReportIsAfterToday() {
        findViewById<View>(R.id.sales_report_empty_state_paste_dates_notice).visible()
    }

    override fun showProgress(visible: Boolean) {
        // The main container and the progress bar always take opposite visibility.
        findViewById<View>(R.id.sales_report_container_main).visibleIf(!visible)
        findViewById<View>(R.id.sales_report_progress_bar).visibleIf(visible)
    }

    //endregion

}
