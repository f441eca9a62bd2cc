/*
 * Abstract Guava AbstractFuture subtype that adds no members of its own.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class FutureBase<A> extends AbstractFuture<A> {
}
