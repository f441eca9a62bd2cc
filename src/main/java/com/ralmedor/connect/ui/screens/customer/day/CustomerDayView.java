/*
 * Declares what the customer day screen offers to code driving it. This covers reading, adding and
 * removing appointment cards and gaps, showing customer or walk-in details, toggling notes, and
 * opening three dialogs. Two of the dialogs report back through the Rx Action callbacks passed in
 * rather than through return values.
 */
package com.ralmedor.connect.ui.screens.customer.day;

import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.ui.views.card.ApptDataViewHolder;
import com.ralmedor.connect.ui.views.card.DatedApptCardView;
import com.ralmedor.connect.ui.views.card.PackageApptCardView;
import com.ralmedor.connect.ui.views.card.TreatmentApptCardView;
import com.ralmedor.core.view.AndroidView;

import java.util.List;

import org.joda.time.Duration;

import rx.functions.Action0;
import rx.functions.Action1;

public interface CustomerDayView extends AndroidView {

  List<ApptDataViewHolder> getApptDataViewHolders();

  void removeCard(ApptDataViewHolder cardView);

  void removeAllCards();

  /**
   * Each add method creates a card at the given index and returns it typed by its kind: dated,
   * package or treatment.
   */
  DatedApptCardView addDatedApptCard(int index);

  PackageApptCardView addPackageCard(int index);

  TreatmentApptCardView addTreatmentApptCard(int index);

  void addGap(int index, Duration duration);

  void setCustomerDetails(Customer customer,
          boolean canViewMemberships,
          boolean displayPrompt,
          String firstPackageName,
          String phoneNumber,
          boolean addSmsEmailIcon);

  void setCustomerNotesVisible(boolean visible);

  void setWalkInCustomer(String firstPackageName, boolean canViewMemberships, boolean displayPrompt);

  /**
   * The callback receives a Boolean. The caller passes its expectation in expectedMultiService
   * alongside it.
   */
  void showMultiServiceConfirmationDialog(boolean expectedMultiService, Action1<Boolean> callback);

  void showRescheduleImpossibleDialog(String lineOne, String lineTwo);

  void showCancelImpossibleDialog(Action0 onCancelLiveInstance, Action0 onCancelDialog);
}
