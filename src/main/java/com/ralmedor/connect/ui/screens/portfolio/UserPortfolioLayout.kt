/*
 * A custom Android view that shows a horizontally paged carousel of portfolio photos, along with
 * the service, SKU and characteristic tags of the photo in view. It reads the image list, current
 * position, selected offer, new-image path and new-image flag from the injected instanceBundler,
 * then wires the toolbar and containers to presenter calls. When a scroll comes to rest, it
 * refreshes the labels and tags for the photo now in view. setPortfolioService records a chosen
 * offer and SKUs in both this view and the bundler and shows the confirm button. onConfirmClick
 * then sends that choice to the presenter, either as an upload of the new image file or as an
 * assignment to an existing image.
 */
package com.ralmedor.connect.ui.screens.portfolio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerUserPortfolioScreen
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.storage.entities.menu.Offer
import com.ralmedor.connect.data.storage.entities.menu.Sku
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.photo.PhotoUploader
import com.ralmedor.connect.ui.adapters.user.PortfolioCarouselAdapter
import com.ralmedor.connect.ui.adapters.user.PortfolioLookbookTagsAdapter
import com.ralmedor.connect.ui.screens.user.PortfolioLoader
import com.ralmedor.connect.ui.screens.user.PortfolioModifier
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.goneViewList
import com.ralmedor.connect.ui.util.isNotVisible
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.util.visibleViewList
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.PortfolioUriPicker
import com.ralmedor.core.DaggerService
import java.io.File
import javax.inject.Inject

/**
 * Acts as the view for the portfolio modifier, photo uploader and portfolio loader; the loader
 * callbacks at the bottom are empty here.
 */
