/*
 * Builds a dialog for entering a new checkout product: name, price, quantity and, optionally, the
 * employee who sold it. The factory inflates the layout, gives the view its product creator and
 * search term, and builds the dialog with save and cancel buttons. Constructing the dialog then
 * binds the view, which writes every input change into the creator and re-enables save only while
 * the creator reports it is valid. Saving calls the creator's create(), passes the result to the
 * submit callback and dismisses the dialog; an IllegalStateException goes to the error callback
 * instead.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.screens.product.CheckoutProductCreator
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.views.widget.EditTextSearch
import com.ralmedor.connect.ui.views.widget.QuantityEditText
import com.ralmedor.connect.util.ITracker
import lib.com.ralmedor.connect.ui.views.widget.PriceEditText
import org.joda.money.CurrencyUnit

/**
 * Expects a builder whose custom view is a ProductEditView that already holds its creator and
 * search term, as create() prepares it; otherwise the cast or the lateinit reads in init fail.
 */
class ProductAddDialog(
    builder: MaterialDialog.Builder,
    private val tracker: ITracker,
    val currencyUnit: CurrencyUnit,
    val employees: List<Employee>,
    val currentEmployee: Employee?
) : MaterialDialog(builder) {

    /**
     * Runs after the superclass has built the dialog, so the positive button that bindTo looks up
     * already exists.
     */
    init {
        (customView as ProductEditView).bindTo(this, tracker, employees, currentEmployee)
        // The price field is given the currency code after binding, so the first formatting uses
        // the dialog's currency.
        DialogHelper.initDialogWindow(this)
        (findViewById(R.id.dialog_price_input) as PriceEditText).setCurrencyFormat(currencyUnit.toCurrency().currencyCode)
    }

    override fun show() {
        super.show()
        // Records the screen on every call to show, not just the first.
        tracker.track(TrackerScreen.CreateProduct)
    }

    /**
     * Root view of the inflated layout; it stores no product data of its own and forwards each
     * edit to checkoutProductCreator.
     */
    class ProductEditView : LinearLayout {
        /**
         * Written only into the amount field; the creator does not get it through the text
         * watcher, because that watcher is attached later in bindTo.
         */
        private val initialQuantity = 1

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

        private lateinit var positiveButton: View
        /**
         * Both lateinit properties must be assigned before bindTo, or reading them throws
         * UninitializedPropertyAccessException.
         */
        lateinit var checkoutProductCreator: CheckoutProductCreator
        lateinit var searchTerm: String

        /**
         * Seeds the creator's name from the search term and shows the creator's resulting name. It
         * then attaches listeners that each update the creator first and then recompute the save
         * button from isValid().
         */
        fun bindTo(
            dialog: ProductAddDialog,
            tracker: ITracker,
            employees: List<Employee>,
            currentEmployee: Employee?
        ) {
            positiveButton = dialog.getActionButton(DialogAction.POSITIVE)
            checkoutProductCreator.changeName(searchTerm)
            findViewById<EditTextSearch>(R.id.dialog_product_input).setText(checkoutProductCreator.name)
            // Puts the cursor after the number of characters in the search term, so typing
            // continues where the search left off.
            findViewById<EditTextSearch>(R.id.dialog_product_input).setSelection(searchTerm.length)
            // Sets the initial save state, so a blank search term can start with save disabled.
            positiveButton.isEnabled = checkoutProductCreator.isValid()

            val amountInput = findViewById<QuantityEditText>(R.id.dialog_amount_input).apply {
                setQuantity(initialQuantity)
            }
            findViewById<EditTextSearch>(R.id.dialog_product_input)
                .searchTermListener = (object : EditTextSearch.OnSearchListener {
                    override fun onSearchTermChange(searchTerm: String) {
                        checkoutProductCreator.changeName(searchTerm)
                        positiveButton.isEnabled = checkoutProductCreator.isValid()
                    }

                    override fun onClear() {
                        // Clearing the field resets the name to an empty string instead of leaving
                        // the last typed term in the creator.
                        checkoutProductCreator.changeName("")
                        positiveButton.isEnabled = checkoutProductCreator.isValid()
                    }
                })
            // Set before the price listener is registered, so this starting text does not reach
            // the creator through that listener.
            findViewById<PriceEditText>(R.id.dialog_price_input).setText("0.0")
            findViewById<PriceEditText>(R.id.dialog_price_input).setOnPriceChangeListener { price: Price?, _: Boolean ->
                checkoutProductCreator.changePrice(price!!)
                positiveButton.isEnabled = checkoutProductCreator.isValid()
            }
            // The field shows the creator's quantity after the change rather than a value computed
            // here, so any limit applied by the creator is what the user sees.
            findViewById<ImageView>(R.id.dialog_minus_amount).setOnClickListener {
                checkoutProductCreator.decrementQuantity()
                amountInput.setQuantity(checkoutProductCreator.quantity)
                positiveButton.isEnabled = checkoutProductCreator.isValid()
            }
            findViewById<ImageView>(R.id.dialog_plus_amount).setOnClickListener {
                checkoutProductCreator.incrementQuantity()
                amountInput.setQuantity(checkoutProductCreator.quantity)
                positiveButton.isEnabled = checkoutProductCreator.isValid()
            }

            findViewById<QuantityEditText>(R.id.dialog_amount_input).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // No action necessary
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No action necessary
                }

                // An empty field disables save without touching the creator, so the creator keeps
                // its previous quantity. For example, deleting "3" leaves 3 stored but blocks
                // saving until digits are typed again.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val valid = s.toString().isNotEmpty()

                    if (valid) {
                        checkoutProductCreator.quantityFromString(s.toString())
                        positiveButton.isEnabled = checkoutProductCreator.isValid()
                    } else {
                        positiveButton.isEnabled = false
                    }
                }
            })

            setupProductEmployeeSpinner(tracker, employees, currentEmployee)
        }

        /**
         * The spinner is shown only when currentEmployee is non-null and found in the list.
         * Otherwise it is hidden and this view never sets an employee id.
         */
        fun setupProductEmployeeSpinner(
            tracker: ITracker,
            employees: List<Employee>,
            currentEmployee: Employee?
        ) {
            if (currentEmployee != null && employees.contains(currentEmployee)) {
                // Sorting ignores case, so "anna" comes before "Bob". Adapter positions follow
                // this sorted list, which lets a position index straight back into
                // sortedEmployees.
                val sortedEmployees = employees.sortedBy { it.name.lowercase() }
                val adapter = ArrayAdapter<String>(
                    context,
                    android.R.layout.simple_spinner_dropdown_item,
                    sortedEmployees.map { it.name }
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                findViewById<Spinner>(R.id.product_employee_add).adapter = adapter
                findViewById<Spinner>(R.id.product_employee_add).setSelection(sortedEmployees.indexOf(currentEmployee))
                // Returning false lets the spinner still handle the touch. A tap is counted once,
                // on ACTION_UP.
                findViewById<Spinner>(R.id.product_employee_add).setOnTouchListener { _, motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_UP -> {
                            tracker.track(TrackerEvents.AttributeProductSales.soldByTap)
                        }
                    }
                    false
                }
                findViewById<Spinner>(R.id.product_employee_add).onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // The change event is tracked only when an id is already held, so a
                            // selection made while no id is set is not counted as a change.
                            if (checkoutProductCreator.employeeId != null) {
                                tracker.track(TrackerEvents.AttributeProductSales.changeEmployee)
                            }
                            checkoutProductCreator.changeEmployeeId(sortedEmployees[position].id)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
            } else {
                findViewById<View>(R.id.product_employee_add).gone()
            }
        }
    }

    companion object {
        /**
         * Order matters: the creator and search term are placed on the view before the dialog is
         * constructed, because the dialog's init binds the view and reads them.
         */
        fun create(
            context: Context,
            tracker: ITracker,
            currencyUnit: CurrencyUnit,
            searchTerm: String,
            checkoutProductCreator: CheckoutProductCreator,
            actionSubmit: (CheckoutProduct) -> Unit,
            actionError: () -> Unit,
            employees: List<Employee>,
            currentEmployee: Employee?
        ): ProductAddDialog {
            val dialogLayout =
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.dialog_product_add,
                    null,
                    false
                ) as ProductEditView

            dialogLayout.checkoutProductCreator = checkoutProductCreator
            dialogLayout.searchTerm = searchTerm
            val dialogBuilder = MaterialDialog.Builder(context)
                .title(lib.com.ralmedor.connect.R.string.create_product)
                .customView(dialogLayout, true)
                .positiveText(lib.com.ralmedor.connect.R.string.save)
                .positiveColorRes(2131099684)
                .negativeText(lib.com.ralmedor.connect.R.string.cancel)
                .negativeColorRes(2131099684)
                .autoDismiss(true)
                .onPositive { dialog, action ->
                    submitProduct(
                        checkoutProductCreator,
                        actionSubmit,
                        actionError,
                        dialog,
                        action
                    )
                }

            return ProductAddDialog(
                dialogBuilder, tracker,
                currencyUnit, employees, currentEmployee
            )
        }

        /**
         * Only an IllegalStateException is caught, whether it comes from create() or from
         * actionSubmit. Other exceptions propagate, and in the caught case this method leaves the
         * dialog open.
         */
        private fun submitProduct(
            checkoutProductCreator: CheckoutProductCreator,
            actionSubmit: (CheckoutProduct) -> Unit,
            actionError: () -> Unit,
            dialog: MaterialDialog,
            action: DialogAction
        ) {
            try {
                val product = checkoutProductCreator.create()
                actionSubmit(product)

                // Reached only when both creating and submitting finish without an exception.
                dialog.dismiss()
            } catch (e: IllegalStateException) {
                actionError()
            }
        }
    }
}
