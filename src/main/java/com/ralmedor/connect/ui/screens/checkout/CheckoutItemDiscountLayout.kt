/*
 * Shows one checkout item's discount as either an editable control or a disabled placeholder,
 * chosen by the value passed to setValue. The binding is created when inflation finishes, so
 * setValue works only after that.
 */
package com.ralmedor.connect.ui.screens.checkout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred

import com.ralmedor.connect.databinding.ProductVoucherDiscountEditBlockBinding
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible

@StabilityInferred(parameters = 0)
class CheckoutItemDiscountLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    /**
     * Wraps the caller's lambda as a function object that forwards each changed discount
     * unchanged.
     */
    internal class DiscountChangeListener(private val discountChanged: (discount: Int) -> Unit) :
        (Int) -> Unit {
        override fun invoke(discount: Int) {
            discountChanged.invoke(discount)
        }

    }

    private lateinit var binding: ProductVoucherDiscountEditBlockBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ProductVoucherDiscountEditBlockBinding.bind(this)
    }

    fun setValue(
        discount: Int,
        onDiscountChanged: (discount: Int) -> Unit
    ) {
        binding.itemDiscount.textSize(16)
        // A negative discount, such as -1, hides the editor and shows the disabled view. Zero or
        // more, such as 15, shows the editor holding that value and attaches the change listener.
        if (discount < 0) {
            binding.itemDiscountDisabled.visible()
            binding.itemDiscount.gone()
        } else {
            binding.itemDiscountDisabled.gone()
            binding.itemDiscount.visible()
            binding.itemDiscount.setDiscount(discount)
            binding.itemDiscount.setOnDiscountChangedListener(
                DiscountChangeListener(onDiscountChanged)
            )
        }
    }
}
