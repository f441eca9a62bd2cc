package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List helpers for Java and Kotlin callers.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A new modifiable list holding the items in the order given. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
