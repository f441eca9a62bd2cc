/*
 * Draws an animated loading indicator. A colored circle grows from one of eight anchor points over
 * a full-size circle of a second color, and a mask bitmap clips the result before it is copied to
 * the view. While animating is true, onDraw measures the uptime since the last frame, passes it to
 * drawFrame and posts another frame, so the loop runs until reset or setShouldAnimate(false)
 * clears the flag. onMeasure fills size and the anchor positions that drawFrame reads, while init
 * sizes the offscreen bitmap from the mask, not from the view.
 */
package com.ralmedor.connect.ui.views.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.Random;

import lib.com.ralmedor.connect.R;

@SuppressLint("NewApi")
public class ZenritoProgress extends View {

    private static final int POINTS_QUANTITY = 8;
    private static final int COLORS_QUANTITY = 7;
    /**
     * Fraction of size that the growing circle's radius reaches at the end of a cycle.
     */
    private static final float MAX_SIZE = 0.65f;
    /**
     * Time for growRadius to reach its maximum; with FRAME_DURATION equal to it, growth stops
     * exactly at full radius.
     */
    private static final float ANIMATION_STEP = 0.6f; //in seconds
    private static final long FRAME_DURATION = 600L; //in milliseconds
    public PorterDuffXfermode maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    public Canvas outputCanvas;
    public Bitmap outputBitmap, maskBitmap;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Random random = new Random();
    public boolean animating = false;
    /**
     * colorIndexA colors the growing circle (paintA), colorIndexB the background circle (paintB),
     * and pointIndex selects the growth origin in xPositions and yPositions.
     */
    public int colorIndexA = 0, colorIndexB = 0, pointIndex = 0;
    public long lastFrameTime = 0L;
    public float elapsed = 0.0f, radius = 0f;
    public boolean transitioning = false;
    public long transitionTime = 0L;
    public int size = 0;
    /**
     * Anchor coordinates filled by onMeasure; until the first measure every anchor is (0, 0).
     */
    public int[] xPositions = new int[POINTS_QUANTITY], yPositions = new int[POINTS_QUANTITY];
    public int[] colors = new int[COLORS_QUANTITY];
    public Paint paintA = new Paint(), paintB = new Paint();

    public ZenritoProgress(Context context) {
        super(context);
        init();
    }

