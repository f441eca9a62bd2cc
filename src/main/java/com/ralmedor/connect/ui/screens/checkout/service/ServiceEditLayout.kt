/*
 * Renders and edits one service line of a checkout. It reads and writes the injected
 * InstanceBundlerServiceEditScreen directly. The discount and price blocks report user changes
 * through callbacks that store the new value in the bundler and call refreshViews, which
 * recomputes the unit price, total, discount row and save button from the bundler. Save hides the
 * keyboard and asks ServiceEditScreen.Presenter to publish that bundler.
 */
package com.ralmedor.connect.ui.screens.checkout.service

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerServiceEditScreen
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemDiscountLayout
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemEditNameLayout
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemUnitPriceAndQuantLayout
import com.ralmedor.connect.ui.screens.product.ProductAndVoucherPricingUtils
import com.ralmedor.connect.ui.util.disable
import com.ralmedor.connect.ui.util.enable
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.SoftKeyboardUtils.hideSoftKeyboard
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.DaggerService
import com.ralmedor.core.view.PresentedRelativeLayout

import javax.inject.Inject

class ServiceEditLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PresentedRelativeLayout<ServiceEditScreen.Presenter>(context, attrs) {

    /**
     * Fixed at one, so every total and discount amount shown here is computed for a single unit.
     */
    private val quantity: Int = 1

    /**
     * Injection runs in init, so tracker and instanceBundler are set before onFinishInflate and
     * refreshViews read them.
     */
    init {
        DaggerService.getDaggerComponent<ServiceEditScreen.Component>(context).inject(this)
    }

    @Inject lateinit var tracker: ITracker

    @Inject lateinit var instanceBundler: InstanceBundlerServiceEditScreen

    fun refreshViews() {
        // Save is enabled only when the appointment name contains a non-whitespace character. A
        // name made only of spaces leaves it disabled.
        if (instanceBundler.appointmentName.isNotEmpty() && instanceBundler.appointmentName.isNotBlank()) findViewById<View>(R.id.save_changes).enable() else findViewById<View>(R.id.save_changes).disable()

        findViewById<TextView>(R.id.unit_price).text = ProductAndVoucherPricingUtils.getFormattedPrice(instanceBundler.price)
        findViewById<TextView>(R.id.service_total).text = ProductAndVoucherPricingUtils.getFormattedTotalPrice(instanceBundler.price, quantity, instanceBundler.discount)

        // With a discount of 15, the container is shown, the title is formatted with 15, and the
        // amount comes from the price, one unit and 15. A discount of 0 or less hides the
        // container.
        findViewById<View>(R.id.discount_container).visibleIf(instanceBundler.discount > 0)
        if (instanceBundler.discount > 0) {
            findViewById<View>(R.id.discount_container).visible()
            findViewById<TextView>(R.id.discount_title).text = context.getString(lib.com.ralmedor.connect.R.string.checkout_product_edit_discount_percentage, instanceBundler.discount)
            findViewById<TextView>(R.id.discount_amount).text = ProductAndVoucherPricingUtils.getFormattedDiscountPrice(instanceBundler.price, quantity, instanceBundler.discount)
        } else {
            findViewById<View>(R.id.discount_container).gone()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Runs only after inflation, because the child views looked up by id exist only then.
        refreshViews()

        (findViewById<View>(R.id.checkout_item_name_edit_block) as CheckoutItemEditNameLayout)
                .setValue(instanceBundler.appt?.name)

        (findViewById<View>(R.id.item_discount_block) as CheckoutItemDiscountLayout)
                .setValue(if (instanceBundler.prepaid) -1 else instanceBundler.discount) {
                    // Zero is matched first, so choosing 0 while the discount is already 0 still
                    // tracks a clear event. A value equal to the current discount tracks and
                    // stores nothing. Any other value is tracked as a string and stored. Every
                    // case refreshes the views.
                    when (it) {
                        0 -> {
                            if (instanceBundler.isPackageAppt) {
                                tracker.track(TrackerEvents.PackageLine.clearDiscount)
                            } else {
                                tracker.track(TrackerEvents.ServiceLine.clearDiscount)
                            }
                            instanceBundler.discount = 0
                        }
                        instanceBundler.discount -> {
                        }
                        else -> {
                            if (instanceBundler.isPackageAppt) {
                                tracker.track(TrackerEvents.PackageLine.updatePackage(it.toString()))
                            } else {
                                tracker.track(TrackerEvents.ServiceLine.updateService(it.toString()))
                            }
                            instanceBundler.discount = it
                        }
                    }
                    refreshViews()
                }

        (findViewById<View>(R.id.unit_price_and_quant_block) as CheckoutItemUnitPriceAndQuantLayout)
                .setValue(instanceBundler.price, null, null, NoOpQuantityListener) {
                    instanceBundler.price = it
                    refreshViews()
                }

        findViewById<TextView>(R.id.save_changes).setOnClickListener {
            // Hides the keyboard before the presenter publishes and leaves the screen.
            hideSoftKeyboard(this)
            presenter.saveService()
        }
    }
}
