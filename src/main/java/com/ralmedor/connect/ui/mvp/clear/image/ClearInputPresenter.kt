/*
 * Handles touches and value changes for an input whose contents can be cleared.
 */
package com.ralmedor.connect.ui.mvp.clear.image

interface ClearInputPresenter<InputType> {
    fun onTouchEvent(touchEventUp: Boolean, touchPositionX: Float, viewWidth: Int)

    fun onInputChange(focused: Boolean, input: InputType)
}
