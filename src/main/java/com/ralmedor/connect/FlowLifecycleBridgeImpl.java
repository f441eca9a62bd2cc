/*
 * Forwards each navigation event to every registered listener in registration order, keeping them
 * in a plain ArrayList.
 */
package com.ralmedor.connect;

import java.util.ArrayList;
import java.util.List;

// Publish events to listeners lists
public class FlowLifecycleBridgeImpl implements FlowLifecycleBridge {

    /**
     * Not synchronized. A listener that adds or removes listeners during a callback makes the
     * for-each loop throw ConcurrentModificationException. Duplicates are kept, so a listener
     * added twice gets each event twice.
     */
    public final List<FlowLifecycleListener> listeners = new ArrayList<>();

    @Override
    public void onMainTravel(Object oldViewModel, Object newViewModel, FlowDirection direction) {
        for (FlowLifecycleListener listener : listeners) {
            listener.onMainTravel(oldViewModel, newViewModel, direction);
        }
    }

    @Override
    public void onMainTravelFromModal(Object oldViewModel, Object newViewModel, FlowDirection direction) {
        for (FlowLifecycleListener listener : listeners) {
            listener.onMainTravelFromModal(oldViewModel, newViewModel, direction);
        }
    }

    @Override
    public void onModalTravel(Object oldViewModel, Object newViewModel, FlowDirection direction) {
        for (FlowLifecycleListener listener : listeners) {
            listener.onModalTravel(oldViewModel, newViewModel, direction);
        }
    }

    @Override
    public void addListener(FlowLifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(FlowLifecycleListener listener) {
        // Removes only the first matching entry, compared with equals; removing a listener that is
        // not there does nothing.
        listeners.remove(listener);
    }
}
