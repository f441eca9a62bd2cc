/*
 * Sets the calendar layout's offline banner to GONE once its hide animation finishes, so the
 * slid-away banner stops taking space and no longer receives touches.
 */
package com.ralmedor.connect.ui.screens.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ConnectionAlertHideListener extends AnimatorListenerAdapter {

    private MyCalendarLayout calendarLayout;

    public ConnectionAlertHideListener(MyCalendarLayout calendarLayout) {
        this.calendarLayout = calendarLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        calendarLayout.noConnectionContainer.setVisibility(View.GONE);
    }

}
