/*
 * Shows a venue's self-setup checklist as a navigable screen, keeping the venue id, web base URL
 * and country code in an instance bundler. A Dagger component built on the parent activity
 * component hands that bundler to the Presenter, which is injected with repositories, toolbar,
 * drawer, navigator and tracking helpers. The Presenter passes checklist loading and the
 * get-listed requests to a SelfSetupChecklistLoader, which it attaches in onLoad and detaches in
 * dropView. Its other methods log tracking events and send the user to a titled web page for a
 * checklist item, or to the bank details, team list or tax id screens.
 */
package com.ralmedor.connect.ui.screens.onboarding

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper
import com.ralmedor.connect.bundles.InstanceBundlerVenueSelfSetupScreen
import com.ralmedor.connect.data.repository.ChecklistsRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.VenueRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.checklists.ChecklistTaskItem
import com.ralmedor.connect.data.tracking.SegmentEvent
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.screens.onboarding.taxid.SetupTaxIdActivity
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.rx.RxUtils
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.BetterViewPresenter
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout

import dagger.Provides

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
@Layout(R.layout.screen_venue_self_setup)
class VenueSelfSetupScreen : Screen<ActivityComponent, InstanceBundlerVenueSelfSetupScreen> {
    override fun getScreenEvent(): Any = TrackerScreen.SelfSetupChecklist

    /**
     * Puts the three values into the bundler so that Module can later hand them to the Presenter.
     */
    constructor(venueId: Long, url: String, countryCode: String) : super() {
        initInstanceBundler(InstanceBundlerVenueSelfSetupScreen(venueId, url, countryCode))
    }

    @Suppress("unused")
    @dagger.Module
    inner class Module
    {
        // Returns the bundler this screen instance holds, so the Presenter reads the venue id, URL
        // and country code set on this screen.
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerVenueSelfSetupScreen = instanceBundler()
    }

    @dagger.Component(modules = arrayOf(Module::class), dependencies = arrayOf(ActivityComponent::class))
    interface Component : AppDependencies {
        fun inject(view: VenueSelfSetupLayout)
    }

    /**
     * The builder needs both the parent ActivityComponent and a Module instance; Module is an
     * inner class, so it is bound to this particular screen.
     */
    override fun createComponent(parent: ActivityComponent): Any = DaggerVenueSelfSetupScreen_Component.builder()
        .activityComponent(parent)
        .module(Module())
        .build()

    /**
     * Used only by CREATOR, and starts with an empty bundler rather than the three constructor
     * values.
     */
    private constructor() : super() {
        initInstanceBundler(InstanceBundlerVenueSelfSetupScreen())
    }

    class Presenter
    @Inject
    constructor(
            checklistsRepo: ChecklistsRepository,
            venueRepo: VenueRepository,
            sessionRepo: SessionRepository,
            val drawer: DrawerPresenter,
            val toolbar: ToolbarPresenter,
            val navigator: AppNavigator,
            val instanceBundler: InstanceBundlerVenueSelfSetupScreen,
            val settingsChangeNotifier: SelfSetupSettingsChangeWatcher,
            val tracker: ITracker,
            val analyticsRepoWrapper: AnalyticsRepoWrapper
    ) : BetterViewPresenter<VenueSelfSetupLayout>() {
        val sessionRepository = sessionRepo

        // Built when the Presenter is constructed. The ViewProvider reads the Presenter's view on
        // each get() call instead of capturing it now, so the loader always works with whatever
        // view is currently attached.
        val checklistLoader = SelfSetupChecklistLoader(
                view = object : ViewProvider<SelfSetupChecklistLoader.View> {
                    override fun get() = view
                },
                venueId = instanceBundler.venueId,
                webBaseUrl = instanceBundler.url,
                countryCode = instanceBundler.countryCode,
                checklistsRepo = checklistsRepo,
                venueRepo = venueRepo,
                sessionRepo = sessionRepo,
                settingsChangeNotifier = settingsChangeNotifier,
                ioScheduler = Schedulers.io(),
                uiScheduler = AndroidSchedulers.mainThread())

        fun loadList() = checklistLoader.loadList()

        // Tracks the screen view and sets up the toolbar before the loader is attached.
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            tracker.track(TrackerEvents.SelfSetupChecklist.viewScreen)
            initToolbar()
            checklistLoader.onAttach()
        }

