package com.ralmedor.connect.ui.adapters.service.view_holder_actions;

/**
 * Defines the view holder behaviour when it comes to whether the holder itself is expandable or not. It should make
 * itself NOT expandable when needed.
 */
public interface ServiceViewHolderExpandable extends ServiceViewHolderAction
{
    /**
     * Defines the views visual appearance compared to the configuration whether it can be expanded or not.
     *
     * @param expandable true when the view is expandable
     */
    void setExpandable(boolean expandable);
}
