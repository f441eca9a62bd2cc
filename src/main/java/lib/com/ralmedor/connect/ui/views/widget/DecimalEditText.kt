/*
 * A numeric text field that holds a non-negative Double. Each text change is passed to the
 * sanitizer. While the input method is accepting text, the sanitizer's amount is written back
 * through applyDecimal, which stores the value, rewrites the text and notifies the listener. The
 * isUpdatingText flag keeps that rewrite from being sanitized again. The key and selection
 * overrides keep editing at the end of the text. The clear presenter receives focus, value and
 * touch updates, and it answers through showClearImage and hideClearImage.
 */
package lib.com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText

import com.ralmedor.connect.ui.mvp.clear.image.ClearInputInteractor
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputPresenter
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputPresenterNumbers
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputView
import com.ralmedor.connect.ui.views.widget.DecimalSanitizerImpl

import lib.com.ralmedor.connect.ui.views.interactors.ClearInputInteractorImpl

class DecimalEditText : AppCompatEditText, View.OnKeyListener, View.OnTouchListener, ClearInputView {

    /**
     * Both are built in init, which every constructor runs before the field handles any input.
     */
    private lateinit var clearInputInteractor: ClearInputInteractor<*>
    private lateinit var clearInputPresenter: ClearInputPresenter<Double>

    private var changeListener: OnDecimalChangedListener? = null

    private val sanitizer = DecimalSanitizerImpl()

    /**
     * The last value accepted by applyDecimal; the text watcher reads it back for the presenter.
     */
    private var decimal = 0.00
    /**
     * True only while applyDecimal's own setText runs, so onTextChanged can tell that text apart
     * from user input.
     */
    private var isUpdatingText = false
    private lateinit var inputMethodManager: InputMethodManager

    /**
     * Delegates to the two-argument constructor so init runs exactly once.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Negative values are ignored, so the value, the text and the listener all stay unchanged.
     */
    private fun applyDecimal(decimal: Double) {
        if (decimal < 0) {
            return
        }
        this.decimal = decimal
        isUpdatingText = true
        // The filters are removed around setText so that the four-character length filter from
        // init cannot cut the formatted text, then they are put back for user typing.
        val typedFilters = filters
        filters = arrayOf()
        // "%s" on a Double yields its Kotlin string form, so 12.5 becomes "12.5" and 0.0 becomes
        // "0.0".
        setText(String.format("%s", this.decimal))
        filters = typedFilters
        setSelection(text.toString().length)
        isUpdatingText = false
        // The listener is called after the flag is cleared, so it sees a settled field.
        notifyDecimalChanged(this.decimal)
    }

    private fun notifyDecimalChanged(decimal: Double) {
        changeListener?.onChangeDecimal(decimal)
    }

    override fun hideClearImage() {
        setCompoundDrawables(null, null, null, null)
    }

    private fun init() {
        val context = context
        clearInputInteractor = ClearInputInteractorImpl(context)
        clearInputPresenter = ClearInputPresenterNumbers(this, clearInputInteractor)
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        filters = arrayOf(InputFilter.LengthFilter(4))
        setSelectAllOnFocus(true)
        setOnKeyListener(this)
        inputMethodManager = getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // This runs before the guard, so the presenter is also updated for applyDecimal's
                // own setText.
                clearInputPresenter.onInputChange(isFocused, getDecimal())
                if (isUpdatingText) {
                    return
                }
                // The whole new text is handed over, not just the inserted characters.
                sanitizer.sanitizeDecimal(String.format("%s", charSequence))

                // Only reformat while the input method is accepting text
                if (inputMethodManager.isAcceptingText) {
                    applyDecimal(sanitizer.amount())
                }
            }

            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        })
        maxLines = 1
        textSize = 16f // Default
        // Gives the presenter its starting state for the value 0.0 before any input.
        clearInputPresenter.onInputChange(isFocused, getDecimal())
        super.setOnTouchListener(this)
    }

    /**
     * The presenter is given the new focus state before the superclass handles the change.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        clearInputPresenter.onInputChange(focused, getDecimal())
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    /**
     * DEL is consumed on both down and up when the value is above zero, but it acts only on
     * ACTION_DOWN, so one press deletes once. At zero, false lets default handling run.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && getDecimal() > 0) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                applyDecimal(sanitizer.deleteAndFormatLastDigit(text.toString()))
            }
            return true
        }
        return false
    }

    /**
     * Any selection not ending at the text's end is moved there, while the select-all from focus
     * (0 to length) is kept.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val length = text.toString().length
        if (selEnd == length) return
        setSelection(length)
    }

    /**
     * The presenter gets the lift flag, the touch x and the view width. The superclass still
     * processes the event afterwards.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        clearInputPresenter.onTouchEvent(motionEvent.action == MotionEvent.ACTION_UP, motionEvent.x, width)
        return super.onTouchEvent(motionEvent)
    }

    /**
     * applyDecimal(0.0) rewrites the text as "0.0" and notifies the listener.
     */
    override fun resetField() {
        decimal = 0.00
        applyDecimal(0.00)
        clearInputPresenter.onInputChange(isFocused, getDecimal())
    }

    fun setDecimal(currentDecimal: Double) {
        applyDecimal(currentDecimal)
    }

    fun setOnDecimalChangeListener(listener: OnDecimalChangedListener) {
        changeListener = listener
    }

    override fun showClearImage() {
        setCompoundDrawables(null, null, clearInputInteractor.getImage() as Drawable?, null)
    }

    fun getDecimal(): Double {
        return decimal
    }

    companion object
}
