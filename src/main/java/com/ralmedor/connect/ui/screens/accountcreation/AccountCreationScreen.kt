/*
 * Collects a name, email address and role on a layout-backed screen, then submits them through
 * AccountCreationModifier. The editable state lives in an InstanceBundlerAccountCreationScreen.
 * The Dagger Module hands that same bundler to the Presenter, whose setters write into it and
 * rerun validation. Validation swaps the toolbar's save action between one that shows field errors
 * and one that submits. The modifier's action callback may publish a result and then navigates
 * back. The modifier is attached in onLoad and detached in dropView.
 */
package com.ralmedor.connect.ui.screens.accountcreation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem

import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerAccountCreationScreen
import com.ralmedor.connect.data.repository.EmployeeRepository
import com.ralmedor.connect.data.repository.EventBusInteractor
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.EmployeeRoleType
import com.ralmedor.connect.data.storage.entities.TeamListEmployee
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputValidator
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.CommonInputValidatorAndroid
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout

import dagger.Provides

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_account_creation)
@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
class AccountCreationScreen : Screen<ActivityComponent, InstanceBundlerAccountCreationScreen> {

    override fun getScreenEvent(): Any = TrackerScreen.EmployeeCreation

    /**
     * Seeds the bundler from the optional employee. With a null employee, name and email become ""
     * and the role falls back to EmployeeRoleType.THERAPIST.
     */
    constructor(currentEmployee: TeamListEmployee?, venueId: Long) {
        initInstanceBundler(
                InstanceBundlerAccountCreationScreen(
                        currentEmployee = currentEmployee,
                        venueId = venueId,
                        employeeName = currentEmployee?.name.orEmpty(),
                        employeeEmail = currentEmployee?.emailAddress.orEmpty(),
                        employeeRole = currentEmployee?.roleType ?: EmployeeRoleType.THERAPIST
                )
        )
    }

    /**
     * Passes this screen's Module so that everything the component injects shares this screen's
     * instance bundler.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerAccountCreationScreen_Component.builder()
                .activityComponent(parent)
                .module(Module())
                .build()
    }

    /**
     * Used only by CREATOR below, so a screen rebuilt from a parcel starts from a
     * default-constructed bundler.
     */
    private constructor() {
        this.initInstanceBundler(InstanceBundlerAccountCreationScreen());
    }

    /**
     * Writes no screen-specific fields, and doCreateFromParcel reads none back.
     */
    override fun doWriteToParcel(parcel: Parcel, flags: Int) {}

    @dagger.Component(dependencies = arrayOf(ActivityComponent::class), modules = arrayOf(Module::class))
    interface Component : AppDependencies {
        fun inject(view: AccountCreationLayout)
    }

