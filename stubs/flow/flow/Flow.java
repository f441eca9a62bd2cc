// Stand-in for Square Flow's flow.Flow (0.10-0.12 API), which no registry serves: holds the
// navigation history and hands each change, one at a time, to the dispatcher as a traversal from
// the old history to the new one with its direction.
package flow;

import android.content.Context;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

public final class Flow {
    static final String SERVICE_NAME = "flow.Flow";

    public enum Direction {
        FORWARD, BACKWARD, REPLACE
    }

    public interface Dispatcher {
        void dispatch(Traversal traversal, TraversalCallback callback);
    }

    public interface TraversalCallback {
        void onTraversalCompleted();
    }

    public static final class Traversal {
        public final History origin;
        public final History destination;
        public final Direction direction;

        Traversal(History origin, History destination, Direction direction) {
            this.origin = origin;
            this.destination = destination;
            this.direction = direction;
        }
    }

    /** The Flow that the context's activity holds, or null. */
    public static Flow get(Context context) {
        return (Flow) context.getSystemService(SERVICE_NAME);
    }

    public static Flow get(View view) {
        return get(view.getContext());
    }

    private History history;
    private Dispatcher dispatcher;
    private Traversal running;
    private final Deque<Traversal> pending = new ArrayDeque<>();
    /** True until the first dispatcher has shown the history. */
    private boolean bootstrap = true;

    Flow(History history) {
        this.history = history;
    }

    public History getHistory() {
        return history;
    }

    /** The history that the last queued change leads to. */
    private History latest() {
        if (!pending.isEmpty()) return pending.peekLast().destination;
        return running != null ? running.destination : history;
    }

    public void setHistory(History newHistory, Direction direction) {
        pending.add(new Traversal(latest(), newHistory, direction));
        next();
    }

    /**
     * Shows the key: back to it if it is already in the history, else on top of it.
     */
    public void set(Object key) {
        History current = latest();
        History.Builder builder = current.buildUpon();
        int depth = 0;
        for (Object entry : current) {
            if (entry.equals(key)) {
                for (int i = 0; i < depth; i++) builder.pop();
                setHistory(builder.build(), depth == 0 ? Direction.REPLACE : Direction.BACKWARD);
                return;
            }
            depth++;
        }
        setHistory(builder.push(key).build(), Direction.FORWARD);
    }

    /** Pops the top screen; false when only one is left. */
    public boolean goBack() {
        History current = latest();
        if (current.size() <= 1) return false;
        History.Builder builder = current.buildUpon();
        builder.pop();
        setHistory(builder.build(), Direction.BACKWARD);
        return true;
    }

    void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        if (bootstrap && running == null && pending.isEmpty()) {
            // The first dispatcher shows the history from nothing.
            pending.add(new Traversal(History.emptyBuilder().build(), history, Direction.REPLACE));
        }
        next();
    }

    void removeDispatcher(Dispatcher dispatcher) {
        if (this.dispatcher == dispatcher) this.dispatcher = null;
    }

    private void next() {
        if (dispatcher == null || running != null || pending.isEmpty()) return;
        bootstrap = false;
        final Traversal traversal = pending.poll();
        running = traversal;
        dispatcher.dispatch(traversal, new TraversalCallback() {
            private boolean done;

            @Override
            public void onTraversalCompleted() {
                if (done) return;
                done = true;
                history = traversal.destination;
                running = null;
                next();
            }
        });
    }
}
