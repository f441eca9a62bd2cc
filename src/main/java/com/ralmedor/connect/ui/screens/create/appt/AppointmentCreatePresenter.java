/*
 * Runs the appointment-creation screen: it holds the list of appointment drafts and turns picker,
 * navigation and result events into edits on those drafts, then hands the finished list to
 * ApptCreateService. The shared draft list is copied into the instance bundler on save and before
 * service selection, and is reloaded from it in onLoad when there is saved state. Results from the
 * service-selection screen come back in onEnterScope under per-draft request tokens and may
 * replace a treatment draft with a package draft or the reverse. After most edits, refreshDraft
 * re-runs validation, a resource availability check and the recurrence label, and the check's
 * answer comes back through apptCreateListener as a warning on the matching card.
 */
package com.ralmedor.connect.ui.screens.create.appt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.bundles.InstanceBundlerCreateScreen;
import com.ralmedor.connect.core.component.ResultPublisherWrapper;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.RecentServicesRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.EmployeeManager;
import com.ralmedor.connect.data.storage.entities.Permission;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.appt.AppointmentUtils;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.ApptRecurrenceRule;
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.ServiceSelectionResult;
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft;
import com.ralmedor.connect.data.storage.entities.menu.PackageOffer;
import com.ralmedor.connect.data.storage.entities.response.ResourceAvailabilityResponse;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProvider;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;
import com.ralmedor.connect.ui.adapters.service.ServiceDimensionMapperImpl;
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatcher;
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatcherImpl;
import com.ralmedor.connect.ui.adapters.service.ServiceSkusMapperImpl;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.dialogs.DialogHelper;
import com.ralmedor.connect.ui.dialogs.DuplicateCustomerSelectorImpl;
import com.ralmedor.connect.ui.dialogs.EmployeePicker;
import com.ralmedor.connect.ui.screens.customer.details.CustomerDetailsScreen;
import com.ralmedor.connect.ui.screens.customer.selection.CFSelection;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerFillerStateHandler;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputValidator;
import com.ralmedor.connect.ui.screens.customer.selection.CustomerScreenPreloader;
import com.ralmedor.connect.ui.screens.service.ServiceSelectionScreen;
import com.ralmedor.connect.ui.util.AppointmentCreationUtils;
import com.ralmedor.connect.ui.util.FlowHelper;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.ui.views.widget.EditableAppointmentCardView;
import com.ralmedor.connect.ui.views.widget.EditablePackageCardView;
import com.ralmedor.connect.ui.views.widget.EditablePackageTreatmentCardView;
import com.ralmedor.connect.util.CommonInputValidatorAndroid;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.Intents;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.component.PermissionsService;
import com.ralmedor.core.util.Preconditions;
import com.ralmedor.core.util.optional.Optional;

import flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lib.com.ralmedor.connect.R;
import lib.com.ralmedor.connect.ui.adapters.service.ServiceStringResourceImpl;

