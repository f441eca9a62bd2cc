/*
 * Shows the account-creation form for one employee (name, email, photo and four access-level rows)
 * and keeps the presenter in step with every edit. Construction injects the avatar interactor.
 * Then onFinishInflate runs setupViews, which fills the fields from the presenter, attaches text
 * watchers, picks the starting access row and asks the presenter to validate. Tapping a row goes
 * through onAccessRadioChecked, which unchecks the other three radio buttons and writes the
 * matching role to the presenter. The presenter drives the progress overlay through showProgress
 * and hideProgress, and shows field errors through setError.
 */
package com.ralmedor.connect.ui.screens.accountcreation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.EmployeeRoleType
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.ui.views.widget.AvatarView2
import com.ralmedor.core.DaggerService
import javax.inject.Inject

class AccountCreationLayout(
    context: Context,
    attrs: AttributeSet,
) : ProgressRelativeLayout<AccountCreationScreen.Presenter>(context, attrs),
    AccountCreationModifier.View {

    /**
     * Set by the injection in init, which runs in the constructor and so before onFinishInflate
     * calls setupViews, where this field is first read.
     */
    @Inject
    lateinit var avatarInteractor: AvatarInteractor

    /**
     * Looks up the screen's Dagger component from the view's context; the component must already
     * be reachable from that context when the layout is inflated.
     */
    init {
        (DaggerService.getDaggerComponent<AccountCreationScreen.Component>(context)).inject(this)
    }

    /**
     * Each row handler hides the keyboard, checks its own radio button and then calls
     * onAccessRadioChecked, which clears the other three and pushes the role to the presenter.
     */
    private fun onBasicAccessClicked(view: View) {
        SoftKeyboardUtils.hideSoftKeyboard(rootView as ViewGroup)
        findViewById<RadioButton>(R.id.account_creation_basic_access_selection).isChecked = true
        onAccessRadioChecked(findViewById(R.id.account_creation_basic_access_selection))
    }

    private fun onIndividualAccessClicked(view: View) {
        SoftKeyboardUtils.hideSoftKeyboard(rootView as ViewGroup)
        findViewById<RadioButton>(R.id.account_creation_individual_access_selection).isChecked = true
        onAccessRadioChecked(findViewById(R.id.account_creation_individual_access_selection))
    }

    private fun onReceptionAccessClicked(view: View) {
        SoftKeyboardUtils.hideSoftKeyboard(rootView as ViewGroup)
        findViewById<RadioButton>(R.id.account_creation_reception_access_selection).isChecked = true
        onAccessRadioChecked(findViewById(R.id.account_creation_reception_access_selection))
    }

    private fun onOwnerAccessClicked(view: View) {
        SoftKeyboardUtils.hideSoftKeyboard(rootView as ViewGroup)
        findViewById<RadioButton>(R.id.account_creation_owner_access_selection).isChecked = true
        onAccessRadioChecked(findViewById(R.id.account_creation_owner_access_selection))
    }

    /**
     * Called once from onFinishInflate; the order matters, because each field is filled before its
     * watcher is attached and validation runs only after all fields and the role are set.
     */
    fun setupViews() {
        // setText runs before addTextChangedListener, so the prefilled name is not echoed back
        // through setEmployeeName.
        findViewById<TextInputEditText>(R.id.account_creation_employee_name).setText(presenter.getEmployeeName())
        findViewById<TextInputEditText>(R.id.account_creation_employee_name).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // The whole current text is sent on every change, so the presenter always holds
                // the full value rather than a delta.
                presenter.setEmployeeName(s.toString())
            }
        })

        findViewById<AvatarView2>(R.id.account_creation_employee_photo).setAvatarInteractor(avatarInteractor)
        // Only runs when the presenter has an employee; with null, no avatar is shown.
        presenter.getEmployee()?.run {
            findViewById<AvatarView2>(R.id.account_creation_employee_photo).show(venueId, id, initials())
        }
        findViewById<AvatarView2>(R.id.account_creation_employee_photo).scaleType = ImageView.ScaleType.FIT_XY

        // As with the name, the email is prefilled before its watcher is attached.
        findViewById<TextInputEditText>(R.id.account_creation_employee_email_input).setText(presenter.getEmployeeEmail())
        findViewById<TextInputEditText>(R.id.account_creation_employee_email_input).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                presenter.setEmployeeEmail(s.toString())
            }
        })

        // UNKNOWN and THERAPIST both select the individual row, and THERAPIST is written back so a
        // new employee starts with a concrete role. The other three roles only check their button
        // and leave the presenter untouched. A role matching no branch leaves all four unchecked.
        when {
            presenter.getEmployeeRole() == EmployeeRoleType.UNKNOWN || presenter.getEmployeeRole() == EmployeeRoleType.THERAPIST -> {
                findViewById<RadioButton>(R.id.account_creation_individual_access_selection).isChecked = true
                presenter.setEmployeeRole(EmployeeRoleType.THERAPIST)
            }

            presenter.getEmployeeRole() == EmployeeRoleType.BASIC -> findViewById<RadioButton>(R.id.account_creation_basic_access_selection).isChecked = true

            presenter.getEmployeeRole() == EmployeeRoleType.RECEPTIONIST -> findViewById<RadioButton>(R.id.account_creation_reception_access_selection).isChecked = true

            presenter.getEmployeeRole() == EmployeeRoleType.ADMINISTRATOR -> findViewById<RadioButton>(R.id.account_creation_owner_access_selection).isChecked = true
        }

        // The rows take the taps and the radio buttons ignore them, so the selection changes only
        // through the row handlers, which keep exactly one button checked and update the role.
        findViewById<RelativeLayout>(R.id.account_creation_basic_access).isClickable = true
        findViewById<RelativeLayout>(R.id.account_creation_individual_access).isClickable = true
        findViewById<RelativeLayout>(R.id.account_creation_reception_access).isClickable = true
        findViewById<RelativeLayout>(R.id.account_creation_owner_access).isClickable = true

        findViewById<RadioButton>(R.id.account_creation_basic_access_selection).isClickable = false
        findViewById<RadioButton>(R.id.account_creation_individual_access_selection).isClickable = false
        findViewById<RadioButton>(R.id.account_creation_reception_access_selection).isClickable = false
        findViewById<RadioButton>(R.id.account_creation_owner_access_selection).isClickable = false

        findViewById<RelativeLayout>(R.id.account_creation_basic_access).setOnClickListener { onBasicAccessClicked(it) }
        findViewById<RelativeLayout>(R.id.account_creation_individual_access).setOnClickListener { onIndividualAccessClicked(it) }
        findViewById<RelativeLayout>(R.id.account_creation_reception_access).setOnClickListener { onReceptionAccessClicked(it) }
        findViewById<RelativeLayout>(R.id.account_creation_owner_access).setOnClickListener { onOwnerAccessClicked(it) }

        // Runs after prefill so that error state reflects the starting values, for example an
        // empty name on a new account.
        presenter.validateForm()
    }

    /**
     * Compares the given button by identity with each of the four. Every other button is
     * unchecked, then the role for the matching one is set, e.g. the reception button leaves only
     * it checked and sets RECEPTIONIST. A button outside the four unchecks all of them and sets no
     * role.
     */
    fun onAccessRadioChecked(checkedButton: RadioButton) {
        if (checkedButton != findViewById<View>(R.id.account_creation_basic_access_selection)) {
            findViewById<RadioButton>(R.id.account_creation_basic_access_selection).isChecked = false
        }

        if (checkedButton != findViewById<View>(R.id.account_creation_individual_access_selection)) {
            findViewById<RadioButton>(R.id.account_creation_individual_access_selection).isChecked = false
        }

        if (checkedButton != findViewById<View>(R.id.account_creation_reception_access_selection)) {
            findViewById<RadioButton>(R.id.account_creation_reception_access_selection).isChecked = false
        }

        if (checkedButton != findViewById<View>(R.id.account_creation_owner_access_selection)) {
            findViewById<RadioButton>(R.id.account_creation_owner_access_selection).isChecked = false
        }

        if (checkedButton == findViewById<View>(R.id.account_creation_basic_access_selection)) {
            presenter.setEmployeeRole(EmployeeRoleType.BASIC)
        } else if (checkedButton == findViewById<View>(R.id.account_creation_individual_access_selection)) {
            presenter.setEmployeeRole(EmployeeRoleType.THERAPIST)
        } else if (checkedButton == findViewById<View>(R.id.account_creation_reception_access_selection)) {
            presenter.setEmployeeRole(EmployeeRoleType.RECEPTIONIST)
        } else if (checkedButton == findViewById<View>(R.id.account_creation_owner_access_selection)) {
            presenter.setEmployeeRole(EmployeeRoleType.ADMINISTRATOR)
        }
    }

    override fun onDetachedFromWindow() {
        // Hides the keyboard before the view leaves the window, while the root view is still
        // attached.
        SoftKeyboardUtils.hideSoftKeyboard(rootView as ViewGroup)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupViews()
    }

    /**
     * Maps the modifier's no-argument progress calls onto the base layout's boolean showProgress.
     */
    override fun showProgress() {
        super.showProgress(true)
    }

    override fun hideProgress() {
        super.showProgress(false)
    }

    /**
     * Each flag maps to a message or to null, which clears the field error. For example,
     * isNameEmpty = true and isEmailInvalid = false shows the name-required message and clears any
     * email error.
     */
    fun setError(error: AccountCreationError) {
        findViewById<TextInputLayout>(R.id.account_creation_employee_name_container).error = if (!error.isNameEmpty) null else context.resources.getString(lib.com.ralmedor.connect.R.string.error_validation_name_required)
        findViewById<TextInputLayout>(R.id.account_creation_employee_email_container).error = if (!error.isEmailInvalid) null else context.resources.getString(lib.com.ralmedor.connect.R.string.error_validation_email_invalid)
    }
}
