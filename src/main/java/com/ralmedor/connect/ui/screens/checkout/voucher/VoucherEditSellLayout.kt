/*
 * Builds an editable form for a voucher being sold at checkout, with all edits held in a single
 * working CheckoutVoucher seeded from the injected instance bundler. On inflation it wires child
 * editor blocks whose callbacks write to that object and then call refreshViews, so the totals,
 * discount row and save button track the latest edits. Dependencies are injected in the init
 * block, before onFinishInflate reads instanceBundler. Saving hands the working voucher to the
 * presenter; removing asks the presenter to delete without passing it.
 */
package com.ralmedor.connect.ui.screens.checkout.voucher

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerVoucherEditSellScreen
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.internal.CheckoutVoucher
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemDiscountLayout
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemEditNameLayout
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemEmployeePickerLayout
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemUnitPriceAndQuantLayout
import com.ralmedor.connect.ui.screens.product.ProductAndVoucherPricingUtils
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.util.disable
import com.ralmedor.connect.ui.util.enable
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.DaggerService
import com.ralmedor.core.view.PresentedRelativeLayout
import javax.inject.Inject

class VoucherEditSellLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PresentedRelativeLayout<VoucherEditSellScreen.Presenter>(context, attrs) {

    @Inject
    lateinit var instanceBundler: InstanceBundlerVoucherEditSellScreen

    @Inject
    lateinit var avatarInteractor: AvatarInteractor

    @Inject
    lateinit var tracker: ITracker