import mortar.MortarScope;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppointmentCreatePresenter
    extends SessionViewPresenter<AppointmentCreateLayout>
        implements EditableAppointmentCardView.Presenter {

  /**
   * Shared, mutable list of drafts in display order; positions in it also form the
   * service-selection request tokens, so replacing an entry must keep its index.
   */
  public final List<ApptDraft> appointments;
  public final DrawerPresenter drawerPresenter;
  public final CustomerScreenPreloader customerScreenPreloader;
  public final ApptCreateService apptCreateService;
  public final ResultPublisherWrapper resultPublisher;
  public final OffersMenuProvider offersMenuProvider;
  public final EmployeeCategoriesProvider employeeCategoriesProvider;
  public final ToolbarPresenter toolbarPresenter;
  public final AppNavigator appNavigator;
  public final InstanceBundlerCreateScreen instanceBundler;
  public final Toaster toaster;
  public final IntentLauncherService intentLauncher;
  public final ErrorDialogPresenter errorDialogPresenter;
  public final AvatarInteractor avatarInteractor;
  public final PermissionsService permissionsService;
  /**
   * Starts as an empty manager and is replaced by the session's manager in onLoad, so employee
   * lookups before onLoad see no employees.
   */
  public @NonNull EmployeeManager employeeManager = EmployeeManager.empty();
  /**
   * Stays null until onLoad builds it, because it needs the view's context; the matchEmployee
   * methods and onEmployeeChanged rely on onLoad having run.
   */
  @Nullable public ServiceEmployeeMatcher serviceEmployeeMatcher;
  /**
   * Set to true by any validation that finds an appointment ending on a later day than it starts,
   * and reset only at the start of validateAllDrafts; createAppointments reads it to choose the
   * end-time toast.
   */
  public boolean hasDurationValidationErrors = false;
  /**
   * Replaced with a new list on each validatePackageDraft call, so it only holds the indexes found
   * for the package draft validated most recently.
   */
  public ArrayList<Integer> invalidPackageIndexes = new ArrayList<>();

  /**
   * Receives the outcome of ApptCreateService calls; it reads the view at the moment a callback
   * fires rather than holding a reference to it.
   */
  public final ApptCreateService.Listener apptCreateListener =
      new ApptCreateService.Listener() {
        @Override
        public void onCreateApptSuccess() {
          // On success the creation is tracked and the screen leaves through Flow, but only when
          // the view still has a Flow attached.
          Tracker.get().track(TrackerEvents.AppointmentCreate.Created);
          Preconditions.runIfNotNull(Flow.get(getView()), Flow::goBack);
        }

        // An update result needs no action on this screen, which only creates appointments.
        @Override
        public void onUpdateApptSuccess(List ids, Customer customer) {

        }

        @Override
        public void onError(Throwable error) {
          errorDialogPresenter.showError(error);
        }

        @Override
        public void resourceAvailabilityCheckResult(
            ResourceAvailabilityResponse response, ApptDraft draft) {
          // A draft inside a package is shown on its own package treatment card, which is found by
          // its SKUs and offer id; any other draft is found directly with cardView. Both branches
          // build the same label from the employee name, the start time as 24-hour HH:mm, and the
          // response.
          if (getView().findCardViewBySkusAndOfferId(draft)
              instanceof EditablePackageTreatmentCardView) {
            ((EditablePackageTreatmentCardView) getView().findCardViewBySkusAndOfferId(draft))
                .toggleResourceUnavailableWarning(
                    AppointmentUtils.generateResourceWarningLabel(
                        draft.getEmployee().getName(),
                        draft.getDate().toLocalTime().toString("HH:mm"),
                        response));
          } else {
            getView()
                .cardView(draft)
                .toggleResourceUnavailableWarning(
                    AppointmentUtils.generateResourceWarningLabel(
                        draft.getEmployee().getName(),
                        draft.getDate().toLocalTime().toString("HH:mm"),
                        response));
          }
        }
      };

  /**
   * Saves the injected collaborators and builds three helpers of its own; each runs repository
   * work on the IO scheduler and delivers results on the Android main thread.
   */
  public AppointmentCreatePresenter(
      final List<ApptDraft> appointments,
      final SessionRepository sessionRepository,
      final AppointmentRepository appointmentRepository,
      final CustomerRepository customerRepository,
      final DrawerPresenter drawerPresenter,
      final RecentServicesRepository recentServicesRepository,
      final ResultPublisherWrapper resultPublisher,
      final OffersMenuProvider offersMenuProvider,
      final EmployeeCategoriesProvider employeeCategoriesProvider,
      final NetworkChangeService networkChangeService,
      final ToolbarPresenter toolbarPresenter,
      final AppNavigator appNavigator,
      final InstanceBundlerCreateScreen instanceBundler,
      final Toaster toaster,
      final IntentLauncherService intentLauncher,
      final ErrorDialogPresenter errorDialogPresenter,
      final AvatarInteractor avatarInteractor,
      final PermissionsService permissionsService) {
    super(sessionRepository);
    this.appointments = appointments;
    this.drawerPresenter = drawerPresenter;
    this.resultPublisher = resultPublisher;
    this.offersMenuProvider = offersMenuProvider;
    this.employeeCategoriesProvider = employeeCategoriesProvider;
    this.toolbarPresenter = toolbarPresenter;
    this.appNavigator = appNavigator;
    this.instanceBundler = instanceBundler;
    this.toaster = toaster;
    this.intentLauncher = intentLauncher;
    this.errorDialogPresenter = errorDialogPresenter;
    this.permissionsService = permissionsService;

    // The preloader is given a list holding only the walk-in customer as its fixed entries.
    customerScreenPreloader =
        new CustomerScreenPreloader(
            sessionRepository,
            customerRepository,
            toaster,
            Collections.singletonList(Customer.asWalkIn()),
            Schedulers.io(),
            AndroidSchedulers.mainThread());
    // Builds customer creation with an input validator for the bundler's channel code and a
    // duplicate-customer selector that reads the view lazily, since no view is attached while the
    // constructor runs.
    final CustomerCreateInteractor customerCreateInteractor =
        new CustomerCreateInteractor(
            CustomerFillerStateHandler.createDefault(
                new CustomerInputValidator(
                    new CommonInputValidatorAndroid(instanceBundler.getChannelCode()))),
            customerRepository,
            new DuplicateCustomerSelectorImpl(this::getView),
            Schedulers.io(),
            AndroidSchedulers.mainThread());

    // The view is passed as a method reference so the service always uses the view that is
    // attached at the time of each call.
    apptCreateService =
        new ApptCreateService(
            this::getView,
            apptCreateListener,
            sessionRepository,
            customerRepository,
            appointmentRepository,
            recentServicesRepository,
            customerCreateInteractor,
            Schedulers.io(),
            AndroidSchedulers.mainThread());

    this.avatarInteractor = avatarInteractor;
  }

  @Override
  public void onEnterScope(@NonNull final MortarScope scope) {
    // Each draft's request token is checked for a ServiceSelectionResult; drafts whose token has
    // no stored result are left untouched.
    super.onEnterScope(scope);

    for (int requestIndex = 0, requestIndexL = appointments.size();
        requestIndex < requestIndexL;
        requestIndex++) {
      final ApptDraft draft = appointments.get(requestIndex);
      final String requestToken = requestTokenFor(draft);
      if (resultPublisher.hasResult(requestToken)) {
        final ServiceSelectionResult serviceSelectionResult =
            resultPublisher.consume(requestToken, ServiceSelectionResult.class);

        if (serviceSelectionResult != null) {
          // A result's offer kind decides the path: same kind as the draft updates the draft in
          // place, a different kind replaces it. Example: a treatment draft at index 2 whose
          // result carries a PackageOffer is swapped for a new PackageApptDraft at index 2, and
          // each of its sub-drafts is checked for resources.
          final boolean isPackage = (serviceSelectionResult.offer instanceof PackageOffer);
          if ((isPackage && draft.isPackageDraft()) || (!isPackage && draft.isTreatmentDraft())) {

            draft.setOfferAndSkus(serviceSelectionResult.offer, serviceSelectionResult.skus);
          }
          if (isPackage && draft.isTreatmentDraft()) {
            Optional<PackageApptDraft> packageApptDraft =
                Optional.of(
                    new PackageApptDraft(
                        draft, serviceSelectionResult.offer, serviceSelectionResult.skus));

            // Removing and re-adding at the same index keeps the draft's position, so its request
            // token and its place on screen stay the same.
            int index = requestIndex;
            appointments.remove(index);
            appointments.add(index, packageApptDraft.get());
            if (packageApptDraft.isPresent()) {
              for (TreatmentApptDraft packageTreatmentDraft :
                  packageApptDraft.get().getApptDrafts()) {
                resourceAvailabilityCheck(packageTreatmentDraft);
              }
            }
          }
          // A package draft that received a plain treatment offer becomes a TreatmentApptDraft at
          // the same index; its resource check happens through the else-if branch below.
          if (!isPackage && draft.isPackageDraft()) {
            Optional<TreatmentApptDraft> treatmentApptDraft =
                Optional.of(
                    new TreatmentApptDraft(
                        draft, serviceSelectionResult.offer, serviceSelectionResult.skus));

            int index = requestIndex;
            appointments.remove(index);
            appointments.add(index, treatmentApptDraft.get());
          }
          // The original draft still decides this branch, so a draft that was just replaced by a
          // package does not get checked a second time here. For a treatment result the check
          // reads the list again so that it sees any replacement draft.
          if (isPackage && draft.isPackageDraft()) {
            PackageApptDraft packageApptDraftLocal = (PackageApptDraft) draft;
            for (TreatmentApptDraft packageTreatmentDraft :
                packageApptDraftLocal.getApptDrafts()) {
              resourceAvailabilityCheck(packageTreatmentDraft);
            }
          } else if (!isPackage) {
            resourceAvailabilityCheck(appointments.get(requestIndex));
          }
          reloadRecurrenceTextIfNeeded();
        }
      }
    }
  }

  @Override
  public void onLoad(@Nullable final Bundle savedState) {
    super.onLoad(savedState);
    // Built here instead of in the constructor because ServiceStringResourceImpl needs the view's
    // context, which exists only once the view is loaded.
    serviceEmployeeMatcher =
        new ServiceEmployeeMatcherImpl(
            new ServiceStringResourceImpl(getView().getContext()),
            new ServiceSkusMapperImpl(),
            new ServiceDimensionMapperImpl(),
            offersMenuProvider,
            employeeCategoriesProvider);
    employeeManager = getSession().getEmployeeManager();

    // When state was saved, the bundler's list replaces the drafts passed to the constructor; this
    // is the list doSelectService and onSave write.
    if (savedState != null) {
      appointments.clear();
      appointments.addAll(instanceBundler.getAppointmentsAsArrayList());
    }

    // Each pending result is taken from the publisher only if present, so the view receives null
    // for a customer result or a deleted-customer result that was never published.
    final Customer customerResult = resultPublisher.hasResult("ed3a4f24-ee52-40ad-a140-cb5ac361dfb7")
        ? resultPublisher.consume("ed3a4f24-ee52-40ad-a140-cb5ac361dfb7", Customer.class)
        : null;

    final Customer deletedCustomerResult = resultPublisher.hasResult(CustomerDetailsScreen.Companion.getREQUEST_TOKEN_DELETE())
        ? resultPublisher.consume(CustomerDetailsScreen.Companion.getREQUEST_TOKEN_DELETE(), Customer.class)
        : null;

    getView().restoreInstance(instanceBundler, customerResult, deletedCustomerResult);

    reloadRecurrenceTextIfNeeded();

    // Restored drafts are given the current offers menu and employee manager, so this must run
    // after employeeManager has been set above.
    for (ApptDraft apptDraft : appointments) {
      apptDraft.postDeserialize(offersMenuProvider.getOffersMenu(), employeeManager);
    }

    // The helpers are attached last and detached first in dropView, so their work only runs while
    // the view is attached.
    customerScreenPreloader.onAttach();
    apptCreateService.onAttach();
  }

  @Override
  public void onReload() {
    // Recreates one card per draft without scrolling, then validates all of them so error markers
    // match the restored state.
    for (ApptDraft draft : appointments) {
      addAppointmentCard(draft, false /* scroll */);
    }

    validateAllDrafts(false /* showResourceCheckPermissionPopup */);

    drawerPresenter.setConfig(new DrawerPresenter.Config(1));
  }

  @Override
  public void dropView(final AppointmentCreateLayout view) {
    // Detaches the helpers before the view is released so none of their callbacks reach a dropped
    // view.
    apptCreateService.onDetach();
    customerScreenPreloader.onDetach();

    // Notes live in the card views, so they are copied into the drafts and the bundler while
    // getView is still available, before super.dropView.
    for (final ApptDraft draft : appointments) {
      draft.setNotes(getView().getNotesFor(draft));
    }
    instanceBundler.setWalkInNotes(getView().getWalkInNotes());

    super.dropView(view);
  }

  @Override
  public void onSave(final Bundle outState) {
    super.onSave(outState);

    // A copy is stored so later changes to the live list do not alter the saved snapshot.
    instanceBundler.setAppointmentsAsArrayList(new ArrayList<>(appointments));
  }

  /**
   * A new draft follows the last one in the list: it starts after that draft's total duration, or
   * after 60 minutes when the duration is zero, and takes its employee. Example: the last draft at
   * 14:00 lasting 45 minutes gives 14:45; with zero minutes it gives 15:00. With no drafts the
   * start is DateTimeHelper.ceil of now with 15, and there is no employee.
   */
  public void addAppointment() {
    DateTime nextAppointmentDate = DateTimeHelper.ceil(DateTime.now(), 15);
    @Nullable Employee employee = null;
    if (appointments.size() > 0) {
      final ApptDraft apptDraft = appointments.get(appointments.size() - 1);
      final long minAppointmentDuration =
          (apptDraft.getTotalDuration().getStandardMinutes() > 0)
              ? apptDraft.getTotalDuration().getStandardMinutes()
              : 60L;
      nextAppointmentDate = apptDraft.getDate().plusMinutes((int) minAppointmentDuration);
      employee = apptDraft.getEmployee();
    }

    final TreatmentApptDraft newAppointment = new TreatmentApptDraft();
    newAppointment.setDate(nextAppointmentDate);
    newAppointment.setEmployee(employee);
    appointments.add(newAppointment);

    addAppointmentCard(newAppointment, true /* scroll */);
  }

  public void addAppointmentCard(ApptDraft draft, boolean scroll) {
    // The employee may only be chosen on the card when the session has EDIT_ANY_CALENDAR and is
    // not in single-employee mode; otherwise the draft's employee is set here before the card is
    // built.
    final Session session = getSession();
    final boolean hasPermission = session.hasPermission(Permission.EDIT_ANY_CALENDAR);
    final boolean singleEmployeeMode = session.isSingleEmployeeMode();
    final boolean canChooseEmployee = hasPermission && !singleEmployeeMode;
    if (!canChooseEmployee) {
      // When the current employee is bookable they are used; when there is none or they cannot be
      // booked, single-employee mode falls back to the first bookable employee, and in other modes
      // the draft's employee is left as it is.
      final Employee employee = employeeManager.current();
      if (employee == null) {
        if (singleEmployeeMode) {
          draft.setEmployee(employeeManager.getBookableEmployees().get(0));
        }
      } else if (employee.isBookable()) {
        draft.setEmployee(employee);
      } else {
        // not bookable
        if (singleEmployeeMode) {
          draft.setEmployee(employeeManager.getBookableEmployees().get(0));
        }
      }
    }

    // A package draft is shown as one package card followed by one card per sub-draft; isFirst is
    // true only for index 0, and appointments.size() is passed with each card.
    if (draft.isPackageDraft()) {
      PackageApptDraft packageApptDraft = (PackageApptDraft) draft;

      getView()
          .addPackageAppointment(
              packageApptDraft,
              offersMenuProvider.getOffersMenu(),
              employeeCategoriesProvider.getEmployeeCategories(),
              appointments.size());

      for (int i = 0; i < packageApptDraft.getApptDrafts().size(); i++) {
        boolean isFirst = i > 0 ? false : true;
        getView()
            .addPackageTreatmentAppointment(
                packageApptDraft,
                offersMenuProvider.getOffersMenu(),
                employeeCategoriesProvider.getEmployeeCategories(),
                canChooseEmployee,
                true,
                isFirst,
                i,
                appointments.size());
      }
    } else {
      getView()
          .addTreatmentAppointment(
              (TreatmentApptDraft) draft,
              offersMenuProvider.getOffersMenu(),
              employeeCategoriesProvider.getEmployeeCategories(),
              canChooseEmployee,
              true,
              appointments.size());
    }

    // Only new cards added by the user scroll into view; onReload passes false to keep the
    // position when restoring.
    if (scroll) {
      getView().scrollToCard(draft);
    }
  }

  public void hideActionBar() {
    toolbarPresenter.hide();
  }

  public void showActionBar() {
    toolbarPresenter.show();
  }

  public void reloadRecurrenceTextIfNeeded() {
    getView().reloadRecurrenceTextIfNeeded();
  }

  /**
   * Both overloads need serviceEmployeeMatcher, so they may only be called after onLoad.
   */
  @NonNull
  public Map<ApptDraft, ServiceEmployeeMatcher.MatchResult> matchEmployee(
          @NonNull final TreatmentApptDraft draft) {
    return serviceEmployeeMatcher.matchEmployeeForTreatmentDraft(draft);
  }
  @NonNull
  public Map<ApptDraft, ServiceEmployeeMatcher.MatchResult> matchEmployee(
          @NonNull final PackageApptDraft draft) {
    return serviceEmployeeMatcher.matchEmployeeForPackageDraft(draft);
  }

  /**
   * Asks for the contacts permission only when it has not been granted yet, using request code
   * 112.
   */
  public void checkForStoragePermission() {
    if (!permissionsService.hasPermission(android.Manifest.permission.READ_CONTACTS)) {
      permissionsService.requestPermission(
          112,
          android.Manifest.permission.READ_CONTACTS);
    }
  }

  @Override
  public void doSelectService(final ApptDraft draft) {

    // Drafts are saved to the bundler before leaving, so onLoad can restore them when the screen
    // comes back with saved state.
    instanceBundler.setAppointmentsAsArrayList(new ArrayList<>(appointments));

    // Navigation happens only when a Flow is available; otherwise the call does nothing.
    Preconditions.runIfNotNull(getFlow(), flow -> openServiceSelection(draft, flow));
  }

  @Override
  public void doSelectEmployee(final ApptDraft draft) {
    // Each picker locks the scroll position first, and its callback goes through the matching set
    // method, which updates the draft and calls refreshDraft.
    getView().lockScrollTo();
    EmployeePicker.create(
            getView().getContext(),
            avatarInteractor,
            getSession().getVenueId(),
            employee -> onEmployeeSelected(draft, employee))
        .setEmployees(employeeManager.getBookableEmployees())
        .setSelectedEmployee(draft.getEmployee())
        .show();
  }

  @Override
  public void doSelectDate(final ApptDraft draft) {
    getView().lockScrollTo();
    DialogHelper.createDatePickerDialog(
            getView().getContext(), draft.getDate(), date -> onDateSelected(draft, date))
        .show();
  }

  @Override
  public void doSelectTime(final ApptDraft draft) {
    getView().lockScrollTo();
    DialogHelper.createTimePickerDialog(
            getView().getContext(), draft.getDate(), date -> onTimeSelected(draft, date))
        .show();
  }

  @Override
  public void doSelectDuration(final ApptDraft draft) {
    getView().lockScrollTo();
    DialogHelper.createDurationPickerDialog(
            getView().getContext(),
            draft.getDuration(),
            draft.getCleanupDuration(),
            duration -> onDurationSelected(draft, duration))
        .show();
  }

  @Override
  public void doSelectProcessingDuration(ApptDraft draft) {
    getView().lockScrollTo();

    // Only valid for treatment drafts that have a processing duration, since the cast and the
    // Optional get would fail otherwise.
    DialogHelper.createProcessingDurationPickerDialog(
            getView().getContext(),
            ((TreatmentApptDraft) draft).getProcessingDuration().get(),
        ((TreatmentApptDraft) draft).hasFinishingDuration(),
            duration -> onProcessingDurationSelected(draft, duration))
        .show();
  }

  @Override
  public void doSelectFinishingDuration(ApptDraft draft) {
    getView().lockScrollTo();

    DialogHelper.createFinishingDurationPickerDialog(
            getView().getContext(),
            ((TreatmentApptDraft) draft).getFinishingDuration(),
            duration -> onFinishingDurationSelected(draft, duration))
            .show();
  }

  @Override
  public void doRemoveAppointment(final ApptDraft draft) {

    // Removal uses the draft's equals; the remaining drafts shift down, and the card count passed
    // to the view is the new size.
    appointments.remove(draft);

    getView().removeAppointmentCard(draft, appointments.size());

    reloadRecurrenceTextIfNeeded();
  }

  /**
   * Without any draft there is no date to base the rule on, so the dialog is not shown.
   */
  public void doSelectRecurrence() {
    if (!firstDraftDate().isPresent()) {
      return;
    }
    getView().lockScrollTo();

    DialogHelper.createRecurrenceSetupPickerDialog(
            getView().getContext(),
        instanceBundler.getRecurrenceRule(),
            recurrenceRule -> onRecurrenceSelected(recurrenceRule))
        .show();
  }

  /**
   * Replaces an employee who cannot be booked with the first bookable employee; the draft is
   * returned unchanged when it has no employee, its employee is bookable, or nobody is bookable.
   */
  @NonNull
  @Override
  public ApptDraft doUpdateEmployeeInformation(final ApptDraft apptDraft) {
    final Employee employee = apptDraft.getEmployee();
    final List<Employee> bookableEmployees = employeeManager.getBookableEmployees();
    if (employee == null || employee.isBookable() || bookableEmployees.isEmpty()) {
      return apptDraft;
    }

    return apptDraft.setEmployee(bookableEmployees.get(0));
  }

  /**
   * Matching always treats the draft as a TreatmentApptDraft; the match result for that draft is
   * passed to the executor of whichever card type shows it, and the draft is refreshed only when
   * the view and card exist.
   */
  public void onEmployeeChanged(ApptDraft draft) {

    final Map<ApptDraft, ServiceEmployeeMatcher.MatchResult> results =
            serviceEmployeeMatcher.matchEmployeeForTreatmentDraft(
                    (TreatmentApptDraft) draft);

    if(getView() != null && getView().cardView(draft) != null) {
      if (getView().cardView(draft) instanceof EditableAppointmentCardView) {
        ((EditableAppointmentCardView) getView().cardView(draft))
                .getServiceEmployeeMatchExecutor()
                .executeActionByMatchResult(draft, results.get(draft));
      }
      if (getView().cardView(draft) instanceof EditablePackageCardView) {
        ((EditablePackageCardView) getView().cardView(draft))
                .getServiceEmployeeMatchExecutor()
                .executeActionByMatchResult(draft, results.get(draft));
      }

      if (getView().cardView(draft) instanceof EditablePackageTreatmentCardView) {
        ((EditablePackageTreatmentCardView) getView().cardView(draft))
                .getServiceEmployeeMatchExecutor()
                .executeActionByMatchResult(draft, results.get(draft));
      }

      refreshDraft(draft);
    }
  }

  public void showToast(@NonNull String text) {
    toaster.showShort(text);
  }

  /**
   * Each contact action is tracked before the call or email intent is launched.
   */
  public void openCustomerCall(@NonNull String phoneNumber) {
    Tracker.get().track(TrackerEvents.UnifiedView.CustomerPhoneClicked);
    intentLauncher.launchIntent(Intents.call(phoneNumber));
  }

  public void openCustomerEmail(@NonNull String customerEmail) {
    Tracker.get().track(TrackerEvents.UnifiedView.CustomerEmailClicked);
    intentLauncher.launchIntent(Intents.email(customerEmail, null));
  }

  /**
   * The label is absent when there are no drafts or when the repeat gap is zero or negative;
   * otherwise it is built from the rule and the date returned by firstDraftDate.
   */
  public @NonNull Optional<String> getRepeatDetailsText() {
    if (!firstDraftDate().isPresent()) {
      return Optional.absent();
    }
    if (instanceBundler.getRecurrenceRule().getRepeatGap() <= 0) {
      return Optional.absent();
    }

    final String text =
        AppointmentCreationUtils.Companion.recurrenceRuleRepeatString(
            getView().getContext(),
            instanceBundler.getRecurrenceRule(),
            firstDraftDate().get());

    final StringBuilder label = new StringBuilder(text);

    // The all-services note is added when there is more than one draft or when any draft is a
    // package. Example: a single treatment draft gets no note, while a single package draft gets
    // one.
    boolean containsPackages =
        (appointments.size() > 1
            || Observable.from(appointments)
                .exists(ApptDraft::isPackageDraft)
                .toBlocking()
                .first());
    if (containsPackages) {
      label.append(
          "\n" + getView().getContext().getResources().getString(R.string.appointment_recurrence_all_services));
    }
    return Optional.of(label.toString());
  }

  public String getWeeksRepeatText() {
    return AppointmentCreationUtils.Companion.repeatIntervalString(
        getView().getContext(), instanceBundler.getRecurrenceRule().getRepeatGap());
  }

  public void resourceAvailabilityCheck(ApptDraft draft) {
    if (draft instanceof TreatmentApptDraft && draft.getEmployee() != null) {
      TreatmentApptDraft apptDraft = (TreatmentApptDraft) draft;
      // Drafts without an employee are skipped, because getEmployee().getId() is dereferenced. The
      // date is sent as a day only, and the processing time as 0 minutes when it is absent.
      apptCreateService.resourceAvailabilityCheck(
          ((TreatmentApptDraft) draft).getOfferId(),
          ((TreatmentApptDraft) draft).getEmployee().getId(),
          apptDraft.getDate().toString("yyyy-MM-dd"),
          apptDraft.getTotalDuration().getStandardMinutes(),
          apptDraft,
          apptDraft.getFinishingDuration().getStandardMinutes(),
          apptDraft.getProcessingDuration().isPresent()
              ? apptDraft.getProcessingDuration().get().getStandardMinutes()
              : 0);
    }
  }

  /**
   * Date and time pickers both return a full DateTime, so both go through setDraftDate.
   */
  private void onDateSelected(final ApptDraft draft, final DateTime dateTime) {
    setDraftDate(draft, dateTime);
  }

  private void onTimeSelected(final ApptDraft draft, final DateTime dateTime) {
    setDraftDate(draft, dateTime);
  }

  private void onDurationSelected(final ApptDraft draft, Duration duration) {
    setDraftDuration(draft, duration);
  }

  private void onProcessingDurationSelected(final ApptDraft draft, Duration duration) {
    setDraftProcessingDuration(draft, duration);
  }

  private void onFinishingDurationSelected(final ApptDraft draft, Duration duration) {
    setDraftFinishingDuration(draft, duration);
  }

  private void onEmployeeSelected(final ApptDraft draft, final Employee employee) {
    setDraftEmployee(draft, employee);
  }

  private void onRecurrenceSelected(ApptRecurrenceRule recurrenceRule) {
    applyRecurrenceRule(recurrenceRule);
  }

  /**
   * Runs the shared steps after any draft edit: update the card for the new duration, re-validate
   * every draft without scrolling, check resources for this draft, and reload the recurrence
   * label.
   */
  public final void refreshDraft(ApptDraft draft) {
    getView().onAppointmentDraftDurationUpdate(draft, offersMenuProvider.getOffersMenu());
    validateAllDrafts(false /* scroll */);
    resourceAvailabilityCheck(draft);
    reloadRecurrenceTextIfNeeded();
  }

  public final void setDraftDate(final ApptDraft draft, final DateTime dateTime) {
    // The StartChanged event is tracked only when the new value falls on the same day as the old
    // one; the date is then stored either way.
    boolean sameDay = DateTimeHelper.isSameDay(draft.getDate(), dateTime);
    if (sameDay) {
      Tracker.get().track(TrackerEvents.AppointmentCreate.StartChanged);
    }
    draft.setDate(dateTime);
    refreshDraft(draft);
  }

  /**
   * onEmployeeChanged already refreshes the draft, which runs a resource check, and the check here
   * runs once more after it.
   */
  public final void setDraftEmployee(final ApptDraft draft, final Employee employee) {
    Tracker.get().track(TrackerEvents.AppointmentCreate.EmployeeChanged);
    draft.setEmployee(employee);
    onEmployeeChanged(draft);
    resourceAvailabilityCheck(draft);
  }

  /**
   * The three duration setters cast to TreatmentApptDraft, so they apply only to treatment drafts.
   */
  public final void setDraftDuration(final ApptDraft draft, final Duration duration) {
    Tracker.get().track(TrackerEvents.AppointmentCreate.DurationChanged);
    ((TreatmentApptDraft) draft).setDuration(duration);
    refreshDraft(draft);
  }

  public final void setDraftProcessingDuration(final ApptDraft draft, final Duration duration) {
    ((TreatmentApptDraft) draft).setProcessingDuration(Optional.of(duration));
    refreshDraft(draft);
  }

  public final void setDraftFinishingDuration(final ApptDraft draft, final Duration duration) {
    ((TreatmentApptDraft) draft).setFinishingDuration(Optional.of(duration));
    refreshDraft(draft);
  }

  /**
   * The rule is stored only in the bundler, which createAppointments reads when it submits the
   * drafts.
   */
  public final void applyRecurrenceRule(ApptRecurrenceRule recurrenceRule) {
    instanceBundler.setRecurrenceRule(recurrenceRule);
    reloadRecurrenceTextIfNeeded();
  }

  /**
   * A sub-draft is invalid when its end falls on a different day of the year than the first
   * sub-draft's start. Example: the first starts at 22:30 and the second starts at 23:30 for 45
   * minutes, so it ends at 00:15 the next day and index 1 is flagged.
   */
  public final void validatePackageDraft(ApptDraft draft) {
    PackageApptDraft packageApptDraft = (PackageApptDraft) draft;
    invalidPackageIndexes = new ArrayList<>();

    List<TreatmentApptDraft> packageTreatmentDrafts = packageApptDraft.getApptDrafts();

    for (int i = 0; i < packageTreatmentDrafts.size(); i++) {
      if (packageTreatmentDrafts
              .get(i)
              .getDate()
              .plus(packageTreatmentDrafts.get(i).getTotalDuration())
              .getDayOfYear()
          != packageTreatmentDrafts.get(0).getDate().getDayOfYear()) {
        invalidPackageIndexes.add(i);
        hasDurationValidationErrors = true;
      }
    }

    getView().togglePackageValidationErrors(draft, invalidPackageIndexes);
  }

  /**
   * Every draft has its error markers updated, even after an invalid one is found;
   * firstInvalidDraft keeps the earliest draft that is not prepared, and it is scrolled to only
   * when the flag is true.
   */
  public final boolean validateAllDrafts(final boolean showResourceCheckPermissionPopup) {
    boolean valid = true;
    ApptDraft firstInvalidDraft = null;
    // Reset here so it reflects only this pass; the toggle and package checks below set it again.
    hasDurationValidationErrors = false;

    for (final ApptDraft draft : appointments) {
      if (!draft.isPrepared()) {
        if (valid) {
          firstInvalidDraft = draft;
        }
        valid = false;
      }

      toggleValidationErrors(draft);
    }

    if (showResourceCheckPermissionPopup && (firstInvalidDraft != null)) {
      getView().scrollToCard(firstInvalidDraft);
    }

    return valid;
  }

  /**
   * Collects the fields to mark as errors for one draft, then passes the full list to the view,
   * which also clears markers on fields no longer listed.
   */
  public void toggleValidationErrors(ApptDraft draft) {
    List<EditableAppointmentCardView.Field> validationErrorFields = new ArrayList<>();

    if (draft.isPackageDraft()) {
      validatePackageDraft(draft);
    }

    // A treatment draft that ends on a later day than it starts marks both duration and time.
    // Example: 23:00 plus 90 minutes ends at 00:30, so the day of the year differs. A zero
    // duration can add DURATION a second time.
    if (draft.isTreatmentDraft()
        && draft.getDate().plus(draft.getTotalDuration()).getDayOfYear()
            != draft.getDate().getDayOfYear()) {
      validationErrorFields.add(EditableAppointmentCardView.Field.DURATION);
      validationErrorFields.add(EditableAppointmentCardView.Field.TIME);
      hasDurationValidationErrors = true;

    }

    if (draft.isTreatmentDraft() && draft.getDuration().getStandardMinutes() == 0) {
      validationErrorFields.add(EditableAppointmentCardView.Field.DURATION);
    }

    // An offer id of zero means no service has been chosen, and a null employee means none has
    // been assigned; both checks apply to package drafts as well.
    if (draft.getOfferId() == 0) {
      validationErrorFields.add(EditableAppointmentCardView.Field.SERVICE);
    }

    if (draft.getEmployee() == null) {
      validationErrorFields.add(EditableAppointmentCardView.Field.EMPLOYEE);
    }

    getView().toggleValidationErrors(draft, validationErrorFields);
  }

  public void createAppointments() {
    // Notes are copied from the view first; a package keeps the walk-in notes on its first
    // sub-draft only.
    for (final ApptDraft draft : appointments) {
      if (draft.isTreatmentDraft()) {
        draft.setNotes(getView().getNotesFor(draft));
        draft.setWalkInNotes(getView().getWalkInNotes());
      } else if (draft.isPackageDraft()) {
        draft.setNotes(getView().getNotesFor(draft));
        ((PackageApptDraft) draft)
            .getApptDrafts()
            .get(0)
            .setWalkInNotes(getView().getWalkInNotes());
      }
    }

    // Customer input is checked before the drafts; if it fails, the screen scrolls to the top and
    // nothing is validated or sent.
    final boolean customerInputIsValid = getView().isCustomerInputValid();
    if (!customerInputIsValid) {
      getView().scrollToTop();
      return;
    }

    // Passing true scrolls to the first invalid draft; the end-time toast is shown only when a
    // duration error caused the failure.
    final boolean valid = validateAllDrafts(true);
    if (!valid) {
      if (hasDurationValidationErrors) {
        toaster.showShort(R.string.toast_message_appointment_invalid_end_time);
      }
      return;
    }

    // When customer selection is on, the customer and basic input come from the view; otherwise
    // the bundler's preselected customer is used.
    if (instanceBundler.getEnableCustomerSelection()) {
      final CFSelection customerSelection = getView().getCustomerSelection();
      apptCreateService.create(
          appointments,
          customerSelection.getCustomer(),
          customerSelection.getBasicInput(),
          instanceBundler.getRecurrenceRule(),
          customerSelection.getIgnoreSendMassEmails());
    } else {
      apptCreateService.createWithCustomerPreselect(
          appointments, instanceBundler.getCustomerPreselect(), instanceBundler.getRecurrenceRule());
    }
  }

  // Orders drafts by date, latest first.
  static Integer compareByDate(final ApptDraft lhs, final ApptDraft rhs) {
    final int compare = rhs.getDate().compareTo(lhs.getDate());

    return compare;
  }

  /**
   * Sorting with compareByDate puts the latest date first, so this returns the date of the latest
   * draft, or absent when the list is empty.
   */
  public final Optional<DateTime> firstDraftDate() {
    return Optional.fromNullable(
            Observable.from(appointments)
                .sorted(AppointmentCreatePresenter::compareByDate)
                .toBlocking()
                .firstOrDefault(null))
        .transform(ApptDraft::getDate);
  }

  /**
   * The token depends on the draft's current index, found with equals. Example: the third draft
   * gets ServiceRequest-2, and a draft missing from the list gets ServiceRequest--1.
   */
  public final String requestTokenFor(ApptDraft apptDraft) {
    return "ServiceRequest-" + appointments.indexOf(apptDraft);
  }

  private void openServiceSelection(final ApptDraft draft, final Flow flow) {
    // Opens service selection with the draft's current offer, SKUs and employee, in the view's
    // screen mode, tagged with the token that onEnterScope later reads.
    flow.set(
        ServiceSelectionScreen.Companion.forApptCreate(
                draft.getOffer(offersMenuProvider.getOffersMenu()), draft.getSkus(), draft.getEmployee())
            .showAs(FlowHelper.screenModeFor(getView()))
            .withRequestToken(requestTokenFor(draft)));
  }

  public AppointmentCreateLayout getLayoutView() {
    return getView();
  }
}
