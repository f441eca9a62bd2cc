/*
 * Deposit form view: it injects its dependencies, connects the amount field, the notes field and
 * the drawer button to the presenter, and forwards the callbacks that show progress and amount
 * errors. The amount field is set to the currency from instanceBundler. The field's emptiness
 * decides whether the presenter's action is enabled. The Done key on either field, or a direct
 * call to submit, sends the current price and notes to the presenter. The class also implements
 * DepositView and DepositLoader.View, so the loader can show or hide progress and flag a zero or
 * negative amount here.
 */
package com.ralmedor.connect.ui.screens.deposit

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerDeposit
import com.ralmedor.connect.ui.dialogs.DialogHelper
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import lib.com.ralmedor.connect.ui.views.widget.PriceEditText

class DepositLayout(context: Context, attrs: AttributeSet) : ProgressRelativeLayout<DepositScreen.Presenter>(context, attrs), DepositView, DepositLoader.View {
    @Inject
    lateinit var instanceBundler: InstanceBundlerDeposit

    /**
     * Injection runs in the constructor, so instanceBundler is ready before onFinishInflate reads
     * its currency code. The cast requires the context's component to be a
     * DepositScreen.Component.
     */
    init {
        (DaggerService.getDaggerComponent(context) as DepositScreen.Component).inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The card's transition is tuned so that layout changes inside it animate straight away.
        val layoutTransition = findViewById<CardView>(R.id.deposit_card_container).layoutTransition
        configureLayoutTransition(layoutTransition)

        findViewById<PriceEditText>(R.id.deposit_amount_input).setCurrencyFormat(instanceBundler.currencyUnit.code)

        // An empty field disables the action. Any non-empty value enables it and clears the error
        // set by errorAmountZeroOrNegative, so the message disappears as soon as the user types
        // again.
        findViewById<PriceEditText>(R.id.deposit_amount_input).setOnPriceChangeListener { _, isEmpty ->
            if (isEmpty) {
                presenter.setActionEnabled(false)
            } else {
                presenter.setActionEnabled(true)
                findViewById<TextInputLayout>(R.id.deposit_amount_input_label).isErrorEnabled = false
            }
        }
        // Only IME_ACTION_DONE submits. Returning true consumes it, and every other action returns
        // false so the default handling still runs.
        findViewById<PriceEditText>(R.id.deposit_amount_input).setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit()
                return@OnEditorActionListener true
            }

            return@OnEditorActionListener false
        })

        // The notes field submits on Done in the same way, so the form can be sent from either
        // field.
        findViewById<EditText>(R.id.deposit_notes_input).setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit()
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })

        findViewById<com.ralmedor.connect.ui.views.widget.TextView>(R.id.deposit_open_drawer).setOnClickListener {
            presenter.openDrawer()
        }
    }

    /**
     * No validation happens here. The price is passed as read, and a zero or negative amount is
     * only reported later through errorAmountZeroOrNegative.
     */
    fun submit() {

        val inputPrice = findViewById<PriceEditText>(R.id.deposit_amount_input).price
        val inputNotes = findViewById<EditText>(R.id.deposit_notes_input).text.toString()
        presenter.submit(inputPrice, inputNotes)
    }

    override fun showProgress() = showProgress(true)

    override fun hideProgress() = showProgress(false)

    /**
     * LayoutTransition leaves CHANGING disabled by default, so this enables it. The zero start
     * delays replace the default staggered delays, so appearing, disappearing and changing
     * animations start together.
     */
    fun configureLayoutTransition(layoutTransition: LayoutTransition) {
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        layoutTransition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0)
        layoutTransition.setStartDelay(LayoutTransition.CHANGING, 0)
        layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
    }

    /**
     * Shows a one-button alert and changes no other state.
     */
    override fun onDayAlreadyClosed() {
        DialogHelper.createSimpleAlertDialog(
            context,
            lib.com.ralmedor.connect.R.string.error_day_already_close_title,
            lib.com.ralmedor.connect.R.string.error_day_already_close_content,
            lib.com.ralmedor.connect.R.string.ok
        ).show()
    }

    /**
     * The message text is set before the error is enabled. The price listener turns it off again
     * once the field becomes non-empty.
     */
    override fun errorAmountZeroOrNegative() {
        findViewById<TextInputLayout>(R.id.deposit_amount_input_label).error =
            resources.getString(lib.com.ralmedor.connect.R.string.deposit_input_empty_error_message)
        findViewById<TextInputLayout>(R.id.deposit_amount_input_label).isErrorEnabled = true
    }
}
