package com.ralmedor.connect.data.storage.entities.appt;

import com.ralmedor.connect.util.Strings;
import com.ralmedor.core.util.optional.Optional;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

abstract class ApptUtils {

  public static boolean equal(List<? extends Appointment> list1, List<? extends Appointment> list2) {
    if (list1.size() != list2.size()) return false;
    for (int i = 0; i < list1.size(); i++) {
      if (!list1.get(i).equalsTo(list2.get(i))) return false;
    }
    return true;
  }

  /**
   * Decides which actions are available for the appointment specified by the parameters. The
   * availability of all actions is decided in a single place so that logic can be found more easily.
   * @param appt the appointment we need to find out which actions can be performed on it
   * @param notes the current appointment's notes
   * @param cancelPeriodEndDate the date at which the no-show deadline ends for the current appointment
   * @return a list of actions whose content depends on the parameters
   */
  public static List<ApptAction> getAvailableActions(Appointment appt, String notes, Optional<DateTime> cancelPeriodEndDate) {
    boolean hasNotes = !Strings.isBlank(notes);
    List<ApptAction> availableActions = new ArrayList<>();
    switch (appt.getStatus()) {
      case UNCONFIRMED:
      case BOOKED:
        availableActions.add(ApptAction.CONFIRM);
        availableActions.add(ApptAction.REJECT);
        availableActions.add(ApptAction.EDIT);
        if (!hasNotes) availableActions.add(ApptAction.ADD_NOTES);
        break;
      case CONFIRMED:
        availableActions.add(ApptAction.EDIT);
        if (!hasNotes) availableActions.add(ApptAction.ADD_NOTES);
        availableActions.add(ApptAction.CANCEL);
        DateTime startDate = appt.getStart();
        DateTime nowDate = DateTime.now();
        if (!cancelPeriodEndDate.isPresent() && nowDate.isAfter(startDate) || cancelPeriodEndDate.isPresent() && nowDate.isAfter(cancelPeriodEndDate.get())) {
          availableActions.add(ApptAction.NO_SHOW);
        }
        break;
      case NO_SHOW:
        if (!hasNotes) availableActions.add(ApptAction.ADD_NOTES);
        availableActions.add(ApptAction.CANCEL);
        break;
      case CHECKED_OUT:
        if (!hasNotes) availableActions.add(ApptAction.ADD_NOTES);
        availableActions.add(ApptAction.REFUND);
        break;
      default:
        break;
    }
    return availableActions;
  }

}
