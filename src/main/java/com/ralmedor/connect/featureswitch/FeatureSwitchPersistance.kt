/*
 * Storage contract for toggle overrides, offering both a regular save and an immediate save.
 */
package com.ralmedor.connect.featureswitch

import com.ralmedor.connect.data.FeatureToggle

interface FeatureSwitchPersistance {

    fun load(): Map<FeatureToggle, Boolean>

    fun save(features: Map<FeatureToggle, Boolean>)

    fun saveImmediate(features: Map<FeatureToggle, Boolean>)

}
