/*
 * A composite input field that stacks an icon beside a column of a header label, a multi-line text
 * box and an error label, all built in code with the Anko layout DSL. Each edit to the text box
 * goes to a TextChangeWatcherDebounce, whose reporter callback forwards the resulting text to
 * onTextChangeAction. The debouncer is attached and detached in step with the view's window
 * lifecycle. setError switches the error label, header colour and text-box tint between an error
 * look and a normal look.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.zenrito.utils.R
import com.ralmedor.connect.ui.util.TextChangeWatcherDebounce
import com.ralmedor.connect.ui.util.disable
import com.ralmedor.connect.ui.util.enable
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible

import org.jetbrains.anko.custom.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class InlineInputArea : FrameLayout {
    var imageResource = 0
        set(imageResource) {
            field = imageResource
            viewImage.setImageResource(imageResource)
        }
    var onTextChangeAction: Action1<String>? = null
    var onFocusChanged: Action1<String>? = null

    /**
     * Colours are resolved once, at construction, from the view's own context.
     */
    private val errorColor = ContextCompat.getColor(context, R.color.dark_coral)
    private val borderColor = ContextCompat.getColor(context, R.color.gray70)
    private val headerColor = ContextCompat.getColor(context, R.color.gray50)
    private val headerErrorColor = errorColor
    /**
     * Backing value for inputHeader. It is read while the header TextView is built, so the header
     * starts empty until inputHeader is assigned.
     */
    private var inputHeaderValue: String = ""

    private val textChangeDebounce: TextChangeWatcherDebounce
    private lateinit var viewImage: ImageView
    private lateinit var viewHeader: TextView
    private lateinit var viewInput: EditText
    private lateinit var viewError: TextView

    var inputHeader: String
        get() = inputHeaderValue
        set(header) {
            inputHeaderValue = header
            viewHeader.text = header
        }

    var inputText: String
        get() = viewInput.text.toString()
        set(text) {
            // restoreText is given the new value before setText. setText then fires onTextChanged,
            // which also passes the same text to changeText.
            textChangeDebounce.restoreText(text)
            viewInput.setText(text)
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Forwards debounced text changes to the listener
        val reporter = object : TextChangeWatcherDebounce.View {
            override fun reportTextChange(newText: String) {
                onTextChangeAction?.call(newText)
            }
        }

        // The debouncer is given the reporter, a delay value of 1 and the io and main-thread
        // schedulers.
        textChangeDebounce = TextChangeWatcherDebounce(reporter, 1L, Schedulers.io(), AndroidSchedulers.mainThread())

        linearLayout {
            lparams(width = matchParent, height = wrapContent) {
                verticalMargin = dip(MARGIN_VERTICAL_MAIN)
            }
            gravity = Gravity.CENTER_VERTICAL
            // The icon is a 24 by 24 dp square, pinned to the top of the row rather than centred.
            viewImage = imageView(imageResource).lparams(width = dip(IMAGE_SIZE), height = dip(IMAGE_SIZE)) {
                gravity = Gravity.TOP
                marginEnd = dip(MARGIN_END_MAIN)

            }

            verticalLayout {
                viewHeader = customView<TextView> {
                    lparams(matchParent, wrapContent) { marginStart = dip(MARGIN_START_ERROR) }
                    textColor = headerColor
                    textSize = 12f
                    text = inputHeader
                    singleLine = true
                    maxLines = 1
                }
                viewInput = editText {
                    singleLine = false
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // Every change goes to the debouncer, whether typed by the user or set
                            // through inputText.
                            textChangeDebounce.changeText(s.toString(), true)
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }
                    })

                    // Reports the current text only when focus is gained. Losing focus calls
                    // nothing.
                    setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            onFocusChanged?.call(text.toString())
                        }
                    }
                }.lparams(width = matchParent)

                // Starts hidden and is shown only by setError with a non-empty message.
                viewError = customView<TextView> {
                    lparams(width = matchParent) { marginStart = dip(MARGIN_START_ERROR) }
                    textColor = headerErrorColor
                    gone()
                }
            }.lparams(width = matchParent)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onAttach runs after the superclass attach, and onDetach runs before the superclass
        // detach. This keeps the debouncer active only while the view is in a window.
        textChangeDebounce.onAttach()
    }

    override fun onDetachedFromWindow() {
        textChangeDebounce.onDetach()
        super.onDetachedFromWindow()
    }

    fun inputDisable() {
        viewInput.disable()
    }

    fun inputEnable() {
        viewInput.enable()
    }

    /**
     * For example, inputEnableIf(false) calls inputDisable().
     */
    fun inputEnableIf(state: Boolean) {
        if (state) {
            inputEnable()
        } else {
            inputDisable()
        }
    }

    fun setError(error: String) {
        // An empty string means "no error" and resets everything to the normal look.
        val hasError = error.isNotEmpty()

        if (hasError) {
            viewError.visible()
            viewError.text = error
            // SRC_ATOP tints only the drawn pixels of the background, so its shape is kept while
            // its colour changes.
            viewInput.background.setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP)
            viewHeader.textColor = headerErrorColor
        } else {
            viewError.gone()
            // Clearing the text as well as hiding the label means a stale message cannot reappear
            // if the label is later made visible.
            viewError.text = ""
            viewInput.background.setColorFilter(borderColor, PorterDuff.Mode.SRC_ATOP)
            viewHeader.textColor = headerColor
        }
    }

    companion object {
        /**
         * All layout constants are in dp and are converted to pixels through dip().
         */
        const val MARGIN_VERTICAL_MAIN = 4
        const val MARGIN_END_MAIN = 32
        const val IMAGE_SIZE = 24
        const val MARGIN_START_ERROR = 4
    }
}
