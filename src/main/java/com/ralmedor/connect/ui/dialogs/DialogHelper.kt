/*
 * Builds the app's dialogs on top of MaterialDialog and the platform Dialog and DatePickerDialog:
 * alerts, progress and success modals, time, date, duration and recurrence pickers, and a VAT rate
 * chooser. Overloads that take resource IDs resolve them to strings and pass them to one
 * string-based builder per dialog kind. Picker builders inflate a custom view, seed it from the
 * passed value, and wire the positive button to a private top-level handler that reads the view
 * back and hands the result to an RxJava Action1 listener. Most builders finish through
 * initDialogWindow, which caps the width on configured screens and sets the shared window
 * animation. Callers show the returned dialogs; builders that return nothing show the dialog
 * themselves.
 */
package com.ralmedor.connect.ui.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TextView
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.ChannelInfo
import com.ralmedor.connect.data.storage.entities.internal.ApptRecurrenceRule
import com.ralmedor.connect.ui.views.widget.DurationPicker
import com.ralmedor.connect.ui.views.widget.EmployeeTimePicker
import com.ralmedor.connect.ui.views.widget.ProcessingDurationPicker
import com.ralmedor.connect.ui.views.widget.RecurrenceSetupPicker
import com.ralmedor.connect.ui.views.widget.TimePicker
import com.ralmedor.connect.util.Strings
import java.text.DecimalFormat
import kotlin.math.min
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import rx.functions.Action0
import rx.functions.Action1

@Suppress("IfThenToElvis")
object DialogHelper {
  /**
   * Shows the dialog at once and returns nothing. autoDismiss closes it after either button, and
   * each button runs its own listener. It sets only the window animation, so it does not get the
   * width cap that initDialogWindow applies.
   */
  @JvmStatic
  fun createDoubleChoiceAlertDialog(context: Context,
                                    titleResId: Int,
                                    contentResId: Int,
                                    firstChoiceResId: Int,
                                    secondChoiceResId: Int,
                                    colorResId: Int,
                                    firstChoiceListener: () -> Unit,
                                    secondChoiceListener: () -> Unit) {
    val dialog = MaterialDialog.Builder(context)
        .title(titleResId)
        .content(contentResId)
        .positiveText(firstChoiceResId)
        .negativeText(secondChoiceResId)
        .positiveColor(colorResId)
        .negativeColor(colorResId)
        .onPositive { _, _ -> firstChoiceListener.invoke() }
        .onNegative { _, _ -> secondChoiceListener.invoke() }
        .autoDismiss(true)
        .build()

    // The safe call skips the animation when the dialog has no window.
    dialog.window?.setWindowAnimations(R.style.Theme_Ralmedor_Dialog_WindowAnimations)
    dialog.show()
  }

  /**
   * Passes R.string.empty_string as the title. The four-ID overload resolves it, and the string
   * builder adds a title only when Strings.isBlankOrNull says it is not blank.
   */
  @JvmStatic
  fun createSimpleAlertDialog(context: Context, @StringRes contentResId: Int, @StringRes buttonResId: Int): Dialog {
    return createSimpleAlertDialog(context, R.string.empty_string, contentResId, buttonResId)
  }

  /**
   * Resolves all three IDs with getString, so each one must name an existing string; an ID of 0
   * throws Resources.NotFoundException here, unlike createAlertDialog, which treats 0 as absent.
   */
  @JvmStatic
  fun createSimpleAlertDialog(context: Context, @StringRes titleResId: Int, @StringRes contentResId: Int, @StringRes buttonResId: Int): Dialog {
    return createSimpleAlertDialog(context,
        context.getString(titleResId), context.getString(contentResId), context.getString(buttonResId)
    )
  }

  /**
   * A null title means the string builder adds no title row; OK dismisses through
   * DismissDialogAction.
   */
  @JvmStatic
  fun createSimpleAlertDialog(context: Context, content: String, buttonText: String): Dialog =
      createSimpleAlertDialog(context, title = null, content = content, buttonText = buttonText, onPositive = DismissDialogAction)

