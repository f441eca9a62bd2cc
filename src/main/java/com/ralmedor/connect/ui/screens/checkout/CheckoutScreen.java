/*
 * Runs the checkout screen for a salon point of sale, either for a customer's appointments or as a
 * standalone walk-in sale. The screen object carries its state in an
 * InstanceBundlerCheckoutScreen, and a Dagger component built from it injects the Presenter into
 * CheckoutLayout. On load the Presenter asks a CheckoutLoader for session, appointments and a TSS
 * operation, then builds or reuses a CheckoutDraft that every later edit mutates. Item and payment
 * changes recalculate amounts, refresh the view and toolbar, and save the draft back to the
 * bundler. Finalising validates the draft, checks POS day status for FULL venues, submits through
 * CheckoutRepository, caches checked-out appointments and navigates onward.
 */
package com.ralmedor.connect.ui.screens.checkout;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.R;
import com.ralmedor.connect.bundles.InstanceBundlerCheckoutScreen;
import com.ralmedor.connect.calendar.CachedSessionProvider;
import com.ralmedor.connect.calendar.CachedSessionProviderImpl;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.appointments.ApptCache;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.CheckoutRepository;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.PosTssRepository;
import com.ralmedor.connect.data.repository.RecentProductPrefsRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.Permission;
import com.ralmedor.connect.data.storage.entities.PosStatus;
import com.ralmedor.connect.data.storage.entities.PosStatusDayAlreadyClosedState;
import com.ralmedor.connect.data.storage.entities.PosStatusKt;
import com.ralmedor.connect.data.storage.entities.PosStatusPrevDayNotClosedState;
import com.ralmedor.connect.data.storage.entities.PosStatusState;
import com.ralmedor.connect.data.storage.entities.PosStatusValidState;
import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.appt.AppointmentUtils;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutDraft;
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator;
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutProductsEmployeeHandler;
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutScreenType;
import com.ralmedor.connect.data.storage.entities.checkout.RedeemedVoucherItem;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutVoucher;
import com.ralmedor.connect.data.storage.entities.response.CheckoutResponse;
import com.ralmedor.connect.data.storage.entities.response.TssOperation;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.pos.PosTssProvider;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.menu.StateMenuAction;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.dialogs.EmployeePicker;
import com.ralmedor.connect.ui.screens.payment.PaymentSummaryScreen;
import com.ralmedor.connect.ui.util.FlowHelper;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.container.HandlesBack;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;
import com.ralmedor.core.util.Preconditions;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.Provides;

import flow.Flow;
import flow.History;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.joda.money.CurrencyUnit;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

@Transition({R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out})
@Layout(R.layout.screen_checkout)
public class CheckoutScreen extends Screen<ActivityComponent, InstanceBundlerCheckoutScreen> {

    // Builds a REGULAR checkout for a known customer and appointment; the caller supplies the date
    // and currency, and a fresh random checkoutId is generated by the private constructor.
    @NonNull
    public static CheckoutScreen forCustomer(
            @NonNull Venue.PosType posType,
            @NonNull Customer customer,
            @NonNull DateTime date,
            @NonNull CurrencyUnit currencyUnit,
            long appointmentId
    ) {
        return new CheckoutScreen(posType, customer, date, appointmentId, CheckoutScreenType.REGULAR, currencyUnit);
    }

    // Builds a STANDALONE sale for a walk-in customer dated at the current moment; -1 stands in
    // the appointment slot, and the standalone appointments provider chosen in the Presenter does
    // not receive the appointment repository.
    @NonNull
    public static CheckoutScreen forStandalone(@NonNull Venue.PosType posType, @NonNull CurrencyUnit currencyUnit) {
        return new CheckoutScreen(posType, Customer.asWalkIn(), DateTime.now(), -1, CheckoutScreenType.STANDALONE, currencyUnit);
    }

    // Result tokens identifying which request a published result answers; they are public so other
    // screens and the result handler can match on them.
    public static final String REQUEST_TOKEN_GET_PRODUCT = "5da15f8f-0711-458b-a4a1-7d92221a690b";
    public static final String REQUEST_TOKEN_GET_PRODUCT_FROM_DIALOG = "de273f20-e774-4a9d-b90e-c7c96a611ce2";
    public static final String REQUEST_TOKEN_EDIT_SELL_VOUCHER_OLD = "REQUEST_TOKEN_EDIT_SELL_VOUCHER_OLD";
    public static final String REQUEST_TOKEN_EDIT_SELL_VOUCHER_UPDATED = "REQUEST_TOKEN_EDIT_SELL_VOUCHER_UPDATED";
    public static final String REQUEST_TOKEN_EDIT_PRODUCT = "REQUEST_TOKEN_EDIT_PRODUCT";
    public static final String REQUEST_TOKEN_DELETE_PRODUCT = "REQUEST_TOKEN_DELETE_PRODUCT";
    public static final String REQUEST_TOKEN_EDIT_SERVICE = "REQUEST_TOKEN_EDIT_SERVICE";
    public static final String REQUEST_TOKEN_DELETE_VOUCHER = "REQUEST_TOKEN_DELETE_VOUCHER";

    // Recreation from a parcel builds a screen with an empty InstanceBundlerCheckoutScreen;
    // nothing is read from the source parcel here.
    public static final Parcelable.Creator<CheckoutScreen> CREATOR = new Screen.ScreenCreator<CheckoutScreen>() {
        @Override
        @NonNull
        public CheckoutScreen doCreateFromParcel(@NonNull Parcel source) {
            return new CheckoutScreen();
        }

        @Override
        @NonNull
        public CheckoutScreen[] newArray(int size) {
            return new CheckoutScreen[size];
        }
    };

