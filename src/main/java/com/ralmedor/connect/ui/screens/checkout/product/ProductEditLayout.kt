/*
 * Edits a single checkout product line and hands the result to the screen's presenter to save or
 * delete. On inflation the bundled product is copied into a CheckoutProductCreator, which then
 * holds the working values. Each child block gets the current values plus callbacks that write
 * changes back into that creator, and price, quantity and discount changes redraw the totals
 * through refreshPrices. Discount and employee interactions are reported to the tracker. Injection
 * in init must finish before onFinishInflate reads the bundler.
 */
package com.ralmedor.connect.ui.screens.checkout.product

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerProductEditScreen
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemDiscountLayout
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemEditNameLayout
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemEmployeePickerLayout
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemUnitPriceAndQuantLayout
import com.ralmedor.connect.ui.screens.product.CheckoutProductCreator
import com.ralmedor.connect.ui.screens.product.ProductAndVoucherPricingUtils
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.SoftKeyboardUtils.hideSoftKeyboard
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.DaggerService
import com.ralmedor.core.view.PresentedRelativeLayout

import javax.inject.Inject

class ProductEditLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        PresentedRelativeLayout<ProductEditScreen.Presenter>(context, attrs) {

    @Inject lateinit var avatarInteractor: AvatarInteractor

    @Inject lateinit var instanceBundler: InstanceBundlerProductEditScreen

    @Inject lateinit var tracker: ITracker

    private lateinit var checkoutProductCreator: CheckoutProductCreator

    init {
        // Injection runs here so that the lateinit fields are set before onFinishInflate reads
        // instanceBundler.
        val daggerComponent = DaggerService.getDaggerComponent(context) as ProductEditScreen.Component
        daggerComponent.inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        this.checkoutProductCreator = CheckoutProductCreator(instanceBundler.currencyUnit)
        // The bundled checkoutProduct must be non-null by inflation, or each !! throws. Its fields
        // are copied one by one, so edits land in the creator and not in the bundled product.
        checkoutProductCreator.changeId(instanceBundler.checkoutProduct!!.id)
        checkoutProductCreator.changeName(instanceBundler.checkoutProduct!!.name)
        checkoutProductCreator.changeDiscount(instanceBundler.checkoutProduct!!.discount)
        checkoutProductCreator.changePrice(instanceBundler.checkoutProduct!!.price)
        checkoutProductCreator.changeInventory(instanceBundler.checkoutProduct!!.inventory)
        checkoutProductCreator.changeQuantity(instanceBundler.checkoutProduct!!.quantity)
        checkoutProductCreator.changeEmployeeId(instanceBundler.checkoutProduct!!.employeeId)

        // Totals are drawn once from the copied values, before any block calls back.
        refreshPrices()

        val nameBlock = findViewById<CheckoutItemEditNameLayout>(R.id.checkout_item_name_edit_block)
        nameBlock.setValue(instanceBundler.checkoutProduct?.name)

        val unitPriceAndQuantBlock =
                findViewById<CheckoutItemUnitPriceAndQuantLayout>(R.id.unit_price_and_quant_block)

        unitPriceAndQuantBlock.setValue(checkoutProductCreator.price,
                checkoutProductCreator.quantity,
                checkoutProductCreator.inventory, {
            // The first lambda receives quantity changes. The second, trailing lambda receives
            // price changes.
            checkoutProductCreator.changeQuantity(it)

            // Inventory colour is only updated when the product tracks stock
            val inventory = checkoutProductCreator.inventory
            if (inventory != null) {
                val inventoryCount = inventory.toInt()
                // The quantity fits the stock when it is within the inventory count and that count
                // is at least 1. With inventory 5 and quantity 3 the first colour is used. With
                // quantity 6, or with inventory 0, the other colour is used.
                if (it <= inventoryCount && inventoryCount >= 1) {
                    findViewById<TextView>(R.id.item_inventory).setTextColor(ContextCompat.getColor(context, 2131099819))
                } else {
                    findViewById<TextView>(R.id.item_inventory).setTextColor(ContextCompat.getColor(context, 2131099753))
                }
            }
            refreshPrices()
        }) {
            // New unit prices go into the creator before the totals are redrawn.
            checkoutProductCreator.changePrice(it)
            refreshPrices()
        }

        val discountBlock = findViewById<CheckoutItemDiscountLayout>(R.id.item_discount_block)

        discountBlock.setValue(checkoutProductCreator.discount) {
            // The old discount is read from the creator before changeDiscount runs, so this
            // comparison depends on that order. Going from 10 to 0 tracks clearDiscount, 10 to 15
            // tracks updateProduct("15"), and an unchanged value tracks nothing.
            if (it == 0 && checkoutProductCreator.discount > 0 ) {
                tracker.track(TrackerEvents.AttributeProductSales.clearDiscount)
            } else if (checkoutProductCreator.discount != it) {
                tracker.track(TrackerEvents.AttributeProductSales.updateProduct(it.toString()))
            }
            checkoutProductCreator.changeDiscount(it)
            refreshPrices()
        }

        val employeeBlock = findViewById<CheckoutItemEmployeePickerLayout>(R.id.unit_employee_picker_block)
        employeeBlock.setValue(
                {
                    // The first lambda only tracks taps on the sold-by control. The later lambda
                    // tracks the change and stores the chosen employee's id in the creator.
                    tracker.track(TrackerEvents.AttributeProductSales.soldByTap)
                }, instanceBundler.employees,
                instanceBundler.currentEmployee,
                {
                    tracker.track(TrackerEvents.AttributeProductSales.changeEmployee)
                    checkoutProductCreator.changeEmployeeId(it.id)
                }, tracker, avatarInteractor)

        // Method references are used for the listeners, so the View argument goes unused.
        findViewById<TextView>(R.id.save_changes).setOnClickListener(::onSaveClick)

        findViewById<com.ralmedor.connect.ui.views.widget.TextView>(R.id.remove_product).setOnClickListener(::onRemoveClick)
    }

