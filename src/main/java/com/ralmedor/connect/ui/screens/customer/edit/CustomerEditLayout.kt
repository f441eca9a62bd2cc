/*
 * A custom Android form view that edits one customer draft for its presenter. The presenter pulls
 * field values through the getters. Edits to name, phone and email trigger presenter.validate(),
 * and the presenter answers through the show/hide error methods. Checkbox, birthday, gender and
 * locale choices are pushed to the presenter as soon as they are made. Dependencies come from the
 * screen's Dagger component in init, before any listener wired in onFinishInflate can run.
 * prefillForm must run before the text watchers are active.
 */
package com.ralmedor.connect.ui.screens.customer.edit

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.customer.Gender
import com.ralmedor.connect.data.storage.entities.customer.genderAsString
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft
import com.ralmedor.connect.data.storage.entities.response.CustomerResponse
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.dialogs.DialogHelper
import com.ralmedor.connect.ui.dialogs.DuplicateCustomerSelectorImpl
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.ui.views.base.ProgressScrollView
import com.ralmedor.connect.ui.views.widget.CustomerDataProtectionNote
import com.ralmedor.connect.ui.views.widget.CustomerPrepaymentRequiredNote
import com.ralmedor.connect.ui.views.widget.LabelLayout
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.connect.util.AppGenericStringResource
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.connect.util.Tracker
import com.ralmedor.core.DaggerService

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Acts as the view for both the edit screen and the existing-customer search. It is also the
 * TextWatcher attached to the name, phone and email fields.
 */
