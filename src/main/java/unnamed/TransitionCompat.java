/*
 * Picks the ghost-view path by SDK level. Exactly API 28 uses GhostViewApi28, while every other
 * level, lower or higher, calls androidx.transition.b. Both methods test the same condition, so a
 * ghost is cleared through the path that added it.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public abstract class TransitionCompat {
    public static GhostViewHandle createTransition(View sharedElement, ViewGroup parent, Matrix matrix) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion == 28) {
            return GhostViewApi28.addGhost(sharedElement, parent, matrix);
        }
        return androidx.transition.b.b(sharedElement, parent, matrix);
    }

    public static void clearTransitionState(View sharedElement) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion == 28) {
            GhostViewApi28.removeGhost(sharedElement);
        } else {
            androidx.transition.b.f(sharedElement);
        }
    }
}
