/*
 * Edits an employee's name, job title and bio and saves them through ProfileDetailsModifier. The
 * screen's Dagger component builds on the activity component, and its module hands the Presenter
 * this screen's own instance bundler, so the Presenter and the screen share one UserDetails
 * object. The Presenter sets up the toolbar and fills the layout's fields in onLoad. The update
 * methods then change that shared object as the user types, and Save checks it and submits it.
 * When the modifier calls back with a session, the Presenter rewrites the Flow history so a fresh
 * UserProfileScreen replaces both this screen and the profile beneath it.
 */
package com.ralmedor.connect.ui.screens.user

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import android.view.View

import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerUserDetailsScreen
import com.ralmedor.connect.data.repository.EmployeeRepository
import com.ralmedor.connect.data.repository.EventBusInteractor
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.EmployeeRoleType
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.UserDetails
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.userprofile.ProfileDetailsModifier
import com.ralmedor.connect.ui.util.FlowHelper
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout

import dagger.Provides

import flow.Flow
import flow.History

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@Transition(
    R.animator.slide_in_right,
    R.animator.slide_out_left,
    R.animator.slide_in_left,
    R.animator.slide_out_right
)
@Layout(R.layout.screen_user_details)
class UserDetailsScreen : Screen<ActivityComponent, InstanceBundlerUserDetailsScreen> {

    /**
     * Used by CREATOR when rebuilding from a parcel, so the bundler starts from its defaults here,
     * because doWriteToParcel writes nothing of its own.
     */
    constructor() : super() {
        initInstanceBundler(InstanceBundlerUserDetailsScreen())
    }

