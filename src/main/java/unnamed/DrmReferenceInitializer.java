package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionManager;

public abstract class DrmReferenceInitializer {
    // Reads EMPTY so that DrmSessionReference gets initialized
    static {
        final DrmSessionManager.DrmSessionReference r = DrmSessionManager.DrmSessionReference.EMPTY;
    }

    /**
     * Empty on purpose: calling it loads the class, which runs the static block.
     */
    public static void initialize() {
    }
}
