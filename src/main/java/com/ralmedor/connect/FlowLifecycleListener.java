/*
 * Receives the navigation events published by FlowLifecycleBridge, with the view models before and
 * after the step and its direction.
 */
package com.ralmedor.connect;

public interface FlowLifecycleListener {

    void onMainTravel(Object oldViewModel, Object newViewModel, FlowDirection direction);

    void onMainTravelFromModal(Object oldViewModel, Object newViewModel, FlowDirection direction);

    void onModalTravel(Object oldViewModel, Object newViewModel, FlowDirection direction);
}
