/*
 * Supplies the InstanceBundlerReviewsScreen binding from a ReviewsScreen.Module. get,
 * provideInstance and the proxy method all end in the module's provideInstanceBundler method. The
 * result is null-checked there.
 */
package com.ralmedor.connect.ui.screens.review;

import com.ralmedor.connect.util.InstanceBundlerReviewsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<InstanceBundlerReviewsScreen> {
   /**
    * Kept for every get call; the module is asked again each time, and nothing is cached here.
    */
   public final ReviewsScreen.Module module;

   public ReviewsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(ReviewsScreen.Module module) {
      this.module = module;
   }

   @Override
   public InstanceBundlerReviewsScreen get() {
      return provideInstance(this.module);
   }

   public static InstanceBundlerReviewsScreen provideInstance(ReviewsScreen.Module module) {
      return proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(module);
   }

   /**
    * Static equivalent of the constructor.
    */
   public static ReviewsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(ReviewsScreen.Module module) {
      return new ReviewsScreen_Module_ProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module);
   }

   public static InstanceBundlerReviewsScreen proxyProvideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(ReviewsScreen.Module instance) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
      // module method returns null.
      return Preconditions.checkNotNull(instance.provideInstanceBundler$treatwell_connect_v4_318_0_318862452_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