    // Used only by the parcel creator; every screen still gets an InstanceBundlerCheckoutScreen,
    // which the Module cast relies on.
    private CheckoutScreen() {
        initInstanceBundler(new InstanceBundlerCheckoutScreen());
    }

    // Packs everything the Presenter needs into the bundler, since the Presenter reads its
    // configuration from it rather than from the screen fields.
    private CheckoutScreen(
            @NonNull Venue.PosType posType,
            @NonNull Customer customer,
            @NonNull DateTime date,
            long appointmentId,
            CheckoutScreenType checkoutScreenType,
            CurrencyUnit currencyUnit
    ) {
        initInstanceBundler(new InstanceBundlerCheckoutScreen(
                checkoutScreenType,
                posType,
                customer.getId(),
                appointmentId,
                date,
                null,
                currencyUnit,
                UUID.randomUUID().toString() // Produces proper checkoutId.
        ));
    }

    // Builds the screen's Dagger component on top of the activity component, adding a Module bound
    // to this exact screen instance.
    @Override
    public Object createComponent(ActivityComponent parentComponent) {
        return DaggerCheckoutScreen_Component.builder()
                .activityComponent(parentComponent)
                .module(new Module())
                .build();
    }

    @Override
    public Object getScreenEvent() {
        return TrackerScreen.Checkout;
    }

    // Static accessor so the inner Module can reach this screen's bundler through
    // CheckoutScreen.this.
    private static InstanceBundler instanceBundlerOf(CheckoutScreen screen) {
        return screen.instanceBundler();
    }

    // Non-static inner class on purpose, so the provided bundler is the one belonging to the
    // enclosing screen; the cast holds because both constructors install an
    // InstanceBundlerCheckoutScreen.
    @dagger.Module
    public class Module {
        @Provides
        public InstanceBundlerCheckoutScreen provideInstanceBundler() {
            return (InstanceBundlerCheckoutScreen) instanceBundlerOf(CheckoutScreen.this);
        }
    }

    // Exposes the app dependencies plus the bundler to CheckoutLayout, which is the only injection
    // target.
    @dagger.Component(dependencies = ActivityComponent.class, modules = Module.class)
    public interface Component extends AppDependencies {
        void inject(CheckoutLayout checkoutLayout);
    }

    // Owns the checkout draft for the lifetime of the screen and mediates between the layout, the
    // repositories and navigation; most public methods mutate the draft and then call
    // refreshCheckoutView.
    public static class Presenter extends SessionViewPresenter<CheckoutLayout> implements HandlesBack {
        private final CheckoutRepository checkoutRepository;
        private final RecentProductPrefsRepository recentProductPrefsRepository;
        private final PosRepository posRepository;
        private final PosTssProvider posTssProvider;
        private final ToolbarPresenter toolbarPresenter;
        private final DateTime date;
        private final CheckoutScreenType checkoutScreenType;
        private final ErrorDialogPresenter errorDialogPresenter;
        private final SharedPreferences preferences;
        private final IntentLauncherService intentLauncherService;
        private final CheckoutScreenResultPublisherHandler resultPublisherHandler;
        private final CheckoutLoader checkoutLoader;
        private final ResultPublisherWrapper resultPublisher;
        private final Toaster toaster;

        private final Venue.PosType posType;
        private final InstanceBundlerCheckoutScreen screenBundler;
        private final CurrencyUnit currencyUnit;
        private final TechnicalEventLoggerObs technicalEventLogger;
        private final CheckoutAbortLogger abortLogger;

        private final long appointmentId;
        /**
         * Null until the loader delivers data on first open; after that it is the single mutable
         * model for items, payments and employee, mirrored into the bundler.
         */
        private CheckoutDraft checkoutDraft;
        private PublishSubject eventSubject;
        /**
         * In-flight submission and POS status requests, kept so dropView can unsubscribe them when
         * the view goes away.
         */
        private Subscription checkoutSubscription;
        private Subscription posStatusSubscription;
        private final AppointmentRepository appointmentRepository;
        private final AppNavigator appNavigator;
        private final CheckoutValidator.PurchasableItemsValidator purchasableValidator;
        private final CheckoutValidator.PaymentsValidator paymentsValidator;
        private final long customerId;
        /**
         * Caches the session for synchronous lookups; cachedSessionOrDefault falls back to the
         * supplied getter when nothing is cached.
         */
        private final CachedSessionProvider sessionProvider;
        private final AvatarInteractor avatarInteractor;
        private final ITracker tracker;

