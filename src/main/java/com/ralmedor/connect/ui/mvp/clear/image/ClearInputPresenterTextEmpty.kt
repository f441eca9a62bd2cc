/*
 * Ignores every touch and input event, so no clear image is shown and no reset ever happens.
 */
package com.ralmedor.connect.ui.mvp.clear.image

class ClearInputPresenterTextEmpty : ClearInputPresenter<String> {
    override fun onTouchEvent(touchEventUp: Boolean, touchPositionX: Float, viewWidth: Int) {
    }

    override fun onInputChange(focused: Boolean, input: String) {
    }
}
