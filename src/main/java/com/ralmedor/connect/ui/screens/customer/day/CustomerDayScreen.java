/*
 * Shows all of one customer's appointments for a single day as a list of cards and lets staff
 * confirm, edit, cancel, mark as no-show, annotate, refund and check out those appointments, or
 * swap the customer attached to them. The screen object carries the appointment id and flags in an
 * InstanceBundlerUDV and hands that bundler, plus any preloaded CustomerDayAppts, to a Dagger
 * component that injects CustomerDayLayout. Presenter owns the state: it loads the day through
 * ApptLoader, renders cards through ApptListBinder and ApptCardBinder, and after each confirm or
 * refresh it builds an ApptListDiff against its current list. The card views only change where
 * that diff says they must.
 */
package com.ralmedor.connect.ui.screens.customer.day;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.GsonWrapper;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.bundles.InstanceBundlerUDV;
import com.ralmedor.connect.calendar.CachedSessionProvider;
import com.ralmedor.connect.calendar.CachedSessionProviderImpl;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.appointments.ApptCache;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.RecentServicesRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.VenueRepository;
import com.ralmedor.connect.data.storage.entities.Channel;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.PaymentType;
import com.ralmedor.connect.data.storage.entities.Permission;
import com.ralmedor.connect.data.storage.entities.Receipt;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.UserSettings;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.appt.AppointmentUtils;
import com.ralmedor.connect.data.storage.entities.appt.ApptAction;
import com.ralmedor.connect.data.storage.entities.appt.ApptActionsUtil;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.appt.CustomerDayAppts;
import com.ralmedor.connect.data.storage.entities.appt.DatedAppt;
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku;
import com.ralmedor.connect.data.storage.entities.response.CancellationSummary;
import com.ralmedor.connect.data.storage.entities.response.ConsentFormStatus;
import com.ralmedor.connect.data.storage.entities.response.FormReferenceResponse;
import com.ralmedor.connect.data.storage.entities.response.ResourceAvailabilityResponse;
import com.ralmedor.connect.data.tracking.SegmentScreen;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.dialogs.DialogInteractor;
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory;
import com.ralmedor.connect.ui.dialogs.DuplicateCustomerSelectorImpl;
import com.ralmedor.connect.ui.screens.SessionPreloader;
import com.ralmedor.connect.ui.screens.appt.edit.AppointmentEditScreen;
import com.ralmedor.connect.ui.screens.create.CreateScreen;
import com.ralmedor.connect.ui.screens.create.appt.ApptCreateService;
import com.ralmedor.connect.ui.screens.create.appt.CustomerCreateInteractor;
import com.ralmedor.connect.ui.screens.customer.selection.CFBasicInput;
import com.ralmedor.connect.ui.screens.customer.selection.CFSelection;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerChangeAction;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerChangeMenuHandler;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerChangeWatcher;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerCreateService;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerFillerStateHandler;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputValidator;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerScreenPreloader;
import com.ralmedor.connect.ui.screens.customerday.InviteViaSmsNoteCoordinator;
import com.ralmedor.connect.ui.screens.customerday.InviteViaSmsNoteCoordinatorImpl;
import com.ralmedor.connect.ui.screens.receipt.TransactionDetailsScreen;
import com.ralmedor.connect.ui.screens.refund.RefundLoader;
import com.ralmedor.connect.ui.util.FlowHelper;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.card.ApptCardView;
import com.ralmedor.connect.ui.views.card.ApptDataViewHolder;
import com.ralmedor.connect.ui.views.card.DatedApptCardView;
import com.ralmedor.connect.ui.views.card.PackageApptCardView;
import com.ralmedor.connect.ui.views.card.PackageCardEntryView;
import com.ralmedor.connect.ui.views.card.ShowsAppointment;
import com.ralmedor.connect.ui.views.card.TreatmentApptCardView;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.ui.views.widget.CustomerFillerView;
import com.ralmedor.connect.util.CommonInputValidatorAndroid;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.Intents;
import com.ralmedor.connect.util.SharedPrefsInteractor;
import com.ralmedor.connect.util.Strings;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.connect.util.rx.RxUtils;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.component.PermissionsService;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;
import com.ralmedor.core.util.Objects;
import com.ralmedor.core.util.Preconditions;

import flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The layout annotation binds the screen to its XML, and the transition annotation supplies the
 * four animators used when the screen enters and leaves.
 */
@Layout(com.ralmedor.connect.R.layout.screen_customer_day)
@Transition({com.ralmedor.connect.R.animator.slide_in_bot, com.ralmedor.connect.R.animator.empty,
        com.ralmedor.connect.R.animator.empty, com.ralmedor.connect.R.animator.slide_out_bot})
