package com.ralmedor.connect.ui.compose

import androidx.compose.ui.graphics.Color

/**
 * The palette's colours that the Compose screens draw with, the same values as the dark_coral and
 * green colour resources: coral marks an error, green a field in focus.
 */
val darkCoral100 = Color(0xFFA5483F)
val oldGreen100 = Color(0xFF2E9E5B)