        /**
         * Reads date, type, ids and any saved draft from the bundler, then picks implementations
         * by screen type and POS type; any other type makes construction throw
         * IllegalStateException.
         */
        @Inject
        Presenter(
                SessionRepository sessionRepository,
                CheckoutRepository checkoutRepository,
                RecentProductPrefsRepository recentProductPrefsRepository,
                AppointmentRepository appointmentRepository,
                PosRepository posRepository,
                PosTssProvider posTssProvider,
                PosTssRepository posTssRepository,
                ToolbarPresenter toolbarPresenter,
                ErrorDialogPresenter errorDialogPresenter,
                IntentLauncherService intentLauncherService,
                SharedPreferences preferences,
                InstanceBundlerCheckoutScreen screenBundler,
                ITracker tracker,
                TechnicalEventLoggerObs technicalEventLogger,
                AppNavigator appNavigator,
                ResultPublisherWrapper resultPublisher,
                Toaster toaster,
                AvatarInteractor avatarInteractor
        ) {
            super(sessionRepository);
            this.appointmentRepository = appointmentRepository;
            this.checkoutRepository = checkoutRepository;
            this.recentProductPrefsRepository = recentProductPrefsRepository;
            this.posRepository = posRepository;
            this.posTssProvider = posTssProvider;
            this.toolbarPresenter = toolbarPresenter;
            date = screenBundler.getDate();
            checkoutDraft = screenBundler.getCheckoutDraft();
            checkoutScreenType = screenBundler.getCheckoutScreenType();
            this.errorDialogPresenter = errorDialogPresenter;
            this.intentLauncherService = intentLauncherService;
            this.preferences = preferences;
            eventSubject = PublishSubject.create();
            appointmentId = screenBundler.getAppointmentId();
            customerId = screenBundler.getCustomerId();
            posType = screenBundler.getPosType();
            this.screenBundler = screenBundler;
            this.tracker = tracker;
            this.technicalEventLogger = technicalEventLogger;
            currencyUnit = screenBundler.getCurrencyUnit();
            this.appNavigator = appNavigator;
            this.avatarInteractor = avatarInteractor;
            this.resultPublisherHandler = new CheckoutScreenResultPublisherHandler(this, tracker, posType, resultPublisher);

            // STANDALONE checkouts get a provider built without the appointment repository,
            // REGULAR checkouts get one that also receives it.
            CheckoutAppointmentsProvider appointmentsProvider;
            if (checkoutScreenType == CheckoutScreenType.STANDALONE) {
                appointmentsProvider = new CheckoutAppointmentsProviderStandaloneImpl(sessionRepository);
            } else {
                appointmentsProvider = new CheckoutAppointmentsProviderRegularImpl(sessionRepository, appointmentRepository);
            }

            // The same cached provider instance is handed to the loader, so the session it loads
            // is what the Presenter later reads synchronously.
            sessionProvider = new CachedSessionProviderImpl();

            // The process id from the bundler is passed through so a recreated screen can
            // reconnect to the same load; io work is delivered back on the main thread.
            checkoutLoader = new CheckoutLoaderImpl(
                    loaderListener,
                    screenBundler.getProcessId(),
                    appointmentsProvider,
                    sessionProvider,
                    posTssProvider,
                    Schedulers.io(),
                    AndroidSchedulers.mainThread()
            );

            // Abort logging runs on io and reports on the main thread, attached and detached
            // together with the loader.
            abortLogger = new CheckoutAbortLoggerImpl(
                    technicalEventLogger,
                    Schedulers.io(),
                    AndroidSchedulers.mainThread()
            );

            // The validators receive errorDialogsListener, which is already assigned here because
            // Java runs field initialisers before the constructor body.
            if (checkoutScreenType == CheckoutScreenType.STANDALONE) {
                purchasableValidator = new CheckoutPurchasableValidatorStandalone(errorDialogsListener);
            } else if (checkoutScreenType == CheckoutScreenType.REGULAR) {
                purchasableValidator = new CheckoutPurchasableValidatorRegular(errorDialogsListener);
            } else {
                throw new IllegalStateException("Unsupported chckout screen type: " + checkoutScreenType);
            }

            // FULL venues get a payments validator wired to the error dialogs; LITE venues get one
            // without a listener.
            if (posType == Venue.PosType.FULL) {
                paymentsValidator = new CheckoutPaymentsValidatorFull(errorDialogsListener);
            } else if (posType == Venue.PosType.LITE) {
                paymentsValidator = new CheckoutPaymentsValidatorLite();
            } else {
                throw new IllegalStateException("Cannot define POS type: " + posType);
            }

            this.resultPublisher = resultPublisher;
            this.toaster = toaster;
        }

        /**
         * Forwards validator errors to the layout, doing nothing when the view has already been
         * dropped.
         */
        private final CheckoutValidator.ErrorDialogsListener errorDialogsListener = new CheckoutValidator.ErrorDialogsListener() {
            @Override
            public void showNoServicesError() {
                CheckoutLayout v;
                if ((v = getView()) == null) return;
                v.showNoServicesError();
            }

            @Override
            public void showNoPaymentsError() {
                CheckoutLayout v;
                if ((v = getView()) == null) return;
                v.showNoPaymentsError();
            }

            @Override
            public void showPaymentNotEnoughError() {
                CheckoutLayout v;
                if ((v = getView()) == null) return;
                v.showPaymentNotEnoughError();
            }

            @Override
            public void showNoPurchasableItems() {
                CheckoutLayout v;
                if ((v = getView()) == null) return;
                v.showNoPurchasableItems();
            }
        };

