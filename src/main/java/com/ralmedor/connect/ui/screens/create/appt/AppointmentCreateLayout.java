/*
 * Builds the appointment-creation form: a customer picker with live suggestions, a stack of
 * appointment cards (single treatments, packages, and each treatment inside a package), and an add
 * button. The presenter decides what to add or remove and calls back into the view methods here.
 * This view inflates cards, keeps them in maps keyed by their draft, wires each card's
 * employee-match executor, and refreshes cards after draft changes. The add button is shown only
 * when the draft is prepared and the screen was not opened from the customer day screen. Attach
 * and detach start and stop the customer search loader, the progress indicator and the filler-view
 * listener in mirrored order.
 */
package com.ralmedor.connect.ui.screens.create.appt;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.transitionseverywhere.ChangeBounds;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.Slide;
import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.zenrito.connect.ui.util.Views;
import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.R;
import com.ralmedor.connect.bundles.InstanceBundlerCreateScreen;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft;
import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.ViewProviderEmpty;
import com.ralmedor.connect.ui.adapters.customer.CustomerSelectionAdapter;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatchExecutor;
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatcher;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.screens.create.CreateScreen;
import com.ralmedor.connect.ui.screens.customer.selection.CFSelection;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputValidator;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchLoader;
import com.ralmedor.connect.ui.util.ShowsProgress;
import com.ralmedor.connect.ui.util.SoftKeyboardUtils;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.ViewExtensions;
import com.ralmedor.connect.ui.views.widget.ApptCardView;
import com.ralmedor.connect.ui.views.widget.Button;
import com.ralmedor.connect.ui.views.widget.CustomerFillerView;
import com.ralmedor.connect.ui.views.widget.EditableAppointmentCardView;
import com.ralmedor.connect.ui.views.widget.EditablePackageCardView;
import com.ralmedor.connect.ui.views.widget.EditablePackageTreatmentCardView;
import com.ralmedor.connect.ui.views.widget.NonSwipeViewPager;
import com.ralmedor.connect.ui.views.widget.TextView;
import com.ralmedor.connect.util.CommonInputValidatorAndroid;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.DaggerService;
import com.ralmedor.core.util.Preconditions;
import com.ralmedor.core.util.optional.Optional;
import com.ralmedor.core.view.PresentedFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Acts as the presenter's view, the progress indicator target and the create-service view at once,
 * so the presenter and service can drive the cards, customer filler and progress through this
 * single layout.
 */
public class AppointmentCreateLayout extends PresentedFrameLayout<AppointmentCreatePresenter> implements AppointmentCreateView, ShowsProgress, ApptCreateService.View {

    @BindView(R.id.appointment_form_add_button)
    Button viewButtonAddAppointment;

    @BindView(R.id.appointment_form_card_container)
    ViewGroup viewContainerAppointmentCards;

    @BindView(R.id.appointment_form_customer_filler)
    CustomerFillerView viewCustomerFillerView;

    @BindView(R.id.appointment_form_customer_suggestions)
    RecyclerView viewCustomerSuggestions;

    /**
     * Nullable because the inflated layout may not contain the recurrence row; every use checks
     * for null first.
     */
    @BindView(R.id.appointment_form_recurrence)
    @Nullable
    TextView recurrenceTextView;

    @BindView(R.id.appointment_form_repeat_details_label)
    @Nullable
    android.widget.TextView repeatDetailsLabel;

    @BindView(R.id.appointment_form_details_container)
    LinearLayout viewDetailsContainer;

    @BindView(R.id.appointment_form_scrollview)
    ScrollView viewScrollView;

    @Inject public ITracker tracker;
    @Inject public ErrorDialogPresenter errorDialogPresenter;
    @Inject public SessionRepository sessionRepository;
    @Inject public InstanceBundlerCreateScreen screenBundler;
    @Inject public AppNavigator navigator;
    @Inject public IdlingResourceProvider idlingResourceProvider;
    @Inject public Toaster toaster;
    @Inject public AppPermissions appPermissions;
    @Inject public NetworkChangeService networkChangeService;
    @Inject public AppointmentCreatePresenter presenter;
    @Inject public PackagePresenter packagePresenter;
    @Inject public OffersMenuProvider offersMenuProvider;
    @Inject public CustomerRepository customerRepository;
    @Inject public ExternalServiceLauncher externalServiceLauncher;

    /**
     * Created in the constructor and tied to the window lifecycle: attached in onAttachedToWindow
     * and detached in onDetachedFromWindow.
     */
    public final ProgressableIndicator progressIndicator;

    public final CustomerSelectionAdapter customerSelectionAdapter;
    public final CustomerSearchLoader customerSearchLoader;

