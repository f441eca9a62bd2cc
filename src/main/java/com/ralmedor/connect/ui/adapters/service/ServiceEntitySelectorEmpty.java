/*
 * Implements the raw selector type, so its select and deselect accept any ServiceItem and change
 * no selection state and call no listener.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;

public class ServiceEntitySelectorEmpty implements ServiceEntitySelector {
    @Override
    public void deselect(@NonNull ServiceItem serviceItem, boolean notifyListeners) {
        // empty implementation
    }

    @Override
    public void select(@NonNull ServiceItem serviceItem, boolean notifyListeners) {
        // empty implementation
    }
}
