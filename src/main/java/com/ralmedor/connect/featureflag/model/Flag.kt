/*
 * Declares what every feature flag exposes: key, title, description and default value.
 */
package com.ralmedor.connect.featureflag.model

interface Flag {
    val key: String
    val title: String
    val description: String
    val defaultValue: Boolean
}
