/*
 * View contract for the appointment creation form. The view adds, removes and scrolls to cards for
 * treatment and package drafts, shows validation errors, and updates cards when a draft's duration
 * or package times change. It also returns the notes the user typed. Cards are identified by their
 * ApptDraft together with an item position. The add methods return the card view they create, so
 * the caller can hold it.
 */
package com.ralmedor.connect.ui.screens.create.appt;

import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft;
import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.ui.views.widget.EditableAppointmentCardView;
import com.ralmedor.connect.ui.views.widget.EditablePackageCardView;
import com.ralmedor.connect.ui.views.widget.EditablePackageTreatmentCardView;
import com.ralmedor.core.view.AndroidView;

import java.util.ArrayList;
import java.util.List;

public interface AppointmentCreateView extends AndroidView {

  void lockScrollTo();

  void scrollToCard(ApptDraft treatmentDraft);

  /**
   * A treatment card and a package's group of cards are removed by separate methods, and each
   * takes the draft and its position.
   */
  void removeAppointmentCard(ApptDraft treatmentDraft, int itemPosition);

  void removePackageCards(ApptDraft treatmentDraft, int itemPosition);

  EditableAppointmentCardView addTreatmentAppointment(final TreatmentApptDraft treatmentDraft, final OffersMenu offersMenu, final List<EmployeeCategory> employeeCategories, final boolean deletable, boolean addEmptyEmployee, final int itemPosition);

  /**
   * Returns the package's card view; the treatment cards inside the package are added through
   * addPackageTreatmentAppointment.
   */
  EditablePackageCardView addPackageAppointment(final PackageApptDraft packageDraft, final OffersMenu offersMenu, final List<EmployeeCategory> employeeCategories, final int itemPosition);

  EditablePackageTreatmentCardView addPackageTreatmentAppointment(final PackageApptDraft packageDraft, final OffersMenu offersMenu, final List<EmployeeCategory> employeeCategories, final boolean showDivider, final boolean deletable, final boolean addEmptyEmployee, final int treatmentCardCount, final int itemPosition);

  /**
   * Treatment errors are given as EditableAppointmentCardView.Field values, while package errors
   * below are integers in an ArrayList.
   */
  void toggleValidationErrors(final ApptDraft treatmentApptDraft, List<EditableAppointmentCardView.Field> errors);

  void togglePackageValidationErrors(final ApptDraft packageApptDraft, ArrayList<Integer> errors);

  void onRecalculatePackageTreatmentTimes(ApptDraft packageApptDraft, OffersMenu offersMenu, int changedCardPosition, boolean fromStart);

  void onAppointmentDraftDurationUpdate(final ApptDraft treatmentApptDraft, final OffersMenu offersMenu);

  void onPackageDraftUpdated(final ApptDraft packageDraft, final OffersMenu offersMenu);

  void onPackageTreatmentDraftUpdated(ApptDraft packageApptDraft, OffersMenu offersMenu, int changedTreatmentPosition);

  /**
   * Two notes sources: getWalkInNotes takes no draft, while getNotesFor reads the notes for a
   * single draft.
   */
  String getWalkInNotes();

  String getNotesFor(final ApptDraft treatmentApptDraft);

}