  /**
   * Same as the untitled overload, but it dismisses through DismissOnPositiveAction, which behaves
   * the same way.
   */
  @JvmStatic
  fun createSimpleAlertDialog(context: Context, title: String, content: String, buttonText: String): Dialog =
      createSimpleAlertDialog(context, title = title, content = content, buttonText = buttonText, onPositive = DismissOnPositiveAction)

  /**
   * Content and button text use text_primary. The positive lambda forwards the dialog and action
   * to onPositive, so dismissal is up to that callback.
   */
  @JvmStatic
  fun createSimpleAlertDialog(context: Context, title: String?, content: String, buttonText: String, onPositive: (MaterialDialog, DialogAction) -> Unit): Dialog {
    val builder = MaterialDialog.Builder(context)
        .content(content)
        .contentColorRes(R.color.text_primary)
        .positiveText(buttonText)
        .positiveColorRes(R.color.text_primary)
        .onPositive { dialog, which -> onPositive.invoke(dialog, which) }

    // The title is added only when Strings.isBlankOrNull(title) returns false; the !! then narrows
    // the nullable parameter for the builder.
    if (!Strings.isBlankOrNull(title)) {
      builder.title(title!!)
    }

    val dialog = builder.build()
    initDialogWindow(dialog)
    return dialog
  }

  @JvmStatic
  fun createAlertDialog(
      context: Context, content: CharSequence, positiveLabel: CharSequence,
      negativeLabel: CharSequence, onPositive: (MaterialDialog, DialogAction) -> Unit
  ): Dialog =
      createAlertDialog(context, title = null, content = content, positiveLabel = positiveLabel, negativeLabel = negativeLabel, onPositive = onPositive)

  /**
   * Passes 0 as the title ID, which the overload below turns into a null title.
   */
  @JvmStatic
  fun createAlertDialog(
      context: Context,
      @StringRes contentResId: Int,
      @StringRes positiveResId: Int,
      @StringRes negativeResId: Int,
      onPositive: (MaterialDialog, DialogAction) -> Unit
  ): Dialog = createAlertDialog(context, 0, contentResId, positiveResId, negativeResId, onPositive)

  @JvmStatic
  fun createAlertDialog(
      context: Context,
      @StringRes titleResId: Int,
      @StringRes contentResId: Int,
      @StringRes positiveResId: Int,
      @StringRes negativeResId: Int,
      onPositive: (MaterialDialog, DialogAction) -> Unit
  ): Dialog {
    // An ID of 0 becomes null, so the string builder leaves that part out. For example, titleResId
    // 0 gives titleString null and the dialog has no title row. Button IDs are always resolved and
    // must be valid.
    val titleString = if (titleResId != 0) context.getString(titleResId) else null
    val contentString = if (contentResId != 0) context.getString(contentResId) else null
    val positiveLabelResString = context.getString(positiveResId)
    val negativeLabelResString = context.getString(negativeResId)
    return createAlertDialog(
        context, title = titleString, content = contentString, positiveLabel = positiveLabelResString,
        negativeLabel = negativeLabelResString, onPositive = onPositive
    )
  }

  /**
   * Starts from the shared colors of builderForAlertDialog. Title and content are each added only
   * when not blank, so with both missing the dialog shows only its two buttons. Only the positive
   * button has a callback.
   */
  @JvmStatic
  fun createAlertDialog(
      context: Context, title: CharSequence?, content: CharSequence?, positiveLabel: CharSequence,
      negativeLabel: CharSequence, onPositive: (MaterialDialog, DialogAction) -> Unit
  ): Dialog {
    val builder = builderForAlertDialog(context)
        .positiveText(positiveLabel)
        .negativeText(negativeLabel)
        .onPositive { dialog, which -> onPositive.invoke(dialog, which) }

    if (!Strings.isBlankOrNull(title)) {
      builder.title(title!!)
    }
    if (!Strings.isBlankOrNull(content)) {
      builder.content(content!!)
    }
    val dialog = builder.build()
    initDialogWindow(dialog)
    return dialog
  }

