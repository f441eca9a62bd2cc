/*
 * Holds a byte array for limited reading. The constructor records the slice end in bufferPos and
 * leaves currentLimit at Integer.MAX_VALUE. popLimit later swaps in a new limit and moves the
 * position into bufferSizeAfterLimit.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzef;
import com.google.android.gms.internal.auth.zzei;

public final class ByteArrayCodedInput extends zzei {
    public final byte[] buffer;
    public int currentLimit;
    public int bufferSizeAfterLimit;
    public int bufferPos;

    public ByteArrayCodedInput(byte[] buffer, int off, int len, boolean bufferIsImmutable, zzef iStream) {
        super(null);
        this.currentLimit = Integer.MAX_VALUE;
        this.buffer = buffer;
        // bufferPos holds the end of the slice, as popLimit reads it.
        this.bufferPos = off + len;
    }

    /**
     * Returns the replaced limit. When bufferPos + bufferSizeAfterLimit is positive, that sum
     * moves into bufferSizeAfterLimit and bufferPos becomes 0; for example 10 and 0 become 0 and
     * 10. Otherwise bufferSizeAfterLimit is reset to 0.
     */
    public final int popLimit(int newLimit) {
        int oldLimit = this.currentLimit;
        this.currentLimit = newLimit;
        int i = this.bufferPos + this.bufferSizeAfterLimit;
        this.bufferPos = i;
        if (i > 0) {
            this.bufferSizeAfterLimit = i;
            this.bufferPos = i - i;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
        return oldLimit;
    }
}
