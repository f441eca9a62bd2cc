package lib.com.ralmedor.connect.ui.views.widget;

import com.ralmedor.connect.data.storage.entities.Price;

/**
 * Is notified with the new price and whether its amount is zero or below.
 */
public interface OnPriceChangedListener {

  void onChangePrice(Price price, boolean negativeOrZero);
}
