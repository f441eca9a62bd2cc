package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.SpecialEffectsController;

/**
 * Creates {@link SpecialEffectsController} instances for a given container.
 */
public interface SpecialEffectsControllerFactory {
    /**
     * Create a new {@link SpecialEffectsController}.
     *
     * @param container The parent container for any {@code View}s that the returned
     *                  {@code SpecialEffectsController} will act on.
     */
    SpecialEffectsController createController(ViewGroup container);
}
