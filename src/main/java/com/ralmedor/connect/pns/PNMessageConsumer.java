package com.ralmedor.connect.pns;

import androidx.annotation.NonNull;

/**
 * Handler for one kind of push output, matched by the type that consumerType reports.
 */
public interface PNMessageConsumer<T extends PNOutput> {

    @NonNull
    PNOutputType consumerType();

    void consume(@NonNull T output);
}
