/*
 * Row holder for skus: it shows the sku name, highlighted over any search ranges, plus a radio
 * button and a checkbox. The clickable and multiSelectable flags are read only in setMarked and
 * decide which control is visible. Both controls share the marked state, so the flags must be set
 * before bindTo to take effect.
 */
package com.ralmedor.connect.ui.adapters.service.holder;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceSkuViewEntity;
import com.ralmedor.connect.ui.adapters.service.view_holder_actions.ServiceViewHolderClickable;
import com.ralmedor.connect.ui.adapters.service.view_holder_actions.ServiceViewHolderMultiSelectable;
import com.ralmedor.connect.util.HighlightUtils;
import com.ralmedor.connect.util.Range;

import java.util.List;

public class ServiceSkuViewHolder extends ServiceViewHolder<ServiceSkuViewEntity> implements ServiceViewHolderClickable, ServiceViewHolderMultiSelectable {

    public boolean clickable = false;
    public boolean multiSelectable = false;
    /**
     * Filled during the base constructor; an initializer on these fields would wipe that binding,
     * because field initializers run after super returns.
     */
    @BindView(R.id.service_selection_item_radio) RadioButton radio;
    @BindView(R.id.service_selection_item_checkbox) CheckBox checkBox;

    public ServiceSkuViewHolder(@NonNull View view, @NonNull ServiceViewHolderListener listener) {
        super(view, listener);
    }

    public static ServiceSkuViewHolder create(ViewGroup parent,@NonNull ServiceViewHolderListener listener) {
        return new ServiceSkuViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.service_selection_item_sku, parent, false), listener);
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public void setMarked(boolean marked) {
        radio.setVisibility(clickable ? View.VISIBLE : View.GONE);
        checkBox.setVisibility(multiSelectable ? View.VISIBLE : View.GONE);
        // Both controls take the marked state whatever their visibility, so a control shown later
        // already matches; with both flags true, both controls are visible.
        radio.setChecked(marked);
        checkBox.setChecked(marked);
    }

    @Override
    public void setMultiSelectable(boolean multiSelectable) {
        this.multiSelectable = multiSelectable;
    }

    @Override
    public void bindTo(ServiceSkuViewEntity entity, boolean marked) {

        List<Range> highlightRanges = entity.getHighlightRanges();
        String skuName = entity.getServiceItem().getName();

        // Highlighting applies only when at least one range exists; null or empty falls back to
        // the plain name.
        if (highlightRanges != null && !highlightRanges.isEmpty()) {

            int highlightColor = ContextCompat.getColor(getContext(), 2131099684);
            Spannable spannable = HighlightUtils.getHighlightedText(skuName, highlightRanges, highlightColor);
            setText(spannable);

        } else {

            setText(skuName);
        }

        // Runs last so a recycled row's radio and checkbox reflect the current flags and the new
        // marked state.
        setMarked(marked);
    }
}
