/*
 * Static accessors for a Compose MutableLongState in boxed and primitive forms; readLong and
 * writeLong route through getLong and setLong.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;

public abstract class MutableLongStateUtils {
    public static Long getLong(MutableLongState thisMutableLongState) {
        return thisMutableLongState.getLongValue();
    }

    public static Object getValue(MutableLongState thisMutableLongState) {
        return thisMutableLongState.getValue();
    }

    public static void setLong(MutableLongState thisMutableLongState, long value) {
        thisMutableLongState.setLongValue(value);
    }

    public static void setValue(MutableLongState thisMutableLongState, Object obj) {
        // Accepts any Number and keeps its longValue: Integer 5 stores 5L and Double 2.9 stores 2.
        // A non-Number throws ClassCastException.
        thisMutableLongState.setValue(((Number) obj).longValue());
    }

    public static long readLong(MutableLongState mutableLongState) {
        return getLong(mutableLongState);
    }

    public static void writeLong(MutableLongState mutableLongState, long value) {
        setLong(mutableLongState, value);
    }
}
