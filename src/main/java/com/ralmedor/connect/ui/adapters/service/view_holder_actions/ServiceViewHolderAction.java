package com.ralmedor.connect.ui.adapters.service.view_holder_actions;

/**
 * Base interface specifying a ServiceViewHolder to be either visibility sensitive or click sensitive. This interface
 * serves as a super interface for the to be implemented sub interfaces
 */
public interface ServiceViewHolderAction {
}
