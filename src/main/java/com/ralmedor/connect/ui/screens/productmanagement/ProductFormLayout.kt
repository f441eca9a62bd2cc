/*
 * A form view for editing a product's name, price, VAT rate and inventory, driven by
 * ProductFormScreen.Presenter. On construction it gets its dependencies from the Dagger component
 * stored with the context and reads the currency code. Once the children are inflated, each bind
 * step shows the presenter's current value and sends later edits back to the presenter. The
 * remaining public methods let callers toggle the delete button, the stock field, the error text
 * and the progress state.
 */
package com.ralmedor.connect.ui.screens.productmanagement

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerProductFormScreen
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.ui.views.widget.QuantityEditText
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.DaggerService
import lib.com.ralmedor.connect.ui.views.widget.PriceEditText
import java.text.DecimalFormat
import javax.inject.Inject

class ProductFormLayout(context: Context, attrs: AttributeSet) :
    ProgressRelativeLayout<ProductFormScreen.Presenter>(context, attrs) {

    @Inject
    lateinit var instanceBundler: InstanceBundlerProductFormScreen

    @Inject
    lateinit var tracker: ITracker

    private val currencyCode: String

    /**
     * Injection must run before instanceBundler is read. The cast throws ClassCastException if the
     * context holds a different component.
     */
    init {
        val component = DaggerService.getDaggerComponent(context) as ProductFormScreen.Component
        component.inject(this)
        currencyCode = instanceBundler.currencyCode
    }

    private fun applyTextSize() {
        findViewById<TextView>(R.id.product_vat_dialog_selector).textSize = DEFAULT_TEXT_SIZE
        findViewById<PriceEditText>(R.id.product_price_edit_text).setTextSize(DEFAULT_TEXT_SIZE)
        findViewById<QuantityEditText>(R.id.product_initial_stock_edit_text).setTextSize(DEFAULT_TEXT_SIZE)
    }

    private fun bindDeleteButton() {
        // Deletion is handled entirely by the presenter. The view only forwards the tap.
        findViewById<TextView>(R.id.product_delete).setOnClickListener { presenter.onDeleteProductPressed() }
    }

    /**
     * The watcher is added before setText, so the initial setText also calls updateName, with the
     * name the presenter already holds.
     */
    private fun bindNameField() {
        findViewById<EditText>(R.id.product_name_edit_text).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.updateName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        findViewById<EditText>(R.id.product_name_edit_text).setText(presenter.getName())
        // Puts the cursor at the end of the prefilled name.
        findViewById<EditText>(R.id.product_name_edit_text).setSelection(presenter.getName().length)
    }

    private fun bindPriceField() {
        // Inside with, the receiver is the edit text, so the layout's presenter is reached through
        // the labelled this.
        with(findViewById<PriceEditText>(R.id.product_price_edit_text)) {
            setCurrencyFormat(currencyCode)
            setOnPriceChangeListener { price, _ ->
                this@ProductFormLayout.presenter.updateAmount(price)
            }
            setPrice(this@ProductFormLayout.presenter.getPrice())
        }
    }

    private fun bindVatField() {
        setVatField(presenter.getVatRate())
        // Focus is cleared inside the form before the dialog opens, so no field keeps it while the
        // dialog is shown.
        findViewById<TextView>(R.id.product_vat_dialog_selector).setOnClickListener {
            clearFocus()
            presenter.openVatDialog(context)
        }
    }

    private fun bindInventoryField() {
        // Setting isChecked in code does not trigger the click listener added below, so the
        // initial state is not echoed back to manageInventory.
        findViewById<SwitchCompat>(R.id.product_manage_inventory_switch).isChecked = presenter.isInventoryManaged()
        findViewById<QuantityEditText>(R.id.product_initial_stock_edit_text).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text is passed on too, so a cleared field stores 1, which it shows once it
                // loses focus, instead of the last partial value.
                presenter.updateInventory(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int, count: Int,
                after: Int
            ) {
            }
        })

        // A click toggles the switch before this listener runs, so isChecked already holds the new
        // state.
        findViewById<SwitchCompat>(R.id.product_manage_inventory_switch).setOnClickListener {
            val isInventoryManaged = findViewById<SwitchCompat>(R.id.product_manage_inventory_switch).isChecked
            presenter.manageInventory(isInventoryManaged)
        }

        // This only sets the starting visibility. Later changes go through
        // enable/disableInventoryManagement.
        if (presenter.isInventoryManaged()) {
            findViewById<View>(R.id.product_initial_stock_container).visible()
            findViewById<QuantityEditText>(R.id.product_initial_stock_edit_text).setQuantity(presenter.getInitialInventory())
        } else {
            findViewById<View>(R.id.product_initial_stock_container).gone()
        }
    }

    /**
     * The child views exist only after inflation, so all binding happens here, starting with the
     * validation error hidden.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<View>(R.id.product_validation_error).gone()
        applyTextSize()
        bindDeleteButton()
        bindNameField()
        bindPriceField()
        bindVatField()
        bindInventoryField()
    }

    fun disableInventoryManagement() {
        findViewById<View>(R.id.product_initial_stock_container).gone()
    }

    /**
     * Shows the stock field and fills it with the given count.
     */
    fun enableInventoryManagement(inventory: Int) {
        findViewById<View>(R.id.product_initial_stock_container).visible()
        findViewById<QuantityEditText>(R.id.product_initial_stock_edit_text).setQuantity(inventory)
    }

    fun hideDeleteButton() = findViewById<View>(R.id.product_delete).gone()

    /**
     * Both progress helpers delegate to the base class showProgress(Boolean).
     */
    fun hideProgress() = showProgress(false)

    fun setVatField(vatRate: Double) {
        // DecimalFormat keeps up to three decimals and drops trailing zeros. For example, 20.0
        // shows as "20%" and 7.125 as "7.125%". The "#" integer part allows zero digits, so 0.5
        // shows as ".5%". The separator follows the default locale.
        val field = DecimalFormat("##.###").format(vatRate)
        findViewById<TextView>(R.id.product_vat_dialog_selector).text = String.format("%s%%", field)
    }

    fun showDeleteButton() = findViewById<View>(R.id.product_delete).visible()

    /**
     * The view is made visible before its text is set, and the message comes from the lib module's
     * resources.
     */
    fun showErrorMessage() {
        findViewById<View>(R.id.product_validation_error).visible()
        findViewById<TextView>(R.id.product_validation_error).text =
            resources.getString(lib.com.ralmedor.connect.R.string.product_form_error_message)
    }

    fun showProgress() = showProgress(true)

    companion object {
        // Applied to the VAT selector, price field and stock field in applyTextSize.
        const val DEFAULT_TEXT_SIZE: Float = 16f
    }
}
