/*
 * Search input that forwards trimmed search terms to searchTermListener and drives a trailing
 * clear icon through a presenter. Each edit is passed to textWatcher, whose reportTextChange
 * callback forwards only non-empty terms. Setting clearIconRes rebuilds the interactor and
 * presenter, and the init block does this first. textWatcher follows window attach and detach, and
 * the text survives state saving through SavedState.
 */
package com.ralmedor.connect.ui.views.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.ralmedor.connect.ui.mvp.clear.image.ClearInputInteractor
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputPresenter
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputPresenterText
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputPresenterTextEmpty
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputView
import com.ralmedor.connect.ui.util.TextChangeWatcherDebounce

import lib.com.ralmedor.connect.R
import lib.com.ralmedor.connect.ui.views.interactors.ClearInputInteractorImpl

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class EditTextSearch : AppCompatEditText,
        ClearInputView {

    /**
     * Replaced as a whole by the clearIconRes setter and by enableClearButton(false); touch and
     * text events always go to whichever instance is current.
     */
    private lateinit var presenter: ClearInputPresenter<String>
    private lateinit var interactor: ClearInputInteractor<*>
    var searchTermListener: OnSearchListener? = null

    var clearIconRes: Int = 0
        set(value) {
            field = value

            // Every assignment, even of the same value, creates a fresh interactor and presenter.
            interactor = ClearInputInteractorImpl(context, clearIconRes)
            presenter = ClearInputPresenterText(this, interactor)
        }

    var textWatcher: TextChangeWatcherDebounce = TextChangeWatcherDebounce(object : TextChangeWatcherDebounce.View {
        override fun reportTextChange(newText: String) {
            val searchTerm = newText.trim()
            // Empty terms are not reported here; resetField notifies the presenter and onClear
            // when the field is cleared.
            if (searchTerm.isNotEmpty()) {
                searchTermListener?.onSearchTermChange(searchTerm)
                presenter.onInputChange(isFocused, searchTerm)
            }
        }
    }, ioScheduler = Schedulers.io(), uiScheduler = AndroidSchedulers.mainThread())

    init {
        // Goes through the setter, so the lateinit presenter and interactor are set before the
        // text listener below can use them.
        clearIconRes = R.drawable.ic_close
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchTerm = s.toString()
                textWatcher.changeText(searchTerm, true)
            }

        })
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun enableClearButton(enable: Boolean) {
        if (enable) {
            this.clearIconRes = R.drawable.ic_close
        } else {
            hideClearImage()
            // After the icon is hidden, ClearInputPresenterTextEmpty takes over;
            // enableClearButton(true) rebuilds a ClearInputPresenterText through the setter.
            presenter = ClearInputPresenterTextEmpty()
        }
    }

    override fun hideClearImage() {
        this.setCompoundDrawables(null, null, null, null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        textWatcher.onAttach()
    }

    override fun onDetachedFromWindow() {
        // Detaches the watcher before the view's own teardown, mirroring onAttachedToWindow, which
        // attaches it after super.
        textWatcher.onDetach()

        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the SavedState built by onSaveInstanceState; the superclass state is restored
        // first, then the saved term goes to textWatcher.restoreText.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        textWatcher.restoreText(savedState.searchTerm)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        // Relies on the superclass returning a state to wrap; the current text is stored as
        // searchTerm.
        val superParcelable = super.onSaveInstanceState()!!
        val savedState = SavedState(superParcelable)
        savedState.searchTerm = text.toString()
        return savedState
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Passes whether the finger lifted, the touch x and the view width; default handling still
        // runs afterwards.
        presenter.onTouchEvent(event.action == MotionEvent.ACTION_UP, event.x, width)
        return super.onTouchEvent(event)
    }

    override fun resetField() {
        //clear field
        this.setText("")
        // Keeps the watcher's text in step with the cleared field before the presenter and
        // listener are told.
        textWatcher.restoreText("")
        presenter.onInputChange(isFocused, "")
        searchTermListener?.onClear()
    }

    fun restoreState(searchTerm: String) {
        this.setText(searchTerm)
        textWatcher.restoreText(searchTerm)
        presenter.onInputChange(isFocused, searchTerm)
    }

    override fun showClearImage() {
        this.setCompoundDrawables(null, null, interactor.getImage() as Drawable, null)
    }

    interface OnSearchListener {
        fun onSearchTermChange(searchTerm: String)
        fun onClear()
    }

    class SavedState : View.BaseSavedState {
        var searchTerm: String = ""

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads in the same order writeToParcel writes: superclass state first, then searchTerm,
         * with null read as empty.
         */
        constructor(input: Parcel) : super(input) {
            searchTerm = input.readString() ?: ""
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(searchTerm)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(input: Parcel): SavedState {
                    return SavedState(input)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
