/*
 * Builds a mutable map of nav arguments to empty strings, or null.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NamedNavArgument

internal fun List<NamedNavArgument>?.getToValueArgMap() =
    this?.associateWith { "" }?.toMutableMap()