class CustomerEditLayout(context: Context, attrs: AttributeSet) :
    ProgressScrollView<CustomerEditScreen.Presenter>(context, attrs), CustomerEditView, TextWatcher,
    ExistingCustomerSearch.View {

    /**
     * These lateinit fields are set by component.inject in init. Reading them before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var externalServiceLauncher: ExternalServiceLauncher

    @Inject
    lateinit var errorDialog: ErrorDialogPresenter

    @Inject
    lateinit var genericStringResource: AppGenericStringResource

    override fun getName(): String {
        // Each getter reads the live widget on every call with nothing cached, so the presenter
        // always sees what is on screen.
        return findViewById<TextInputEditText>(R.id.client_edit_name).text.toString()
    }

    override fun getEmail(): String {
        return findViewById<TextInputEditText>(R.id.client_edit_email).text.toString()
    }

    override fun getPhone(): String {
        return findViewById<TextInputEditText>(R.id.client_edit_phone).text.toString()
    }

    override fun getNotes(): String {
        return findViewById<TextInputEditText>(R.id.client_edit_notes).text.toString()
    }

    override fun getPrepaymentRequired(): Boolean {
        return findViewById<CustomerPrepaymentRequiredNote>(R.id.client_edit_prepayment_required).isChecked()
    }

    override fun getSendMassEmails(): Boolean {
        return findViewById<CustomerDataProtectionNote>(R.id.client_edit_gdpr).isChecked()
    }

    /**
     * Built lazily on the first birthday tap and then reused, so later taps only move its date.
     * The field is kept so onDetachedFromWindow can dismiss it.
     */
    private var datePickerDialog: DatePickerDialog? = null

    /**
     * Rebuilt on every gender tap. The field only keeps the latest instance so it can be dismissed
     * on detach.
     */
    private var genderDialog: MaterialDialog? = null

    init {
        // The component is looked up from the context, so this view must be inflated inside the
        // screen that provides CustomerEditScreen.Component.
        val component = DaggerService.getDaggerComponent<CustomerEditScreen.Component>(context)
        component.inject(this)
    }

    // region View setup
    //==============================================================================================

    public override fun onFinishInflate() {
        super.onFinishInflate()

        val nameText = findViewById<TextInputEditText>(R.id.client_edit_name).text
        // Puts the cursor after any text already in the name field rather than at its start.
        nameText?.let { findViewById<TextInputEditText>(R.id.client_edit_name).setSelection(nameText.length) }

        findViewById<TextInputEditText>(R.id.client_edit_notes)
                .setOnFocusChangeListener { _, b -> if (b) presenter.onNotesFocusChanged() }

        // The locale row starts hidden. showLocaleSelection and hideLocaleSelection toggle it
        // later.
        findViewById<LabelLayout<*>>(R.id.client_edit_container_locale).visibility = View.GONE

        // The two checkbox notes are made editable here. Their changes go straight to the
        // presenter, unlike the text fields, which are read on demand.
        findViewById<CustomerDataProtectionNote>(R.id.client_edit_gdpr).setEditable(true)
        findViewById<CustomerDataProtectionNote>(R.id.client_edit_gdpr)
                .actionOpenUrl = { externalServiceLauncher.openUrl(it) }
        findViewById<CustomerDataProtectionNote>(R.id.client_edit_gdpr)
                .actionCheckboxValueChange = { presenter.setSendMassEmails(it) }

        findViewById<CustomerPrepaymentRequiredNote>(R.id.client_edit_prepayment_required).setEditable(true)
        findViewById<CustomerPrepaymentRequiredNote>(R.id.client_edit_prepayment_required)
                .actionCheckboxValueChange = { presenter.setPrepaymentRequired(it) }

        findViewById<TextView>(R.id.client_edit_birthday).bindBirthdayClick()
        findViewById<TextView>(R.id.client_edit_gender).bindGenderClick()
        findViewById<LabelLayout<*>>(R.id.client_edit_container_locale).bindLocaleClick()
    }

    public override fun onDetachedFromWindow() {
        // Closes open dialogs and the keyboard before the view leaves the window, so no dialog
        // outlives the view it was shown from.
        datePickerDialog?.dismiss()
        genderDialog?.dismiss()
        SoftKeyboardUtils.hideSoftKeyboard(rootView as ViewGroup)
        super.onDetachedFromWindow()
    }

    private fun TextView.bindBirthdayClick() {
        // On the first tap the dialog is seeded with the stored birthday, or today if none is
        // stored. On later taps it moves to the stored birthday, and with none stored it keeps
        // whatever date it last showed.
        this.setOnClickListener {
            val date = presenter.getClientBirthday()
            if (datePickerDialog == null) {
                datePickerDialog = DialogHelper.createDatePickerDialog(this@CustomerEditLayout.context, date ?: DateTime.now()) { presenter.setClientBirthday(it!!) }
            } else {
                // Joda months run 1 to 12, while DatePickerDialog months run 0 to 11, so March (3)
                // is passed as 2.
                date?.let { datePickerDialog?.updateDate(it.year, it.monthOfYear - 1, it.dayOfMonth) }
            }
            datePickerDialog!!.show()
        }
    }

    private fun TextView.bindGenderClick() {

        // Builds a single-choice list of translated gender names and preselects the entry that
        // matches the current gender.
        fun createGenderDialog(translationGenderMap: Map<String, Gender>,
                               translations: List<String>,
                               preselectGender: Gender?): MaterialDialog {
            val selectedTranslationIndex =
                    Gender.genderIndexFromTranslations(translationGenderMap, translations, preselectGender)
            return MaterialDialog.Builder(this@CustomerEditLayout.context)
                    .items(translations)
                    .itemsCallbackSingleChoice(selectedTranslationIndex) { genderDialog, _, _, selectedGenderTranslation ->
                        val gender = translationGenderMap[selectedGenderTranslation.toString()]
                        presenter.setClientGender(gender!!)
                        findViewById<TextView>(R.id.client_edit_gender).text = selectedGenderTranslation.toString()
                        genderDialog.dismiss()
                        // Returning true tells the single-choice callback to accept the selection.
                        true
                    }
                    .contentColorRes(R.color.app_grey_72)
                    .negativeText(R.string.keyCancel)
                    .negativeColorRes(R.color.brand_secondary)
                    .build()
                    .also { DialogHelper.initDialogWindow(it) }
        }

        this.setOnClickListener {
            // The translation map is rebuilt from string resources on each tap, so the labels
            // follow the current resources.
            val translationGenderMap = Gender.translationMap(genericStringResource)
            genderDialog = createGenderDialog(
                    translationGenderMap,
                    Gender.translationsFromTranslationMap(translationGenderMap),
                    presenter.getClientGender(),
            ).apply { show() }
        }
    }

    private fun LabelLayout<*>.bindLocaleClick() {
        this.setOnClickListener {
            presenter.openLocaleSelection()
        }
    }

    override fun prefillForm(clientData: CustomerDraft, supportsMultiplePaymentOptions: Boolean) {
        // Fills the widgets from the draft. The watchers are attached only after setText, so
        // filling the fields does not itself trigger validate().
        findViewById<TextInputEditText>(R.id.client_edit_name).setText(clientData.name)
        findViewById<TextInputEditText>(R.id.client_edit_phone).setText(clientData.phone)
        findViewById<TextInputEditText>(R.id.client_edit_email).setText(clientData.email)
        findViewById<TextInputEditText>(R.id.client_edit_notes).setText(clientData.notes)
        // Watched only once filled: validate() writes every field back into this same draft.
        findViewById<TextInputEditText>(R.id.client_edit_name).addTextChangedListener(this)
        findViewById<TextInputEditText>(R.id.client_edit_phone).addTextChangedListener(this)
        findViewById<TextInputEditText>(R.id.client_edit_email).addTextChangedListener(this)
        // The GDPR checkbox is set without a watcher. Only the user's own toggles reach
        // presenter.setSendMassEmails through actionCheckboxValueChange.
        findViewById<CustomerDataProtectionNote>(R.id.client_edit_gdpr).setChecked(clientData.doSendMassEmails())

        // The prepayment note is shown only when several payment options are supported. It is
        // still given the full description and the draft's checked state either way.
        findViewById<View>(R.id.client_edit_prepayment_required).visibleIf(supportsMultiplePaymentOptions)
        findViewById<CustomerPrepaymentRequiredNote>(R.id.client_edit_prepayment_required).setFullDescription()
        findViewById<CustomerPrepaymentRequiredNote>(R.id.client_edit_prepayment_required).setChecked(
                clientData.isPrepaymentRequired)

        // The gender label comes from the draft's gender via genderAsString, using the same string
        // resource as the gender dialog.
        findViewById<TextView>(R.id.client_edit_gender).text =
                clientData.gender.genderAsString(genericStringResource)

        // A null birthday leaves the birthday text as it was.
        setBirthday(clientData.birthday)
    }

    override fun setBirthday(date: DateTime?) {
        // The date is shown in Joda's long date style for the default locale.
        date?.let { findViewById<TextView>(R.id.client_edit_birthday).text = it.toString(DateTimeFormat.longDate()) }
    }

    fun showLocaleSelection() {
        // Shown when the presenter calls it, after which tapping the row runs
        // presenter.openLocaleSelection.
        findViewById<LabelLayout<*>>(R.id.client_edit_container_locale).visibility = View.VISIBLE
    }

    fun changeLocaleDisplay(locale: String) {
        // Sets only the displayed locale text. The chosen locale itself is passed to the presenter
        // through changeLocaleTo.
        findViewById<TextView>(R.id.client_edit_locale).text = locale
    }

    fun hideLocaleSelection() {
        findViewById<LabelLayout<*>>(R.id.client_edit_container_locale).visibility = View.GONE
    }

    fun displayLocaleSelection(supportedLocales: List<String>) {
        // Lists the supported locales with nothing preselected. Tapping an entry passes its exact
        // text to presenter.changeLocaleTo and closes the dialog, while Cancel leaves the locale
        // unchanged.
        MaterialDialog.Builder(context)
                .items(supportedLocales)
                .itemsCallback { dialog, _, _, text ->
                    presenter.changeLocaleTo(text.toString())
                    dialog.dismiss()
                }
                .contentColorRes(R.color.app_grey_72)
                .negativeText(R.string.keyCancel)
                .negativeColorRes(R.color.brand_secondary)
                .build()
                .also { DialogHelper.initDialogWindow(it) }
                .show()
    }

    //==============================================================================================
    // endregion View setup

    // region Progress handling
    //==============================================================================================

    override fun showProgress() {
        // Both progress methods delegate to ProgressScrollView's showProgress(Boolean).
        showProgress(true)
    }

    override fun hideProgress() {
        showProgress(false)
    }

    //==============================================================================================
    // endregion Progress handling

    // region Error handling
    //==============================================================================================

    fun showNameValidationError() {
        // Setting TextInputLayout.error shows the message under its field, and setting it to null
        // clears it.
        findViewById<TextInputLayout>(R.id.client_edit_name_layout).error =
                context.resources.getString(lib.com.ralmedor.connect.R.string.error_validation_name_required)
    }

    fun hideNameValidationError() {
        findViewById<TextInputLayout>(R.id.client_edit_name_layout).error = null
    }

    fun showPhoneValidationError(){
        findViewById<TextInputLayout>(R.id.client_edit_phone_layout).error =
                context.resources.getString(lib.com.ralmedor.connect.R.string.error_validation_phone_invalid)
    }

    fun hidePhoneValidationError(){
        findViewById<TextInputLayout>(R.id.client_edit_phone_layout).error = null
    }

    fun showEmailValidationError() {
        findViewById<TextInputLayout>(R.id.client_edit_email_layout).error =
                context.resources.getString(lib.com.ralmedor.connect.R.string.error_validation_email_invalid)
    }

    fun hideEmailValidationError() {
        findViewById<TextInputLayout>(R.id.client_edit_email_layout).error = null
    }

    fun showMissingPhoneOrEmailError() {
        // The same message goes under both phone and email, because either one would satisfy the
        // rule.
        findViewById<TextInputLayout>(R.id.client_edit_phone_layout).error =
                context.resources.getString(lib.com.ralmedor.connect.R.string.error_missing_phone_or_email)
        findViewById<TextInputLayout>(R.id.client_edit_email_layout).error =
                context.resources.getString(lib.com.ralmedor.connect.R.string.error_missing_phone_or_email)
    }

    fun hideErrors() {
        // Clears only the phone and email errors. The name error has its own
        // hideNameValidationError.
        findViewById<TextInputLayout>(R.id.client_edit_phone_layout).error = null
        findViewById<TextInputLayout>(R.id.client_edit_email_layout).error = null
    }

    //==============================================================================================
    // endregion Error handling

    // region New Customer
    //==============================================================================================

    override fun onCustomerDuplicateFound(duplicates: List<CustomerResponse>) {
        // The first callback selects an existing duplicate and the second creates the new customer
        // anyway. Each choice is tracked as its own ClientCreate event.
        DuplicateCustomerSelectorImpl.showDialog(context, duplicates, {
            presenter.selectClient(it!!)
            Tracker.get().track(TrackerEvents.ClientCreate.CustomerDuplicatePrevented)
        }, {
            presenter.createClient()
            Tracker.get().track(TrackerEvents.ClientCreate.CustomerDuplicateCreated)
        })
    }

    /**
     * A failed duplicate check only shows the error and creates nothing.
     */
    override fun onErrorCheckingForDuplicates(error: Throwable) { errorDialog.showError(error) }

    /**
     * With no duplicates found, creation goes ahead at once. The passed draft is not used here, so
     * the presenter builds the customer from its own state.
     */
    override fun onNoDuplicates(customerDraft: CustomerDraft) { presenter.createClient() }

    //==============================================================================================
    // endregion New Customer

    override fun afterTextChanged(s: Editable) { /* nothing to do here. */ }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* nothing to do here. */ }

    /**
     * Every single edit in the name, phone or email field re-runs validate(). The other two
     * TextWatcher callbacks are left empty.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { presenter.validate() }
}
