/*
 * Keeps toggle overrides in an in-memory map that starts empty, is replaced wholesale by
 * loadFeatures and is written out by saveFeatures. A toggle without an override reports its own
 * default. Triggers are every FeatureTrigger constant except UNKNOWN, and firing one posts an
 * event on the UI thread through the event bus.
 */
package com.ralmedor.connect.featureswitch

import com.ralmedor.connect.data.FeatureToggle
import com.ralmedor.connect.data.FeatureTrigger
import com.ralmedor.connect.data.events.FeatureTriggerEvent
import com.ralmedor.connect.data.repository.EventBusInteractor

class FeatureSwitchImpl(private val persistance: FeatureSwitchPersistance,
                        private val eventBusInteractor: EventBusInteractor) : FeatureSwitch {

    private var features = mutableMapOf<FeatureToggle, Boolean>()
    private val triggers = enumValues<FeatureTrigger>().filter { it != FeatureTrigger.UNKNOWN }

    override fun featureToggles(): Map<FeatureToggle, Boolean> {
        // Returns a copy, so callers cannot change the overrides; only toggles that have an
        // override appear.
        return features.toMap()
    }

    override fun isEnabled(feature: FeatureToggle): Boolean {
        return features[feature] ?: feature.defaultValue
    }

    override fun featureTriggers(): List<FeatureTrigger> {
        return triggers.toList()
    }

    override fun changeFeatureState(feature: FeatureToggle, isEnabled: Boolean) {
        features[feature] = isEnabled
    }

    override fun loadFeatures() {
        // Replacing the map discards any unsaved changes made through changeFeatureState.
        features = persistance.load().toMutableMap()
    }

    override fun saveFeatures() {
        persistance.saveImmediate(features)
    }

    override fun triggerFeature(feature: FeatureTrigger) {
        eventBusInteractor.postOnUi(FeatureTriggerEvent(feature))
    }
}
