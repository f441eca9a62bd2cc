/*
 * A content observer that calls zzhg.zzc on every change notification, whatever selfChange is. It
 * is constructed with a null Handler.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzhg;

public final class MeasurementConfigObserver extends ContentObserver {

    public MeasurementConfigObserver(ConfigSource source, Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        zzhg.zzc();
    }
}
