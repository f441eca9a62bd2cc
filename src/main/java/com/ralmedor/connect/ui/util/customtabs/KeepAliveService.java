/*
 * Bound service that returns one static Binder, shared by every instance and client, from each
 * onBind call.
 */
package com.ralmedor.connect.ui.util.customtabs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class KeepAliveService extends Service {

    public final static Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
