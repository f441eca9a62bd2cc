/*
 * Appends byte data to a raw list as byte arrays, turning a single byte into a one-element array.
 */
package unnamed;

import java.util.List;

public abstract class ByteListHelper {
    public static void addByte(List list, byte b) {
        list.add(new byte[]{b});
    }

    public static void addByteArray(List list, byte[] bArr) {
        // A null array adds nothing to the list.
        if (bArr == null) {
            return;
        }
        list.add(bArr);
    }
}