public class CustomerDayScreen
        extends Screen<ActivityComponent, InstanceBundlerUDV> {

    // Suffix that getName appends when customer editing is enabled, so edit-enabled instances
    // report a different name from read-only ones.
    private final String historyScreenName = "screenNameForHistoryAppointments";

    // Appointments passed in by the caller, possibly null. They live only in this field and are
    // not written into the bundler, and the Module exposes them to the Dagger graph.
    CustomerDayAppts dayAppts;

    // Packs the appointment id and the four flags into a fresh InstanceBundlerUDV and registers it
    // with the base Screen through initInstanceBundler. The dayAppts list is stored separately on
    // the screen.
    public CustomerDayScreen(long apptId, boolean forceFetch, boolean isCustomerEditButtonEnabled, boolean fromDeepLink, boolean fromPushNotification,
                             CustomerDayAppts dayAppts) {
        InstanceBundlerUDV instanceBundler = new InstanceBundlerUDV();
        instanceBundler.setApptId(apptId);
        instanceBundler.setForceFetch(forceFetch);
        instanceBundler.setCustomerEditEnabled(isCustomerEditButtonEnabled);
        instanceBundler.setFromDeepLink(fromDeepLink);
        instanceBundler.setFromPushNotification(fromPushNotification);

        initInstanceBundler(instanceBundler);

        this.dayAppts = dayAppts;
    }

    @Override
    public Object getScreenEvent() {
        return TrackerScreen.UnifiedView;
    }

    @Override
    public String getName() {
        // For example, if the base name is "X" and customer editing is enabled, the result is
        // "XscreenNameForHistoryAppointments". Otherwise the base name is returned unchanged.
        String parentScreenName = super.getName();
        if (instanceBundler().getCustomerEditEnabled()) {
            return parentScreenName + historyScreenName;
        }
        return parentScreenName;
    }

    @Override
    public void doWriteToParcel(Parcel dest, int flags) {
    }

    // The Parcel is not read here. A screen rebuilt from a parcel starts with a default
    // InstanceBundlerUDV and a null dayAppts.
    CustomerDayScreen(Parcel source) {
        initInstanceBundler(new InstanceBundlerUDV());
    }

    // Creator used by the Parcelable machinery. It delegates to the package-private Parcel
    // constructor above.
    public static final Parcelable.Creator<CustomerDayScreen> CREATOR = new ScreenCreator<CustomerDayScreen>() {
        @Override
        public CustomerDayScreen doCreateFromParcel(Parcel source) {
            return new CustomerDayScreen(source);
        }

        @Override
        public CustomerDayScreen[] newArray(int size) {
            return new CustomerDayScreen[size];
        }
    };

    // DI stuff

    @dagger.Module
    public class Module {

        /**
         * Module is a non-static inner class, so this provider returns the bundler of the
         * enclosing screen instance that created the component.
         */
        @dagger.Provides
        InstanceBundlerUDV provideInstanceBundler() {
            return instanceBundler();
        }

        /**
         * Returns the screen's dayAppts field, which may be null when the Builder was given none.
         */
        @dagger.Provides
        CustomerDayAppts provideDayAppts() {
            return dayAppts;
        }

    }

    // Builds the generated Dagger component for this screen. The activity component is its parent
    // dependency, and a new Module bound to this screen instance supplies the bundler and
    // appointments.
    @Override
    public Object createComponent(ActivityComponent parentComponent) {
        return DaggerCustomerDayScreen_Component.builder()
                .activityComponent(parentComponent)
                .module(new Module())
                .build();
    }

    // The component inherits the AppDependencies provisions and adds one injection target, the
    // screen's layout view.
    @dagger.Component(
            dependencies = ActivityComponent.class,
            modules = Module.class
    )
    public interface Component extends AppDependencies {

        void inject(CustomerDayLayout view);

    }

    // UI Logic

    static final class ApptListBinder {
        /**
         * Turns a list of appointments into cards and gap views on the layout. ApptCardBinder
         * fills each card, while this class decides which cards to add, keep, rebind or remove.
         */
        private final ApptCardBinder cardBinder;

        public ApptListBinder(ApptCardBinder cardBinder) {
            this.cardBinder = cardBinder;
        }

        /**
         * Full rebuild: clears every card, then adds one card per appointment at its list index.
         * Between each adjacent pair it adds a gap view, so N appointments produce N cards and N-1
         * gaps.
         */
        void rebuildCards(CustomerDayLayout view, List<Appointment> appointments) {
            view.removeAllCards();
            for (int i = 0; i < appointments.size(); i++) {
                Appointment appointment = appointments.get(i);
                addCard(view, i, appointment);

                // The last appointment has no follower, so no gap is added after it.
                if (i + 1 < appointments.size()) {
                    Appointment followingAppointment = appointments.get(i + 1);
                    addGapBetween(view, i, appointment, followingAppointment);
                }
            }
        }

        /**
         * Incremental update driven by an ApptListDiff. Two cursors run side by side: dataIdx
         * walks the updated list and viewIdx walks the existing card holders. Trace with holders
         * [A,B,C] and updated [A',C,D], where A changed, B was removed and D was added. At dataIdx
         * 0 the A holder is kept and rebound to A'. At dataIdx 1 the B holder is removed and the C
         * holder is kept. At dataIdx 2 a new card for D is inserted at index 2, and no holders are
         * left over.
         */
        void updateCards(CustomerDayLayout view, ApptListDiff diff) {
            // The holder list is read once, before any card is added or removed, so the indexes
            // used below refer to the layout as it was before this update.
            List<ApptDataViewHolder> apptViewHolders = view.getApptDataViewHolders();
            int viewIdx = 0;
            for (int dataIdx = 0; dataIdx < diff.updated.size(); dataIdx++) {
                Appointment appointment = (Appointment) diff.updated.get(dataIdx);
                // A new appointment has no existing holder, so a card is inserted at its data
                // index and viewIdx does not advance.
                if (diff.isAdded(appointment)) {
                    addCard(view, dataIdx, appointment);
                } else {
                    // Skips past holders whose appointment disappeared, removing each one. The
                    // loop stops at the first surviving holder, which must correspond to the
                    // current data item because both lists keep their relative order.
                    while (viewIdx < apptViewHolders.size()) {
                        ApptDataViewHolder holder = apptViewHolders.get(viewIdx++);
                        // The diff's removed and changed lists contain the previous appointment
                        // objects. They are therefore looked up with the holder's old appointment,
                        // and the new appointment is what gets bound.
                        if (diff.isRemoved(holder.getAppt())) {
                            view.removeCard(apptViewHolders.get(viewIdx - 1));
                        } else {
                            // Rebind the card only when its appointment changed
                            if (diff.isChanged(holder.getAppt())) {
                                bindAppointmentTo(appointment, holder.getView());
                            }
                            break;
                        }
                    }
                }
                // A gap is added after every item except the last in the updated list, whether or
                // not the item itself changed.
                if (dataIdx + 1 < diff.updated.size()) {
                    Appointment nextAppointment = (Appointment) diff.updated.get(dataIdx + 1);
                    addGapBetween(view, dataIdx, appointment, nextAppointment);
                }
            }
            // Any holders left once the updated list is exhausted belong to removed appointments
            // at the end of the old list, so each is dropped.
            while (viewIdx < apptViewHolders.size()) {
                view.removeCard(apptViewHolders.get(viewIdx++));
            }
        }

        /**
         * Rebinds new data into an existing card. The appointment type and the card type must
         * match: a dated appointment needs a dated card, a treatment a treatment card, and a
         * package a package card.
         */
        private void bindAppointmentTo(Appointment appointment, ViewGroup viewGroup) {
            if (appointment instanceof DatedAppt && viewGroup instanceof DatedApptCardView) {
                cardBinder.bindDatedApptView(
                        (DatedAppt) appointment,
                        (DatedApptCardView) viewGroup
                );
            } else if (appointment instanceof TreatmentAppt && viewGroup instanceof TreatmentApptCardView) {
                cardBinder.bindTreatmentApptView(
                        (TreatmentAppt) appointment,
                        (TreatmentApptCardView) viewGroup
                );
            } else if (appointment instanceof PackageAppt && viewGroup instanceof PackageApptCardView) {
                cardBinder.bindPackageApptView(
                        (PackageAppt) appointment,
                        (PackageApptCardView) viewGroup
                );
            } else {
                // Reached when an appointment's type no longer matches the card that showed it, or
                // when the type is none of the three handled kinds.
                throw new IllegalArgumentException("Could not bind appointment to view");
            }
        }

        /**
         * Picks the card kind from the appointment's runtime type, inserts it at dataIdx and binds
         * it. An appointment of any other type adds nothing.
         */
        private void addCard(CustomerDayLayout view, int dataIdx, Appointment appointment) {
            if (appointment instanceof DatedAppt) {
                DatedApptCardView cardView = view.addDatedApptCard(dataIdx);
                cardBinder.bindDatedApptView((DatedAppt) appointment, cardView);
            } else if (appointment instanceof TreatmentAppt) {
                TreatmentApptCardView cardView = view.addTreatmentApptCard(dataIdx);
                cardBinder.bindTreatmentApptView((TreatmentAppt) appointment, cardView);
            } else if (appointment instanceof PackageAppt) {
                PackageApptCardView cardView = view.addPackageCard(dataIdx);
                cardBinder.bindPackageApptView((PackageAppt) appointment, cardView);
            }
        }

        private void addGapBetween(CustomerDayLayout view, int dataIdx, Appointment appointment, Appointment nextAppointment) {
            // Treatments measure the gap from their full end, while other types use their plain
            // end. For example, a full end of 10:30 and a next start of 11:00 give a 30-minute
            // gap. If the next appointment starts earlier, Joda produces a negative Duration.
            DateTime appointmentEnd = appointment instanceof TreatmentAppt ? ((TreatmentAppt) appointment).getFullEnd() : appointment.getEnd();
            view.addGap(dataIdx, new Duration(appointmentEnd, nextAppointment.getStart()));
        }

    }

    // Fills card views from appointment data. It holds the session for settings and permissions,
    // plus the listener and helpers that every card's action loader needs.
    static final class ApptCardBinder {

        private final Session session;
        private final ApptCardView.OnActionListener actionListener;
        private final SessionRepository sessionRepository;
        private final AvatarInteractor avatarInteractor;
        private final Toaster toaster;

        public ApptCardBinder(Session session,
                              ApptCardView.OnActionListener actionListener,
                              SessionRepository sessionRepository,
                              AvatarInteractor avatarInteractor,
                              Toaster toaster) {
            this.session = session;
            this.actionListener = actionListener;
            this.sessionRepository = sessionRepository;
            this.avatarInteractor = avatarInteractor;
            this.toaster = toaster;
        }

        private void bindDatedApptView(DatedAppt appt, DatedApptCardView view) {
            view.bindAppt(appt);
            view.setStatus(appt.getStatus());
            view.setTitle(appt.getName());
            // Dated appointments show a start time and a number of nights rather than an end time.
            view.setTime(appt.getStart(), appt.getNumberOfNights());
            view.setPaymentStatus(appt);
            view.setRecurrenceStatus(appt);
            // The marketplace name comes from the session's user settings, not from the
            // appointment, so every dated card shows the same marketplace.
            view.setAdditionalDetails(
                    appt.getCreatedAt(),
                    appt.getRoomTypeName(),
                    appt.getGuestNames(),
                    session.getUserSettings().getChannelInfo().getMarketplaceName(),
                    appt.getChannelCode());
            view.bindActionLoader(sessionRepository, avatarInteractor, actionListener, toaster);
        }

        /**
         * Binds a single treatment. Header, details, payment and recurrence status are set first,
         * then a trailing gap sized to the cleanup duration is added.
         */
        private void bindTreatmentApptView(TreatmentAppt appt, TreatmentApptCardView view) {
            view.bindAppt(appt);
            view.setStatus(appt.getStatus());

            view.bindActionLoader(sessionRepository, avatarInteractor, actionListener, toaster);
            bindTreatmentDetails(view, appt);
            bindApptDetails(view, appt);
            view.setPaymentStatus(appt);
            view.setRecurrenceStatus(appt);
            view.addGap(appt.getCleanupDuration());

            // Price is shown only when pricing details are present. A checked-out appointment
            // shows the checkout price, while any other status shows the list price with a flag
            // set when the payment type is UNPAID.
            if (appt.getPricingDetails().isPresent()) {
                if (appt.getStatus() == ApptStatus.CHECKED_OUT)
                    view.setCheckoutPrice(appt.getPricingDetails().get());
                else
                    view.setPrice(appt.getPricingDetails().get(), appt.getPaymentType() == PaymentType.UNPAID);
            }

        }

        /**
         * Binds a package card: a header for the package, then one entry per contained treatment,
         * each followed by a gap row.
         */
        private void bindPackageApptView(PackageAppt appt, PackageApptCardView view) {
            view.bindAppt(appt);
            view.setStatus(appt.getStatus());
            view.setTitle(appt.getName());
            view.setPaymentStatus(appt);
            view.setRecurrenceStatus(appt);
            view.setNotes(appt.getNotes());
            view.bindActionLoader(sessionRepository, avatarInteractor, actionListener, toaster);

            List<TreatmentAppt> treatmentAppointments = appt.getAppointments();

            // Booking details are taken from the first treatment inside the package, so a package
            // with no treatments throws here.
            bindApptDetails(view, treatmentAppointments.get(0));

            if (appt.getPricingDetails().isPresent()) {
                if (appt.getStatus() == ApptStatus.CHECKED_OUT)
                    view.setCheckoutPrice(appt.getPricingDetails().get());
                else
                    view.setPrice(appt.getPricingDetails().get(), appt.getPaymentType() == PaymentType.UNPAID);
            }

            // Each contained treatment gets its own entry view with its own action loader, so
            // actions can target a single treatment inside the package.
            for (int i = 0; i < treatmentAppointments.size(); i++) {
                TreatmentAppt subappt = treatmentAppointments.get(i);
                PackageCardEntryView packageCardEntryView = view.addAppointment(i);
                packageCardEntryView.bindAppt(subappt);
                packageCardEntryView.bindActionLoader(sessionRepository, avatarInteractor, actionListener, toaster);
                bindTreatmentDetails(packageCardEntryView, subappt);

                if (i < treatmentAppointments.size()) {
                    // The gap runs from this entry's full end to the next entry's start. For
                    // example, a full end of 10:45 and a next start of 11:00 give 15 minutes. The
                    // last entry keeps Duration.ZERO, and its final flag is false because i equals
                    // size minus 1.
                    Duration gap = Duration.ZERO;
                    if (i + 1 < treatmentAppointments.size()) {
                        TreatmentAppt followingAppointment = treatmentAppointments.get(i + 1);
                        gap = new Duration(subappt.getFullEnd(), followingAppointment.getStart());
                    }

                    view.addGap(i, gap, subappt.getCleanupDuration(), i < treatmentAppointments.size() - 1);
                }
            }
        }

        /**
         * Whether fee figures may be shown depends on the VIEW_FINANCE_DATA permission of the
         * current session.
         */
        private void bindApptDetails(ApptCardView apptCardView, TreatmentAppt appt) {
            boolean hasViewFinancePermission = session.hasPermission(Permission.VIEW_FINANCE_DATA);

            // Orders created inside the app show their creator. Other bookings show the booking
            // actor together with the marketplace name and channel code instead.
            if (appt.isConnectOrder()) {
                apptCardView.setAdditionalDetails(appt.getCreatedAt(), appt.getCreatedBy().orNull(), appt.getZenritoFeePercentage(),
                        hasViewFinancePermission);
            } else {
                apptCardView.setAdditionalDetails(
                        appt.getCreatedAt(),
                        appt.getBookingActor(),
                        session.getUserSettings().getChannelInfo().getMarketplaceName(),
                        appt.getChannelCode(),
                        appt.getZenritoFeePercentage(),
                        hasViewFinancePermission
                );
            }
        }

        /**
         * Shared by treatment cards and package entries through the ShowsAppointment interface, so
         * both show the same title, subtitles, times, employee and notes.
         */
        private void bindTreatmentDetails(ShowsAppointment view, TreatmentAppt appt) {
            view.setTitle(appt.getName());

            // Collects the names of all non-blank SKUs synchronously. toList always emits one
            // list, so an appointment with no SKUs yields an empty list.
            List<String> skuNames = Observable.from(appt.getSkus())
                    .filter(CustomerDayScreen.ApptCardBinder::hasSkuName)
                    .map(Sku::getName)
                    .toList()
                    .toBlocking()
                    .firstOrDefault(Collections.emptyList());
            view.setSubtitles(skuNames);
            view.setTime(
                    appt.getStart(),
                    appt.getFullEnd(),
                    appt.getDuration(),
                    appt.getProcessingDuration(),
                    appt.getFinishingDuration(),
                    appt.getCleanupDuration()
            );

            appt.getEmployee().getName();
            // In single-employee mode the employee is left off the card.
            if (!session.isSingleEmployeeMode()) {
                view.setEmployee(appt.getEmployee());
            }
            view.setNotes(appt.getNotes());
        }

        /**
         * Filter used above: a SKU qualifies only if its name is neither null nor blank.
         */
        private static Boolean hasSkuName(TreatmentSku sku) {
            return !Strings.isBlankOrNull(sku.getName());
        }

    }

    // Compares two appointment lists by id and records which appointments were added, changed or
    // removed. The added list holds new objects, while the changed and removed lists hold objects
    // from the previous list. Example: previous [A,B,C] and updated [A',C,D], where A' has A's id
    // but different content, give changed [A], removed [B] and added [D].
    static final class ApptListDiff {
        final List previous;
        final List updated;
        final List added = new ArrayList();
        final List changed = new ArrayList();
        final List removed = new ArrayList();

        /**
         * Both inputs are wrapped read-only. The matching below works on separate copies so the
         * originals are never mutated.
         */
        ApptListDiff(List previous, List updated) {
            this.previous = Collections.unmodifiableList(previous);
            this.updated = Collections.unmodifiableList(updated);

            List modifiablePrevious = new ArrayList<Appointment>(previous);
            List modifiableUpdated = new ArrayList<Appointment>(updated);
            List updatedMatches = new ArrayList();
            // Quadratic match: for each old appointment, the first new appointment with the same
            // id is its match. Later duplicates of that id are not matched to it.
            for (int i = 0; i < modifiablePrevious.size(); i++) {
                Appointment oldAppt = (Appointment) modifiablePrevious.get(i);
                boolean foundMatch = false;
                for (int j = 0; j < modifiableUpdated.size(); j++) {
                    Appointment newAppt = (Appointment) modifiableUpdated.get(j);
                    if (oldAppt.getId() == newAppt.getId()) {
                        foundMatch = true;
                        // Content comparison uses equalsTo, not equals. Either way the new object
                        // is recorded as matched, so it is not counted as added.
                        if (!oldAppt.equalsTo(newAppt)) {
                            changed.add(oldAppt);
                            updatedMatches.add(newAppt);
                        } else {
                            updatedMatches.add(newAppt);
                        }
                        break;
                    }
                }
                // An old appointment whose id is absent from the updated list counts as removed.
                if (!foundMatch) {
                    removed.add(oldAppt);
                }
            }
            // Whatever in the updated list was never matched by id is new. removeAll compares with
            // equals, so it removes the exact matched objects.
            modifiableUpdated.removeAll(updatedMatches);
            this.added.addAll(modifiableUpdated);
        }

        /**
         * True if any of the three lists is non-empty. applyDiff skips the card update when this
         * is false.
         */
        public boolean hasChanges() {
            return !added.isEmpty() || !changed.isEmpty() || !removed.isEmpty();
        }

        /**
         * These lookups use List.contains, which relies on equals. Callers must pass the object
         * form that was stored: new objects for isAdded, old objects for isChanged and isRemoved.
         */
        boolean isAdded(Appointment appt) {
            return added.contains(appt);
        }

        boolean isChanged(Appointment appt) {
            return changed.contains(appt);
        }

        boolean isRemoved(Appointment appt) {
            return removed.contains(appt);
        }
    }

    // Fluent construction of the screen. Customer editing defaults to true, the deep-link, push
    // and force-fetch flags default to false, and dayAppts defaults to null.
    public static class Builder {
        private long apptId;
        private boolean forceFetch;
        private CustomerDayAppts dayAppts;
        boolean customerEdit = true;
        boolean fromDeepLink = false;
        boolean fromPushNotification = false;

        /**
         * The single constructor argument is stored as the appointment id that the screen loads.
         */
        public Builder(long dateTimeMillis) {
            this.apptId = dateTimeMillis;
        }

        public Builder customerDayAppts(@Nullable CustomerDayAppts dayAppts) {
            this.dayAppts = dayAppts;
            return this;
        }

        public Builder forceFetch(boolean forceFetch) {
            this.forceFetch = forceFetch;
            return this;
        }

        public Builder customerEdit(boolean customerEdit) {
           this.customerEdit = customerEdit;
           return this;
        }

        public Builder fromDeepLink(boolean fromDeepLink) {
            this.fromDeepLink = fromDeepLink;
            return this;
        }

        public Builder fromPushNotification(boolean fromPushNotification) {
            this.fromPushNotification = fromPushNotification;
            return this;
        }

        /**
         * Each call creates a new screen carrying the builder's current values.
         */
        public CustomerDayScreen build() {
            return new CustomerDayScreen(apptId, forceFetch, customerEdit, fromDeepLink, fromPushNotification, dayAppts);
        }
    }

    // Presenter

    public static class Presenter
            extends SessionViewPresenter<CustomerDayLayout>
            implements ApptCardView.OnActionListener {

        /**
         * Presenter state: appointments is the list the cards currently show, and each diff is
         * built against it. The customer and date come from the latest load, and the pending flags
         * coordinate customer saving with checkout.
         */
        protected final AvatarInteractor avatarInteractor;
        private final ApptLoaderInteractor apptLoaderInteractor;
        private final CustomerRepository customerRepository;
        private final CalendarRepository calendarRepository;
        private final ToolbarPresenter toolbarPresenter;
        private final DrawerPresenter drawerPresenter;
        private final AppointmentRepository appointmentRepository;
        private final IntentLauncherService intentLauncher;
        private final ErrorDialogPresenter errorDialog;
        private final ExternalServiceLauncher serviceLauncher;
        private final ResultPublisherWrapper resultPublisher;
        private final Toaster toaster;
        private final DialogWithDelayFactory dialogFactory;
        private final CustomerScreenPreloader customerPreloader;
        private final CachedSessionProvider sessionProvider;
        private final SessionPreloader sessionPreloader;
        private final SharedPrefsInteractor prefsInteractor;
        private final PermissionsService permissions;

        private final CustomerCreateService customerCreateService;
        private final CustomerCreateInteractor customerCreateInteractor;
        private final ApptCreateService apptCreateService;
        private final ApptActionExecutor actionExecutor;
        private final TransactionsLoader transactionsLoader;
        private final RefundLoader refundLoader;
        private final AppNavigator navigator;
        private final InviteViaSmsNoteCoordinator inviteCoordinator;
        private final ApptLoader apptLoader;
        private final CustomerChangeMenuHandler changeMenuHandler;
        private InstanceBundlerUDV bundler;
        private CustomerDayScreen.ApptListBinder listBinder;
        /**
         * Set to an empty list in applySession and replaced by each load or applied diff. Several
         * methods read its first element, so they assume it is non-empty.
         */
        private List<Appointment> appointments;
        private Customer customer;
        private boolean enterDetailsEnabled = true;
        /**
         * When true, the next refreshAppointments reassigns the appointments to pendingCustomer
         * instead of reloading them from the server.
         */
        private boolean customerChanged;
        private DateTime date;
        /**
         * Customer chosen in the filler or created by CustomerCreateService, waiting to be
         * attached to the appointments. updateApptsWithCustomer requires it to be non-null.
         */
        private Customer pendingCustomer;
        private UserSettings userSettings;
        private Venue.PosType posType;
        /**
         * Kept so that unsubscribeAll can cancel an in-flight confirm when leaving the screen.
         */
        private Subscription confirmSubscription;
        /**
         * Set when a newly saved customer should lead straight to checkout. updateCheckoutState
         * clears it and navigates.
         */
        private boolean checkoutPending = false;
        /**
         * Set when the toolbar switches to Save. goToCheckout then saves the customer first
         * instead of navigating directly.
         */
        private boolean saveChangesPending = false;
        /**
         * Receipts most recently delivered by TransactionsLoader. REFUND actions look through this
         * list for a receipt that has not been refunded.
         */
        private List<Receipt> transactions = new ArrayList<>();
        /**
         * Last consultation form list that was rendered, used to skip redrawing when the same list
         * arrives again.
         */
        private List<FormReferenceResponse> formResponses = null;
        /**
         * Set from the constructor and replaced whenever ApptLoader delivers data.
         * loadApptsFromServer reads its appointment id.
         */
        CustomerDayAppts dayAppts;
        /**
         * Only one server refresh is active at a time. Starting a new one cancels this
         * subscription first.
         */
        private Subscription apptsSubscription;
        /**
         * Receives the outcome of action validation. A successful no-show check navigates to the
         * no-show flow, and onSuccessNoShow does nothing here.
         */
        private final ApptActionExecutor.Listener actionListener = new ApptActionExecutor.Listener() {

            @Override
            public void onSuccessValidateNoShow(Appointment appt, Customer customer) {
                navigator.navigateToApptNoShow(appt, customer);
            }

            @Override
            public void onSuccessNoShow(List<Appointment> updatedAppointments) {
            }

        };
        /**
         * Called on every edit in the customer filler. It compares the edit with the initial
         * customer and lets the menu handler switch the toolbar between no change, reset and save.
         */
        private final CustomerFillerView.InputChangeListener customerInputListener = new CustomerFillerView.InputChangeListener() {

            @Override
            public void inputChange(Customer customer, CFBasicInput basicInput, boolean ignoreSendMassEmails) {
                CustomerChangeAction action = CustomerChangeWatcher.checkForCustomerChange(
                        changeMenuHandler.getInitialCustomer(),
                        customer,
                        basicInput,
                        ignoreSendMassEmails
                );
                changeMenuHandler.handleCustomerChangeAction(action);
            }

        };
        AnalyticsRepoWrapper analytics;

        public Presenter(
                ToolbarPresenter toolbarPresenter,
                DrawerPresenter drawerPresenter,
                SessionRepository sessionRepository,
                AppointmentRepository appointmentRepository,
                CalendarRepository calendarRepository,
                CustomerRepository customerRepository,
                IntentLauncherService intentLauncher,
                ErrorDialogPresenter errorDialog,
                ExternalServiceLauncher serviceLauncher,
                ResultPublisherWrapper resultPublisher,
                Toaster toaster,
                DialogWithDelayFactory dialogFactory,
                NetworkChangeService networkChangeService,
                InstanceBundlerUDV bundler,
                RecentServicesRepository recentServicesRepository,
                DialogInteractor dialogInteractor,
                PosRepository posRepository,
                SessionPreloader sessionPreloader,
                SharedPrefsInteractor prefsInteractor,
                CustomerDayAppts dayAppts,
                AppNavigator navigator,
                AvatarInteractor avatarInteractor,
                PermissionsService permissions,
                GsonWrapper gsonWrapper,
                VenueRepository venueRepository,
                AnalyticsRepoWrapper analytics
        ) {
            // The constructor wires every helper to a lazy view supplier, so each helper sees the
            // current view, or null once it is dropped. All helpers run their work on the io
            // scheduler and deliver results on the Android main thread.
            super(sessionRepository);
            this.drawerPresenter = drawerPresenter;
            this.appointmentRepository = appointmentRepository;
            this.calendarRepository = calendarRepository;
            this.customerRepository = customerRepository;
            this.intentLauncher = intentLauncher;
            this.toolbarPresenter = toolbarPresenter;
            this.errorDialog = errorDialog;
            this.serviceLauncher = serviceLauncher;
            this.resultPublisher = resultPublisher;
            this.toaster = toaster;
            this.dialogFactory = dialogFactory;
            this.sessionPreloader = sessionPreloader;
            this.prefsInteractor = prefsInteractor;
            this.sessionProvider = new CachedSessionProviderImpl();
            this.permissions = permissions;
            // Decides whether to show the SMS-invite note. It receives the view lazily because it
            // is built before any view is attached.
            inviteCoordinator = new InviteViaSmsNoteCoordinatorImpl(
                    sessionRepository,
                    venueRepository,
                    prefsInteractor,
                    () -> getView(),
                    gsonWrapper,
                    Schedulers.io(), AndroidSchedulers.mainThread()
            );
            // Preloads data the customer filler needs. Walk-in is the only default customer
            // supplied.
            customerPreloader = new CustomerScreenPreloader(
                    sessionRepository,
                    customerRepository,
                    toaster,
                    Collections.singletonList(Customer.asWalkIn()),
                    Schedulers.io(), AndroidSchedulers.mainThread()
            );
            customerCreateInteractor = new CustomerCreateInteractor(
                    CustomerFillerStateHandler.createDefault(
                            new CustomerInputValidator(new CommonInputValidatorAndroid())
                    ),
                    customerRepository,
                    new DuplicateCustomerSelectorImpl(() -> getView()),
                    Schedulers.io(), AndroidSchedulers.mainThread()
            );
            // Saves or creates the customer from the filler. On success the new customer becomes
            // pending and triggers a reassignment of the appointments.
            customerCreateService = new CustomerCreateService(
                    () -> getView(),
                    new CustomerCreateService.Listener() {

                        @Override
                        public void onNewCustomer(Customer newCustomer, boolean proceedToCheckout) {
                            // customerChanged must be set before refreshAppointments, because that
                            // method reads it to choose reassignment over a plain reload.
                            pendingCustomer = newCustomer;
                            customerChanged = true;
                            refreshAppointments();
                            // This flag is set after the reassignment starts. updateCheckoutState
                            // reads it once the update callback returns.
                            checkoutPending = proceedToCheckout;
                        }

                        @Override
                        public void onError(Throwable t) {
                            // On failure the header is redrawn from the existing customer and the
                            // menu state is recomputed. The pending flags are left as they are.
                            reloadSessionState();
                            updateCheckoutState();
                        }

                    }, sessionRepository,
                    customerCreateInteractor,
                    Schedulers.io(), AndroidSchedulers.mainThread()
            );
            // Maps the three change states onto the toolbar menu and checkout button.
            // enterDetailsEnabled is true only in the no-change state.
            changeMenuHandler = new CustomerChangeMenuHandler(new CustomerChangeMenuHandler.MenuChangeListener() {

                @Override
                public void changeMenuToNoChange() {
                    enterDetailsEnabled = true;
                    toolbarPresenter.setMenu(
                            Collections.<MenuAction>emptyList()
                    );
                    // With no filler edit in progress, the checkout button is hidden if there are
                    // no appointments or the first one has no walk-in notes. Otherwise it follows
                    // whether any appointment is confirmed and starts before tomorrow.
                    if (!getView().viewCustomerFillerView.isCustomInEditMode() && (appointments.isEmpty() || AppointmentUtils.extractWalkInNotesFromAppt(appointments.get(0)).isEmpty())) {
                        getView().showCheckoutButton(false);
                    } else {
                        CustomerDayLayout v = getView();
                        v.showCheckoutButton(hasUpcomingConfirmed(appointments));
                    }
                }

                @Override
                public void changeMenuToReset(Customer oldCustomer) {
                    // Reset restores the customer captured when the change began and redraws the
                    // header from it.
                    enterDetailsEnabled = false;
                    CustomerDayLayout view = getView();
                    view.showCheckoutButton(hasUpcomingConfirmed(appointments));
                    toolbarPresenter.setMenu(new ArrayList<MenuAction>() {
                        {
                            add(new MenuAction(lib.com.ralmedor.connect.R.string.reset, () -> resetCustomer(oldCustomer), true));
                        }

                        private void resetCustomer(Customer oldCustomer) {
                            customer = oldCustomer;
                            reloadSessionState();
                        }
                    });
                }

                @Override
                public void changeMenuToSaveChanges() {
                    // Marks that a save is pending, so goToCheckout saves before it checks out.
                    saveChangesPending = true;
                    getView().showCheckoutButton(hasUpcomingConfirmed(appointments));
                    enterDetailsEnabled = false;
                    toolbarPresenter.setMenu(new ArrayList<MenuAction>() {
                        {
                            add(new MenuAction(lib.com.ralmedor.connect.R.string.save, () -> saveCustomer(), true));
                        }

                        private void saveCustomer() {
                            CustomerDayLayout view = getView();
                            // Nothing is saved while the view is gone or the input fails
                            // validation. A selected contact is not passed as an existing
                            // customer, so a new customer is created from the basic input instead.
                            if (view != null && view.isCustomerInputValid()) {
                                CFSelection selection = view.getCustomerSelection();
                                customerCreateService.handleCustomer(
                                        selection.getCustomer() != null && !selection.getCustomer().isContact() ? selection.getCustomer() : null,
                                        selection.getBasicInput(),
                                        selection.getIgnoreSendMassEmails(),
                                        false
                                );
                            }
                        }

                    });
                }

            });

            // Reassigns appointments to a new customer. On success the new list is diffed into the
            // cards and the change listener is attached again, since refreshAppointments detached
            // it.
            apptCreateService = new ApptCreateService(
                    () -> getView(),
                    new ApptCreateService.Listener() {

                        @Override
                        public void onUpdateApptSuccess(List<Appointment> appointments, Customer newCustomer) {
                            // The returned customer becomes current and customerChanged is
                            // cleared, so later refreshes go back to reading from the server.
                            customer = newCustomer;
                            customerChanged = false;
                            CustomerDayScreen.ApptListDiff diff = buildDiffFor(appointments);
                            applyDiff(diff);
                            reloadSessionState();
                            Preconditions.runIfNotNull(getView(), view -> attachCustomerChangeListener(view));
                            updateCheckoutState();
                        }

                        @Override
                        public void onError(Throwable error) {
                            errorDialog.showError(error);
                            customerChanged = false;
                            Preconditions.runIfNotNull(getView(), view -> attachCustomerChangeListener(view));
                        }

                        @Override
                        public void onCreateApptSuccess() {
                        }

                        @Override
                        public void resourceAvailabilityCheckResult(ResourceAvailabilityResponse response, ApptDraft draft) {
                        }

                        private void attachCustomerChangeListener(CustomerDayLayout view) {
                            view.attachCustomerChangeListener(customerInputListener);
                        }

                    },
                    sessionRepository,
                    customerRepository,
                    appointmentRepository,
                    recentServicesRepository,
                    customerCreateInteractor,
                    Schedulers.io(), AndroidSchedulers.mainThread()
            );
            this.bundler = bundler;
            // Validates cancellations and no-shows before they run, using the POS repository and
            // the shared action rules.
            actionExecutor = new ApptActionExecutor(
                    () -> getView(),
                    actionListener,
                    appointmentRepository, sessionRepository, errorDialog,
                    new ApptActionValidatorInteractor(
                            posRepository, ApptActionsUtil.INSTANCE
                    ), Schedulers.io(), AndroidSchedulers.mainThread());
            // Receipts loaded for the current appointments replace the transactions field. The
            // REFUND action then reads from that field.
            transactionsLoader = new TransactionsLoader(
                    () -> getView(),
                    sessionRepository,
                    new TransactionsInteractor(appointmentRepository),
                    transactions -> {
                        this.transactions = transactions;
                    },
                    Schedulers.io(),
                    AndroidSchedulers.mainThread()
            );
            refundLoader = new RefundLoader(
                    () -> getView(),
                    sessionRepository,
                    appointmentRepository,
                    errorDialog,
                    Schedulers.io(),
                    AndroidSchedulers.mainThread()
            );
            this.navigator = navigator;
            apptLoaderInteractor = new ApptLoaderInteractor(
                    appointmentRepository, calendarRepository, sessionRepository, customerRepository
            );
            // Loads the day's appointments either fresh or from a checkout cache. When loading
            // produces no appointments or an error, the screen goes back.
            apptLoader = new ApptLoader(
                    () -> getView(),
                    new ApptLoader.Listener() {

                        @Override
                        public void onNoAppts() {
                            Timber.tag("APPT").e("Error while setting up appointments. Going back to previous screen");
                            goBack();
                        }

                        @Override
                        public void onApptsReady(CustomerDayAppts customerDayAppts) {
                            // The latest day data is kept in dayAppts, so later server refreshes
                            // use its appointment id.
                            Presenter.this.dayAppts = customerDayAppts;
                            applyFetchedAppts(customerDayAppts);
                            Preconditions.runIfNotNull(getView(), view -> tryShowInviteNote(customerDayAppts, view));
                        }

                        private void tryShowInviteNote(CustomerDayAppts customerDayAppts, CustomerDayLayout view) {
                            view.setInviteViaSmsNoteCoordinator(inviteCoordinator);
                            // The invite note is checked against the freshly loaded appointments
                            // and the appointment id the screen was opened with.
                            view.tryShowingInviteViaSmsNote(customerDayAppts.getAppts(), bundler.getApptId());
                        }

                        @Override
                        public void onCahcedApptsReady(CustomerDayAppts customerDayAppts) {
                            Presenter.this.dayAppts = customerDayAppts;
                            applyCachedAppts(customerDayAppts);
                            Timber.tag("UDV").d("Appointments cache was consumed successfully %s", customerDayAppts);
                        }

                        @Override
                        public void onError(Throwable error) {
                            Timber.tag("APPT").e("Error while setting up appointments. Going back to previous screen");
                            goBack();
                        }

                    },
                    apptLoaderInteractor,
                    errorDialog, toaster, Schedulers.io(), AndroidSchedulers.mainThread()
            );
            this.dayAppts = dayAppts;
            this.avatarInteractor = avatarInteractor;
            this.analytics = analytics;
        }

        /**********************************************************************************************
         * LOAD HELPERS
         *********************************************************************************************/

        @Override
        public void onLoad(Bundle savedState) {
            // The order matters: the session is applied first, because applySession creates the
            // list binder and the empty appointment list that the load callbacks below use.
            super.onLoad(savedState);

            reloadSession().subscribe(this::applySession);

            // Only when the screen was reached both from a deep link and from a push notification
            // is this tag published.
            if (bundler.isFromDeepLink() && bundler.isFromPushNotification()) {
                resultPublisher.publish("PUBLISH_TAG_DEEPLINK_SMS_NOTIFICATION");
            }

            // A customer handed back by another screen is adopted only while the filler cache
            // already holds a selection. It then becomes the pending customer, so the next refresh
            // reassigns the appointments to it.
            Customer customer = resultPublisher.hasResult("ed3a4f24-ee52-40ad-a140-cb5ac361dfb7") ? resultPublisher.consume("ed3a4f24-ee52-40ad-a140-cb5ac361dfb7", Customer.class) : null;

            if (customer != null && bundler.getCustomerFillerCache().getSelectedCustomer() != null) {
                this.customer = customer;
                this.pendingCustomer = customer;
                this.customerChanged = true;
            }

            // Restores the filler's saved state into the view before the change listener is
            // attached, so the restore does not count as a user edit.
            getView().restoreInstance(bundler, customer, null);

            // Each helper is attached here, and dropView detaches each one again.
            customerPreloader.onAttach();
            customerCreateService.onAttach();
            apptCreateService.onAttach();
            actionExecutor.onAttach();
            transactionsLoader.onAttach();
            refundLoader.onAttach();
            Preconditions.runIfNotNull(getView(), view -> attachChangeListener(view));
            // When preload data arrives, it is stored in both the view and the bundler, and the
            // input validator is rebuilt for the channel code.
            customerPreloader.preload(
                    new Action1<CustomerScreenPreloader.PreloadData>() {

                        @Override
                        public void call(CustomerScreenPreloader.PreloadData preloadData) {
                            CustomerDayLayout v = getView();
                            if (v == null) {
                                return;
                            }

                            v.setDefaultCustomers(preloadData.getDefaultCustomers());
                            v.setCanViewCustomerDetails(preloadData.getCanViewCustomerDetails());
                            v.setChannelCode(preloadData.getChannelCode());

                            bundler.setDefaultCustomers(preloadData.getDefaultCustomers());
                            bundler.setCanViewCustomerDetails(preloadData.getCanViewCustomerDetails());
                            bundler.setCurrencyCode(preloadData.getCurrencyCode());

                            customerCreateInteractor.getCustomerFillerStateHandler().getCustomerInputValidator().setCommonInputValidator(new CommonInputValidatorAndroid(preloadData.getChannelCode()));

                            // The consent-form setting is also written to shared preferences, not
                            // only to the bundler.
                            prefsInteractor.saveBoolean("consent_form_screen_seen", preloadData.isConsentFormEnabled());
                            bundler.setConsentFormEnabled(preloadData.isConsentFormEnabled());
                        }

                    }
            );

            inviteCoordinator.onAttach();
            apptLoader.onAttach();

            // When a checkout cache result is waiting, onReload consumes it and loads from the
            // cache, so no fresh load is started here.
            if (!resultPublisher.hasResult("PUBLISH_TAG_APPOINTMENTS_CACHE")) {
                apptLoader.loadCustomerDayAppts(bundler.getApptId(), bundler.getForceFetch());
            }
            analytics.trackScreen(getSessionRepository().getSettings(), SegmentScreen.Appointment.getTitle());
        }

        /**
         * Runs for each session emitted by reloadSession. It creates a new card binder and resets
         * the appointment list to empty, so a session that arrives late clears the list until the
         * next load.
         */
        private void applySession(Session session) {
            userSettings = session.getUserSettings();
            initToolbar();
            listBinder = new ApptListBinder(new ApptCardBinder(
                    session, this, getSessionRepository(), avatarInteractor, toaster
            ));
            appointments = new ArrayList<>();
            posType = session.getVenue().getPosType();
        }

        @Override
        public void onReload() {
            // A cached checkout result takes priority. Otherwise a refresh is done only once some
            // appointments have been shown.
            if (resultPublisher.hasResult("PUBLISH_TAG_APPOINTMENTS_CACHE")) {
                ApptCache apptCache = resultPublisher.consume("PUBLISH_TAG_APPOINTMENTS_CACHE", ApptCache.class);
                apptLoader.loadCachedCustomerDayAppts(apptCache.getCheckoutId(), apptCache.getEventDate());
            } else if (!appointments.isEmpty()) {
                refreshAppointments();
            }
            // The drawer config is reset on every reload.
            drawerPresenter.setConfig(new DrawerPresenter.Config(1));
        }

        public void checkForStoragePermission() {
            // Requests READ_CONTACTS only when it is not already granted.
            if (!permissions.hasPermission("android.permission.READ_CONTACTS")) {
                permissions.requestPermission(
                        113,
                        "android.permission.READ_CONTACTS"
                );
            }
        }

        private void attachInputListener(CustomerDayLayout view) {
            view.attachCustomerChangeListener(customerInputListener);
        }

        @Override
        public void dropView(CustomerDayLayout view) {
            // Teardown mirrors onLoad: helpers are detached, the filler listener is removed and
            // the Presenter's own subscriptions are cancelled before the base class drops the
            // view.
            inviteCoordinator.onDetach();
            apptLoader.onDetach();
            Preconditions.runIfNotNull(view, CustomerDayLayout::detachCustomerChangeListener);
            refundLoader.onDetach();
            transactionsLoader.onDetach();
            actionExecutor.onDetach();
            apptCreateService.onDetach();
            customerCreateService.onDetach();
            customerPreloader.onDetach();
            unsubscribeAll();
            super.dropView(view);
        }

        /**
         * Called with the customer fetched from the repository, or with the existing customer when
         * that fetch failed. It redraws the header, reattaches the change listener and
         * re-evaluates the menu and checkout.
         */
        private void onCustomerLoaded(Customer customer) {
            this.customer = customer;

            reloadSessionState();

            Preconditions.runIfNotNull(getView(), view -> attachInputListenerIfPresent(view));

            updateCheckoutState();

        }

        private void attachInputListenerIfPresent(CustomerDayLayout view) {
            view.attachCustomerChangeListener(customerInputListener);
        }

        private void attachChangeListener(CustomerDayLayout view) {
            view.attachCustomerChangeListener(customerInputListener);
        }

        /**
         * Recomputes the change state from the filler's current selection. If a checkout is
         * pending, it then clears the flag and opens checkout for the first appointment.
         */
        private void updateCheckoutState() {
            CustomerDayLayout view = getView();
            if (view == null) {
                return;
            }
            CFSelection selection = view.getCustomerSelection();
            CustomerChangeAction action = CustomerChangeWatcher.checkForCustomerChange(
                    changeMenuHandler.getInitialCustomer(),
                    selection.getCustomer(),
                    selection.getBasicInput(),
                    selection.getIgnoreSendMassEmails()
            );
            changeMenuHandler.handleCustomerChangeAction(action);
            // Subscriptions are cancelled before navigating, so a late refresh cannot update this
            // screen after it is left.
            if (checkoutPending) {
                checkoutPending = false;
                unsubscribeAll();
                navigator.navigateToCheckoutRegular(customer, date, appointments.get(0).getId());
            }


        }

        /**********************************************************************************************
         * UI Callbacks
         *********************************************************************************************/

        @Override
        public void onActionClick(Appointment appt, ApptAction action, View view) {
            // Any exception thrown by the action handlers below is caught, shown as an error toast
            // and logged with the appointment id and action.
            try {
                switch (action) {
                    case CONFIRM:
                        confirmAppointment(appt);
                        break;
                    case EDIT:
                        editAppointment(appt);
                        break;
                    case REJECT:
                        requestCancellation(appt);
                        break;
                    case CANCEL:
                        // Cancellation is validated against the current time first. Only if that
                        // passes does it follow the same navigation as REJECT.
                        actionExecutor.validateCancellation(
                                DateTime.now(), () -> cancelAppointmentNow(appt)
                        );
                        break;
                    case COMPLETE:
                        completeAppointment(appt);
                        break;
                    // Validation runs first, and navigation happens in actionListener once
                    // validation succeeds.
                    case NO_SHOW:
                        actionExecutor.validateMarkAsNoShow(
                                DateTime.now(), appt, customer
                        );
                        break;
                    // ADD_NOTES assumes the clicked view is an ApptCardView. Any other view type
                    // throws a ClassCastException, which the catch below handles.
                    case ADD_NOTES:
                        ((ApptCardView) view).addNotesField();
                        break;
                    case REFUND:
                        // The first receipt not yet refunded is used. If every receipt is already
                        // refunded, the action does nothing.
                        Receipt unrefundedReceipt = findUnrefundedReceipt(transactions);
                        if (unrefundedReceipt != null) {
                            goToReceipt(unrefundedReceipt, posType, appt.getChannelCode(), false);
                        }
                        break;
                }
            } catch (Exception e) {
                showActionFailure(appt, action);
            }
        }

        @Override
        public void onNotesUpdated(Appointment appt, String notes, View view) {

            if (appt instanceof TreatmentAppt) {
                // The update is sent only when the text differs. Errors appear in the error
                // dialog, and the card is not reloaded.
                if (!notes.equals(appt.getNotes())) {
                    appointmentRepository.update(new TreatmentApptDraft((TreatmentAppt) appt).setNotes(notes), customer, false)
                            .compose(RxUtils.applyAsyncSchedulers())
                            .subscribe(Actions.empty(), errorDialog::showError);
                }
            } else if (appt instanceof PackageAppt) {
                if (!notes.equals(appt.getNotes())) {
                    ApptDraft draft = new PackageApptDraft((PackageAppt) appt).setNotes(notes);
                    appointmentRepository.update((PackageApptDraft) draft, customer, false)
                            .compose(RxUtils.applyAsyncSchedulers())
                            .subscribe(Actions.empty(), errorDialog::showError);
                }
            } else {
                // Dated appointments and any other types land here.
                throw new IllegalStateException(String.format("Invalid entry class %s", Objects.getHumanClassName(appt)));
            }
            // The notes event is tracked even when the text was unchanged and nothing was sent.
            Tracker.get().track(TrackerEvents.UnifiedView.AppointmentNotesChanged);
        }

        public void openCallMarketplace() {
            // Dials the supplier support number taken from the user settings captured in
            // applySession.
            String phoneNumber = userSettings.getChannelInfo().getSupplierSupportPhoneNumber();
            intentLauncher.launchIntent(Intents.call(phoneNumber));
        }

        public void showToast(@NonNull String message) {
            toaster.showShort(message);
        }

        public void openCustomerCall(@NonNull String phoneNumber) {
            Tracker.get().track(TrackerEvents.UnifiedView.CustomerPhoneClicked);
            intentLauncher.launchIntent(Intents.call(phoneNumber));
        }

        public void openCustomerEmail(@NonNull String email) {
            Tracker.get().track(TrackerEvents.UnifiedView.CustomerEmailClicked);
            intentLauncher.launchIntent(Intents.email(email, null));
        }

        public void createInviteViaSmsSuccessDialog(String message) {
            dialogFactory.showSuccessDialog(message);
        }

        private void renderCustomerHeader(Session session) {
            // The initial customer is recorded even when no view is attached, so later change
            // checks compare against it.
            changeMenuHandler.setInitialCustomer(customer);
            CustomerDayLayout v = getView();
            if (v == null) {
                return;
            }

            // The header is built from the first appointment. For a package it uses the package's
            // first treatment, and an empty appointment list throws here.
            Appointment anyAppt = appointments.get(0);
            if (anyAppt instanceof PackageAppt) {
                anyAppt = ((PackageAppt) anyAppt).getAppointments().get(0);
            }
            String title;
            // Named customers get a label built from consumer and recipient names.
            // canViewCustomerDetails decides how much of the name the label may show.
            if (!customer.isWalkIn()) {
                boolean canViewCustomerDetails = session.canViewCustomerDetails(anyAppt);

                title = AppointmentUtils.INSTANCE.extractCustomerLabel(
                        anyAppt.getConsumerName().orNull(),
                        anyAppt.getRecipientName().orNull(),
                        anyAppt.getConsumerFirstName().orNull(),
                        anyAppt.getRecipientFirstName().orNull(),
                        canViewCustomerDetails
                );
                String subtitle = AppointmentUtils.INSTANCE.extractCustomerSublabel(
                        anyAppt.getConsumerName().orNull(),
                        anyAppt.getRecipientName().orNull(),
                        anyAppt.getConsumerFirstName().orNull(),
                        anyAppt.getRecipientFirstName().orNull(),
                        canViewCustomerDetails
                );
                /*
                Prepends the "Booked by" label
                */
                if (!subtitle.isEmpty()) {
                    subtitle = String.format("%s: %s", getView().getContext().getString(lib.com.ralmedor.connect.R.string.client_booked_by), subtitle);
                }
                v.setCustomerDetails(
                        customer,
                        bundler.getCustomerEditEnabled(),
                        canViewCustomerDetails,
                        title,
                        subtitle,
                        anyAppt.isFirstTimeCustomer()
                );
            } else {
                // A walk-in on a dated appointment returns early, which skips the toolbar title
                // and the form loading below.
                if (anyAppt instanceof DatedAppt) {
                    return;
                }
                String searchKeyword = AppointmentUtils.extractWalkInNotesFromAppt(anyAppt);

                boolean searchKeywordNotBlank = !Strings.isBlank(searchKeyword);
                // Walk-in notes, when present, become the title. Otherwise a string resource is
                // used.
                title = searchKeywordNotBlank ? searchKeyword : v.getContext().getString(2132017597);
                v.setWalkInCustomer(
                        searchKeyword,
                        !(anyAppt instanceof PackageAppt),
                        !anyAppt.isCompleted() && bundler.getCustomerEditEnabled()
                );
                // Notes are shown for non-package appointments, and for packages only when walk-in
                // notes exist.
                v.setCustomerNotesVisible(!(anyAppt instanceof PackageAppt) || (!Strings.isBlank(searchKeyword)));
            }

            // The day is shown as day and short month, for example "7 Mar".
            String date = this.date.toString("d MMM");
            toolbarPresenter.setTitle(lib.com.ralmedor.connect.R.string.appointment_details_title, title, date);

            // Both form lookups run on every header render. showConsultationForms ignores a list
            // equal to the one already drawn.
            customerPreloader.loadCovidConsentForm(
                    this.date,
                    this.customer.getId(),
                    formReferenceResponse -> showCovidConsent(v, formReferenceResponse)
            );

            customerPreloader.loadConsultationForm(
                    this.date,
                    this.customer.getId(),
                    formReferenceResponses -> showConsultationForms(v, formReferenceResponses)
            );

        }

        private void detachInputListener(CustomerDayLayout view) {
            view.detachCustomerChangeListener();
        }

        public boolean hasManagePosPermission() {
            return currentSession().hasPermission(Permission.MANAGE_POS);
        }

        public boolean isEnterCustomerDetailsEnabled() {
            return enterDetailsEnabled;
        }

        /**
         * Uses the cached session when one exists and falls back to getSession otherwise.
         */
        private Session currentSession() {
            return sessionProvider.cachedSessionOrDefault(() -> getSession());
        }

        /**********************************************************************************************
         * Navigation helpers
         *********************************************************************************************/

        public void hideActionBar() {
            toolbarPresenter.hide();
        }

        public void showActionBar() {
            toolbarPresenter.show();
        }

        public final void initToolbar() {
            toolbarPresenter.resetToDefault();
            toolbarPresenter.setStyle(Toolbar.Style.SMALL);
            // Tablets show a close icon and phones show a back arrow. Both run goBack.
            toolbarPresenter.setIconState(ScreenHelper.isTablet(getView()) ? MaterialMenuDrawable.IconState.X : MaterialMenuDrawable.IconState.ARROW);
            toolbarPresenter.setConfig(new ToolbarPresenter.Config(""));
            toolbarPresenter.setNavigationAction(this::goBack);
            toolbarPresenter.setMenu(Collections.<MenuAction>emptyList());
        }

        /**
         * Subscriptions are cancelled before popping the back stack, so their callbacks cannot
         * touch the screen after it is left.
         */
        public void goBack() {
            unsubscribeAll();
            Preconditions.runIfNotNull(
                    getFlow(),
                    Flow::goBack
            );
        }

        public void goToCheckout() {
            // When a save is pending, the customer is saved with proceedToCheckout set to true.
            // Checkout then happens later through onNewCustomer and updateCheckoutState rather
            // than here.
            if (saveChangesPending) {
                CustomerDayLayout view = getView();
                if (!(view == null || !view.isCustomerInputValid())) {
                    CFSelection selection = view.getCustomerSelection();
                    customerCreateService.handleCustomer(
                            selection.getCustomer() != null && !selection.getCustomer().isContact() ? selection.getCustomer() : null,
                            selection.getBasicInput(),
                            selection.getIgnoreSendMassEmails(),
                            true
                    );

                }
                // The pending flag is cleared even when the input was invalid and nothing was
                // saved.
                saveChangesPending = false;
            } else {
                unsubscribeAll();
                // Navigation needs a non-empty appointment list, because it reads the first
                // appointment's id.
                navigator.navigateToCheckoutRegular(customer, date, appointments.get(0).getId());
            }
        }

        /**
         * @param fromCancellation If true, the CancellationSummary is fetched first and passed to the transaction details screen
         */
        public void goToReceipt(@NonNull final Receipt receipt,
                                @NonNull final Venue.PosType posType,
                                @NonNull final Channel channel,
                                boolean fromCancellation) {
            unsubscribeAll();
            // A receipt that is not tied to a cancellation opens at once with an empty
            // cancellation summary.
            if (!fromCancellation) {
                Screen transactionDetailsScreen = new TransactionDetailsScreen(
                        appointments,
                        customer,
                        receipt,
                        receipt.getReceiptUri(),
                        receipt.extractTipWithdrawalReceiptUri(),
                        posType,
                        channel,
                        date,
                        CancellationSummary.Companion.empty()
                ).showAs(FlowHelper.screenModeFor(getView()));
                Preconditions.runIfNotNull(getFlow(), flow -> showScreen(transactionDetailsScreen, flow));
            } else {
                // For a cancellation receipt, the summary is loaded first and the details screen
                // opens from the callback.
                refundLoader.loadCancellationSummary(
                        receipt.getCancellationId(),
                        (session, cancellationSummary) -> {
                            Screen screen = new TransactionDetailsScreen(
                                    appointments,
                                    customer,
                                    receipt,
                                    receipt.getReceiptUri(),
                                    receipt.extractTipWithdrawalReceiptUri(),
                                    posType,
                                    channel,
                                    date,
                                    cancellationSummary
                            ).showAs(FlowHelper.screenModeFor(getView()));
                            Preconditions.runIfNotNull(getFlow(), flow -> showScreen(screen, flow));
                            // The callback is a Kotlin function type, so it must return Unit.
                            return Unit.INSTANCE;
                        },
                        null
                );
            }
        }

        /**********************************************************************************************
         * Appt Edit methods
         *********************************************************************************************/

        private void completeAppointment(Appointment appt) {
            throw new UnsupportedOperationException("Completion is not support in app");
        }

        /**
         * Returns the first receipt whose refunded flag is false, or null when the list is empty
         * or fully refunded.
         */
        private Receipt findUnrefundedReceipt(List<Receipt> receipts) {
            for (Receipt receipt : receipts) {
                if (!receipt.isRefunded()) {
                    return receipt;
                }
            }
            return null;
        }

        private void requestCancellation(Appointment appt) {
            Tracker.get().track(TrackerEvents.CancelAppointment.Initiate);
            navigator.navigateToApptCancellation(appt.getId());
        }

        private void confirmAppointment(final Appointment appointment) {
            // Confirms the appointment, reloads this customer's appointments for the day, diffs
            // them against the current list and applies the result. A progress bar shows while
            // this runs.
            confirmSubscription = appointmentRepository.confirm(appointment)
                    .flatMap(diffLoader())
                    .compose(RxUtils.applyAsyncSchedulers())
                    .compose(RxUtils.showProgressBar(getView()))
                    .subscribe(
                            this::openEditScreenForCompletion,
                            errorDialog::showError
                    );
        }

        private void openEditScreenForCompletion(ApptListDiff diff) {
            applyDiff(diff);
            Tracker.get().track(TrackerEvents.UnifiedView.Confirmed);
        }

        /**
         * Only treatment appointments open the edit screen. Other types are logged and ignored,
         * though subscriptions are still cancelled first.
         */
        private void editAppointment(Appointment appt) {
            unsubscribeAll();
            if (appt instanceof TreatmentAppt) {
                Preconditions.runIfNotNull(getFlow(), flow -> openEditScreen(appt, flow));
            } else {
                Timber.w("Instance of a TreatmentAppt must be passed here");
            }
        }

        /**
         * The edit screen receives a draft copy of the treatment and replaces the current
         * back-stack entry through flow.set.
         */
        private void openEditScreen(Appointment oldAppt, Flow flow) {
            Screen editScreen = new AppointmentEditScreen(new TreatmentApptDraft((TreatmentAppt) oldAppt))
                    .showAs(FlowHelper.screenModeFor(getView()));
            flow.set(editScreen);
        }

        /**
         * Once cancellation validation passes, the cancel action takes the same route as REJECT.
         */
        private void cancelAppointmentNow(Appointment appointment) {
            requestCancellation(appointment);
        }

        private void applyDiff(ApptListDiff diff) {
            // An empty updated list means the customer has no appointments left that day, so the
            // screen goes back.
            if (diff.updated.size() == 0) {
                Preconditions.runIfNotNull(
                        getFlow(), Presenter::flowGoBack
                );
                return;
            }

            // Cards are updated only when something differs. The appointment list, customer
            // selection and transactions are refreshed either way.
            if (diff.hasChanges()) {
                listBinder.updateCards(getView(), diff);
            }
            appointments = diff.updated;
            updateCustomerSelection(appointments);
            transactionsLoader.loadTransactions(appointments, customer);
        }

        private Func1<Void, Observable<ApptListDiff>> diffLoader() {
            return v -> {
                return loadApptDiff(v);
            };
        }

        /**
         * The Void from confirm is ignored. The reload uses the current customer id and date.
         */
        private Observable<CustomerDayScreen.ApptListDiff> loadApptDiff(Void __) {
            return appointmentRepository.loadCustomerAppts(customer.getId(), date)
                    .map(appts -> buildDiff(appts));
        }

        private CustomerDayScreen.ApptListDiff buildDiff(List<? extends Appointment> allAppointments) {
            return new ApptListDiff(
                    appointments, allAppointments
            );
        }

        public void addAppointment() {
            Tracker.get().track(TrackerEvents.UnifiedView.AddNextServiceOpened);
            customerPreloader.preload(new Action1<CustomerScreenPreloader.PreloadData>() {
                @Override
                public void call(CustomerScreenPreloader.PreloadData preloadData) {
                    View view = getView();
                    Flow flow = getFlow();
                    if (flow == null || view == null) return;
                    // The new appointment is proposed to start at the end of the last listed
                    // appointment. It uses the employee of the first appointment, which is null
                    // for dated appointments and empty packages.
                    DateTime lastEndTime = appointments.get(appointments.size() - 1).getEnd();
                    Screen screen = CreateScreen.createAppointmentForCustomer(
                            lastEndTime,
                            customer,
                            employeeOf(appointments.get(0)),
                            preloadData.getDefaultCustomers(), preloadData.getChannelCode(),
                            preloadData.getCanViewCustomerDetails())
                            .showAs(FlowHelper.screenModeFor(getView()));
                    flow.set(screen);
                }
            });
        }

        public void showCovidConsent(CustomerDayLayout v, FormReferenceResponse formReferenceResponse) {
            v.covid19ConsentFormStatus(formReferenceResponse.getUri(), formReferenceResponse.getStatus());
        }

        private void showConsultationForms(CustomerDayLayout v, List<FormReferenceResponse> formReferenceResponses) {
            // Redraws the form section only when the list differs from the last one drawn. An
            // empty list hides the section.
            if (!formReferenceResponses.equals(formResponses)) {
                formResponses = formReferenceResponses;

                if (!formReferenceResponses.isEmpty()) {
                    v.showFormSection(true);
                    v.clearConsultationFormContainer();

                    for (FormReferenceResponse response : formResponses) {
                        v.setupConsultationFormView(response.getTitle(), response.getUri(), response.getStatus());
                    }
                } else {
                    v.showFormSection(false);
                }
            }
        }

        /**
         * True for confirmed appointments that start before midnight tonight. For example, at
         * 14:00 on day D the cutoff is D+1 at 00:00: an appointment at D 18:00 counts, one at D+1
         * 09:00 does not, and earlier starts also count.
         */
        private static Boolean isUpcomingConfirmed(Appointment appointment) {
            return DateTime.now().plusDays(1).withTimeAtStartOfDay().isAfter(appointment.getStart()) && appointment.getStatus() == ApptStatus.CONFIRMED;
        }

        /**
         * Runs synchronously over the list. An empty list gives false.
         */
        private boolean hasUpcomingConfirmed(List<Appointment> listOfAppts) {
            return !Observable.from(listOfAppts)
                    .filter(appointment -> isUpcomingConfirmed(appointment))
                    .toList()
                    .toBlocking()
                    .first()
                    .isEmpty();
        }

        /**
         * A treatment's employee, or the first treatment's employee for a non-empty package.
         * Everything else gives null.
         */
        private Employee employeeOf(Appointment appt) {
            if (appt instanceof TreatmentAppt) {
                return ((TreatmentAppt) appt).getEmployee();
            } else if (appt instanceof PackageAppt && ((PackageAppt) appt).getAppointments().size() > 0) {
                return ((PackageAppt) appt).getAppointments().get(0).getEmployee();
            }

            return null;
        }

        public void closeDay(@NonNull LocalDate date) {
            navigator.navigateToCloseDay(date);
        }

        public void consultationFormClick(String title, String uri, ConsentFormStatus status) {
            navigator.navigateToConsentWebPage(title, uri, status);
        }

        public void covid19ConsentFormClick(String uri, ConsentFormStatus status) {
            Tracker.get().track(TrackerEvents.ConsultationForm.covid19ConsentFormClick);
            navigator.navigateToConsentWebPage(
                    getView().getContext().getString(lib.com.ralmedor.connect.R.string.client_consultation_form_covid_19_title),
                    uri,
                    status
            );
        }

        public void openCustomerDetails(@NotNull Customer customer) {
            navigator.navigateToCustomerDetails(customer);
        }

        /**
         * The cached path sets the state and draws the cards, then reloads the header,
         * transactions and customer details directly, without asking the server for the
         * appointments again.
         */
        private void applyCachedAppts(CustomerDayAppts dayAppts) {
            appointments = dayAppts.getAppts();
            date = dayAppts.getDate();
            customer = dayAppts.getCustomer();

            changeMenuHandler.setInitialCustomer(customer);
            listBinder.rebuildCards(getView(), dayAppts.getAppts());

            reloadSessionState();
            transactionsLoader.loadTransactions(dayAppts.getAppts(), customer);
            loadCustomerDetails();
            updateCustomerSelection(dayAppts.getAppts());
            getView().showCheckoutButton(hasUpcomingConfirmed(dayAppts.getAppts()));
        }

        /**
         * The fresh path sets the state and draws the cards, then calls refreshAppointments. That
         * either reassigns the appointments to a pending customer or triggers a forced server
         * reload, diffed against the cards just drawn.
         */
        private void applyFetchedAppts(CustomerDayAppts dayAppts) {
            this.appointments = dayAppts.getAppts();
            this.date = dayAppts.getDate();
            this.customer = dayAppts.getCustomer();

            changeMenuHandler.setInitialCustomer(customer);

            listBinder.rebuildCards(
                    getView(),
                    dayAppts.getAppts()
            );
            refreshAppointments();
            updateCustomerSelection(dayAppts.getAppts());
            getView().showCheckoutButton(hasUpcomingConfirmed(appointments));
        }

        private void refreshAppointments() {
            // The change listener is detached so that programmatic updates to the filler are not
            // read as user edits. Customer loading or the appointment update callbacks attach it
            // again.
            Preconditions.runIfNotNull(getView(), view -> detachInputListener(view));

            if (customerChanged) {
                updateApptsWithCustomer();
            } else {
                loadApptsFromServer();
                reloadSessionState();
                transactionsLoader.loadTransactions(appointments, customer);
                loadCustomerDetails();
            }
        }

        /**
         * Re-evaluates the toolbar change state using the current customer with the filler's basic
         * input, not the filler's selected customer.
         */
        private void updateCustomerSelection(List<Appointment> appts) {
            CustomerDayLayout v = getView();
            if (v == null) {
                return;
            }
            CFSelection selection = v.getCustomerSelection();
            CustomerChangeAction action = CustomerChangeWatcher.checkForCustomerChange(
                    changeMenuHandler.getInitialCustomer(),
                    customer,
                    selection.getBasicInput(),
                    selection.getIgnoreSendMassEmails()
            );
            changeMenuHandler.handleCustomerChangeAction(action);
        }

        private void loadApptsFromServer() {
            // Forces a server fetch for the day of dayAppts' appointment id. The customer and date
            // are updated from the response before the appointments are diffed against the
            // displayed list.
            Observable<List<Appointment>> apptsObservable = apptLoaderInteractor.customerDayAppts(dayAppts.getApptId(), true)
                    .doOnSuccess(appts -> loadCustomerAndDate(appts))
                    .map(appts -> appts.getAppts())
                    .toObservable();

            // The previous refresh is cancelled, so only the newest response is applied.
            if (apptsSubscription != null) {
                apptsSubscription.unsubscribe();
            }
            apptsSubscription = apptsObservable
                    .map(appts -> buildDiffFor(appts))
                    .compose(RxUtils.applyAsyncSchedulers())
                    .subscribe(
                            diff -> applyDiff(diff),
                            e -> logError(e)
                    );
        }

        private void loadCustomerDetails() {
            // Walk-ins are not fetched: the listener is reattached and the checkout state is
            // recomputed directly.
            if (!customer.isWalkIn()) {
                customerRepository.get(customer.getId())
                        .compose(RxUtils.applyAsyncSchedulers())
                        .subscribe(
                                loadedCustomer -> onCustomerLoaded(loadedCustomer),
                                e -> {
                                    // If the fetch fails, the error is logged and the existing
                                    // customer is used, so the header and listener are still
                                    // restored.
                                    logError(e);
                                    onCustomerLoaded(customer);
                                }
                        );
            } else {
                Preconditions.runIfNotNull(getView(), view -> attachInputListener(view));
                updateCheckoutState();
            }
        }

        private void loadCustomerAndDate(CustomerDayAppts dayAppts) {
            this.date = dayAppts.getDate();
            this.customer = dayAppts.getCustomer();
        }

        /**
         * Hands the current appointments, the pending customer and the date to ApptCreateService.
         * It fails fast if no pending customer was set.
         */
        private void updateApptsWithCustomer() {
            Preconditions.checkState(pendingCustomer != null, "Cannot update customer");
            apptCreateService.updateApptsWithCustomer(appointments, pendingCustomer, date);
        }

        /**
         * Diffs against the appointments currently shown. The field must still hold the pre-update
         * list when this runs.
         */
        private CustomerDayScreen.ApptListDiff buildDiffFor(List<Appointment> appts) {
            return new CustomerDayScreen.ApptListDiff(
                    appointments,
                    appts
            );
        }

        /**
         * Fetches the session and redraws the customer header. Errors are only printed.
         */
        private void reloadSessionState() {
            reloadSession().subscribe(session -> renderCustomerHeader(session), Throwable::printStackTrace);
        }

        private void showActionFailure(Appointment appt, ApptAction action) {
            toaster.show(lib.com.ralmedor.connect.R.string.error_invalid_action, Toast.LENGTH_SHORT);
            Timber.e(new IllegalStateException("Cannot execute appointment update action. " +
                    "appointmentId: " + appt.getId() + " / " +
                    "apptAction: " + action + " / "));
        }

        /**
         * Cancels only the confirm and refresh subscriptions. The helpers' own work is stopped in
         * dropView through their onDetach calls.
         */
        private void unsubscribeAll() {
            Preconditions.runIfNotNull(confirmSubscription, Subscription::unsubscribe);
            Preconditions.runIfNotNull(apptsSubscription, Subscription::unsubscribe);
        }

        private static void showScreen(Screen screen, Flow flow) {
            flow.set(screen);
        }

        private static void logError(Throwable e) {
            Timber.d(e);
        }

        private static void flowGoBack(Flow flow) {
            flow.goBack();
        }

    }

}
