/*
 * Static helpers that pass each object or primitive overload of changed straight to the given
 * Compose Composer, next to nine methods with empty bodies. The helpers keep no state of their
 * own. Each one returns what the Composer reports for that value, so a caller can branch on
 * whether the value differs from the one the Composer last stored for that call site.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ComposerChanges {
    /**
     * The body is empty, so a call has no effect.
     */
    public static void doNothingOne() { }

    public static void doNothingTwo() { }

    public static void doNothingThree() { }

    public static void doNothingFour() { }

    public static void doNothingFive() { }

    public static void doNothingSix() { }

    public static void doNothingSeven() { }

    public static void doNothingEight() { }

    public static void doNothingNine() { }

    /**
     * Each overload calls the Composer overload with the same parameter type, so a primitive
     * argument is not boxed on the way through.
     */
    public static boolean changed(Composer $composer, Object value) {
        return $composer.changed(value);
    }

    public static boolean changed(Composer $composer, boolean value) {
        return $composer.changed(value);
    }

    public static boolean changed(Composer $composer, short value) {
        return $composer.changed(value);
    }

    public static boolean changed(Composer $composer, long value) {
        return $composer.changed(value);
    }

    public static boolean changed(Composer $composer, int value) {
        return $composer.changed(value);
    }

    public static boolean changed(Composer $composer, float value) {
        return $composer.changed(value);
    }

    public static boolean changed(Composer $composer, double value) {
        return $composer.changed(value);
    }

    public static boolean changed(Composer $composer, char value) {
        return $composer.changed(value);
    }

    public static boolean changed(Composer $composer, byte value) {
        return $composer.changed(value);
    }
}
