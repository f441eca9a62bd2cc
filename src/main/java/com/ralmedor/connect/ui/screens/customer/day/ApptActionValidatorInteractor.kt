/*
 * Decides whether a cancellation or a no-show may go ahead. It returns a Completable that
 * completes when the action is allowed, or fails with an ApptAction exception naming the reason.
 * Both checks read the POS day status from PosRepository only for venues whose PosType is FULL;
 * other venues skip that check. A no-show is first checked for marketplace origin and for
 * eligibility through ApptActionsUtil, and the POS status is fetched only after both of those
 * pass.
 */
package com.ralmedor.connect.ui.screens.customer.day

import com.ralmedor.connect.data.repository.PosRepository
import com.ralmedor.connect.data.storage.entities.PosStatus
import com.ralmedor.connect.data.storage.entities.PosStatusDayAlreadyClosedState
import com.ralmedor.connect.data.storage.entities.PosStatusPrevDayNotClosedState
import com.ralmedor.connect.data.storage.entities.PosStatusValidState
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.ApptActionsInput
import com.ralmedor.connect.data.storage.entities.appt.ApptActionsUtil
import com.ralmedor.connect.data.storage.entities.posStatusState
import org.joda.time.DateTime
import org.joda.time.LocalDate
import rx.Completable

class ApptActionValidatorInteractor(private val posRepository: PosRepository,
                                    private val apptActionsUtils: ApptActionsUtil) {

    /**
     * The when is an expression with no else branch, so it must cover every state posStatusState
     * can return. A new state type will not compile until it gets a branch here.
     */
    private fun checkPosStatus(posStatus: PosStatus, currentDate: LocalDate): Completable {
        return when (val resolvePosState = posStatus.posStatusState(currentDate)) {
            is PosStatusDayAlreadyClosedState -> {
                Completable.error(ApptActionDayAlreadyClosedException())
            }
            is PosStatusPrevDayNotClosedState -> {
                Completable.error(ApptActionPreviousDayNotClosedException(resolvePosState.openDay))
            }
            is PosStatusValidState -> {
                Completable.complete()
            }
        }
    }

    /**
     * Only the date part of currentDate is used. For non-FULL venues cancellation is always
     * allowed.
     */
    fun isCancellable(session: Session, currentDate: DateTime): Completable {
        return if (session.venue.posType == Venue.PosType.FULL) {
            posRepository.getPosStatus(session)
                    .flatMapCompletable { checkPosStatus(it, currentDate.toLocalDate()) }
        } else {
            Completable.complete()
        }
    }

    @Throws(ApptActionDayAlreadyClosedException::class,
            ApptActionPreviousDayNotClosedException::class,
            ApptActionInvalidArgumentsForNoShow::class,
            ApptActionMarketplaceNoShowException::class)
    fun isNoShowCanBeDone(session: Session, appt: Appointment, currentDate: DateTime): Completable {
        // Both checks run before branching, and the marketplace result wins. An appointment that
        // is a marketplace order and also not eligible reports the marketplace refusal.
        val resolveActionCanSetNoShow = apptActionsUtils.resolveActionCanSetNoShow(appt.start, currentDate, ApptActionsInput.fromAppointment(appt), session.userSettings)
        val isMarketplaceOrderNoShow = apptActionsUtils.resolveActionMarketplaceNoShow(appt, session.userSettings.venue)
        if (isMarketplaceOrderNoShow) {
            return Completable.error(ApptActionMarketplaceNoShowException(session.userSettings.channelInfo.supplierSupportPhoneNumber))
        } else if (!resolveActionCanSetNoShow) {
            return Completable.error(ApptActionInvalidArgumentsForNoShow())
        } else {
            // The same POS check as in isCancellable, reached only when the appointment itself is
            // eligible.
            return if (session.venue.posType == Venue.PosType.FULL) {
                posRepository.getPosStatus(session)
                        .flatMapCompletable { checkPosStatus(it, currentDate.toLocalDate()) }
            } else {
                Completable.complete()
            }
        }
    }
}
