// Stand-in for Square Flow's flow.StateParceler (0.10-0.12 API), which no registry serves:
// turns history keys into Parcelables and back, so that a History can be saved in a Bundle.
package flow;

import android.os.Parcelable;

public interface StateParceler {
    Parcelable wrap(Object key);

    Object unwrap(Parcelable parcelable);
}
