package com.ralmedor.connect.ui.adapters.service;

import android.view.ViewGroup;

import com.ralmedor.connect.ui.adapters.service.holder.ServiceGroupViewHolder;
import com.ralmedor.connect.ui.adapters.service.holder.ServiceOfferViewHolder;
import com.ralmedor.connect.ui.adapters.service.holder.ServiceOnlyEmployeeOffersViewHolder;
import com.ralmedor.connect.ui.adapters.service.holder.ServiceSkuViewHolder;
import com.ralmedor.connect.ui.adapters.service.holder.ServiceViewHolder;
import com.ralmedor.connect.ui.adapters.service.holder.ServiceViewHolderListener;

/**
 * A factory that provides utility methods for creating service view holders.
 */
public final class ServiceViewFactory {

    /**
     * Creates a #{@link ServiceViewHolder#} of type #{@link ServiceViewType} denoted
     * by the argument #{@code viewType} and returns a converted instance-of #{@link ServiceViewHolder#}.
     *
     * @param viewType     One of the possible types defined in #{@link ServiceViewType}.
     * @param parent       The ViewGroup into which the new View will be added after it is bound to
     *                     an adapter position.
     * @param viewListener The implemented listener that provides a contract with the
     *                     underlying created moved #{@link ServiceViewHolder#}.
     * @return A #{@link ServiceViewHolder} entity that is meant to display
     * one instance of #{@link ServiceViewEntity#}.
     * @throws IllegalStateException If given #{@link ServiceViewType} does not match with one
     *                               of the possible existing types.
     */
    public static ServiceViewHolder createViewHolder(ServiceViewType viewType,
                                                     ViewGroup parent,
                                                     ServiceViewHolderListener viewListener) {
        // Switching on a null viewType throws NullPointerException before any case is reached.
        switch (viewType) {
            case GROUP:
                return ServiceGroupViewHolder.create(parent, viewListener);
            case OFFER:
                return ServiceOfferViewHolder.create(parent, viewListener);
            case SKU:
                return ServiceSkuViewHolder.create(parent, viewListener);
            case ONLY_EMPLOYEE_SERVICE:
                // The create factory for this holder is reached through its Kotlin companion
                // object.
                return ServiceOnlyEmployeeOffersViewHolder.Companion.create(parent, viewListener);
            default:
                // Reached for any ServiceViewType constant that has no case above.
                throw new IllegalStateException(String.format("Invalid value %s", viewType));
        }
    }

}
