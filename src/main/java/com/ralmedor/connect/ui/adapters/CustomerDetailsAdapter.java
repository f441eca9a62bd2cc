/*
 * Shows one customer as a RecyclerView list. The customer's details row comes first; if there is
 * appointment history, a separator header follows, then one row per history entry. setCustomer
 * rebuilds the item list and refreshes the list. getItemViewType maps each item class to a view
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder pairs holder with
 * item and delegates to the holder's bind. Phone, email and treatment-row clicks go to the
 * optional DetailsListener, which is read at click time. An unknown item, view type or holder/item
 * pairing throws IllegalStateException.
 */
package com.ralmedor.connect.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmedor.connect.R;
import com.ralmedor.connect.data.appointments.AppointmentServiceType;
import com.ralmedor.connect.data.storage.entities.CustomerSource;
import com.ralmedor.connect.data.storage.entities.CustomerSourceKt;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.customer.CustomerHistory;
import com.ralmedor.connect.data.storage.entities.customer.GenderKt;
import com.ralmedor.connect.ui.util.ViewExtensions;
import com.ralmedor.connect.ui.views.widget.CustomerSourceBadge;
import com.ralmedor.connect.ui.views.widget.LabeledTextView;
import com.ralmedor.connect.ui.views.widget.TextView;
import com.ralmedor.connect.util.AppGenericStringResource;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.ocpsoft.prettytime.PrettyTime;

import rx.Observable;

