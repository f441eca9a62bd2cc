/*
 * Row holder for offer groups: it inflates the group layout and shows the group name as the title.
 * Groups keep no marked state and apply no highlight ranges, so only the name is bound.
 */
package com.ralmedor.connect.ui.adapters.service.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceGroupViewEntity;

public class ServiceGroupViewHolder extends ServiceViewHolder<ServiceGroupViewEntity> {

    public ServiceGroupViewHolder(@NonNull View view, @NonNull ServiceViewHolderListener listener) {
        super(view, listener);
    }

    public static ServiceGroupViewHolder create(ViewGroup parent, @NonNull ServiceViewHolderListener listener) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new ServiceGroupViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.service_selection_item_group, parent, false), listener);
    }

    /**
     * Left empty because group rows show no selection marker.
     */
    @Override
    public void setMarked(boolean marked) {

    }

    @Override
    public void bindTo(ServiceGroupViewEntity entity, boolean marked) {
        setText(entity.getServiceItem().getName());
    }
}
