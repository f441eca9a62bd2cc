/*
 * Supplies a ReviewPreloader, built by RepositoryModule.createReviewPreloader from a
 * SessionRepository and a ReviewsRepository. get() forwards to the static provideInstance, which
 * fetches one instance from each provider and passes them to proxyProvideReviewPreloader. The
 * ReviewsRepository input is the type that the reviews factory in this package produces from a
 * ConnectApi and a CustomerRepository.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.ui.views.reviews.ReviewPreloader;
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideReviewPreloaderFactory implements Factory<ReviewPreloader> {
  public final RepositoryModule module;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ReviewsRepository> reviewsRepositoryProvider;

  /**
   * Keeps the providers themselves rather than their values, so nothing is resolved until get()
   * runs.
   */
  public RepositoryModule_ProvideReviewPreloaderFactory(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ReviewsRepository> reviewsRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
  }

  @Override
  public ReviewPreloader get() {
    return provideInstance(module, sessionRepositoryProvider, reviewsRepositoryProvider);
  }

  /**
   * The session is resolved before the reviews, following argument order. A failure in the session
   * provider leaves the reviews provider and the module untouched.
   */
  public static ReviewPreloader provideInstance(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ReviewsRepository> reviewsRepositoryProvider) {
    return proxyProvideReviewPreloader(module, sessionRepositoryProvider.get(), reviewsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideReviewPreloaderFactory create(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ReviewsRepository> reviewsRepositoryProvider) {
    return new RepositoryModule_ProvideReviewPreloaderFactory(module, sessionRepositoryProvider, reviewsRepositoryProvider);
  }

  public static ReviewPreloader proxyProvideReviewPreloader(RepositoryModule instance,
      SessionRepository sessionRepository, ReviewsRepository reviewsRepository) {
    // Rejects a null preloader from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createReviewPreloader(sessionRepository, reviewsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