    constructor(
        venueId: Long,
        employeeId: Long,
        name: String,
        jobTitle: String?,
        bio: String?,
        isComingFromDrawer: Boolean
    ) : super() {
        // Seeds the editable details from the caller's values; employeeId is kept both here and in
        // the bundler, which later looks up the employee for the new profile screen.
        val userDetails = UserDetails(
            employeeId = employeeId,
            name = name,
            jobTitle = jobTitle,
            bio = bio
        )
        InstanceBundlerUserDetailsScreen(
            venueId = venueId,
            employeeId = employeeId,
            userDetails = userDetails,
            isComingFromDrawer = isComingFromDrawer
        ).also { initInstanceBundler(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetailsScreen> = object : Screen.ScreenCreator<UserDetailsScreen>() {
            // The parcel contents are not read here; the screen comes back through the no-argument
            // constructor.
            override fun doCreateFromParcel(source: Parcel): UserDetailsScreen {
                return UserDetailsScreen()
            }

            override fun newArray(size: Int): Array<UserDetailsScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    @dagger.Component(
        dependencies = [
            ActivityComponent::class
        ],
        modules = [
            Module::class
        ]
    )
    /**
     * Only UserDetailsLayout is injected; it gets the Presenter together with whatever
     * ActivityComponent exposes.
     */
    interface Component : AppDependencies {
        fun inject(view: UserDetailsLayout)
    }

    @dagger.Module
    inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerUserDetailsScreen {
            return instanceBundler()
        }
    }

    /**
     * Names this screen for tracking by its screen event.
     */
    override fun getScreenEvent(): Any {
        return TrackerScreen.UserDetails
    }

    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerUserDetailsScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }

    override fun doWriteToParcel(parcel: Parcel, flags: Int) {}

    class Presenter @Inject constructor(
        sessionRepository: SessionRepository,
        private val employeeRepository: EmployeeRepository,
        private val eventBusInteractor: EventBusInteractor,
        private val toolbar: ToolbarPresenter,
        private val toaster: Toaster,
        private val instanceBundler: InstanceBundlerUserDetailsScreen,
        private val appNavigator: AppNavigator,
        val tracker: ITracker
    ) : SessionViewPresenter<UserDetailsLayout>(sessionRepository) {

        /**
         * Read once at construction; updateName, updateJobTitle and updateBio change this object
         * in place, and dropView writes it back to the bundler.
         */
        private val userDetails = instanceBundler.userDetails

        /**
         * Reads the presenter's current view on each call, so the modifier never keeps its own
         * reference to a layout and gets null once no view is attached.
         */
        private val viewProvider = object : ViewProvider<ProfileDetailsModifier.View> {
            override fun get(): ProfileDetailsModifier.View? = view
        }

        /**
         * The modifier does its work on the IO scheduler and returns results on the main thread;
         * its action callback receives the session used to build the refreshed profile screen.
         */
        private val profileDetailsModifier = ProfileDetailsModifier(
            sessionRepository = sessionRepository,
            employeeRepository = employeeRepository,
            eventBusInteractor = eventBusInteractor,
            view = viewProvider,
            toaster = toaster,
            venueId = instanceBundler.venueId,
            ioScheduler = Schedulers.io(),
            uiScheduler = AndroidSchedulers.mainThread(),
            action = { session ->
                openUserProfile(session)
            }
        )

        /**
         * Leaves the screen without submitting, though edits already made to userDetails stay in
         * memory.
         */
        private fun onCancelClicked() {
            tracker.track(TrackerEvents.UserDetails.cancelUserDetailsEditing)
            val view = this.view
            SoftKeyboardUtils.hideSoftKeyboard(view)
            flow?.goBack()
        }

        private fun onSaveClicked() {
            Timber.tag(TAG).d("Details update success")
            val view = this.view
            // The keyboard is hidden before submitting so it does not stay over the next screen or
            // the error state.
            SoftKeyboardUtils.hideSoftKeyboard(view)
            submitUserDetails()
        }

        fun initToolbar() {
            toolbar.resetToDefault()
            toolbar.setStyle(Toolbar.Style.REGULAR)
            // On tablets the navigation icon is an X; on phones it is a back arrow.
            toolbar.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW)

            // The title depends on how the screen was opened: from the drawer it uses the
            // own-details title, otherwise the title for another employee.
            toolbar.config = ToolbarPresenter.Config(
                if (instanceBundler.isComingFromDrawer) {
                    lib.com.ralmedor.connect.R.string.user_details_screen_title
                } else {
                    lib.com.ralmedor.connect.R.string.user_details_screen_other_employee_title
                }
            ).navigationAction {
                // The navigation icon acts the same as cancel.
                onCancelClicked()
            }.menu(
                MenuAction(
                    lib.com.ralmedor.connect.R.string.user_details_screen_title,
                    MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ic_toolbar_save_green),
                    MenuItem.SHOW_AS_ACTION_ALWAYS,
                    {
                        onSaveClicked()
                    }
                )
            )
        }

        private fun openUserProfile(session: Session) {
            // May be null if the layout is gone; the view!! call below then throws.
            val view = viewProvider.get() as View?

            val history = checkNotNull(flow?.history)
            // Example: history [List, Profile, UserDetails] becomes [List] after the two pops,
            // then [List, UserProfile] after the push.
            val newHistory = history.buildUpon()

            // Remove user details screen and the profile it was opened from, which the fresh profile replaces
            newHistory.pop()
            newHistory.pop()

            // The flags come from the current session account: administrator when the role code
            // equals ADMINISTRATOR, and calendar editing when the permissions include
            // EDIT_OWN_CALENDAR.
            val userProfileScreen = UserProfileScreen(
                venueId = session.venueId,
                employee = session.employeeManager.byId(instanceBundler.employeeId),
                isAdministrator = session.userSettings.account.employeeRoleCode == EmployeeRoleType.ADMINISTRATOR,
                isMasquerade = session.userSettings.account.isMasquerade,
                canEditOwnCalendar = session.userSettings.account.permissions.contains(Permission.EDIT_OWN_CALENDAR),
                isComingFromDrawer = instanceBundler.isComingFromDrawer
            )

            // Push profile screen
            newHistory.push(userProfileScreen.showAs(FlowHelper.screenModeFor(view!!)))

            // BACKWARD makes the change animate as a return to the profile rather than a forward
            // step.
            flow?.setHistory(newHistory.build(), Flow.Direction.BACKWARD)

            tracker.track(TrackerEvents.UserDetails.updateUserDetails)
        }

        private fun submitUserDetails() {
            // Only valid details reach the modifier; otherwise the layout shows the name input
            // error and nothing is sent.
            if (userDetails.isValid()) {
                profileDetailsModifier.updateUserDetails(
                    employeeId = userDetails.employeeId(),
                    name = userDetails.name(),
                    jobTitle = userDetails.jobTitle(),
                    bio = userDetails.bio()
                )
            } else {
                view.showNameInputError()
            }
        }

        public override fun onLoad(savedInstanceState: Bundle?) {
            // The toolbar is set, the view is tracked and the modifier is attached before the
            // fields are filled, so the modifier is already attached once the form shows values.
            super.onLoad(savedInstanceState)
            initToolbar()
            tracker.track(TrackerEvents.UserDetails.showUserDetails)
            profileDetailsModifier.onAttach()
            // After a restore these are the edited values that dropView saved in the bundler.
            view?.setTextFields(userDetails.name(), userDetails.jobTitle(), userDetails.bio())
        }

        /**
         * Does nothing on reload; the fields keep their current text.
         */
        override fun onReload() {
        }

        /**
         * These setters only change the in-memory details; nothing is saved until Save passes
         * validation.
         */
        fun updateBio(bio: String) {
            userDetails.changeBio(bio)
        }

        fun updateJobTitle(jobTitle: String) {
            userDetails.changeJobTitle(jobTitle)
        }

        fun updateName(name: String) {
            userDetails.changeName(name)
        }

        override fun dropView(view: UserDetailsLayout?) {
            // Detaching first stops the modifier before the view is released.
            profileDetailsModifier.onDetach()
            // Keep the edited details for when the screen is restored
            instanceBundler.userDetails = userDetails
            super.dropView(view)
        }

        companion object {
            /**
             * Log tag for this presenter's Timber messages.
             */
            private const val TAG = "USER_DETAILS"
        }
    }
}
