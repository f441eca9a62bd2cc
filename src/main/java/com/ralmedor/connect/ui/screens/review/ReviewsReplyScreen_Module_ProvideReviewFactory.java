/*
 * Hands Dagger the InstanceBundlerReviewReply from a ReviewsReplyScreen.Module. get() goes through
 * provideInstance to proxyProvideReview, which calls the module's provideReview. Nothing is
 * cached, so each get() asks the module again.
 */
package com.ralmedor.connect.ui.screens.review;

import com.ralmedor.connect.util.InstanceBundlerReviewReply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewsReplyScreen_Module_ProvideReviewFactory implements Factory<InstanceBundlerReviewReply> {
  public final ReviewsReplyScreen.Module module;

  public ReviewsReplyScreen_Module_ProvideReviewFactory(ReviewsReplyScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerReviewReply get() {
    return provideInstance(module);
  }

  public static ReviewsReplyScreen_Module_ProvideReviewFactory create(ReviewsReplyScreen.Module module) {
    return new ReviewsReplyScreen_Module_ProvideReviewFactory(module);
  }

  public static InstanceBundlerReviewReply provideInstance(ReviewsReplyScreen.Module module) {
    return proxyProvideReview(module);
  }

  /** Proxies {@link ReviewsReplyScreen.Module#provideReview()}. */
  public static InstanceBundlerReviewReply proxyProvideReview(ReviewsReplyScreen.Module instance) {
    // If the bundler is null, checkNotNull throws with this message before the presenter
    // constructor can read a review from it.
    return Preconditions.checkNotNull(instance.provideReview(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
