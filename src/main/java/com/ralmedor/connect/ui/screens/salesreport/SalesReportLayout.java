/*
 * Shows a sales report for the range chosen in a date switcher, as a list, an empty state or a
 * progress bar, plus a notice about dates after today. The constructor injects the presenter and
 * tracker. onFinishInflate then binds the views, wires the trackers, the adapter and the switcher
 * listener, and hands a new filter widget to the presenter. Switcher changes call the presenter's
 * loadSalesReport, and results arrive through the SalesReportServiceImpl.View callbacks below. The
 * filter widget's listener is attached only while the layout is in a window.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.connect.R;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItem;
import com.ralmedor.connect.sales_report.SalesReportServiceImpl;
import com.ralmedor.connect.tracking.TrackerDateSwitcherForSalesReport;
import com.ralmedor.connect.tracking.TrackerSalesReportImpl;
import com.ralmedor.connect.ui.screens.salesreport.list.SalesReportAdapter;
import com.ralmedor.connect.ui.util.SoftKeyboardUtils;
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout;
import com.ralmedor.connect.ui.views.widget.DateSwitcher2;
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager;
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager.DateRangeType;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.DaggerService;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;

@SuppressWarnings("WeakerAccess")
public class SalesReportLayout extends ProgressFrameLayout<SalesReportScreen.Presenter> implements SalesReportServiceImpl.View {

	@BindView(R.id.sales_report_list)
	RecyclerView recyclerView;

	@BindView(R.id.sales_report_empty_state_container)
	LinearLayout containerEmptyState;

	@BindView(R.id.sales_report_empty_state_paste_dates_notice)
	TextView textViewPastDueNotice;

	@BindView(R.id.sales_report_date_switcher)
	DateSwitcher2 dateSwitcher;

	@BindView(R.id.sales_report_date_switcher_container)
	ViewGroup dateSwitcherContainer;

	@BindView(R.id.sales_report_progress_bar)
	ZenritoProgress progressBar;

	@BindView(R.id.sales_report_container_main)
	ViewGroup containerMain;

	public SalesReportAdapter adapter;

	@Inject
	public ITracker tracker;

	/**
	 * Injection runs in the constructor, so tracker is already set when onFinishInflate wraps it
	 * in trackers.
	 */
	public SalesReportLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		((SalesReportScreen.Component) DaggerService.getDaggerComponent(context)).inject(this);
	}

	/**
	 * The switcher passes a date and a label, but loading reads the whole range and its type back
	 * from the switcher itself.
	 */
	public final DateSwitcherManager.Listener dateSwitcherListener = (date, text) -> loadReport(date, text);

	private void loadReport(LocalDate date, String text) {
		getPresenter().loadSalesReport(dateSwitcher.getStartOfDayByDateRangeType(), dateSwitcher.getEndOfDayByDateRangeType(), dateSwitcher.getDateRangeType());
	}

	public void changeDate(@NonNull LocalDate date) {
		dateSwitcher.changeDate(date);
	}

	public SalesReportFilterWidget filterWidget;

	public final SalesReportFilterWidget.DateRangeListener filterWidgetListener = new SalesReportFilterWidget.DateRangeListener() {
		@Override
		public void changeDateRangeType(DateRangeType dateRangeType) {
			// A range picked in the filter widget goes to the switcher first, then the same range
			// is passed to the presenter's trackScreen.
			dateSwitcher.changeDateRangeType(dateRangeType);
			presenter.trackScreen(dateRangeType);
		}
	};

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// filterWidget is created in onFinishInflate, which must run before attachment or this
		// throws a NullPointerException. The title is synced to the switcher's current range on
		// each attach.
		filterWidget.setListener(filterWidgetListener);
		filterWidget.updateTitleByDateRangeType(dateSwitcher.getDateRangeType());
	}

	@Override
	public void onDetachedFromWindow() {
		// With the listener cleared, menu picks made while detached no longer reach this layout's
		// switcher.
		filterWidget.setListener(null);
		super.onDetachedFromWindow();
	}

	@Override
	public void onFinishInflate() {
		SoftKeyboardUtils.hideSoftKeyboard(this);
		// Binding must run before any of the bound view fields below are touched.
		ButterKnife.bind(this);

		dateSwitcher.setTracker(new TrackerDateSwitcherForSalesReport(tracker));

		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
		// The adapter and the switcher each get their own tracker wrapper around the same injected
		// tracker.
		adapter = new SalesReportAdapter(getContext(), new TrackerSalesReportImpl(tracker), null);

		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(layoutManager);

		dateSwitcher.setListener(dateSwitcherListener);

	    super.onFinishInflate();
		// Raises the date switcher container above its siblings in drawing order once the
		// superclass has finished inflation.
		dateSwitcherContainer.bringToFront();
		filterWidget = new SalesReportFilterWidget(getContext());
		presenter.attachFilterWidget(filterWidget);

		invalidate();
	}

	public void showListWithData(List<SalesReportRenderItem> list) {
		recyclerView.setVisibility(View.VISIBLE);
		containerEmptyState.setVisibility(View.GONE);
		textViewPastDueNotice.setVisibility(View.GONE);
		adapter.populateData(list);
	}

	@Override
	public void onProgressStart() {
		// Hides the whole main container rather than single views, so the list and the empty state
		// are both hidden while loading.
		containerMain.setVisibility(GONE);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onProgressEnd() {
		containerMain.setVisibility(VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onReportReady(@NotNull List<? extends SalesReportRenderItem> data) {
		recyclerView.setVisibility(View.VISIBLE);
		containerEmptyState.setVisibility(View.GONE);
		textViewPastDueNotice.setVisibility(View.GONE);
		adapter.populateData(data);
	}

	@Override
	public void onReportEmpty() {
		// Leaves the past-date notice as it is; onShowReportIsAfterToday and
		// onHideReportIsAfterToday control it separately.
		recyclerView.setVisibility(View.GONE);
		containerEmptyState.setVisibility(View.VISIBLE);
	}

	@Override
	public void onShowReportIsAfterToday() {
		textViewPastDueNotice.setVisibility(View.VISIBLE);
	}

	@Override
	public void onHideReportIsAfterToday() {
		textViewPastDueNotice.setVisibility(View.GONE);
	}
}
