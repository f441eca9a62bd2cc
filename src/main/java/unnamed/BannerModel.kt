package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** What the chat feed's status banner shows: its text, background colour and icon, in that order. */
data class BannerModel(val text: String, val backgroundColor: Color, val icon: Painter)
