/*
 * Wraps one FeatureTrigger as an immutable event with value equality.
 */
package com.ralmedor.connect.data.events

import com.ralmedor.connect.data.FeatureTrigger

data class FeatureTriggerEvent(
    val feature: FeatureTrigger
)