    /**
     * Set by lockScrollTo and cleared by the next onScrollChanged; while true, programmatic
     * scrollTo calls on this layout are dropped.
     */
    public boolean scrollLocked;
    /**
     * Holds one entry per card shown: top-level treatment and package drafts, and also each child
     * draft of a package that has its own treatment card. Removal methods must clear entries here
     * as well as the views, or later lookups return detached cards.
     */
    public Map<ApptDraft, ApptCardView> cardViewsByDraft;
    /**
     * Uses the same keys as cardViewsByDraft, so a package-wide match result can be routed to the
     * executor of each individual card.
     */
    public Map<ApptDraft, ServiceEmployeeMatchExecutor> matchExecutorsByDraft;

    public AppointmentCreateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Injection must run first, because the adapter and loader built below read tracker,
        // repositories and screenBundler, which are null until injected.
        DaggerService.<CreateScreen.Component>getDaggerComponent(context).inject(this);

        cardViewsByDraft = new HashMap<>();
        matchExecutorsByDraft = new HashMap<>();
        progressIndicator = new ProgressableIndicator(context);

        // Selecting a suggestion fills the customer filler and swaps its photo for the
        // prepayment-required variant; the info action instead opens the customer's details. Both
        // hide the keyboard first.
        customerSelectionAdapter = new CustomerSelectionAdapter(context, new CustomerSelectionAdapter.OnSelectedListener() {
            @Override
            public void onCustomerSelect(Customer customer) {
                SoftKeyboardUtils.hideSoftKeyboard(AppointmentCreateLayout.this);

                viewCustomerFillerView.selectCustomer(customer, "");
                viewCustomerFillerView.changeCustomerInputPhoto(customer.getPrepaymentRequired());
            }

            @Override
            public void onCustomerInfo(Customer customer) {
                SoftKeyboardUtils.hideSoftKeyboard(AppointmentCreateLayout.this);

                openCustomerDetails(customer);
            }
        }, tracker);

