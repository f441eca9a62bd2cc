package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens
import com.salesforce.android.smi.ui.internal.theme.colors.branding.SMIBranding

private val LocalBranding = staticCompositionLocalOf { SMIBranding() }

/**
 * The SDK theme: the host's colour schemes when given (dark or light as the system is), else the
 * default tokens; and the branding groups built from them.
 */
@Composable
fun SMITheme(colorsOverride: SMIColorSchemes? = null, content: @Composable () -> Unit) {
    val scheme = colorsOverride?.let { if (isSystemInDarkTheme()) it.dark else it.light }
    val tokens = scheme?.let { tokensOf(it) } ?: SMIColorTokens()
    MaterialTheme(colorScheme = scheme ?: lightColorScheme(primary = tokens.secondary)) {
        CompositionLocalProvider(
            LocalBranding provides SMIBranding(tokens),
            content = content,
        )
    }
}

private fun tokensOf(scheme: ColorScheme) = SMIColorTokens(
    background = scheme.background,
    onPrimary = scheme.onBackground,
    secondary = scheme.primary,
    secondaryActive = scheme.secondary,
    onSecondary = scheme.onPrimary,
    surface = scheme.surfaceVariant,
    surfaceSecondary = scheme.outline,
    error = scheme.error,
)

val MaterialTheme.branding: SMIBranding
    @Composable @ReadOnlyComposable get() = LocalBranding.current
