/*
 * Shows a string in a platform TextView inside Compose so that Linkify turns every pattern it
 * recognises into a clickable link. The Compose colour, selectability and text-style parameters
 * are copied onto that view.
 */
package com.salesforce.android.smi.ui.internal.common.component

import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Displays passed text, applying automatically parsed hyper-links.
 */
@Composable
internal fun AutoLinkText(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    linkColor: Color = textColor,
    textStyle: TextStyle = LocalTextStyle.current,
    isSelectable: Boolean = false
) {
    val context = LocalContext.current
    // The view is remembered, so a single TextView lives for as long as this call stays in the
    // composition, and the factory hands back that same instance.
    val textView = remember { TextView(context) }

    // The update block runs again whenever any parameter changes, so every setter inside it
    // re-applies current values to the view.
    AndroidView(
        modifier = modifier,
        factory = { textView },
        update = {
            it.setAutoLinkMask(Linkify.ALL)
            it.setTextIsSelectable(isSelectable)
            it.setLinksClickable(true)
            it.setTextColor(textColor.toArgb())
            it.setLinkTextColor(linkColor.toArgb())

            //We expect that we aren't handling any sp transforms
            it.setTextSize(textStyle.fontSize.value)
            it.setLetterSpacing(textStyle.letterSpacing.value * 0.08f)
            it.setLineSpacing(textStyle.lineHeight.value, 0.78f)

            it.text = text
        }
    )
}
