/*
 * Shows products in a RecyclerView, each with its name, a price formatted with the currency in
 * front, and a stock badge whose background depends on the inventory level. Assigning products
 * triggers a full rebind. One PriceFormatter is created per adapter and shared by every holder.
 * Tapping a row passes the product bound to it to the constructor callback.
 */
package com.ralmedor.connect.ui.adapters.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.data.storage.entities.Product
import com.ralmedor.connect.databinding.ProductListItemBinding
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import lib.com.ralmedor.connect.R

@StabilityInferred(parameters = 0)
class ProductListAdapter(
    private val context: Context,
    private val actionOnProductClick: (Product) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter calls notifyDataSetChanged on every assignment, even when the same list is
     * assigned again.
     */
    var products = emptyList<Product>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The formatter is built once here and passed into each holder instead of being created per
     * row.
     */
    private val priceFormatter = PriceFormatter()

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentProduct = products[position]
        // This cast holds because onCreateViewHolder only ever creates a ProductViewHolder.
        val productViewHolder = holder as ProductViewHolder
        productViewHolder.bindProduct(currentProduct)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemProductBinding = ProductListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ProductViewHolder(
            itemProductBinding,
            actionOnProductClick = actionOnProductClick,
            priceFormatter = priceFormatter
        )
    }

    companion object

    /**
     * The TextView parameters default to views from the binding, so onCreateViewHolder passes only
     * the binding, the callback and the formatter.
     */
    @StabilityInferred(parameters = 0)
    class ProductViewHolder(
        private val binding: ProductListItemBinding,
        private val productName: TextView = binding.productListItemName,
        private val productPrice: TextView = binding.productListItemPrice,
        private val productStock: TextView = binding.productStockIndicator,
        private val actionOnProductClick: (product: Product) -> Unit,
        private val priceFormatter: PriceFormatter
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindProduct(currentProduct: Product) {
            // The listener is replaced on each bind, so a recycled holder reports its current
            // product.
            binding.root.setOnClickListener {
                actionOnProductClick.invoke(currentProduct)
            }

            productName.text = currentProduct.name
            productPrice.text = priceFormatter.formatWithCurrencyInFront(currentProduct.price, true)

            productStock.setBackgroundResource(stockIndicatorBackground(currentProduct.inventory))
            // An unknown inventory shows "?" and, through stockIndicatorBackground, still gets the
            // normal background.
            if (currentProduct.inventory == null) {
                productStock.text = "?"
            } else {
                productStock.text = currentProduct.inventory.toString()
            }
            // This is called on every bind, so the badge is visible for all products whatever
            // state the layout or an earlier bind left it in.
            productStock.visible()
        }

        /**
         * Stock that is null or above 5 gets the normal background, 1 to 5 gets warning, and 0 or
         * below gets critical. For example, 6 is normal, 3 is warning, and 0 or -2 is critical.
         */
        private fun stockIndicatorBackground(stock: Int?): Int {
            return if (stock == null || stock > 5) {
                R.drawable.background_stock_indicator_normal
            } else {
                if (stock > 0) {
                    R.drawable.background_stock_indicator_warning
                } else {
                    R.drawable.background_stock_indicator_critical
                }
            }
        }
    }
}
