/*
 * A Glide resource that wraps a Drawable. obtain maps null to null, the reported class is the
 * drawable's runtime class, and recycle does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class SimpleDrawableResource extends DrawableResource {
    public static Resource obtain(Drawable drawable) {
        return drawable != null ? new SimpleDrawableResource(drawable) : null;
    }

    @Override
    public final Class getResourceClass() {
        return this.drawable.getClass();
    }

    @Override
    public final int getSize() {
        // Estimates four bytes per intrinsic pixel, so 10 by 20 gives 800. A drawable with an
        // unknown -1 dimension can give a negative or tiny product, which is clamped to at least
        // 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {
    }

    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }
}