    private fun onSaveClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        // The keyboard is hidden before the presenter acts on the creator's current state.
        hideSoftKeyboard(this)
        presenter.saveProduct(checkoutProductCreator)
    }

    private fun onRemoveClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        hideSoftKeyboard(this)
        presenter.deleteProduct()
    }

    private fun refreshPrices() {
        // With quantity 2 the line reads "2 x " followed by the formatted unit price. The total
        // combines price, quantity and discount.
        findViewById<TextView>(R.id.unit_price).text = "${checkoutProductCreator.quantity} x ${ProductAndVoucherPricingUtils.getFormattedPrice(checkoutProductCreator.price)}"
        findViewById<TextView>(R.id.product_total).text =
                ProductAndVoucherPricingUtils.getFormattedTotalPrice(checkoutProductCreator.price, checkoutProductCreator.quantity, checkoutProductCreator.discount)

        findViewById<View>(R.id.discount_container).visibleIf(checkoutProductCreator.discount > 0)

        // The discount rows appear only when the discount is positive. The title is formatted with
        // the discount percentage, and the amount is computed from price, quantity and discount.
        if (checkoutProductCreator.discount > 0) {
            findViewById<View>(R.id.discount_container).visible()
            findViewById<TextView>(R.id.discount_title).text =
                    context.getString(lib.com.ralmedor.connect.R.string.checkout_product_edit_discount_percentage, checkoutProductCreator.discount)
            findViewById<TextView>(R.id.discount_amount).text =
                    ProductAndVoucherPricingUtils.getFormattedDiscountPrice(checkoutProductCreator.price, checkoutProductCreator.quantity, checkoutProductCreator.discount)
        } else {
            findViewById<View>(R.id.discount_container).gone()
        }
    }
}
