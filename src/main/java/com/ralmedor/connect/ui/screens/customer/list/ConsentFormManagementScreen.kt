/*
 * Declares a navigable screen with its layout and slide animations, the Dagger component that
 * injects ConsentFormManagementLayout, and the Presenter behind it. When the screen loads, the
 * Presenter sets up the toolbar, reads the saved switch value and pushes it into the view. Switch
 * changes come back through updateConsentForm, which saves the value under
 * CONSENT_FORM_SEEN_PREF_KEY and passes it to a ConsentFormsLoader. Learn-more taps open a URL
 * taken from a string resource. The screen holds no state of its own, so it is rebuilt from a
 * parcel without reading any fields.
 */
package com.ralmedor.connect.ui.screens.customer.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.customer.consent_form.ConsentFormsLoader
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.connect.util.SharedPrefsInteractor
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import javax.inject.Inject
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_consent_management_layout)
@Transition(
    R.animator.slide_in_right,
    R.animator.slide_out_left,
    R.animator.slide_in_left,
    R.animator.slide_out_right
)
class ConsentFormManagementScreen : Screen<ActivityComponent, InstanceBundler>() {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConsentFormManagementScreen> =
            object : Screen.ScreenCreator<ConsentFormManagementScreen>() {
                override fun doCreateFromParcel(source: Parcel): ConsentFormManagementScreen =
                    ConsentFormManagementScreen()

                override fun newArray(size: Int): Array<ConsentFormManagementScreen?> = arrayOfNulls(size)
            }

    }

    override fun getScreenEvent(): Any = TrackerScreen.ConsultationFormSettings

    /**
     * Builds the Component type that ConsentFormManagementLayout requests in its init, using the
     * activity component as its parent.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerConsentFormManagementScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }

    /**
     * The module binds nothing, so every injected type must come from ActivityComponent's
     * provision methods through the dependency declared below.
     */
    @dagger.Module
    class Module

    @dagger.Component(modules = [Module::class], dependencies = [ActivityComponent::class])
    interface Component : AppDependencies {

        fun inject(view: ConsentFormManagementLayout)

    }

    class Presenter @Inject constructor(
        sessionRepository: SessionRepository,
        private val toaster: Toaster,
        private val appNavigator: AppNavigator,
        private val toolbar: ToolbarPresenter,
        private val sharedPrefsInteractor: SharedPrefsInteractor,
        private val externalServiceLauncher: ExternalServiceLauncher,
        private val customerRepository: CustomerRepository
    ) : SessionViewPresenter<ConsentFormManagementLayout>(sessionRepository) {

        companion object {
            /**
             * This key holds the switch's on/off value. onLoad reads it with a default of false,
             * so on a first visit the switch shows as off.
             */
            const val CONSENT_FORM_SEEN_PREF_KEY = "consent_form_screen_seen"
        }

        private val consentFormsLoader: ConsentFormsLoader

        /**
         * The loader shares this Presenter's CustomerRepository and SessionRepository, and
         * receives the io and main-thread schedulers in that order.
         */
        init {
            val io: Scheduler = Schedulers.io()
            val ui: Scheduler = AndroidSchedulers.mainThread()
            consentFormsLoader =
                ConsentFormsLoader(customerRepository, sessionRepository, io, ui)
        }

        private fun goBack() {
            // flow is nullable, so going back does nothing if no flow is attached.
            flow?.goBack()
        }

        fun initToolbar() {
            with(toolbar) {
                resetToDefault()
                removeWidgets()
                ScreenHelper.isTablet(this@Presenter.view)
                setIconState(MaterialMenuDrawable.IconState.ARROW)
                // The navigation arrow set just above runs goBack through this action.
                config =
                    ToolbarPresenter.Config(this@Presenter.view.context.getString(R.string.client_consultation_form_icon_title))
                        .navigationAction {
                            goBack()
                        }
            }

        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            initToolbar()
            val isChecked = sharedPrefsInteractor.loadBoolean(CONSENT_FORM_SEEN_PREF_KEY, false)
            // setSwitchValue is used instead of setting isChecked directly, so restoring the saved
            // value neither tracks an event nor calls updateConsentForm.
            view.setSwitchValue(isChecked)
        }

        fun openLearnMorePage() {
            val learnMoreUrl = view.context.getString(R.string.client_consultation_form_covid_19_url)
            // The URL comes from a string resource, so it can vary by locale or build resources
            // without any code change.
            externalServiceLauncher.openUrl(learnMoreUrl)
        }

        fun updateConsentForm(isEnabled: Boolean) {
            // The preference is written before the loader is called, and this value is the one the
            // next onLoad restores into the switch.
            sharedPrefsInteractor.saveBoolean(CONSENT_FORM_SEEN_PREF_KEY, isEnabled)
            consentFormsLoader.updateConsentForm(isEnabled)
        }
    }
}
