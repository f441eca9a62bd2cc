/*
 * Reports whether a layout is skipped; always false for any LayoutInfo.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutInfo;

public abstract class LayoutInfoHelper {

    public static boolean isSkippedLayout(LayoutInfo info) {
        return false;
    }
}
