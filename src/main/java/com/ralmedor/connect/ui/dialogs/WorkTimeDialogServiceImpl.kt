/*
 * Holds the state behind the work-time dialog and reports each change to a listener. init records
 * the day, chooses whether the non-working option is offered and which default-hours text is
 * shown, sets the type, and then seeds the opening and closing times. changeOpeningTime and
 * changeClosingTime clamp the requested time to the 01:00–23:00 window. Where start and end would
 * cross, they keep the two an hour apart. They end in applyCustomWorkTime.
 */
package com.ralmedor.connect.ui.dialogs

import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.OpeningTime
import com.ralmedor.connect.data.storage.entities.OpeningTime.Type
import com.ralmedor.connect.data.storage.entities.OpeningTime.Type.CUSTOM
import com.ralmedor.connect.data.storage.entities.isValid
import com.ralmedor.connect.util.DateTimeHelper
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

internal class WorkTimeDialogServiceImpl(private val listener: WorkTimeDialogService.Listener,
                                         private val stringResource : WorkTimeDialogService.WorkTimeDialogServiceStringResource) : WorkTimeDialogService {

    /**
     * Set only through changeOpeningTimeType, so calling openingTimeType() before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var openingTimeType: Type


    override lateinit var openingTime: LocalTime

    override lateinit var closingTime: LocalTime

    override lateinit var openingDate: LocalDate

    override fun openingTimeType(): Type {
        return openingTimeType
    }

    override fun init(venueOpeningTime: OpeningTime,
                      defaultVenueOpeningTime: DefaultOpeningTime,
                      employee : Employee) {
        openingDate = venueOpeningTime.date

        // The non-working option is hidden only when the default schedule is closed, the employee
        // is not valid and the day itself is not marked closed. In that case the non-working label
        // is sent as the default-hours text.
        if (defaultVenueOpeningTime.isClosed() && !employee.isValid() && !venueOpeningTime.isVenueClosed()) {
            listener.onHideNonWorkDayAsOptionToSelect()
            listener.onDefaultsWorkHoursText(stringResource.nonWorkTimeSelectOptionLabel())
        }else {
            listener.onShowNonWorkDayAsOptionToSelect()
            if (!defaultVenueOpeningTime.isClosed()) {
                listener.onDefaultsWorkHoursText("${defaultVenueOpeningTime.openingTime} - ${defaultVenueOpeningTime.closingTime}")
            }else {
                // With a closed default schedule, the day's own times are shown as HH:mm instead.
                listener.onDefaultsWorkHoursText("${venueOpeningTime.openingTime.toString("HH:mm")} - ${venueOpeningTime.closingTime.toString("HH:mm")}")
            }
        }

        // The type is set before the times, so listeners get onWorkTimeTypeChange first and then
        // onWorkTimeChange from initVenueOpeningTimes.
        changeOpeningTimeType(venueOpeningTime.correctType)
        initVenueOpeningTimes(venueOpeningTime, defaultVenueOpeningTime)
    }

    override fun changeOpeningTimeType(openingTimeType: Type) {
        this.openingTimeType = openingTimeType
        listener.onWorkTimeTypeChange(openingTimeType)
    }

    override fun changeOpeningTime(openingTime: LocalTime) {
        val candidateOpeningTime = openingDate.toDateTime(openingTime)
        val currentClosingTime = openingDate.toDateTime(closingTime)
        val min = openingDate.toDateTime(MIN_OPENING_TIME)
        val max = openingDate.toDateTime(MAX_CLOSING_TIME)
        // Example with closing at 18:00: a candidate of 00:30 gives 01:00–18:00. A candidate of
        // 22:30 gives 22:00–23:00, because an hour after it passes 23:00. A candidate of 19:00
        // gives 19:00–20:00, and 09:00 gives 09:00–18:00.
        when {
            candidateOpeningTime.isBefore(min) -> applyCustomWorkTime(MIN_OPENING_TIME, closingTime)
            candidateOpeningTime.plusHours(1).isAfter(max) -> applyCustomWorkTime(MAX_CLOSING_TIME.minusHours(1), MAX_CLOSING_TIME)
            candidateOpeningTime.isAfter(currentClosingTime) || candidateOpeningTime.isEqual(currentClosingTime) -> applyCustomWorkTime(openingTime, openingTime.plusHours(1))
            else -> applyCustomWorkTime(openingTime, closingTime)
        }
    }

    override fun changeClosingTime(closingTime: LocalTime) {
        val currentOpeningTime = openingDate.toDateTime(openingTime)
        val candidateClosingTime = openingDate.toDateTime(closingTime)
        val min = openingDate.toDateTime(MIN_OPENING_TIME)
        val max = openingDate.toDateTime(MAX_CLOSING_TIME)
        // Example with opening at 09:00: a candidate of 23:30 gives 09:00–23:00. A candidate of
        // 01:30 gives 01:00–02:00, because an hour before it falls before 01:00. A candidate of
        // 08:00 gives 07:00–08:00, and 17:00 gives 09:00–17:00.
        when {
            candidateClosingTime.isAfter(max) -> applyCustomWorkTime(openingTime, MAX_CLOSING_TIME)
            candidateClosingTime.minusHours(1).isBefore(min) -> applyCustomWorkTime(MIN_OPENING_TIME, MIN_OPENING_TIME.plusHours(1))
            candidateClosingTime.isBefore(currentOpeningTime) || candidateClosingTime.isEqual(currentOpeningTime) -> applyCustomWorkTime(closingTime.minusHours(1), closingTime)
            else -> applyCustomWorkTime(openingTime, closingTime)
        }
    }

    /**
     * Every edit path ends here, so any manual change marks the day CUSTOM before the times are
     * stored, and the listener receives the already-clamped pair.
     */
    private fun applyCustomWorkTime(validOpeningTime: LocalTime, validClosingTime: LocalTime) {
        changeOpeningTimeType(CUSTOM)
        openingTime = validOpeningTime
        closingTime = validClosingTime
        listener.onWorkTimeChange(openingTime, closingTime)
    }

    override fun openingTimeAsDateTime(): DateTime {
        return openingDate.toDateTime(openingTime)
    }

    override fun closingTimeAsDateTime(): DateTime {
        return openingDate.toDateTime(closingTime)
    }

    /**
     * For a NON_WORKING day the day's own times are not used. The dialog is seeded from the
     * default schedule, or, when that is closed, from one hour inside its day start and end
     * bounds.
     */
    fun initVenueOpeningTimes(venueOpeningTime: OpeningTime, venueDefaultOpeningTime: DefaultOpeningTime) {
        if (venueOpeningTime.correctType != Type.NON_WORKING) {
            openingTime = venueOpeningTime.openingTime
            closingTime = venueOpeningTime.closingTime
            listener.onWorkTimeChange(openingTime, closingTime)
        } else {
            if (!venueDefaultOpeningTime.isClosed()) {
                openingTime = OpeningTime.parseOpeningTime(venueDefaultOpeningTime)
                closingTime = OpeningTime.parseClosingTime(venueDefaultOpeningTime)
            } else {
                openingTime = DateTimeHelper.parseTime(venueDefaultOpeningTime.dayStartTime).toLocalTime().plusHours(1)
                closingTime = DateTimeHelper.parseTime(venueDefaultOpeningTime.dayEndTime).toLocalTime().minusHours(1)
            }
            listener.onWorkTimeChange(openingTime, closingTime)
        }

    }

    /**
     * Bounds shared by both change methods: opening no earlier than 01:00 and closing no later
     * than 23:00.
     */
    companion object {

        //TODO - put custom time constrains into OpeningTimes data layer
        val MIN_OPENING_TIME = LocalTime.MIDNIGHT.withHourOfDay(1).withMinuteOfHour(0)
        val MAX_CLOSING_TIME = LocalTime.MIDNIGHT.withHourOfDay(23).withMinuteOfHour(0)

    }


}
