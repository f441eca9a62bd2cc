/*
 * Loads and saves a supplier's bank details through SupplierRepository, doing the work on
 * ioScheduler and delivering results on uiScheduler. Every subscription is kept in subscriptions
 * until onDetach unsubscribes and clears them, so in-flight calls stop reporting once the view
 * goes away. Loaded suppliers reach the caller through the onDetailsLoad callback, and saves
 * report back through a per-call success callback.
 */
package com.ralmedor.connect.ui.screens.onboarding

import com.ralmedor.connect.bundles.InstanceBundlerBankDetailsScreen
import com.ralmedor.connect.data.repository.SupplierRepository
import com.ralmedor.connect.data.storage.entities.DefaultBillingEntity
import com.ralmedor.connect.data.storage.entities.Supplier
import com.ralmedor.connect.data.storage.entities.SupplierBankAccount
import com.ralmedor.connect.ui.ViewProvider
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class BankDetailsLoader(val viewProvider: ViewProvider<out BankDetailsLoader.View>, val supplierRepo: SupplierRepository, val instanceBundler: InstanceBundlerBankDetailsScreen, val ioScheduler: Scheduler, val uiScheduler: Scheduler, val onDetailsLoad: (Supplier) -> Unit) {
    interface View {
        fun showProgress()
        fun hideProgress()
    }

    val subscriptions: MutableList<Subscription> = mutableListOf()

    fun onAttach() {}

    fun onDetach() {
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
    }

    fun fetchBankDetails() {
        subscriptions.add(
                supplierRepo.getSupplierDetails(instanceBundler.supplierId)
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .subscribe({
                            // Without a bank account, start from an empty billing entity for the bundled country
                            if (it.defaultBillingEntity?.bankAccount == null) {
                                val account = SupplierBankAccount("", "", null, instanceBundler.countryCode, null, "", "")
                                // This replaces the whole billing entity, including one that
                                // exists but has a null bank account, so onDetailsLoad is given an
                                // entity built around the blank account.
                                it.defaultBillingEntity = DefaultBillingEntity("", account)
                            }
                            onDetailsLoad(it)
                        }, { Timber.d(it, "Error fetching supplier bank details") })
        )
    }

    fun updateSupplier(input: Supplier, actionSuccess: () -> Unit) {
        subscriptions.add(
                supplierRepo.updateSupplier(instanceBundler.supplierId, input)
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .doOnSubscribe {
                            // viewProvider.get() may return null when no view is attached; the
                            // progress calls are then skipped.
                            viewProvider.get()?.showProgress()
                        }
                        .doAfterTerminate {
                            // Runs after both success and error, so progress is hidden either way;
                            // actionSuccess runs only on success, and errors are just logged.
                            viewProvider.get()?.hideProgress()
                        }
                        .subscribe({ actionSuccess() }, { Timber.d(it, "Error updating supplier bank details") })
        )
    }

}
