// Stand-in for Square Flow's flow.History (0.10-0.12 API), which no registry serves: an immutable
// stack of screen keys, top first, each with the saved view state of its screen.
package flow;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class History implements Iterable<Object> {
    private static final String KEYS = "keys";
    private static final String STATES = "states";

    /** Bottom first; the last entry is the top. */
    private final List<Entry> entries;

    private History(List<Entry> entries) {
        this.entries = entries;
    }

    public static History single(Object key) {
        return emptyBuilder().push(key).build();
    }

    public static Builder emptyBuilder() {
        return new Builder(new ArrayList<>());
    }

    /** Rebuilds a history saved by {@link #getParcelable}. */
    public static History from(Parcelable parcelable, StateParceler parceler) {
        Bundle bundle = (Bundle) parcelable;
        ArrayList<Parcelable> keys = bundle.getParcelableArrayList(KEYS);
        ArrayList<Bundle> states = bundle.getParcelableArrayList(STATES);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            Entry entry = new Entry(parceler.unwrap(keys.get(i)));
            entry.viewState.state = states.get(i).getSparseParcelableArray(STATES);
            entries.add(entry);
        }
        return new History(entries);
    }

    /** The top key, or null for an empty history. */
    @SuppressWarnings("unchecked")
    public <T> T top() {
        return entries.isEmpty() ? null : (T) entries.get(entries.size() - 1).key;
    }

    public int size() {
        return entries.size();
    }

    /** The view state of the top screen. */
    public ViewState currentViewState() {
        return entries.get(entries.size() - 1).viewState;
    }

    public Builder buildUpon() {
        return new Builder(new ArrayList<>(entries));
    }

    /** Keys from the top down. */
    @Override
    public Iterator<Object> iterator() {
        List<Object> keys = new ArrayList<>();
        for (Entry entry : entries) {
            keys.add(entry.key);
        }
        Collections.reverse(keys);
        return keys.iterator();
    }

    /** Saves the keys that pass the filter, with their view states; null when none passes. */
    public Parcelable getParcelable(StateParceler parceler, Filter filter) {
        ArrayList<Parcelable> keys = new ArrayList<>();
        ArrayList<Bundle> states = new ArrayList<>();
        for (Entry entry : entries) {
            if (filter.isValid(entry.key)) {
                keys.add(parceler.wrap(entry.key));
                Bundle state = new Bundle();
                state.putSparseParcelableArray(STATES, entry.viewState.state);
                states.add(state);
            }
        }
        if (keys.isEmpty()) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEYS, keys);
        bundle.putParcelableArrayList(STATES, states);
        return bundle;
    }

    public interface Filter {
        boolean isValid(Object key);
    }

    /** The hierarchy state of one screen's view. */
    public static final class ViewState {
        SparseArray<Parcelable> state;

        public void save(View view) {
            if (view == null) {
                return;
            }
            SparseArray<Parcelable> saved = new SparseArray<>();
            view.saveHierarchyState(saved);
            state = saved;
        }

        public void restore(View view) {
            if (state != null) {
                view.restoreHierarchyState(state);
            }
        }
    }

    private static final class Entry {
        final Object key;
        final ViewState viewState = new ViewState();

        Entry(Object key) {
            this.key = key;
        }
    }

    public static final class Builder {
        private final List<Entry> entries;

        private Builder(List<Entry> entries) {
            this.entries = entries;
        }

        public Builder push(Object key) {
            entries.add(new Entry(key));
            return this;
        }

        /** Removes and returns the top key, or null when empty. */
        public Object pop() {
            return entries.isEmpty() ? null : entries.remove(entries.size() - 1).key;
        }

        public History build() {
            return new History(new ArrayList<>(entries));
        }
    }
}
