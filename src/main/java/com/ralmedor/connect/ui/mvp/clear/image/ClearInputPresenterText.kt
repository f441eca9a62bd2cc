/*
 * Shows the clear image whenever the text is non-blank, and resets the field when a released touch
 * lands on the image strip.
 */
package com.ralmedor.connect.ui.mvp.clear.image

class ClearInputPresenterText(private val view: ClearInputView, private val interactor:
ClearInputInteractor<*>) : ClearInputPresenter<String> {

    override fun onTouchEvent(touchEventUp: Boolean, touchPositionX: Float, viewWidth: Int) {
        if (!touchEventUp) {
            return
        }
        if (touchPositionX > viewWidth - interactor.getImageWidth()) {
            view.resetField()
        }
    }

    override fun onInputChange(focused: Boolean, input: String) {
        // Focus is ignored here, and whitespace-only text counts as blank, so it hides the image.
        if (input.isNotBlank()) {
            interactor.changeIconVisibility(true)
            view.showClearImage()
        } else {
            interactor.changeIconVisibility(false)
            view.hideClearImage()
        }
    }
}
