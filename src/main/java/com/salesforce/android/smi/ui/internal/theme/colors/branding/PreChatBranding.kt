/*
 * Defines the ten colors used by the pre-chat UI and two ways to build them. The composable
 * factory reads each color from its own Android color resource, while the secondary constructor
 * derives all ten from a single SMIColorTokens palette, so a caller picks resource-based or
 * token-based theming.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

data class PreChatBranding(
    val prechatBackground: Color,
    val prechatBorder: Color,
    val prechatText: Color,
    val prechatTextActive: Color,
    val prechatButton: Color,
    val prechatButtonActive: Color,
    val prechatButtonText: Color,
    val prechatInputBackground: Color,
    val prechatError: Color,
    val prechatDisabled: Color,
) {
    companion object {
        /**
         * colorResource is itself composable, so this factory only works inside a composition,
         * where it reads the current context's resources.
         */
        @Composable
        fun defaultPreChatBranding() = PreChatBranding(
            prechatBackground = colorResource(id = R.color.smi_prechat_background),
            prechatBorder = colorResource(id = R.color.smi_prechat_border),
            prechatText = colorResource(id = R.color.smi_prechat_text),
            prechatTextActive = colorResource(id = R.color.smi_prechat_text_active),
            prechatButton = colorResource(id = R.color.smi_prechat_button),
            prechatButtonActive = colorResource(id = R.color.smi_prechat_button_active),
            prechatButtonText = colorResource(id = R.color.smi_prechat_button_text),
            prechatInputBackground = colorResource(id = R.color.smi_prechat_input_background),
            prechatError = colorResource(id = R.color.smi_prechat_error),
            prechatDisabled = colorResource(id = R.color.smi_prechat_disabled)
        )
    }

    /**
     * Several roles share one token here: onPrimary colors both border and text, and secondary
     * colors both active text and the button, so changing either token moves two roles at once.
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this (
        prechatBackground = colorTokens.background,
        prechatBorder = colorTokens.onPrimary,
        prechatText = colorTokens.onPrimary,
        prechatTextActive = colorTokens.secondary,
        prechatButton = colorTokens.secondary,
        prechatButtonActive = colorTokens.secondaryActive,
        prechatButtonText = colorTokens.onSecondary,
        prechatInputBackground = colorTokens.surface,
        prechatError = colorTokens.error,
        prechatDisabled = colorTokens.surfaceSecondary
    )
}