        /**
         * Receives loader callbacks; progress callbacks use the view directly while data and error
         * callbacks first check it is still attached.
         */
        private final CheckoutLoader.Listener loaderListener = new CheckoutLoader.Listener() {
            @Override
            public void showProgress() {
                getView().showProgress(true);
            }

            @Override
            public void hideProgress() {
                getView().showProgress(false);
            }

            // Builds the draft on first load or refreshes its original appointments when a saved
            // draft exists, then pushes the whole draft into the view.
            @Override
            public void onDataReady(
                    @NonNull Session session,
                    @NonNull List<Appointment> appointments,
                    long appointmentId,
                    @Nullable TssOperation operation
            ) {
                // Note: we need to use a local reference here otherwise we may face NPE.
                CheckoutLayout v;
                if ((v = getView()) == null) {
                    return;
                }

                // Called before any draft work, using the layout's context together with the
                // injected launcher and preferences.
                checkAndSuggestGoogleKeyboard(v.getContext(), intentLauncherService, preferences);
                Employee emp = session.getEmployeeManager().current();

                // With no current employee logged in, the first bookable employee becomes the
                // draft's employee.
                if (emp == null) {
                    emp = session.getEmployeeManager().getBookableEmployees().get(0);
                }

                // A saved draft wins over fresh data so edits survive recreation; only its
                // appointment list is replaced. A null operation becomes a TssOperation with a
                // null argument so the draft always holds an operation object.
                if (checkoutDraft == null) {
                    checkoutDraft = new CheckoutDraft(
                            posType,
                            session.getVenue().getId(),
                            appointmentId,
                            emp,
                            session.getUserSettings().getCurrencyInfo().getCurrencyUnit(),
                            appointments,
                            operation != null ? operation : new TssOperation(null)
                    );
                    screenBundler.setCheckoutDraft(checkoutDraft);
                } else {
                    checkoutDraft.setOriginalAppts(appointments);
                }

                // Toolbar, type and forms are set before refreshCheckoutView so the final amounts
                // and finalise state reflect the restored products, vouchers and checked
                // appointments.
                resetToolbar(session);
                v.setType(checkoutScreenType);
                v.setPosType(posType);
                v.setAppointmentsForm(checkoutDraft, session.getUserSettings().getChannelInfo().getMarketplaceName());
                v.setCheckedAppointments(checkoutDraft.getCheckedApptIds());
                v.setProductsAndVouchers(checkoutDraft.getCheckoutProducts(), checkoutDraft.getCheckoutVouchers());
                refreshCheckoutView();
            }

            // Any load failure shows the preload error message and leaves the screen.
            @Override
            public void onError(Throwable e) {
                // Note: we need to use a local reference here otherwise we may face NPE.
                CheckoutLayout v;
                if ((v = getView()) == null) {
                    return;
                }

                v.showMessageAndGoBack(v.getResources().getString(lib.com.ralmedor.connect.R.string.checkout_error_preloading));
            }
        };

        /**
         * Starts the data load for the bundled appointment, customer and date; results arrive
         * later through loaderListener.
         */
        @Override
        public void onLoad(Bundle savedInstanceState) {
            super.onLoad(savedInstanceState);

            checkoutLoader.onAttach();
            checkoutLoader.loadCheckoutData(appointmentId, customerId, date);

            abortLogger.onAttach();

            // Passes the current draft, which is null on first open because the loader has not yet
            // delivered data.
            resultPublisherHandler.handleResultPublisherUpdates(checkoutDraft);

            // Only the LITE standalone sale records its screen view event.
            if (posType == Venue.PosType.LITE && checkoutScreenType == CheckoutScreenType.STANDALONE) {
                tracker.track(TrackerEvents.Calendar.viewPosLiteCheckoutScreen);
            }
        }

        /**
         * Stops the loader and logger, persists the draft so a recreated view resumes it, and
         * cancels pending submission or POS status requests before detaching.
         */
        @Override
        public void dropView(CheckoutLayout view) {
            checkoutLoader.onDetach();
            abortLogger.onDetach();
            screenBundler.setCheckoutDraft(checkoutDraft);
            Preconditions.runIfNotNull(checkoutSubscription, Subscription::unsubscribe);
            Preconditions.runIfNotNull(posStatusSubscription, Subscription::unsubscribe);
            super.dropView(view);
        }

        /**
         * Aborts any open TSS operation and logs the abort, then returns false so the press is not
         * reported as handled here.
         */
        @Override
        public boolean onBackPressed() {
            abortCheckout();
            return false;
        }

        /**
         * Opens the product list preselected with the draft's current employee.
         */
        public void goToProductList() {
            appNavigator.navigateToProductList(getCurrentEmployee(null));
        }

        /**
         * Resolves which employee applies for the given id, or with null for the draft's default,
         * via CheckoutProductsEmployeeHandler and the cached session's employee manager.
         */
        @Nullable
        public Employee getCurrentEmployee(@Nullable Long currentEmployeeId) {
            return CheckoutProductsEmployeeHandler.INSTANCE.getCurrentEmployee(
                    sessionProvider.cachedSessionOrDefault(this::currentSession).getEmployeeManager(),
                    currentEmployeeId,
                    checkoutDraft
            );
        }

        /**
         * A null old voucher means a new sale item; otherwise the old one is replaced. Existing
         * payments are cleared afterwards because the total they covered has changed.
         */
        public void addOrUpdateVoucher(@Nullable CheckoutVoucher oldVoucher, @NonNull CheckoutVoucher newVoucher) {
            if (oldVoucher == null) {
                tracker.track(TrackerEvents.Checkout.VoucherAdded(posType));
                tracker.track(TrackerEvents.Checkout.voucherAdd(TrackerScreen.Checkout));
                final CheckoutVoucher voucher = checkoutDraft.addVoucher(newVoucher);
                getView().updatePurchasableItem(voucher);
            } else {
                final CheckoutVoucher voucher = checkoutDraft.updateVoucher(oldVoucher, newVoucher);
                getView().updatePurchasableItem(voucher);
            }
            checkoutDraft.clearPayments();
            refreshCheckoutView();
        }

        /**
         * Removes the voucher from draft and list, then clears payments since the amount due
         * changed.
         */
        public void removeVoucher(@NonNull CheckoutVoucher voucher) {
            tracker.track(TrackerEvents.Checkout.VoucherRemoved(posType));
            tracker.track(TrackerEvents.Checkout.voucherRemove(TrackerScreen.Checkout));
            checkoutDraft.removeVoucher(voucher);
            getView().removePurchasableItem(voucher);
            checkoutDraft.clearPayments();
            refreshCheckoutView();
        }

        /**
         * Checking or unchecking an appointment changes which services are billed, so payments are
         * reset before refreshing.
         */
        public void onAppointmentToggled(Appointment appointment, boolean isChecked) {
            if (isChecked) {
                tracker.track(TrackerEvents.Checkout.serviceLineUpdate("add"));
            } else {
                tracker.track(TrackerEvents.Checkout.serviceLineUpdate("remove"));
            }
            checkoutDraft.setApptChecked(appointment, isChecked);
            checkoutDraft.clearPayments();
            refreshCheckoutView();
        }

