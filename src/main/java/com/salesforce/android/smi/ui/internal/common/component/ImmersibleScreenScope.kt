/*
 * Immutable receiver scope for screen content, exposing immersive-mode state, a toggle callback
 * and a snackbar trigger.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.Immutable

@LayoutScopeMarker
@Immutable
data class ImmersibleScreenScope(
    val isInImmersiveMode: Boolean,
    val toggleMode: () -> Unit,
    val showSnackBar: (message: String) -> Unit
)
