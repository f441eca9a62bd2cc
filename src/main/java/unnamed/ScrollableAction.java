/*
 * Single-method interface for a scroll step run in a ScrollScope, with a Kotlin Continuation as
 * its last argument.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ScrollableAction {
    Object performScroll(ScrollScope scrollScope, Object firstValue, Object secondValue, Function1 function1, Continuation continuation);
}
