/*
 * Defers one call: the constructor hands the callback to BaseApiTask and keeps the client and
 * result, and execute later passes both to the static zaaw.t.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabf;
import com.google.android.gms.signin.internal.zak;

public final class ApiResultTask extends BaseApiTask {
    public final zaaw apiClient;
    public final zak signInResult;

    public ApiResultTask(ClientContext clientContext, zabf callback, zaaw apiClient, zak signInResult) {
        super(callback);
        this.apiClient = apiClient;
        this.signInResult = signInResult;
    }

    @Override
    public final void execute() {
        zaaw.t(this.apiClient, this.signInResult);
    }
}
