/*
 * Callbacks for row taps, one plain and one carrying a selected flag.
 */
package com.ralmedor.connect.ui.adapters.service.holder;

public interface ServiceViewHolderListener {
    void onClick(ServiceViewHolder viewHolder);

    void onClick(ServiceViewHolder viewHolder, boolean selected);
}
