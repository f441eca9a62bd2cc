package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;

public interface ServiceStringResource {

    /**
     * Heading text for the recent services section.
     */
    @NonNull
    String getStringResourceRecentServicesTitle();

    /**
     * Constructs a notification alert text for {@code skuTitle}.
     *
     * @param skuTitle Clear text title for a single SKU.
     * @return A full notification alert text for display purpose.
     */
    @NonNull
    String getStringResourceServiceNotificationWithSkuTitle(@NonNull String skuTitle);

}