        fun initToolbar() {
            toolbar.resetToDefault()
            // Tablets get the X icon and other devices get the back arrow.
            val isTablet = ScreenHelper.isTablet(view)
            val iconState = if (isTablet) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW

            toolbar.setIconState(iconState)
            toolbar.setConfig(
                    ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.venue_opportunities_screen_title))
        }

        override fun onReload() {
            drawer.config = DrawerPresenter.Config(
                    1)
        }

        fun openChecklistItemScreen(item: ChecklistTaskItem) {
            // The watcher is notified before leaving for the item's page.
            settingsChangeNotifier.notifyChange()
            // Underscores become hyphens for the tracking label, so a string such as BANK_DETAILS
            // is tracked as BANK-DETAILS.
            val stringItem = item.toString().replace("_", "-")
            tracker.track(TrackerEvents.SelfSetupChecklist.clickOpenTask(stringItem))
            val url = checklistLoader.getUrlToChecklistItem(item)
            // The when has no else branch, so it must cover every ChecklistTaskItem; a new item
            // will not compile until it gets a title here.
            val screenTitle = view.context.getString(when (item) {
                ChecklistTaskItem.KYC -> lib.com.ralmedor.connect.R.string.checklists_self_setup_kyc_title
                ChecklistTaskItem.APPOINTMENTS -> lib.com.ralmedor.connect.R.string.checklists_self_setup_availability_title
                ChecklistTaskItem.SALON_PHOTOS -> lib.com.ralmedor.connect.R.string.checklists_self_setup_salon_photos_title
                ChecklistTaskItem.BANK_DETAILS -> lib.com.ralmedor.connect.R.string.checklists_self_setup_bank_details_title
                ChecklistTaskItem.TAX_ID -> lib.com.ralmedor.connect.R.string.checklists_self_setup_tax_id_title
                ChecklistTaskItem.SERVICES -> lib.com.ralmedor.connect.R.string.checklists_self_setup_services_title
                ChecklistTaskItem.TEAM -> lib.com.ralmedor.connect.R.string.checklists_self_setup_team_title
                ChecklistTaskItem.OPENING_HOURS -> lib.com.ralmedor.connect.R.string.checklists_self_setup_opening_hours_title
            })
            navigator.navigateToLimitedAppFunctionality(screenTitle, url)
        }

        fun trackIntentToGetListed() {
            tracker.track(TrackerEvents.SelfSetupChecklist.clickGetListed)
        }

        // Shows progress before asking the loader to get the venue listed. The trailing lambda
        // hides the progress again, and getListed decides when it is called.
        fun getListedAndTrack(onSuccess: () -> Unit) {
            tracker.track(TrackerEvents.SelfSetupChecklist.clickGetListedConfirmationProceed)
            view.showProgress()
            checklistLoader.getListed(onSuccess){
                view.hideProgress()
            }
        }

        fun trackGettingListedCancellationCancellation() {
            tracker.track(TrackerEvents.SelfSetupChecklist.clickGetListedConfirmationCancel)
        }

        // Records the success view twice: once through the tracker and once through the analytics
        // wrapper, together with the current session settings.
        fun trackGettingListedSuccessView() {
            tracker.track(TrackerEvents.SelfSetupChecklist.viewGetListedSuccess)

            analyticsRepoWrapper.trackEvent(sessionRepository.getSettings(), SegmentEvent.SelfOnboardingGetOnline.title)
        }

        fun salesforceGetListed() = checklistLoader.salesforceGetListed()

        fun openBankDetails() = navigator.navigateToBankDetails()

        fun openTeamListScreen() = navigator.navigateToTeamList()

        // Loads the session on async schedulers and launches the tax id activity with the venue's
        // supplierId. On error the stack trace is only printed and no screen opens.
        fun openTaxIdInputScreen() {
            sessionRepository.fetchSession()
                    .compose(RxUtils.applyAsyncSchedulers<Session>())
                    .subscribe(
                            {
                                val resellerId = it.userSettings.venue.supplierId
                                val context = view.context
                                SetupTaxIdActivity.launch(context, resellerId)
                            },
                            {
                                it.printStackTrace()
                            })
        }

        // Detaches the loader before the base class releases the view, so the loader stops using
        // it.
        override fun dropView(view: VenueSelfSetupLayout?) {
            checklistLoader.onDetach()
            super.dropView(view)
        }
    }

    companion object {
        /**
         * Rebuilds the screen through the private no-argument constructor.
         */
        @JvmField val CREATOR: Parcelable.Creator<VenueSelfSetupScreen> = object : ScreenCreator<VenueSelfSetupScreen>() {
            override fun doCreateFromParcel(source: Parcel?) = VenueSelfSetupScreen()
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int) = arrayOfNulls<VenueSelfSetupScreen>(size)
        }
    }
}
