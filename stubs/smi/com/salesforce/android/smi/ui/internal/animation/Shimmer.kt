// Stand-in for the messaging SDK's shimmer animation: a loading placeholder's background, drawn
// here as a plain fill of the given colour and shape.
package com.salesforce.android.smi.ui.internal.animation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

internal fun Modifier.shimmerBackground(color: Color, shape: Shape): Modifier = background(color, shape)
