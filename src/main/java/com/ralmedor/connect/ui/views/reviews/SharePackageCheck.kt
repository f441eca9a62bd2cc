/*
 * Serves as the flatMap step in ReviewsDetailsLoaderImpl.loadReviewSharePackage. It carries the
 * session and review captured there and checks the venue's microsite settings. If the microsite is
 * enabled, it requests the share package through the loader's repository. Otherwise it fails.
 */
package com.ralmedor.connect.ui.views.reviews

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.response.MicrositeSettingsResponse
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.ReviewSharePackageResponse
import rx.Single

class SharePackageCheck(private val impl: ReviewsDetailsLoaderImpl,
                        private val session: Session,
                        private val review: Review) : (MicrositeSettingsResponse) -> Single<ReviewSharePackageResponse> {
    override fun invoke(response: MicrositeSettingsResponse): Single<ReviewSharePackageResponse> {
        return if (response.micrositeEnabled) {
            impl.reviewsInteractor.getReviewSharePackage(session.venue.id, review.id)
        } else {
            // Returned as an error Single rather than thrown, so the loader's error handler can
            // tell this case apart.
            Single.error<ReviewSharePackageResponse>(ReviewsDetailsLoaderImpl.ReviewException.ReviewSharingNotEnabled())
        }
    }

}
