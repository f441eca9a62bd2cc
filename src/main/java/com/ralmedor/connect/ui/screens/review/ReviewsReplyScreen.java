/*
 * Runs the screen where a user writes a reply to one review. The screen carries an
 * InstanceBundlerReviewReply holding the review and its route source. createComponent builds a
 * Dagger component whose Module exposes that bundler, and that component injects
 * ReviewsReplyLayout. The Presenter sets up the toolbar and fills the layout on load, passes typed
 * text to a ReviewsReplyer, and gets outcomes back through its listener. Progress, errors and
 * invalid input go to the view; a success publishes an updated Review under screenToken() and
 * leaves the screen.
 */
package com.ralmedor.connect.ui.screens.review;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.reviews.Review;
import com.ralmedor.connect.data.storage.entities.reviews.ReviewReplyRequest;
import com.ralmedor.connect.data.storage.entities.reviews.ReviewReplyResponse;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.RouteSource;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.screens.review.guidelines.ZendeskGuidelinesScreen;
import com.ralmedor.connect.ui.util.ErrorType;
import com.ralmedor.connect.ui.util.FlowHelper;
import com.ralmedor.connect.ui.views.reviews.ReviewsReplyer;
import com.ralmedor.connect.ui.views.reviews.ReviewsReplyerImpl;
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.InstanceBundlerReviewReply;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.component.ResultPublisher;
import com.ralmedor.core.container.HandlesBack;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;

import flow.Flow;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen to reply on a review.
 *
 * Uses materialMenu to show the back arrow in the toolbar.
 */
@Transition({
    R.animator.slide_in_bot,
    R.animator.empty,
    R.animator.empty,
    R.animator.scale_fade_out
})
@Layout(R.layout.screen_reviews_reply)
public class ReviewsReplyScreen extends Screen<ActivityComponent, InstanceBundlerReviewReply> {

    @Override
    public Object getScreenEvent() {
        // The tracking event is built from the bundler's route source. It therefore relies on
        // initInstanceBundler having run, which both constructors do.
        return TrackerEvents.CustomerReviewsReply.openScreen(instanceBundler().getSource());
    }

    @NonNull
    public static String screenToken() {
        // Joins a fixed prefix to this class's full name. onSuccess publishes the reply under this
        // same token, so code waiting for the result must call this method rather than build its
        // own string.
        return "ReviewRequest" + ReviewsReplyScreen.class.getName();
    }

    // CREATOR uses this form when it rebuilds the screen from a Parcel. The screen starts with an
    // empty bundler.
    public ReviewsReplyScreen() {
        initInstanceBundler(new InstanceBundlerReviewReply());
    }

    public ReviewsReplyScreen(@NonNull final Review review, @NonNull final RouteSource.ReviewReply source) {
        initInstanceBundler(new InstanceBundlerReviewReply(review, source));
    }

    @Override
    public Object createComponent(ActivityComponent parentComponent) {
        // Each call builds a new component parented to the activity component, with a new Module
        // tied to this screen object. The bundler that Module provides is therefore this screen's
        // own.
        return DaggerReviewsReplyScreen_Component
                .builder()
                .activityComponent(parentComponent)
                .module(new Module())
                .build();
    }

    @dagger.Component(
            dependencies = ActivityComponent.class,
            modules = {Module.class}
    )
    public interface Component extends AppDependencies {

        void inject(ReviewsReplyLayout view);
    }

    // Module is a non-static inner class, and its provider reads the enclosing screen's bundler.
    // It can only be created from a screen instance, as createComponent does.
    @dagger.Module
    public class Module {

        @dagger.Provides
        public InstanceBundlerReviewReply provideReview() {
            return ReviewsReplyScreen.this.instanceBundler();
        }
    }

    public static class Presenter extends SessionViewPresenter<ReviewsReplyLayout> implements HandlesBack {

        public final ErrorDialogPresenter errorDialog;
        public final ToolbarPresenter toolbar;
        public final Review review;
        public final ResultPublisher resultPublisher;
        public final ITracker tracker;
        public final @NonNull InstanceBundlerReviewReply bundler;
        public final ReviewsReplyer replyer;

