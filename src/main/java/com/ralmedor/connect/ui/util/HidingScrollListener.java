/*
 * Scroll listener for a RecyclerView with a LinearLayoutManager that calls the subclass's onHide
 * and onShow as the list moves. Downward scrolling is summed while controls are visible and upward
 * scrolling while they are hidden. Once the sum passes 20 pixels in that direction, the state
 * flips and the sum resets.
 */
package com.ralmedor.connect.ui.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {

    private static final int HIDE_THRESHOLD = 20;
    public int scrollDistance = 0;
    public boolean controlsVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            //If the first item is visible always show the view
            if (!controlsVisible) {
                onShow();
                controlsVisible = true;
            }
        } else {
            // The check runs before this call's dy is added. Example: with controls visible, dy 15
            // then dy 10 sum to 25, so the next callback hides them and resets the sum to 0.
            if (scrollDistance > HIDE_THRESHOLD && controlsVisible) {
                onHide();
                controlsVisible = false;
                scrollDistance = 0;
            } else if (scrollDistance < -HIDE_THRESHOLD && !controlsVisible) {
                onShow();
                controlsVisible = true;
                scrollDistance = 0;
            }
        }

        // Only motion toward a state change is summed; scrolling the other way is ignored rather
        // than subtracted.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrollDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
