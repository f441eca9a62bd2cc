/*
 * Shows a clickable title bar that opens a popup menu of daily, weekly and monthly date ranges.
 * Picking an item tells the registered DateRangeListener the new range and then rewrites the title
 * to match; with no listener set, a pick changes nothing. The owning layout sets and clears the
 * listener, and may also set the title directly through updateTitleByDateRangeType.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager.DateRangeType;

import static com.ralmedor.connect.ui.views.widget.DateSwitcherManager.DateRangeType.DAILY;
import static com.ralmedor.connect.ui.views.widget.DateSwitcherManager.DateRangeType.MONTHLY;
import static com.ralmedor.connect.ui.views.widget.DateSwitcherManager.DateRangeType.WEEKLY;

/**
 * Widget with Date Filter popup menu.
 */
public class SalesReportFilterWidget extends LinearLayout {

	/**
	 * Null until setListener runs; the menu handler checks it before each use.
	 */
	@Nullable
	public DateRangeListener listener;

	public interface DateRangeListener {
		void changeDateRangeType(DateRangeType dateRangeType);
	}

	public SalesReportFilterWidget(@NonNull Context context) {
		this(context, null);
	}

	public final PopupMenu popupMenu;
	@BindView(R.id.sales_report_filter_title)
    TextView viewTitle;

	public SalesReportFilterWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflation into this view must come before ButterKnife.bind, which looks up the title
		// TextView among the inflated children.
		inflate(getContext(),R.layout.widget_sales_report_filter, this);

		ButterKnife.bind(this);

		popupMenu = new PopupMenu(getContext(), this);
		MenuInflater menuInflater = popupMenu.getMenuInflater();
		Menu menu = popupMenu.getMenu();
		menuInflater.inflate(R.menu.menu_filter_sales_report, menu);

		popupMenu.setOnMenuItemClickListener(this::onFilterMenuItemSelected);

		setOnClickListener(this::onWidgetClicked);

		// Keeps the widget at least one regular toolbar tall, truncating the dimension to whole
		// pixels.
		setMinimumHeight((int) getResources().getDimension(lib.com.ralmedor.connect.R.dimen.toolbar_height_regular));
	}
	private boolean onFilterMenuItemSelected(MenuItem item) {
		if (listener == null) {
			return false;
		}
		// Ids outside these three leave both the listener and the title untouched; every path
		// returns false.
		switch (item.getItemId()) {
			case R.id.menu_weekly:
				listener.changeDateRangeType(WEEKLY);
				updateTitleByDateRangeType(WEEKLY);
				break;
			case R.id.menu_daily:
				listener.changeDateRangeType(DAILY);
				updateTitleByDateRangeType(DAILY);
				break;
			case R.id.menu_monthly:
				listener.changeDateRangeType(MONTHLY);
				updateTitleByDateRangeType(MONTHLY);
				break;
		}
		return false;
	}
	private void onWidgetClicked(View view){
		popupMenu.show();
	}

	public void setListener(@Nullable DateRangeListener dateRangeListener) {
		this.listener = dateRangeListener;
	}

	public void updateTitleByDateRangeType(@NonNull DateRangeType dateRangeType) {
		switch (dateRangeType) {
			case DAILY: viewTitle.setText(lib.com.ralmedor.connect.R.string.sales_report_widget_date_range_daily); break;
			case WEEKLY: viewTitle.setText(lib.com.ralmedor.connect.R.string.sales_report_widget_date_range_weekly); break;
			case MONTHLY: viewTitle.setText(lib.com.ralmedor.connect.R.string.sales_report_widget_date_range_monthly); break;
			// Reached only by a range type that is missing from these cases; a null argument fails
			// earlier, at the switch, with a NullPointerException.
			default: throw new IllegalStateException("Cannot determine date range type");
		}
	}
}