  fun builderForAlertDialog(context: Context): MaterialDialog.Builder =
      MaterialDialog.Builder(context)
          .contentColorRes(R.color.text_primary)
          .positiveColorRes(R.color.surface01)
          .negativeColorRes(R.color.text_secondary)

  /**
   * This is a plain Dialog, not a MaterialDialog, and it does not pass through initDialogWindow.
   * dimAmount 0 leaves the screen behind undimmed. cancelable decides whether back and outside
   * taps can close it.
   */
  @JvmStatic
  fun createProgressDialog(context: Context, cancelable: Boolean): Dialog {
    val dialog = Dialog(context, R.style.ModalWithWindowAnimation)
    // Attributes are edited on the window's own params object and then assigned back, because the
    // assignment is what makes the window apply the new animation and dim values.
    dialog.window!!.attributes = dialog.window!!.attributes.apply {
      windowAnimations = R.style.Theme_Ralmedor_Dialog_WindowAnimations
      dimAmount = 0.0f
    }
    dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_progress, null))
    dialog.setCancelable(cancelable)
    return dialog
  }

  /**
   * Uses the same undimmed window setup as the progress dialog. The layout must contain
   * report_dialog_text, or findViewById returns null and setting the text throws. Cancelability
   * keeps the Dialog default.
   */
  @JvmStatic
  fun createSuccessDialog(context: Context, successText: String): Dialog {
    val dialog = Dialog(context, R.style.ModalWithWindowAnimation)
    dialog.window!!.attributes = dialog.window!!.attributes.apply {
      windowAnimations = R.style.Theme_Ralmedor_Dialog_WindowAnimations
      dimAmount = 0.0f
    }
    val dialogView = LayoutInflater.from(context).inflate(R.layout.report_dialog_confirm, null)
    dialogView.findViewById<TextView>(R.id.report_dialog_text).text = successText
    dialog.setContentView(dialogView)
    return dialog
  }

  /**
   * Delegates to the deprecated DateTime overload with a fixed 5-minute step.
   */
  @JvmStatic
  fun createTimePickerDialog(
      context: Context, date: DateTime, listener: Action1<DateTime>
  ): MaterialDialog = createTimePickerDialog(context, date, 5, listener)

  /**
   * The picker starts at the given hour and minute with minuteStep. OK runs onLocalTimeConfirmed,
   * which overwrites only the hour and minute of time, so the seconds and milliseconds of the
   * input survive. For example, 09:07:30 with the picker at 10:15 gives 10:15:30. Cancel closes
   * the dialog without calling the listener.
   */
  @JvmStatic
  fun createTimePickerDialog(
      context: Context, time: LocalTime, minuteStep: Int, listener: Action1<LocalTime>
  ): MaterialDialog {
    val dialog = MaterialDialog.Builder(context)
        .customView(R.layout.widget_time_picker, false)
        .contentColorRes(R.color.text_primary)
        .positiveText(R.string.ok)
        .positiveColorRes(R.color.surface01)
        .negativeText(R.string.cancel)
        .negativeColorRes(R.color.text_secondary)
        .onPositive { dialog, which -> onLocalTimeConfirmed(time, listener, dialog, which) }
        .autoDismiss(true)
        .build()

    // A hard cast, so the root of widget_time_picker must be a TimePicker or this throws
    // ClassCastException. The padding is set to zero on the picker view.
    val content = dialog.customView as TimePicker
    content.setPadding(0, 0, 0, 0)
    content.setValues(time.hourOfDay, time.minuteOfHour, minuteStep)

    initDialogWindow(dialog)
    return dialog
  }

  /**
   * @deprecated use {@link #createTimePickerDialog(Context, LocalTime, Action1)} instead
   */
  @Deprecated(message = "use {@link #createTimePickerDialog(Context, LocalTime, Action1)} instead")
  @JvmStatic
  fun createTimePickerDialog(
      context: Context, date: DateTime, minuteStep: Int, listener: Action1<DateTime>
  ): MaterialDialog {
    // Works like the LocalTime overload, but the result keeps the date, zone, seconds and
    // milliseconds of date and replaces only the hour and minute.
    val dialog = MaterialDialog.Builder(context)
        .customView(R.layout.widget_time_picker, false)
        .contentColorRes(R.color.text_primary)
        .positiveText(R.string.ok)
        .positiveColorRes(R.color.surface01)
        .negativeText(R.string.cancel)
        .negativeColorRes(R.color.text_secondary)
        .onPositive { dialog, which -> onDateTimeConfirmed(date, listener, dialog, which) }
        .autoDismiss(true)
        .build()

    val content = dialog.customView as TimePicker
    content.setPadding(0, 0, 0, 0)
    content.setValues(date.hourOfDay, date.minuteOfHour, minuteStep)

    initDialogWindow(dialog)
    return dialog
  }

  @JvmStatic
  fun createDatePickerDialog(
      context: Context, date: DateTime, listener: Action1<DateTime>
  ): DatePickerDialog {

    // Passes no extra callbacks for the date and Today buttons.
    return createDatePickerDialog(context, date, listener, null, null)
  }

  @JvmStatic
  fun createDatePickerDialog(
      context: Context,
      date: DateTime,
      listener: Action1<DateTime>,
      onDateClicked: Action1<LocalDate>?,
      onTodayClicked: Action1<LocalDate>?
  ): DatePickerDialog {

    // Every path that reports a date goes through this listener, which keeps the time of day and
    // zone of date and replaces only the calendar fields.
    val datePickerListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
      onDatePicked(date, listener, view, year, monthOfYear, dayOfMonth)
    }

    // The platform picker counts months from 0 and Joda from 1, so March (3) is passed as 2.
    val dialog = DatePickerDialog(context,
        datePickerListener,
        date.year, date.monthOfYear - 1, date.dayOfMonth
    )

    // Replacing the positive button also replaces the dialog's own handling of it, so
    // onDatePickerPositive must call datePickerListener itself.
    dialog.setButton(
        DialogInterface.BUTTON_POSITIVE,
        context.getString(R.string.ok)
    ) { dialogInterface, which ->
      onDatePickerPositive(datePickerListener, onDateClicked, dialogInterface, which)
    }
    // The handler does nothing; the dismissal that AlertDialog buttons perform after a click is
    // the whole effect.
    dialog.setButton(
        DialogInterface.BUTTON_NEGATIVE,
        context.getString(R.string.cancel)
    ) { dialogInterface, which -> onDatePickerNegative(dialogInterface, which) }

    // The neutral Today button reports today's date without the user picking it on the calendar.
    dialog.setButton(
        DialogInterface.BUTTON_NEUTRAL,
        context.getString(R.string.today)
    ) { dialogInterface, which ->
      onDatePickerToday(onTodayClicked, datePickerListener, dialogInterface, which)
    }

    initDialogWindow(dialog)
    return dialog
  }

  @JvmStatic
  fun createDurationPickerDialog(
      context: Context, duration: Duration, cleanup: Duration, listener: Action1<Duration>
  ): MaterialDialog {
    // The picker starts from duration and cleanup. Only the picked hours and minutes come back to
    // the listener; cleanup is not returned.
    val dialog = MaterialDialog.Builder(context)
        .customView(R.layout.widget_duration_picker, false)
        .contentColorRes(R.color.text_primary)
        .positiveText(R.string.ok)
        .positiveColorRes(R.color.surface01)
        .negativeText(R.string.cancel)
        .negativeColorRes(R.color.text_secondary)
        .onPositive { dialog, which -> onDurationConfirmed(listener, dialog, which) }
        .autoDismiss(true)
        .build()

    val content = dialog.customView as DurationPicker
    content.setPadding(0, 0, 0, 0)
    content.setValues(duration, cleanup)

    initDialogWindow(dialog)
    return dialog
  }

  @JvmStatic
  fun createCustomTimePickerForEmployeeDialog(
      context: Context, time: LocalTime, minuteStep: Int, listener: Action1<LocalTime>,
      closingTime: String, openingTime: String
  ): MaterialDialog {
    // The picker is seeded like the plain time picker and also takes closingTime and openingTime,
    // in that order, to limit the ending hour. OK rebuilds the time the same way as
    // onLocalTimeConfirmed.
    val dialog = MaterialDialog.Builder(context)
        .customView(R.layout.widget_employee_time_picker, false)
        .contentColorRes(R.color.text_primary)
        .positiveText(R.string.ok)
        .positiveColorRes(R.color.surface01)
        .negativeText(R.string.cancel)
        .negativeColorRes(R.color.text_secondary)
        .onPositive { dialog, which -> onEmployeeTimeConfirmed(time, listener, dialog, which) }
        .autoDismiss(true)
        .build()

    val content = dialog.customView as EmployeeTimePicker
    content.setPadding(0, 0, 0, 0)
    content.setValues(time.hourOfDay, time.minuteOfHour, minuteStep)
    content.setMaxEndingHour(closingTime, openingTime)

    initDialogWindow(dialog)
    return dialog
  }

  @JvmStatic
  fun createProcessingDurationPickerDialog(
      context: Context, minutes: Duration, hasFinishingDuration: Boolean, listener: Action1<Duration>
  ): MaterialDialog {
    // Shares its layout with the finishing-time dialog but sets the processing title and the
    // hasFinishingDuration flag. The result is whole minutes only.
    val dialog = MaterialDialog.Builder(context)
        .customView(R.layout.widget_processing_duration_picker, false)
        .contentColorRes(R.color.text_primary)
        .positiveText(R.string.ok)
        .positiveColorRes(R.color.surface01)
        .negativeText(R.string.cancel)
        .negativeColorRes(R.color.text_secondary)
        .onPositive { dialog, which -> onProcessingDurationSelected(listener, dialog, which) }
        .autoDismiss(true)
        .build()

    val content = dialog.customView as ProcessingDurationPicker
    content.setPadding(0, 0, 0, 0)
    content.setValue(minutes)
    content.setTitle(context.getString(R.string.appointment_processing_time))
    content.setHasFinishingTime(hasFinishingDuration)

    initDialogWindow(dialog)
    return dialog
  }

  @JvmStatic
  fun createFinishingDurationPickerDialog(
      context: Context, minutes: Duration, listener: Action1<Duration>
  ): MaterialDialog {
    // Unlike the processing dialog, this one never calls setHasFinishingTime, so the picker keeps
    // its own default for that flag.
    val dialog = MaterialDialog.Builder(context)
        .customView(R.layout.widget_processing_duration_picker, false)
        .contentColorRes(R.color.text_primary)
        .positiveText(R.string.ok)
        .positiveColorRes(R.color.surface01)
        .negativeText(R.string.cancel)
        .negativeColorRes(R.color.text_secondary)
        .onPositive { dialog, which -> onFinishingDurationSelected(listener, dialog, which) }
        .autoDismiss(true)
        .build()

    val content = dialog.customView as ProcessingDurationPicker
    content.setPadding(0, 0, 0, 0)
    content.setValue(minutes)
    content.setTitle(context.getString(R.string.appointment_finishing_time))

    initDialogWindow(dialog)
    return dialog
  }

  @JvmStatic
  fun createSingleChoiceVatDialog(
      context: Context, vatRates: List<ChannelInfo.VatRate>, checkedChoicePosition: Int, action: (Double) -> Unit
  ) {
    // "##.###" keeps up to three decimals and drops trailing zeros. For example, 20.0 becomes "20"
    // and then "20%", and 5.5 becomes "5.5%". DecimalFormat uses the default locale, so the
    // decimal separator can be a comma. The list keeps the order of vatRates, so a picked index
    // maps straight back to its rate.
    val percentFormat = DecimalFormat("##.###")
    val percentValues = vatRates
        .asSequence()
        .map { percentFormat.format(it.rate) }
        .map(PercentFormatter())
        .toList()

    // Shown at once. checkedChoicePosition preselects a row, and tapping a row passes its index to
    // onVatRateSelected.
    MaterialDialog.Builder(context)
        .items(percentValues)
        .itemsCallbackSingleChoice(checkedChoicePosition) { _, _, which, _ -> onVatRateSelected(action, vatRates, which) }
        .show()
  }

  @JvmStatic
  fun createSingleChoiceDialogWithContentFormatting(
      context: Context,
      @StringRes titleResId: Int,
      @StringRes contentResId: Int,
      @StringRes buttonResId: Int,
      descriptionVariable: String,
      callback: Action0
  ) {
    // contentResId is formatted with descriptionVariable as its format argument. The dialog has
    // only a positive button, is shown at once, and does not pass through initDialogWindow.
    val builder = MaterialDialog.Builder(context)
        .contentColorRes(R.color.text_primary)
        .title(titleResId)
        .content(context.getString(contentResId, descriptionVariable))
        .positiveText(buttonResId)
        .positiveColorRes(R.color.surface01)
        .onPositive { _, _ -> callback.call() }
        .autoDismiss(true)
    builder.show()
  }

  @JvmStatic
  fun createDayAlreadyClosedDialog(context: Context) {
    // Uses the four-ID simple alert, so all three IDs must be valid, and OK only dismisses.
    createSimpleAlertDialog(
        context, R.string.error_could_not_checkout,
        R.string.error_day_already_closed_reason, R.string.close
    ).show()
  }

  @JvmStatic
  fun createNoManagePosPermissionDialog(context: Context) {
    // Reuses the previous-day-not-closed title with a message about the missing POS permission.
    // The titled string overload dismisses the dialog on OK.
    createSimpleAlertDialog(
        context, context.resources.getString(R.string.error_previous_day_not_closed_title),
        context.resources.getString(R.string.error_previous_day_no_pos_permission),
        context.resources.getString(R.string.ok)
    ).show()
  }

  @JvmStatic
  fun createPreviousDayNotClosedDialog(context: Context, date: LocalDate, positiveAction: Action0) {
    // The date goes into the content as dd/MM/yyyy, for example 05/03/2024. The positive button
    // runs positiveAction; Cancel has no callback.
    createAlertDialog(context, context.resources.getString(R.string.error_previous_day_not_closed_title),
        context.resources.getString(R.string.error_previous_day_not_closed_content, date.toString("dd/MM/yyyy")),
        context.resources.getString(R.string.close_day), context.resources.getString(R.string.cancel),
        { _, _ -> positiveAction.call() }
    ).show()
  }

  @JvmStatic
  fun createRecurrenceSetupPickerDialog(context: Context, rule: ApptRecurrenceRule, listener: Action1<ApptRecurrenceRule>): MaterialDialog {
    val dialog = MaterialDialog.Builder(context)
        .customView(R.layout.widget_recurrence_setup_picker, false)
        .contentColorRes(R.color.text_primary)
        .positiveText(R.string.ok)
        .positiveColorRes(R.color.surface01)
        .negativeText(R.string.cancel)
        .negativeColorRes(R.color.text_secondary)
        .onPositive { dialog, which -> onRecurrenceRuleSelected(listener, dialog, which) }
        .autoDismiss(true)
        .build()

    // A safe cast, so if the layout root is not a RecurrenceSetupPicker the picker is simply not
    // seeded with rule instead of throwing.
    val content = dialog.customView as? RecurrenceSetupPicker
    content?.setPadding(0, 0, 0, 0)
    content?.setValue(rule)

    initDialogWindow(dialog)
    return dialog
  }

  /**
   * Uses R.dimen.modal_max_width as the width cap.
   */
  @JvmStatic
  fun initDialogWindow(dialog: Dialog) = initDialogWindow(dialog, dialog.context.resources.getDimensionPixelSize(R.dimen.modal_max_width))

  /**
   * The width is capped only when the boolean resource dialog_maxWidth_set is true for the current
   * configuration. The width is then min(maxWidth, 90% of the screen width): on a 1200 px screen
   * with maxWidth 600 that is min(600, 1080) = 600, and on a 500 px screen it is 450. The height
   * wraps its content. The animation is set every time, and window!! throws if the dialog has no
   * window.
   */
  @JvmStatic
  fun initDialogWindow(dialog: Dialog, maxWidth: Int) {
    val context = dialog.context

    if (context.resources.getBoolean(R.bool.dialog_maxWidth_set)) {
      dialog.window!!.setLayout(
          min(maxWidth, (ScreenHelper.getScreenWidth(context) * 0.9).toInt()),
          WindowManager.LayoutParams.WRAP_CONTENT
      )
    }

    dialog.window!!.setWindowAnimations(R.style.Theme_Ralmedor_Dialog_WindowAnimations)
  }

  /**
   * Adds the text colors to a builder the caller has already configured, builds it, and applies
   * initDialogWindow before returning the dialog.
   */
  @JvmStatic
  fun createSimple(dialogBuilder: MaterialDialog.Builder): Dialog =
      dialogBuilder
          .contentColorRes(R.color.text_primary)
          .positiveColorRes(R.color.text_primary)
          .build().also(::initDialogWindow)
}