    /**
     * Declared inner so provideInstanceBundler can call the enclosing screen's instanceBundler().
     */
    @dagger.Module
    inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerAccountCreationScreen = instanceBundler()
    }

    class Presenter @Inject constructor(
            sessionRepository: SessionRepository,
            private val toolbar: ToolbarPresenter,
            val appNavigator: AppNavigator,
            val errorDialogs: ErrorDialogPresenter,
            val toaster: Toaster,
            val tracker: ITracker,
            val employeeRepository: EmployeeRepository,
            val eventBusInteractor: EventBusInteractor,
            val resultPublisher: ResultPublisher,
            val instanceBundler: InstanceBundlerAccountCreationScreen
    ) : SessionViewPresenter<AccountCreationLayout>(sessionRepository) {

        private val customerInputValidator: CustomerInputValidator = CustomerInputValidator(CommonInputValidatorAndroid())
        /**
         * Built once per presenter. The ViewProvider reads the presenter's view at each get()
         * instead of capturing it, so the modifier sees whichever layout is attached at that
         * moment, or null. The action receives a pair: when second is true, first is published as
         * a result; navigation back happens in both cases.
         */
        private val accountCreationModifier = AccountCreationModifier(
                sessionRepository = sessionRepository,
                employeeRepository = employeeRepository,
                eventBusInteractor = eventBusInteractor,
                view = object : ViewProvider<AccountCreationModifier.View> {
                    override fun get(): AccountCreationModifier.View? = view
                },
                toaster = toaster,
                venueId = instanceBundler.venueId,
                ioScheduler = Schedulers.io(),
                uiScheduler = AndroidSchedulers.mainThread(),
                tracker = tracker,
                action = {
                    if (it.second) {
                        // For example, a pair of (employee, true) publishes the employee under
                        // this tag before goBack(), while (employee, false) only goes back.
                        resultPublisher.publish("PUBLISH_TAG_EMPLOYEE_ACCESS_SUCCESS", it.first)
                    }
                    appNavigator.goBack()
                }
        )

        fun getEmployee(): TeamListEmployee? {
            return instanceBundler.currentEmployee
        }

        /**
         * Reads the original employee's name, not the edited employeeName, so a new employee
         * yields "" even after setEmployeeName. getEmployeeEmail, by contrast, returns the edited
         * value.
         */
        fun getEmployeeName(): String {
            return instanceBundler.currentEmployee?.name ?: ""
        }

        fun getEmployeeEmail(): String {
            return instanceBundler.employeeEmail
        }

        fun getEmployeeRole(): EmployeeRoleType {
            return instanceBundler.employeeRole
        }

        /**
         * Builds AccountCreationError as (name missing, email missing or rejected). The
         * isNullOrEmpty check short-circuits, so the validator only sees non-empty emails. For
         * example, name "" with email "" gives (true, true), and the save action then only shows
         * errors.
         */
        fun validateForm() {
            val error = AccountCreationError(instanceBundler.employeeName.isNullOrEmpty(),
                    instanceBundler.employeeEmail.isNullOrEmpty() || !customerInputValidator.commonInputValidator.isEmailValid(instanceBundler.employeeEmail))
            updateSaveAction(error)
        }

        fun setEmployeeName(name: String) {
            instanceBundler.employeeName = name
            validateForm()
        }

        fun setEmployeeEmail(email: String) {
            instanceBundler.employeeEmail = email
            validateForm()
        }

        /**
         * Does not revalidate, because the role is not part of AccountCreationError.
         */
        fun setEmployeeRole(employeeRole: EmployeeRoleType) {
            instanceBundler.employeeRole = employeeRole
        }

        private fun navigateBack() {
            flow?.goBack()
        }

        private fun doNothing(){}

        /**
         * Sends the edited bundler values. The presence of an original employee decides between
         * giveAccessToEmployee and createEmployee.
         */
        private fun submitEmployee() {
            with(accountCreationModifier) {
                val data = AccountCreationModifier.Data(name = instanceBundler.employeeName,
                        emailAddress = instanceBundler.employeeEmail,
                        role = instanceBundler.employeeRole)

                if (instanceBundler.currentEmployee != null) {
                    giveAccessToEmployee(instanceBundler.currentEmployee!!, data)
                } else {
                    createEmployee(data)
                }
            }
        }

        private fun showError(error: AccountCreationError) {
            view.setError(error)
        }

        /**
         * Resets the toolbar before applying style, icon and config, so nothing from a previous
         * screen's toolbar remains.
         */
        fun initToolbar() {
            toolbar.resetToDefault()
            toolbar.setStyle(Toolbar.Style.REGULAR)
            // Tablets get a close (X) icon and other devices a back arrow; both run navigateBack,
            // which goes through flow rather than appNavigator.
            toolbar.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW)
            // The save action stays inactive until the form has been validated
            toolbar.setConfig(ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.account_creation_screen_title)
                    .navigationAction { navigateBack() }
                    .menu(MenuAction(lib.com.ralmedor.connect.R.string.save, MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ic_complete), MenuItem.SHOW_AS_ACTION_ALWAYS) { doNothing() }))
        }

        /**
         * Each call replaces the whole menu list. The error branch keeps the plain ic_complete
         * icon, and its click shows the error captured at this validation. The valid branch clears
         * field errors, shows the green save icon and submits on click.
         */
        fun updateSaveAction(error: AccountCreationError) {
            if(error.isNameEmpty || error.isEmailInvalid){
                toolbar.setMenu(mutableListOf(MenuAction(lib.com.ralmedor.connect.R.string.save, MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ic_complete), MenuItem.SHOW_AS_ACTION_ALWAYS) {
                    showError(error)
                }))
            }else{
                // Uses a safe call because validation can run while no view is attached.
                view?.setError(AccountCreationError(false, false))
                toolbar.setMenu(mutableListOf(MenuAction(lib.com.ralmedor.connect.R.string.save, MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ic_toolbar_save_green), MenuItem.SHOW_AS_ACTION_ALWAYS) {
                    submitEmployee()
                }))
            }

        }


        /**
         * super.onLoad runs first, then the toolbar is set to its inactive save state, and only
         * then is the modifier attached.
         */
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            initToolbar()
            accountCreationModifier.onAttach()
        }

        /**
         * The modifier is detached after the base class has dropped the view.
         */
        override fun dropView(view: AccountCreationLayout?) {
            super.dropView(view)
            accountCreationModifier.onDetach()
        }
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountCreationScreen> = object : Screen.ScreenCreator<AccountCreationScreen>() {
            // Ignores the parcel contents and returns a fresh screen through the private
            // constructor.
            override fun doCreateFromParcel(source: Parcel): AccountCreationScreen = AccountCreationScreen()

            override fun newArray(size: Int): Array<AccountCreationScreen?> = arrayOfNulls(size)
        }
    }
}
