/*
 * Drives the screen for one customer's day. It holds a customer search and filler widget with a
 * suggestion list, a column of appointment cards with gap labels between them, rows for orders and
 * receipts, COVID-19 consent and consultation form entries, and a checkout bar that slides in and
 * out. The presenter pushes state in through the View interface methods, and clicks flow back to
 * the presenter. The list apptDataViewHolders and the map gapViews mirror the children of
 * appointmentsContainer, so cards and gaps must go through addCardView, addGap, removeCard,
 * removeGapView and removeAllCards to stay in sync. The search loader is built in the constructor,
 * wired to the filler on attach and unwired on detach; views bound with ButterKnife exist only
 * from onFinishInflate on.
 */
package com.ralmedor.connect.ui.screens.customer.day;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.chip.Chip;
import com.transitionseverywhere.ChangeBounds;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;
import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.R;
import com.ralmedor.connect.bundles.InstanceBundlerUDV;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.Channel;
import com.ralmedor.connect.data.storage.entities.CurrencyInfo;
import com.ralmedor.connect.data.storage.entities.Order;
import com.ralmedor.connect.data.storage.entities.Receipt;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.response.ConsentFormStatus;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.ViewProviderEmpty;
import com.ralmedor.connect.ui.adapters.customer.CustomerSelectionAdapter;
import com.ralmedor.connect.ui.dialogs.DialogHelper;
import com.ralmedor.connect.ui.screens.create.appt.ApptCreateService;
import com.ralmedor.connect.ui.screens.customer.selection.CFCache;
import com.ralmedor.connect.ui.screens.customer.selection.CFSelection;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerCreateService;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputValidator;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchLoader;
import com.ralmedor.connect.ui.screens.customerday.InviteViaSmsNoteCoordinator;
import com.ralmedor.connect.ui.screens.refund.RefundLoader;
import com.ralmedor.connect.ui.util.SoftKeyboardUtils;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.ViewExtensions;
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout;
import com.ralmedor.connect.ui.views.card.ApptCardView;
import com.ralmedor.connect.ui.views.card.ApptDataViewHolder;
import com.ralmedor.connect.ui.views.card.CardUtils;
import com.ralmedor.connect.ui.views.card.DatedApptCardView;
import com.ralmedor.connect.ui.views.card.PackageApptCardView;
import com.ralmedor.connect.ui.views.card.TreatmentApptCardView;
import com.ralmedor.connect.ui.views.widget.Button;
import com.ralmedor.connect.ui.views.widget.CustomerFillerView;
import com.ralmedor.connect.util.CommonInputValidatorAndroid;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.DaggerService;
import com.ralmedor.core.container.HandlesBack;
import com.ralmedor.core.util.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.Duration;
import org.joda.time.LocalDate;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import unnamed.NullDefaults;

/**
 * One view object serves as the output target for several collaborators, each seeing it through
 * its own View interface; presenter comes from ProgressFrameLayout, typed by its generic
 * parameter.
 */