/**
 * Replaces only the hour and then the minute, so the date, zone, seconds and milliseconds come
 * from date. The which argument is not read.
 */
private fun onDateTimeConfirmed(
     date: DateTime,
    listener: Action1<DateTime>,
    dialog: MaterialDialog,
    which: DialogAction
) {
  val content = dialog.customView as TimePicker
  val result = date.withHourOfDay(content.getHour()).withMinuteOfHour(content.minute)
  listener.call(result)
}

private fun onLocalTimeConfirmed(
     time: LocalTime,
    listener: Action1<LocalTime>,
    dialog: MaterialDialog,
    which: DialogAction
) {
  val content = dialog.customView as TimePicker
  val result = time.withHourOfDay(content.getHour()).withMinuteOfHour(content.minute)
  listener.call(result)
}

/**
 * Adds the picked hours and minutes into one Duration; for example, 1 hour and 30 minutes give 90
 * minutes. Any negative total is reported as zero.
 */
private fun onDurationConfirmed(listener: Action1<Duration>, dialog: MaterialDialog, which: DialogAction) {
  val content = dialog.customView as DurationPicker
  val hours = Duration.standardHours(content.hour.toLong())
  val minutes = Duration.standardMinutes(content.minute.toLong())
  val sum = hours.plus(minutes)
  listener.call(if (sum.isShorterThan(Duration.ZERO)) Duration.ZERO else sum)
}