class UserPortfolioLayout(context: Context, attrs: AttributeSet) : ProgressRelativeLayout<UserPortfolioScreen.Presenter>(context, attrs), PortfolioModifier.View, PhotoUploader.View,
    PortfolioLoader.View {

    /**
     * Shared screen state; setPortfolioService writes selectedOffer back into it, and every
     * position lookup indexes its portfolioImages.
     */
    @Inject lateinit var instanceBundler: InstanceBundlerUserPortfolioScreen
    @Inject lateinit var portfolioUriPicker: PortfolioUriPicker

    @Inject
    lateinit var tracker: ITracker

    init {
        // Injection runs in init, so the @Inject fields are already set when onFinishInflate reads
        // them.
        DaggerService.getDaggerComponent<UserPortfolioScreen.Component>(context).inject(this)
    }

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var portfolioAdapter: PortfolioCarouselAdapter
    private lateinit var lookbookTagsRecyclerView: RecyclerView
    private lateinit var lookbookTagsAdapter: PortfolioLookbookTagsAdapter

    /**
     * Null until setPortfolioService runs; onConfirmClick and the scroll listener branch on
     * whether a service was picked in this view.
     */
    private var selectedOffer: Offer? = null
    /**
     * Assigned only in setPortfolioService, together with selectedOffer, so it is initialized
     * whenever onConfirmClick reads it inside the non-null offer branch.
     */
    private lateinit var selectedSkus: List<Sku>

    override fun onFinishInflate() {
        super.onFinishInflate()
        recyclerView = findViewById(R.id.user_portfolio_recycler_view)
        lookbookTagsRecyclerView = findViewById(R.id.user_portfolio_lookbook_tags_recycler_view)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Snapping settles the carousel on one photo at a time, so the first visible position is
        // the photo on screen; the delete listener below asks the helper for the snapped view.
        val helper = PagerSnapHelper()
        recyclerView.layoutManager = layoutManager
        lookbookTagsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        helper.attachToRecyclerView(recyclerView)

        // Affiche les caractéristiques de l'image courante si elle en a
        val characteristicsToApply = if (instanceBundler.portfolioImages.isNotEmpty()) {
            // Assumes currentImagePosition is a valid index whenever the list is non-empty.
            instanceBundler.portfolioImages[instanceBundler.currentImagePosition].taxonomy
        } else {
            null
        }
        if (characteristicsToApply != null) {
            // A null applicability flag counts as false, which shows the tag list rather than the
            // enrich prompt.
            displayCharacteristicsList(characteristicsToApply.characteristics, characteristicsToApply.isCharacteristicsApplicable ?: false)
        }

        portfolioAdapter = PortfolioCarouselAdapter(context, portfolioUriPicker, {})
        recyclerView.adapter = portfolioAdapter
        portfolioAdapter.photoUris = instanceBundler.portfolioImages
        portfolioAdapter.newPortfolioImagePath = instanceBundler.newPortfolioImagePath
        // Opens the carousel on the photo the bundler points at, matching the characteristics
        // shown above.
        recyclerView.scrollToPosition(instanceBundler.currentImagePosition)

        findViewById<ImageView>(R.id.user_portfolio_toolbar_arrow).setOnClickListener { presenter.closePortfolioView() }
        findViewById<ImageView>(R.id.user_portfolio_toolbar_close_button).setOnClickListener { presenter.closePortfolioView() }

        val offer = instanceBundler.selectedOffer
        if (offer != null && !instanceBundler.isNewPortfolioImage) {
            // Passing false lets setPortfolioService keep the current labels if the SKU label
            // already holds text.
            setPortfolioService(offer, offer.skus, false)
        }

        // Assignation des services et skus pour les images qui y sont déjà affectées
        if (instanceBundler.portfolioImages.isNotEmpty() && selectedOffer == null) {
            findViewById<TextView>(R.id.portfolio_service).text = serviceNameAt(instanceBundler.currentImagePosition)
            findViewById<TextView>(R.id.portfolio_service_sku).text = skuNameAt(instanceBundler.currentImagePosition)

            // serviceNameAt returns this placeholder string for a photo without taxonomy, so
            // matching it is what shows the empty-service icon.
            if (findViewById<TextView>(R.id.portfolio_service).text == context.getString(lib.com.ralmedor.connect.R.string.user_profile_portfolio_service_no_selection)) {
                findViewById<View>(R.id.portfolio_service_empty_icon).visible()
            } else {
                findViewById<View>(R.id.portfolio_service_empty_icon).gone()
            }

            // Hides the SKU label when it is blank, so the view does not keep an empty row.
            if (findViewById<TextView>(R.id.portfolio_service_sku).text.isNotEmpty()) {
                findViewById<View>(R.id.portfolio_service_sku).visible()
            } else {
                findViewById<View>(R.id.portfolio_service_sku).gone()
            }
        }

        // In new-image mode, nothing refreshes the labels on scroll and the toolbar is not
        // switched back to delete mode.
        if (!instanceBundler.isNewPortfolioImage) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Acts only once the snap has finished, so the first visible position is the
                    // settled photo.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 1. mettre à jour le nom du service et du sku suite à l'action de scroll
                        // 2. changer les characteristics de la liste également
                        findViewById<TextView>(R.id.portfolio_service).text = serviceNameAt(layoutManager.findFirstVisibleItemPosition())
                        findViewById<TextView>(R.id.portfolio_service_sku).text = skuNameAt(layoutManager.findFirstVisibleItemPosition())

                        // With an empty list, this passes an empty list and false, which shows the
                        // empty tag list and hides the enrich prompt.
                        val characteristics = if (instanceBundler.portfolioImages.isEmpty()) null else instanceBundler.portfolioImages[layoutManager.findFirstVisibleItemPosition()].taxonomy
                        displayCharacteristicsList(if (characteristics != null) characteristics.characteristics else listOf(), characteristics?.isCharacteristicsApplicable ?: false)

                        val toolbarDeleteButton = findViewById<View>(R.id.user_portfolio_toolbar_delete_button)
                        // Each settled scroll resets the toolbar to delete mode and hides confirm,
                        // even when an offer was picked.
                        toolbarDeleteButton.visible()

                        val confirmButton = findViewById<View>(R.id.user_portfolio_toolbar_confirm)
                        confirmButton.gone()

                        // The empty icon appears only when the photo has no taxonomy and no offer
                        // has been picked in this view.
                        if (!hasTaxonomyAt(layoutManager.findFirstVisibleItemPosition()) && selectedOffer == null) {
                            findViewById<View>(R.id.portfolio_service_empty_icon).visible()
                        } else {
                            findViewById<View>(R.id.portfolio_service_empty_icon).gone()
                        }

                        if (findViewById<TextView>(R.id.portfolio_service_sku).text.isNotEmpty()) {
                            findViewById<View>(R.id.portfolio_service_sku).visible()
                        } else {
                            findViewById<View>(R.id.portfolio_service_sku).gone()
                        }
                    }
                }
            })
        }
        findViewById<ImageView>(R.id.user_portfolio_toolbar_confirm).setOnClickListener { onConfirmClick() }

        // Passes the fully visible photo's position to the lookbook screen.
        findViewById<RelativeLayout>(R.id.enrich_image_with_lookbook_tags_container)
                .setOnClickListener { presenter.navigateToLookbookScreen(layoutManager.findFirstCompletelyVisibleItemPosition()) }

        findViewById<LinearLayout>(R.id.portfolio_service_container)
                .setOnClickListener {
                    tracker.track(TrackerEvents.Portfolio.enrichWithService)
                    presenter.selectPortfolioService()
                }

        findViewById<ImageView>(R.id.user_portfolio_toolbar_delete_button).setOnClickListener {
            // Uses the snapped view's adapter position; if no view is snapped, the click does
            // nothing.
            val deletedPosition = helper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: return@setOnClickListener
            val deletedPhotoId = instanceBundler.portfolioImages[deletedPosition].id
            presenter.openDeleteDialog(context, deletedPhotoId)
        }

        // New image: only the back arrow shows. Existing image: the close button shows, and delete
        // shows only if confirm was not already made visible by setPortfolioService above.
        if (instanceBundler.isNewPortfolioImage) {
            listOf(findViewById<View>(R.id.user_portfolio_toolbar_arrow)).visibleViewList()
            listOf<ImageView>(
                    findViewById(R.id.user_portfolio_toolbar_close_button),
                    findViewById(R.id.user_portfolio_toolbar_delete_button)
            ).goneViewList()
        } else {
            listOf(findViewById<View>(R.id.user_portfolio_toolbar_arrow)).goneViewList()
            findViewById<View>(R.id.user_portfolio_toolbar_close_button).visible()
            val confirm = findViewById<View>(R.id.user_portfolio_toolbar_confirm)
            if (confirm.isNotVisible()) {
                findViewById<View>(R.id.user_portfolio_toolbar_delete_button).visible()
            }
        }
    }

    /**
     * Sends the picked offer, or the photo's stored taxonomy when none was picked. The second
     * block is skipped whenever the first ran, because selectedOffer stays non-null.
     */
    private fun onConfirmClick() {
        selectedOffer?.let {
            // Si une nouvelle image a été ajoutée
            if(instanceBundler.newPortfolioImagePath.isNotEmpty()){
                // The SKU id is the first selected SKU, else the offer's first SKU, else null; for
                // example, with no selected SKUs and an offer whose SKUs have ids 7 and 9, this
                // sends 7.
                presenter.uploadPortfolioImage(
                    File(instanceBundler.newPortfolioImagePath),
                    it.id.toInt(),
                    if (selectedSkus.isNotEmpty()) selectedSkus.first().id.toInt() else it.skus.firstOrNull()?.id?.toInt()
                )
            } else {
                presenter.assignServiceToPortfolioImage(
                    instanceBundler.portfolioImages[layoutManager.findFirstVisibleItemPosition()].id,
                    it.id.toInt(),
                    if (selectedSkus.isNotEmpty()) selectedSkus.first().id.toInt() else it.skus.firstOrNull()?.id?.toInt()
                )
            }
        }

        // Le portfolio a été modifié sans que l'offer soit modifiée
        if (selectedOffer == null) {
            // Re-sends the photo's existing service id, or 0 when it has no taxonomy, with SKU 0.
            presenter.assignServiceToPortfolioImage(
                    instanceBundler.portfolioImages[layoutManager.findFirstCompletelyVisibleItemPosition()].id,
                    instanceBundler.portfolioImages[layoutManager.findFirstCompletelyVisibleItemPosition()].taxonomy?.serviceId?.toInt() ?: 0,
                    0)
        }
    }

    /**
     * Records the offer in this view and the bundler, shows it, and swaps the toolbar to confirm
     * mode; with parsingNewService false, a filled SKU label blocks the overwrite.
     */
    fun setPortfolioService(offer: Offer?, skus: List<Sku> = listOf(), parsingNewService: Boolean) {
        // Bloque l'écrasement de la cellule uniquement si le service et le sku ont été enregistrés
        if (!findViewById<TextView>(R.id.portfolio_service_sku).text.isNullOrEmpty() && !parsingNewService) {
            return
        }

        this.instanceBundler.selectedOffer = offer
        this.selectedOffer = offer
        this.selectedSkus = skus

        findViewById<View>(R.id.portfolio_service_empty_icon).gone()
        findViewById<View>(R.id.user_portfolio_toolbar_confirm).visible()
        findViewById<TextView>(R.id.portfolio_service).text = offer?.name
        // Clears all compound drawables from the service label once a service name is shown.
        findViewById<TextView>(R.id.portfolio_service).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        if (selectedSkus.isNotEmpty()) {
            findViewById<TextView>(R.id.portfolio_service_sku).text = selectedSkus.first().name
            findViewById<View>(R.id.portfolio_service_sku).visible()
        } else {
            findViewById<View>(R.id.portfolio_service_sku).gone()
        }

        hideDeleteButton()
    }

    /**
     * Returns the XL URI of the fully visible photo, or an empty string when uris or xl is null.
     */
    fun getPortfolioImageForPosition(): String {
        return instanceBundler.portfolioImages[layoutManager.findFirstCompletelyVisibleItemPosition()].uris?.xl.orEmpty()
    }

    fun showCheckmarkButton() {
        findViewById<View>(R.id.user_portfolio_toolbar_confirm).visible()
        hideDeleteButton()
    }

    // Affiche le bouton de suppression de l'image
    fun showDeleteButton() {
        findViewById<View>(R.id.user_portfolio_toolbar_delete_button).visible()
        findViewById<ImageView>(R.id.user_portfolio_toolbar_delete_button).setOnClickListener {
            val deletedPhotoId = instanceBundler.portfolioImages[layoutManager.findFirstCompletelyVisibleItemPosition()].id
            presenter.openDeleteDialog(context, deletedPhotoId)
        }
    }


    fun hideDeleteButton() {
        findViewById<View>(R.id.user_portfolio_toolbar_delete_button).gone()
    }

    // Affiche les caractéristiques associées à chaques photos du portfolio
    fun displayCharacteristicsList(characteristicsNames: List<PortfolioResponse.Characteristic>, isCharacteristicsApplicable: Boolean) {
        // The enrich prompt appears only when the list is empty and characteristics apply; every
        // other case shows the tag list, even when it is empty.
        if (characteristicsNames.isEmpty() && isCharacteristicsApplicable) {
            lookbookTagsRecyclerView.gone()
            findViewById<View>(R.id.enrich_image_with_lookbook_tags_container).visible()
        } else {
            lookbookTagsRecyclerView.visible()
            findViewById<View>(R.id.enrich_image_with_lookbook_tags_container).gone()
        }

        // A new adapter is built on every call and replaces the previous one.
        lookbookTagsAdapter = PortfolioLookbookTagsAdapter(context, characteristicsNames)
        lookbookTagsAdapter.notifyDataSetChanged()
        lookbookTagsRecyclerView.adapter = lookbookTagsAdapter

    }

    fun serviceNameAt(position: Int): String {
        return if (hasTaxonomyAt(position)) {
            // The non-null assertion throws if a photo has taxonomy but no serviceName.
            instanceBundler.portfolioImages[position].taxonomy?.serviceName!!
        } else {
            // The placeholder doubles as the "no service" marker that onFinishInflate compares
            // against.
            context.getString(lib.com.ralmedor.connect.R.string.user_profile_portfolio_service_no_selection)
        }
    }

    fun skuNameAt(position: Int): String {
        return if (hasTaxonomyAt(position)) {
            // Returns an empty string for a missing SKU name, which callers use to hide the SKU
            // label.
            instanceBundler.portfolioImages[position].taxonomy?.skuName ?: ""
        } else {
            ""
        }
    }

    fun hasTaxonomyAt(position: Int): Boolean {
        // Returns false for an empty list; otherwise the position must be a valid index.
        return instanceBundler.portfolioImages.isNotEmpty() && instanceBundler.portfolioImages[position].taxonomy != null
    }

    override fun showProgress() {
        findViewById<View>(R.id.user_portfolio_progress).visible()
    }

    override fun hideProgress() {
        findViewById<View>(R.id.user_portfolio_progress).gone()
    }

    /**
     * The carousel is filled from instanceBundler in onFinishInflate, so these loader callbacks do
     * nothing in this view.
     */
    override fun showPortfolioEditablePopulated(portfolioImages: List<PortfolioResponse.PortfolioImage>, metadata: PortfolioResponse.PortfolioImagesMetadata?) {
    }

    override fun showPortfolioNotEditable(portfolioImages: List<PortfolioResponse.PortfolioImage>, metadata: PortfolioResponse.PortfolioImagesMetadata?) {
    }

    override fun showPortfolioEditableEmpty() {
    }

    override fun hidePortfolio() {
    }
}
