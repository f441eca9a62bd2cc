/*
 * Wraps a Sku as a list entry tagged SKU; equality, hashing and search text come from the base
 * entity.
 */
package com.ralmedor.connect.ui.adapters.service.entity;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.ui.adapters.service.ServiceViewType;

public class ServiceSkuViewEntity extends ServiceViewEntity<Sku> {

    public ServiceSkuViewEntity(@NonNull Sku sku) {
        super(sku, ServiceViewType.SKU);
    }

}
