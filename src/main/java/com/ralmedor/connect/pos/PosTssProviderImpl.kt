/*
 * Works out, once per process ID, whether a TSS operation is needed and caches the result in a
 * BehaviorSubject, so every subscriber for that process gets the latest result replayed. A new
 * process ID replaces the subject and starts a session fetch on the io scheduler. TSS is used only
 * for a FULL POS venue on channel WHN_DE with POS_DE_TSS enabled. In every other case, and on any
 * error, the result carries no operation, which maps to a null emission. abortOperation clears the
 * process ID and asks the repository to abort the operation held by the current subject.
 */
package com.ralmedor.connect.pos

import com.ralmedor.connect.data.repository.PosTssRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.EnabledFeature
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.pos.PosTssOperationType
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import rx.Observable
import rx.Scheduler
import rx.subjects.BehaviorSubject
import timber.log.Timber
import unnamed.PosTssOperationResult

internal class PosTssProviderImpl constructor(
        private val repository: PosTssRepository,
        private val sessionRepository: SessionRepository,
        private val ioScheduler: Scheduler
) : PosTssProvider {
    /**
     * An empty string means no active process; abortOperation and reset rely on this.
     */
    private var currentProcessId: String = ""
    private var subject: BehaviorSubject<PosTssOperationResult> = BehaviorSubject.create()

    override fun getOperationId(processId: String, operationType: PosTssOperationType): Observable<TssOperation> {
        // Same process: no new fetch, and callers share the existing subject.
        if (currentProcessId == processId) return subject.map { it.tssOperationId?.second }

        subject = BehaviorSubject.create()
        // Captured locally so a late result from this fetch goes to this process's subject even if
        // a newer process has already replaced the field.
        val processSubject = subject
        currentProcessId = processId

        sessionRepository.fetchSession()
                .flatMap {
                    val tssEnabled = it.venue.posType == Venue.PosType.FULL &&
                            it.enabledFeatures.contains(EnabledFeature.POS_DE_TSS) &&
                            it.channel == Channel.WHN_DE
                    resolveOperation(it.venueId, tssEnabled, operationType)
                }
                .subscribeOn(ioScheduler).observeOn(ioScheduler)
                .subscribe(processSubject::onNext) {
                    // Errors become a result without an operation, so subscribers get a value
                    // instead of an error.
                    processSubject.onNext(PosTssOperationResult(null, operationType))
                }
        return getOperation()
    }

    private fun resolveOperation(venueId: Long, isTssEnabled: Boolean,
                                 operationType: PosTssOperationType): Observable<PosTssOperationResult> {
        if (!isTssEnabled) return Observable.just(PosTssOperationResult(null, operationType))
        return repository.getOperationId(venueId, operationType)
                .toObservable()
                .map { PosTssOperationResult(Pair(venueId, it), operationType) }
    }

    /**
     * Before the first getOperationId call this subject is empty and emits nothing.
     */
    override fun getOperation(): Observable<TssOperation> = subject.map { it.tssOperationId?.second }

    override fun abortOperation() {
        if (currentProcessId == "") return

        // Clearing the ID first means a later getOperationId, even with the same ID, builds a new
        // subject and fetches again.
        reset()
        // If no result has arrived yet, the abort waits until one is emitted.
        subject.flatMap {
            // The abort call is made only when both the venue/operation pair and an operationId
            // exist; otherwise a single Unit is emitted.
            it.tssOperationId?.let { (venueId, operation) ->
                operation?.operationId?.let { operationId ->
                    repository.abortOperation(venueId, it.posTssOperationType, operationId)
                }
            } ?: Observable.fromCallable { Unit }
        }
                .subscribeOn(ioScheduler).observeOn(ioScheduler)
                .subscribe({ Unit }, { Timber.e(it, "POS Tss operation abortion has failed ") })
    }

    /**
     * The subject is kept, so getOperation still replays the last result.
     */
    override fun reset() {
        currentProcessId = ""
    }
}