public class CustomerDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The three values only need to be distinct. getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    private static final int TYPE_HISTORY = 0;
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_CUSTOMER = 2;

    /**
     * List order is display order. The list is empty until setCustomer runs, so the list shows no
     * rows before then.
     */
    private List<ListItem> items;
    private final Context context;
    private final AppGenericStringResource stringResource;
    private final ExternalServiceLauncher serviceLauncher;
    /**
     * Fixed for the adapter's lifetime. The prepayment row shows only when both this flag and the
     * customer's own flag are true.
     */
    private final boolean prepaymentEnabled;
    private DetailsListener listener;

    public CustomerDetailsAdapter(@NonNull Context context, @NonNull ExternalServiceLauncher serviceLauncher, @NonNull AppGenericStringResource stringResource, boolean prepaymentEnabled) {
        items = new ArrayList<>();
        this.context = context;
        this.serviceLauncher = serviceLauncher;
        this.stringResource = stringResource;
        this.prepaymentEnabled = prepaymentEnabled;
        // With stable ids, RecyclerView matches rows across notifyDataSetChanged by getItemId.
        // That id is the position, so each row is matched by its index alone.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);

        // The item's class decides the type. Any other ListItem implementation lands in the
        // throwing branch.
        if (item instanceof CustomerItem) {
            return TYPE_CUSTOMER;
        } else if (item instanceof HistoryItem) {
            return TYPE_HISTORY;
        } else if (item instanceof SeparatorItem) {
            return TYPE_SEPARATOR;
        } else {
            throw new IllegalStateException("There is not type for item");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);

        // Both the holder class and the item class are checked, so a holder bound to an item of a
        // different kind throws instead of filling the wrong fields.
        if (holder instanceof CustomerDetailsViewHolder && item instanceof CustomerItem) {
            CustomerDetailsViewHolder customerHolder = (CustomerDetailsViewHolder) holder;
            CustomerItem customerItem = (CustomerItem) item;
            customerHolder.bind(customerItem);

        } else if (holder instanceof HistoryViewHolder && item instanceof HistoryItem) {
            HistoryViewHolder historyVH = (HistoryViewHolder) holder;
            HistoryItem historyItem = (HistoryItem) item;
            historyVH.bind(historyItem);

        } else if (holder instanceof SeparatorViewHolder && item instanceof SeparatorItem) {
            SeparatorViewHolder separatorViewHolder = (SeparatorViewHolder) holder;
            SeparatorItem separatorItem = (SeparatorItem) item;
            separatorViewHolder.bind(separatorItem);
        } else {
            throw new IllegalStateException("Item is not available to bind");
        }
    }


    @Override
    public long getItemId(int position) {
        // Example: for a customer with two history entries the ids are 0 for the customer, 1 for
        // the separator, and 2 and 3 for the entries.
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every path through the switch either assigns this or throws, so null is never returned.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_CUSTOMER:
                viewHolder = new CustomerDetailsViewHolder(inflater.inflate(R.layout.customer_details_item, parent, false));
                break;

            case TYPE_HISTORY:
                viewHolder = new HistoryViewHolder(inflater.inflate(R.layout.customer_details_history_item, parent, false));
                break;

            case TYPE_SEPARATOR:
                viewHolder = new SeparatorViewHolder(inflater.inflate(R.layout.customer_details_separator_item, parent, false));
                break;

            default:
                // The int view type is formatted into the message.
                throw new IllegalStateException(String.format("There is not view holder for this type %s", viewType));
        }
        return viewHolder;
    }

    /**
     * Replaces the whole list. contactAllowed is stored with the customer item and decides whether
     * the phone and email rows can show.
     */
    public void setCustomer(@NonNull Customer customer, boolean contactAllowed) {
        items.clear();

        items.add(new CustomerItem(customer, contactAllowed));

        // The separator is added only when there is history. No history gives a single row; three
        // entries give five rows: customer, separator, then the entries in source order.
        List<CustomerHistory> histories = customer.getHistory();
        if (!histories.isEmpty()) {

            // Maps each entry to a HistoryItem in order, collects them with toList, and blocks for
            // the one list it emits, so the result is ready before the next line.
            List<HistoryItem> historyItems = Observable.from(histories)
                    .map(history -> new HistoryItem(history))
                    .toList()
                    .toBlocking()
                    .first();

            //Add a header for the history list
            SeparatorItem separatorItem = new SeparatorItem(lib.com.ralmedor.connect.R.string.history, lib.com.ralmedor.connect.R.drawable.ic_history);
            items.add(separatorItem);

            //Add the entire list of history items
            items.addAll(historyItems);
        }
        // A full refresh, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Returns a color resource id for a history row's status strip. NO_SHOW, CANCELLED and
     * REJECTED share one id; UNCONFIRMED and BOOKED share another. A null status, or one not
     * listed, keeps the default id that the variable starts with.
     */
    private static int getStatusColor(ApptStatus status) {
        @ColorRes int color = 2131100729;
        if (status != null) {
            switch (status) {
                case NO_SHOW:
                case CANCELLED:
                case REJECTED:
                    color = 2131099723;
                    break;

                case UNCONFIRMED:
                case BOOKED:
                    color = 2131099732;
                    break;

                case CHECKED_OUT:
                    color = 2131099717;
                    break;

                case CONFIRMED:
                    color = 2131099720;
                    break;

                default:
                    color = 2131100729;
                    break;
            }
        }
        return color;
    }

    /**
     * May be null. Every click handler checks for null, so clicks are ignored while no listener is
     * set.
     */
    public void setListener(@Nullable DetailsListener listener) {
        this.listener = listener;
    }

    class CustomerDetailsViewHolder extends RecyclerView.ViewHolder {

         @BindView(R.id.customer_details_phone_container) RelativeLayout phoneContainer;
         @BindView(R.id.customer_details_email_container) RelativeLayout emailContainer;

         @BindView(R.id.customer_details_notes) EditText notesInput;
         @BindView(R.id.customer_details_name) TextView nameLabel;
         @BindView(R.id.customer_details_phone) TextView phoneLabel;
         @BindView(R.id.customer_details_email) TextView emailLabel;
         @BindView(R.id.customer_details_birthday) LabeledTextView birthdayLabel;
         @BindView(R.id.customer_details_gender) LabeledTextView genderLabel;
         @BindView(R.id.customer_details_badge_container) ViewGroup viewContainerBadge;
         @BindView(R.id.customer_details_badge) CustomerSourceBadge viewBadge;
         @BindView(R.id.customer_details_gdpr) LinearLayout viewGdpr;
         @BindView(R.id.customer_details_prepayment_required) LinearLayout viewPrepaymentRequired;
         @BindView(R.id.customer_details_gdpr_accepted) ImageView gdprAccepted;
         @BindView(R.id.customer_details_gdpr_declined) ImageView gdprDeclined;

        CustomerDetailsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.customer_details_phone)
        void onPhoneClick(){
            if (listener != null){
                listener.onPhoneClick();
            }
        }

        @OnClick(R.id.customer_details_email)
        void onEmailClick(){
            if (listener != null){
                listener.onEmailClick();
            }
        }

        void bind(final CustomerItem customerItem) {
            // A null name, or one Strings.isBlank rejects, hides the label instead of showing
            // empty text.
            if (customerItem.customer.getName() != null && !Strings.isBlank(customerItem.customer.getName())) {
                nameLabel.setVisibility(View.VISIBLE);
                nameLabel.setText(customerItem.customer.getName());
            } else {
                nameLabel.setVisibility(View.GONE);
            }

            // Requires a phone value and contactAllowed. Otherwise the whole container is hidden,
            // so text left from a recycled row stays invisible.
            if (customerItem.customer.getPhone() != null && !Strings.isBlank(customerItem.customer.getPhone()) && customerItem.contactAllowed) {
                phoneContainer.setVisibility(View.VISIBLE);
                phoneLabel.setText(customerItem.customer.getPhone());

            } else {
                phoneContainer.setVisibility(View.GONE);
            }

            // The same rule as phone: hidden unless there is an email and contactAllowed is true.
            if (customerItem.customer.getEmail() != null && !Strings.isBlank(customerItem.customer.getEmail()) && customerItem.contactAllowed) {
                emailContainer.setVisibility(View.VISIBLE);
                emailLabel.setText(customerItem.customer.getEmail());
            } else {
                emailContainer.setVisibility(View.GONE);
            }

            // Gender always shows. genderAsString turns the value into display text using the
            // string resource.
            genderLabel.setVisibility(View.VISIBLE);
            genderLabel.setText(GenderKt.genderAsString(customerItem.customer.getGender(), stringResource));

            if (customerItem.customer.getBirthDay() != null) {
                // Formatted with Joda's long date style, which uses the default locale.
                String birthDay = customerItem.customer.getBirthDay().toString(DateTimeFormat.longDate());
                birthdayLabel.setText(birthDay);
                birthdayLabel.setVisibility(View.VISIBLE);
            } else {
                birthdayLabel.setVisibility(View.GONE);
            }

            // Exactly one GDPR icon is visible on each bind: accepted when mass emails are
            // allowed, declined otherwise.
            if (customerItem.customer.getSendMassEmails()) {
                gdprAccepted.setVisibility(View.VISIBLE);
                gdprDeclined.setVisibility(View.GONE);
            } else {
                gdprDeclined.setVisibility(View.VISIBLE);
                gdprAccepted.setVisibility(View.GONE);
            }

            if (prepaymentEnabled && customerItem.customer.getPrepaymentRequired()) {
                viewPrepaymentRequired.setVisibility(View.VISIBLE);
            } else {
                viewPrepaymentRequired.setVisibility(View.GONE);
            }

            // The badge container is hidden for UNDEFINED, but the badge type is still updated.
            CustomerSource source = CustomerSourceKt.customerSource(customerItem.customer);
            ViewExtensions.visibleIf(viewContainerBadge, source != CustomerSource.UNDEFINED);
            viewBadge.changeType(source);
            // Set on every bind, so this replaces any text the recycled EditText held, edits
            // included.
            notesInput.setText(customerItem.customer.getNotes());
        }
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.client_history_service) TextView nameLabel;
        @BindView(R.id.client_history_employee) TextView employeeLabel;
        @BindView(R.id.client_history_date) TextView dateLabel;
        @BindView(R.id.client_history_notes) TextView notesLabel;
        @BindView(R.id.client_history_status) View statusRow;
        @BindView(R.id.client_history_source) CustomerSourceBadge viewSource;
        /**
         * The row's root view, which receives the row click.
         */
        private final View rowView;

        HistoryViewHolder(View view) {
            super(view);
            this.rowView = view;
            ButterKnife.bind(this, view);
        }

        void bind(HistoryItem historyItem) {

            // Only treatment entries are clickable. Other entries clear the listener explicitly,
            // because a recycled holder would otherwise keep one set for an earlier treatment row.
            if (historyItem.history.getServiceTypeCode().equals(AppointmentServiceType.TREATMENT.value())){
                // The lambda captures this bind's historyItem, so a click reports the entry
                // currently shown.
                rowView.setOnClickListener(view -> onRowClick(historyItem, view));
            } else {
                rowView.setOnClickListener(null);
            }

            nameLabel.setText(historyItem.history.getName());
            employeeLabel.setText(historyItem.history.getEmployee());
            String notes = historyItem.history.getNotes();
            // Empty notes hide the label so that no blank line appears.
            if (!notes.isEmpty()) {
                notesLabel.setVisibility(View.VISIBLE);
                notesLabel.setText(notes);
            } else {
                notesLabel.setVisibility(View.GONE);
            }

            String dateText;
            DateTime now = DateTime.now();
            // Past dates show as relative text in the device locale, for example "3 days ago" from
            // PrettyTime. Dates at or after now use the fixed pattern below.
            if (historyItem.history.getDate().isBefore(now)){
                Locale locale = context.getResources().getConfiguration().locale;
                PrettyTime prettyTime = new PrettyTime(locale);
                dateText = prettyTime.format(historyItem.history.getDate().toDate());
            }else{
                dateText = historyItem.history.getDate().toString("dd/MM/YYY HH:mm");
            }


            dateLabel.setText(dateText);
            // Reapplied on every bind so the badge always shows in this plain 14-size style.
            viewSource.setUseBadges(false);
            viewSource.setTextSize(14f);
            viewSource.changeType(CustomerSourceKt.customerHistorySource(historyItem.history));
            // getStatusColor gives a resource id; ContextCompat resolves it to the actual color
            // int the view needs.
            statusRow.setBackgroundColor(ContextCompat.getColor(context, getStatusColor(historyItem.history.getStatus())));
        }

        private void onRowClick(HistoryItem historyItem, View view) {
            if (listener != null){
                listener.onAppointmentClick(historyItem.history);
            }
        }
    }

    class SeparatorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.customer_details_separator_title) TextView nameLabel;

        SeparatorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(SeparatorItem separatorItem) {
            // Both values are resource ids. The icon goes on the left side, and the zeros leave
            // the other sides without a drawable.
            nameLabel.setText(separatorItem.titleRes);
            nameLabel.setCompoundDrawablesWithIntrinsicBounds(separatorItem.iconRes, 0, 0, 0);
        }
    }

    /**
     * A marker only. getItemViewType and onBindViewHolder tell items apart by their implementing
     * class.
     */
    interface ListItem {
    }

    /**
     * The list's first row: the customer plus whether contact details may be shown.
     */
    static class CustomerItem implements ListItem {

        private final Customer customer;
        private final boolean contactAllowed;

        CustomerItem(Customer customer, boolean contactAllowed) {
            this.customer = customer;
            this.contactAllowed = contactAllowed;
        }
    }

    /**
     * Wraps one history entry; its service type code decides whether the row is clickable.
     */
    static class HistoryItem implements ListItem {
        private CustomerHistory history;

        HistoryItem(CustomerHistory headerCustomerDetails) {
            this.history = headerCustomerDetails;
        }
    }

    /**
     * Header row holding a string resource for the title and a drawable resource for the icon.
     */
    static class SeparatorItem implements ListItem {

        private @StringRes
        int titleRes;
        private @DrawableRes
        int iconRes;


        SeparatorItem(@StringRes int titleRes, @DrawableRes int iconRes) {
            this.titleRes = titleRes;
            this.iconRes = iconRes;
        }
    }

    /**
     * Receives row clicks. onAppointmentClick fires only for treatment entries, and the phone and
     * email calls come from the details row.
     */
    public interface DetailsListener {

        void onAppointmentClick(CustomerHistory history);

        void onEmailClick();

        void onPhoneClick();
    }
}