        /**
         * Sets the final price and the discount for one appointment; unlike item and appointment
         * changes, existing payments are kept.
         */
        public void updateAppointmentPrice(
                Appointment appointment, Price finalPrice, int percentageDiscount
        ) {
            checkoutDraft.setCheckoutPrice(appointment, finalPrice);
            checkoutDraft.setDiscount(appointment, finalPrice, percentageDiscount);
            refreshCheckoutView();
        }

        /**
         * Same reset rule as vouchers: the product leaves the draft and list, then payments are
         * cleared.
         */
        public void removeProduct(@NonNull CheckoutProduct product) {
            tracker.track(TrackerEvents.Checkout.ProductRemoved(posType));
            tracker.track(TrackerEvents.Checkout.productRemove(TrackerScreen.Checkout));
            checkoutDraft.removeProduct(product);
            getView().removePurchasableItem(product);
            checkoutDraft.clearPayments();
            refreshCheckoutView();
        }

        /**
         * Null old product means add, otherwise update; the draft returns the stored instance,
         * which is what the list updates.
         */
        public void addOrUpdateProduct(@Nullable CheckoutProduct oldProduct, @NonNull CheckoutProduct newProduct) {
            if (oldProduct == null) {
                tracker.track(TrackerEvents.Checkout.ProductAdded(posType));
                tracker.track(TrackerEvents.Checkout.productAdd(TrackerScreen.Checkout));
                final CheckoutProduct originalProduct = checkoutDraft.addProduct(newProduct);
                getView().updatePurchasableItem(originalProduct);
            } else {
                final CheckoutProduct updatedProduct = checkoutDraft.updateProduct(oldProduct, newProduct);
                getView().updatePurchasableItem(updatedProduct);
            }
            checkoutDraft.clearPayments();
            refreshCheckoutView();
        }

        /**
         * Requires a cached session; picking an employee calls onEmployeeChanged with that same
         * session.
         */
        public void openEmployeePickerDialog() {
            final Session session = sessionProvider.cachedSession();
            EmployeePicker.create(
                    getView().getContext(),
                    avatarInteractor,
                    session.getVenueId(),
                    lib.com.ralmedor.connect.R.string.checkout_picker_select_employee_title,
                    lib.com.ralmedor.connect.R.string.checkout_picker_select_employee_content,
                    (employee) -> onEmployeeChanged(session, employee)
            ).setEmployees(session.getEmployeeManager().getEmployees()).setSelectedEmployee(checkoutDraft.getEmployee()).show();
        }

        /**
         * Changing the employee can change the calculated amounts, so they are recalculated and
         * sent with the employee count.
         */
        private void onEmployeeChanged(Session session, Employee employee) {
            tracker.track(TrackerEvents.Checkout.EmployeeChanged(posType));
            tracker.track(TrackerEvents.Checkout.employeeChange(TrackerScreen.Checkout));
            checkoutDraft.setEmployee(employee);
            final CheckoutPaymentsCalculator.Output amounts = checkoutDraft.recalculateAmounts();
            getView().setEmployee(employee, session.getEmployeeManager().getEmployees().size(), amounts);
        }

        /**
         * Thin session getters used as fallbacks for cachedSessionOrDefault.
         */
        private Session currentSessionForPermission() {
            return getSession();
        }

        private Session currentSessionForEmployees() {
            return getSession();
        }

        /**
         * Checks MANAGE_POS against the cached session, or the current one when nothing is cached.
         */
        public boolean hasManagePosPermission() {
            final Session session = sessionProvider.cachedSessionOrDefault(this::currentSessionForPermission);
            return session.hasPermission(Permission.MANAGE_POS);
        }

        /**
         * Only card, cash and voucher payments are accepted; any other type throws before the
         * draft changes. Voucher payments record just the POS-type event.
         */
        public void addPayment(CheckoutPayment checkoutPayment) {
            if (checkoutPayment instanceof CheckoutPayment.Card) {
                tracker.track(TrackerEvents.Checkout.paymentAdd(TrackerScreen.Checkout, "card"));
                tracker.track(TrackerEvents.Checkout.CardPaymentAdded(posType));
            } else if (checkoutPayment instanceof CheckoutPayment.Cash) {
                tracker.track(TrackerEvents.Checkout.paymentAdd(TrackerScreen.Checkout, "cash"));
                tracker.track(TrackerEvents.Checkout.CashPaymentAdded(posType));
            } else if (checkoutPayment instanceof CheckoutPayment.Voucher) {
                tracker.track(TrackerEvents.Checkout.VoucherPaymentAdded(posType));
            } else {
                throw new IllegalStateException(String.format("Currently %s payment type is not supported", checkoutPayment.getType()));
            }
            // Amounts here are computed before the payment is added; the refreshCheckoutView call
            // at the end sends payments again with amounts recalculated after the change.
            final CheckoutPaymentsCalculator.Output amounts = checkoutDraft.recalculateAmounts();
            List<CheckoutPayment> payments = checkoutDraft.addPayment(checkoutPayment);
            getView().setPayments(
                    payments,
                    amounts.getPaymentsDetails().getPaymentsAmountInCard(),
                    amounts.getPaymentsDetails().getPaymentsAmountInVouchers(),
                    amounts.getTotalAmount(),
                    amounts.getTipAmount()
            );
            refreshCheckoutView();
        }

