/*
 * Base row holder for the service list: it keeps the context, the listener and the current entity,
 * binds the shared title label, and reports taps on the row to the listener. Subclasses fill the
 * row in bindTo and update markers in setMarked. setEntity stores the entity before it binds.
 */
package com.ralmedor.connect.ui.adapters.service.holder;

import android.content.Context;
import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;
import com.ralmedor.connect.ui.adapters.service.view_holder_actions.ServiceViewHolderAction;
import com.ralmedor.connect.ui.views.widget.TextView;

public abstract class ServiceViewHolder<VE extends ServiceViewEntity> extends RecyclerView.ViewHolder implements View.OnClickListener, ServiceViewHolderAction {

    @NonNull protected final ServiceViewHolderListener listener;
    public final Context context;
    public ServiceViewEntity entity;
    @BindView(R.id.service_selection_item_title) TextView titleLabel;

    public ServiceViewHolder(@NonNull View view, @NonNull ServiceViewHolderListener listener) {
        super(view);
        this.context = view.getContext();
        this.listener = listener;
        // Registered on the root view, so a tap anywhere on the row reaches onClick.
        view.setOnClickListener(this);

        // Binding goes by the runtime class, so subclass fields such as radio and checkBox are
        // filled here as well.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onClick(View v) {
        // Passes the holder itself so the listener can read its entity; only the one-argument
        // overload is called here.
        listener.onClick(this);
    }

    public Context getContext() {
        return context;
    }

    public final void setText(Spannable spannable) {
        titleLabel.setText(spannable);
    }

    public final void setText(CharSequence csq) {
        titleLabel.setText(csq);
    }

    public abstract void bindTo(VE viewEntity, boolean marked);

    public final void setEntity(VE viewEntity, boolean marked) {
        entity = viewEntity;
        bindTo(viewEntity, marked);
    }

    public VE getEntity() {
        // Unchecked cast; the field holds a VE once setEntity has run, and is null before the
        // first bind.
        return (VE) entity;
    }

    public abstract void setMarked(boolean marked);
}
