/*
 * Shows an input row that switches between an editable field and a read-only line of text. The
 * init block builds one row inside the frame holding an icon, a vertical container with the
 * EditText and a hidden error line, and a hidden read-only TextView. inputEnable and inputDisable
 * swap which of the two is visible. Typed text goes to a TextChangeWatcherDebounce whose reports
 * reach onTextChangeAction, and that watcher is attached and detached together with the window.
 * Clicking the row passes the read-only text to onClick.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zenrito.utils.R
import com.ralmedor.connect.ui.util.TextChangeWatcherDebounce
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.setBackgroundResourceRipple
import com.ralmedor.connect.ui.util.topMargin
import com.ralmedor.connect.ui.util.visible

import org.jetbrains.anko.custom.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class InlineInputText : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {

        // Sizes below are in dp and go through dip, so on a screen of density 2.0 IMAGE_SIZE 24
        // becomes 48 px.
        const val IMAGE_SIZE = 24
        const val MARGIN_START_INPUT = 32
        const val MARGIN_START_ERROR = 36
        const val MARGIN_START_READ_ONLY = 20
        const val PADDING_HORIZONTAL_READ_ONLY = 16
        const val PADDING_VERTICAL_READ_ONLY = 10
        const val PADDING_HORIZONTAL_INPUT = 16
        const val PADDING_VERTICAL_INPUT = 4
        const val PADDING_VERTICAL_ERROR_OFFSET = 10

        // The view argument is unused; the callback gets the read-only line's text, which changes
        // only through the inputText setter, so keystrokes typed into the field are not part of
        // it.
        private fun notifyClick(inputText: InlineInputText, view: View) {
            inputText.onClick?.call(inputText.viewInputReadOnly.text.toString())
        }

        private fun onInputFocusChanged(hasFocusAction: Action1<Boolean>, view: View, hasFocus: Boolean) {
            hasFocusAction.call(hasFocus)
        }

    }

    private val errorColor = ContextCompat.getColor(context, R.color.dark_coral)
    private val normalColor = ContextCompat.getColor(context, R.color.gray70)
    private val readOnlyTextColor = ContextCompat.getColor(context, R.color.gray30)

    /**
     * These are assigned in init, and the inputHint and imageResource setters touch them, so those
     * setters must not run before init; the plain default values bypass the setters.
     */
    private lateinit var viewInputReadOnly: TextView
    private lateinit var viewInput: EditText
    private lateinit var viewImage: ImageView
    private lateinit var viewError: TextView
    private lateinit var viewContainerInput: LinearLayout

    var inputHint: String = ""
        set(value) {
            field = value
            viewInput.hint = value
        }

    var imageResource: Int = 0
        set(value) {
            field = value
            viewImage.setImageResource(value)
        }

    /**
     * The getter reads the editable field, while the setter updates the watcher, the editable
     * field and the read-only line together.
     */
    var inputText: String
        get() = viewInput.text.toString()
        set(text) {
            // restoreText runs before setText because setText fires onTextChanged, which forwards
            // the same text to changeText.
            textChangeWatcher.restoreText(text)
            viewInput.setText(text)
            viewInputReadOnly.text = text
        }

    var onClick: Action1<String>? = null
    var onTextChangeAction: Action1<String>? = null

    /**
     * Only visibility changes here; the text in both views stays as it is.
     */
    fun inputDisable() {
        viewContainerInput.gone()
        viewInputReadOnly.visible()
    }

    fun inputEnable() {
        viewContainerInput.visible()
        viewInputReadOnly.gone()
    }

    fun inputEnableIf(state: Boolean) {
        if (state) {
            inputEnable()
        } else {
            inputDisable()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        textChangeWatcher.onAttach()
    }

    override fun onDetachedFromWindow() {
        // The watcher's onDetach runs before super, so it is told before the view finishes
        // detaching.
        textChangeWatcher.onDetach()

        super.onDetachedFromWindow()
    }

    /**
     * This is declared above init so it is already assigned when init registers the text listener
     * that calls it, since Kotlin runs initializers and init blocks in declaration order.
     */
    private var textChangeWatcher: TextChangeWatcherDebounce = TextChangeWatcherDebounce(object : TextChangeWatcherDebounce.View {
        override fun reportTextChange(newText: String) {
            onTextChangeAction?.call(newText)
        }
    }, 1, Schedulers.io(), AndroidSchedulers.mainThread())

    init {
        linearLayout {
            setBackgroundResourceRipple()
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
            setOnClickListener { view -> notifyClick(this@InlineInputText, view) }

            gravity = Gravity.CENTER_VERTICAL

            // imageResource still holds 0 here, because no caller can set it before init; a later
            // call to the setter replaces the image.
            val imageResId = imageResource
            viewImage = imageView {
                setImageResource(imageResId)
            }.lparams(dip(IMAGE_SIZE), dip(IMAGE_SIZE)) {
                gravity = Gravity.TOP
            }.apply {
                // The icon's top margin reuses the read-only vertical padding of 10 dp.
                topMargin = dip(PADDING_VERTICAL_READ_ONLY)
            }

            viewContainerInput = verticalLayout {
                viewInput = editText {
                    maxLines = 1
                    singleLine = true

                    addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(editable: Editable?) {
                        }

                        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                            // Every change forwards the whole current text, not just the changed
                            // range.
                            textChangeWatcher.changeText(charSequence.toString(), true)
                        }
                    })

                }.lparams(matchParent, wrapContent) {
                    marginStart = dip(MARGIN_START_INPUT)
                }

                // The error line starts hidden and is shown only by setError with a non-empty
                // message.
                viewError = customView<TextView> {
                    layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                        marginStart = dip(MARGIN_START_ERROR)
                    }

                    textColor = errorColor

                    gone()
                }
            }.lparams(matchParent, wrapContent) {
                horizontalPadding = dip(PADDING_HORIZONTAL_INPUT)
                verticalPadding = dip(PADDING_VERTICAL_INPUT)
            }

            // The read-only line starts hidden, so the view begins in editable mode until
            // inputDisable is called.
            viewInputReadOnly = customView<TextView> {
                layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                    marginStart = dip(MARGIN_START_READ_ONLY)
                }
                horizontalPadding = dip(PADDING_HORIZONTAL_READ_ONLY)
                verticalPadding = dip(PADDING_VERTICAL_READ_ONLY)
                textSize = 18f
                textColor = readOnlyTextColor
                singleLine = true
                maxLines = 1

                gone()
            }
        }
    }

    /**
     * An empty string hides and clears the error line and tints the field's background with the
     * normal color. SRC_ATOP keeps the background's shape and replaces its color.
     */
    fun setError(error: String) {
        val isError = error.isNotEmpty()
        if (isError) {
            viewError.visible()
            viewError.text = error
            viewInput.background.setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            viewError.gone()
            viewError.text = ""
            viewInput.background.setColorFilter(normalColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun setOnInputFocusChange(hasFocusAction: Action1<Boolean>) {
        // This replaces any earlier focus listener on the field, so only the most recent action is
        // called.
        viewInput.setOnFocusChangeListener { view, hasFocus -> onInputFocusChanged(hasFocusAction, view, hasFocus) }
    }

}
