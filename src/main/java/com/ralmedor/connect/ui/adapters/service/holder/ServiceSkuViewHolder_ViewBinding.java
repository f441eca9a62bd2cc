/*
 * Finds and later releases the sku holder's radio and checkbox views, on top of the title binding
 * the base binding handles.
 */
package com.ralmedor.connect.ui.adapters.service.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class ServiceSkuViewHolder_ViewBinding extends ServiceViewHolder_ViewBinding {
  public ServiceSkuViewHolder skuTarget;

  @UiThread
  public ServiceSkuViewHolder_ViewBinding(ServiceSkuViewHolder skuTarget, View source) {
    // The base constructor runs first and binds titleLabel; findRequiredViewAsType then throws if
    // either view is missing or has another type.
    super(skuTarget, source);

    this.skuTarget = skuTarget;

    skuTarget.radio = Utils.findRequiredViewAsType(source, R.id.service_selection_item_radio, "field 'radio'", RadioButton.class);
    skuTarget.checkBox = Utils.findRequiredViewAsType(source, R.id.service_selection_item_checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds skuTarget already null and throws; this class clears its own fields
    // before super.unbind clears the title.
    ServiceSkuViewHolder skuTarget = this.skuTarget;
    if (skuTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.skuTarget = null;

    skuTarget.radio = null;
    skuTarget.checkBox = null;

    super.unbind();
  }
}
