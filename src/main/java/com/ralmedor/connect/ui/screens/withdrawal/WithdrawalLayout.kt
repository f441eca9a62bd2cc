/*
 * Shows the cash withdrawal form: an amount field in the presenter's currency displayed as
 * negative, a notes field, and a box that can show the cash in the drawer. It implements the view
 * interfaces of the presenter, SumInDrawerChecker and WithdrawalLoader, and turns their calls into
 * visibility changes, error text on the amount label and progress state. User actions go the other
 * way: Done on either field with a positive amount, or a tap on the open-drawer text, calls into
 * the presenter.
 */
package com.ralmedor.connect.ui.screens.withdrawal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.base.ProgressScrollView
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import com.ralmedor.connect.util.SumInDrawerChecker
import com.ralmedor.core.DaggerService
import lib.com.ralmedor.connect.ui.views.widget.OnPriceChangedListener
import lib.com.ralmedor.connect.ui.views.widget.PriceEditText
import org.joda.money.CurrencyUnit

class WithdrawalLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : ProgressScrollView<WithdrawalScreen.Presenter>(context, attrs),
  WithdrawalView,
  SumInDrawerChecker.View,
  WithdrawalLoader.View {

  init {
    DaggerService.getDaggerComponent<WithdrawalScreen.Component>(context).inject(this)
  }

  // Read from the injected presenter, so it must come after the injection above
  private val currencyUnit: CurrencyUnit = presenter.currencyUnit
  private val priceFormatter = PriceFormatter()

  /**
   * Rebuilt from the input on every read, so it reflects the current text, with the field's raw
   * amount paired with the presenter's currency.
   */
  val amount: Price 
    get() = Price(
      findViewById<PriceEditText>(R.id.withdrawal_amount_input).amount,
      currencyUnit
    )

  /**
   * Trimmed, so notes made only of spaces come back empty.
   */
  val notes: String 
    get() = findViewById<android.widget.EditText>(R.id.withdrawal_notes_input).text.toString().trim()

  override fun hideAmountInDrawer() {
    findViewById<View>(R.id.withdrawal_amount_in_drawer_container).gone()
  }

  override fun hideProgress() {
    showProgress(false)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // The drawer box starts hidden until showAmountInDrawer supplies a figure.
    findViewById<View>(R.id.withdrawal_amount_in_drawer_container).gone()
    findViewById<PriceEditText>(R.id.withdrawal_amount_input).setCurrencyFormat(currencyUnit.code)
    findViewById<PriceEditText>(R.id.withdrawal_amount_input).showAsNegative = true

    findViewById<PriceEditText>(R.id.withdrawal_amount_input).setOnPriceChangeListener(
      object : OnPriceChangedListener {
        // Any edit clears an error shown on the label, whether or not the new price is valid.
        override fun onChangePrice(price: Price, valid: Boolean) {
          findViewById<TextInputLayout>(R.id.withdrawal_amount_input_label).isErrorEnabled = false
        }
      })

    // Done submits only when the amount is above zero; returning false otherwise leaves the action
    // unconsumed, so the keyboard handles it as usual.
    findViewById<PriceEditText>(R.id.withdrawal_amount_input).setOnEditorActionListener(
      TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          if (findViewById<PriceEditText>(R.id.withdrawal_amount_input).getAmount() > 0) {
            presenter.doRegister()
            return@OnEditorActionListener true
          }
        }
        false
      })

    // The notes field also submits on Done, but it checks the amount field and not the notes, so
    // empty notes never block a submission.
    findViewById<android.widget.EditText>(R.id.withdrawal_notes_input).setOnEditorActionListener(
      TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          if (findViewById<PriceEditText>(R.id.withdrawal_amount_input).getAmount() > 0) {
            presenter.doRegister()
            return@OnEditorActionListener true
          }
        }
        false
      })

    findViewById<com.ralmedor.connect.ui.views.widget.TextView>(R.id.withdrawal_open_drawer).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        presenter.openDrawer()
      }
    })
  }

  override fun showAmountInDrawer(amount: Price) {
    // The box becomes visible before its text is set, and it stays visible until
    // hideAmountInDrawer is called.
    findViewById<View>(R.id.withdrawal_amount_in_drawer_container).visible()

    findViewById<com.ralmedor.connect.ui.views.widget.TextView>(R.id.withdrawal_amount_in_drawer_amount).text = priceFormatter.formatWithCurrencyInFront(
      amount,
      false
    )
  }

  /**
   * Sets the message before enabling the error state on the amount label; the next price change
   * clears it again.
   */
  override fun showErrorInputAmountNegative() {
    findViewById<TextInputLayout>(R.id.withdrawal_amount_input_label).error = resources.getString(lib.com.ralmedor.connect.R.string.withdrawal_input_empty_error_message)
    findViewById<TextInputLayout>(R.id.withdrawal_amount_input_label).isErrorEnabled = true
  }

  /**
   * Uses the same label and the same clearing path as the negative-amount error, so only one
   * message shows at a time.
   */
  override fun showErrorNotEnoughAmountInDrawer() {
    findViewById<TextInputLayout>(R.id.withdrawal_amount_input_label).error = resources.getString(lib.com.ralmedor.connect.R.string.withdrawal_error_not_enough_amount_in_drawer)
    findViewById<TextInputLayout>(R.id.withdrawal_amount_input_label).isErrorEnabled = true
  }

  /**
   * Shows the same message as showErrorNotEnoughAmountInDrawer, and neither amount argument
   * appears in it.
   */
  override fun showNotEnoughAmountNotice(
    amountNeededInDrawer: Price,
    cashInDrawer: Price,
  ) {
    findViewById<TextInputLayout>(R.id.withdrawal_amount_input_label).error = resources.getString(lib.com.ralmedor.connect.R.string.withdrawal_error_not_enough_amount_in_drawer)
    findViewById<TextInputLayout>(R.id.withdrawal_amount_input_label).isErrorEnabled = true
  }

  /**
   * Both progress methods delegate to the ProgressScrollView overload that takes a Boolean.
   */
  override fun showProgress() {
    showProgress(true)
  }
}
