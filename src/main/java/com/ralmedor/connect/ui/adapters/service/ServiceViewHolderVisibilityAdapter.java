/*
 * Declares one hook that adjusts a view-holder action's visibility rules for the service item it
 * shows.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.ui.adapters.service.view_holder_actions.ServiceViewHolderAction;

public interface ServiceViewHolderVisibilityAdapter {

    void modifyVisibilityRulesForServiceItem(@NonNull ServiceViewHolderAction action, @NonNull ServiceItem serviceItem);
}
