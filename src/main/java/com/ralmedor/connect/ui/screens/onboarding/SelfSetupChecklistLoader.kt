/*
 * Loads the venue's self-setup checklist, builds web links for its tasks and sends the venue's
 * go-live requests. Each repository call runs on the IO scheduler and delivers its result on the
 * UI scheduler. Results reach the screen through the View interface and are dropped when the
 * provider has no view. onAttach registers with the settings watcher, so every notifyChange
 * reloads the checklist through loadList, including the one getListed sends after going live.
 * Every subscription is kept until onDetach, which stops listening and cancels all of them.
 */
package com.ralmedor.connect.ui.screens.onboarding

import com.ralmedor.connect.data.repository.ChecklistsRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.VenueRepository
import com.ralmedor.connect.data.storage.entities.checklists.Checklist
import com.ralmedor.connect.data.storage.entities.checklists.ChecklistTaskItem
import com.ralmedor.connect.data.storage.entities.checklists.ChecklistType
import com.ralmedor.connect.ui.ViewProvider
import java.net.URL
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class SelfSetupChecklistLoader(private val view: ViewProvider<out View>,
                               private val venueId: Long,
                               private val webBaseUrl: String,
                               private val countryCode: String,
                               private val checklistsRepo: ChecklistsRepository,
                               private val venueRepo: VenueRepository,
                               private val sessionRepo: SessionRepository,
                               private val settingsChangeNotifier: SelfSetupSettingsChangeWatcher,
                               private val ioScheduler: Scheduler,
                               private val uiScheduler: Scheduler) {

    /**
     * Grows by one on each loadList, getListed or salesforceGetListed call and is emptied only in
     * onDetach.
     */
    private val subscriptions: MutableList<Subscription> = mutableListOf()

    /** A saved task (tax id, bank details) changes the checklist: it is loaded again. */
    private val settingsListener = object : SelfSetupSettingsChangeWatcher.Listener {
        override fun onSelfSetupSettingsChange() = loadList()
    }

    fun onAttach() {
        settingsChangeNotifier.register(settingsListener)
    }

    fun onDetach() {
        settingsChangeNotifier.unregister(settingsListener)
        // Cancelling drops pending results, so no callback reaches the view after detach.
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
    }

    fun getUrlToChecklistItem(item: ChecklistTaskItem): String {
        // Keeps only the protocol and host, so any port, path or query in webBaseUrl is dropped; a
        // malformed base makes the URL constructor throw MalformedURLException.
        val webUrl = URL(webBaseUrl).let { url -> url.protocol + "://" + url.host }
        // Each task maps to a web page plus a fragment route that carries venueId; any item not
        // named here falls to the else branch.
        return when (item) {
            ChecklistTaskItem.OPENING_HOURS -> "$webUrl/settings#venue/$venueId/venue-settings/opening-hours"
            ChecklistTaskItem.BANK_DETAILS -> "$webUrl/settings#venue/$venueId/finance/bank-details"
            ChecklistTaskItem.TEAM -> "$webUrl/team#venue/$venueId/team"
            ChecklistTaskItem.SERVICES -> "$webUrl/menu#venue/$venueId/services"
            ChecklistTaskItem.SALON_PHOTOS -> "$webUrl/settings#venue/$venueId"
            ChecklistTaskItem.KYC -> "$webUrl/calendar#venue/$venueId"
            else -> ""
        }
    }

    fun loadList() {
        val subscription = checklistsRepo.getChecklists(venueId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ checklist ->
                    val selfSetupChecklist = checklist.checklists.first {
                        it.type == ChecklistType.SELF_SETUP
                    }

                    view.get()?.showSelfSetupChecklist(selfSetupChecklist)
                }, { e ->
                    // Errors are only logged
                    Timber.d(e, "Error fetching self setup checklist")
                })

        subscriptions.add(subscription)
    }

    fun getListed(onSuccess: () -> Unit, onAny: () -> Unit) {
        val subscription = venueRepo.selfOnboardingGoLive(venueId)
                .toCompletable()
                .andThen(sessionRepo.reloadVenuesForActiveSettings())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    view.get()?.hideGettingListedButton()
                    // Fires the watcher, whose listener here calls loadList, so the checklist is
                    // fetched again once the venue is live.
                    settingsChangeNotifier.notifyChange()
                    onSuccess()
                    // onAny runs on both outcomes, and on success it runs after onSuccess.
                    onAny()

                }, { e ->
                    Timber.d(e, "Error getting venue listed on marketplace")
                    onAny()
                })

        subscriptions.add(subscription)
    }

    fun salesforceGetListed() {
        val subscription = venueRepo.salesforceGetListedPost(venueId, countryCode, webBaseUrl)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    // Success is ignored
                }, {e ->
                    Timber.d(e, "Error salesforceGetListedPost")
                })

        subscriptions.add(subscription)
    }

    interface View {

        fun hideGettingListedButton()

        fun showProgress()

        fun hideProgress()

        fun showSelfSetupChecklist(checklist: Checklist)
    }
}
