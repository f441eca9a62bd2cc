/*
 * Shows the help screen and carries out each of its actions. The screen keeps the venue, account,
 * contact and flag values in its instance bundler, and the inner Dagger module hands that same
 * bundler to the Presenter, which the component injects into GetHelpLayout. The presenter uses the
 * masquerade, live-chat and phone-number values to decide which actions are offered. Each action
 * records a tracker event, then calls, sends an email, opens a URL, a custom tab or a support
 * screen. Feedback emails carry a device and account summary built from Build fields, the version
 * name and the endpoint.
 */
package com.ralmedor.connect.ui.screens.gethelp

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.AppModule
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerGetHelpScreen
import com.ralmedor.connect.chat.ChatRepoWrapper
import com.ralmedor.connect.chat.domain.usecase.IsSalesforceBotEnabledUseCase
import com.ralmedor.connect.data.api.ApiEndpoint
import com.ralmedor.connect.data.repository.ProductRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.domain.usecase.IsPhoneCallEnabledUseCase
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.util.ContextUtils
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.util.customtabs.CustomTabActivityHelper
import com.ralmedor.connect.util.CustomerSupportProviderZendesk
import com.ralmedor.connect.util.CustomerSupportProviderZopim
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.Strings
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout

import dagger.Provides

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.JvmField

@Transition(value = [R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out])
@Layout(R.layout.screen_get_help)
class GetHelpScreen : Screen<ActivityComponent, InstanceBundlerGetHelpScreen> {

    /**
     * Used when navigating to the screen. Every argument goes into the instance bundler, which the
     * presenter reads later through the Dagger module.
     */
    constructor(
        venueId: Long,
        isMasquerade: Boolean,
        liveChatEnabled: Boolean,
        supplierSupportPhoneNumber: String,
        feedbackEmail: String,
        employeeId: Long,
        accountId: Long,
        desktopURL: String
    ) : super() {
        initInstanceBundler(InstanceBundlerGetHelpScreen(venueId, isMasquerade, liveChatEnabled, supplierSupportPhoneNumber, feedbackEmail, employeeId, accountId, desktopURL))
    }

    /**
     * Used by CREATOR when restoring from a parcel, so the bundler starts from its own no-argument
     * defaults rather than from the values given to the other constructor.
     */
    constructor() : super() {
        initInstanceBundler(InstanceBundlerGetHelpScreen())
    }

    override fun getScreenEvent(): Any {
        return TrackerScreen.Help
    }

