package unnamed

import com.ralmedor.connect.data.storage.entities.pos.PosTssOperationType
import com.ralmedor.connect.data.storage.entities.response.TssOperation

/**
 * What a POS TSS operation request gave: the venue id with the operation, or null when there is
 * none, and the type of operation asked for.
 */
data class PosTssOperationResult(
    val tssOperationId: Pair<Long, TssOperation>?,
    val posTssOperationType: PosTssOperationType
)
