/*
 * Binds the onboarding bank details form to its presenter in both directions. Construction injects
 * dependencies from the screen's Dagger component. onFinishInflate then asks the presenter to load
 * details, hides the form, and wires each of the five inputs so every text change is pushed to a
 * matching presenter setter. When data arrives, displayTextFields fills the inputs and reveals the
 * form, and setError uses getFieldLayout to map a validation state onto the inputs' container
 * layouts. Progress display for the loader's View interface is handed to the base layout.
 */
package com.ralmedor.connect.ui.screens.onboarding

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.core.DaggerService
import lib.com.ralmedor.connect.R as LibR

class BankDetailsLayout(context: Context, attrs: AttributeSet) : ProgressRelativeLayout<BankDetailsScreen.Presenter>(context, attrs), BankDetailsLoader.View {

    /**
     * Snapshot of the values shown by displayTextFields; note that bankCode is written into the
     * sort code input.
     */
    data class Fields(
        val accountHolderName: String,
        val accountNumber: String,
        val bankName: String,
        val bankCode: String,
        val invoiceEmail: String
    )

    public override fun onFinishInflate() {
        super.onFinishInflate()
        presenter.loadDetails()
        findViewById<LinearLayout>(R.id.bank_details_form).setVisibility(View.GONE)

        findViewById<TextInputEditText>(R.id.bank_details_account_holder_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(value: Editable?) {}
            override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) {}

            // Fires on every edit, including the setText calls in displayTextFields, so the
            // presenter also receives each loaded value as it is displayed.
            override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.setAccountName(value.toString())
            }
        })

        findViewById<TextInputEditText>(R.id.bank_details_account_number).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(value: Editable?) {}
            override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.setAccountNumber(value.toString())
            }
        })

        findViewById<TextInputEditText>(R.id.bank_details_bank_sort_code).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(value: Editable?) {}
            override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.setBankCode(value.toString())
            }
        })

        findViewById<TextInputEditText>(R.id.bank_details_bank_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(value: Editable?) {}
            override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.setBankName(value.toString())
            }
        })

        findViewById<TextInputEditText>(R.id.bank_details_invoice_email).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(value: Editable?) {}
            override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.setInvoiceEmail(value.toString())
            }
        })
    }

    /**
     * Implements the loader's View by routing to the base class's showProgress(Boolean) overload;
     * showProgress() below does the same with true.
     */
    override fun hideProgress() {
        showProgress(false)
    }

    override fun showProgress() {
        showProgress(true)
    }

    /**
     * The form hidden in onFinishInflate is only made visible here, once all five inputs hold the
     * loaded values.
     */
    fun displayTextFields(fields: Fields) {
        findViewById<TextInputEditText>(R.id.bank_details_account_holder_name).setText(fields.accountHolderName)

        findViewById<TextInputEditText>(R.id.bank_details_account_number).setText(fields.accountNumber)

        findViewById<TextInputEditText>(R.id.bank_details_bank_name).setText(fields.bankName)

        findViewById<TextInputEditText>(R.id.bank_details_bank_sort_code).setText(fields.bankCode)

        findViewById<TextInputEditText>(R.id.bank_details_invoice_email).setText(fields.invoiceEmail)

        findViewById<LinearLayout>(R.id.bank_details_form).setVisibility(View.VISIBLE)
    }

    /**
     * The when is used as an expression and covers every BankDetailsField constant, so adding a
     * constant fails compilation until its container is mapped here.
     */
    fun getFieldLayout(field: BankDetailsField): TextInputLayout {
        return when (field) {
            BankDetailsField.ACCOUNT_NAME -> findViewById<TextInputLayout>(R.id.bank_details_account_holder_name_container)
            BankDetailsField.ACCOUNT_NUMBER -> findViewById<TextInputLayout>(R.id.bank_details_account_number_container)
            BankDetailsField.BANK_NAME -> findViewById<TextInputLayout>(R.id.bank_details_bank_name_container)
            BankDetailsField.BANK_CODE -> findViewById<TextInputLayout>(R.id.bank_details_bank_sort_code_container)
            BankDetailsField.INVOICE_EMAIL -> findViewById<TextInputLayout>(R.id.bank_details_invoice_email_container)
        }
    }

    /**
     * Each entry in state.validations is handled on its own; fields absent from the map keep
     * whatever error they already show.
     */
    fun setError(state: BankDetailsValidationState) {
        state.validations.forEach { (field, validation) ->
            val fieldLayout = getFieldLayout(field)
            // A null validation gives a null message. For a rule with a length, that length is
            // formatted into the message: Numeric with length 8 uses the numeric-length string
            // with "8", while a null length falls back to the plain numeric message.
            val validationMessage = validation?.run {
                when (validation) {
                    is InputValidation.Alphanumeric -> validation.length?.let {
                        context.resources.getString(LibR.string.input_validation_required_alphanumeric_length, it.toString())
                    } ?: context.resources.getString(LibR.string.input_validation_required_alphanumeric)
                    is InputValidation.Email -> context.resources.getString(LibR.string.error_invalid_format_email)
                    is InputValidation.Numeric -> validation.length?.let {
                        context.resources.getString(LibR.string.input_validation_required_numeric_length, it.toString())
                    } ?: context.resources.getString(LibR.string.input_validation_required_numeric)
                    is InputValidation.NotBlank -> context.resources.getString(LibR.string.input_validation_required)
                }
            }
            // Passing null clears any error currently shown on the TextInputLayout, so a field
            // that now passes loses its old message.
            fieldLayout.setError(validationMessage)
        }
    }

    /**
     * Runs during construction, so inject has completed before onFinishInflate reads presenter.
     */
    init {
        val appComponent = DaggerService.getDaggerComponent<BankDetailsScreen.Component>(context)
        appComponent.inject(this)
    }
}
