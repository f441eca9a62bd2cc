/*
 * Defines the rate-app feedback screen: its transition animations, layout, tracking event, Dagger
 * component and presenter. The component injects the layout. The presenter builds a RateAppLoader
 * whose view lookups go back through the presenter's current view, and it adds a toolbar send
 * action that hands the typed text to the loader. onLoad attaches the loader and dropView detaches
 * it, so the loader follows the presenter's view. The screen holds no fields, so restoring it from
 * a parcel creates a fresh instance.
 */
package com.ralmedor.connect.ui.screens.report

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.AppModule
import com.ralmedor.connect.R
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.BetterViewPresenter
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import javax.inject.Inject
import lib.com.ralmedor.connect.ui.views.report.RateAppLoader
import lib.com.ralmedor.connect.ui.views.report.ZendeskReportInteractorImpl
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Transition(
        R.animator.slide_in_right,
        R.animator.empty,
        R.animator.empty,
        R.animator.scale_fade_out
)
@Layout(R.layout.screen_rate_app_feedback)
class RateAppFeedbackScreen : Screen<ActivityComponent, InstanceBundler>() {

    /**
     * This value identifies the screen to the tracking layer.
     */
    override fun getScreenEvent(): Any {
        return TrackerScreen.AppRateFeedback
    }

    /**
     * Builds this screen's component as a dependent of the parent activity component. Module adds
     * no bindings of its own, so everything injected into the layout must come from the activity
     * component or from injectable constructors.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerRateAppFeedbackScreen_Component.builder()
                .activityComponent(parent)
                .module(Module())
                .build()
    }

    @dagger.Component(dependencies = arrayOf(ActivityComponent::class), modules = arrayOf(Module::class))
    interface Component {

        fun inject(appointmentCreateView: RateAppFeedbackLayout)

    }

    @dagger.Module
    inner class Module

    class Presenter
    @Inject constructor(@AppModule.VersionName versionName: String,
                        errorDialogsPresenter: ErrorDialogPresenter,
                        toolbar: ToolbarPresenter,
                        sessionRepository: SessionRepository,
                        appNavigator: AppNavigator) : BetterViewPresenter<RateAppFeedbackLayout>() {

        private val loader: RateAppLoader
        private val toolbarPresenter: ToolbarPresenter = toolbar
        private val sessionRepository: SessionRepository = sessionRepository

        init {
            // The view is resolved on every call rather than captured once, so the loader always
            // receives whichever view the presenter holds at that moment.
            val viewProvider = object : ViewProvider<RateAppLoader.View> {
                override fun get(): RateAppLoader.View? {
                    return getView()
                }
            }
            // Report metadata is the device SDK level as text, the app version name and a fixed
            // environment label.
            val zenReportInteractor = ZendeskReportInteractorImpl(Build.VERSION.SDK_INT.toString(), versionName, "prod")
            // The loader is built once per presenter and is given the io scheduler for background
            // work and the Android main thread for results.
            this.loader = RateAppLoader(viewProvider, zenReportInteractor, sessionRepository, errorDialogsPresenter, appNavigator, Schedulers.io(), AndroidSchedulers.mainThread())
        }

        fun finishAndGoBack() {
            flow?.goBack()
        }

        fun initToolbar() {
            toolbarPresenter.resetToDefault()
            toolbarPresenter.setIconState(MaterialMenuDrawable.IconState.ARROW);
            val toolbarConfig = ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.report_feedback_screen_title)
            // The send action always shows in the toolbar. It reads the text field when clicked,
            // not when the toolbar is built, so the report contains whatever the user has typed by
            // then.
            toolbarConfig.menu(MenuAction(
                    lib.com.ralmedor.connect.R.string.report_feedback_screen_submit_hint, MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ic_send_black_24dp),
                    MenuItem.SHOW_AS_ACTION_ALWAYS) { loader.reportIssue(getView().inputReport()) })
            // The navigation arrow set above goes back the same way finishAndGoBack does.
            toolbarConfig.navigationAction { flow?.goBack() }
            toolbarPresenter.setConfig(toolbarConfig)
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            // The toolbar is reset and rebuilt each time a view loads, before the loader is
            // attached.
            initToolbar()
            loader.onAttach()
        }

        override fun dropView(view: RateAppFeedbackLayout) {
            // The loader is detached before the base class handles the drop, while this presenter
            // still holds the view.
            loader.onDetach()
            super.dropView(view)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RateAppFeedbackScreen> = object : Screen.ScreenCreator<RateAppFeedbackScreen>() {

            // The parcel is not read, because the screen keeps no state and a new instance is
            // equivalent to the saved one.
            override fun doCreateFromParcel(source: Parcel): RateAppFeedbackScreen {
                return RateAppFeedbackScreen()
            }

            override fun newArray(size: Int): Array<RateAppFeedbackScreen?> {
                return arrayOfNulls(size)
            }
        }

    }
}
