package com.ralmedor.connect.featureflag.model

/**
 * The app's feature flags; each key names the flag in every provider.
 */
enum class FeatureFlag(
    override val key: String,
    override val title: String,
    override val description: String,
    override val defaultValue: Boolean
) : Flag {
    SALESFORCE_CHAT("salesforce_chat", "Salesforce chat", "Support chat through Salesforce messaging", false)
}
