/*
 * Shows a consent form web page as a navigable screen with its own Dagger component. The screen's
 * arguments live in its instance bundler, which the inner Module hands to the Presenter. On load,
 * the Presenter copies the API endpoint's cookies onto the form URL, has ConsentWebPageLayout load
 * that URL, and sets the toolbar, whose share item depends on the form's status. Sharing sends the
 * URL as plain text through a chooser and records a tracking event.
 */
package com.ralmedor.connect.ui.screens.web.consent

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerConsentWebPageScreen
import com.ralmedor.connect.data.api.ApiEndpoint
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.response.ConsentFormStatus
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.IntentLauncherService
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.core.util.Preconditions
import dagger.Provides
import flow.Flow
import javax.inject.Inject

@Layout(R.layout.screen_consent_web_page)
@Transition(R.animator.empty, R.animator.empty, R.animator.empty, R.animator.empty)
class ConsentWebPageScreen : Screen<ActivityComponent, InstanceBundlerConsentWebPageScreen> {

    /**
     * No-argument form, used by CREATOR when a screen is rebuilt from a parcel.
     */
    constructor() {
        initInstanceBundler(InstanceBundlerConsentWebPageScreen())
    }

    /**
     * Stores the title, form URL and form status in the instance bundler that the Presenter reads.
     */
    constructor(title: String, consentFormURL: String, consentFormStatus: ConsentFormStatus) {
        initInstanceBundler(InstanceBundlerConsentWebPageScreen(title, consentFormURL, consentFormStatus))
    }

    override fun getScreenEvent(): Any = TrackerScreen.None

    // region Dagger
    @dagger.Component(
        dependencies = [
            ActivityComponent::class
        ],
        modules = [
            Module::class
        ]
    )
    /**
     * Depends on ActivityComponent, adds only this screen's Module, and injects
     * ConsentWebPageLayout.
     */
    interface Component : AppDependencies {
        fun inject(view: ConsentWebPageLayout)
    }

    @dagger.Module
    inner class Module {
        @Provides
        fun providesInstanceBundler(): InstanceBundlerConsentWebPageScreen {
            return this@ConsentWebPageScreen.instanceBundler()
        }
    }

    override fun createComponent(parent: ActivityComponent): Any {
        // Each call builds a new component from the parent activity component and a new Module
        // tied to this screen.
        return DaggerConsentWebPageScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }
    // endregion

    override fun doWriteToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Drives ConsentWebPageLayout. Its view can be null when no layout is attached, and loadPage
     * allows for that with a safe call.
     */
    class Presenter @Inject constructor(
        private val toolbarPresenter: ToolbarPresenter,
        sessionRepository: SessionRepository?,
        private val tracker: ITracker,
        private val appPermissions: AppPermissions,
        private val toaster: Toaster,
        private val instanceBundler: InstanceBundlerConsentWebPageScreen,
        private val appNavigator: AppNavigator,
        private val intentLauncher: IntentLauncherService,
        val apiEndpoint: ApiEndpoint
    ) : SessionViewPresenter<ConsentWebPageLayout>(sessionRepository) {

        private fun goBackFromToolbar() {
            // Calls flowGoBack only when flow is set; flowGoBack also guards against null before
            // calling goBack.
            Preconditions.runIfNotNull(flow) { flow: Flow -> flowGoBack(flow) }
        }

        private fun flowGoBack(flow: Flow?) {
            flow?.goBack()
        }

        private fun onShareMenuClicked() {
            shareConsentForm()
        }

        private fun goBackAfterCompleted() {
            // Same back navigation as goBackFromToolbar; this one is wired to the toolbar when the
            // form is COMPLETED.
            Preconditions.runIfNotNull(flow) { flow: Flow -> flowGoBackAfterCompleted(flow) }
        }

        private fun flowGoBackAfterCompleted(flow: Flow?) {
            flow?.goBack()
        }

        fun initToolbar() {
            // Resetting first clears earlier toolbar settings before the arrow icon and the new
            // config are applied.
            toolbarPresenter.resetToDefault()
            toolbarPresenter.setIconState(MaterialMenuDrawable.IconState.ARROW)

            // A form that is not COMPLETED gets a share menu item as well as back navigation. A
            // completed form gets back navigation only. Both use the bundler's title.
            if (instanceBundler.consentFormStatus != ConsentFormStatus.COMPLETED) {
                toolbarPresenter.setConfig(
                    ToolbarPresenter.Config(instanceBundler.title)
                        .navigationAction { this.goBackFromToolbar() }
                        .menu(MenuAction(lib.com.ralmedor.connect.R.string.client_covid_19_consent_form_share, { this.onShareMenuClicked() }, true))
                )
            } else {
                toolbarPresenter.setConfig(
                    ToolbarPresenter.Config(instanceBundler.title)
                        .navigationAction { this.goBackAfterCompleted() }
                )
            }
        }

        fun loadPage() {
            // getCookie returns a "a=1; b=2" string, or null, which skips the copy. After
            // splitting on ";", each pair ("a=1", " b=2") is set on the form URL, so the WebView
            // sends the API cookies there.
            val cookies = CookieManager.getInstance().getCookie(apiEndpoint.url())
            cookies?.split(";")?.forEach {
                CookieManager.getInstance().setCookie(instanceBundler.consentFormURL, it)
            }
            // flush persists the copied cookies. They are set before loadUrl so that the first
            // page request carries them.
            CookieManager.getInstance().flush()

            view?.loadUrl(instanceBundler.consentFormURL)
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            // The base onLoad runs first, then the page load starts, then the toolbar is
            // configured.
            loadPage()
            initToolbar()
        }

        fun shareConsentForm() {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"

            // view!! throws when no layout is attached, so sharing works only while the view is
            // shown.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, view!!.context.getString(lib.com.ralmedor.connect.R.string.client_covid_19_consent_form_share))
            shareIntent.putExtra(Intent.EXTRA_TEXT, instanceBundler.consentFormURL)

            // The chooser has an empty title, and the share event is tracked after startActivity
            // returns.
            ContextCompat.startActivity(view!!.context, Intent.createChooser(shareIntent, ""), null)
            tracker.track(TrackerEvents.ConsultationForm.covidFormShareWithClient)
        }
    }

    /**
     * Nothing is written to the parcel, and CREATOR restores through the no-argument constructor,
     * so the parcel itself carries no title, URL or status.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentWebPageScreen> = object : Screen.ScreenCreator<ConsentWebPageScreen>() {
            override fun newArray(size: Int): Array<ConsentWebPageScreen?> = arrayOfNulls(size)
            override fun doCreateFromParcel(source: Parcel): ConsentWebPageScreen {
                return ConsentWebPageScreen()
            }
        }
    }
}
