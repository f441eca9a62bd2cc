/*
 * Checkout row for one appointment. setAppointmentData fills the name, the price and the SKU
 * lines, and the listener setters report the stored appointment id back to callers. Child views
 * are looked up by id on each call, so they must already be present in this layout before any
 * method runs.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import java.text.DecimalFormat

class CheckoutAppointmentItem : RelativeLayout {
  
  interface OnCheckChangedListener {
    fun onCheckChanged(apptId: Long, checked: Boolean)
  }
  
  interface OnEditPriceListener {
    fun onEditPrice(apptId: Long)
  }
  
  var priceFormatter: PriceFormatter = PriceFormatter(DecimalFormat())

  /**
   * Holds -1 until setAppointmentData runs, so a listener fired before then reports -1.
   */
  var appointmentId: Long = -1
    private set
  
  constructor(context: Context) : super(context)
  
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
      defStyleAttr)

  
  fun setAppointmentData(apptId: Long, name: String, price: Price, skus: List<String>, discount: Int) {
    this.appointmentId = apptId
    
    findViewById<TextView>(R.id.checkout_appt_item_name).text = name
    // With a positive discount, the main price shows calcDiscountedPrice(price, 1, discount) and
    // the second view shows the undiscounted price struck through. A discount of zero or less
    // shows the plain price and hides the second view.
    if (discount > 0) {
      findViewById<TextView>(R.id.checkout_appt_item_price).text = priceFormatter.formatWithCurrencyInFront(
          CheckoutPaymentsCalculator.calcDiscountedPrice(price, 1, discount), false,
          price.currencyUnit
      )
      findViewById<View>(R.id.checkout_appt_item_discounted_price).visible()
      findViewById<TextView>(R.id.checkout_appt_item_discounted_price).text = priceFormatter.formatWithCurrencyInFront(
          price, false, price.currencyUnit
      )
      // ORs in the strike-through flag and keeps the existing paint flags. The else branch hides
      // this view but leaves the flag as it is.
      findViewById<TextView>(R.id.checkout_appt_item_discounted_price).paintFlags = findViewById<TextView>(R.id.checkout_appt_item_discounted_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
    else {
      findViewById<TextView>(R.id.checkout_appt_item_price).text = priceFormatter.formatWithCurrencyInFront(
          price, false, price.currencyUnit
      )
      findViewById<View>(R.id.checkout_appt_item_discounted_price).gone()
    }
    
    // Clearing first makes a repeated call replace the SKU lines instead of appending to them.
    findViewById<LinearLayout>(R.id.checkout_appt_item_skus).removeAllViews()

    skus.forEach { skuStr ->
      val skuTextView = View.inflate(context, R.layout.checkout_sku_item, null) as TextView
      skuTextView.text = skuStr
      findViewById<LinearLayout>(R.id.checkout_appt_item_skus).addView(skuTextView)
    }
  }
  
  fun setChecked(checked: Boolean) {
    findViewById<CheckBox>(R.id.checkout_check).isChecked = checked
  }
  
  /**
   * The stored appointmentId is read when the check changes, so the callback reports the latest
   * bound id. A null listener leaves a handler installed that does nothing.
   */
  fun setOnCheckedChangeListener(onCheckChangedListener: OnCheckChangedListener?) {
    findViewById<CheckBox>(R.id.checkout_check).setOnCheckedChangeListener { button, isChecked ->
      onCheckChangedListener?.onCheckChanged(appointmentId, isChecked)
    }
  }
  
  /**
   * Taps on the price text and on the whole container both trigger the same edit-price callback.
   */
  fun setOnEditPriceListener(onEditPriceListener: OnEditPriceListener?) {
    findViewById<TextView>(R.id.checkout_appt_item_price).setOnClickListener {
      onEditPriceListener?.onEditPrice(appointmentId)
    }
    
    findViewById<CheckoutAppointmentItem>(R.id.checkout_appt_item_container).setOnClickListener {
      onEditPriceListener?.onEditPrice(appointmentId)
    }
  }
}
