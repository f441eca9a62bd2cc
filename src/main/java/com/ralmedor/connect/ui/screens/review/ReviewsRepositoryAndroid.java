/*
 * Serves the reviews screens' data needs by handing each call to one of three backends. Venue
 * reviews, statistics, replies and share packages go to the ConnectApi. Customer history goes to
 * the CustomerRepository, and guideline articles come from the Zendesk Help Center provider. Most
 * methods return the api's Single unchanged. fetchVenueReview maps its response into a Review.
 * loadZendeskGuidelines wraps Zendesk's callback-style getArticle in a Single through fetchArticle
 * and ArticleCallback. The only state is the two final dependencies set at construction.
 */
package com.ralmedor.connect.ui.screens.review;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.response.ReviewsResponse;
import com.ralmedor.connect.data.storage.entities.reviews.Review;
import com.ralmedor.connect.data.storage.entities.reviews.ReviewReplyRequest;
import com.ralmedor.connect.data.storage.entities.reviews.ReviewReplyResponse;
import com.ralmedor.connect.data.storage.entities.reviews.ReviewSharePackageResponse;
import com.ralmedor.connect.data.storage.entities.reviews.VenueStatistics;
import com.ralmedor.connect.data.storage.entities.reviews.ZendeskArticle;
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import rx.Single;
import rx.SingleSubscriber;

import zendesk.support.Article;
import zendesk.support.HelpCenterProvider;
import zendesk.support.Support;

public class ReviewsRepositoryAndroid implements ReviewsRepository {

	/**
	 * Test constructor: sets only the api and leaves customerRepository null.
	 */
	@VisibleForTesting
	public ReviewsRepositoryAndroid(ConnectApi api) {
		this.api = api;
		this.customerRepository = null;
	}

	public final ConnectApi api;
	public final CustomerRepository customerRepository;

	/**
	 * Static so it can be passed as a method reference to map in fetchVenueReview; it converts one
	 * response item through Review.from.
	 */
	public static Review toReview(ReviewsResponse.ReviewResponse reviewResponse) {
		return Review.from(reviewResponse);
	}

	public ReviewsRepositoryAndroid(ConnectApi api, CustomerRepository customerRepository) {
		this.api = api;
		this.customerRepository = customerRepository;
	}


	@NonNull
	@Override
	public Single<ReviewsResponse> loadVenueReviews(long venueId, int page, int pageSize) {
		return api.getVenueReviews(venueId, page, pageSize);
	}

	@NonNull
	@Override
	public Single<Customer> loadCustomerAppointmentHistory(final long customerId, final long appointmentId) {
		return customerRepository.getWithHistory(customerId, appointmentId);
	}

	@NonNull
	@Override
	public Single<VenueStatistics> loadVenueStatistics(long venueId) {
		return api.getVenueStatistics(venueId);
	}

	@NonNull
	@Override
	public Single<ReviewReplyResponse> postReviewReply(long venueId, long reviewId, ReviewReplyRequest replyRequest) {
		return api.postReviewReply(venueId, reviewId, replyRequest);
	}

	@NonNull
	@Override
	public Single<ZendeskArticle> loadZendeskGuidelines(long articleId, @NonNull Locale locale) {
		// The provider is looked up once, when the Single is built, and is shared by every
		// subscription to that Single.
		final HelpCenterProvider provider = Support.INSTANCE.provider().helpCenterProvider();
		// Single.create defers the request until someone subscribes, and each subscription issues
		// its own getArticle call; the locale argument plays no part in the request.
		return Single.create(subscriber -> fetchArticle(provider, articleId, subscriber));
	}

	private void fetchArticle(HelpCenterProvider provider, long articleId, SingleSubscriber<? super ZendeskArticle> subscriber) {
		// A new callback is created per request and bound to this subscriber, so one request's
		// result reaches only the subscriber that started it.
		provider.getArticle(articleId, new ArticleCallback(this, subscriber));
	}

	/**
	 * Bridges Zendesk's callback to an RxJava SingleSubscriber. An error becomes an
	 * IllegalStateException, and a success becomes exactly one onSuccess with a ZendeskArticle.
	 */
	public static class ArticleCallback extends ZendeskCallback<Article> {

		public final ReviewsRepositoryAndroid repository;
		public final SingleSubscriber<? super ZendeskArticle> subscriber;

		public ArticleCallback(ReviewsRepositoryAndroid repository, SingleSubscriber<? super ZendeskArticle> subscriber) {
			this.repository = repository;
			this.subscriber = subscriber;
		}

		@Override
		public void onError(ErrorResponse errorResponse) {
			// The Zendesk error reason becomes the exception message, and the Single fails with
			// it.
			subscriber.onError(new IllegalStateException(errorResponse.getReason()));
		}

		@Override
		public void onSuccess(Article article) {
			// Only the body text is carried into the ZendeskArticle; other article fields are
			// dropped.
			final String articleBody = article.getBody();
			if (articleBody != null) {
				subscriber.onSuccess(new ZendeskArticle(articleBody));
			} else {
				// return blank zendesk article if no article body
				subscriber.onSuccess(new ZendeskArticle());
			}
		}
	}

	@NotNull
	@Override
	public Single<Review> fetchVenueReview(long venueId, long reviewId) {
		// The map runs only on success; an error from the api passes through to the subscriber
		// unchanged.
		return api.getVenueReview(venueId, reviewId).map(ReviewsRepositoryAndroid::toReview);
	}

	@NotNull
	@Override
	public Single<ReviewSharePackageResponse> getReviewSharePackage(long venueId, long reviewId) {
		return api.getReviewSharePackage(venueId, reviewId);
	}
}
