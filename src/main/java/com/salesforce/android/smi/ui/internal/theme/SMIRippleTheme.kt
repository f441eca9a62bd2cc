/*
 * Gives ripples the branding focus-background color and one fixed opacity, read from the theme
 * during composition.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * SDK Custom Ripple theme.
 */
internal object SMIRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color = MaterialTheme.branding.common.buttonFocusBackground

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // Dragged, focused, hovered and pressed states all use 10% opacity.
        return RippleAlpha(0.10f, 0.10f, 0.10f, 0.10f)
    }
}
