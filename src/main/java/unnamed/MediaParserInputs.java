/*
 * Returns the input's total byte length, which is -1 when unknown.
 */
package unnamed;

import android.media.MediaParser;

public abstract class MediaParserInputs {
    public static long getInputLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }
}
