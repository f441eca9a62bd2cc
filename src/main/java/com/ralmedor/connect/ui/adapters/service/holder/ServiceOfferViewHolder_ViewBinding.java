/*
 * Finds and later releases the offer holder's radio and triangle views, on top of the title
 * binding the base binding handles.
 */
package com.ralmedor.connect.ui.adapters.service.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class ServiceOfferViewHolder_ViewBinding extends ServiceViewHolder_ViewBinding {
  public ServiceOfferViewHolder offerTarget;

  @UiThread
  public ServiceOfferViewHolder_ViewBinding(ServiceOfferViewHolder offerTarget, View source) {
    // The base constructor runs first and binds titleLabel; findRequiredViewAsType then throws if
    // either view is missing or has another type.
    super(offerTarget, source);

    this.offerTarget = offerTarget;

    offerTarget.radio = Utils.findRequiredViewAsType(source, R.id.service_selection_item_radio, "field 'radio'", RadioButton.class);
    offerTarget.triangle = Utils.findRequiredViewAsType(source, R.id.service_selection_item_triangle, "field 'triangle'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds offerTarget already null and throws; this class clears its own fields
    // before super.unbind clears the title.
    ServiceOfferViewHolder offerTarget = this.offerTarget;
    if (offerTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.offerTarget = null;

    offerTarget.radio = null;
    offerTarget.triangle = null;

    super.unbind();
  }
}
