/*
 * An integer percentage field whose text is the value followed by "%". The watcher strips the
 * suffix, parses the digits, and rewrites the text through applyDiscount, which caps the value at
 * 100 and invokes the lambda listener. The isUpdatingText flag stops that rewrite from being
 * applied again. Delete presses go through DiscountFormatter, and the selection is pinned to the
 * end. The clear presenter receives focus, value and touch updates.
 */
package lib.com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.ralmedor.connect.ui.mvp.clear.image.ClearInputInteractor
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputPresenter
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputPresenterNumbers
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputView
import com.ralmedor.connect.ui.views.widget.DiscountFormatter

import lib.com.ralmedor.connect.ui.views.interactors.ClearInputInteractorImpl

class DiscountEditText : AppCompatEditText, View.OnKeyListener, View.OnTouchListener, ClearInputView {

    private lateinit var clearInputInteractor: ClearInputInteractor<*>
    private lateinit var clearInputPresenter: ClearInputPresenter<Double>

    /**
     * A no-op default lets applyDiscount invoke it before any listener is set.
     */
    private var discountListener: (Int) -> Unit = {}

    private var discount = 0
    private val suffix = "%"
    private var isUpdatingText = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    fun getDiscount(): Int {
        return discount
    }

    /**
     * Values above 100 are capped. For example, typing 0 after "100%" gives 1000, which is stored
     * and shown as "100%".
     */
    private fun applyDiscount(discount: Int) {
        this.discount = discount
        if (this.discount > 100) {
            this.discount = 100
        }
        isUpdatingText = true
        setText("${this.discount}$suffix")
        setSelection(text.toString().length)
        isUpdatingText = false
        discountListener.invoke(this.discount)
    }

    override fun hideClearImage() {
        setCompoundDrawables(null, null, null, null)
    }

    private fun init() {
        val context = context
        this.clearInputInteractor = ClearInputInteractorImpl(context)
        this.clearInputPresenter = ClearInputPresenterNumbers(this, clearInputInteractor)
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        setOnKeyListener(this)
        // The cursor is pinned after the suffix, so digits land after "%". For example, "5%" plus
        // 2 becomes "5%2", is parsed as 52, and is rewritten as "52%".
        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Every "%" is removed wherever it sits, leaving only the typed characters.
                val sanitized = charSequence.toString().replace(suffix, "")

                // Empty text, as after deleting everything, becomes 0 and "0%". This is checked
                // before the isUpdatingText guard.
                if (sanitized.isEmpty()) {
                    applyDiscount(0)
                    return
                }

                val discount = sanitized.toInt()
                // This runs before the guard, so it also fires for applyDiscount's own setText.
                clearInputPresenter.onInputChange(isFocused, getDiscount().toDouble())
                if (isUpdatingText) return
                applyDiscount(discount)
            }

            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        })
        maxLines = 1
        textSize = 28f // Default
        clearInputPresenter.onInputChange(isFocused, getDiscount().toDouble())
        super.setOnTouchListener(this)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        clearInputPresenter.onInputChange(focused, getDiscount().toDouble())
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    /**
     * Same DEL handling as the decimal field: acted on only on ACTION_DOWN, consumed only while
     * the discount is above zero.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && getDiscount() > 0) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                // The formatter's result becomes the new value and passes through the cap in
                // applyDiscount.
                applyDiscount(DiscountFormatter.applyKeyDeleteFormatting(text.toString()))
            }
            return true
        }
        return false
    }

    /**
     * The cursor is kept after the suffix so that stripping it in the watcher stays consistent.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val length = text.toString().length
        if (selEnd == length) return
        setSelection(length)
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        clearInputPresenter.onTouchEvent(motionEvent.action == MotionEvent.ACTION_UP, motionEvent.x, width)
        return super.onTouchEvent(motionEvent)
    }

    /**
     * The text becomes "0%" and the listener receives 0.
     */
    override fun resetField() {
        discount = 0
        applyDiscount(0)
        clearInputPresenter.onInputChange(isFocused, getDiscount().toDouble())
    }

    /**
     * Values above 100 are stored as 100 by applyDiscount.
     */
    fun setDiscount(discount: Int) {
        this.discount = discount
        applyDiscount(this.discount)
    }

    fun setOnDiscountChangedListener(listener: (Int) -> Unit) {
        discountListener = listener
    }

    override fun showClearImage() {
        setCompoundDrawables(null, null, clearInputInteractor.getImage() as Drawable?, null)
    }

    /**
     * The plain setTextSize(float) overload treats the number as scaled pixels, replacing the
     * default of 28 set in init.
     */
    fun textSize(textSize: Int) {
        setTextSize(textSize.toFloat())
    }

    companion object
}