public class CustomerDayLayout extends ProgressFrameLayout<CustomerDayScreen.Presenter> implements HandlesBack,
    CustomerDayView,
    CustomerCreateService.View,
    ApptCreateService.View,
    ApptActionExecutor.View,
    TransactionsLoader.View,
    RefundLoader.View,
    ApptLoader.View,
    InviteViaSmsNoteCoordinator.View {

  /**
   * Shown in place of viewDetailsContainer while the filler reports search results; the filler
   * callbacks below always set one to VISIBLE and the other to GONE.
   */
  @BindView(R.id.customer_day_customer_suggestions) RecyclerView viewCustomerSuggestions;
  /**
   * Most customer-related methods of this class only delegate to this widget.
   */
  @BindView(R.id.customer_day_customer_filler) CustomerFillerView viewCustomerFillerView;
  @BindView(R.id.customer_day_details_container) ViewGroup viewDetailsContainer;
  @BindView(R.id.customer_day_container) ViewGroup rootContainer;
  @BindView(R.id.customer_day_transactions_container) ViewGroup viewTransactionsContainer;
  /**
   * Holds appointment cards and gap labels interleaved, so a card's child index is not its
   * position in apptDataViewHolders; addCardView and addGap compute child indexes from the views
   * already present.
   */
  @BindView(R.id.customer_day_appointments_container) ViewGroup appointmentsContainer;
  @BindView(R.id.customer_day_transactions_order_container)
  ViewGroup transactionsContainer;
  /**
   * Hidden by showTransactionDetails when there are neither orders nor receipts.
   */
  @BindView(R.id.customer_day_transactions_order_header)
  com.ralmedor.connect.ui.views.widget.TextView transactionsHeaderLabel;
  @BindView(R.id.customer_day_add_button) Button addAppointmentButton;
  @BindView(R.id.customer_day_checkout_button) View checkout;
  /**
   * Slid with translationY by showCheckoutButton, and set GONE once the hide animation ends.
   */
  @BindView(R.id.customer_day_checkout_container) View checkoutButtonContainer;
  /**
   * Receives one inflated row per setupConsultationFormView call until
   * clearConsultationFormContainer empties it.
   */
  @BindView(R.id.consultation_form_container) LinearLayout consultationFormContainer;
  /**
   * Hidden while the filler is full screen and shown again when it leaves full screen; also shown
   * by the customer setters and the checkout toggle when instanceBundler reports consent forms
   * enabled.
   */
  @BindView(R.id.covid_19_consent_form) View covid19ConsentForm;
  @BindView(R.id.consent_form_button_status) TextView consentFormButtonStatus;
  @BindView(R.id.consent_form_button_action_key) TextView consentFormButtonActionKey;
  @BindView(R.id.llForm) LinearLayout llForm;

  /**
   * Filled by the Dagger inject call at the start of the constructor; the constructor itself reads
   * instanceBundler, tracker and the repositories, so injection has to come first.
   */
  @Inject public FeatureSwitch featureSwitch;
  @Inject public Toaster toaster;
  @Inject public InstanceBundlerUDV instanceBundler;
  @Inject public CustomerRepository customerRepository;
  @Inject public SessionRepository sessionRepository;
  @Inject public IdlingResourceProvider idlingResourceProvider;
  @Inject public NetworkChangeService networkChangeService;
  @Inject public AppPermissions appPermissions;
  @Inject public ITracker tracker;
  @Inject public ExternalServiceLauncher externalServiceLauncher;

  /**
   * Cards in display order; the position arguments of addCardView and addGap are indexes into this
   * list.
   */
  public List<ApptDataViewHolder> apptDataViewHolders = new ArrayList<>();
  /**
   * At most one gap label per card, placed right after that card's view; a card has no entry when
   * its gap is under one minute or was never set.
   */
  public Map<ApptDataViewHolder, com.ralmedor.connect.ui.views.widget.TextView> gapViews = new HashMap<>();
  /**
   * Built once per view; its life follows the window, with onAttach in onAttachedToWindow and
   * onDetach in onDetachedFromWindow.
   */
  public final CustomerSearchLoader customerSearchLoader;
  /**
   * Holds the latest dialog from the multi-service, reschedule-impossible and cancel-impossible
   * methods; each new one replaces the reference, and onDetachedFromWindow dismisses whatever it
   * holds.
   */
  public Dialog dialog;
  public final CustomerSelectionAdapter customerSelectionAdapter;

  /**
   * The context must provide a CustomerDayScreen.Component through DaggerService, or the cast
   * fails; bound views are still null here, so nothing below touches them until the listener
   * callbacks run.
   */
  public CustomerDayLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((CustomerDayScreen.Component) DaggerService.getDaggerComponent(context)).inject(
        CustomerDayLayout.this);

    // Picking a suggestion selects that customer in the filler with an empty location string; the
    // info action opens the details screen instead.
    customerSelectionAdapter =
        new com.ralmedor.connect.ui.adapters.customer.CustomerSelectionAdapter(
            context,
            new com.ralmedor.connect.ui.adapters.customer.CustomerSelectionAdapter
                .OnSelectedListener() {
          @Override
          public void onCustomerSelect(Customer customer) {
            SoftKeyboardUtils.hideSoftKeyboard(CustomerDayLayout.this);
            viewCustomerFillerView.selectCustomer(customer, "");
          }

          @Override
          public void onCustomerInfo(Customer customer) {
            // Disabled details entry is ignored without feedback here, while onOpenCustomerDetails
            // below shows a toast in the same case.
            if (!presenter.isEnterCustomerDetailsEnabled()) {
              return;
            }

            viewCustomerFillerView.clearInputFocus();
            // Input focus is cleared first, then the filler state is saved into instanceBundler,
            // from which restoreInstance later rebuilds the filler.
            instanceBundler.setCustomerFillerCache(viewCustomerFillerView.saveInstance());
            viewCustomerSuggestions.setVisibility(GONE);
            SoftKeyboardUtils.hideSoftKeyboard(CustomerDayLayout.this);
            presenter.openCustomerDetails(customer);
          }
        }, tracker);

    // Default customers and the channel code are read from instanceBundler once, at construction;
    // the loader runs work on the io scheduler and delivers on the Android main thread.
    customerSearchLoader = new CustomerSearchLoader(new ViewProviderEmpty(), customerRepository,
        sessionRepository, instanceBundler.getDefaultCustomers(), networkChangeService,
        Schedulers.io(), AndroidSchedulers.mainThread(), idlingResourceProvider,
        getContext(), toaster, appPermissions,
        new CustomerInputValidator(new CommonInputValidatorAndroid(instanceBundler.getChannelCode())));
  }

  private void hideRootKeyboard() {
    // Uses the root view so the keyboard is hidden whichever view in the window holds focus.
    SoftKeyboardUtils.hideSoftKeyboard((ViewGroup) getRootView());
  }

  @Override public void onFinishInflate() {
    // Binding must happen before any bound field is used below.
    ButterKnife.bind(this);
    super.onFinishInflate();

    viewCustomerSuggestions.setAdapter(customerSelectionAdapter);
    viewCustomerSuggestions.setLayoutManager(new LinearLayoutManager(getContext()));

    // Turns filler events into visibility changes on this screen and calls on the presenter.
    viewCustomerFillerView.setExternalViewListener(
        new CustomerFillerView.ExternalViewListener() {
          @Override
          public void showToast(String message) {
            presenter.showToast(message);
          }

          @Override
          public void hideKeyboard() {
            SoftKeyboardUtils.hideSoftKeyboard(CustomerDayLayout.this);
          }

          @Override
          public void onHideFullScreen() {
            presenter.showActionBar();
            showConsentForm();
            ViewExtensions.setTopMargin(
                viewCustomerFillerView,
                getContext().getResources().getDimensionPixelSize(lib.com.ralmedor.connect.R.dimen.customer_filler_header_gap_regular_with_margin)
            );
          }

          @Override
          public void onShowFullScreen() {
            // The transition starts before the action bar, consent form and margin change, so it
            // captures the starting layout and animates into the full-screen one.
            beginLayoutTransition();
            presenter.hideActionBar();
            hideConsentForm();
            ViewExtensions.setTopMargin(viewCustomerFillerView, 0);
          }

          @Override
          public void onChangeContentToSuggestions(String query, List<Customer> customers) {
            customerSelectionAdapter.setCustomers(customers, query);
            viewDetailsContainer.setVisibility(GONE);
            viewCustomerSuggestions.setVisibility(VISIBLE);
          }

          @Override
          public void requestExternalIntentWithPhone(String phone) {
            presenter.openCustomerCall(phone);
          }

          @Override
          public void requestExternalIntentWithEmail(String email) {
            presenter.openCustomerEmail(email);
          }

          @Override
          public void checkForStoragePermission() {
            presenter.checkForStoragePermission();
          }

          @Override
          public void onChangeContentToLoading() {}

          @Override
          public void onChangeSuggestionsToContent() {
            viewDetailsContainer.setVisibility(VISIBLE);
            viewCustomerSuggestions.setVisibility(GONE);
          }

          @Override
          public void onOpenCustomerDetails(Customer customer) {
            // When details entry is disabled, the user gets a toast saying the customer is still
            // being edited, and nothing is opened.
            if (!presenter.isEnterCustomerDetailsEnabled()) {
              presenter.showToast(getContext().getString(lib.com.ralmedor.connect.R.string.customer_filler_error_customer_still_in_edit));
              return;
            }
            viewCustomerFillerView.clearInputFocus();
            instanceBundler.setCustomerFillerCache(viewCustomerFillerView.saveInstance());
            SoftKeyboardUtils.hideSoftKeyboard(CustomerDayLayout.this);
            presenter.openCustomerDetails(customer);
          }
        }
    );

    // The callback is a Kotlin function type, so the lambda has to return Unit.INSTANCE.
    viewCustomerFillerView.setActionOpenUrl(url -> {
      externalServiceLauncher.openUrl(url);
      return kotlin.Unit.INSTANCE;
    });

    viewCustomerFillerView.setTracker(tracker);
    // The add button stays hidden until setWalkInCustomer or setCustomerDetails shows it.
    addAppointmentButton.setVisibility(View.GONE);
  }

  @Override public void onAttachedToWindow() {
    // post runs the keyboard hide later on the UI thread, after attachment finishes; the loader is
    // attached before being handed to the filler so the filler never gets one that has not been
    // attached.
    post(this::hideRootKeyboard);
    super.onAttachedToWindow();
    customerSearchLoader.onAttach();
    viewCustomerFillerView.attachCustomerSearchLoader(customerSearchLoader);
  }

  @Override public void onDetachedFromWindow() {
    // Teardown runs in reverse order: the filler drops the loader and its listeners before the
    // loader detaches, and an open dialog is dismissed so it does not outlive the window;
    // runIfNotNull lets dialog be null when none was shown.
    viewCustomerFillerView.detachCustomerSearchLoader();
    viewCustomerFillerView.setInputChangeListener(null);
    viewCustomerFillerView.setExternalViewListener(null);
    customerSearchLoader.onDetach();
    super.onDetachedFromWindow();
    Preconditions.runIfNotNull(dialog, Dialog::dismiss);
  }

  /**
   * Fades the details container and the suggestion list while animating the filler's bounds, all
   * together over 300 ms with deceleration, on the root view so every change in the next layout
   * pass is animated.
   */
  public final void beginLayoutTransition() {
    TransitionSet set = new TransitionSet();
    set.setOrdering(TransitionSet.ORDERING_TOGETHER);
    set.addTransition(new Fade().addTarget(viewDetailsContainer).addTarget(viewCustomerSuggestions))
        .addTransition(new ChangeBounds().addTarget(viewCustomerFillerView));
    set.setDuration(300);
    set.setInterpolator(new DecelerateInterpolator());
    TransitionManager.beginDelayedTransition((ViewGroup) getRootView(), set);
  }

  @Override public boolean onBackPressed() {
    // Every card handles back before the presenter navigates; returning true marks the event as
    // consumed.
    for (ApptDataViewHolder apptDataViewHolder : apptDataViewHolders) {
      apptDataViewHolder.onBackPressed();
    }

    presenter.goBack();
    return true;
  }

  @NonNull public CFSelection getCustomerSelection() {
    return viewCustomerFillerView.getCustomerSelection();
  }

  public boolean isCustomerInputValid() {
    return viewCustomerFillerView.isCustomerInputValid(true);
  }

  public void detachCustomerChangeListener() {
    viewCustomerFillerView.setInputChangeListener(null);
  }

  /**
   * Rebuilds the transaction list from scratch on each call, orders first and then receipts. For
   * example, two orders and one receipt give three rows and a visible header, while empty lists
   * give an empty container and a hidden header.
   */
  @Override public void showTransactionDetails(
      @NotNull List<Order> orders,
      @NotNull List<Receipt> receipts,
      @NotNull CurrencyInfo currency,
      @NotNull String countryCode,
      @NotNull Venue.PosType venuePosType,
      @NotNull Channel channel) {
    transactionsContainer.removeAllViews();
    transactionsHeaderLabel.setVisibility(orders.isEmpty() && receipts.isEmpty() ? View.GONE : View.VISIBLE);

    LayoutInflater inflater = LayoutInflater.from(getContext());

    for (Order order : orders) {
      // Inflated with the container as parent but not attached, so the row gets the container's
      // layout params and is added explicitly below.
      View orderView = inflater.inflate(
          R.layout.customer_day_transactions_order_item,
          transactionsContainer,
          false);
      com.ralmedor.connect.ui.views.widget.TextView name = orderView.findViewById(R.id.customer_day_transactions_order_name);
      com.ralmedor.connect.ui.views.widget.TextView details = orderView.findViewById(R.id.customer_day_transactions_order_details);

      // The order name combines the country code with the order reference; the details line shows
      // the creation date.
      name.setText(getResources().getString(
          lib.com.ralmedor.connect.R.string.appointment_transaction_details_order_info,
          countryCode,
          order.getReference()));
      details.setText(getResources().getString(
          lib.com.ralmedor.connect.R.string.appointment_transaction_details_booked_on,
          order.getCreatedAt().toString("dd/MM/YYYY")));

      transactionsContainer.addView(orderView);
    }

    for (final Receipt receipt : receipts) {
      View receiptView = inflater.inflate(
          R.layout.customer_day_transactions_receipt_item,
          transactionsContainer,
          false);

      com.ralmedor.connect.ui.views.widget.TextView receiptName = receiptView.findViewById(R.id.customer_day_transactions_receipt_label);
      com.ralmedor.connect.ui.views.widget.TextView receiptDetails = receiptView.findViewById(R.id.customer_day_transactions_receipt_details);
      com.ralmedor.connect.ui.views.widget.TextView totalPriceLabel = receiptView.findViewById(R.id.customer_day_transactions_receipt_total_price);
      // Refunded receipts get a different label colour; the refunded flag is passed on again when
      // the row is clicked.
      if (receipt.isRefunded()) {
        receiptName.setTextColor(ContextCompat.getColor(getContext(), 2131099753));
      }
      totalPriceLabel.setText(receipt.getTotalPrice().getFormatted());

      receiptDetails.setText(getResources().getString(
          lib.com.ralmedor.connect.R.string.receipt_checkout_details,
          receipt.getCheckoutDate().toString("dd/MM/YYYY HH:mm"),
          receipt.getEmployeeName()));

      // Each row's lambda captures its own receipt together with the shared POS type and channel.
      receiptView.setOnClickListener(view -> onReceiptClick(receipt, venuePosType, channel, view));

      transactionsContainer.addView(receiptView);
    }
  }

  /**
   * The lambda passed to the dialog calls the callback with true; isConfirm only chooses the
   * button label between confirm-all and reject-all.
   */
  @Override public void showMultiServiceConfirmationDialog(boolean isConfirm, final Action1<Boolean> callback) {
    dialog = DialogHelper.createAlertDialog(getContext(), lib.com.ralmedor.connect.R.string.appointment_multi_service_action_confirmation,
        isConfirm ? lib.com.ralmedor.connect.R.string.appointment_confirm_all : lib.com.ralmedor.connect.R.string.appointment_reject_all,
        lib.com.ralmedor.connect.R.string.cancel, (dialog, which) -> {
          callback.call(true);
          return Unit.INSTANCE;
        });
    dialog.show();
  }

  /**
   * The layout's root must be a TreatmentApptCardView, or the cast fails; the same rule holds for
   * the package and dated card methods with their own layouts.
   */
  @Override public TreatmentApptCardView addTreatmentApptCard(int position) {
    return (TreatmentApptCardView) addCardView(R.layout.treatment_appt_card,
        position);
  }

  @Override public PackageApptCardView addPackageCard(int position) {
    return (PackageApptCardView) addCardView(R.layout.package_appt_card, position);
  }

  @Override public DatedApptCardView addDatedApptCard(int position) {
    return (DatedApptCardView) addCardView(R.layout.dated_appt_card, position);
  }

  /**
   * Removes the card's view, its list entry and any gap label after it, keeping the list, the map
   * and the container in step.
   */
  @Override public void removeCard(ApptDataViewHolder apptDataViewHolder) {
    appointmentsContainer.removeView(apptDataViewHolder.getView());
    apptDataViewHolders.remove(apptDataViewHolder);
    removeGapView(apptDataViewHolder);
  }

  /**
   * Only views tracked in the list and the map are removed, so other children of
   * appointmentsContainer remain.
   */
  @Override public void removeAllCards() {
    for (ApptDataViewHolder apptDataViewHolder : apptDataViewHolders) {
      appointmentsContainer.removeView(apptDataViewHolder.getView());
    }
    apptDataViewHolders.clear();
    for (com.ralmedor.connect.ui.views.widget.TextView gapView : gapViews.values()) {
      appointmentsContainer.removeView(gapView);
    }
    gapViews.clear();
  }

  /**
   * Returns a new list, so callers can iterate or modify it while cards are added or removed
   * without changing the tracked order.
   */
  @Override public List<ApptDataViewHolder> getApptDataViewHolders() {
    return new ArrayList<>(apptDataViewHolders);
  }

  /**
   * Position may be anything from 0 to the current card count, where the count appends; a larger
   * value throws IndexOutOfBoundsException after the card has been inflated but before anything is
   * attached. The card must also be an ApptDataViewHolder, since it goes into that list.
   */
  public final ApptCardView addCardView(int cardLayoutId, int position) {
    final ApptCardView card =
        (ApptCardView) LayoutInflater.from(getContext()).inflate(cardLayoutId, this.appointmentsContainer, false);
    if (position > apptDataViewHolders.size()) {
      throw new IndexOutOfBoundsException(
          String.format("Position cannot be greater than current card count: %s > %s", position, apptDataViewHolders.size()));
    }
    // Inserting into the list first means position - 1 refers to the card that will come right
    // before the new one.
    apptDataViewHolders.add(position, card);
    int insertAt = 0;
    if (position != 0) {
      // Place the card after the previous card and its gap view, if it has one
      ApptDataViewHolder previousCardDataHolder = apptDataViewHolders.get(position - 1);
      // Example: cards A and B, with A followed by a gap label, sit at child indexes 0, 2 and gap
      // 1. Inserting at position 1 finds A at child 0, giving 1, then 2 because A has a gap, so
      // the new card lands before B.
      insertAt = appointmentsContainer.indexOfChild(previousCardDataHolder.getView()) + 1;
      if (gapViews.get(previousCardDataHolder) != null) {
        insertAt++;
      }
    }
    this.appointmentsContainer.addView(card, insertAt);
    return card;
  }

  /**
   * Position must name an existing card, or List.get throws. Minutes are whole standard minutes,
   * so 59 seconds becomes 0 and removes the label, while 90 minutes keeps or creates one.
   */
  @Override public void addGap(int position, Duration gap) {
    ApptDataViewHolder apptDataViewHolder = apptDataViewHolders.get(position);
    long gapMinutes = gap.getStandardMinutes();
    if (gapMinutes > 0) {
      com.ralmedor.connect.ui.views.widget.TextView gapView;
      // An existing label is reused and only its text changes, so calling again for the same card
      // never stacks labels.
      if (gapViews.get(apptDataViewHolder) != null) {
        gapView = gapViews.get(apptDataViewHolder);
      } else {
        gapView = (com.ralmedor.connect.ui.views.widget.TextView) LayoutInflater.from(getContext()).inflate(
            R.layout.appt_card_gap, appointmentsContainer, false);
        // A new label goes directly after its card's view, which is where addCardView expects it
        // when computing the next insert index.
        appointmentsContainer.addView(
            gapView,
            appointmentsContainer.indexOfChild(
                apptDataViewHolders.get(position).getView()) + 1);
        gapViews.put(apptDataViewHolder, gapView);
      }
      gapView.setText(CardUtils.getGapDurationString(getContext(), gap));
    } else {
      removeGapView(apptDataViewHolder);
    }
  }

  /**
   * Does nothing when the card has no gap label.
   */
  public final void removeGapView(ApptDataViewHolder apptDataViewHolder) {
    if (gapViews.get(apptDataViewHolder) != null) {
      appointmentsContainer.removeView(gapViews.get(apptDataViewHolder));
      gapViews.remove(apptDataViewHolder);
    }
  }

  /**
   * A null status is treated as SCHEDULED. Each case sets the status text, its colour and the
   * action key text, and COMPLETED switches the action key to viewing the form.
   */
  public void covid19ConsentFormStatus(String formUrl, ConsentFormStatus formStatus) {
    ConsentFormStatus formStatusSafe = NullDefaults.valueOrDefault(formStatus, ConsentFormStatus.SCHEDULED);
    consentFormButtonStatus.setText(formStatusSafe.name());
    switch (formStatusSafe) {
      case SCHEDULED: {
        consentFormButtonStatus.setText(getContext().getString(lib.com.ralmedor.connect.R.string.client_covid_19_consent_form_scheduled));
        consentFormButtonStatus.setTextColor(getContext().getResources().getColor(2131099817));
        consentFormButtonActionKey.setText(getContext().getString(lib.com.ralmedor.connect.R.string.client_covid_19_consent_form_action_key_complete));
        break;
      }
      case SENT: {
        consentFormButtonStatus.setText(getContext().getString(lib.com.ralmedor.connect.R.string.client_covid_19_consent_form_sent));
        consentFormButtonStatus.setTextColor(getContext().getResources().getColor(2131099817));
        consentFormButtonActionKey.setText(getContext().getString(lib.com.ralmedor.connect.R.string.client_covid_19_consent_form_action_key_complete));
        break;
      }
      case COMPLETED: {
        consentFormButtonStatus.setText(getContext().getString(lib.com.ralmedor.connect.R.string.client_covid_19_consent_form_completed));
        consentFormButtonStatus.setTextColor(getContext().getResources().getColor(2131099755));
        consentFormButtonActionKey.setText(getContext().getString(lib.com.ralmedor.connect.R.string.client_covid_19_consent_form_view_form));
        break;
      }
      case CANT_BE_SENT: {
        consentFormButtonStatus.setText(getContext().getString(lib.com.ralmedor.connect.R.string.client_covid_19_consent_form_cant_be_sent));
        consentFormButtonStatus.setTextColor(getContext().getResources().getColor(2131099753));
        consentFormButtonActionKey.setText(getContext().getString(lib.com.ralmedor.connect.R.string.client_covid_19_consent_form_action_key_complete));
        break;
      }
      default: {
        consentFormButtonStatus.setText(getContext().getString(lib.com.ralmedor.connect.R.string.client_covid_19_consent_form_scheduled));
        consentFormButtonStatus.setTextColor(getContext().getResources().getColor(2131099817));
        consentFormButtonActionKey.setText(getContext().getString(lib.com.ralmedor.connect.R.string.client_covid_19_consent_form_action_key_complete));
        break;
      }
    }

    // The listener is replaced on each call and captures this call's URL and defaulted status;
    // only the status label receives the click.
    consentFormButtonStatus.setOnClickListener(
            view -> onCovid19ConsentFormClick(formUrl, formStatusSafe, view)
    );
  }

  /**
   * The message names the marketplace and the call button label includes its phone number; that
   * button routes to onRescheduleCallClick.
   */
  @Override public void showRescheduleImpossibleDialog(String marketplace, String marketplacePhone) {
    dialog = DialogHelper.createAlertDialog(
            getContext(),
            getContext().getString(lib.com.ralmedor.connect.R.string.appointment_edit_perfect_booking_title),
            getContext().getString(lib.com.ralmedor.connect.R.string.appointment_edit_perfect_booking_content, marketplace),
            getContext().getString(lib.com.ralmedor.connect.R.string.drawer_nav_call, marketplacePhone),
            getContext().getString(lib.com.ralmedor.connect.R.string.close),
            (dialog, which) -> onRescheduleCallClick(dialog, which));
    dialog.show();
  }

  @Override public void showCancelImpossibleDialog(final Action0 phoneAction, final Action0 emailAction) {
    String title = getContext().getString(lib.com.ralmedor.connect.R.string.appointment_reject_impossible_title);
    String content = getContext().getString(lib.com.ralmedor.connect.R.string.appointment_reject_impossible_info);
    String firstButtonText = getContext().getString(lib.com.ralmedor.connect.R.string.call);
    String secondButtonText = getContext().getString(lib.com.ralmedor.connect.R.string.email);
    String thirdButtonText = getContext().getString(lib.com.ralmedor.connect.R.string.cancel);

    // Positive runs phoneAction and negative runs emailAction; the neutral cancel button has no
    // handler set here.
    MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getContext())
        .contentColorRes(2131099817)
        .positiveText(firstButtonText)
        .positiveColorRes(2131099684)
        .negativeText(secondButtonText)
        .negativeColorRes(2131099684)
        .neutralText(thirdButtonText)
        .neutralColorRes(2131099820)
        .onPositive((dlg, which) -> phoneAction.call())
        .onNegative((dlg, which) -> emailAction.call());

    dialog = dialogBuilder.title(title).content(content).build();
    // The window is set up by DialogHelper before the dialog is shown.
    DialogHelper.initDialogWindow(dialog);
    dialog.show();
  }

  @Override public void showActionCannotBeDone() {
    toaster.showShort(lib.com.ralmedor.connect.R.string.error_invalid_action);
  }

  @Override public void showMarketplaceOrderNoShow(String marketplace) {
    // Kept in a local variable, so this dialog is not stored in the dialog field and
    // onDetachedFromWindow does not dismiss it.
    Dialog dialog = new MaterialDialog.Builder(getContext())
        .title(lib.com.ralmedor.connect.R.string.appointment_mark_no_show)
        .content(String.format(
          getContext().getString(lib.com.ralmedor.connect.R.string.appointment_mark_no_show_marketplace),
          marketplace)
        )
        .positiveText(lib.com.ralmedor.connect.R.string.appointment_mark_no_show_marketplace_call_now)
        .negativeText(lib.com.ralmedor.connect.R.string.cancel)
        .onPositive((dialog1, which) -> onCallMarketplaceClick(dialog1, which))
        .build();

    // The animation style is applied to the built dialog's window before show.
    dialog.getWindow().setWindowAnimations(lib.com.ralmedor.connect.R.style.Theme_Ralmedor_Dialog_WindowAnimations);
    dialog.show();
  }

  @Override public void showDayAlreadyClosed() {
    DialogHelper.createDayAlreadyClosedDialog(getContext());
  }

  @Override public void showProgress() {
    // Both progress methods delegate to the superclass showProgress(boolean).
    showProgress(true);
  }

  @Override public void hideProgress() {
    showProgress(false);
  }

  public void setDefaultCustomers(@NonNull List<Customer> customers) {
    viewCustomerFillerView.setDefaultCustomers(customers);
  }

  @OnClick(R.id.customer_day_add_button)
  public void onAddAppointmentClick() {
    presenter.addAppointment();
  }

  @OnClick(R.id.customer_day_checkout_button)
  public void onCheckoutClick() {
    presenter.goToCheckout();
  }

  /**
   * Showing makes the bar VISIBLE when its animation starts, so the slide up is seen; hiding sets
   * it GONE only when the slide down by 300 pixels ends. Showing also reveals the consent form
   * when enabled, and hiding leaves it untouched.
   */
  public void showCheckoutButton(boolean visible) {
    if (visible) {
      if (instanceBundler.isConsentFormEnabled()) {
        covid19ConsentForm.setVisibility(View.VISIBLE);
      }

      checkoutButtonContainer.animate()
          .translationY(0)
          .setDuration(300)
          .setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
              checkoutButtonContainer.setVisibility(View.VISIBLE);
            }
          }).start();
    } else {
      checkoutButtonContainer.animate()
          .translationY(300)
          .setDuration(300)
          .setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
              checkoutButtonContainer.setVisibility(View.GONE);
            }
          }).start();
    }
  }

  public void setInviteViaSmsNoteCoordinator(@NonNull InviteViaSmsNoteCoordinator coordinator) {
    viewCustomerFillerView.setInviteViaSmsCoordinator(coordinator);
  }

  @Override public void hideInviteViaSmsNote() {
    viewCustomerFillerView.hideInviteViaSmsNote();
  }

  /**
   * The time spent on the note is tracked before the note is hidden.
   */
  @Override public void dismissInviteViaSmsNote(double timeSpentOnNote) {
    tracker.track(TrackerEvents.AppAdvocacyBanner.dismissAppAdvocacyBanner(timeSpentOnNote));
    viewCustomerFillerView.hideInviteViaSmsNote();
  }

  @Override public void showInviteViaSmsError() {
    tracker.track(TrackerEvents.AppAdvocacyBanner.inviteDownloadAppFailed);
    toaster.showInvitingClientViaSmsError();
  }

  /**
   * Hides the note, tracks the invite with the time spent, then asks the presenter for a success
   * dialog with the content text.
   */
  @Override public void showSuccess(double timeSpentOnNote) {
    viewCustomerFillerView.hideInviteViaSmsNote();
    tracker.track(TrackerEvents.AppAdvocacyBanner.inviteDownloadAppViaBanner(timeSpentOnNote));
    presenter.createInviteViaSmsSuccessDialog(
        getContext().getResources().getString(lib.com.ralmedor.connect.R.string.appointment_invite_via_sms_success_dialog_content));
  }

  @Override public void showInviteViaSmsNote() {
    tracker.track(TrackerEvents.AppAdvocacyBanner.showAppAdvocacyBanner);
    viewCustomerFillerView.showInviteViaSmsNote();
  }

  @Override public void showPreviousDayNotClosed(@NotNull LocalDate dayToClose) {
    // Only users with the manage-POS permission get the close-day dialog, whose confirm action
    // closes the given day through the presenter; everyone else sees a permission dialog.
    if (presenter.hasManagePosPermission()) {
      DialogHelper.createPreviousDayNotClosedDialog(getContext(), dayToClose, () -> onCloseDayConfirmed(dayToClose));
    } else {
      DialogHelper.createNoManagePosPermissionDialog(getContext());
    }
  }

  public void tryShowingInviteViaSmsNote(List<Appointment> appointments, long maxCount) {
    viewCustomerFillerView.tryShowingInviteViaSmsNote(appointments, maxCount);
  }

  public void hideConsentForm() {
    covid19ConsentForm.setVisibility(GONE);
  }

  public void showConsentForm() {
    covid19ConsentForm.setVisibility(VISIBLE);
  }

  /**
   * The edit permission is applied before restoring, and the saved filler cache is passed through
   * CFCache.fromDisabledSearch before the filler reads it.
   */
  public void restoreInstance(@NonNull InstanceBundlerUDV instanceBundler,
                              @Nullable Customer selectedCustomer,
                              @Nullable Customer linkedCustomer) {
    viewCustomerFillerView.setCanEditCustomerDetails(instanceBundler.getCanEditCustomerDetails());
    CFCache customerFillerCache = CFCache.fromDisabledSearch(instanceBundler.getCustomerFillerCache());
    viewCustomerFillerView.restoreInstance(customerFillerCache, selectedCustomer, linkedCustomer);
  }

  /**
   * Customer notes visibility has no effect on this screen.
   */
  @Override public void setCustomerNotesVisible(boolean visible) {}

  /**
   * A walk-in can be swapped for another customer, and its details are always shown. The name goes
   * through Customer.asNamedWalkIn with an empty location, and the subtitle is cleared.
   */
  @Override public void setWalkInCustomer(String walkInName, boolean canEditCustomer, boolean canViewCustomerDetails) {
    addAppointmentButton.setVisibility(View.VISIBLE);
    instanceBundler.setCanEditCustomerDetails(canEditCustomer);
    viewCustomerFillerView.setCanChangeSelectedCustomer(true);
    viewCustomerFillerView.setCanEditCustomerDetails(canEditCustomer);
    viewCustomerFillerView.setShowCustomerDetails(true);
    viewCustomerFillerView.selectCustomer(Customer.asNamedWalkIn(walkInName), "");
    viewCustomerFillerView.changeSubtitle("");
    
    if (instanceBundler.isConsentFormEnabled()) {
      covid19ConsentForm.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Unlike a walk-in, the selected customer is locked. Details visibility follows
   * canViewCustomerDetails, the subtitle shows listTitle, and the input photo depends on whether
   * the customer needs prepayment.
   */
  @Override
  public void setCustomerDetails(
          Customer customer,
          boolean canEditCustomer,
          boolean canViewCustomerDetails,
          String location,
          String listTitle,
          boolean firstTimeCustomer) {
    addAppointmentButton.setVisibility(View.VISIBLE);
    instanceBundler.setCanEditCustomerDetails(canEditCustomer);
    viewCustomerFillerView.setCanChangeSelectedCustomer(false);
    viewCustomerFillerView.setCanEditCustomerDetails(canEditCustomer);
    viewCustomerFillerView.setShowCustomerDetails(canViewCustomerDetails);
    viewCustomerFillerView.selectCustomer(customer, location);
    viewCustomerFillerView.changeSubtitle(listTitle);
    viewCustomerFillerView.setFirstTimeCustomer(firstTimeCustomer);
    viewCustomerFillerView.changeCustomerInputPhoto(customer.getPrepaymentRequired());

    if (instanceBundler.isConsentFormEnabled()) {
      covid19ConsentForm.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Replaces the common validator inside the filler's own input validator with one for the new
   * channel code.
   */
  public void setChannelCode(@NonNull String channelCode) {
    viewCustomerFillerView.getCustomerInputValidator().setCommonInputValidator(
        new CommonInputValidatorAndroid(channelCode)
    );
  }

  /**
   * The suggestion list's info button is hidden regardless of show.
   */
  public void setCanViewCustomerDetails(boolean show) {
    viewCustomerFillerView.setShowCustomerDetails(show);
    customerSelectionAdapter.setShowCustomerInfoButton(false);
  }

  public void attachCustomerChangeListener(@NonNull CustomerFillerView.InputChangeListener listener) {
    viewCustomerFillerView.setInputChangeListener(listener);
  }

  public void showFormSection(Boolean state) {
    // The Boolean is unboxed here, so a null argument throws NullPointerException.
    llForm.setVisibility(state ? VISIBLE : GONE );
  }

  /**
   * Appends one row and never clears the container first, so callers repopulating it call
   * clearConsultationFormContainer beforehand. A null status is treated as SCHEDULED.
   */
  public void setupConsultationFormView(String nameForm, String urlForm, ConsentFormStatus status) {
    ConsentFormStatus formStatusSafe = NullDefaults.valueOrDefault(status, ConsentFormStatus.SCHEDULED);

    // Inflated without a parent, so the root's XML layout params are not applied; the params below
    // set the width, height and margins instead.
    View viewForm = LayoutInflater
            .from(getContext())
            .inflate(R.layout.consultation_form_view, null);
    float density = getContext().getResources().getDisplayMetrics().density;
    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Margins are given in dp and converted with the screen density; for example, density 2.0
    // gives 32 px at the sides and 8 px above and below.
    int marginHorizontal = Math.round(16 * density);
    int marginVertical = Math.round(4 * density);
    marginLayoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
    viewForm.setLayoutParams(marginLayoutParams);

    Chip cStatus = viewForm.findViewById(R.id.consultation_form_button_status);
    TextView tvTitle = viewForm.findViewById(R.id.consultation_form_button_title);
    TextView tvMessageError = viewForm.findViewById(R.id.consultation_form_button_error);

    tvTitle.setText(nameForm);

    // SCHEDULED and SENT both show a pending chip, CANT_BE_SENT swaps the chip for an error
    // message, and COMPLETED shows a completed chip; any other value leaves the chip as inflated.
    switch (formStatusSafe) {
      case SCHEDULED:
      case SENT: {
        cStatus.setText(lib.com.ralmedor.connect.R.string.consultation_form_pending);
        cStatus.setChipBackgroundColor(ColorStateList.valueOf(getContext().getColor(2131099879)));
        cStatus.setTextColor(getContext().getColor(com.zenrito.utils.R.color.dark_yellow));
        break;
      }
      case CANT_BE_SENT: {
        cStatus.setVisibility(GONE);
        tvMessageError.setVisibility(VISIBLE);
        tvMessageError.setText(lib.com.ralmedor.connect.R.string.consultation_form_error_message);
        break;
      }
      case COMPLETED: {
        cStatus.setText(lib.com.ralmedor.connect.R.string.consultation_form_completed);
        cStatus.setChipBackgroundColor(ColorStateList.valueOf(getContext().getColor(2131099878)));
        cStatus.setTextColor(getContext().getColor(com.zenrito.utils.R.color.dark_teal));
        break;
      }
    }

    // The whole row is clickable and passes the form's title, URL and defaulted status to the
    // presenter.
    viewForm.setOnClickListener(v -> onConsultationFormClick(
            nameForm,
            urlForm,
            formStatusSafe,
            v
    ));

    consultationFormContainer.addView(viewForm);
  }

  public void clearConsultationFormContainer() {
    consultationFormContainer.removeAllViews();
  }

  private void onConsultationFormClick(
          final String formTitle,
          final String formUrl,
          ConsentFormStatus status,
          View view) {
    presenter.consultationFormClick(formTitle, formUrl, status);
  }

  private void onCovid19ConsentFormClick(String formUrl, ConsentFormStatus status, View view) {
    presenter.covid19ConsentFormClick(formUrl, status);
  }

  private void onReceiptClick(
      Receipt receipt,
      Venue.PosType venuePosType,
      Channel channel,
      View view) {
    // The refunded flag is read from the receipt at click time.
    getPresenter().goToReceipt(receipt, venuePosType, channel, receipt.isRefunded());
  }

  /**
   * Returns Unit because the dialog helper takes a Kotlin-typed callback; the marketplace call is
   * opened through the presenter.
   */
  private Unit onRescheduleCallClick(MaterialDialog dialog, DialogAction which) {
    presenter.openCallMarketplace();
    return Unit.INSTANCE;
  }

  private void onCloseDayConfirmed(LocalDate dayToClose) {
      presenter.closeDay(dayToClose);
  }

  /**
   * Backs the call-now button of the marketplace no-show dialog.
   */
  private void onCallMarketplaceClick(MaterialDialog dialog, DialogAction which) {
    presenter.openCallMarketplace();
  }
}
