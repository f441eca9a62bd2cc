/*
 * Supplies the clear-input icon drawable from a resource, ab_reject_icon by default, and toggles
 * its visibility; the width falls back to 0 if loading fails.
 */
package lib.com.ralmedor.connect.ui.views.interactors

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputInteractor
import lib.com.ralmedor.connect.R

class ClearInputInteractorImpl @JvmOverloads constructor(
    context: Context,
    @DrawableRes val imageResId: Int = R.drawable.ab_reject_icon
) : ClearInputInteractor<Drawable?> {

    /**
     * Bounds are set once to the intrinsic size so the drawable can be drawn as is; a failed load
     * leaves image null.
     */
    private val image = ContextCompat.getDrawable(context, imageResId)?.apply {
        setBounds(0,0, intrinsicWidth, intrinsicHeight)
    }

    override fun changeIconVisibility(visible: Boolean) {
        // Passing false for restart keeps visibility changes from restarting any animation.
        image?.setVisible(visible, false)
    }

    override fun getImageWidth() = image?.intrinsicWidth ?: 0

    override fun getImage() = image
}
