/*
 * Builds, once per Context, a shared set of paints, pixel sizes, dash effects, fonts, drawables
 * and pre-rendered bitmaps that calendar drawing code reads instead of allocating during each
 * draw. The constructor first resolves every supported colour into colorsById and converts the dp
 * sizes to pixels, then configures paints and effects from those values, so those first steps must
 * stay ahead of the paint setup. The paints are mutable and shared: drawing code such as
 * HighlightDragItem sets colour, alpha and typeface on them right before use, and those settings
 * persist for the next caller.
 */
package com.zenrito.calendar.ui.views.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.zenrito.calendar.R;
import com.zenrito.calendar.resources.EntryBadgeResourceUtils;
import com.zenrito.connect.ui.util.FontCache;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.connect.data.storage.entities.calendar.EntryBadge;

import java.util.HashMap;
import java.util.Map;

/**
 * A helper class to store paints and drawables for the calendar canvas
 */
public final class CalendarPaints {
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint hairlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Holds one drawable per badge except EntryBadge.UNKNOWN, which the constructor skips, so a
     * lookup for UNKNOWN returns null.
     */
    public final Map<EntryBadge, Drawable> badgeDrawables = new HashMap<>();

    /**
     * Keyed by colour resource id and filled only in the constructor; lookups must use one of
     * those ids, because SparseArray.get returns null for any other key and unboxing that null
     * into an int colour throws.
     */
    public final SparseArray<Integer> colorsById = new SparseArray<>();

    public final float hairlineWidth;
    public final float dp1;
    public final float dp1Half;
    public final float dp2;
    public final float dp3;
    public final float dp4;
    public final float textSize;
    public final float dp24;

    public final PathEffect thickDashEffect;
    public final PathEffect thinDashEffect;
    public final Path scratchPath;

    public final Typeface regularFont;
    public final Typeface mediumFont;

    public final Drawable addEventIcon;

    public final Path blockPath;
    public final Bitmap largeBlockBackground;
    public final Bitmap smallBlockBackground;
    public final Drawable checkmarkDrawable;

    public CalendarPaints(Context context) {
        Resources resources = context.getResources();
        // calendars colors resources
        for (CalendarColors.Colors colors : CalendarColors.Colors.values()) {
            colorsById.put(colors.main, resources.getColor(colors.main));
            colorsById.put(colors.light, resources.getColor(colors.light));
            colorsById.put(colors.dark, resources.getColor(colors.dark));
        }
        colorsById.put(R.color.calendar_block_multiple_times_checked, resources.getColor(R.color.calendar_block_multiple_times_checked));
        colorsById.put(com.zenrito.utils.R.color.gray70, resources.getColor(com.zenrito.utils.R.color.gray70));
        colorsById.put(com.zenrito.utils.R.color.white, resources.getColor(com.zenrito.utils.R.color.white));
        colorsById.put(R.color.calendar_no_show_gray_transparent, resources.getColor(R.color.calendar_no_show_gray_transparent));

        // calendars dimensions resources
        this.hairlineWidth = ScreenHelper.dpToPx(context, 0.5f);
        this.dp1 = ScreenHelper.dpToPx(context, 1.0f);
        this.dp1Half = ScreenHelper.dpToPx(context, 1.5f);
        this.dp2 = ScreenHelper.dpToPx(context, 2.0f);
        this.dp3 = ScreenHelper.dpToPx(context, 3.0f);
        this.dp4 = ScreenHelper.dpToPx(context, 4.0f);
        this.textSize = ScreenHelper.dpToPx(context, 10f);
        this.dp24 = ScreenHelper.dpToPx(context, 24.0f);

        // No colour is set on strokePaint or backgroundPaint here, so callers choose one before
        // each draw.
        strokePaint.setStrokeWidth(dp3);
        strokePaint.setStyle(Paint.Style.STROKE);

        hairlinePaint.setStrokeWidth(hairlineWidth);
        hairlinePaint.setStyle(Paint.Style.STROKE);
        // This lookup works only because gray70 was put into colorsById above; moving the colour
        // block below this line would unbox a null.
        hairlinePaint.setColor(colorsById.get(com.zenrito.utils.R.color.gray70));

        overlayPaint.setColor(Color.parseColor("#66D8D9DA"));

        scratchPath = new Path();
        // Both effects use phase 0; the thick one alternates dp3 dashes with dp3 gaps, the thin
        // one dp2 dashes with dp1Half gaps.
        thickDashEffect = new DashPathEffect(new float[]{dp3, dp3}, 0);
        thinDashEffect = new DashPathEffect(new float[]{dp2, dp1Half}, 0);

        // Left alignment makes the x passed to drawText the text's left edge; the typeface is left
        // unset here and chosen by each caller.
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);

        regularFont = FontCache.loadFont(context, com.zenrito.utils.R.string.font_regular);
        mediumFont = FontCache.loadFont(context, com.zenrito.utils.R.string.font_medium);

        addEventIcon = resources.getDrawable(R.drawable.calendar_add_event_icon);
        // An empty Rect gives the icon zero size, so it draws nothing until a caller sets real
        // bounds; the badge drawables below start the same way.
        addEventIcon.setBounds(new Rect());

        for (EntryBadge badge : EntryBadge.values()) {
            if (badge != EntryBadge.UNKNOWN) {
                Drawable badgeDrawable = ContextCompat.getDrawable(context, EntryBadgeResourceUtils.toDrawable(badge));
                badgeDrawable.setBounds(new Rect());
                badgeDrawables.put(badge, badgeDrawable);
            }
        }

        // Multiple entries backgrounds are pre-rendered into bitmaps at their intrinsic size.
        blockPath = new Path();
        // Rendering once here avoids redrawing these drawables on every frame; the bitmaps keep
        // the drawables' intrinsic pixel size.
        this.largeBlockBackground = drawableToBitmap(resources, R.drawable.calendar_multiple_block_background_large);
        this.smallBlockBackground = drawableToBitmap(resources, R.drawable.calendar_multiple_block_background_small);

        this.checkmarkDrawable = resources.getDrawable(R.drawable.calendar_multiple_block_checkmark_nobg);
    }

    /**
     * Draws the resource into a new ARGB_8888 bitmap sized to the drawable's intrinsic width and
     * height, with bounds set to fill it exactly. A drawable without an intrinsic size reports -1,
     * and Bitmap.createBitmap rejects non-positive sizes, so only resources with a fixed size can
     * be passed.
     */
    public final Bitmap drawableToBitmap(Resources resources, int drawableId) {
        Drawable drawable = resources.getDrawable(drawableId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return bitmap;
    }
}
