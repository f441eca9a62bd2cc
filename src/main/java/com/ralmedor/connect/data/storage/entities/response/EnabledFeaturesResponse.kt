/*
 * Wraps an EnabledFeature array, and the generated equals compares that array by reference, not by
 * content.
 */
package com.ralmedor.connect.data.storage.entities.response

import com.ralmedor.connect.data.storage.entities.EnabledFeature

data class EnabledFeaturesResponse(val enabledFeatures: Array<EnabledFeature>)
