/*
 * Builds a horizontal header row inside a FrameLayout: an avatar, a single-line name label, an
 * edit icon and a close icon, all placed in a CalendarHeader that becomes this wrapper's child.
 * The init block creates the child views, then passes them to the header through initViews.
 * Callers can reach those views through the lateinit fields or through the header. Collapse and
 * expand requests go straight to the header. The label and both icons pass through gone() as they
 * are built.
 */
package com.zenrito.calendar.ui.views.calendar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.views.widget.AvatarView2

import lib.com.ralmedor.connect.R

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class CalendarHeaderWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Both sizes are read only once, in init, when the row's layout params are built. Property
     * initializers run before the init block, so changing these later does not resize an existing
     * row.
     */
    var suggestedWidth: Int = matchParent
    var suggestedHeight: Int = dip(48)
    val view: CalendarHeader
    lateinit var viewAvatar: AvatarView2
    lateinit var viewNameLabel: TextView
    lateinit var viewCollapseIcon: View
    lateinit var editIcon: ImageView
    /**
     * Both calls pass their arguments unchanged to the CalendarHeader built in init.
     */
    fun collapse(width: Int) = this.view.collapse(width)
    fun expand(width: Int, animate: Boolean) = this.view.expand(width, animate)

    init {
        view = customView<CalendarHeader> {
            linearLayout {
                // With the defaults, the row matches the parent's width and is 48dp tall, the same
                // height as the two icons.
                layoutParams = LinearLayout.LayoutParams(suggestedWidth, suggestedHeight)
                weightSum = 1f
                setVerticalGravity(Gravity.CENTER_VERTICAL)
                setHorizontalGravity(Gravity.CENTER_HORIZONTAL)
                backgroundResource = R.drawable.calendar_sheet_header_background
                viewAvatar = customView<AvatarView2> {
                    imageResource = R.drawable.avatar_background
                }.lparams(dip(36), dip(36)) {
                    horizontalMargin = dip(14)
                    gravity = Gravity.CENTER
                }
                // Width 0 with weight 1 out of weightSum 1 gives the label whatever space is left
                // after the avatar and the two icons.
                viewNameLabel = textView {
                    singleLine = true
                    maxLines = 1
                    textColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray30)
                    textSizeDimen = R.dimen.text_medium
                    ellipsize = TextUtils.TruncateAt.END
                    gone()
                }.lparams(0, wrapContent) {
                    // For example, in a 360dp row with both icons at their 48dp minimum, the
                    // avatar takes 36dp plus 14dp margins each side, 64dp. That leaves 360 - 64 -
                    // 96 = 200dp for the label, which is ellipsized at the end.
                    weight = 1f
                    gravity = Gravity.CENTER_VERTICAL
                }
                editIcon = imageView {
                    backgroundResource = R.drawable.clickable_unbound_background
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    imageResource = R.drawable.ic_user_profile_edit
                    contentDescription = context.getString(R.string.edit)
                    minimumWidth = dip(48)
                    gone()
                }.lparams(wrapContent, dip(48)) {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                viewCollapseIcon = imageView {
                    backgroundResource = R.drawable.clickable_unbound_background
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    imageResource = R.drawable.calendar_single_person_mode_close_icon
                    contentDescription = context.getString(R.string.close)
                    minimumWidth = dip(48)
                    gone()
                }.lparams(wrapContent, dip(48)) {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }
            // This runs after the row block, so all four lateinit fields are already assigned;
            // reading one earlier would throw UninitializedPropertyAccessException.
            initViews(viewAvatar, viewNameLabel, viewCollapseIcon, editIcon)
        }
    }
}
