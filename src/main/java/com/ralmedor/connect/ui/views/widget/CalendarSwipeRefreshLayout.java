/*
 * A swipe-to-refresh layout that, once given a calendar wrapper, starts a refresh only when the
 * calendar's view is scrolled to its top. Without a wrapper it keeps the standard check.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrito.calendar.ui.views.calendar.CalendarLayoutWrapper;

public class CalendarSwipeRefreshLayout extends SwipeRefreshLayout {

    public CalendarSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CalendarSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CalendarLayoutWrapper calendarWrapper;

    @Override
    public boolean canChildScrollUp() {
        if (calendarWrapper != null) {
            return calendarWrapper.getView().canScrollVertically(-1);
        } else {
            return super.canChildScrollUp();
        }
    }

    /**
     * Passing null restores the default child check.
     */
    public void setCalendar(@Nullable CalendarLayoutWrapper calendar) {
        this.calendarWrapper = calendar;
    }
}
