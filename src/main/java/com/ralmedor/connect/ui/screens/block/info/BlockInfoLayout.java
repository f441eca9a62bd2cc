/*
 * Shows the details of a calendar block: type, title, date and time range with duration,
 * recurrence, employee, and a confirmation list of choices. The constructor takes the component
 * from the context and injects the avatar interactor. onFinishInflate then binds the views, tints
 * the indicator and hands the interactor to the avatar view. Each BlockInfoView setter only
 * reveals or fills the views it owns, so the presenter decides which ones are called.
 * showConfirmationPopup turns a list position into a boolean for the presenter's callback.
 */
package com.ralmedor.connect.ui.screens.block.info;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenrito.calendar.ui.views.calendar.CalendarColors;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.storage.entities.DayOfWeek;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.RecurrenceType;
import com.ralmedor.connect.ui.util.TimeFormatter;
import com.ralmedor.connect.ui.util.TintUtils;
import com.ralmedor.connect.ui.views.base.ProgressScrollView;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.ui.views.widget.TextView;
import com.ralmedor.connect.util.Strings;
import com.ralmedor.core.DaggerService;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;

import rx.functions.Action1;

/**
 * The view fields are package-visible so the view binding can assign them and clear them again on
 * unbind.
 */
public class BlockInfoLayout extends ProgressScrollView<BlockInfoScreen.Presenter>
      implements BlockInfoView {

   @BindView(R.id.block_type_label)
   TextView typeLabel;

   @BindView(R.id.block_card_indicator)
   View typeIndicator;

   @BindView(R.id.block_card_title)
   TextView titleLabel;

   @BindView(R.id.block_card_date)
   TextView dateLabel;

   @BindView(R.id.block_card_time)
   TextView timeLabel;

   @BindView(R.id.block_card_recurring)
   TextView recurringLabel;

   @BindView(R.id.block_card_employee_container)
   ViewGroup employeeContainer;

   @BindView(R.id.block_card_employee_avatar)
   AvatarView2 employeeAvatar;

   @BindView(R.id.block_card_employee)
   TextView employeeLabel;

   /**
    * Set during construction, which is earlier than onFinishInflate, where it is passed to the
    * avatar view.
    */
   @Inject
   public AvatarInteractor avatarInteractor;

   public BlockInfoLayout(Context context, AttributeSet attrs) {
      // The cast requires the context's Dagger component to be a BlockInfoScreen.Component; any
      // other component type throws a ClassCastException while the view is being created.
      super(context, attrs);
      ((BlockInfoScreen.Component) DaggerService.getDaggerComponent(context)).inject(this);
   }

   @Override
   public void onFinishInflate() {
      // Binding comes first so that every bound field is non-null before the superclass's inflate
      // handling and the steps below touch them.
      ButterKnife.bind(this);
      super.onFinishInflate();

      // The card indicator is always painted with the regular block colour, whether or not the
      // block is external.
      typeIndicator.setBackgroundDrawable(
            TintUtils.tintDrawable(
                  getContext(), lib.com.ralmedor.connect.R.drawable.appointment_card_indicator,
                  CalendarColors.Colors.BLOCK_REGULAR.main));

      // Relies on the constructor having already injected avatarInteractor.
      employeeAvatar.setAvatarInteractor(avatarInteractor);
   }

   @Override
   public void setAllEmployees() {
      employeeContainer.setVisibility(VISIBLE);
      employeeLabel.setText(lib.com.ralmedor.connect.R.string.appointment_all_employees);
      employeeAvatar.showGeneric();
   }

   @Override
   public void setDate(DateTime startDateTime, DateTime endDateTime) {
      // A null start leaves the date label untouched. A null end skips only the time label, so a
      // block can show its date without a time.
      if (startDateTime != null) {
         dateLabel.setVisibility(VISIBLE);
         dateLabel.setText(TimeFormatter.formatToLongDate(startDateTime));
      }

      if (startDateTime != null && endDateTime != null) {

         timeLabel.setVisibility(VISIBLE);

         // The duration runs from start to end. With the end before the start it would be
         // negative, and the formatter would receive that negative value.
         Duration duration = new Duration(startDateTime, endDateTime);
         String durationText = TimeFormatter.formatToShortHoursAndMinutes(getContext(), duration);
         String timeText = TimeFormatter.formatToTimeRange(startDateTime, endDateTime) + " (" + durationText + ")";
         SpannableString result = new SpannableString(timeText);

         // The span begins one character before the duration, which covers the opening parenthesis
         // through the closing one. For example, with a range text of 13 characters, " (" occupies
         // indexes 13 and 14, the duration starts at 15, and the add-on style covers indexes 14 to
         // the end.
         int start = timeText.indexOf(durationText);
         result.setSpan(
               new TextAppearanceSpan(getContext(),
                     lib.com.ralmedor.connect.R.style.TextAppearance_Ralmedor_Form_Label_Card_Addon),
               start - 1,
               timeText.length(),
               0);
         timeLabel.setText(result);
      }
   }

   @Override
   public void setEmployee(Employee employee) {
      // The name row is shown only when both the name and the initials are non-blank. The avatar
      // below is still set for every employee, including those whose row stays hidden.
      if (!Strings.isBlank(employee.getName()) && !Strings.isBlank(employee.initials())) {
         employeeContainer.setVisibility(VISIBLE);
         employeeLabel.setText(employee.getName());
      }
      employeeAvatar.show(employee, null);
   }

   @Override
   public void setIsExternal(boolean isExternal) {
      if (isExternal) {
         typeLabel.setVisibility(VISIBLE);
         typeLabel.setText(lib.com.ralmedor.connect.R.string.block_info_type_external);
      } else {
         typeLabel.setVisibility(GONE);
      }
   }

   @Override
   public void setPeriodDate(DateTime startDateTime, DateTime endDateTime) {
      // The start goes into the date label with a trailing " - " and the end goes into the time
      // label, so the two labels read together as one period.
      dateLabel.setVisibility(VISIBLE);
      timeLabel.setVisibility(VISIBLE);

      dateLabel.setText(TimeFormatter.formatToDateAndTime(startDateTime) + " - ");
      timeLabel.setText(TimeFormatter.formatToDateAndTime(endDateTime));
   }

   @Override
   public void setRecurring(RecurrenceType recurrenceType, List<DayOfWeek> daysOfWeek,
         DateTime endsOn) {
      // Recurrence types other than the three handled below leave the base text empty.
      String recurringText = "";

      if (recurrenceType != null) {
         switch (recurrenceType) {
            case DAILY:
               recurringText = getContext().getString(lib.com.ralmedor.connect.R.string.block_info_recurring_daily);
               break;
            case WEEKLY:
               recurringText = getContext().getString(lib.com.ralmedor.connect.R.string.block_info_recurring_weekly,
                     DayOfWeek.formatToCommaSeparatedList(daysOfWeek));
               break;
            case BIWEEKLY:
               recurringText = getContext().getString(lib.com.ralmedor.connect.R.string.block_info_recurring_biweekly,
                     DayOfWeek.formatToCommaSeparatedList(daysOfWeek));
               break;
         }

         // The end date is formatted with Joda's medium date style in the default locale and
         // appended after a space.
         if (endsOn != null) {
            String suffix =
                  getContext().getString(lib.com.ralmedor.connect.R.string.block_info_recurring_until,
                        endsOn.toString(DateTimeFormat.mediumDate()));
            recurringText += " " + suffix;
         }
         recurringLabel.setText(recurringText);
         recurringLabel.setVisibility(VISIBLE);
      } else {
         // A null recurrence hides the label, which clears any text set by an earlier call.
         recurringLabel.setVisibility(GONE);
      }
   }

   @Override
   public void setTitle(String title) {
      // A blank title changes nothing, so the label keeps whatever visibility and text it already
      // had.
      if (!Strings.isBlank(title)) {
         titleLabel.setVisibility(VISIBLE);
         titleLabel.setText(title);
      }
   }

   @Override
   public void showConfirmationPopup(Action1<Boolean> onConfirmationSelected) {
      // The callback is wrapped so the dialog's item index reaches dispatchConfirmation. The
      // window animation is set on the built dialog before show.
      Dialog dialog =
            new MaterialDialog.Builder(getContext()).items(lib.com.ralmedor.connect.R.array.block_edit_confirmation_options)
                  .itemsColorRes(2131099819)
                  .contentColorRes(2131099819)
                  .itemsCallback((d, v, i, t) -> dispatchConfirmation(onConfirmationSelected, d, v, i, t))
                  .build();
      dialog.getWindow().setWindowAnimations(lib.com.ralmedor.connect.R.style.Theme_Ralmedor_Dialog_WindowAnimations);
      dialog.show();
   }

   /**
    * Maps the tapped item index to the callback: position 0 gives false and position 1 gives true.
    * Any other position calls nothing, so the callback may never fire for that tap.
    */
   public static void dispatchConfirmation(Action1<Boolean> callback, MaterialDialog dialog, View itemView,
         int position, CharSequence text) {
      if (position == 0) {
         callback.call(false);
      } else if (position == 1) {
         callback.call(true);
      }
   }
}