        /**
         * Replaces the amount of an existing payment, then refreshes with recalculated amounts.
         */
        public void updatePayment(CheckoutPayment oldItem, Price newAmount) {
            final CheckoutPaymentsCalculator.Output amounts = checkoutDraft.recalculateAmounts();
            List<CheckoutPayment> payments = checkoutDraft.updatePayment(oldItem, newAmount);
            getView().setPayments(
                    payments,
                    amounts.getPaymentsDetails().getPaymentsAmountInCard(),
                    amounts.getPaymentsDetails().getPaymentsAmountInVouchers(),
                    amounts.getTotalAmount(),
                    amounts.getTipAmount()
            );
            refreshCheckoutView();
        }

        /**
         * Accepts the same three payment types as addPayment, tracks the removal, and deletes the
         * row at the position the draft reports.
         */
        public void removePayment(CheckoutPayment toBeRemovedItem) {
            if (toBeRemovedItem instanceof CheckoutPayment.Card) {
                tracker.track(TrackerEvents.Checkout.paymentRemove(TrackerScreen.Checkout, "card"));
                tracker.track(TrackerEvents.Checkout.CardPaymentRemoved(posType));
            } else if (toBeRemovedItem instanceof CheckoutPayment.Cash) {
                tracker.track(TrackerEvents.Checkout.paymentRemove(TrackerScreen.Checkout, "cash"));
                tracker.track(TrackerEvents.Checkout.CashPaymentRemoved(posType));
            } else if (toBeRemovedItem instanceof CheckoutPayment.Voucher) {
                tracker.track(TrackerEvents.Checkout.paymentRemove(TrackerScreen.Checkout, "voucher"));
                tracker.track(TrackerEvents.Checkout.VoucherPaymentRemoved(posType));
            } else {
                throw new IllegalStateException(String.format("Currently %s payment type is not supported", toBeRemovedItem.getType()));
            }
            final int positionOfRemovedItem = checkoutDraft.removePayment(toBeRemovedItem);
            getView().removePayment(positionOfRemovedItem);
            refreshCheckoutView();
        }

        /**
         * Refuses to open when the draft has nothing to buy; the cards load asynchronously and are
         * dropped if the view is gone by then.
         */
        public void openCardsDialog() {
            if (!purchasableValidator.arePuchasableItemsAddedToDraft(checkoutDraft, true)) {
                return;
            }
            // Amounts are recalculated inside the callback so they match the draft at the moment
            // the dialog opens.
            checkoutRepository.getPaymentCards().subscribe(cards -> {
                final CheckoutLayout v;
                if ((v = getView()) == null) return;
                final CheckoutPaymentsCalculator.Output amounts = checkoutDraft.recalculateAmounts();
                v.openCardsDialog(cards,
                        amounts.getPaymentsDetails().getPaymentsAmountInCard(),
                        amounts.getPaymentsDetails().getPaymentsAmountInVouchers(),
                        amounts.getTotalAmount(),
                        amounts.getToPayAmount());
            }, errorDialogPresenter::showError);
        }

        /**
         * Same guard as the cards dialog, but opens synchronously with the amount still to pay and
         * the total.
         */
        public void openCashDialog() {
            if (!purchasableValidator.arePuchasableItemsAddedToDraft(checkoutDraft, true)) {
                return;
            }
            final CheckoutPaymentsCalculator.Output amounts = checkoutDraft.recalculateAmounts();
            getView().openCashDialog(amounts.getToPayAmount(), amounts.getTotalAmount());
        }

        /**
         * The session is resolved before validation because the dialog needs its channel.
         */
        public void openVouchersDialog() {
            final Session session = sessionProvider.cachedSessionOrDefault(this::sessionForVouchers);

            if (!purchasableValidator.arePuchasableItemsAddedToDraft(checkoutDraft, true)) {
                return;
            }
            checkoutRepository.getVouchers().subscribe(vouchers -> {
                final CheckoutLayout v;
                if ((v = getView()) == null) return;
                final CheckoutPaymentsCalculator.Output amounts = checkoutDraft.recalculateAmounts();
                v.openVouchersDialog(vouchers,
                        amounts.getPaymentsDetails().getPaymentsAmountInCard(),
                        amounts.getPaymentsDetails().getPaymentsAmountInVouchers(),
                        amounts.getToPayAmount(),
                        amounts.getTotalAmount(),
                        session.getChannel()
                );
            }, errorDialogPresenter::showError);
        }

        private Session sessionForVouchers() {
            return getSession();
        }

        private Session sessionForSummary() {
            return getSession();
        }

        private Session currentSession() {
            return getSession();
        }

        /**
         * Sends the draft to the repository, which also receives both validators, and pairs the
         * result with the session so later steps still have it.
         */
        private Single<Pair> checkoutWithSession(Session session) {
            final Single<CheckoutResponse> checkoutObservable = checkoutRepository.checkout(
                    session,
                    checkoutDraft,
                    purchasableValidator,
                    paymentsValidator
            );
            return Single.zip(Single.just(session), checkoutObservable, Pair::new);
        }

        /**
         * Stores side effects of a successful checkout and returns the same pair unchanged so
         * navigation still sees the session and response.
         */
        private Single<Pair> storeCheckoutResults(Pair results) {
            final CheckoutResponse response = (CheckoutResponse) results.second;

            // LITE venues remember the sold products together with the venue products saved by the
            // server.
            if (posType == Venue.PosType.LITE) {
                recentProductPrefsRepository.store(
                        checkoutDraft.getCheckoutProducts(),
                        response.getSavedVenueProducts());
            }

            // Picks the original appointments whose ids are checked, to cache them as CHECKED_OUT
            // under the new checkout id.
            List<Appointment> appointmentsToCache = AppointmentUtils.getMatchingAppointmentsById(
                    checkoutDraft.getOriginalAppts(),
                    checkoutDraft.getCheckedApptIds());

            if (appointmentsToCache != null) {
                appointmentRepository.storeAppointmentCache(
                        appointmentsToCache,
                        ApptStatus.CHECKED_OUT,
                        response.getCheckoutId());
                publishAppointmentsCache(screenBundler.getCustomerId(), date);
            }
            return Single.just(results);
        }