/**
 * Hands the picker's current rule to the listener; here the cast is a hard one.
 */
private fun onRecurrenceRuleSelected(listener: Action1<ApptRecurrenceRule>, dialog: MaterialDialog, which: DialogAction) {
  val content = dialog.customView as RecurrenceSetupPicker
  listener.call(content.rule)
}

/**
 * Only the picker's minute value is read and converted to a Duration.
 */
private fun onProcessingDurationSelected(listener: Action1<Duration>, dialog: MaterialDialog, which: DialogAction) {
  val content = dialog.customView as ProcessingDurationPicker
  listener.call(Duration.standardMinutes(content.minute.toLong()))
}

private fun onFinishingDurationSelected(listener: Action1<Duration>, dialog: MaterialDialog, which: DialogAction) {
  val content = dialog.customView as ProcessingDurationPicker
  listener.call(Duration.standardMinutes(content.minute.toLong()))
}

/**
 * Calls onTodayClicked first with today's LocalDate, then sends now's date through
 * datePickerListener with the month changed to 0-based. DateTime.now() uses the default time zone.
 */
private fun onDatePickerToday(onTodayClicked: Action1<LocalDate>?, datePickerListener: DatePickerDialog.OnDateSetListener, dialogInterface: DialogInterface, which: Int) {
  val now = DateTime.now()
  onTodayClicked?.call(now.toLocalDate())
  datePickerListener.onDateSet((dialogInterface as DatePickerDialog).datePicker, now.year, now.monthOfYear - 1, now.dayOfMonth)
}