        /**
         * Field initialisers run right after super(sessionRepository) and before the rest of the
         * constructor body. This listener therefore already exists when it is passed to
         * ReviewsReplyerImpl below.
         */
        public ReviewsReplyer.Listener listener = new ReviewsReplyer.Listener() {

            @Override
            public void showProgress() {
                Preconditions.runIfNotNull(getView(), view -> {
                    view.showProgress(true);
                });
            }

            @Override
            public void hideProgress() {
                Preconditions.runIfNotNull(getView(), view -> {
                    view.showProgress(false);
                });
            }

            @Override
            public void onAlreadyHasReply() {
                Preconditions.runIfNotNull(getView(), view -> {
                    // The message text comes from the view's resources, which is one reason this
                    // callback needs an attached view.
                    errorDialog.showError(view.getResources().getString(R.string.review_reply_error_already_replied));
                });
            }

            @Override
            public void onError(Throwable error) {
                Preconditions.runIfNotNull(getView(), view -> {
                    // Every failure is shown as ErrorType.OTHER; the Throwable itself is never
                    // read.
                    errorDialog.showError(ErrorType.OTHER);
                });
            }

            @Override
            public void onSuccess(@NonNull ReviewReplyResponse response) {
                Preconditions.runIfNotNull(getView(), view -> {
                    // Tracking, publishing and navigation happen only when both a view and a Flow
                    // exist. Otherwise a successful reply causes none of these steps on this
                    // screen.
                    final Flow flow = getFlow();
                    Preconditions.runIfNotNull(flow, safe -> {
                        tracker.track(TrackerEvents.CustomerReviewReply.PostReply);
                        tracker.track(TrackerEvents.CustomerReviewsReply.reply(bundler.getSource()));
                        // Copies every field of the original review and puts the server's response
                        // in the reply slot. The stored review field stays unchanged, and the copy
                        // is what gets published.
                        final Review finalReview = new Review(
                                review.getId(),
                                review.getRating(),
                                review.getContent(),
                                review.isVerified(),
                                review.getCreatedAt(),
                                review.getReviewer(),
                                response,
                                review.getEmployeeNames(),
                                review.getEmployees(),
                                review.getTreatmentRatings(),
                                review.getVenueRatings());

                        // Publishing comes before goBack, so the result is already posted when the
                        // previous screen takes over.
                        resultPublisher.publish(ReviewsReplyScreen.screenToken(), finalReview);
                        flow.goBack();
                    });
                });
            }

            @Override
            public void showInvalidInput() {
                Preconditions.runIfNotNull(getView(), view -> {
                    view.showInvalidReplyDialog();
                });
            }
        };

        public Presenter(
                final SessionRepository sessionRepository,
                final ToolbarPresenter toolbar,
                final ErrorDialogPresenter errorDialog,
                final ReviewsRepository reviewsRepository,
                final ResultPublisher resultPublisher,
                final @NonNull InstanceBundlerReviewReply bundler,
                final ITracker tracker) {
            super(sessionRepository);
            this.errorDialog = errorDialog;
            this.toolbar = toolbar;

            // The review is read from the bundler only once. Later changes to the bundler do not
            // reach this presenter.
            this.review = bundler.getReview();
            this.resultPublisher = resultPublisher;
            this.tracker = tracker;

            // The replyer receives the listener together with the io scheduler and the Android
            // main-thread scheduler. How it uses the two schedulers is decided inside
            // ReviewsReplyerImpl.
            replyer = new ReviewsReplyerImpl(
                    listener,
                    reviewsRepository,
                    sessionRepository,
                    Schedulers.io(),
                    AndroidSchedulers.mainThread()
            );

            this.bundler = bundler;
        }

        public void goToZendeskGuidelinesScreen() {
            // Both events are tracked even when there is no Flow; only the navigation is skipped.
            tracker.track(TrackerEvents.CustomerReviewReply.ShowGuidelines);
            tracker.track(TrackerEvents.CustomerReviewsReply.guidelines(TrackerScreen.CustomerReviewsReply));

            Preconditions.runIfNotNull(getFlow(), flowSafe -> showZendeskGuidelines(flowSafe));
        }

        @Override
        public boolean onBackPressed() {
            // Assumes a view is attached, since getView() is dereferenced directly. Returning false
            // lets the back press continue past this presenter once the keyboard is hidden.
            getView().hideSoftKeyboard();

            return false;
        }

        @Override
        public void onLoad(Bundle savedInstanceState) {
            super.onLoad(savedInstanceState);

            // The toolbar is reset first, so the icon state and config set next are applied over
            // its defaults.
            toolbar.resetToDefault();
            toolbar.setIconState(MaterialMenuDrawable.IconState.ARROW);
            // The up action calls onNavigationUp, which hides the keyboard and goes back when a
            // Flow exists.
            toolbar.setConfig(new ToolbarPresenter.Config(R.string.reviews_reply_screen_toolbar)
                    .navigationAction(this::onNavigationUp));
            // The layout is filled before replyer.onAttach. dropView calls onDetach before the
            // base class releases the view, so the replyer is attached only while a view is held.
            getView().populateLayout(review);
            replyer.onAttach();
        }

        @Override
        public void onReload() {
            super.onReload();
            // Shows the keyboard on reload. getView() is used without a null check, so a view must
            // be attached.
            getView().showSoftKeyboard();
        }

        @Override
        public void dropView(ReviewsReplyLayout view) {
            replyer.onDetach();
            super.dropView(view);
        }

        public void postReviewReply(@NonNull final String reviewContent) {
            // Wraps the raw text in a ReviewReplyRequest without checking it here. Any rejection
            // of bad input is up to the replyer, and the listener's showInvalidInput is the path
            // that shows it.
            replyer.replyToReview(review, new ReviewReplyRequest(reviewContent));
        }

        private void showZendeskGuidelines(Flow flow) {
            flow.set(new ZendeskGuidelinesScreen()
                    .showAs(FlowHelper.screenModeFor(getView())));
        }

        private void hideKeyboardAndGoBack(Flow flow) {
            getView().hideSoftKeyboard();
            flow.goBack();
        }

        private void onNavigationUp() {
            Preconditions.runIfNotNull(getFlow(), flowSafe -> hideKeyboardAndGoBack(flowSafe));
        }
    }

    public static final Parcelable.Creator<ReviewsReplyScreen> CREATOR = new ScreenCreator<ReviewsReplyScreen>() {
        @Override
        public ReviewsReplyScreen doCreateFromParcel(Parcel in) {
            return new ReviewsReplyScreen();
        }

        @Override
        public ReviewsReplyScreen[] newArray(int size) {
            return new ReviewsReplyScreen[size];
        }
    };
}
