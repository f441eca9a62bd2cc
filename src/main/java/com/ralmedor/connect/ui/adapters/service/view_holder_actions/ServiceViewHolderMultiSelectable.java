package com.ralmedor.connect.ui.adapters.service.view_holder_actions;

/**
 * Defines the view holder behaviour when it comes to whether it is multi selectable or not.
 * It should make itself multi selectable when it can.
 */
public interface ServiceViewHolderMultiSelectable extends ServiceViewHolderAction
{
    /**
     * Defines the views visual appearance compared to the configuration whether it can be multi selected or not.
     *
     * @param multiSelect true when the view can be multi selected
     */
    void setMultiSelectable(boolean multiSelect);
}
