/*
 * Row view for one checkout line: title, price, optional quantity, details, seller and
 * struck-through original price, plus a remove icon. Child views are bound in onFinishInflate, so
 * the setters that touch labels need inflation to have finished. Remove-icon clicks reach
 * onClickRemove through the binding and are passed to the remove listener. Price clicks go through
 * onPriceClicked to the price listener, with boundItem, which is this view itself.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmedor.connect.R;
import com.ralmedor.connect.data.storage.entities.Employee;

public class RemovableCheckoutItem extends RelativeLayout {
    public OnRemoveClickListener removeListener;
    public OnPriceClickListener priceListener;

    /**
     * Set to this view in onFinishInflate; the price listener receives it.
     */
    public RemovableCheckoutItem boundItem;

    @BindView(R.id.checkout_removable_item_title)
    android.widget.TextView titleLabel;
    @BindView(R.id.checkout_removable_item_quantity)
    android.widget.TextView quantityLabel;
    @BindView(R.id.checkout_removable_item_price)
    android.widget.TextView priceLabel;
    @BindView(R.id.checkout_removable_item_x)
    View removeIcon;
    @BindView(R.id.checkout_removable_item_details)
    TextView detailsLabel;
    @BindView(R.id.checkout_removable_item_product_employee)
    TextView employee;
    @BindView(R.id.checkout_removable_item_original_price)
    TextView preDiscountPrice;

    public RemovableCheckoutItem(Context context) {
      super(context);
    }

    public RemovableCheckoutItem(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public RemovableCheckoutItem(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
    }

  /**
   * Attached only while a price listener is set, by onFinishInflate or setOnPriceListener.
   */
  private void onPriceClicked(View view) {
    priceListener.onPrice(boundItem);
  }

  /**
   * Hides the quantity, details and seller labels together; setQuantity, setDetailsText and
   * showProductEmployeeContainer make them visible again one by one.
   */
  public void hideDetailsText() {
    quantityLabel.setVisibility(View.GONE);
    detailsLabel.setVisibility(View.GONE);
    employee.setVisibility(GONE);
  }

  public void hideDiscountContainer() {
    preDiscountPrice.setVisibility(GONE);
  }

  public void hideProductEmployeeContainer() {
    employee.setVisibility(GONE);
  }

  @OnClick(R.id.checkout_removable_item_x)
    public void onClickRemove() {
        if (this.removeListener != null) {
            removeListener.onRemove(this);
        }

    }

  @Override public void onFinishInflate() {
    super.onFinishInflate();
    // Binding fills the annotated fields, so they stay null until this point.
    ButterKnife.bind(this);
    boundItem = this;
    // The price click handler is attached here if a listener was set before inflation finished. A
    // later setOnPriceListener attaches or clears the handler itself.
    if (this.priceListener != null) {
      this.priceLabel.setOnClickListener(this::onPriceClicked);
    }
  }

  public void setDetailsText(@StringRes int detailsText) {
    final CharSequence localizedString = getContext().getString(detailsText);
    setDetailsText(localizedString);
  }

  /**
   * The quantity and seller labels keep their own colours.
   */
  public void setLabelColor(@ColorInt int color) {
    titleLabel.setTextColor(color);
    priceLabel.setTextColor(color);
    detailsLabel.setTextColor(color);
  }

  public void setOnPriceListener(OnPriceClickListener listener) {
    this.priceListener = listener;
    // Before inflation priceLabel is still null, so only the field is stored and onFinishInflate
    // attaches the handler later.
    if (this.priceLabel != null) {
      this.priceLabel.setOnClickListener(listener != null ? this::onPriceClicked : null);
    }
  }

  public void setOnRemoveListener(OnRemoveClickListener listener) {
        this.removeListener = listener;
    }

  public CharSequence getPriceText() {
    return priceLabel.getText();
  }

  public CharSequence getTitleText() {
    return titleLabel.getText();
  }

  public CharSequence getDetailsText() {
    return detailsLabel.getText();
  }

  public void setPriceText(CharSequence text) {
    priceLabel.setText(text);
  }

    public void setQuantity(String qty) {
        // Made visible on every call, undoing hideDetailsText for this label.
        quantityLabel.setVisibility(View.VISIBLE);
        quantityLabel.setText(qty);
    }

    public void setRemovable(boolean removable) {

        if (removable) {
            removeIcon.setVisibility(VISIBLE);
        } else {
            removeIcon.setVisibility(GONE);
        }
    }

  public void setTitleText(CharSequence text) {
    titleLabel.setText(text);
  }

  public void setTitleText(@StringRes int textName) {
    titleLabel.setText(textName);
  }

  public void setDetailsText(CharSequence detailsText) {
    // Empty text leaves the label's current visibility and text as they were.
    if (detailsText.length() == 0) {
      return;
    }
    detailsLabel.setVisibility(View.VISIBLE);
    detailsLabel.setText(detailsText);
  }

  public void showDiscountContainer(CharSequence preDiscountText) {
    preDiscountPrice.setVisibility(VISIBLE);
    preDiscountPrice.setText(preDiscountText);
    // Adds strike-through to the existing paint flags so the other text flags are kept.
    preDiscountPrice.setPaintFlags(preDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
  }

  public void showProductEmployeeContainer(Employee productEmployee) {
    employee.setVisibility(VISIBLE);
    // Shows the localized "sold by" string followed by a space and the employee's name.
    employee.setText(String.format("%s %s", getContext().getString(lib.com.ralmedor.connect.R.string.checkout_product_sold_by), productEmployee.getName()));
  }

  public interface OnPriceClickListener {

    void onPrice(RemovableCheckoutItem removableItem);
  }

  public interface OnRemoveClickListener {

        void onRemove(RemovableCheckoutItem removableItem);
    }
}
