/*
 * Shows the clear image only for a focused positive number, and resets the field when a released
 * touch lands on the image strip.
 */
package com.ralmedor.connect.ui.mvp.clear.image

class ClearInputPresenterNumbers(private val view: ClearInputView, private val interactor:
ClearInputInteractor<*>) : ClearInputPresenter<Double> {
    override fun onTouchEvent(touchEventUp: Boolean, touchPositionX: Float, viewWidth: Int) {
        if (!touchEventUp) {
            return
        }
        // The clear zone is the rightmost strip as wide as the image: with width 500 and image 40,
        // only x above 460 resets.
        if (touchPositionX > viewWidth - interactor.getImageWidth()) {
            view.resetField()
        }
    }

    override fun onInputChange(focused: Boolean, input: Double) {
        if (focused && input > 0) {
            interactor.changeIconVisibility(true)
            view.showClearImage()
        } else {
            interactor.changeIconVisibility(false)
            view.hideClearImage()
        }
    }
}
