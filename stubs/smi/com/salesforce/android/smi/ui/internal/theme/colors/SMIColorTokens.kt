// Stand-in for the messaging SDK's SMIColorTokens: the shared colour roles that each branding group
// is built from. Text roles (onPrimary, onSecondary) read on their background roles.
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.ui.graphics.Color

data class SMIColorTokens(
    val background: Color = Color(0xFFFFFFFF),
    val onPrimary: Color = Color(0xFF181818),
    val secondary: Color = Color(0xFF0B5CAB),
    val secondaryActive: Color = Color(0xFF014486),
    val onSecondary: Color = Color(0xFFFFFFFF),
    val surface: Color = Color(0xFFF3F3F3),
    val surfaceSecondary: Color = Color(0xFF747474),
    val error: Color = Color(0xFFBA0517),
    val success: Color = Color(0xFF2E844A),
)
