/*
 * Implements the loader with RxJava 1 by refreshing offers, then employees, then zipping the
 * session's offers and employees with recent service ids and employee categories into one
 * ServicesData. Work is subscribed on ioScheduler and delivered on uiScheduler, with progress
 * shown on subscribe and hidden on terminate. Each load's subscription is kept for onDetach to
 * cancel.
 */
package com.ralmedor.connect.service_selection

import com.ralmedor.connect.data.repository.RecentServicesRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu
import com.ralmedor.connect.data.storage.entities.menu.PreselectData
import rx.Observable
import rx.Scheduler
import rx.Subscription

class ServiceSelectionLoaderImpl(
    val listener: ServiceSelectionLoader.Listener,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val sessionRepository: SessionRepository,
    val recentServicesRepository: RecentServicesRepository
) : ServiceSelectionLoader {

    data class ServicesData(
        val offersMenu: OffersMenu,
        val recentServices: Set<Long>, // service ids
        val employeeCategories: List<EmployeeCategory>,
        val employeeList: List<Employee>
    )

    override var savedInstanceState: Map<String, Any>? = null
    override var preselectData: PreselectData = PreselectData()

    /**
     * Holds one entry per loadServices call, which onDetach unsubscribes.
     */
    private val subscriptions = mutableListOf<Subscription>()

    override fun loadServices(forceRefresh: Boolean) {
        // Without forceRefresh, refreshOffers() runs immediately on the calling thread, outside
        // ioScheduler, and the chain starts from a single Unit; with it, the chain waits on the
        // refresh observable's emissions.
        val offersObservable = if (forceRefresh) sessionRepository.refreshOffersObservable() else {
            sessionRepository.refreshOffers()
            Observable.just(Unit)
        }

        offersObservable
            .flatMap { sessionRepository.refreshEmployees().toObservable() }
            .flatMap { buildServicesObservable(it) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { listener.onProgressShow() }
            .doOnTerminate { listener.onProgressHide() }
            .subscribe(
                { handleServiceLoadSuccess(it.offersMenu, it.recentServices, it.employeeCategories, it.employeeList) },
                { listener.onError(it) }
            )
            .also { subscriptions.add(it) }
    }

    /**
     * zip combines items index by index, so the two just() sources cap the result at one
     * ServicesData per session.
     */
    private fun buildServicesObservable(session: Session): Observable<ServicesData> {
        val accountId = session.userSettings.account.employeeId
        return Observable.zip(
            Observable.just(session.offers),
            recentServicesRepository.recentServiceIdsAsObservable(accountId),
            sessionRepository.employeeCategories(),
            Observable.just(session.employeeManager.employees),
            { offersMenu: OffersMenu, recentIds: Set<Long>, categories: List<EmployeeCategory>, employees: List<Employee> ->
                ServicesData(offersMenu, recentIds, categories, employees)
            }
        )
    }

    fun handleServiceLoadSuccess(
        offersMenu: OffersMenu,
        recentServiceIds: Set<Long>,
        employeeCategories: List<EmployeeCategory>,
        employeeList: List<Employee>
    ) {
        listener.onServiceReady(offersMenu, recentServiceIds, employeeCategories, employeeList)
        // Non-null saved state takes precedence, so the preselection is applied only when there is
        // nothing to restore.
        when (savedInstanceState) {
            null -> listener.onPreselectOfferAndSkus(preselectData.preselectOfferId, preselectData.preselectSkuIds)
            else -> listener.onRestoreInstance(savedInstanceState!!)
        }
    }

    override fun onAttach() {
        // not used
    }

    override fun onDetach() {
        // Cancels in-flight loads so no listener callback is delivered after detach.
        subscriptions.forEach { it.unsubscribe() }
    }
}
