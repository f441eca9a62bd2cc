/*
 * Builds a review-details screen: the Screen stores the Review and the route it was opened from in
 * an instance bundler, builds a Dagger component on top of the parent ActivityComponent, and
 * exposes that same bundler to the Presenter through an inner module. On load the Presenter
 * configures the toolbar and takes in an updated review if the reply screen published one. It then
 * attaches a loader and asks it for a share package and for customer history. The loader answers
 * through a listener that toggles parts of the view. dropView detaches the loader, so attach and
 * detach pair across the view's lifetime, and the companion's CREATOR rebuilds the screen from a
 * parcel with an empty bundler.
 */
package com.ralmedor.connect.ui.screens.review

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.R
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.ReviewSharePackageResponse
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.RouteSource
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.util.VenueReviewRatingTypeUtils
import com.ralmedor.connect.ui.views.reviews.ReviewsDetailsLoader
import com.ralmedor.connect.ui.views.reviews.ReviewsDetailsLoaderImpl
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.InstanceBundlerReviewDetails
import com.ralmedor.connect.util.Intents
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.core.util.Preconditions
import dagger.Provides
import flow.Flow
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

@Layout(R.layout.screen_reviews_details)
@Transition(R.animator.slide_in_bot, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
class ReviewsDetailsScreen :
    Screen<ActivityComponent, InstanceBundlerReviewDetails> {

    /**
     * Builds the opening event from the route source stored in the bundler, so the event records
     * how the user reached this screen.
     */
    override fun getScreenEvent(): Any {
        val viewSource = instanceBundler().routeSource
        return TrackerEvents.CustomerReviewDetails.openScreen(viewSource)
    }

    /**
     * Used only by CREATOR below, which reads nothing from the parcel, so the bundler starts empty
     * here.
     */
    private constructor() : super() {
        initInstanceBundler(InstanceBundlerReviewDetails())
    }

    /**
     * Stores the review and its route source; getScreenEvent and goToReviewReplyScreen read the
     * route source back later.
     */
    constructor(review: Review, routeSource: RouteSource.ReviewDetails) {
        initInstanceBundler(InstanceBundlerReviewDetails(review, routeSource))
    }

    override fun createComponent(parent: ActivityComponent): Any {
        // Module is an inner class so that it can hand out this screen instance's own bundler.
        return DaggerReviewsDetailsScreen_Component.builder().activityComponent(parent).module(Module()).build()
    }

    @dagger.Component(
        dependencies = [ActivityComponent::class],
        modules = [Module::class])
    /**
     * Provisions come from AppDependencies and from the parent ActivityComponent, plus the bundler
     * from Module.
     */
    interface Component : AppDependencies {
        fun inject(layout: ReviewsDetailsLayout)
    }

    @dagger.Module
    inner class Module {
        /**
         * Returns the very bundler the screen holds, so the Presenter's writes to its review land
         * in the screen's state.
         */
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerReviewDetails = instanceBundler()
    }

    /**
     * sessionRepository and reviewsRepository are not kept as fields; they only feed the base
     * class and the loader built below.
     */
    class Presenter @Inject constructor(
        sessionRepository: SessionRepository,
        private val toolbarPresenter: ToolbarPresenter,
        private val resultPublisher: ResultPublisher,
        reviewsRepository: ReviewsRepository,
        private val instanceBundler: InstanceBundlerReviewDetails,
        idlingResourceProvider: IdlingResourceProvider,
        private val tracker: ITracker,
        private val appNavigator: AppNavigator,
        private val appPermissions: AppPermissions,
        private val toaster: Toaster
    ) : SessionViewPresenter<ReviewsDetailsLayout>(sessionRepository) {

        /**
         * Starts as the bundler's review; onLoad replaces it when the reply screen has left a
         * newer one.
         */
        var review: Review = instanceBundler.review
        /**
         * Stays null until the loader delivers a package, so a share before then passes nulls to
         * the intent helper.
         */
        private var sharePackage: ReviewSharePackageResponse? = null

        private val reviewsDetailsLoaderListener = object : ReviewsDetailsLoader.Listener {

            // Ignored when no view is attached; the share container shows only when ddl is neither
            // null nor blank, so "" or "  " hides it.
            override fun onReviewSharePackageExecuted(reviewSharePackageResponse: ReviewSharePackageResponse) {
                if (view == null) return
                sharePackage = reviewSharePackageResponse
                view.showReviewShareContainer(!reviewSharePackageResponse.ddl.isNullOrBlank())
            }

            override fun onReviewSharingNotEnabled() {
                view.showReviewShareContainer(false)
            }

            override fun onSuccessForCustomerDetails() {
                view?.showCustomerReviewHistory()
            }

            override fun onNoCustomerDetails() {
                view?.hideCustomerReviewHistoryButton()
            }

            // An error is handled like a missing result: the history button is hidden.
            override fun onErrorForCustomerDetails(throwable: Throwable) {
                view?.hideCustomerReviewHistoryButton()
            }
        }

        /**
         * Built here rather than injected, and given the IO and main-thread schedulers plus the
         * idling resource provider; its callbacks go to the listener above.
         */
        private val reviewsDetailsLoader: ReviewsDetailsLoader = ReviewsDetailsLoaderImpl(
            reviewsDetailsLoaderListener,
            sessionRepository,
            reviewsRepository,
            Schedulers.io(),
            AndroidSchedulers.mainThread(),
            idlingResourceProvider
        )

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)

            toolbarPresenter.resetToDefault()
            toolbarPresenter.setIconState(MaterialMenuDrawable.IconState.ARROW)
            toolbarPresenter.config = ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.review_details_toolbar)
                .navigationAction {
                    Preconditions.runIfNotNull<Flow>(flow) { obj: Flow -> obj.goBack() }
                }

            // A review returned by the reply screen is consumed, republished under this screen's
            // token so the screen before this one can pick up the change, and written back into
            // the bundler.
            if (resultPublisher.hasResult(ReviewsReplyScreen.screenToken())) {
                val result = resultPublisher.consume(ReviewsReplyScreen.screenToken(), Review::class.java)
                review = result.get()
                resultPublisher.publish(screenToken(), review)
                instanceBundler.review = result.get()
            }

            // Attached before the two loads below are started; dropView detaches it.
            reviewsDetailsLoader.onAttach()

            // Venue ratings are stripped of unknown rating types before display, while treatment
            // ratings are passed as they are.
            view.populateLayout(
                review,
                review.treatmentRatings,
                VenueReviewRatingTypeUtils.filterUnkownRatingTypes(review.venueRatings)
            )

            // Both requests report back through reviewsDetailsLoaderListener.
            reviewsDetailsLoader.loadReviewSharePackage(review)
            reviewsDetailsLoader.loadCustomerHistoryDetails(review)
        }

        /**
         * Records the tap, then passes the package's ddl and image URI, or nulls if no package has
         * arrived, to the image-share helper.
         */
        fun shareReview() {
            tracker.track(TrackerEvents.CustomerReviewDetails.shareReview())
            Intents.shareImage(sharePackage?.ddl, sharePackage?.reviewImageUri, view.context)
        }

        /**
         * Detaches the loader first, so no callback targets a view that is being dropped.
         */
        override fun dropView(view: ReviewsDetailsLayout) {
            reviewsDetailsLoader.onDetach()
            super.dropView(view)
        }

        /**
         * Navigates only when a flow exists and the reviewer is non-null with a venueCustomerId
         * other than -1; it then sends two tracking events and returns. Every other case falls
         * through to the warning log.
         */
        fun goToClientHistory() {
            if (flow == null) return
            review.reviewer?.let { reviewer ->
                if (reviewer.venueCustomerId != -1L) {
                    tracker.track(TrackerEvents.CustomerReviewDetails.OpenClientHistory)
                    tracker.track(TrackerEvents.CustomerReviewDetails.openClientHistory(TrackerScreen.CustomerReviewDetails))
                    appNavigator.navigateToCustomerDetails(reviewer.venueCustomerId)
                    return
                }
            }
            Timber.tag("REVIEWS").w("Trying to go to reviewer history when no id is provided")
        }

        /**
         * Maps the detail route source to a reply route source by enum name, so valueOf throws
         * IllegalArgumentException unless ReviewReply has a constant of the same name.
         */
        internal fun goToReviewReplyScreen() {
            appNavigator.navigateToReviewReply(review, RouteSource.ReviewReply.valueOf(instanceBundler.routeSource.name))
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewsDetailsScreen> = object : Screen.ScreenCreator<ReviewsDetailsScreen>() {
            // Nothing is read from the parcel; the screen comes back through the private
            // constructor.
            override fun doCreateFromParcel(source: Parcel): ReviewsDetailsScreen = ReviewsDetailsScreen()

            override fun newArray(size: Int): Array<ReviewsDetailsScreen?> = arrayOfNulls(size)
        }

        /**
         * The token is "ReviewRequest" followed by the class's fully qualified name; onLoad
         * publishes the updated review under it.
         */
        fun screenToken(): String = "ReviewRequest" + ReviewsDetailsScreen::class.java.name
    }
}
