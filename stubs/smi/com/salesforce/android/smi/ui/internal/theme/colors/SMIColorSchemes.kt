// Stand-in for the messaging SDK's SMIColorSchemes: the light and dark colours a host app may set.
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.material3.ColorScheme

class SMIColorSchemes(val light: ColorScheme, val dark: ColorScheme)
