/*
 * Joins two Compose modifiers and skips the wrapper when the second is Modifier.Companion:
 * combine(m, Modifier.Companion) returns m itself, while any other pair becomes a new
 * CombinedModifier.
 */
package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
    static {
        Modifier.Companion companion = Modifier.Companion;
    }

    public static Modifier combine(Modifier thisModifier, Modifier otherModifier) {
        return otherModifier == Modifier.Companion ? thisModifier : new CombinedModifier(thisModifier, otherModifier);
    }

    public static Modifier mergeModifiers(Modifier layoutNodeModifier, Modifier location) {
        return combine(layoutNodeModifier, location);
    }
}
