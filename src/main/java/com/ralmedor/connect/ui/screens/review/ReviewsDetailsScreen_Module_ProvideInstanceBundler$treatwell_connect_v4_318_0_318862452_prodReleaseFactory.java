/*
 * Hands Dagger the InstanceBundlerReviewDetails held by a ReviewsDetailsScreen.Module. get()
 * forwards to provideInstance, which forwards to the proxy, and the proxy calls the module's
 * provider method and rejects a null result. No value is cached, so each get() calls the module
 * again.
 */
package com.ralmedor.connect.ui.screens.review;

import com.ralmedor.connect.util.InstanceBundlerReviewDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewsDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerReviewDetails> {
  public final ReviewsDetailsScreen.Module module;

  public ReviewsDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ReviewsDetailsScreen.Module module) {
    this.module = module;
  }

  @Override
  public InstanceBundlerReviewDetails get() {
    return provideInstance(module);
  }

  public static ReviewsDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(ReviewsDetailsScreen.Module module) {
    return new ReviewsDetailsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
  }

  public static InstanceBundlerReviewDetails provideInstance(ReviewsDetailsScreen.Module module) {
    return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
  }

  /** Proxies {@link ReviewsDetailsScreen.Module#provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease()}. */
  public static InstanceBundlerReviewDetails proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(
      ReviewsDetailsScreen.Module instance) {
    // If the module returns null, checkNotNull throws with this message. A missing bundler
    // therefore fails while the graph is being filled, not later inside the presenter or layout
    // that uses it.
    return Preconditions.checkNotNull(
        instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
