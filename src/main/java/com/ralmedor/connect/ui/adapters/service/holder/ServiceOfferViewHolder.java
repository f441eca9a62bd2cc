/*
 * Row holder for offers: it shows the offer name, highlighted over any search ranges, plus a radio
 * button and a triangle arrow. The clickable and expandable flags are read only in setMarked and
 * decide which indicator is visible. The marked flag checks the radio and turns the arrow, so set
 * the flags before bindTo.
 */
package com.ralmedor.connect.ui.adapters.service.holder;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceOfferViewEntity;
import com.ralmedor.connect.ui.adapters.service.view_holder_actions.ServiceViewHolderClickable;
import com.ralmedor.connect.ui.adapters.service.view_holder_actions.ServiceViewHolderExpandable;
import com.ralmedor.connect.util.HighlightUtils;
import com.ralmedor.connect.util.Range;

import java.util.List;

public class ServiceOfferViewHolder extends ServiceViewHolder<ServiceOfferViewEntity> implements ServiceViewHolderClickable, ServiceViewHolderExpandable {

    /**
     * Read only inside setMarked; changing it has no visible effect until the next setMarked or
     * bindTo.
     */
    public boolean clickable = false;
    public boolean expandable = false;
    /**
     * Filled during the base constructor; an initializer on these fields would wipe that binding,
     * because field initializers run after super returns.
     */
    @BindView(R.id.service_selection_item_radio) RadioButton radio;
    @BindView(R.id.service_selection_item_triangle) ImageView triangle;

    public ServiceOfferViewHolder(@NonNull View view, @NonNull ServiceViewHolderListener listener) {
        super(view, listener);
    }

    public static ServiceOfferViewHolder create(ViewGroup parent, @NonNull ServiceViewHolderListener listener) {
        return new ServiceOfferViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.service_selection_item_offer, parent, false), listener);
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    @Override
    public void setMarked(boolean marked) {
        radio.setVisibility(clickable ? View.VISIBLE : View.GONE);
        triangle.setVisibility(expandable ? View.VISIBLE : View.GONE);
        radio.setChecked(marked);
        // Marked rows keep the arrow upright at 0 degrees; unmarked rows turn it a quarter turn
        // counter-clockwise, to -90.
        triangle.setRotation(marked ? 0 : -90);
    }

    @Override
    public void bindTo(ServiceOfferViewEntity entity, boolean marked) {

        List<Range> highlightRanges = entity.getHighlightRanges();
        String offerName = entity.getServiceItem().getName();

        // Highlighting applies only when at least one range exists; null or empty falls back to
        // the plain name.
        if (highlightRanges != null && !highlightRanges.isEmpty()) {

            int highlightColor = ContextCompat.getColor(getContext(), 2131099684);
            Spannable spannable = HighlightUtils.getHighlightedText(offerName, highlightRanges, highlightColor);
            setText(spannable);

        } else {
            setText(offerName);
        }

        // Runs last so a recycled row's radio and arrow reflect the current flags and the new
        // marked state.
        setMarked(marked);
    }

}
