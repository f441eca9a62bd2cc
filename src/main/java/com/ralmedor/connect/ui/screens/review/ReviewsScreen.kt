/*
 * Defines the customer reviews screen: a Dagger component scoped to it, a parcel creator, and a
 * Presenter that drives a ReviewsLoader. Loader callbacks update the view and store the current
 * page data, reviews and venue statistics in the instance bundler. On each load the presenter
 * restores that saved state into the loader. If saved reviews exist, it redraws them and applies
 * any review published back by the reply or details screens; otherwise it starts a fresh load. The
 * loader is attached on load and detached when the view is dropped.
 */
package com.ralmedor.connect.ui.screens.review

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.reviews.PageData
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.VenueStatistics
import com.ralmedor.connect.data.tracking.SegmentScreen
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.RouteSource
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.views.reviews.ReviewsLoader
import com.ralmedor.connect.ui.views.reviews.ReviewsLoaderImpl
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository
import com.ralmedor.connect.util.InstanceBundlerReviewsScreen
import com.ralmedor.connect.util.ReviewsInstanceState
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_reviews)
@Transition(
        value = [R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out]
)
class ReviewsScreen : Screen<ActivityComponent, InstanceBundlerReviewsScreen>() {

    /**
     * The bundler is registered at construction so the Module and the injected Presenter receive
     * this same instance.
     */
    init {
        initInstanceBundler(InstanceBundlerReviewsScreen())
    }

    @dagger.Component(dependencies = arrayOf(ActivityComponent::class), modules = arrayOf(Module::class))
    interface Component : AppDependencies {
        fun inject(reviewsLayout: ReviewsLayout)
    }

    /**
     * Declared inner so it can return the enclosing screen's bundler.
     */
    @dagger.Module
    inner class Module {
        // Provide the instanceBundler
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerReviewsScreen {
            return instanceBundler()
        }
    }

    /**
     * Nothing is written here, which matches doCreateFromParcel reading nothing and building a new
     * screen.
     */
    override fun doWriteToParcel(parcel: Parcel?, flags: Int) {

    }

    /**
     * Each screen builds its own component from the parent ActivityComponent and a Module tied to
     * this instance.
     */
    override fun createComponent(parent: ActivityComponent): Any =
            DaggerReviewsScreen_Component.builder()
                    .activityComponent(parent)
                    .module(Module())
                    .build()

    override fun getScreenEvent(): Any = TrackerScreen.CustomerReviews

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewsScreen> = object : ScreenCreator<ReviewsScreen>() {
            override fun doCreateFromParcel(source: Parcel): ReviewsScreen {
                return ReviewsScreen()
            }

            override fun newArray(size: Int): Array<ReviewsScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Presenter @Inject constructor(
            val drawer: DrawerPresenter,
            sessionRepository: SessionRepository,
            val toolbar: ToolbarPresenter,
            val resultPublisher: ResultPublisher,
            reviewsRepository: ReviewsRepository,
            val instanceBundler: InstanceBundlerReviewsScreen,
            val idlingResourceProvider: IdlingResourceProvider,
            val appNavigator: AppNavigator,
            val analyticsRepoWrapper: AnalyticsRepoWrapper
    ) : SessionViewPresenter<ReviewsLayout>(sessionRepository) {

        /**
         * Every callback goes through view?., so callbacks that arrive while no view is attached
         * are ignored. The state-saving callbacks also skip storing state then.
         */
        val listener: ReviewsLoader.Listener = object : ReviewsLoader.Listener {
            override fun showProgress() {
                view?.showProgress(true)
            }

            override fun hideProgress() {
                view?.showProgress(false)
            }

            override fun showListProgress() {
                view?.showListProgress(true)
            }

            override fun hideListProgress() {
                view?.showListProgress(false)
            }

            override fun onNoReviews() {
                view?.showEmptyState(true)
            }

            override fun onFirstPage(reviews: List<Review>, venueStatistics: VenueStatistics, pageData: PageData) {
                view?.let { view ->
                    view.setReviews(reviews, venueStatistics)
                    // Saving the first page lets a later onLoad rebuild the list without reloading
                    // it.
                    instanceBundler.instance = ReviewsInstanceState(pageData, reviews, venueStatistics)
                }
            }

            // The view only receives the new items at newItemsFromIndex, while the full list is
            // saved. Venue statistics come from the loader because this callback does not carry
            // them.
            override fun onNextPage(reviews: List<Review>, newReviews: List<Review>, pageData: PageData, newItemsFromIndex: Int) {
                view?.let { view ->
                    view.addReviews(newReviews, newItemsFromIndex)
                    instanceBundler.instance = ReviewsInstanceState(pageData, reviews, reviewsLoader.venueStatistics)
                }
            }

            override fun updateInReviews(reviews: List<Review>, updatedItemIndex: Int) {
                view?.let { view ->
                    view.updateReviews(reviews, updatedItemIndex)
                    // Page data and statistics are taken from the loader because an in-place
                    // update only reports the list and the index.
                    instanceBundler.instance = ReviewsInstanceState(reviewsLoader.pageData, reviews, reviewsLoader.venueStatistics)
                }
            }

            override fun onError(throwable: Throwable) {
                view?.showError()
            }
        }

        /**
         * This must stay below listener: property initializers run in order, so moving it up would
         * pass a null listener.
         */
        val reviewsLoader: ReviewsLoader = ReviewsLoaderImpl(listener, reviewsRepository, sessionRepository, Schedulers.io(), AndroidSchedulers.mainThread(), idlingResourceProvider)

        /**
         * The loader is attached before the restore and any load. A failed network load therefore
         * still reports through the listener.
         */
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            reviewsLoader.onAttach()

            toolbar.resetToDefault()
            // Tablets get the X icon and other devices get the burger.
            toolbar.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.BURGER)
            toolbar.setConfig(ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.reviews_screen_toolbar))

