/*
 * Relays three connection callbacks to the owner object while holding the owner's lock. The lock
 * is taken before try and released in finally, so a throwing call cannot leave it held. zaa passes
 * the given ConnectionResult to a.k and then calls a.p. zab first hands the Bundle to a.o, then
 * does the same two steps with RESULT_SUCCESS.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.a;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.common.api.internal.zaw;

public final class GoogleApiConnectionCallbacks implements zabz {
    public final a owner;

    public GoogleApiConnectionCallbacks(a owner, zaw ignored) {
        this.owner = owner;
    }

    @Override // com.google.android.gms.common.api.internal.zabz
    public final void zaa(ConnectionResult connectionResult) {
        a.j(this.owner).lock();
        try {
            a.k(this.owner, connectionResult);
            a.p(this.owner);
        } finally {
            a.j(this.owner).unlock();
        }
    }

    @Override // com.google.android.gms.common.api.internal.zabz
    public final void zab(Bundle bundle) {
        a.j(this.owner).lock();
        try {
            a.o(this.owner, bundle);
            a.k(this.owner, ConnectionResult.RESULT_SUCCESS);
            a.p(this.owner);
        } finally {
            a.j(this.owner).unlock();
        }
    }

    @Override // com.google.android.gms.common.api.internal.zabz
    public final void zac(int i, boolean z) {
        a.j(this.owner).lock();
        try {
            // The suspension is forwarded as onConnectionSuspended(i) only when a.q is false and
            // a.f gives a non-null result whose isSuccess is true. Otherwise a.m gets false and i
            // and z go to a.n.
            if (a.q(this.owner) || a.f(this.owner) == null || !a.f(this.owner).isSuccess()) {
                a.m(this.owner, false);
                a.n(this.owner, i, z);
            } else {
                a.m(this.owner, true);
                a.i(this.owner).onConnectionSuspended(i);
            }
        } finally {
            a.j(this.owner).unlock();
        }
    }
}
