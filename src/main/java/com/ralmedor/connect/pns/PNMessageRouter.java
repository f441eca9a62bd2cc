/*
 * Declares a router that keeps registered message consumers and passes each PNOutput on through
 * handleMessage.
 */
package com.ralmedor.connect.pns;

import androidx.annotation.NonNull;

public interface PNMessageRouter {

    void register(@NonNull PNMessageConsumer consumer);

    void unregister(@NonNull PNMessageConsumer consumer);

    void handleMessage(PNOutput pnOutput);
}
