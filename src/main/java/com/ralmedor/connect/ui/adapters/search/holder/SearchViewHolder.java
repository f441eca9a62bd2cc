/*
 * Base of all search row holders. The constructor binds annotated view fields. setEntity stores
 * the row's entity and then calls bindTo, which each subclass implements for its own entity type.
 */
package com.ralmedor.connect.ui.adapters.search.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralmedor.connect.ui.adapters.search.entity.SearchViewEntity;

public abstract class SearchViewHolder<VE extends SearchViewEntity>
        extends RecyclerView.ViewHolder {

    /**
     * View context
     */
    public final Context context;

    /**
     * Search entity
     */
    public SearchViewEntity entity;

    public SearchViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        // Runs before any subclass constructor body, so annotated views are already set by the
        // time setEntity is first called.
        ButterKnife.bind(this, itemView);
    }

    /**
     * View context
     */
    public Context getContext() {
        return context;
    }

    /**
     * Retrieve entity
     */
    @SuppressWarnings("unchecked")
    public VE getEntity() {
        // Unchecked; it holds only if the adapter passed an entity whose view type built this
        // holder.
        return (VE) entity;
    }

    /**
     * Set entity and bind it
     */
    public final void setEntity(VE entity) {
        // The entity is stored before bindTo runs, so bindTo can also read it through getEntity.
        this.entity = entity;
        bindTo(entity);
    }

    /**
     * Bind entity data to views
     */
    public abstract void bindTo(VE entity);

}
