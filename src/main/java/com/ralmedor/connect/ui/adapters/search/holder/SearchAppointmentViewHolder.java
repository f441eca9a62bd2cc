/*
 * Binds an appointment entity to a row with a title and three subtitles. The title shows the
 * customer label, highlighted, or "-" when blank. The subtitles show the booked-by label, also
 * highlighted, then the offer name and the formatted visit date; each hides when blank. The
 * highlight color is resolved from the entity's resource on the first bind and reused afterwards.
 * A row click passes the appointment to the entity's listener.
 */
package com.ralmedor.connect.ui.adapters.search.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.adapters.search.entity.SearchAppointmentViewEntity;
import com.ralmedor.connect.ui.views.widget.TextView;
import com.ralmedor.connect.util.Strings;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

/**
 * Uses the fields bound by SearchAppointmentViewHolder_ViewBinding through the base constructor.
 */
public class SearchAppointmentViewHolder extends SearchViewHolder<SearchAppointmentViewEntity> {

    /**
     * Date formatter
     */
    public static final DateTimeFormatter dateFormatter = new DateTimeFormatterBuilder()
            .appendDayOfWeekText()
            .appendLiteral(' ')
            .appendPattern("d MMMM, ")
            .appendPattern("HH:mm")
            .toFormatter();

    /**
     * Items
     */
    @BindView(R.id.quick_search_title) TextView viewTitle;
    /**
     * These fields are filled when the base constructor calls ButterKnife.bind.
     */
    @BindView(R.id.quick_search_subtitle_1) TextView viewSubtitle1;
    @BindView(R.id.quick_search_subtitle_2) TextView viewSubtitle2;
    @BindView(R.id.quick_search_subtitle_3) TextView viewSubtitle3;

    /**
     * Cached values
     */
    public int highlightColor = -1;

    /**
     * Use create(parent) to get a holder inflated from the appointment row layout.
     */
    public SearchAppointmentViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Create {@link SearchAppointmentViewHolder}
     */
    public static SearchAppointmentViewHolder create(ViewGroup parent) {
        // Passing false inflates the row with the parent's layout params, but RecyclerView
        // attaches it later.
        return new SearchAppointmentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quick_search_appt_item, parent, false));
    }

    /**
     * Highlight text match
     */
    public static Spannable highlightMatch(String text,
                                           String query,
                                           @ColorInt int color) {

        // Both strings are lowercased only for the search; the span is set on the original text,
        // so its casing is kept.
        Spannable spannable = new SpannableString(text);
        // Finds the first match only, with no case distinction. For "Anna Smith" and "smith" the
        // match starts at 5, so the span covers 5 to 10. A null query would throw here.
        int startPosition = text.toLowerCase().indexOf(query.toLowerCase());

        // When there is no match the text comes back with no span.
        if (startPosition != -1) {
            spannable.setSpan(new ForegroundColorSpan(color), startPosition,
                    startPosition + query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    /**
     * On row click
     */
    public static void onRowClick(SearchAppointmentViewEntity entity, View view) {
        if (entity.getListener() != null) {
            entity.getListener().onAppointmentClick(entity.getAppointment());
        }
    }

    @Override
    public void bindTo(SearchAppointmentViewEntity entity) {
        // A new listener is set on each bind, so a recycled row reports the entity it currently
        // shows.
        itemView.setOnClickListener(v -> onRowClick(entity, v));

        // -1 marks an unresolved color. Once set, the value is kept for this holder, so later
        // entities with another resource still use the first color.
        if (highlightColor == -1) {
            highlightColor = ContextCompat.getColor(getContext(), entity.getHighlightColor());
        }

        String customerFullName = entity.getAppointment().getCustomerNameLabel();
        String appointmentRequestedBy = entity.getAppointment().getCustomerNameSublabel();
        String service = entity.getAppointment().getOfferName();
        // Uses the day-of-week, day, month and time format above, with the default locale.
        String formattedAppDate = entity.getAppointment().getVisitDate().toString(dateFormatter);

        // Display customer name, if available
        if (!Strings.isBlank(customerFullName)) {
            viewTitle.setVisibility(View.VISIBLE);
            // The query highlight applies only to the title and the booked-by line.
            viewTitle.setText(
                    highlightMatch(customerFullName, entity.getQuery(), highlightColor)
            );
        } else {
            // The title stays visible even with no name, so that the row keeps its height.
            viewTitle.setVisibility(View.VISIBLE);
            viewTitle.setText("-");
        }

        // Display client name if available
        if (!Strings.isBlank(appointmentRequestedBy)) {
            // The label is prefixed before highlighting, so a query can also match text inside the
            // prefix.
            appointmentRequestedBy = String.format(
                    "%s: %s",
                    getContext().getString(R.string.client_booked_by),
                    appointmentRequestedBy
            );
            viewSubtitle1.setVisibility(View.VISIBLE);
            viewSubtitle1.setText(highlightMatch(appointmentRequestedBy, entity.getQuery(), highlightColor));
        } else {
            viewSubtitle1.setVisibility(View.GONE);
            // Text is cleared as well as hidden, so a recycled row cannot keep the previous
            // appointment's value.
            viewSubtitle1.setText("");
        }

        // Display service name if available
        if (!Strings.isBlank(service)) {
            viewSubtitle2.setVisibility(View.VISIBLE);
            viewSubtitle2.setText(service);
        } else {
            viewSubtitle2.setVisibility(View.GONE);
            viewSubtitle2.setText("");
        }

        // Display date if available
        if (!Strings.isBlank(formattedAppDate)) {
            viewSubtitle3.setVisibility(View.VISIBLE);
            viewSubtitle3.setText(formattedAppDate);
        } else {
            viewSubtitle3.setVisibility(View.GONE);
            viewSubtitle3.setText("");
        }
    }

}
