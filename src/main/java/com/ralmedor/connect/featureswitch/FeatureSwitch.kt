/*
 * Contract for listing, reading and changing boolean feature toggles, loading and saving them, and
 * firing one-off feature triggers.
 */
package com.ralmedor.connect.featureswitch

import com.ralmedor.connect.data.FeatureToggle
import com.ralmedor.connect.data.FeatureTrigger

interface FeatureSwitch {

  fun loadFeatures()

  fun saveFeatures()

  fun featureToggles(): Map<FeatureToggle, Boolean>

  fun isEnabled(feature: FeatureToggle): Boolean

  fun featureTriggers(): List<FeatureTrigger>

  fun changeFeatureState(feature: FeatureToggle, isEnabled: Boolean)

  fun triggerFeature(feature: FeatureTrigger)

}
