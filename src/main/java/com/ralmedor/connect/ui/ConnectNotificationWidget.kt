/*
 * Builds a notification banner in code with Anko. The banner is a padded row on a notification
 * background, holding a 20dp info icon, an 8dp spacer and a text view that fills the rest of the
 * width. Only the text view is exposed, so callers set the message through it after construction.
 */
package com.ralmedor.connect.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenrito.connect.ui.util.FontCache
import lib.com.ralmedor.connect.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

internal class ConnectNotificationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned inside init, so it is ready once the constructor returns; reading it any earlier
     * would throw because it is lateinit.
     */
    lateinit var viewNotificationText: TextView

    init {
        // The row is added as a child of this LinearLayout, so the widget itself is only a wrapper
        // around it.
        linearLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
            backgroundResource = R.drawable.services_notification_background
            verticalPadding = dip(8)
            horizontalPadding = dip(10)

            imageView {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info))
            }.lparams(width = dip(20), height = dip(20))

            // An empty view that only serves as the 8dp gap between the icon and the text.
            view().lparams(width = dip(8))

            viewNotificationText = textView {
                // Adds 8 pixels to each line with a multiplier of 1, so every line is the font's
                // normal height plus 8.
                setLineSpacing(8f, 1f)
                textColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray30)
                textSize = 12f
                typeface = FontCache.loadFont(context, com.zenrito.utils.R.string.font_regular)
            }.lparams(width = matchParent, height = wrapContent)
        }
    }
}
