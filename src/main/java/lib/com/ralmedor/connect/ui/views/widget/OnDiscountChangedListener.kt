/*
 * Callback contract that receives a new integer discount value.
 */
package lib.com.ralmedor.connect.ui.views.widget

interface OnDiscountChangedListener {

    fun onChangeDiscount(discount: Int)
}
