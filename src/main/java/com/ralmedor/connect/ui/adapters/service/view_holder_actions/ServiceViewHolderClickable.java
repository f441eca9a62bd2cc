package com.ralmedor.connect.ui.adapters.service.view_holder_actions;

/**
 * Defines the view holders behaviour when it comes to whether it is clickable or not. It should make itself
 * non clickable when it can't be.
 */
public interface ServiceViewHolderClickable extends ServiceViewHolderAction
{
    /**
     * Changes the views visual appearance to suit its clickable state.
     *
     * @param selectable true if the view is clickable
     */
    void setClickable(boolean selectable);
}