private fun onDatePickerNegative(dialogInterface: DialogInterface, which: Int) {
  // intentionally left empty
}

/**
 * The picker's month is 0-based, so the LocalDate adds 1; for example, month 11 becomes December.
 * datePickerListener runs before onDateClicked.
 */
private fun onDatePickerPositive(datePickerListener: DatePickerDialog.OnDateSetListener, onDateClicked: Action1<LocalDate>?, dialogInterface: DialogInterface, which: Int) {
  val datePicker = (dialogInterface as DatePickerDialog).datePicker
  val localDate = LocalDate(datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
  datePickerListener.onDateSet(datePicker, datePicker.year, datePicker.month, datePicker.dayOfMonth)
  onDateClicked?.call(localDate)
}

/**
 * Sets year, then month, then day. Joda shortens the day when the new month is too short, and the
 * final withDayOfMonth restores the picked day. For example, Jan 31 picked as Feb 15 passes
 * through Feb 28 or 29 and ends on Feb 15. The time of day and zone come from initialDate.
 */
private fun onDatePicked(initialDate: DateTime, listener: Action1<DateTime>, view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
  val newDate = initialDate.withYear(year).withMonthOfYear(monthOfYear + 1).withDayOfMonth(dayOfMonth)
  listener.call(newDate)
}

/**
 * Same rebuild as onLocalTimeConfirmed, reading from the EmployeeTimePicker.
 */
private fun onEmployeeTimeConfirmed(time: LocalTime, listener: Action1<LocalTime>, dialog: MaterialDialog, which: DialogAction) {
  val content = dialog.customView as EmployeeTimePicker
  val result = time.withHourOfDay(content.getHour()).withMinuteOfHour(content.minute)
  listener.call(result)
}

/**
 * Used as the Sequence.map step of the VAT dialog; "%s%%" adds a literal percent sign after the
 * value.
 */
private class PercentFormatter : Function1<String, String> {
  override fun invoke(value: String): String {
    return String.format("%s%%", value)
  }
}

/**
 * which indexes straight into providedVatRates, so an index out of range throws
 * IndexOutOfBoundsException. The method returns true to accept the choice.
 */
private fun onVatRateSelected(onSelected: (Double) -> Unit, providedVatRates: List<ChannelInfo.VatRate>, which: Int): Boolean {
  val vatRate = providedVatRates[which]
  onSelected.invoke(vatRate.rate)
  return true
}

/**
 * Dismisses the dialog; createSimpleAlertDialog passes this when it has a title.
 */
private object DismissOnPositiveAction : Function2<MaterialDialog, DialogAction, Unit> {
  override fun invoke(dialog: MaterialDialog, action: DialogAction) {
    dialog.dismiss()
  }
}

/**
 * Dismisses the dialog; createSimpleAlertDialog passes this when it has no title.
 */
private object DismissDialogAction : Function2<MaterialDialog, DialogAction, Unit> {
  override fun invoke(dialog: MaterialDialog, action: DialogAction) {
    dialog.dismiss()
  }
}

/** DialogHelper.initDialogWindow, as the dialogs of this package call it. */
fun initDialogWindow(dialog: Dialog) = DialogHelper.initDialogWindow(dialog)

@JvmName("initWindowOf")
fun Dialog.initDialogWindow() = DialogHelper.initDialogWindow(this)

/** DialogHelper.createDatePickerDialog, as the dialogs of this package call it. */
fun createDatePickerDialog(context: Context, date: DateTime, listener: Action1<DateTime>) =
    DialogHelper.createDatePickerDialog(context, date, listener)
