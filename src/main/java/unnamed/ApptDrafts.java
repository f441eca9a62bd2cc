package unnamed;

import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;

/**
 * Shared answer of the appointment drafts: a draft is new while it has no id from the backend.
 */
public final class ApptDrafts {

    private ApptDrafts() {
    }

    public static boolean isNew(ApptDraft draft) {
        return draft.getId() == 0;
    }
}
