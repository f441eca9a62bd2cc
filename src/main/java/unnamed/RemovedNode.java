/*
 * Wraps a kotlinx coroutines LockFreeLinkedListNode, fixed at construction, and renders it as
 * Removed[node] in toString.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedNode {
    public final LockFreeLinkedListNode node;

    public RemovedNode(LockFreeLinkedListNode lockFreeLinkedListNode) {
        this.node = lockFreeLinkedListNode;
    }

    @Override
    public String toString() {
        return "Removed[" + this.node + ']';
    }
}
