/*
 * Displays a user's profile: avatar, name, job title, bio and a three-column portfolio grid, and
 * forwards taps to the screen presenter. Dagger injection in init fills the injected fields before
 * inflation finishes. onFinishInflate then wires the avatar, text and recycler, and loads the
 * first portfolio page when the employee is bookable or the viewer is an administrator. The
 * presenter answers through the implemented view interfaces to toggle progress, show the portfolio
 * as editable or read-only, and set the bio. Scrolling to the very bottom requests another page
 * while the stored metadata reports more images.
 */
package com.ralmedor.connect.ui.screens.user

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerUserProfileScreen
import com.ralmedor.connect.data.storage.entities.PortfolioResponse.PortfolioImage
import com.ralmedor.connect.data.storage.entities.PortfolioResponse.PortfolioImagesMetadata
import com.ralmedor.connect.photo.PhotoUploader
import com.ralmedor.connect.ui.adapters.user.PortfolioAdapter
import com.ralmedor.connect.ui.userprofile.ProfilePhotoModifier
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.ui.views.widget.AvatarView2
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.PortfolioUriPicker
import com.ralmedor.core.DaggerService

import javax.inject.Inject

import timber.log.Timber

class UserProfileLayout(context: Context, attrs: AttributeSet) :
        ProgressFrameLayout<UserProfileScreen.Presenter>(context, attrs), PhotoUploader.View, ProfilePhotoModifier.View, PortfolioModifier.View, PortfolioLoader.View {


    /**
     * Handed to the avatar view in setupPhotoAvatar before any avatar is shown.
     */
    @Inject
    lateinit var avatarInteractor: AvatarInteractor

    /**
     * Assigned only in setupPortfolioRecycler, so the portfolio show and hide methods must not run
     * before onFinishInflate.
     */
    private lateinit var recyclerView: RecyclerView

    private lateinit var portfolioAdapter: PortfolioAdapter

    /**
     * Supplies the current employee and the masquerade, administrator and calendar-edit flags read
     * during setup.
     */
    @Inject lateinit var instanceBundler: InstanceBundlerUserProfileScreen

    /**
     * Set by setUserPhotoState and passed to the upload dialog when the avatar is tapped.
     */
    private var hasUserPhoto: Boolean = false

    /**
     * Replaced by each populated portfolio callback and read by the scroll handler; null until the
     * first page arrives.
     */
    private var portfolioMetadata: PortfolioImagesMetadata? = null

    @Inject
    lateinit var portfolioUriPicker: PortfolioUriPicker

    @Inject
    lateinit var tracker: ITracker

    /**
     * Size of the first portfolio request, and the amount each later request adds to the loaded
     * count.
     */
    private val pageSize = 20

    init {
        val daggerComponent = DaggerService.getDaggerComponent<UserProfileScreen.Component>(context)
        daggerComponent.inject(this)
    }

    private fun onUserDetailsClicked(view: View) {
        presenter.goToUserDetails()
    }

    /**
     * Pages the portfolio when the scroll view reaches its end; only scrollY and oldScrollY are
     * used.
     */
    private fun onPortfolioScrolled(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        try {
            // Only downward scrolls can trigger a load.
            if (scrollY > oldScrollY) {
                val scrollView = findViewById<ScrollView>(R.id.user_profile_scroll_view_container)
                val view = scrollView.getChildAt(scrollView.childCount - 1)
                // Zero means the last child's bottom lines up with the visible bottom, e.g. bottom
                // 2000, height 800 and scrollY 1200 give 0.
                val diff = view.bottom - (scrollView.height + scrollView.scrollY)

                // Reached the bottom: request the next page if there is one
                if (diff == 0) {
                    // When the metadata is still null this throws, the catch below logs it, and no
                    // page is requested.
                    val hasMore = portfolioMetadata?.hasMore!!
                    if (hasMore) {
                        val currentPhotosCount = portfolioAdapter.photoUris.size
                        // With 20 photos loaded this requests 20 + 20 = 40.
                        val newOffset = pageSize + currentPhotosCount
                        presenter.loadPortfolio(newOffset)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun onPhotoClicked(view: View) {
        presenter.openPhotoUploadDialog(context, hasUserPhoto)
    }

    fun disableUserDetailsButton() {
        findViewById<View>(R.id.user_profile_edit_user_details).gone()
    }

    fun enableUserDetailsButton() {
        findViewById<View>(R.id.user_profile_edit_user_details).visible()
        // The click listener is attached only here, so the button opens user details only after
        // being enabled.
        findViewById<ImageView>(R.id.user_profile_edit_user_details).setOnClickListener { this.onUserDetailsClicked(it) }
    }

    fun loadFirstPortfolioPage() {
        // The first request passes pageSize itself as its argument.
        presenter.loadPortfolio(pageSize)
    }

    fun openLookbook(portfolioImages: List<PortfolioImage>, currentImagePosition: Int) {
        presenter.openLookbookScreen(portfolioImages, currentImagePosition)
    }

    override fun hideDeletionProgress() {
        findViewById<View>(R.id.user_profile_progress).gone()
    }

    override fun hidePortfolio() {
        recyclerView.gone()
        findViewById<View>(R.id.user_profile_portfolio_info_container).gone()
        findViewById<View>(R.id.user_profile_portfolio_suggestion).gone()
    }

    /**
     * Uses the same progress view as hideDeletionProgress.
     */
    override fun hideProgress() {
        findViewById<View>(R.id.user_profile_progress).gone()
    }

    private fun openPortfolioUpload() {
        presenter.openPortfolioUploadDialog(context)
    }

    private fun setupPhotoAvatar() {
        findViewById<AvatarView2>(R.id.user_profile_photo).setAvatarInteractor(avatarInteractor)
        findViewById<AvatarView2>(R.id.user_profile_photo)
            .showUserProfileAvatar(instanceBundler.currentEmployee)
        // Mark the avatar when masquerading as another user
        findViewById<AvatarView2>(R.id.user_profile_photo).setMasquerading(instanceBundler.isMasquerade)
        // FIT_XY stretches the image to the view's bounds, ignoring its aspect ratio.
        findViewById<AvatarView2>(R.id.user_profile_photo).scaleType = ImageView.ScaleType.FIT_XY

        findViewById<AvatarView2>(R.id.user_profile_photo).setOnClickListener { this.onPhotoClicked(it) }
    }

    private fun setupPortfolioRecycler() {

        recyclerView = findViewById(R.id.user_profile_portfolio_recycler_view)

        instanceBundler.portfolioResponse

        recyclerView.isFocusableInTouchMode = false

        val context = this.context
        // Three images per row.
        val layoutManager = GridLayoutManager(context, 3)
        recyclerView.layoutManager = layoutManager

        // The adapter gets the calendar-edit flag, a callback that opens the lookbook at the
        // tapped position, and a callback that opens the upload dialog.
        portfolioAdapter = PortfolioAdapter(
                context,
                instanceBundler.canEditOwnCalendar,
                { portfolioImages, currentImagePosition -> openLookbook(portfolioImages, currentImagePosition) },
                { openPortfolioUpload() },
                portfolioUriPicker
        )
        recyclerView.adapter = portfolioAdapter
    }

    private fun bindUserInfo() {

        findViewById<TextView>(R.id.user_profile_name).text = presenter.getUserName()
        findViewById<TextView>(R.id.user_profile_job_title).text = presenter.getJobTitle()
        // The bio text is not set here; showUserBio and showUserBioSuggestion are the methods that
        // write it.
        presenter.setEmployeeDescription()
    }


    /**
     * View.setOnScrollChangeListener, used below, needs API level 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onFinishInflate() {
        super.onFinishInflate()

        setupPhotoAvatar()
        bindUserInfo()
        // Must come before loadFirstPortfolioPage, because portfolio callbacks use the recycler
        // and adapter set up here.
        setupPortfolioRecycler()
        val currentEmployee = instanceBundler.currentEmployee
        // With no current employee, the portfolio is neither loaded nor hidden.
        currentEmployee?.let {
            if (it.bookable || instanceBundler.isAdministrator) {
                loadFirstPortfolioPage()
            } else {
                // Employees that are not bookable, viewed by non-administrators, get a no-services
                // notice instead of the grid.
                findViewById<View>(R.id.user_profile_portfolio_suggestion).gone()
                findViewById<View>(R.id.user_profile_portfolio_recycler_view).gone()
                findViewById<View>(R.id.user_profile_portfolio_no_services).visible()
            }
        }

        findViewById<ScrollView>(R.id.user_profile_scroll_view_container).setOnScrollChangeListener(
            View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onPortfolioScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )
    }

    fun setUserPhotoState(userHasPhoto: Boolean) {
        hasUserPhoto = userHasPhoto
    }

    override fun setUserProfilePhoto() {
        // Forces a redraw before the avatar is reloaded for the same employee.
        findViewById<AvatarView2>(R.id.user_profile_photo).invalidate()
        findViewById<AvatarView2>(R.id.user_profile_photo)
            .showUserProfileAvatar(instanceBundler.currentEmployee)

        // Re-apply the masquerading state after reloading the avatar
        findViewById<AvatarView2>(R.id.user_profile_photo).setMasquerading(instanceBundler.isMasquerade)
    }

    override fun showDeletionProgress() {
        findViewById<View>(R.id.user_profile_progress).visible()
    }

    /**
     * Shows the suggestion view over an empty grid, and leaves the stored metadata untouched.
     */
    override fun showPortfolioEditableEmpty() {
        recyclerView.visible()
        findViewById<View>(R.id.user_profile_portfolio_info_container).visible()
        findViewById<View>(R.id.user_profile_portfolio_suggestion).visible()
    }

    override fun showPortfolioEditablePopulated(portfolioImages: List<PortfolioImage>, metadata: PortfolioImagesMetadata?) {

        this.portfolioMetadata = metadata
        recyclerView.visible()
        findViewById<View>(R.id.user_profile_portfolio_info_container).visible()
        findViewById<View>(R.id.user_profile_portfolio_suggestion).gone()
        // Images are passed in the order received, while showPortfolioNotEditable reverses them.
        portfolioAdapter.setPhotoUris(portfolioImages.toMutableList())
    }

    override fun showPortfolioNotEditable(portfolioImages: List<PortfolioImage>, metadata: PortfolioImagesMetadata?) {

        this.portfolioMetadata = metadata
        recyclerView.visible()
        findViewById<View>(R.id.user_profile_portfolio_info_container).visible()
        findViewById<View>(R.id.user_profile_portfolio_suggestion).gone()
        // asReversed gives a reversed view, which toMutableList copies before it reaches the
        // adapter.
        portfolioAdapter.setPhotoUris(portfolioImages.asReversed().toMutableList())
    }

    override fun showProgress() {
        findViewById<View>(R.id.user_profile_progress).visible()
    }

    fun showUserBio(userBio: String) {
        findViewById<TextView>(R.id.user_profile_description).text = userBio
        // Resets the italic style that showUserBioSuggestion may have applied.
        findViewById<TextView>(R.id.user_profile_description).setTypeface(null, Typeface.NORMAL)
    }

    fun showUserBioSuggestion() {
        findViewById<TextView>(R.id.user_profile_description).text =
            context.resources.getString(lib.com.ralmedor.connect.R.string.user_profile_bio_suggestion_message)
        // Italic marks the text as a prompt rather than the user's own bio.
        findViewById<TextView>(R.id.user_profile_description).setTypeface(null, Typeface.ITALIC)

    }

}
