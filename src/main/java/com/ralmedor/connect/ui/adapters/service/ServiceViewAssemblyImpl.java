/*
 * Turns the selected view entities into a ServiceSelectionResult by mapping them to their service
 * items and offering that list to an ordered chain of formatters, the first one able to handle it
 * forming the result. Every call ends at the listener with no selection, a valid result or an
 * error, unless an exception other than the two caught types is thrown.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceSelectionResult;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class ServiceViewAssemblyImpl implements ServiceViewAssembly {

    @NonNull
    public final ServiceViewAssembly.Listener listener;
    @NonNull
    public final ServiceSkusMapper skusMapper;
    @NonNull
    public final List<ResultFormatter> resultFormatters;

    public ServiceViewAssemblyImpl(@NonNull ServiceViewAssembly.Listener listener,
                                   @NonNull ServiceSkusMapper skusMapper) {
        this(listener, skusMapper, null);
    }

    public ServiceViewAssemblyImpl(@NonNull ServiceViewAssembly.Listener listener,
                                   @NonNull ServiceSkusMapper skusMapper,
                                   @Nullable List<ResultFormatter> resultFormatters) {
        this.listener = listener;
        this.skusMapper = skusMapper;
        // Without a supplied list three defaults are installed, so a selection several of them
        // accept is formed by the treatment-offer formatter first, then the package-offer one,
        // with the plain SKU formatter last.
        if (resultFormatters == null) {
            this.resultFormatters = new ArrayList<>();
            // The order of the formatters determines the fallback priority.
            this.resultFormatters.add(new ServiceResultFormatterTreatmentOffer(skusMapper));
            this.resultFormatters.add(new ServiceResultFormatterPackageOffer());
            this.resultFormatters.add(new ServiceResultFormatterSkus());
        } else {
            this.resultFormatters = resultFormatters;
        }
    }

    @Override
    public void checkSelection(@NonNull List<ServiceViewEntity> viewEntities) {
        // IllegalArgumentException and IllegalStateException thrown inside are passed to onError;
        // other exceptions propagate to the caller.
        try {
            // An empty selection never reaches the formatters.
            if (viewEntities.size() == 0) {
                listener.onNoSelection();
                return;
            }
            List<ServiceItem> serviceItems = Observable
                    .from(viewEntities)
                    .map(ServiceViewEntity::getServiceItem)
                    .toList()
                    .toBlocking()
                    .firstOrDefault(Collections.emptyList());

            ServiceSelectionResult result = null;
            // The loop stops at the first formatter whose canHandle is true, so later formatters
            // are not asked even if they could handle the items.
            for (ResultFormatter formatter : resultFormatters) {
                if (formatter.canHandle(serviceItems)) {
                    result = formatter.formResult(serviceItems);
                    break;
                }
            }

            if (result != null) {
                listener.onValidSelection(result);
                return;
            }

            // Reached when no formatter accepted the items or the accepting one returned null.
            listener.onError(new IllegalStateException(
                    "Was not able to format #ServiceSelectionResult from selected items!"));
        } catch (IllegalArgumentException | IllegalStateException e) {
            listener.onError(e);
        }
    }

}
