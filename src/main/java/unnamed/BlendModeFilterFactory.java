/*
 * Converts between Compose color and blend-mode values and the platform BlendModeColorFilter in
 * both directions, through one shared INSTANCE.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;
import androidx.compose.ui.graphics.ColorKt;

public final class BlendModeFilterFactory {
    public static final BlendModeFilterFactory INSTANCE = new BlendModeFilterFactory();

    public final BlendModeColorFilter createColorFilter(long color, int blendMode) {
        BlendModeSupport.check();
        // The packed long color becomes an ARGB int, and the Compose blend-mode int becomes the
        // platform BlendMode, before BlendModeFilters.create builds the filter.
        return BlendModeFilters.create(ColorKt.toArgb_8_81llA(color), AndroidBlendMode_androidKt.toAndroidBlendMode_s9anfk8(blendMode));
    }

    public final androidx.compose.ui.graphics.BlendModeColorFilter toComposeColorFilter(BlendModeColorFilter colorFilter) {
        // The Compose wrapper keeps the given platform filter alongside the color and mode read
        // back from it.
        return new androidx.compose.ui.graphics.BlendModeColorFilter(ColorKt.Color(colorFilter.getColor()), AndroidBlendMode_androidKt.toComposeBlendMode(colorFilter.getMode()), colorFilter, null);
    }
}
