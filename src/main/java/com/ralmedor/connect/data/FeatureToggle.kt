package com.ralmedor.connect.data

/**
 * Switchable features, each with the state it has until FeatureSwitch loads or changes it. The
 * first commit names none.
 */
enum class FeatureToggle(val defaultValue: Boolean) {
    ;

    companion object {
        fun allFeatures(): List<FeatureToggle> = values().toList()
    }
}
