package com.ralmedor.connect.pos

import com.ralmedor.connect.data.storage.entities.pos.PosTssOperationType
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import rx.Observable

/**
 * Provides a single data stream of tss operation TSS operation
 * Data stream is created by request for tss operation with given process ID and operation type. Subsequent data
 * streams obtained with the same processID will always emit the same one as it has been once created.
 * Emitted TSS operations may be aborted by a call to the abort method
 */
interface PosTssProvider {
    /**
     * Calls with the current processId reuse the existing stream; a new processId replaces it.
     */
    fun getOperationId(processId: String, operationType: PosTssOperationType): Observable<TssOperation>
    fun getOperation(): Observable<TssOperation>
    fun abortOperation()
    /**
     * Forgets the process ID only, so the next getOperationId starts a new stream.
     */
    fun reset()
}
