/*
 * A compound view that shows an item's unit price, an editable quantity with minus and plus
 * buttons, and an optional stock count. Its child views are bound in onFinishInflate, and setValue
 * must be called after that to fill them and wire the listeners. The view keeps its own quantity
 * counter, which the buttons change and report through quantityUpdate. Price edits go straight to
 * priceUpdate.
 */
package com.ralmedor.connect.ui.screens.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.databinding.ProductVoucherUnitAndQuantEditBlockBinding
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import lib.com.ralmedor.connect.R

class CheckoutItemUnitPriceAndQuantLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Assigned only in onFinishInflate, so calling setValue before inflation finishes would fail
     * on the uninitialized lateinit property.
     */
    lateinit var binding: ProductVoucherUnitAndQuantEditBlockBinding
    /**
     * Local counter that the button listeners read and change; it starts at 0 until setValue runs.
     */
    private var quantity: Int = 0

    public override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ProductVoucherUnitAndQuantEditBlockBinding.bind(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setValue(
        price: Price,
        quantity: Int?,
        inventory: Int?,
        quantityUpdate: (Int) -> Unit,
        priceUpdate: (Price) -> Unit,
    ) {
        // A null quantity is counted as 0, so a first increase gives 1; the quantity text is
        // written only when a non-null quantity was passed.
        if(quantity == null) {
            this.quantity = 0
        } else {
            this.quantity = quantity
        }
        binding.itemPrice.textSize(16)
        binding.itemPrice.setCurrencyFormat(price.currencyUnit.toCurrency().currencyCode)
        binding.itemPrice.displayPrice(price)
        quantity?.let { binding.itemQuantity.setText(this.quantity.toString())}
        inventory?.let {
            // The first color is used when the requested quantity exceeds stock or stock is below
            // 1, and the second color otherwise. For example, quantity 3 with inventory 2 takes
            // the first color, and quantity 2 with inventory 2 takes the second.
            if (this.quantity > inventory || inventory < 1) {
                binding.itemInventory.setTextColor(ContextCompat.getColor(context, 2131099753))
            } else {
                binding.itemInventory.setTextColor(ContextCompat.getColor(context, 2131099819))
            }
        }

        if(inventory != null) {
            binding.itemInventory.visible()
            binding.itemInventory.text = context.getString(R.string.checkout_product_edit_stock, inventory)
        } else {
            binding.itemInventory.gone()
        }
        binding.itemPrice.setOnPriceChangeListener { sum, fromUser -> priceUpdate(sum) }
        // Decreasing never goes below 1, and a counter at 0 stays 0. The callback and text update
        // still run on every click, even when the value did not change.
        binding.decreaseQuantity.setOnClickListener {
            if(this.quantity > 1) {
                this.quantity--
            }
            quantityUpdate(this.quantity)
            binding.itemQuantity.setText(this.quantity.toString())
        }
        binding.increaseQuantity.setOnClickListener {
            // Increasing has no upper limit and does not compare the new value with inventory.
            this.quantity++
            quantityUpdate(this.quantity)
            binding.itemQuantity.setText(this.quantity.toString())
        }
    }

}