    public ZenritoProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.ZenritoProgress));
        init();
    }

    public ZenritoProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.ZenritoProgress));
        init();
    }

    public ZenritoProgress(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.ZenritoProgress));
        init();
    }

    /* Logic */
    public final boolean contains(int input, int... tests) {
        for (int t : tests) {
            if (t == input) return true;
        }
        return false;
    }

    public final void drawFrame(Canvas canvas, long delta) {
        // The frame on which elapsed reaches FRAME_DURATION still draws the full circle and only
        // sets transitioning. On the next frame transitionTime (0 plus a non-negative delta) is
        // already >= 0, so the swap happens at once and that frame draws with radius 0.
        if (transitioning) {
            transitionTime += delta;
            if (transitionTime >= 0) {
                transitioning = false;
                transitionTime = 0;
                radius = 0L;
                elapsed = 0f;
                // The color that just finished growing becomes the background, so each new circle
                // grows over the previous one.
                colorIndexB = colorIndexA;
                colorIndexA = nextColorIndex(colorIndexB);
                pointIndex = nextPointIndex(pointIndex);

                paintA.setColor(colors[colorIndexA]);
                paintB.setColor(colors[colorIndexB]);
            }
        } else {
            // Example: size 300 gives a maximum of 195; after 300 ms t is 0.5, so the radius is
            // 195 * 0.25 = 48.75.
            radius = (float) growRadius(elapsed += delta, size * MAX_SIZE);
            if (elapsed >= FRAME_DURATION) {
                transitioning = true;
            }
        }
        // DST_IN keeps the composed circles only where the mask bitmap is opaque, scaled by its
        // alpha, giving the output the mask's shape.
        paint.setXfermode(maskXfermode);
        outputCanvas.drawCircle(size / 2, size / 2, size / 2, paintB);
        outputCanvas.drawCircle(xPositions[pointIndex], yPositions[pointIndex], radius, paintA);
        outputCanvas.drawBitmap(maskBitmap, 0, 0, paint);
        paint.setXfermode(null);
        canvas.drawBitmap(outputBitmap, 0f, 0f, null);
    }

    /**
     * Indices 0 and 1 form a pair, as do 5 and 6. If the current color belongs to a pair, both
     * members are excluded, so the next color is never the current one or its partner.
     */
    public final int nextColorIndex(int excluded) {
        int[] excludedIndexes = new int[]{excluded};

        if (excluded == 0 || excluded == 1) {
            excludedIndexes = new int[]{0, 1};
        } else if (excluded == 5 || excluded == 6) {
            excludedIndexes = new int[]{5, 6};
        }

        return randomIndexExcept(0, 6, excludedIndexes);
    }

    public final int nextPointIndex(int currentIndex) {
        // The anchors form a ring, so the neighbours wrap around. Example: current 0 excludes 7, 0
        // and 1, leaving five candidates.
        int before = (currentIndex == 0) ? 7 : currentIndex - 1;
        int near = (currentIndex == 7) ? 0 : currentIndex + 1;
        return randomIndexExcept(0, 7, before, currentIndex, near);
    }

    /**
     * Rejection sampling over 0 to max - min; every caller passes min 0. If all values are
     * excluded, the loop never ends.
     */
    public final int randomIndexExcept(int min, int max, int... excluded) {
        int n = max - min + 1;
        int i = random.nextInt(n);
        while (contains(i, excluded)) {
            i = random.nextInt(n);
        }
        return i;
    }

    public final void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        colors[0] = Color.rgb(214, 206, 144);
        colors[1] = Color.rgb(238, 221, 49);
        colors[2] = Color.rgb(28, 173, 186);
        colors[3] = Color.rgb(2, 33, 96);
        colors[4] = Color.rgb(123, 212, 84);
        colors[5] = Color.rgb(252, 93, 65);
        colors[6] = Color.rgb(253, 129, 141);

        maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.loader_logo_mask);
        outputBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        outputCanvas = new Canvas(outputBitmap);
        // The two starting colors are drawn independently and may be equal; later cycles keep them
        // distinct through nextColorIndex.
        colorIndexA = randomIndexExcept(0, 6);
        colorIndexB = randomIndexExcept(0, 6);
        pointIndex = randomIndexExcept(0, 7);
        paintA.setColor(colors[colorIndexA]);
        paintA.setAntiAlias(true);
        paintA.setStyle(Paint.Style.FILL);

        paintB.setColor(colors[colorIndexB]);
        paintB.setAntiAlias(true);
        paintB.setStyle(Paint.Style.FILL);
    }

    /**
     * Recycles the TypedArray, so it must not be used after this call.
     */
    public final void readAttributes(TypedArray attrs) {
        animating = attrs.getBoolean(R.styleable.ZenritoProgress_tp_progressIndeterminate, false);
        attrs.recycle();
    }

    public final double growRadius(double time, double max) {
        // Quadratic ease-in: time in milliseconds is converted to multiples of ANIMATION_STEP, and
        // t = 1 yields max.
        double t = time / 1000d / ANIMATION_STEP;
        return max * t * t;
    }

    /* Public */
    public void reset() {
        // onDraw returns early once animating is false, so the posted invalidation leaves the view
        // blank.
        animating = false;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void start() {
        // Clearing lastFrameTime only when stopped makes the first frame after a pause use delta
        // 0, so the circle does not jump ahead.
        if (!animating) lastFrameTime = 0L;
        animating = true;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setShouldAnimate(boolean animate) {
        // Unlike start, this does not invalidate, so drawing resumes only when something else
        // triggers a redraw.
        if (animate && !animating) lastFrameTime = 0L;
        animating = animate;
    }

    public boolean getShouldAnimate() {
        return animating;
    }

    /* View */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (! animating) return;

        // lastFrameTime 0 marks the first frame of a run, which advances the animation by nothing.
        long delta = lastFrameTime == 0L ? 0L : SystemClock.uptimeMillis() - lastFrameTime;
        drawFrame(canvas, delta);
        lastFrameTime = SystemClock.uptimeMillis();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modifiedWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modifiedHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Takes the smaller spec size as the side of a square and ignores the measure modes.
        int newSize = modifiedWidth > modifiedHeight ? modifiedHeight : modifiedWidth;
        size = newSize;

        // Example for size 300: third 100, fifth 60, nonThird 200, nonFifth 240, nonThirdThird 50.
        // This gives anchors (100,100), (150,100), (240,100), (240,150), (200,200), (150,200),
        // (100,200) and (60,150), in order around the centre.
        int thirdSize = newSize / 3;
        int fifthSize = newSize / 5;
        int nonThirdSize = newSize - thirdSize;
        int nonFifthSize = newSize - fifthSize;
        int nonThirdThirdSize = (nonThirdSize - thirdSize) / 2;

        xPositions[0] = thirdSize;
        yPositions[0] = thirdSize;
        xPositions[1] = thirdSize + nonThirdThirdSize;
        yPositions[1] = thirdSize;
        xPositions[2] = nonFifthSize;
        yPositions[2] = thirdSize;
        xPositions[3] = nonFifthSize;
        yPositions[3] = thirdSize + nonThirdThirdSize;
        xPositions[4] = nonThirdSize;
        yPositions[4] = nonThirdSize;
        xPositions[5] = thirdSize + nonThirdThirdSize;
        yPositions[5] = nonThirdSize;
        xPositions[6] = thirdSize;
        yPositions[6] = nonThirdSize;
        xPositions[7] = fifthSize;
        yPositions[7] = thirdSize + nonThirdThirdSize;

        setMeasuredDimension(newSize, newSize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        ViewCompat.postInvalidateOnAnimation(this);
    }

}