        /**
         * Publishes an ApptCache for the customer and date under a fixed tag so listeners can pick
         * up the checked-out appointments.
         */
        public final void publishAppointmentsCache(long customerId, DateTime date) {
            resultPublisher.publish("PUBLISH_TAG_APPOINTMENTS_CACHE", new ApptCache(customerId, date));
            Timber.tag("CHECKOUT").d("Appointments after checkout cache was published successfully");
        }

        /**
         * Navigates only when a Flow is available; with none, the result is not navigated on.
         */
        private void navigateWhenFlowReady(Pair flowPair) {
            Preconditions.runIfNotNull(getFlow(), flow -> navigateAfterCheckout(flowPair, flow));
        }

        /**
         * LITE simply returns to the previous screen; FULL swaps this screen for a payment
         * summary.
         */
        private void navigateAfterCheckout(Pair flowPair, Flow flow) {
            if (posType == Venue.PosType.LITE) {
                tracker.track(TrackerEvents.Calendar.submitProductsPosLiteCheckoutScreen);
                flow.goBack();
            } else {
                final Session session = (Session) flowPair.first;
                final CheckoutPaymentsCalculator.Output amounts = checkoutDraft.recalculateAmounts();
                final CheckoutResponse response = (CheckoutResponse) flowPair.second;

                // Popping this screen before pushing the summary means going back from the summary
                // does not return to the finished checkout.
                final History.Builder historyBuilder = flow.getHistory().buildUpon();
                historyBuilder.pop();
                // Redeemed vouchers are summed into a negative Price; for example redeemed amounts
                // of 10.0 and 5.5 yield a Price of -15.5 in the draft's currency.
                historyBuilder.push(new PaymentSummaryScreen(
                        session.getChannel(),
                        amounts,
                        response.getReceiptUri(),
                        response.getReceiptCopyUri(),
                        session.getVenue().getPosType(),
                        response.getTipWithdrawal(),
                        sumRedeemedVouchers(
                                checkoutDraft.getRedeemedVoucherItems(),
                                checkoutDraft.getCurrencyUnit()
                        ),
                        checkoutDraft.getPrepaidAmount()
                ).showAs(FlowHelper.screenModeFor(getView())));
                flow.setHistory(historyBuilder.build(), Flow.Direction.BACKWARD);
            }
        }

        /**
         * Sends the user to close the given day, used when the POS reports an unclosed day.
         */
        public void closeDay(@NonNull LocalDate date) {
            appNavigator.navigateToCloseDay(date);
        }

        /**
         * Tablets get a close icon and phones a back arrow before the menu and title are rebuilt.
         */
        private void resetToolbar(Session session) {
            toolbarPresenter.resetToDefault();
            toolbarPresenter.setIconState(
                    ScreenHelper.isTablet(getView()) ? MaterialMenuDrawable.IconState.X : MaterialMenuDrawable.IconState.ARROW
            );
            updateToolbar(session);
        }

        /**
         * The finalise action is built one way when the draft has purchasable items and is fully
         * paid, and another way otherwise.
         */
        private void updateToolbar(Session session) {
            final CheckoutPaymentsCalculator.Output amounts = checkoutDraft.recalculateAmounts();
            StateMenuAction rightMenuAction;
            // Both validators are called with false here, whereas finaliseCheckout calls them with
            // true before submitting.
            if (purchasableValidator.arePuchasableItemsAddedToDraft(checkoutDraft, false)
                        && paymentsValidator.checkIfDraftIsPaid(amounts, false)) {
                rightMenuAction = new StateMenuAction(lib.com.ralmedor.connect.R.string.finalise, true, this::finaliseCheckout);
            } else {
                rightMenuAction = new StateMenuAction(lib.com.ralmedor.connect.R.string.finalise, false, true, this::finaliseCheckout);
            }

            // The navigation icon aborts the checkout and goes back rather than only leaving the
            // screen.
            toolbarPresenter.setConfig(new ToolbarPresenter.Config("")
                    .navigationAction(this::cancelOnFlow)
                    .menu(rightMenuAction));

            // Joda pattern giving an abbreviated month name and the day number without padding,
            // shown only in the REGULAR title.
            String dateStr = date.toString("MMM d");
            if (checkoutScreenType == CheckoutScreenType.STANDALONE) {
                toolbarPresenter.setTitle(lib.com.ralmedor.connect.R.string.checkout_standalone_sale_title);
            } else {
                toolbarPresenter.setTitle(lib.com.ralmedor.connect.R.string.appointment_pos_title, dateStr);
            }
        }

        /**
         * Cancels only when a Flow exists; otherwise nothing happens.
         */
        private void cancelOnFlow() {
            Preconditions.runIfNotNull(getFlow(), this::cancelAndGoBack);
        }

        private void cancelAndGoBack(Flow flow) {
            abortCheckout();
            flow.goBack();
        }

        /**
         * Central redraw after any draft change: recalculates amounts, pushes payments and payment
         * details, rebuilds the toolbar and saves the draft to the bundler.
         */
        private void refreshCheckoutView() {
            final Session session = sessionProvider.cachedSessionOrDefault(this::currentSession);
            final CheckoutPaymentsCalculator.Output amounts = checkoutDraft.recalculateAmounts();
            getView().setPayments(
                    checkoutDraft.getCheckoutPayments(),
                    amounts.getPaymentsDetails().getPaymentsAmountInCard(),
                    amounts.getPaymentsDetails().getPaymentsAmountInVouchers(),
                    amounts.getTotalAmount(),
                    amounts.getTipAmount());

            getView().setPaymentDetails(checkoutDraft.getEmployee(), session.getEmployeeManager().getEmployees().size(), amounts);
            updateToolbar(session);
            screenBundler.setCheckoutDraft(checkoutDraft);
        }

