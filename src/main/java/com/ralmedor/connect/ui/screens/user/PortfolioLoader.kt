package com.ralmedor.connect.ui.screens.user

import com.ralmedor.connect.data.repository.PortfolioRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.storage.entities.response.ServiceCharacteristicGroupResponse
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.Toaster
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

/**
 * Loads portfolio data for the user details screen.
 *
 * Coordinates two related reads:
 *  - `loadPortfolio` — `getPortfolio(...)` then renders one of four states
 *    (empty editable, populated editable, populated read-only, or hidden).
 *  - `loadCharacteristicsForService` — fetches service-characteristic groups.
 *
 * Subscriptions are kept on the loader and released in `onDetach`.
 */
class PortfolioLoader(
    private val view: ViewProvider<out PortfolioLoader.View>,
    private val hasEditingPermissions: Boolean,
    private val portfolioRepository: PortfolioRepository,
    private val toaster: Toaster,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val languageCode: String
) {
    /**
     * Minimal view surface the loader depends on.
     */
    interface View {
        fun showProgress()
        fun hideProgress()
        fun showPortfolioNotEditable(
            portfolioImages: List<PortfolioResponse.PortfolioImage>,
            metadata: PortfolioResponse.PortfolioImagesMetadata?
        )
        fun showPortfolioEditableEmpty()
        fun showPortfolioEditablePopulated(
            portfolioImages: List<PortfolioResponse.PortfolioImage>,
            metadata: PortfolioResponse.PortfolioImagesMetadata?
        )
        fun hidePortfolio()
    }

    private val subscriptions = mutableListOf<Subscription>()

    /**
     * Loads service characteristic groups associated with the given service template.
     *
     * @param serviceId The service template ID to load characteristics for
     * @param listener Optional callback receiving the loaded groups
     */
    fun loadCharacteristicsForService(
        serviceId: Long,
        listener: ((ServiceCharacteristicGroupResponse) -> Unit)? = null
    ) {
        val subscription = portfolioRepository
            .loadCharacteristicsForService(serviceId, languageCode)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.get()?.showProgress() }
            .doOnTerminate { view.get()?.hideProgress() }
            .subscribe(
                { response -> listener?.invoke(response) },
                { e -> Timber.d(e, "Error fetching characteristics") }
            )
        subscriptions.add(subscription)
    }

    /**
     * Load portfolio images for a specific venue and employee and display them.
     * Shows an error toast when no employee is given.
     *
     * @param venueId The venue ID
     * @param employee The employee to load portfolio for
     * @param threshold Passed to the portfolio request (default 20)
     */
    fun loadPortfolio(venueId: Long, employee: Employee?, threshold: Int = 20) {
        // A null employee starts no request, so progress never shows; the user gets the same toast
        // as a failed fetch.
        if (employee == null) {
            toaster.showErrorFetchingPortfolioPhotos()
            return
        }

        // threshold goes to the repository unchanged; callers that omit it send 20.
        val subscription = portfolioRepository.getPortfolio(venueId, employee.id, languageCode, threshold)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.get()?.showProgress() }
            .doOnTerminate { view.get()?.hideProgress() }
            .subscribe(
                { portfolioResponse ->
                    // Show portfolio section based on context:
                    // - If user can edit and has no images: show editable empty state
                    // - If user can edit and has images: show edit mode
                    // - If user cannot edit and has images: show view mode
                    // - If user cannot edit and has no images: hide section
                    if (hasEditingPermissions && portfolioResponse.portfolioImages.isEmpty()) {
                        // view.get() may return null once the view is gone; each view call is then
                        // skipped, not failed.
                        view.get()?.showPortfolioEditableEmpty()
                    } else if (hasEditingPermissions && portfolioResponse.portfolioImages.isNotEmpty()) {
                        view.get()?.showPortfolioEditablePopulated(
                            portfolioResponse.portfolioImages,
                            portfolioResponse.metadata
                        )
                    } else if (portfolioResponse.portfolioImages.isNotEmpty()) {
                        view.get()?.showPortfolioNotEditable(
                            portfolioResponse.portfolioImages,
                            portfolioResponse.metadata
                        )
                    } else {
                        // Read-only and empty: the section is hidden rather than shown blank.
                        view.get()?.hidePortfolio()
                    }
                    // Logged after any of the four outcomes, including the hidden one.
                    Timber.tag("USER_PROFILE").d("User portfolio images fetched successfully")
                },
                { e ->
                    Timber.d(e, "Error fetching portfolio images")
                    // Same toast as the null-employee case, so the user can't tell the two apart.
                    toaster.showErrorFetchingPortfolioPhotos()
                }
            )

        // Finished subscriptions stay in the list until onDetach clears it.
        subscriptions.add(subscription)
    }

    fun onDetach() {
        // Unsubscribing stops pending callbacks, so no view or toast calls arrive after detach.
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
    }

    /**
     * Nothing is restarted here; loads happen only when the load methods are called again.
     */
    fun onAttach() {}
}
