package com.zenrito.calendar.ui.views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.calendar.CalendarEntry;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarStringResources;
import com.ralmedor.connect.data.storage.entities.calendar.EntryBadge;

/**
 * Where one calendar entry sits in its column: the main rect and the optional processing
 * (extra), finishing and cleanup rects below it. It draws the entry as a card of the entry's
 * colour with its label, sub label and badges.
 */
public final class CalendarEntryRect {

    /** Where the card is drawn: in the calendar, or as a dragged copy. */
    public enum Type {
        CALENDAR, DRAG_N_DROP_SCALE, DRAG_N_DROP_EVERYWHERE
    }

    private final CalendarEntry entry;
    private final Rect entryRect;
    @Nullable private final Rect extraRect;
    @Nullable private final Rect finishingRect;
    @Nullable private final Rect cleanupRect;
    private final CalendarStringResources stringResources;

    public CalendarEntryRect(@NonNull CalendarEntry entry, @NonNull Rect entryRect, @Nullable Rect extraRect,
                             @Nullable Rect finishingRect, @Nullable Rect cleanupRect,
                             CalendarStringResources stringResources) {
        this.entry = entry;
        this.entryRect = entryRect;
        this.extraRect = extraRect;
        this.finishingRect = finishingRect;
        this.cleanupRect = cleanupRect;
        this.stringResources = stringResources;
    }

    public CalendarEntry getEntry() {
        return entry;
    }

    public Rect getEntryRect() {
        return entryRect;
    }

    @Nullable
    public Rect getExtraRect() {
        return extraRect;
    }

    @Nullable
    public Rect getFinishingRect() {
        return finishingRect;
    }

    @Nullable
    public Rect getCleanupRect() {
        return cleanupRect;
    }

    /** Whether the point, in the column's coordinates, falls on the entry or one of its extra rects. */
    public boolean contains(int x, int y) {
        for (Rect r : new Rect[]{entryRect, extraRect, finishingRect, cleanupRect}) {
            if (r != null && r.contains(x, y)) return true;
        }
        return false;
    }

    /**
     * The entry's column, from the top of the main rect to the bottom of the last extra rect, in
     * the coordinates of the layout that shows the column at originLeft, less its scroll.
     */
    public RectF getTranslatedFullSurround(int columnWidth, int originLeft, int scrollX, int scrollY) {
        int bottom = entryRect.bottom;
        for (Rect extra : new Rect[]{extraRect, finishingRect, cleanupRect}) {
            if (extra != null) bottom = Math.max(bottom, extra.bottom);
        }
        float left = originLeft - scrollX;
        return new RectF(left, entryRect.top - scrollY, left + columnWidth, bottom - scrollY);
    }

    /**
     * Draws the card into the given rects: the main one in the entry's colour, the extra ones
     * lighter, then the label, the sub label and the badges. A highlighted card (fading in,
     * highlighted or dimmed) takes the given alpha, any other is opaque, and a dragged one is
     * outlined.
     */
    public void draw(Canvas canvas, Context context, CalendarPaints style,
                     CalendarView.CalendarViewPresenter presenter, boolean highlighted, int alpha,
                     Type type, Rect r, @Nullable Rect rP, @Nullable Rect rF, @Nullable Rect rC) {
        int cardAlpha = highlighted ? alpha : 255;
        Paint background = style.backgroundPaint;
        background.setStyle(Paint.Style.FILL);
        background.setColor(presenter.getEntryColor(entry));
        for (Rect extra : new Rect[]{rP, rF, rC}) {
            if (extra != null && !extra.isEmpty()) {
                background.setAlpha(cardAlpha / 2);
                canvas.drawRect(extra.left + style.dp1, extra.top, extra.right - style.dp1, extra.bottom, background);
            }
        }
        background.setAlpha(cardAlpha);
        RectF card = new RectF(r.left + style.dp1, r.top + style.dp1Half, r.right - style.dp1, r.bottom - style.dp1Half);
        canvas.drawRoundRect(card, style.dp2, style.dp2, background);

        if (type != Type.CALENDAR) {
            style.strokePaint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(card, style.dp2, style.dp2, style.strokePaint);
        }

        int saved = canvas.save();
        canvas.clipRect(card);
        float right = card.right - style.dp2;
        if (entry.getBadges() != null) {
            for (EntryBadge badge : entry.getBadges()) {
                Drawable drawable = style.badgeDrawables.get(badge);
                if (drawable == null) continue;
                int size = (int) style.textSize;
                drawable.setBounds((int) right - size, (int) (card.top + style.dp2), (int) right, (int) (card.top + style.dp2) + size);
                drawable.draw(canvas);
                right -= size + style.dp2;
            }
        }
        // The label in the medium font, the sub label below it in the regular one; a block has no
        // label, so its name, the sub label, takes the first line. The paint is shared (a drag
        // highlight leaves it white), so its colour is set here first.
        style.textPaint.setColor(Color.BLACK);
        style.textPaint.setAlpha(cardAlpha);
        canvas.clipRect(card.left, card.top, right, card.bottom);
        float baseline = card.top + style.dp2 + style.textSize;
        String label = entry.getLabel(stringResources);
        if (label != null && !label.isEmpty()) {
            style.textPaint.setTypeface(style.mediumFont);
            canvas.drawText(label, card.left + style.dp4, baseline, style.textPaint);
            baseline += style.textSize + style.dp2;
        }
        String subLabel = entry.getSubLabel(stringResources);
        if (subLabel != null) {
            style.textPaint.setTypeface(style.regularFont);
            canvas.drawText(subLabel, card.left + style.dp4, baseline, style.textPaint);
        }
        canvas.restoreToCount(saved);
    }
}
