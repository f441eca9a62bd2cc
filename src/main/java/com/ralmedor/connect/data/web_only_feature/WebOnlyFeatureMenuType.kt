package com.ralmedor.connect.data.web_only_feature

/**
 * The menu features that open on the web version only.
 */
enum class WebOnlyFeatureMenuType { SERVICE_LIST, PRICING_LEVELS, DISCOUNTS, RESOURCES }