        /**
         * A TSS abort is requested only when the draft holds an operation with an id; the abort is
         * logged in every case.
         */
        private void abortCheckout() {
            if (checkoutDraft != null && checkoutDraft.getOperation() != null && checkoutDraft.getOperation().getOperationId() != null) {
                posTssProvider.abortOperation();
            }
            abortLogger.logCheckoutAbort();
        }

        /**
         * The POS state is evaluated against today, not the screen's date. Only a valid state
         * submits; the closed-day and previous-day states are tracked even when the view is
         * already gone, and any other state throws.
         */
        private void handlePosStatus(PosStatus status) {
            LocalDate selectedDay = date.toLocalDate();
            LocalDate today = DateTime.now().toLocalDate();

            PosStatusState state = PosStatusKt.posStatusState(status, today);
            if (state instanceof PosStatusValidState) {
                submitCheckout();
            } else if (state instanceof PosStatusDayAlreadyClosedState) {
                tracker.track(TrackerEvents.Checkout.DayClosed(posType));
                final CheckoutLayout v;
                if ((v = getView()) == null) return;
                v.onDayAlreadyClosed();
            } else if (state instanceof PosStatusPrevDayNotClosedState) {
                LocalDate openDay = ((PosStatusPrevDayNotClosedState) state).getOpenDay();
                tracker.track(TrackerEvents.Checkout.PreviousDayNotClosed(posType));
                final CheckoutLayout v;
                if ((v = getView()) == null) return;
                v.onPreviousDayNotClosed(openDay);
            } else {
                throw new IllegalStateException("Cannot handle state: " + state);
            }
        }

        /**
         * Fetches the session and checks out on io, stores results on the computation scheduler,
         * then navigates or shows the error on the main thread.
         */
        private void submitCheckout() {
            checkoutSubscription = getSessionRepository().fetchSession()
                    .toSingle()
                    .flatMap(this::checkoutWithSession)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .flatMap(this::storeCheckoutResults)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::navigateWhenFlowReady,
                            errorDialogPresenter::showError
                    );
        }

        /**
         * Stops at the first failing validator; with the true flag those checks report through
         * errorDialogsListener.
         */
        private void finaliseCheckout() {
            final CheckoutPaymentsCalculator.Output amounts = checkoutDraft.recalculateAmounts();

            if (!purchasableValidator.arePuchasableItemsAddedToDraft(checkoutDraft, true)) {
                return;
            }

            if (!paymentsValidator.checkIfDraftIsPaid(amounts, true)) {
                return;
            }

            // LITE checkouts replace whatever payments exist with one cash payment for the full
            // total, using amounts computed before the replacement.
            if (posType == Venue.PosType.LITE) {
                checkoutDraft.clearPayments();
                checkoutDraft.addPayment(new CheckoutPayment.Cash(amounts.getTotalAmount()));
            }

            // Completion is tracked once validation passes, before submission succeeds.
            tracker.track(TrackerEvents.Checkout.CheckoutComplete(posType, amounts.getHasTip()));

            // LITE submits straight away; FULL first asks the POS for its status, showing progress
            // on subscribe and hiding it when the request ends either way.
            if (posType == Venue.PosType.LITE) {
                submitCheckout();
            } else {
                posStatusSubscription = getSessionRepository().fetchSession().toSingle()
                        .flatMap(posRepository::getPosStatus)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::showLoadingOnView)
                        .doAfterTerminate(this::hideLoadingOnView)
                        .subscribe(this::handlePosStatus, errorDialogPresenter::showError);
            }
        }

        /**
         * Progress helpers tolerate a detached view because they run from Rx lifecycle hooks.
         */
        private void showLoadingOnView() {
            Preconditions.runIfNotNull(getView(), CheckoutScreen.Presenter::showLoading);
        }

        private static void showLoading(CheckoutLayout v) {
            v.showProgress(true);
        }

        private void hideLoadingOnView() {
            Preconditions.runIfNotNull(getView(), CheckoutScreen.Presenter::hideLoading);
        }

        private static void hideLoading(CheckoutLayout v) {
            v.showProgress(false);
        }

        /**
         * Skips null items and items without an amount, adds the rest, and negates the sum; an
         * empty list yields a zero Price.
         */
        private Price sumRedeemedVouchers(List<RedeemedVoucherItem> redeemedItems, CurrencyUnit currencyUnit) {
            double amount = 0.0f;
            for (RedeemedVoucherItem item : redeemedItems) {
                if (item != null && item.getAmount() != null) {
                    amount += item.getAmount();
                }
            }
            return new Price(-amount, currencyUnit);
        }

        /**
         * Exposes the validators chosen in the constructor so the layout can run the same checks.
         */
        public CheckoutValidator.PaymentsValidator getCheckoutPaymentsValidator() {
            return paymentsValidator;
        }
        public CheckoutValidator.PurchasableItemsValidator getCheckoutPurchasableValidator() {
            return purchasableValidator;
        }

        /**
         * Lists all employees from the cached session, falling back to the current session.
         */
        public List<Employee> getEmployees() {
            final Session session = sessionProvider.cachedSessionOrDefault(this::currentSessionForEmployees);
            return session.getEmployeeManager().getEmployees();
        }

        /**
         * POS type fixed from the bundler at construction.
         */
        @NonNull
        public Venue.PosType getPosType() {
            return posType;
        }
    }
}
