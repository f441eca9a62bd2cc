package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceSelectionResult;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.List;

/**
 * Observer component to check the selected offers and determine a correct entity
 * to pass to #{@link ServiceViewAssembly.Listener}. In case of wrong set of selected
 * offers that lead to SKU mismatch error, an given exception will be forwarded.
 */
public interface ServiceViewAssembly {

    /**
     * Callback interface to inform the observer from the valid result of the selection,
     * or an notify for error case.
     */
    interface Listener {

        /**
         * Generic error listener that exposes with #{@link Throwable} any errors
         * that could potentially occur due #{@link ServiceViewEntity#getServiceItem()}
         * mapping error.
         *
         * @param e Given mapping exception.
         */
        void onError(Throwable e);

        /**
         * Called when the list of selected items is empty.
         */
        void onNoSelection();

        /**
         * Informs the observer that the selected set of items are mapped
         * correctly to a #{@link ServiceSelectionResult} entity.
         *
         * @param selectionResult Final determined selection entity for the service menu.
         */
        void onValidSelection(@NonNull ServiceSelectionResult selectionResult);

    }

    /**
     * Formatter entity that gives the calling mechanism to be responsible for formatting
     * of the given argument over #{@link ArrayList} containing #{@link ServiceItem#} instances.
     */
    interface ResultFormatter {

        /**
         * The responsibility of the instances formatter to read the selected #{@code serviceItems}
         * and verify whether it is exclusively has the type, which the formatter is meant to be.
         *
         * @param serviceItems #{@link ArrayList} from selected #{@link ServiceItem#} instances.
         * @return TRUE, if and only if this set of items can be converted to the result type,
         * the formatter is meant to be. FALSE otherwise.
         */
        boolean canHandle(@NonNull List<? extends ServiceItem> serviceItems);

        /**
         * The responsibility of the formatter maps #{@code serviceItems} to the
         * result type #{@link ServiceSelectionResult}.
         *
         * @param serviceItems #{@link ArrayList} of selected #{@link ServiceItem#} instances.
         * @return The resulting #{@link ServiceSelectionResult} entity.
         * @throws IllegalArgumentException
         * @throws IllegalStateException
         */
        @NonNull
        ServiceSelectionResult formResult(@NonNull List<? extends ServiceItem> serviceItems)
                throws IllegalArgumentException,
                IllegalStateException;

    }

    /**
     * As a result of checking the current set of selected offers, the assessment component
     * validates if it only contains a valid combination of offers to be selected. In this case,
     * the component tries to map the list of offers into a #{@link ServiceSelectionResult} entity.
     *
     * @param viewEntities #{@link List} of selected #{@link ServiceViewEntity#} as the final
     *                     product from user interaction within the menu.
     */
    void checkSelection(@NonNull List<ServiceViewEntity> viewEntities);

}
