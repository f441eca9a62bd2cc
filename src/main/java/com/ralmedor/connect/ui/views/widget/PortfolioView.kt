package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import com.zenrito.utils.R
import com.ralmedor.connect.ui.util.BitmapTransformation
import com.ralmedor.connect.ui.util.SupportDensityProviderImpl

/**
 * Image view that loads remote photos in three styles: cropped, fitted whole, or rounded
 * thumbnail.
 */
class PortfolioView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val colorResources: List<Int>
    private val imageSize: Int

    init {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        colorResources = colors()
        val densityProvider =
            SupportDensityProviderImpl(resources.displayMetrics.densityDpi)
        val imageSizeCalculator =
            ImageSizeCalculatorImpl(densityProvider)
        // Corner radius for rounded images. It is computed once from screen density at
        // construction.
        imageSize = imageSizeCalculator.sizeInPx(4)
    }

    companion object

    /**
     * Possible colors to be used when showing the photo but before it has been loaded.
     *
     * @return Collection of colors.
     */
    private fun colors(): List<Int> {
        val colors: MutableList<Int> = ArrayList()
        colors.add(R.color.light_gold)
        colors.add(R.color.light_yellow)
        colors.add(R.color.light_teal)
        colors.add(R.color.base_navy)
        colors.add(R.color.light_green)
        colors.add(R.color.light_coral)
        colors.add(R.color.light_pink)
        return colors
    }

    /**
     * Uses Glide, while the other show methods use Picasso. A black placeholder appears until the
     * cropped image loads.
     */
    fun showNewOriginalImage(imageUrl: String) {
        Glide.with(context)
            .load(imageUrl)
            .centerCrop()
            .placeholder(R.color.black)
            .into(this)
    }

    /**
     * Shows the photo using its original aspect ratio. The image is scaled down to fit within the
     * screen, if too large.
     *
     * @param imageUrl The photo to be shown.
     */
    fun showOriginalImage(imageUrl: String) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.color.black)
            .fit()
            .centerInside()
            .into(this)
    }

    /**
     * Shows the photo on a rounded square, typically the size of a thumbnail image, using a random cached background color.
     *
     * @param imageUrl The the photo to be shown.
     */
    fun showRoundedImage(imageUrl: String) {
        // A colour is picked at random on each call, so the same view may show a different
        // placeholder colour each time.
        Picasso.get()
            .load(imageUrl)
            .placeholder(colorResources.random())
            .fit()
            .centerCrop()
            .transform(RoundedCornersTransformation())
            .into(this)
    }

    /**
     * An inner class, so it can read this view's imageSize.
     */
    internal inner class RoundedCornersTransformation : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            return BitmapTransformation(source)
                .roundCorners(imageSize)
                .get()
        }

        /**
         * Picasso caches transformed bitmaps under this key. The key leaves out imageSize, so
         * views whose radius differs share cached results.
         */
        override fun key(): String {
            return "RoundedCornersTransformation"
        }
    }
}