            // Saved state is always pushed into the loader first, even when it holds no reviews.
            instanceBundler.instance.let { (pageData, reviews, venueStatistics) ->
                reviewsLoader.restoreInstance(pageData, reviews, venueStatistics)

                // The check uses the loader's list after the restore. A non-empty list means a
                // prior session exists, so no network load is made.
                if (reviewsLoader.reviews.isNotEmpty()) {
                    view.setReviews(reviews, venueStatistics)
                    // Finish publishing result if there is something incoming
                    if (resultPublisher.hasResult(ReviewsReplyScreen.screenToken())) {
                        resultPublisher.consume(ReviewsReplyScreen.screenToken(), Review::class.java)?.let {
                            if (it.isPresent) {
                                reviewsLoader.updateReview(it.get())
                            }
                        }
                    }

                    // A result from the details screen is applied after the reply result, so if
                    // both are present the details result is applied last.
                    if (resultPublisher.hasResult(ReviewsDetailsScreen.screenToken())) {
                        resultPublisher.consume(ReviewsDetailsScreen.screenToken(), Review::class.java)?.let {
                            if (it.isPresent) {
                                reviewsLoader.updateReview(it.get())
                            }
                        }
                    }

                } else {
                    reviewsLoader.load()
                }

            }

            drawer.setConfig(DrawerPresenter.Config(0))

            analyticsRepoWrapper.trackScreen(sessionRepository.settings, SegmentScreen.CustomerReview.title)
        }

        /**
         * Only the drawer config is reapplied; reviews are neither restored nor reloaded here.
         */
        override fun onReload() {
            drawer.setConfig(DrawerPresenter.Config(0))
        }

        override fun dropView(view: ReviewsLayout) {
            // The loader is detached before the base class drops the view. Callbacks that still
            // arrive find a null view and are skipped.
            reviewsLoader.onDetach()
            super.dropView(view)
        }

        /**
         * isLoading and hasMore read straight from the loader so callers can check both before
         * calling onLoadMore.
         */
        fun isLoading(): Boolean {
            return reviewsLoader.isLoading
        }

        val hasMore: Boolean
            get() = reviewsLoader.hasMore()

        fun onLoadMore() {
            reviewsLoader.loadNextPage()
        }

        fun onReviewClicked(review: Review) {
            appNavigator.navigateToReviewDetails(review, RouteSource.ReviewDetails.FROM_UI)
        }

        fun onReplyReviewClicked(review: Review) {
            appNavigator.navigateToReviewReply(review, RouteSource.ReviewReply.FROM_UI)
        }

    }
}