    /**
     * Builds this screen's graph on top of the activity's component. A new Module is created on
     * each call, and it is bound to this screen instance.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerGetHelpScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }

    @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
    interface Component : AppDependencies {

        fun inject(view: GetHelpLayout)
    }

    /**
     * Declared inner so that provideInstanceBundler can return this screen's own bundler. The
     * presenter therefore sees exactly the values passed to the eight-argument constructor.
     */
    @dagger.Module
    inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerGetHelpScreen {
            return instanceBundler()
        }
    }

    /**
     * Nothing is written here, and doCreateFromParcel below ignores its source, so a restored
     * screen holds only the bundler defaults.
     */
    override fun doWriteToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetHelpScreen> = object : Screen.ScreenCreator<GetHelpScreen>() {
            override fun doCreateFromParcel(source: Parcel): GetHelpScreen {
                return GetHelpScreen()
            }

            override fun newArray(size: Int): Array<GetHelpScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Scoped to the screen's component. Methods that use view.context or view need the layout
     * attached, so call them only between load and drop.
     */
    class Presenter @Inject constructor(
        sessionRepository: SessionRepository,
        private val toolbar: ToolbarPresenter,
        private val tracker: ITracker,
        private val endpoint: ApiEndpoint,
        private val isPhoneCallEnabledUseCase: IsPhoneCallEnabledUseCase,
        @AppModule.VersionName val versionName: String,
        val appNavigator: AppNavigator,
        val errorDialogs: ErrorDialogPresenter,
        val toaster: Toaster,
        val instanceBundler: InstanceBundlerGetHelpScreen,
        val productRepository: ProductRepository,
        val externalServiceLauncher: ExternalServiceLauncher,
        val customerSupportProviderZopim: CustomerSupportProviderZopim,
        val customerSupportProviderZendesk: CustomerSupportProviderZendesk,
        val chatRepoWrapper: ChatRepoWrapper,
        val isSalesforceBotEnabledUseCase: IsSalesforceBotEnabledUseCase
    ) : SessionViewPresenter<GetHelpLayout>(sessionRepository) {

        /**
         * The base class loads first, and then the toolbar is reset and configured for this
         * screen.
         */
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            initToolbar()
        }

        fun initToolbar() {
            toolbar.resetToDefault()
            toolbar.setStyle(Toolbar.Style.REGULAR)
            // Tablets get a close X, and phones get the burger menu.
            toolbar.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.BURGER)
            toolbar.setConfig(ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.get_help_screen_title))
        }

        /**
         * The decision rests only on the stored support number. What an empty number yields is up
         * to the use case.
         */
        fun isCallEnabled(): Boolean = isPhoneCallEnabledUseCase(instanceBundler.supplierSupportPhoneNumber)

        /**
         * Masquerade sessions never get live chat, even when the flag is on. For example,
         * liveChatIsEnabled true with isMasquerade true gives false.
         */
        fun isLiveChatEnabled(): Boolean = instanceBundler.liveChatIsEnabled && !instanceBundler.isMasquerade

        /**
         * Masquerade is the only thing that hides request submission. Unlike live chat, no feature
         * flag is checked.
         */
        fun isSubmitRequestEnabled(): Boolean = !instanceBundler.isMasquerade

        fun call() {
            tracker.track(TrackerEvents.GetHelp.openCallUs)
            externalServiceLauncher.call(instanceBundler.supplierSupportPhoneNumber)
        }

        fun liveChat() {
            tracker.track(TrackerEvents.GetHelp.openLiveChat)
            customerSupportProviderZopim.startZopimActivity(view.context)
        }

        fun openFeedbackForm() {
            tracker.track(TrackerEvents.GetHelp.openLeaveFeedback)
            // The body comes from buildFeedbackBody, so device, version and account details are
            // prefilled in the email.
            externalServiceLauncher.emailWithContent(instanceBundler.feedbackEmail, buildFeedbackBody())
        }

        /**
         * The check is case sensitive. With manufacturer "Google" and model "Pixel 7" the result
         * is "Google Pixel 7". With manufacturer "samsung" and model "samsung X1" the prefix
         * matches, so only the model is used and it becomes "Samsung X1".
         */
        fun deviceModelName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL

            return if (model.startsWith(manufacturer)) {
                model.capitalize()
            } else {
                String.format("%s %s", Strings.capitalize(manufacturer), model)
            }
        }

        /**
         * The body is a separator line, then three lines for OS version, app version and model,
         * then the five lines from debugInfo.
         */
        fun buildFeedbackBody(): String {
            with(StringBuilder()) {
                append("-------------\n")
                append(String.format("Android OS Version: %s \nApp Version: %s \nModel: %s", Build.VERSION.RELEASE, versionName, deviceModelName()))
                append("\n")
                append(debugInfo())
                return this.toString()
            }
        }

        /**
         * The API version is a fixed literal and is not read from the endpoint. The venue,
         * employee and account IDs come straight from the bundler.
         */
        fun debugInfo(): String =
            String.format("API Endpoint: %s \nAPI Version: %s \nVenue ID: %s \nEmployee ID: %s \nAccount ID: %s", endpoint.url(), "1.318.0", instanceBundler.venueId,
                    instanceBundler.employeeId, instanceBundler.accountId)

        fun openHelpCentre(helpCentreUrl: String) {
            tracker.track(TrackerEvents.GetHelp.openPartnerHelpCentre)
            externalServiceLauncher.openUrl(helpCentreUrl)
        }

        fun openReferSalon(referSalonUrl: String) {
            tracker.track(TrackerEvents.GetHelp.openReferASalon)
            externalServiceLauncher.openUrl(referSalonUrl)
        }

        /**
         * Opens desktopURL in a custom tab with the darker green toolbar, the page title shown and
         * slide animations for entering and leaving.
         */
        fun openFullSite() {
            tracker.track(TrackerEvents.Menu.WebVersionClick)
            val builder = CustomTabsIntent.Builder()
            builder
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(view.context, R.color.connect_green_darker))
                        .build())
            builder.setShowTitle(true)

            builder.setStartAnimations(view.context, lib.com.ralmedor.connect.R.anim.slide_in_right, lib.com.ralmedor.connect.R.anim.slide_out_left)
            builder.setExitAnimations(view.context, lib.com.ralmedor.connect.R.anim.slide_in_left, lib.com.ralmedor.connect.R.anim.slide_out_right)

            // The view context is unwrapped to its Activity first. The lambda passed here sends
            // the request to openDesktopSite, which opens desktopURL through the external
            // launcher.
            CustomTabActivityHelper.openCustomTab(ContextUtils.unwrapActivity(view.context), builder.build(), Uri.parse(instanceBundler.desktopURL)) { activity: Activity, uri: Uri -> openDesktopSite(this, activity, uri) }
        }

        fun submitRequest() {
            tracker.track(TrackerEvents.GetHelp.openSubmitARequest)

            // The bot flag is read on the main dispatcher so that the chosen chat or request
            // screen starts from the main thread. If the flag fails, the stack trace is printed
            // and the request screen opens.
            CoroutineScope(Dispatchers.Main).launch {
                // The use case returns a source that emits one boolean. It is subscribed to below,
                // and the subscription handle is not kept.
                val isBotEnabled = isSalesforceBotEnabledUseCase.invoke()

                // True starts the chat with the session's settings. False opens the request
                // screen.
                isBotEnabled.subscribe({
                   if(it) {
                       chatRepoWrapper.startChat(view.context, sessionRepository.settings)
                   } else {
                       customerSupportProviderZendesk.launchRequestActivity(view.context)
                   }
                }, {
                    it.printStackTrace()
                    customerSupportProviderZendesk.launchRequestActivity(view.context)
                })
            }
        }

        companion object {
            /**
             * This lives in a companion object, so it takes the presenter as a parameter. It opens
             * the bundler's desktopURL, and the uri and activity it receives are not used.
             */
            private fun openDesktopSite(presenter: Presenter, activity: Activity, uri: Uri) {
                presenter.externalServiceLauncher.openUrl(presenter.instanceBundler.desktopURL)
            }
        }
    }
}
