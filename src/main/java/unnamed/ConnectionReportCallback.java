/*
 * Handles the service-binding report for one API of a Google Play services client. It works on the
 * client's handler thread and holds the client's lock while it passes a failed result, and any
 * follow-up step, to static helpers on zaaw. The callback holds the client weakly, and the api and
 * flag are fixed when it is built.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;

public final class ConnectionReportCallback implements BaseGmsClient.ConnectionProgressReportCallbacks {

    /**
     * The reference is weak so a pending callback does not keep the client reachable; once the
     * client has been collected, reports are dropped.
     */
    public final WeakReference<zaaw> clientReference;

    public final Api<?> api;
    public final boolean apiFlag;

    public ConnectionReportCallback(zaaw client, Api<?> api, boolean apiFlag) {
        this.clientReference = new WeakReference<>(client);
        this.api = api;
        this.apiFlag = apiFlag;
    }

    public static boolean getApiFlag(ConnectionReportCallback callback) {
        return callback.apiFlag;
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        zaaw client = this.clientReference.get();
        if (client == null) {
            return;
        }
        // Throws IllegalStateException unless the call runs on the looper that the client's
        // handler uses.
        Preconditions.checkState(Looper.myLooper() == zaaw.m(client).n.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        zaaw.r(client).lock();
        try {
            if (zaaw.y(client, 0)) {
                if (!connectionResult.isSuccess()) {
                    zaaw.v(client, connectionResult, this.api, this.apiFlag);
                }
                if (zaaw.z(client)) {
                    zaaw.w(client);
                }
            }
        } finally {
            // Unlocking in finally releases the lock even when a helper call throws.
            zaaw.r(client).unlock();
        }
    }
}
