/*
 * Renders one appointment as a card and routes the user's actions on it to a host listener.
 * Callers fill the labels through the set methods, store the appointment with bindAppt, and then
 * call bindActionLoader, which wires the repository, avatar source, listener and toaster and asks
 * ApptAvailableActionLoader which actions apply. The loader answers through the render methods,
 * which choose between a confirm button, an overflow menu, both or neither. Confirm, overflow
 * choices, notes edits and direct opens all go to OnActionListener with the current appointment.
 * The attach and detach callbacks start and stop the loader, and the overflow popup closes on
 * detach and on back press.
 */
package com.ralmedor.connect.ui.views.card;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.zenrito.calendar.ui.views.calendar.CalendarColors;
import com.zenrito.connect.ui.util.Views;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.BookingActor;
import com.ralmedor.connect.data.storage.entities.Channel;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.EmployeeKt;
import com.ralmedor.connect.data.storage.entities.PaymentType;
import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.appt.ApptAction;
import com.ralmedor.connect.data.storage.entities.appt.ApptActionsInput;
import com.ralmedor.connect.data.storage.entities.appt.ApptActionsUtil;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.appt.PaymentStatusViewAppt;
import com.ralmedor.connect.data.storage.entities.appt.PricingDetails;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.ui.screens.customer.day.ApptAvailableActionLoader;
import com.ralmedor.connect.ui.util.SoftKeyboardUtils;
import com.ralmedor.connect.ui.util.TintUtils;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.ui.views.widget.CardActionsWidget;
import com.ralmedor.connect.ui.views.widget.LabelLayout;
import com.ralmedor.connect.ui.views.widget.TextView;
import com.ralmedor.connect.util.Strings;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.core.util.optional.Optional;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public abstract class ApptCardView extends CardView implements ApptDataViewHolder, ApptAvailableActionLoader.View {

    /**
     * Joda pattern used for the date in the additional info line: the day of month without a
     * leading zero, followed by the abbreviated month name.
     */
    protected static final String ADDITIONAL_INFO_DATE_FORMAT = "d MMM";

    /**
     * Set as the whole card's click listener only when a render method gets additionalProgress
     * true. It records a tracking event and sends EDIT for the appointment currently stored, so
     * appt and actionListener must both be set by then.
     */
    public final View.OnClickListener directOpenListener = view -> {
        Tracker.get().track(TrackerEvents.UnifiedView.ApptOpenedDirect);
        this.actionListener.onActionClick(this.appt, ApptAction.EDIT, this);
    };

    @BindView(R.id.entry_card_container)
    RelativeLayout viewContainerMain;

    @BindView(R.id.entry_card_content)
    ViewGroup contentContainer;

    @BindView(R.id.entry_card_title)
    TextView titleLabel;

    @BindView(R.id.entry_card_type_label)
    TextView typeLabel;

    /**
     * Nullable because a layout may leave this view out, in which case ButterKnife leaves the
     * field null. Only some of the code that reads these nullable fields checks for null first.
     */
    @BindView(R.id.entry_card_time)
    @Nullable
    TextView timeLabel;

    @BindView(R.id.entry_card_bookable_label)
    TextView noShowLabel;

    @BindView(R.id.entry_card_payment_label)
    TextView paymentLabel;

    @BindView(R.id.entry_card_package_label)
    TextView packageLabel;

    @BindView(R.id.entry_card_overflow)
    ImageView overflow;

    @BindView(R.id.entry_card_overflow_progress)
    ProgressWheel overflowProgress;

    @BindView(R.id.entry_card_recurrence_label)
    LinearLayout recurrenceLabel;

    @BindView(R.id.entry_card_checkmark)
    View confirmButton;

    @BindView(R.id.entry_card_label_container)
    LinearLayout labelContainer;

    /**
     * Whether this container is visible decides the bottom padding chosen in updateContentPadding.
     */
    @BindView(R.id.entry_card_notes_container)
    LabelLayout<EditText> notesContainer;
    @BindView(R.id.entry_card_notes)
    EditText notesInput;

    @BindView(R.id.entry_card_price_container)
    @Nullable
    View priceContainer;
    @BindView(R.id.entry_card_price)
    @Nullable
    TextView priceLabel;

    @BindView(R.id.entry_card_additional_info)
    TextView additionalInfoLabel;

    @BindView(R.id.entry_card_additional_price_container)
    ViewGroup additionalPriceContainer;
    @BindView(R.id.entry_card_additional_price_badge)
    TextView additionalPriceBadge;
    @BindView(R.id.entry_card_additional_price)
    TextView additionalPriceLabel;

    @BindView(R.id.entry_card_checkout_price_container)
    ViewGroup checkoutPriceContainer;
    @BindView(R.id.entry_card_checkout_price_badge)
    TextView checkoutPriceBadge;
    @BindView(R.id.entry_card_checkout_price)
    TextView checkoutPriceLabel;
    @BindView(R.id.entry_card_checkout_price_title)
    TextView checkoutPriceTitleLabel;

    @BindView(R.id.entry_card_total_price_container)
    ViewGroup totalPriceContainer;
    @BindView(R.id.entry_card_total_price)
    TextView totalPriceLabel;

    @BindView(R.id.entry_card_employee_container)
    @Nullable
    ViewGroup employeeContainer;

    @BindView(R.id.entry_card_employee_avatar)
    @Nullable
    AvatarView2 employeeAvatar;

    @BindView(R.id.entry_card_employee)
    @Nullable
    TextView employeeLabel;

    /**
     * Built with this view's context while the fields are initialised, but wired to the tracker,
     * the click callback and the overflow icon only in onFinishInflate.
     */
    public final CardActionsWidget actionsWidget = new CardActionsWidget(getContext());

    /**
     * The loader receives this card as its view through loaderView, along with the I/O scheduler
     * and the Android main-thread scheduler. Its results come back through the render, error and
     * progress methods below.
     */
    public final ApptAvailableActionLoader actionLoader = new ApptAvailableActionLoader(
            () -> loaderView(),
            ApptActionsUtil.INSTANCE,
            Schedulers.io(),
            AndroidSchedulers.mainThread()
    );

    /**
     * Assigned in bindActionLoader. The confirm, overflow, notes and direct-open handlers all call
     * it without a null check, so it must be bound before the user can interact with the card.
     */
    public OnActionListener actionListener;

    public Appointment appt;
    public Toaster toaster;

    /**
     * @param context Context of the view
     */
    public ApptCardView(Context context) {
        super(context);
    }

    /**
     * @param context Context of the view
     * @param attrs   The view's attribute set
     */
    public ApptCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param context  Context of the view
     * @param attrs    The view's attribute set
     * @param defStyle A reference to a style resource that supplies default values for the view.
     */
    public ApptCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void showKeyboard() {
        SoftKeyboardUtils.showSoftKeyboard(this);
    }

    private ApptAvailableActionLoader.View loaderView() {
        return this;
    }

    /**
     * One line of payment text keeps the labels in a row, and a wrapped label stacks them. The
     * line count is only meaningful once the label has been laid out, which is why this runs after
     * measure.
     */
    private void updateLabelOrientation() {
        labelContainer.setOrientation(paymentLabel.getLineCount() <= 1
                ? LinearLayout.HORIZONTAL
                : LinearLayout.VERTICAL);
    }

    /**
     * Shows notes field, if it is currently hidden, focuses it and displays the soft keyboard
     */
    public void addNotesField() {
        // Does nothing when the notes are already showing, so a second call neither refocuses the
        // field nor reopens the keyboard.
        if (notesContainer.getVisibility() == View.GONE) {
            notesContainer.setVisibility(View.VISIBLE);
            notesInput.requestFocus();

            // show the keyboard after a short delay
            postDelayed(this::showKeyboard, 300L);
            // Newly visible notes may let the bottom padding drop to 0, so the padding is
            // recomputed here.
            updateContentPadding();
        }
    }

    /**
     * Binds the card view to the action loader
     *
     * @param sessionRepository passed to the action loader
     * @param avatarInteractor  provides avatars for employees
     */
    public void bindActionLoader(@NonNull SessionRepository sessionRepository, @NonNull AvatarInteractor avatarInteractor, @NonNull OnActionListener onActionListener, @NonNull Toaster toaster) {
        // Requires bindAppt to have run first, because the request below reads this.appt and would
        // fail on null. The appointment's available actions are copied into a new set, and the
        // final flag is false here but true when the overflow icon is tapped.
        actionLoader.setSessionRepository(sessionRepository);
        if (employeeAvatar != null) {
            employeeAvatar.setAvatarInteractor(avatarInteractor);
        }
        actionListener = onActionListener;
        this.toaster = toaster;

        actionLoader.loadAvailableActions(
                DateTime.now(),
                this.appt.getStart(),
                new HashSet<>(appt.getAvailableActions()),
                ApptActionsInput.fromAppointment(appt),
                false);
        Timber.tag("APPT").d("Rendering ApptCardView actions");
    }

    /**
     * Binds the appt to the views. This view should always be bound before calling actionLoader#loadAvailableActions
     *
     * @param appt The appt the views are binding to
     */
    public void bindAppt(Appointment appt) {
        // Only stores the appointment. No views are updated here; the set methods fill the labels.
        this.appt = appt;
    }

    @Override
    public void errorLoadingActions(@NotNull Throwable t) {
        // Relies on the toaster passed to bindActionLoader.
        toaster.showUnknownError();
    }

    @Override
    public void hideProgressLoadingActions() {

    }

    @Override
    public Appointment getAppt() {
        return this.appt;
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    /**
     * The padding at the bottom is dependent on where the content ends.
     * <p>
     * If notesContainer is visible and the checkout price is hidden, padding is set to 0,
     * so that the notes is as close to the keyboard as possible.
     * <p>
     * However if that is not the case we set bottom padding to the same value as the left padding
     */
    public final void updateContentPadding() {
        // For example, if notes are shown and the checkout price is hidden, the bottom padding
        // becomes 0. In every other combination the bottom padding copies the left padding, so a
        // left padding of 16px gives a bottom padding of 16px.
        if (notesContainer.getVisibility() == View.VISIBLE && checkoutPriceContainer.getVisibility() == View.GONE) {
            contentContainer.setPadding(
                    contentContainer.getPaddingLeft(),
                    contentContainer.getPaddingTop(),
                    contentContainer.getPaddingRight(),
                    0);
        } else {
            contentContainer.setPadding(
                    contentContainer.getPaddingLeft(),
                    contentContainer.getPaddingTop(),
                    contentContainer.getPaddingRight(),
                    contentContainer.getPaddingLeft());
        }
    }

    /**
     * Maps a payment type to a color resource id. PREPAID and PAID_AT_VENUE share the same id, and
     * every other value, including null, falls through to the last id because the comparisons use
     * ==.
     */
    public final int paymentColor(PaymentType paymentType) {
        return getResources().getColor(
                paymentType == PaymentType.PREPAID
                        ? 2131099684
                        : paymentType == PaymentType.PAID_AT_VENUE
                        ? 2131099684
                        : paymentType == PaymentType.UNPAID
                        ? 2131099753
                        : 2131099818
        );
    }

    /**
     * Returns 0 for any type other than the three listed, including null, and 0 is not a usable
     * string id. In this class it is only called with PAID_AT_VENUE.
     */
    public final int paymentText(PaymentType paymentType) {
        return paymentType == PaymentType.PREPAID
                ? lib.com.ralmedor.connect.R.string.appointment_prepaid
                : paymentType == PaymentType.UNPAID
                ? lib.com.ralmedor.connect.R.string.appointment_unpaid
                : paymentType == PaymentType.PAID_AT_VENUE
                ? lib.com.ralmedor.connect.R.string.appointment_paid_at_venue
                : 0;
    }

    /**
     * A null actor would fail in the switch, so the caller checks for null first. Actors other
     * than the two listed give null, which the caller replaces with the fallback string.
     */
    public final String sourceLabel(BookingActor actor, String name) {
        switch (actor) {
            case SUPPLIERS_CUSTOMER:
                return getContext().getString(lib.com.ralmedor.connect.R.string.appointment_source_widget);
            case CUSTOMER:
                return name;
            default:
                return null;
        }
    }

    /**
     * For example, SALE gives the sale string wrapped in parentheses. A null type, or one with no
     * string, gives an empty string, so callers can append the result without checking it.
     */
    public final String discountLabel(PricingDetails.DiscountType discountType) {
        String discountTypeString = discountType != null ? getDiscountTypeString(discountType) : "";
        return !Strings.isBlank(discountTypeString) ? "(" + discountTypeString + ")" : discountTypeString;
    }

    @NonNull
    private String getDiscountTypeString(@NonNull PricingDetails.DiscountType discountType) {
        switch (discountType) {
            case OFF_PEAK:
                return getContext().getString(lib.com.ralmedor.connect.R.string.discount_off_peak);
            case LAST_MINUTE:
                return getContext().getString(lib.com.ralmedor.connect.R.string.discount_last_minute);
            case SALE:
                return getContext().getString(lib.com.ralmedor.connect.R.string.discount_sale);
            default:
                return "";
        }
    }

    /**
     * Ensures that {@link ApptAvailableActionLoader} gets attached when the view is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        actionLoader.onAttach();
    }

    @Override
    public boolean onBackPressed() {
        // Closes any open actions popup and returns false.
        actionsWidget.dismiss();
        return false;
    }

    @OnEditorAction(R.id.entry_card_notes)
    public boolean onCardNotesAction(KeyEvent keyEvent) {
        SoftKeyboardUtils.hideSoftKeyboard(this);
        notesInput.clearFocus();

        return true;
    }

    @OnFocusChange(R.id.entry_card_notes)
    public void onCardNotesFocusChange(boolean hasFocus) {
        // Notes are reported only when the field loses focus, and the whole current text is sent
        // each time, even if it has not changed.
        if (!hasFocus) {
            actionListener.onNotesUpdated(appt, notesInput.getText().toString(), this);
        }
    }

    @OnClick(R.id.entry_card_checkmark)
    public void onClickConfirm() {
        actionListener.onActionClick(appt, ApptAction.CONFIRM, this);
    }

    @OnClick(R.id.entry_card_overflow)
    public void onClickOverflow() {
        // The same request as in bindActionLoader, except that the final flag is true.
        actionLoader.loadAvailableActions(
                DateTime.now(),
                this.appt.getStart(),
                new HashSet<>(appt.getAvailableActions()),
                ApptActionsInput.fromAppointment(appt),
                true);
        Timber.tag("APPT").d("Rendering ApptCardView actions");
    }

    /**
     * Ensures that {@link ApptAvailableActionLoader} gets disconnected when the view is detached.
     */
    @Override
    public void onDetachedFromWindow() {
        // The loader is detached first so that it stops delivering results, then the popup is
        // dismissed, and only then is the view detached.
        actionLoader.onDetach();
        actionsWidget.dismiss();
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Every @BindView field stays null until this call, so it must precede any use of them.
        // The confirm button and the overflow progress start hidden until the loader renders its
        // result.
        ButterKnife.bind(this);
        confirmButton.setVisibility(GONE);
        overflowProgress.setVisibility(GONE);
        overflow.setImageDrawable(TintUtils.tintDrawable(overflow.getDrawable(), ContextCompat.getColor(getContext(), 2131099820)));
        // The callback reads appt and actionListener when it is clicked, not when it is set up, so
        // a later bindAppt or bindActionLoader takes effect without reinitialising the widget.
        actionsWidget.initialize(Tracker.get(), action -> actionListener.onActionClick(appt, action, this), overflow);
    }

    /**
     * Binds list of actions to the views: overflow shown, confirm button hidden.
     *
     * @param actions            List of actions.
     * @param additionalProgress Whether clicking the card opens the appointment directly.
     */
    @Override
    public void renderMultipleAvailableActions(@NotNull List<? extends ApptAction> actions, boolean additionalProgress) {
        // The four render methods cover these states: many actions shows only the overflow; many
        // actions with a separate confirm shows both; no actions hides both; only confirm shows
        // just the confirm button.
        confirmButton.setVisibility(GONE);
        overflow.setVisibility(VISIBLE);

        actionsWidget.bindActions(actions);
        // If additionalProgress is false the card click listener is removed, so tapping the card
        // body does nothing.
        setOnClickListener(additionalProgress ? directOpenListener : null);
    }

    /**
     * Binds list of actions to the views: overflow and confirm button shown.
     *
     * @param actions            List of actions.
     * @param additionalProgress Whether clicking the card opens the appointment directly.
     */
    @Override
    public void renderMultipleAvailableActionsWithSeparateConfirm(@NotNull List<? extends ApptAction> actions, boolean additionalProgress) {
        confirmButton.setVisibility(VISIBLE);
        overflow.setVisibility(VISIBLE);

        actionsWidget.bindActions(actions);
        setOnClickListener(additionalProgress ? directOpenListener : null);
    }

    @Override
    public void renderNoActions() {
        confirmButton.setVisibility(GONE);
        overflow.setVisibility(GONE);

        // The actions are cleared and the popup dismissed, so an open popup cannot keep offering
        // actions from the previous result.
        actionsWidget.bindActions(Collections.emptyList());
        actionsWidget.dismiss();
        setOnClickListener(null);
    }

    @Override
    public void renderOnlyConfirm() {
        confirmButton.setVisibility(VISIBLE);
        overflow.setVisibility(GONE);

        actionsWidget.bindActions(Collections.emptyList());
        actionsWidget.dismiss();
        setOnClickListener(null);
    }

    public void setAdditionalDetails(DateTime start, BookingActor bookingActor, String customerName, Channel channel, Optional<Double> checkoutPrice, boolean isNoShowChargeable) {
        String source;

        // The source is chosen in this order: the actor's label if an actor is given, otherwise
        // the customer name. A channel match overrides both, and a null result falls back to a
        // string resource. For example, SUPPLIERS_CUSTOMER gives the widget string, and any actor
        // other than the two handled gives null and then the fallback.
        if (bookingActor != null) {
            source = sourceLabel(bookingActor, customerName);
        } else {
            source = customerName;
        }

        // When the channel check matches, the source becomes the customer name in parentheses
        // followed by a fixed suffix, whatever the actor is.
        if (Channel.isBookWithGoogle(channel)) {
            source = String.format("(%s) Google", customerName);
        }
        if (source == null) {
            source = getContext().getString(lib.com.ralmedor.connect.R.string.appointment_booked_at_fallback);
        }

        // Only the integer part of the price is compared and shown. For example, 12.7 shows as 12,
        // and -0.5 becomes 0 and still counts as a price. The text with the fee is used only when
        // the no-show charge applies and a price counts.
        final boolean hasCheckoutPrice = checkoutPrice.isPresent() && checkoutPrice.get().intValue() >= 0;
        if (isNoShowChargeable && hasCheckoutPrice) {
            additionalInfoLabel.setText(
                    getContext().getString(
                            lib.com.ralmedor.connect.R.string.appointment_additional_info_alt,
                            start.toString(ADDITIONAL_INFO_DATE_FORMAT),
                            source,
                            checkoutPrice.isPresent() ? checkoutPrice.get().intValue() : 0));
        } else {
            additionalInfoLabel.setText(
                    getContext().getString(
                            lib.com.ralmedor.connect.R.string.appointment_additional_info_alt_no_fee,
                            start.toString(ADDITIONAL_INFO_DATE_FORMAT),
                            source));
        }
    }

    /**
     * Differs from the other overload in two ways: it takes the source ready-made and replaces a
     * blank or null source with the fallback, and it uses the non-alt string resources.
     */
    public void setAdditionalDetails(DateTime start, String source, Optional<Double> checkoutPrice, boolean isNoShowChargeable) {

        if (Strings.isBlank(source)) {
            source = getContext().getString(lib.com.ralmedor.connect.R.string.appointment_booked_at_fallback);
        }

        final boolean hasCheckoutPrice = checkoutPrice.isPresent() && checkoutPrice.get().intValue() >= 0;
        if (isNoShowChargeable && hasCheckoutPrice) {
            additionalInfoLabel.setText(
                    getContext().getString(
                            lib.com.ralmedor.connect.R.string.appointment_additional_info,
                            start.toString(ADDITIONAL_INFO_DATE_FORMAT),
                            source,
                            checkoutPrice.isPresent() ? checkoutPrice.get().intValue() : 0));
        } else {
            additionalInfoLabel.setText(
                    getContext().getString(
                            lib.com.ralmedor.connect.R.string.appointment_additional_info_no_fee,
                            start.toString(ADDITIONAL_INFO_DATE_FORMAT),
                            source));
        }
    }

    public void setCheckoutPrice(PricingDetails details) {
        // Each of the checkout and total containers is made visible only when its price is
        // present.
        Price checkoutPrice = details.getCheckoutPrice().orNull();
        if (checkoutPrice != null) {
            checkoutPriceContainer.setVisibility(VISIBLE);
            checkoutPriceLabel.setText(checkoutPrice.getFormatted());

            String discountTypeString = discountLabel(details.getDiscountType());
            // The label is followed by a space and the discount. Trimming only removes that
            // trailing space when the discount is empty, and the span is added only when the
            // discount is not blank. So the indices taken from the untrimmed string still line up
            // with the trimmed text.
            String checkoutPriceString = getContext().getString(lib.com.ralmedor.connect.R.string.appointment_price) + " " + discountTypeString;

            SpannableString span = new SpannableString(checkoutPriceString.trim());
            if (!Strings.isBlank(discountTypeString)) {
                span.setSpan(
                        new TextAppearanceSpan(
                                getContext(),
                                lib.com.ralmedor.connect.R.style.TextAppearance_Ralmedor_Form_Label_Card_Addon),
                        checkoutPriceString.indexOf(discountTypeString),
                        checkoutPriceString.length(),
                        0);
            }
            checkoutPriceTitleLabel.setText(span);
        }

        Price totalPrice = details.getTotalPrice().orNull();
        if (totalPrice != null) {
            totalPriceContainer.setVisibility(VISIBLE);
            totalPriceLabel.setText(totalPrice.getFormatted());
        }

        // The additional price badge is always styled as PAID_AT_VENUE, whatever the appointment's
        // own payment type is.
        additionalPriceBadge.setTextColor(paymentColor(PaymentType.PAID_AT_VENUE));
        additionalPriceBadge.setText(paymentText(PaymentType.PAID_AT_VENUE));

        // The checkout container may have just become visible, which changes the bottom padding
        // rule.
        updateContentPadding();
    }

    public void setEmployee(Employee employee) {
        // An invalid employee hides the whole employee row. This method uses the nullable employee
        // views without a null check, so it assumes a layout that includes them.
        if (!EmployeeKt.isValid(employee)) {
            employeeContainer.setVisibility(GONE);
            return;
        }
        employeeContainer.setVisibility(VISIBLE);
        employeeLabel.setText(employee.getName());
        employeeAvatar.show(employee, null);
    }

    public void setNotes(String notes) {
        // Blank notes hide the container, but the text is still written into the field.
        notesContainer.setVisibility(Strings.isBlank(notes) ? View.GONE : VISIBLE);
        notesInput.setText(notes);
        updateContentPadding();
    }

    public void setPaymentStatus(@NonNull Appointment appt) {
        // The payment label and the checkout price badge get the same text and color, both derived
        // from the appointment.
        PaymentStatusViewAppt status = PaymentStatusViewAppt.fromAppointment(appt);
        String text = ApptWidgetResourcesKt.toString(status, getContext());

        int color = ApptWidgetResourcesKt.toColor(status, getContext());
        paymentLabel.setTextColor(color);
        paymentLabel.setText(text);

        checkoutPriceBadge.setTextColor(color);
        checkoutPriceBadge.setText(text);

        // The orientation is rechecked only while it is horizontal, so once a long label has
        // switched it to vertical it stays vertical for later binds of this view.
        if (labelContainer.getOrientation() == LinearLayout.HORIZONTAL) {
            Views.runAfterMeasure(paymentLabel, this::updateLabelOrientation);
        }
    }

    public void setPrice(PricingDetails pricingDetails, boolean hasOfflinePayment) {
        // The price text color depends on hasOfflinePayment, and a missing service price hides the
        // row.
        Price price = pricingDetails.getServicePrice().orNull();

        if (price != null) {
            priceContainer.setVisibility(VISIBLE);
            priceLabel.setTextColor(getResources().getColor(
                    hasOfflinePayment
                            ? 2131099753
                            : 2131099819));
            priceLabel.setText(price.getFormatted());
        } else {
            priceContainer.setVisibility(GONE);
        }
    }

    public void setRecurrenceStatus(@NonNull Appointment appt) {
        // The recurrence label is visible exactly when the appointment has a recurrence properties
        // id.
        recurrenceLabel.setVisibility(appt.getRecurrencePropertiesId().isPresent() ? VISIBLE : GONE);
    }

    public void setStatus(ApptStatus status) {
        // UNCONFIRMED and BOOKED share one label, CONFIRMED gets no text and the label is hidden,
        // and any status without a case shows its raw enum name.
        viewContainerMain.setBackgroundResource(CalendarColors.Colors.backgroundForApptStatus(status));
        String typeStr;

        switch (status) {
            case CANCELLED:
                typeStr = getContext().getString(lib.com.ralmedor.connect.R.string.appointment_cancelled);
                break;
            case UNCONFIRMED:
            case BOOKED:
                typeStr = getContext().getString(lib.com.ralmedor.connect.R.string.appointment_unconfirmed);
                break;
            case NO_SHOW:
                typeStr = getContext().getString(lib.com.ralmedor.connect.R.string.appointment_no_show);
                break;
            case CONFIRMED:
                typeStr = "";
                break;
            case CHECKED_OUT:
                typeStr = getContext().getString(lib.com.ralmedor.connect.R.string.appointment_completed);
                break;
            default:
                typeStr = status.name();
                break;
        }

        typeLabel.setText(typeStr);
        typeLabel.setTextColor(ContextCompat.getColor(getContext(), CalendarColors.getMain(status)));
        typeLabel.setVisibility(status == ApptStatus.CONFIRMED ? GONE : VISIBLE);
        // The no-show label appears only for NO_SHOW. The payment label and the price row are
        // hidden only for CHECKED_OUT, and the price row is checked for null because it may be
        // missing from the layout.
        noShowLabel.setVisibility(status == ApptStatus.NO_SHOW ? VISIBLE : GONE);
        paymentLabel.setVisibility(status == ApptStatus.CHECKED_OUT ? GONE : VISIBLE);
        if (priceContainer != null) {
            priceContainer.setVisibility(status == ApptStatus.CHECKED_OUT ? GONE : VISIBLE);
        }
    }

    public void setTitle(String title) {
        // A blank title leaves the label's current text and visibility unchanged.
        if (!Strings.isBlank(title)) {
            titleLabel.setVisibility(View.VISIBLE);
            titleLabel.setText(title);
        }
    }

    @Override
    public void showActions(@NotNull List<? extends ApptAction> list) {
        actionsWidget.show();
    }

    @Override
    public void showProgressLoadingActions() {

    }

    /**
     * Implemented by the host screen. Each call passes the appointment, the chosen action or the
     * notes text, and this card as the view.
     */
    public interface OnActionListener {
        void onActionClick(Appointment appt, ApptAction action, View view);

        void onNotesUpdated(Appointment appt, String notes, View view);
    }

}
