/*
 * Turns a Google API client connection failure into a completed StatusPendingResult: whatever the
 * failure, the pending result is set to a Status with code 8.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.api.internal.zabe;

public final class ConnectionFailedStatusListener implements GoogleApiClient.OnConnectionFailedListener {
    public final StatusPendingResult pendingResult;

    public ConnectionFailedStatusListener(zabe apiClient, StatusPendingResult statusPendingResult) {
        this.pendingResult = statusPendingResult;
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The ConnectionResult is not read, so every failure cause yields the same status code.
        this.pendingResult.setResult(new Status(8));
    }
}
