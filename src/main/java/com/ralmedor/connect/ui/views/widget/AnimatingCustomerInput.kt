/*
 * A customer search header that builds its whole view tree in code with Anko inside init, then
 * switches between two looks when the search field gains or loses focus. The unfocused look shows
 * the client icon, the stored subtitle and the field's own background; the focused look shows a
 * back arrow and a toolbar-height backdrop, and removes the field background. Each switch first
 * calls beginLayoutTransition, so visibility and bounds changes animate together. Separately,
 * inputEnable and inputDisable swap the editable field for a read-only block, and make the whole
 * row clickable only in read-only mode. Typed text, clears, focus and clicks leave through three
 * listener properties.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.transitionseverywhere.ChangeBounds
import com.transitionseverywhere.Fade
import com.transitionseverywhere.TransitionManager
import com.transitionseverywhere.TransitionSet
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.setBackgroundResourceRipple
import com.ralmedor.connect.ui.util.setTopMargin
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.medium

import lib.com.ralmedor.connect.R

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageButton
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class AnimatingCustomerInput : FrameLayout {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  init {
    // Builds the children once per instance; every constructor reaches this block. Property
    // initializers declared below it, such as subtitle and the listeners, are assigned only after
    // it finishes.
    frameLayout {
      // A 1x1 focusable view placed ahead of the search field gives the tree somewhere other than
      // the field to hold focus.
      customView<View> {
        layoutParams = FrameLayout.LayoutParams(1, 1)
        isFocusable = true
        isFocusableInTouchMode = true
      }

      // The backdrop is one regular toolbar height tall and has a 4dp strip at its bottom edge. It
      // starts gone and is shown only by showFocusedState.
      viewContainerBackground = frameLayout {
        layoutParams = FrameLayout.LayoutParams(matchParent, context.resources.getDimensionPixelSize(R.dimen.toolbar_height_regular))

        customView<View> {
          layoutParams = FrameLayout.LayoutParams(matchParent, dip(4), Gravity.BOTTOM)
          backgroundResource = R.drawable.ab_background
        }
        gone()
      }

      // The main row holds a leading icon slot, then a column with either the editable field or
      // the read-only block, plus the clear button.
      viewMainContainer = linearLayout {
        setBackgroundResourceRipple()
        frameLayout {
          layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, matchParent)
          setPadding(0, 0, dip(16), 0)

          viewImageClient = imageView(R.drawable.ic_appointment_client) {
            setPadding(dip(16), 0, dip(16), 0)
          }.lparams(matchParent, wrapContent, Gravity.CENTER_VERTICAL)

          // Shares the icon slot with viewImageClient; the two state methods keep exactly one of
          // them visible.
          viewImageBack = imageView(R.drawable.ic_arrow_back_black) {
            setPadding(dip(16), 0, dip(16), 0)
            setOnClickListener {
              listener?.onBackPress()
            }
            gone()
          }.lparams(matchParent, wrapContent, Gravity.CENTER_VERTICAL)
        }

        verticalLayout {
          layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
          viewContainerInputSearch = linearLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
            frameLayout {
              layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
              setPadding(0, 0, dip(16), 0)

              viewInputSearch = customView<EditTextSearch> {
                singleLine = true
                maxLines = 1
                enableClearButton(false)
                hint = context.getString(R.string.customer_filler_name_hint)
                // Only term changes are forwarded from the field. Its own onClear is ignored, so
                // searchListener.onClear is reached only through the clear button.
                searchTermListener = object : EditTextSearch.OnSearchListener {
                  override fun onSearchTermChange(searchTerm: String) {
                    searchListener?.onSearchTermChange(searchTerm)
                  }

                  override fun onClear() {
                  }
                }
                background.setColorFilter(ContextCompat.getColor(context, com.zenrito.utils.R.color.gray70), PorterDuff.Mode.SRC_ATOP)
                // focusListener hears every focus change first. On gain,
                // listener.onSearchViewShown runs before the focused look is applied.
                setOnFocusChangeListener { _, hasFocus ->
                  focusListener?.onFocusChange(hasFocus)
                  if (hasFocus) {
                    listener!!.onSearchViewShown()
                    showFocusedState()
                  } else {
                    showUnfocusedState()
                  }
                }
              }

              // The read-only block starts gone. inputDisable shows it in place of
              // viewInputSearch.
              viewContainerSearchReadOnly = verticalLayout {
                // The badge stays gone until setFirstTimeCustomer is called.
                viewBadge = textView {
                  isAllCaps = true
                  textSize = 12f
                  textColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.base_green)
                  typeface = medium
                }.lparams(matchParent, wrapContent) {
                  verticalPadding = dip(10)
                  gravity = Gravity.CENTER_VERTICAL
                }
                viewBadge.gone()

                viewInputSearchReadOnly = textView {
                  textSize = 18f
                  textColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray30)
                }.lparams(matchParent, wrapContent) {
                  verticalPadding = dip(10)
                  gravity = Gravity.CENTER_VERTICAL
                }

                viewSubtitle = textView {
                  textSize = 12f
                  textColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray50)
                  gone()
                }.lparams(matchParent, wrapContent) {
                  // A negative 4dp top margin pulls the subtitle up close to the read-only text
                  // above it.
                  topMargin = dip(-4)
                }

                gone()
              }.lparams(matchParent, wrapContent) {
                marginStart = dip(6)
                gravity = Gravity.CENTER_VERTICAL
              }

              viewInputSearchClear = imageButton {
                setImageResource(R.drawable.ab_reject_icon)
                setBackgroundResource(com.zenrito.utils.R.color.transparent)
                // Besides notifying searchListener, this resets the leading icon, undoing a prepay
                // flag set by changeCustomerInputPhoto. The field text is not touched here.
                setOnClickListener {
                  searchListener?.onClear()
                  viewImageClient.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_appointment_client))
                }
              }.lparams(gravity = Gravity.END)

              // This captures the field background after the gray tint above has been applied, so
              // showUnfocusedState can restore it after showFocusedState set it to null.
              viewInputBackgroundDrawable = viewInputSearch.background
            }
          }
        }
      }.lparams(matchParent, wrapContent, gravity = Gravity.CENTER_VERTICAL).apply {
        setTopMargin(dip(0))
      }

      // Added last, so the 4dp bar overlaps the bottom of the row and the backdrop strip.
      viewProgress = customView<ButteryProgressBar> {
        layoutParams = FrameLayout.LayoutParams(matchParent, dip(4), Gravity.BOTTOM)
      }
    }
  }

  /**
   * Holds the last changeSubtitle value, so showUnfocusedState can show it again after
   * showFocusedState hid the view.
   */
  private var subtitle = ""

  private var containerClickable = false

  /**
   * The row forwards clicks to listener.onInputClick only while the editable field is hidden.
   * Passing false removes the click listener entirely.
   */
  private fun setContainerClickable(value: Boolean) {
    containerClickable = value
    if (value) viewMainContainer.setOnClickListener { listener?.onInputClick() }
    else viewMainContainer.setOnClickListener(null)
  }

  interface Listener {
    fun onInputClick()

    fun onBackPress()

    fun onSearchViewShown()
  }

  interface FocusListener {
    fun onFocusChange(hasFocus: Boolean)
  }

  var listener: Listener? = null

  var focusListener: FocusListener? = null

  var searchListener: EditTextSearch.OnSearchListener? = null

  var tracker: ITracker? = null

  private lateinit var viewImageClient: ImageView

  private lateinit var viewImageBack: ImageView

  private lateinit var viewInputSearch: EditTextSearch

  private lateinit var viewBadge: TextView

  private lateinit var viewInputSearchReadOnly: TextView

  private lateinit var viewContainerSearchReadOnly: LinearLayout

  private lateinit var viewSubtitle: TextView

  private lateinit var viewProgress: ButteryProgressBar

  private lateinit var viewInputBackgroundDrawable: Drawable

  private lateinit var viewContainerInputSearch: LinearLayout

  private lateinit var viewContainerBackground: ViewGroup

  private lateinit var viewInputSearchClear: ImageButton

  private lateinit var viewMainContainer: ViewGroup

  fun inputRequestFocus() {
    viewInputSearch.requestFocus()
  }

  fun isInputFocused(): Boolean {
    return viewInputSearch.isFocused
  }

  /**
   * Swaps the leading icon between the prepay flag and the default client icon. This has no
   * visible effect while focused, because the client icon is gone then.
   */
  fun changeCustomerInputPhoto(isPrepayRequired: Boolean) {
    viewImageClient.setImageDrawable(if (isPrepayRequired) {
      ContextCompat.getDrawable(context, R.drawable.ic_prepay_flag)
    } else {
      ContextCompat.getDrawable(context, R.drawable.ic_appointment_client)
    })
  }

  fun inputClearFocus() {
    viewInputSearch.clearFocus()
  }

  fun showProgress() = viewProgress.start()
  fun hideProgress() = viewProgress.stop()

  /**
   * Reverses showFocusedState. The stored subtitle is re-applied through changeSubtitle, so an
   * empty value keeps the subtitle view gone.
   */
  fun showUnfocusedState() {
    beginLayoutTransition()
    viewImageClient.visible()
    viewImageBack.gone()

    viewContainerBackground.gone()

    viewInputSearch.background = viewInputBackgroundDrawable

    changeSubtitle(subtitle)

    viewMainContainer.setTopMargin(dip(0))
  }

  /**
   * Hides the subtitle view but keeps the stored text, so the next unfocused state brings it back.
   */
  fun showFocusedState() {
    beginLayoutTransition()
    viewImageClient.gone()
    viewImageBack.visible()

    viewContainerBackground.visible()

    viewInputSearch.background = null

    viewSubtitle.gone()

    viewMainContainer.setTopMargin(dip(0))
  }

  /**
   * Must be called before the visibility and background changes. beginDelayedTransition records
   * the current layout and animates to whatever the next layout pass produces.
   */
  fun beginLayoutTransition() {

    val transitionSet = TransitionSet().apply {
      // Fade covers the views whose visibility toggles. ChangeBounds covers views that move or
      // resize, including the widget itself, because showing the backdrop changes its height.
      addTransition(Fade().addTarget(viewImageClient)
          .addTarget(viewImageBack)
          .addTarget(viewContainerBackground)
          .addTarget(viewSubtitle))
      addTransition(ChangeBounds().addTarget(viewInputSearch)
          .addTarget(viewContainerInputSearch)
          .addTarget(viewMainContainer)
          .addTarget(viewContainerBackground)
          .addTarget(viewSubtitle)
          .addTarget(this@AnimatingCustomerInput))
      setOrdering(TransitionSet.ORDERING_TOGETHER)
    }
    TransitionManager.beginDelayedTransition(this, transitionSet)
  }


  /**
   * Example: changeSubtitle("") stores the empty value and hides the view. A non-empty value is
   * shown immediately, even while the focused look is active.
   */
  fun changeSubtitle(subtitle: String) {
    this.subtitle = subtitle
    if (subtitle.isNotEmpty()) {
      viewSubtitle.text = subtitle
      viewSubtitle.visible()
    } else {
      viewSubtitle.text = ""
      viewSubtitle.gone()
    }
  }

  /**
   * Always makes the badge visible; no method here hides it again.
   */
  fun setFirstTimeCustomer(isFirstTimeCustomer: Boolean) {
    viewBadge.visible()
    if (isFirstTimeCustomer) {
      viewBadge.text = context.resources.getString(R.string.client_visit_type_first_time)
    } else {
      viewBadge.text = context.resources.getString(R.string.client_visit_type_returning)
    }
  }

  fun inputEnable() {
    viewInputSearch.visible()
    viewContainerSearchReadOnly.gone()
    setContainerClickable(false)
  }

  /**
   * Example: inputEnableIf(false) takes the read-only path and makes the row clickable.
   */
  fun inputEnableIf(state: Boolean) {
    if (state) inputEnable() else inputDisable()
  }

  fun inputDisable() {
    viewInputSearch.gone()
    viewContainerSearchReadOnly.visible()
    setContainerClickable(true)
  }

  companion object

  /**
   * Writes the same text to both the editable field and the read-only text, so either mode shows
   * the same value.
   */
  fun inputRestore(input: String) {
    viewInputSearch.restoreState(input)
    viewInputSearchReadOnly.text = input
  }

  /**
   * Controls only the separate clear button; the field's built-in clear button was turned off with
   * enableClearButton(false) during construction.
   */
  fun hideClearInput() {
    viewInputSearchClear.gone()
  }

  fun showClearInput() {
    viewInputSearchClear.visible()
  }
}
