package com.ralmedor.core.container;

import flow.Flow;

/**
 * Implemented by objects that can display {@link Screen} objects while coordinating with a {@link
 * Flow.Traversal}.  Screen presentation is expected to complete asynchronously.
 */
public interface CanShowScreen {
    /**
     * Implementations call the callback when presentation finishes, which may be after this
     * returns.
     */
    void showScreen(
            final Flow.Traversal traversal,
            final Flow.TraversalCallback callback
    );
}
