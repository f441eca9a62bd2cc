/*
 * Looks up each child view of a RemovableCheckoutItem by id, stores it in the item's
 * package-visible fields and wires the remove icon's click to onClickRemove. ButterKnife.bind in
 * RemovableCheckoutItem finds this class by its name. unbind undoes the work and can run only once
 * per binding.
 */
package com.ralmedor.connect.ui.views.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class RemovableCheckoutItem_ViewBinding implements Unbinder {
  public RemovableCheckoutItem target;

  /**
   * Kept apart from target.removeIcon so unbind can still detach the click listener after the
   * target's fields are cleared.
   */
  public View removeIconView;

  @UiThread
  public RemovableCheckoutItem_ViewBinding(RemovableCheckoutItem target) {
    // The item itself is the root searched for its child views.
    this(target, target);
  }

  @UiThread
  public RemovableCheckoutItem_ViewBinding(final RemovableCheckoutItem target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or of the wrong type; the text names the
    // field for that error.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.checkout_removable_item_title, "field 'titleLabel'", android.widget.TextView.class);
    target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.checkout_removable_item_quantity, "field 'quantityLabel'", android.widget.TextView.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.checkout_removable_item_price, "field 'priceLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.checkout_removable_item_x, "field 'removeIcon' and method 'onClickRemove'");
    target.removeIcon = view;
    removeIconView = view;
    // ButterKnife's debouncing listener drops a rapid second click, so a double tap does not
    // remove twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRemove();
      }
    });
    target.detailsLabel = Utils.findRequiredViewAsType(source, R.id.checkout_removable_item_details, "field 'detailsLabel'", TextView.class);
    target.employee = Utils.findRequiredViewAsType(source, R.id.checkout_removable_item_product_employee, "field 'employee'", TextView.class);
    target.preDiscountPrice = Utils.findRequiredViewAsType(source, R.id.checkout_removable_item_original_price, "field 'preDiscountPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemovableCheckoutItem target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.quantityLabel = null;
    target.priceLabel = null;
    target.removeIcon = null;
    target.detailsLabel = null;
    target.employee = null;
    target.preDiscountPrice = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the item.
    removeIconView.setOnClickListener(null);
    removeIconView = null;
  }
}
