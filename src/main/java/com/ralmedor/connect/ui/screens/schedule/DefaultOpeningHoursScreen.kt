/*
 * Defines the default opening hours screen: its constructors, its Dagger wiring and its presenter.
 * The screen's arguments are stored in an instance bundler, which the Module provides to both the
 * layout and the presenter, so both share the same openingTimes list. The presenter sets up the
 * toolbar on load and adds a save action only when canEdit is true. Saving tracks an event and
 * hands the bundler's opening times to DefaultOpeningHoursLoader, which reports back through the
 * layout and navigates back through the flow.
 */
package com.ralmedor.connect.ui.screens.schedule

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerDefaultOpeningHoursScreen
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.VenueRepository
import com.ralmedor.connect.data.rota.RotaRenderUtils
import com.ralmedor.connect.data.rota.ScheduleTimePickerEntry
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.onboarding.DefaultOpeningHoursLoader
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Selects the layout resource and four transition animators, two of which are the empty animator.
 */
@Layout(R.layout.screen_default_opening_hours)
@Transition(value = intArrayOf(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out))
class DefaultOpeningHoursScreen : Screen<ActivityComponent, InstanceBundlerDefaultOpeningHoursScreen> {

    /**
     * No-argument form used by CREATOR; it starts from a default bundler.
     */
    constructor() : super() {
        initInstanceBundler(InstanceBundlerDefaultOpeningHoursScreen())
    }

    /**
     * Everything the screen needs is stored in the bundler, so the Module can provide it to the
     * presenter and the layout.
     */
    constructor(canEdit: Boolean,
                stepInMins: Int,
                venueId: Long,
                openingTimes: List<DefaultOpeningTime>) : super() {
        initInstanceBundler(InstanceBundlerDefaultOpeningHoursScreen(canEdit, stepInMins, venueId, openingTimes))
    }

    override fun getScreenEvent(): Any = TrackerScreen.None

    /**
     * Builds the screen's component on top of the activity component, with a Module bound to this
     * screen instance.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerDefaultOpeningHoursScreen_Component.builder()
                .activityComponent(parent)
                .module(Module())
                .build()
    }

    @dagger.Component(dependencies = arrayOf(ActivityComponent::class), modules = arrayOf(Module::class))
    interface Component : AppDependencies {

        fun inject(layout: DefaultOpeningHoursLayout)
    }

    /**
     * An inner class so that the provider can return this screen's own bundler through
     * instanceBundler().
     */
    @dagger.Module
    inner class Module {

        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerDefaultOpeningHoursScreen = instanceBundler()

    }

    /**
     * SessionRepository arrives twice: once for the SessionViewPresenter superclass and once as
     * sessionRepo for the loader.
     */
    class Presenter @Inject constructor(
            sessionRepository: SessionRepository,
            val drawer: DrawerPresenter,
            val toolbar: ToolbarPresenter,
            val instanceBundler: InstanceBundlerDefaultOpeningHoursScreen,
            val sessionRepo: SessionRepository,
            val venueRepo: VenueRepository,
            val tracker: ITracker
    ) : SessionViewPresenter<DefaultOpeningHoursLayout>(sessionRepository) {

        /**
         * The view provider is read on each call and returns the current view, or null when none
         * is attached. The loader also gets the io and main-thread schedulers and a callback that
         * goes back through the flow, if one exists.
         */
        val loader: DefaultOpeningHoursLoader = DefaultOpeningHoursLoader(
                object : ViewProvider<DefaultOpeningHoursLoader.View> {
                    override fun get(): DefaultOpeningHoursLoader.View? = view
                },
                sessionRepo,
                venueRepo,
                instanceBundler,
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                { flow?.goBack() })

        /**
         * Recomputed on every read from the bundler's openingTimes and canEdit, so it reflects the
         * list's current contents.
         */
        val initialOpeningTimesItems: List<ScheduleTimePickerEntry>
            get() = RotaRenderUtils.generateInitialDefaultOpeningTimesItems(instanceBundler.openingTimes, instanceBundler.canEdit)

        /**
         * Sends the same openingTimes list that the layout gave to ScheduleAdapter.
         */
        private fun saveOpeningHours() {
            tracker.track(TrackerEvents.VenueOpeningHours.saveOpeningHours)
            loader.updateOpeningTimes(instanceBundler.openingTimes)
        }

        /**
         * On tablets the toolbar icon is an X, elsewhere an arrow. The save action is added only
         * when canEdit is true, so read-only use gets no menu.
         */
        fun initToolbar() {
            toolbar.resetToDefault()
            toolbar.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW)
            toolbar.config = ToolbarPresenter.Config(
                    view.context.getString(lib.com.ralmedor.connect.R.string.opening_hours_screen_title))

            if (instanceBundler.canEdit) {
                toolbar.setMenu(listOf(
                        MenuAction(lib.com.ralmedor.connect.R.string.save,
                                MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ic_toolbar_save_green), MenuItem.SHOW_AS_ACTION_ALWAYS) { saveOpeningHours() }
                ))
            }
        }

        /**
         * The view-screen event is tracked before the toolbar is set up.
         */
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            tracker.track(TrackerEvents.VenueOpeningHours.viewScreen)
            initToolbar()
        }

        override fun onReload() {
            drawer.config = DrawerPresenter.Config(1)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultOpeningHoursScreen> = object : ScreenCreator<DefaultOpeningHoursScreen>() {

            override fun doCreateFromParcel(source: Parcel): DefaultOpeningHoursScreen {
                return DefaultOpeningHoursScreen()
            }

            override fun newArray(size: Int): Array<DefaultOpeningHoursScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
