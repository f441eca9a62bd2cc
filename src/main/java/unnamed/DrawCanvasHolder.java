/*
 * Holds one image bitmap, canvas and draw scope in static fields, read and replaced through
 * getters and setters; each stays null until its setter runs.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

public final class DrawCanvasHolder {
    public static ImageBitmap imageBitmap;
    public static Canvas canvas;
    public static CanvasDrawScope drawScope;
    /**
     * INSTANCE only gives access to the static fields, so every instance, including any other one
     * created, reads and writes the same three values.
     */
    public static final DrawCanvasHolder INSTANCE = new DrawCanvasHolder();

    public final Canvas getCanvas() {
        return canvas;
    }

    public final CanvasDrawScope getDrawScope() {
        return drawScope;
    }

    public final ImageBitmap getImageBitmap() {
        return imageBitmap;
    }

    public final void setCanvas(Canvas canvas) {
        DrawCanvasHolder.canvas = canvas;
    }

    public final void setDrawScope(CanvasDrawScope canvasDrawScope) {
        drawScope = canvasDrawScope;
    }

    public final void setImageBitmap(ImageBitmap imageBitmap) {
        DrawCanvasHolder.imageBitmap = imageBitmap;
    }
}