        // The loader gets IO for work and the main thread for results, starts from the bundler's
        // default customers, and validates input with the channel code from the same bundler.
        customerSearchLoader = new CustomerSearchLoader(
                new ViewProviderEmpty(),
                customerRepository,
                sessionRepository,
                screenBundler.getDefaultCustomers(),
                networkChangeService,
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                idlingResourceProvider,
                getContext(),
                toaster,
                appPermissions,
                new CustomerInputValidator(
                        new CommonInputValidatorAndroid(screenBundler.getChannelCode())
                )
        );
    }

    @OnClick(R.id.appointment_form_add_button)
    public void onAddAppointmentClick() {
        presenter.addAppointment();
    }

    /**
     * Bound in onFinishInflate only when the recurrence text view exists in the layout.
     */
    private void onRecurrenceClick(View view) {
        presenter.doSelectRecurrence();
    }

    public CFSelection getCustomerSelection() {
        return viewCustomerFillerView.getCustomerSelection();
    }

    @Override
    public String getWalkInNotes() {
        // Named walk-in notes come from the filler view; any other customer choice gives an empty
        // string, never null.
        if (viewCustomerFillerView.isNamedWalkIn()) {
            return viewCustomerFillerView.extractNamedWalkInNotes();
        } else {
            return "";
        }
    }

    @Override
    public String getNotesFor(ApptDraft draft) {
        // Expects the draft to have a card; a draft with no entry in cardViewsByDraft makes get
        // return null here.
        return cardViewsByDraft.get(draft).getNotes();
    }

    public boolean isCustomerInputValid() {
        return viewCustomerFillerView.isCustomerInputValid(true);
    }

    @Override
    public void showProgress() {
        showProgress(true);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void showProgress(boolean show) {
        progressIndicator.showProgress(show);
    }

    /**
     * Clears only the card map and views; matchExecutorsByDraft keeps its entries until the
     * matching remove methods run.
     */
    public void clearCards() {
        cardViewsByDraft.clear();
        viewContainerAppointmentCards.removeAllViews();
    }

    @Override
    public EditablePackageTreatmentCardView addPackageTreatmentAppointment(PackageApptDraft packageApptDraft, OffersMenu offersMenu, List<EmployeeCategory> employeeCategories,
                                                                           boolean showPropositions, boolean isFromCustomerDayScreen, boolean canEditPriceOrDuration,
                                                                           int apptDraftKey, int drafts) {
        // Inflated with attachToRoot false so the card can be registered and set up before it is
        // added to the container below.
        EditablePackageTreatmentCardView viewCard = (EditablePackageTreatmentCardView) LayoutInflater.from(getContext())
                .inflate(R.layout.appointment_form_package_treatment_card, viewContainerAppointmentCards, false);

        // The card is keyed by the child draft at apptDraftKey, not by the package, so later
        // lookups and onPackageTreatmentDraftUpdated find this card through that child.
        final ApptDraft apptDraft = packageApptDraft.getApptDrafts().get(apptDraftKey);

        cardViewsByDraft.put(apptDraft, viewCard);

        // When matching suggests a service, the offer and SKUs go into the draft and the card is
        // rebuilt from the provider's current menu so the new service appears. Notify messages are
        // not shown on this card type; warnings are only logged.
        viewCard.setMatchResultActionCallback(new ServiceEmployeeMatchExecutor.MatchResultActionCallback() {
            @Override
            public void suggestService(ApptDraft draft, TreatmentOffer offer, List<TreatmentSku> skus) {
                draft.setOfferAndSkus(offer, skus);
                viewCard.initialize(packageApptDraft, offersMenuProvider.getOffersMenu(), apptDraftKey);
            }

            @Override
            public void showNotifyMessage(String message) {
            }

            @Override
            public void hideNotifyMessage() {
            }

            @Override
            public void errorWarning(String warning) {
                Timber.tag("EMPLOYEE_OFFER_MATCHING").w(warning);
            }
        });

        // Unlike the two other add methods, no match is run here at creation; this executor is
        // reached later through the package-wide match in onPackageTreatmentDraftUpdated.
        matchExecutorsByDraft.put(apptDraft, viewCard.getServiceEmployeeMatchExecutor());

        viewCard.initialize(packageApptDraft, offersMenu, apptDraftKey);
        // canEditPriceOrDuration controls only whether this card's date can be edited.
        viewCard.setDateEditable(canEditPriceOrDuration);

        // Run before the new card is added, yet it still covers it because the card was put into
        // cardViewsByDraft above.
        setCardsDeletable(drafts);

        viewContainerAppointmentCards.addView(viewCard);

        // Recomputed after every add so the button reflects the draft that was just added.
        viewButtonAddAppointment.setVisibility((canAddAppointment(packageApptDraft) ? VISIBLE : GONE));

        presenter.toggleValidationErrors(packageApptDraft);

        return viewCard;
    }

    @Override
    public EditableAppointmentCardView addTreatmentAppointment(
            TreatmentApptDraft apptDraft,
            OffersMenu offersMenu,
            List<EmployeeCategory> employeeCategories,
            boolean multiCustomerMode,
            boolean editableCard,
            int drafts
    ) {
        // Registered in the map before the match runs so the executor and card are both in place
        // when the result is applied.
        EditableAppointmentCardView viewCard = (EditableAppointmentCardView) LayoutInflater.from(getContext())
                .inflate(R.layout.appointment_form_card, viewContainerAppointmentCards, false);

        cardViewsByDraft.put(apptDraft, viewCard);

        // A suggested service is written only into the draft; the card picks it up in the
        // initialize call below. Notify messages appear on the card and an empty string clears
        // them.
        viewCard.setMatchResultActionCallback(new ServiceEmployeeMatchExecutor.MatchResultActionCallback() {
            @Override
            public void suggestService(ApptDraft draft, TreatmentOffer offer, List<TreatmentSku> skus) {
                draft.setOfferAndSkus(offer, skus);
            }

            @Override
            public void showNotifyMessage(String message) {
                viewCard.setServiceNotificationTo(message);
            }

            @Override
            public void hideNotifyMessage() {
                viewCard.setServiceNotificationTo("");
            }

            @Override
            public void errorWarning(String warning) {
                Timber.tag("EMPLOYEE_OFFER_MATCHING").w(warning);
            }
        });

        this.matchExecutorsByDraft.put(apptDraft, viewCard.getServiceEmployeeMatchExecutor());
        // Matching runs before initialize, so a suggested offer and SKUs are already in the draft
        // when the card first draws its fields.
        Map<ApptDraft, ServiceEmployeeMatcher.MatchResult> matchResult = getPresenter().matchEmployee(apptDraft);
        viewCard.getServiceEmployeeMatchExecutor().executeActionByMatchResult(apptDraft, matchResult.get(apptDraft));

        viewCard.initialize(apptDraft, offersMenu);
        // multiCustomerMode decides whether employees can be changed; editableCard separately
        // decides whether all other fields can be edited.
        viewCard.setEmployeesEditable(multiCustomerMode);
        viewCard.setAllFieldEditable(editableCard);

        setCardsDeletable(drafts);

        viewContainerAppointmentCards.addView(viewCard);

        viewButtonAddAppointment.setVisibility((canAddAppointment(apptDraft) ? VISIBLE : GONE));

        presenter.toggleValidationErrors(apptDraft);

        return viewCard;
    }

    @Override
    public EditablePackageCardView addPackageAppointment(PackageApptDraft packageApptDraft, OffersMenu offersMenu, List<EmployeeCategory> employeeCategoryList, int drafts) {
        // The card is keyed by the package draft itself; the package's child treatment cards are
        // added separately under their own drafts.
        EditablePackageCardView viewCard = (EditablePackageCardView) LayoutInflater.from(getContext())
                .inflate(R.layout.appointment_form_package_card, viewContainerAppointmentCards, false);

        cardViewsByDraft.put(packageApptDraft, viewCard);

        // Service suggestions are ignored for the package card; only notify messages and warnings
        // are handled.
        viewCard.setMatchResultActionCallback(new ServiceEmployeeMatchExecutor.MatchResultActionCallback() {

            @Override
            public void suggestService(ApptDraft draft, TreatmentOffer offer, List<TreatmentSku> skus) {

            }

            @Override
            public void showNotifyMessage(String message) {
                viewCard.setServiceNotificationTo(message);
            }

            @Override
            public void hideNotifyMessage() {
                viewCard.setServiceNotificationTo("");
            }

            @Override
            public void errorWarning(String warning) {
                Timber.tag("EMPLOYEE_OFFER_MATCHING").w(warning);
            }
        });

        this.matchExecutorsByDraft.put(packageApptDraft, viewCard.getServiceEmployeeMatchExecutor());
        // Only the result for the package draft itself is applied here; results for its child
        // drafts are applied in onPackageDraftUpdated.
        Map<ApptDraft, ServiceEmployeeMatcher.MatchResult> matchResult = getPresenter().matchEmployee(packageApptDraft);
        viewCard.getServiceEmployeeMatchExecutor().executeActionByMatchResult(packageApptDraft, matchResult.get(packageApptDraft));

        viewCard.initialize(packageApptDraft, offersMenu);
        setCardsDeletable(drafts);

        viewContainerAppointmentCards.addView(viewCard);

        viewButtonAddAppointment.setVisibility((canAddAppointment(packageApptDraft) ? VISIBLE : GONE));

        presenter.toggleValidationErrors(packageApptDraft);

        return viewCard;
    }

    // A single remaining card cannot be deleted.
    public final void setCardsDeletable(int drafts) {
        // The count passed in comes from the caller, not from the map size; any value other than
        // 1, including 0, makes every card deletable.
        if (drafts == 1) {
            for (ApptCardView card : cardViewsByDraft.values()) {
                card.setDeletable(false);
            }
        } else {
            for (ApptCardView card : cardViewsByDraft.values()) {
                card.setDeletable(true);
            }
        }
    }

    @Override
    public void removeAppointmentCard(ApptDraft apptDraft, int drafts) {
        // Removing the view before the map entry is required because the view is looked up through
        // the entry.
        viewContainerAppointmentCards.removeView(cardViewsByDraft.get(apptDraft));
        cardViewsByDraft.remove(apptDraft);
        matchExecutorsByDraft.remove(apptDraft);
        setCardsDeletable(drafts);
    }

    @Override
    public void removePackageCards(ApptDraft apptDraft, int drafts) {
        // Expects a PackageApptDraft; the package card goes first, then the card and executor of
        // each child draft. Children with no card give a null view to removeView.
        viewContainerAppointmentCards.removeView(cardViewsByDraft.get(apptDraft));
        cardViewsByDraft.remove(apptDraft);
        matchExecutorsByDraft.remove(apptDraft);
        for (int i = 0; i < ((PackageApptDraft) apptDraft).getApptDrafts().size(); ++i) {
            viewContainerAppointmentCards.removeView(cardViewsByDraft.get(((PackageApptDraft) apptDraft).getApptDrafts().get(i)));
            cardViewsByDraft.remove(((PackageApptDraft) apptDraft).getApptDrafts().get(i));
            matchExecutorsByDraft.remove(((PackageApptDraft) apptDraft).getApptDrafts().get(i));
        }
        setCardsDeletable(drafts);
    }

    public ApptCardView cardView(@NonNull ApptDraft apptDraft) {
        return cardViewsByDraft.get(apptDraft);
    }

    @Override
    public void toggleValidationErrors(ApptDraft apptDraft, List<EditableAppointmentCardView.Field> errorFields) {
        cardViewsByDraft.get(apptDraft).toggleValidationErrors(errorFields);
        // The add button is shown only when there are no error fields and the screen was not
        // opened from the customer day screen.
        viewButtonAddAppointment.setVisibility((isTreatmentListEmpty(errorFields) ? VISIBLE : GONE));
    }

    /**
     * True only when errorFields is empty and the screen was not opened from the customer day
     * screen; the button visibility above depends on both parts.
     */
    public final boolean isTreatmentListEmpty(List<EditableAppointmentCardView.Field> errorFields) {
        return errorFields.isEmpty() && !screenBundler.isFromCustomerDayScreen();
    }

    @Override
    public void togglePackageValidationErrors(ApptDraft apptDraft, ArrayList<Integer> errorsFields) {
        // Each index i refers to the i-th child draft of the package. Children without a card are
        // skipped. Matched indices are removed from errorsFields, so the add-button check below
        // sees only indices that matched no shown card; for example, errors [1, 5] on a
        // three-child package leave [5] and hide the button.
        for (int i = 0; i < ((PackageApptDraft) apptDraft).getApptDrafts().size(); ++i) {
            if (cardViewsByDraft.get(((PackageApptDraft) apptDraft).getApptDrafts().get(i)) != null) {
                if (errorsFields.contains(i)) {
                    cardViewsByDraft.get(((PackageApptDraft) apptDraft).getApptDrafts().get(i)).toggleNewPackageErrors();
                    errorsFields.remove(errorsFields.indexOf(i));
                } else {
                    cardViewsByDraft.get(((PackageApptDraft) apptDraft).getApptDrafts().get(i)).toggleRemovePackageErrors();
                }
            }
        }
        viewButtonAddAppointment.setVisibility((isPackageListEmpty(errorsFields) ? VISIBLE : GONE));
    }

    public final boolean isPackageListEmpty(List<Integer> errorFields) {
        return errorFields.isEmpty() && !screenBundler.isFromCustomerDayScreen();
    }

    @Override
    public void onFinishInflate() {
        // Binding must happen first: every view field used below is null until ButterKnife fills
        // it.
        ButterKnife.bind(this);

        // One flag decides whether both the suggestion rows and the filler view offer the
        // customer-details button.
        boolean showInfoButton = screenBundler.getCanViewCustomerDetails();

        viewCustomerSuggestions.setAdapter(customerSelectionAdapter);
        viewCustomerSuggestions.setLayoutManager(new LinearLayoutManager(getContext()));

        customerSelectionAdapter.setShowCustomerInfoButton(showInfoButton);

        viewCustomerFillerView.setShowCustomerDetails(showInfoButton);
        viewCustomerFillerView.setDefaultCustomers(screenBundler.getDefaultCustomers());
        viewCustomerFillerView.getCustomerInputValidator().setCommonInputValidator(new CommonInputValidatorAndroid(screenBundler.getChannelCode()));
        viewCustomerFillerView.setVisibility(screenBundler.getEnableCustomerSelection() ? VISIBLE : GONE);
        // A raw Kotlin Function1: invoke casts its argument to String and sends the URL to the
        // external launcher, returning Unit as the Kotlin side expects.
        viewCustomerFillerView.setActionOpenUrl(new Function1() {
            public Unit openUrl(String url) {
                externalServiceLauncher.openUrl(url);
                return Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object o) {
                return openUrl((String) o);
            }
        });

        if (recurrenceTextView != null) {
            recurrenceTextView.setOnClickListener(view -> onRecurrenceClick(view));
        }

        super.onFinishInflate();
    }

    @Override
    public void onAttachedToWindow() {
        // The loader is started before the filler view receives it, so the filler never holds an
        // unstarted loader.
        super.onAttachedToWindow();

        customerSearchLoader.onAttach();
        viewCustomerFillerView.attachCustomerSearchLoader(customerSearchLoader);

        viewCustomerFillerView.setExternalViewListener(new CustomerFillerView.ExternalViewListener() {
            @Override
            public void onOpenCustomerDetails(Customer customer) {
                SoftKeyboardUtils.hideSoftKeyboard(AppointmentCreateLayout.this);

                openCustomerDetails(customer);
            }

            // The switches between suggestions and form, and the full-screen switches below, do
            // nothing when customer selection is disabled for this screen.
            @Override
            public void onChangeContentToSuggestions(String fragment, List<Customer> customers) {
                // Typing swaps the details form for the suggestion list;
                // onChangeSuggestionsToContent below swaps them back.
                if (!screenBundler.getEnableCustomerSelection()) return;

                customerSelectionAdapter.setCustomers(customers, fragment);
                viewDetailsContainer.setVisibility(GONE);
                viewCustomerSuggestions.setVisibility(VISIBLE);
            }

            @Override
            public void onChangeContentToLoading() {
            }

            @Override
            public void onChangeSuggestionsToContent() {
                if (!screenBundler.getEnableCustomerSelection()) return;

                viewDetailsContainer.setVisibility(VISIBLE);
                viewCustomerSuggestions.setVisibility(GONE);
            }

            @Override
            public void onShowFullScreen() {
                if (!screenBundler.getEnableCustomerSelection()) return;

                // The delayed transition must begin before the visibility, swipe and margin
                // changes that follow, so that those changes are animated; tabs and pager are
                // looked up from the root view and skipped when missing.
                beginLayoutTransition();
                Preconditions.runIfNotNull(getRootView().<View>findViewById(R.id.create_tabs), view -> view.setVisibility(GONE));
                Preconditions.runIfNotNull(getRootView().findViewById(R.id.create_view_pager), (NonSwipeViewPager viewPager) -> viewPager.setSwipeEnabled(false));
                presenter.hideActionBar();

                // Full-screen mode pulls the filler to the top edge; onHideFullScreen restores the
                // header-gap margin from resources.
                ViewExtensions.setTopMargin(viewCustomerFillerView, 0);
            }

            @Override
            public void onHideFullScreen() {
                if (!screenBundler.getEnableCustomerSelection()) return;

                // Reverses onShowFullScreen step for step, but without starting a layout
                // transition, so leaving full screen is not animated.
                Preconditions.runIfNotNull(getRootView().<View>findViewById(R.id.create_tabs), view -> view.setVisibility(VISIBLE));
                Preconditions.runIfNotNull(getRootView().findViewById(R.id.create_view_pager), (NonSwipeViewPager viewPager) -> viewPager.setSwipeEnabled(true));
                ViewExtensions.setTopMargin(viewCustomerFillerView, getContext().getResources().getDimensionPixelSize(lib.com.ralmedor.connect.R.dimen.customer_filler_header_gap));
                presenter.showActionBar();
            }

            @Override
            public void checkForStoragePermission() {
                presenter.checkForStoragePermission();
            }

            @Override
            public void requestExternalIntentWithEmail(String email) {
                presenter.openCustomerEmail(email);
            }

            @Override
            public void requestExternalIntentWithPhone(String phone) {
                presenter.openCustomerCall(phone);
            }

            @Override
            public void showToast(String message) {
                presenter.showToast(message);
            }

            @Override
            public void hideKeyboard() {
                SoftKeyboardUtils.hideSoftKeyboard(AppointmentCreateLayout.this);
            }
        });

        viewCustomerFillerView.setTracker(tracker);

        progressIndicator.onAttach();

        // Hides the keyboard for the whole root view so no input field keeps it open when the form
        // first appears.
        SoftKeyboardUtils.hideSoftKeyboard(((ViewGroup) getRootView()));
    }

    @Override
    public void onDetachedFromWindow() {
        // Tears down in the reverse order of attach: listener cleared and loader detached from the
        // filler before the loader itself stops.
        progressIndicator.onDetach();

        viewCustomerFillerView.setExternalViewListener(null);
        viewCustomerFillerView.detachCustomerSearchLoader();

        customerSearchLoader.onDetach();

        super.onDetachedFromWindow();
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable state = super.onSaveInstanceState();

        // The filler's state goes into the shared screen bundler, not into the returned
        // Parcelable; restoreInstance reads it back from that bundler.
        screenBundler.setCustomerFillerCache(viewCustomerFillerView.saveInstance());

        return state;
    }

    /**
     * Default customers are set before restoring so the filler's restored state can refer to them.
     * The cache is expected to hold a filler cache, since it is read without a null check; the
     * photo is refreshed only when that cache has a selected customer.
     */
    public void restoreInstance(@NonNull InstanceBundlerCreateScreen cache, @Nullable Customer currentCustomer, @Nullable Customer selectedCustomer) {
        viewCustomerFillerView.setDefaultCustomers(cache.getDefaultCustomers());
        viewCustomerFillerView.restoreInstance(cache.getCustomerFillerCache(), currentCustomer, selectedCustomer);

        if (cache.getCustomerFillerCache().getSelectedCustomer() != null) {
            viewCustomerFillerView.changeCustomerInputPhoto(cache.getCustomerFillerCache().getSelectedCustomer().getPrepaymentRequired());
        }
    }

    @Override
    public void lockScrollTo() {
        scrollLocked = true;
    }

    // Programmatic scrolls are ignored while locked; the next scroll change releases the lock.
    @Override
    public void scrollTo(int x, int y) {
        if (scrollLocked) {
            return;
        } else {
            super.scrollTo(x, y);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        scrollLocked = false;
    }

    @Override
    public void scrollToCard(ApptDraft apptDraft) {
        // The tab bar height is fixed at 56dp, converted to pixels for the current density.
        int tabHeight = ScreenHelper.dpToPx(getContext(), 56);
        int cardOffset = getContext().getResources().getDimensionPixelOffset(R.dimen.form_card_offset_top);

        // Deferred until the scroll view is measured, because card top positions are zero before
        // layout.
        Views.runAfterMeasure(viewScrollView, () -> scrollToCardAt(apptDraft, cardOffset, tabHeight));
    }

    public void scrollToTop() {
        // Also waits for measurement, so a scroll requested during layout is not lost.
        Views.runAfterMeasure(viewScrollView, AppointmentCreateLayout.this::smoothScrollToTop);
    }

    public void showSkuDialog(List<TreatmentSku> sku, TreatmentOffer offer, PackageApptDraft apptDraft, int drawableId) {

        // The initially checked row is the index passed as drawableId; choosing a row sends the
        // SKU at that index to the package presenter.
        MaterialDialog dialog = new MaterialDialog.Builder(presenter.getLayoutView().getContext())
                .title(offer.getName())
                .items(packagePresenter.formatSkuNames(sku))
                .itemsCallbackSingleChoice(drawableId, (dialog1, itemView, which, text) -> {
                    return onSkuSelected(apptDraft, offer, sku, dialog1, itemView, which, text);
                })
                .itemsColorRes(R.color.card_selected_bg_color)
                .build();
        // The window animation style must be set before show() so the opening animation uses it.
        dialog.getWindow().setWindowAnimations(lib.com.ralmedor.connect.R.style.Theme_Ralmedor_Dialog_WindowAnimations);
        dialog.show();
    }

    private boolean onSkuSelected(PackageApptDraft apptDraft, TreatmentOffer offer, List<TreatmentSku> sku, MaterialDialog dialog, View itemView, int which, CharSequence text) {
        TreatmentSku skuOfTarget = sku.get(which);
        packagePresenter.onOpenSelectionSkuUpdated(apptDraft, offer, skuOfTarget);
        // Returning true accepts the choice in the single-choice callback.
        return true;
    }

    @Override
    public void onPackageDraftUpdated(ApptDraft apptDraft, OffersMenu offersMenu) {
        // The package card is rebuilt first, then matching runs over the whole package.
        cardViewsByDraft.get(apptDraft).initialize(apptDraft, offersMenu);
        Map<ApptDraft, ServiceEmployeeMatcher.MatchResult> matchResultMap = getPresenter().matchEmployee((PackageApptDraft) apptDraft);

        // Results are applied only to drafts that have a registered executor; drafts without a
        // card are skipped.
        for (ApptDraft draft : matchResultMap.keySet()) {
            ServiceEmployeeMatchExecutor matchExecutor = matchExecutorsByDraft.get(draft);
            if (matchExecutor == null) continue;
            matchExecutor.executeActionByMatchResult(draft, matchResultMap.get(draft));
        }

        viewButtonAddAppointment.setVisibility((canAddAppointment(apptDraft) ? VISIBLE : GONE));
        presenter.toggleValidationErrors(apptDraft);
    }

    @Override
    public void onPackageTreatmentDraftUpdated(ApptDraft apptDraft, OffersMenu offersMenu, int key) {
        // key selects the child draft whose card is rebuilt; the card gets the whole package so it
        // can show its place in it.
        PackageApptDraft packageApptDraft = (PackageApptDraft) apptDraft;
        final ApptDraft childDraft = packageApptDraft.getApptDrafts().get(key);
        cardViewsByDraft.get(childDraft).initialize(packageApptDraft, offersMenu, key);

        // Matching runs over the whole package, so sibling child cards with executors are
        // refreshed too, not just the edited one.
        Map<ApptDraft, ServiceEmployeeMatcher.MatchResult> matchResultMap = getPresenter().matchEmployee(packageApptDraft);

        for (ApptDraft draft : matchResultMap.keySet()) {
            ServiceEmployeeMatchExecutor matchExecutor = matchExecutorsByDraft.get(draft);
            if (matchExecutor == null) continue;
            matchExecutor.executeActionByMatchResult(draft, matchResultMap.get(draft));
        }


        viewButtonAddAppointment.setVisibility((canAddAppointment(apptDraft) ? VISIBLE : GONE));
        presenter.toggleValidationErrors(apptDraft);

    }

    @Override
    public void onAppointmentDraftDurationUpdate(ApptDraft apptDraft, OffersMenu offersMenu) {
        ApptCardView apptCardView = cardViewsByDraft.get(apptDraft);
        // Only the card for this draft is rebuilt; no employee match is run on a duration change.
        apptCardView.initialize(apptDraft, offersMenu);

        viewButtonAddAppointment.setVisibility((canAddAppointment(apptDraft) ? VISIBLE : GONE));
        presenter.toggleValidationErrors(apptDraft);
    }

    /**
     * The repeat-details label is hidden when the presenter returns an empty Optional and shown
     * with its text otherwise.
     */
    public void reloadRecurrenceTextIfNeeded() {
        if (recurrenceTextView != null) {
            recurrenceTextView.setText(presenter.getWeeksRepeatText());
        }
        if (repeatDetailsLabel != null) {
            Optional<String> repeatDetailsText = presenter.getRepeatDetailsText();
            repeatDetailsLabel.setVisibility(repeatDetailsText.isPresent() ? VISIBLE : GONE);
            if (repeatDetailsText.isPresent()) {
                repeatDetailsLabel.setText(repeatDetailsText.get());
            }
        }
    }

    @Override
    public void onRecalculatePackageTreatmentTimes(ApptDraft apptDraft, OffersMenu offersMenu, int key, boolean skuExpired) {
        // A key of 0 or more refers to a child treatment; its card is rebuilt with the package and
        // key when it exists, otherwise the package's own card is rebuilt. A negative key always
        // rebuilds the package's own card.
        if (key >= 0) {
            if(cardViewsByDraft.get(((PackageApptDraft) apptDraft).getApptDrafts().get(key))!=null){
                cardViewsByDraft.get(((PackageApptDraft) apptDraft).getApptDrafts().get(key)).initialize(apptDraft, offersMenu, key);
            } else {
                cardViewsByDraft.get(apptDraft).initialize(apptDraft, offersMenu);
            }
        } else {
            cardViewsByDraft.get(apptDraft).initialize(apptDraft, offersMenu);
        }

        viewButtonAddAppointment.setVisibility((canAddAppointment(apptDraft) ? VISIBLE : GONE));
        presenter.toggleValidationErrors(apptDraft);
    }

    public final void beginLayoutTransition() {
        // Three transitions run together for 300 ms with deceleration: the tabs slide from the
        // top, the pager and filler change bounds, and the suggestions and details views fade.
        Transition tabsElevationTransition = new Slide(Gravity.TOP).addTarget(getRootView().findViewById(R.id.create_tabs));
        Transition boundsTransition = new ChangeBounds()
                .addTarget(getRootView().findViewById(R.id.create_view_pager))
                .addTarget(viewCustomerFillerView);
        Transition crossTransition = new Fade()
                .addTarget(viewCustomerSuggestions)
                .addTarget(viewDetailsContainer);

        TransitionSet set = new TransitionSet();
        set.setOrdering(TransitionSet.ORDERING_TOGETHER);
        set.addTransition(tabsElevationTransition)
                .addTransition(boundsTransition)
                .addTransition(crossTransition);
        set.setDuration(300);
        set.setInterpolator(new DecelerateInterpolator());

        // Delayed on the root view, so only layout changes made after this call in the same frame
        // are animated.
        TransitionManager.beginDelayedTransition(((ViewGroup) getRootView()), set);
    }

    public final boolean canAddAppointment(ApptDraft apptDraft) {
        // Both rules are required: the draft must be prepared, and the screen must not have been
        // opened from the customer day screen.
        return apptDraft.isPrepared() && !screenBundler.isFromCustomerDayScreen();
    }

    public final void openCustomerDetails(Customer customer) {
        // Suggestions are hidden in every case, but navigation happens only for customers with a
        // positive id; customers with an id of zero or less stay on this screen.
        viewCustomerSuggestions.setVisibility(GONE);

        if (customer.getId() > 0) {
            navigator.navigateToCustomerDetails(customer);
        }
    }

    private void smoothScrollToTop() {
        viewScrollView.smoothScrollTo(0, 0);
    }

    private void scrollToCardAt(ApptDraft apptDraft, int cardOffset, int tabHeight) {
        // Target y is the card's top within the container, plus the container's top, minus the
        // card offset and tab height. For example, a card top of 400 px, container top of 200 px,
        // offset of 16 px and tab height of 112 px at 2x density give 472 px.
        viewScrollView.smoothScrollTo(0, cardViewsByDraft.get(apptDraft).getTop() + viewContainerAppointmentCards.getTop() - cardOffset - tabHeight);
    }

    public ApptCardView findCardViewBySkusAndOfferId(@NonNull ApptDraft apptDraft) {
        // Returns the first card whose draft has equal SKUs and the same offer id; HashMap order
        // decides which card wins when several match. If none match, it falls back to a direct
        // lookup by the draft itself.
        for (Map.Entry<ApptDraft, ApptCardView> draftApptCardViewEntry : cardViewsByDraft.entrySet()) {
            if (draftApptCardViewEntry.getKey().getSkus().equals(apptDraft.getSkus()) && draftApptCardViewEntry.getKey().getOfferId() == apptDraft.getOfferId()) {
                return draftApptCardViewEntry.getValue();
            }
        }
        return cardViewsByDraft.get(apptDraft);
    }

}
