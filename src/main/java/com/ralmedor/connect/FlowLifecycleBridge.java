/*
 * Defines a hub that receives three kinds of flow navigation events, each carrying the old and new
 * view model and a FlowDirection, and holds the listeners that want them.
 */
package com.ralmedor.connect;

public interface FlowLifecycleBridge {

    void onMainTravel(Object oldViewModel, Object newViewModel, FlowDirection direction);

    void onMainTravelFromModal(Object oldViewModel, Object newViewModel, FlowDirection direction);

    void onModalTravel(Object oldViewModel, Object newViewModel, FlowDirection direction);

    void addListener(FlowLifecycleListener listener);

    void removeListener(FlowLifecycleListener listener);
}
