/*
 * Screen view where a chosen portfolio image is tagged with characteristics before it is
 * published. After inflation it shows the image, service name and SKU from the injected bundle. It
 * also fills a vertical list with a CharacteristicsAdapter built from the bundle's characteristic
 * groups. That adapter's callback enables or disables the publish button and hands over the
 * current selected ids. Tapping publish logs a tracking event and passes those ids to the
 * presenter.
 */
package com.ralmedor.connect.ui.screens.lookbooks

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Transformation
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerLookbookScreen
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.photo.PhotoUploader
import com.ralmedor.connect.ui.screens.user.PortfolioModifier
import com.ralmedor.connect.ui.util.BitmapTransformation
import com.ralmedor.connect.ui.util.enableIf
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.ui.views.widget.PortfolioView
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.LookbookUtils
import com.ralmedor.connect.util.PortfolioUriPicker
import com.ralmedor.core.DaggerService
import javax.inject.Inject

class LookbookLayout(context: Context, attrs: AttributeSet)
    : ProgressRelativeLayout<LookbookScreen.Presenter>(context, attrs), PortfolioModifier.View, PhotoUploader.View {

    @Inject lateinit var instanceBundler: InstanceBundlerLookbookScreen
    @Inject lateinit var portfolioUriPicker: PortfolioUriPicker
    @Inject lateinit var tracker: ITracker

    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var characteristicsAdapter: CharacteristicsAdapter

    /**
     * Set only by the adapter callback. Because it is lateinit, reading it before the callback has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedCharacteristicsIds: HashMap<String, String>

    /**
     * Injection runs in the constructor so the injected fields exist before onFinishInflate reads
     * instanceBundler. It needs the screen's Dagger component to be reachable from this context.
     */
    init {
        (DaggerService.getDaggerComponent(context) as LookbookScreen.Component).inject(this)
    }

    override fun showProgress() = findViewById<View>(R.id.user_portfolio_progress).visible()

    override fun hideProgress() = findViewById<View>(R.id.user_portfolio_progress).gone()

    override fun onFinishInflate() {
        super.onFinishInflate()

        recyclerView = findViewById<RecyclerView>(R.id.characteristics_recycler_view)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        with(recyclerView) {
            setLayoutManager(this@LookbookLayout.layoutManager)
        }

        findViewById<PortfolioView>(R.id.lookbook_screen_selected_image).showNewOriginalImage(instanceBundler.newPortfolioImagePath)
        findViewById<TextView>(R.id.lookbook_screen_selected_service_name).text = instanceBundler.serviceName
        findViewById<TextView>(R.id.lookbook_screen_selected_service_sku).text = instanceBundler.skuName
        findViewById<com.ralmedor.connect.ui.views.widget.TextView>(R.id.publish_lookbook_button).setOnClickListener(::onPublishClicked)

        // The adapter gets both the grouped tags derived by LookbookUtils and the raw groups from
        // the bundle.
        val tagGroups = LookbookUtils.generateCharacteristicGroups(instanceBundler.characteristicGroups)
        val characteristics = instanceBundler.characteristicGroups
        // Each selection change decides again whether publishing is allowed and replaces the
        // stored ids map with the adapter's latest one.
        characteristicsAdapter = CharacteristicsAdapter(context, tagGroups, characteristics) { enableButtonPublish, selectedCharacteristicsIds ->
            findViewById<View>(R.id.publish_lookbook_button).enableIf(enableButtonPublish)
            this@LookbookLayout.selectedCharacteristicsIds = selectedCharacteristicsIds
        }

        recyclerView.setAdapter(characteristicsAdapter)
    }


    private fun onPublishClicked(view: View) {
        tracker.track(TrackerEvents.Lookbook.goNext)
        // Passes the map from the most recent adapter callback, so the presenter sees the
        // selection as it was at the last change.
        presenter.parseCharacteristicsToUserPortfolioScreen(selectedCharacteristicsIds)
    }

    inner class RoundedCornersTransformation : Transformation {
        /**
         * Rounds the bitmap's corners with a radius of 6 through BitmapTransformation and returns
         * the new bitmap.
         */
        override fun transform(source: Bitmap): Bitmap = BitmapTransformation(source).roundCorners(6).get()

        /**
         * Picasso uses this key to cache transformed images, so it must stay distinct from the
         * keys of other transformations.
         */
        override fun key() = "RoundedCornersTransformation"
    }
}