    /**
     * Working copy built in onFinishInflate; refreshViews and the save handler read it, so they
     * must not run before inflation finishes or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var checkoutVoucher: CheckoutVoucher

    init {
        // Injection runs in the constructor so the lateinit dependencies are set before the
        // framework calls onFinishInflate.
        DaggerService.getDaggerComponent<VoucherEditSellScreen.Component>(context).inject(this)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSaveClicked(view: View) {
        SoftKeyboardUtils.hideSoftKeyboard(this)
        // Passes the same mutable object the editor callbacks have been updating, so the saved
        // voucher carries every edit made so far.
        presenter.saveVoucher(checkoutVoucher)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onRemoveClicked(view: View) {
        SoftKeyboardUtils.hideSoftKeyboard(this)
        presenter.deleteVoucher()
    }

    fun refreshViews() {
        // Save is enabled only for a positive price amount and a name with at least one
        // non-whitespace character; for example a name of two spaces is not empty but is blank, so
        // save stays disabled.
        if (checkoutVoucher.price.amount > 0 &&
            checkoutVoucher.name.isNotEmpty() &&
            !checkoutVoucher.name.isBlank()
        ) {
            findViewById<View>(R.id.save_changes).enable()
        } else {
            findViewById<View>(R.id.save_changes).disable()
        }

        // Shows quantity times unit price, so quantity 2 renders as "2 x " followed by the
        // formatted unit price.
        findViewById<TextView>(R.id.unit_price).text =
            "${checkoutVoucher.quantity} x ${ProductAndVoucherPricingUtils.getFormattedPrice(checkoutVoucher.price)}"

        findViewById<TextView>(R.id.voucher_total).text =
            ProductAndVoucherPricingUtils.getFormattedTotalPrice(
                price = checkoutVoucher.price,
                quantity = checkoutVoucher.quantity,
                discount = checkoutVoucher.discount
            )

        findViewById<View>(R.id.discount_container).visibleIf(
            checkoutVoucher.discount > 0
        )
        // The discount row appears only for a positive discount, with the title filled from the
        // discount percentage string and the amount computed from price, quantity and discount
        // together.
        if (checkoutVoucher.discount > 0) {
            findViewById<View>(R.id.discount_container).visible()
            findViewById<TextView>(R.id.discount_title).text =
                context.getString(
                    lib.com.ralmedor.connect.R.string.checkout_product_edit_discount_percentage,
                    checkoutVoucher.discount
                )
            findViewById<TextView>(R.id.discount_amount).text =
                ProductAndVoucherPricingUtils.getFormattedDiscountPrice(
                    checkoutVoucher.price,
                    checkoutVoucher.quantity,
                    checkoutVoucher.discount
                )
        } else {
            findViewById<View>(R.id.discount_container).gone()
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Each field falls back when the bundler holds no voucher: id -1, empty name, zero price
        // and original price in the bundler's currency, quantity 1 and discount 0, with the
        // employee taken from the current employee or 0. A new voucher therefore opens with save
        // disabled until a name and price are entered.
        checkoutVoucher = CheckoutVoucher(
            id = instanceBundler.checkoutVoucher?.id ?: -1,
            name = instanceBundler.checkoutVoucher?.name ?: "",
            price = instanceBundler.checkoutVoucher?.price ?: Price.zero(instanceBundler.currencyUnit),
            originalPrice = instanceBundler.checkoutVoucher?.originalPrice ?: Price.zero(instanceBundler.currencyUnit),
            quantity = instanceBundler.checkoutVoucher?.quantity ?: 1,
            employeeId = instanceBundler.currentEmployee?.id ?: 0,
            discount = instanceBundler.checkoutVoucher?.discount ?: 0
        )

        refreshViews()
        // The remove option is shown only when the bundler flags that an existing voucher is being
        // edited.
        findViewById<View>(R.id.remove_voucher_container).visibleIf(instanceBundler.isEditingVoucher)

        findViewById<CheckoutItemEditNameLayout>(R.id.checkout_item_name_edit_block).setValue(
            itemName = checkoutVoucher.name,
            itemUpdate = { name: String ->
                checkoutVoucher.name = name
                refreshViews()
            }
        )

        findViewById<CheckoutItemUnitPriceAndQuantLayout>(R.id.unit_price_and_quant_block).setValue(
            price = checkoutVoucher.price,
            quantity = checkoutVoucher.quantity,
            inventory = checkoutVoucher.inventory,
            priceUpdate = { price ->
                checkoutVoucher.price = price
                refreshViews()
            },
            quantityUpdate = { quant ->
                checkoutVoucher.quantity = quant
                // Highlight the inventory when the quantity exceeds the available stock
                checkoutVoucher.inventory?.let {
                    // Applies only when the voucher has a known inventory; the first colour marks
                    // a shortfall, as with inventory 3 and quantity 4, or any quantity against
                    // inventory 0, and otherwise the second colour is used.
                    if (quant > it || it < 1) {
                        findViewById<TextView>(R.id.item_inventory).setTextColor(ContextCompat.getColor(context, 2131099753))
                    } else {
                        findViewById<TextView>(R.id.item_inventory).setTextColor(ContextCompat.getColor(context, 2131099819))
                    }
                }
                refreshViews()
            }
        )

        findViewById<CheckoutItemDiscountLayout>(R.id.item_discount_block).setValue(
            discount = checkoutVoucher.discount,
            onDiscountChanged = { discount ->
                when {
                    // Tracking compares against the old discount before it is overwritten: 15 to 0
                    // tracks clearDiscount, 15 to 20 tracks updateVoucher("20"), and an unchanged
                    // value tracks nothing.
                    discount == 0 && checkoutVoucher.discount > 0 ->
                        tracker.track(TrackerEvents.AttributeVoucherSales.clearDiscount)
                    checkoutVoucher.discount != discount ->
                        tracker.track(TrackerEvents.AttributeVoucherSales.updateVoucher(discount.toString()))
                }
                checkoutVoucher.discount = discount
                refreshViews()
            }
        )

        // Choosing an employee only records employeeId and skips refreshViews, because nothing
        // refreshViews renders depends on the employee.
        findViewById<CheckoutItemEmployeePickerLayout>(R.id.unit_employee_picker_block).setValue(
            soldByTapTrackingAction = {
                tracker.track(TrackerEvents.AttributeVoucherSales.soldByTap)
            },
            employeeList = instanceBundler.employees,
            employee = instanceBundler.currentEmployee,
            updateEmployee = { employee ->
                tracker.track(TrackerEvents.AttributeVoucherSales.changeEmployee)
                checkoutVoucher.employeeId = employee.id
            },
            tracker = tracker,
            avatarInteractor = avatarInteractor
        )

        // Listeners set in code forward to the public click handlers, passing the clicked view,
        // which those handlers ignore.
        findViewById<TextView>(R.id.save_changes).setOnClickListener {
            onSaveClicked(it)
        }
        findViewById<com.ralmedor.connect.ui.views.widget.TextView>(R.id.remove_voucher).setOnClickListener {
            onRemoveClicked(it)
        }
    }
}
