/*
 * Custom Android view that draws one employee's day of calendar entries as rectangles in columns,
 * shades the time outside opening hours, and turns taps, long presses and block-mode drags into
 * presenter calls. setupCalendar creates a CalendarPresenter for an EmployeeDayCalendar, and
 * layoutEntryRects(true) then builds one CalendarEntryRect per entry. onSizeChanged only sets
 * needsRefresh, so the next onDraw redoes the horizontal layout before drawing. entryRects must
 * stay in the same order and length as presenter.getEntries(), because layout and drawing walk
 * both lists with the shared index counter. The fade, highlight and dim animations all write the
 * same alpha field and invalidate the view.
 */
package com.zenrito.calendar.ui.views.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;

import com.zenrito.calendar.R;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.OpeningTime;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarEntry;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarStringResources;
import com.ralmedor.connect.data.storage.entities.calendar.EmployeeDayCalendar;
import com.ralmedor.connect.util.DateTimeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Listeners set before a presenter exists are kept in fields and handed to each new presenter in
 * setupCalendar. Listeners set afterwards are also forwarded at once.
 */
public class CalendarView extends View
{
    /**
     * Everything the view needs from its presenter: the entry list, calendar geometry, checked
     * state for block mode, and gesture handling. setupCalendar assigns a CalendarPresenter to
     * this type.
     */
    public interface CalendarViewPresenter
    {
        void enableBlockMode();
        void disableBlockMode();
        boolean isBlockMode();
        /**
         * Raw list whose elements are cast to CalendarEntry. Its order defines the order of
         * entryRects.
         */
        List getEntries();
        boolean isServiceColorsEnabled();

        /**
         * drawMultipleTimesBlock uses this to pick the large block background when the count is
         * above 15, and the small one otherwise.
         */
        int getColumnCount();

        EmployeeDayCalendar getCalendar();

        int getEntryColor(CalendarEntry entry);

        void setBlockMultipleTimesDragListener(CalendarPresenter.BlockMultipleTimesDragListener listener);

        void setEntryDragListener(CalendarPresenter.EntryDragListener listener);

        void setClickListener(CalendarClickListener listener);

        void onSingleTapEntry(CalendarView view, CalendarEntryRect rect, int x, int y);

        void startEntryDrag(CalendarView view, CalendarEntryRect rect, int x, int y);

        Set getCheckedEntries();

        void toggleChecked(CalendarEntry selectedEntry);

        boolean isChecked(CalendarEntry entry);

        boolean isEmptyEntry(CalendarEntry entry);

        boolean isMultipleTimesEntry(CalendarEntry entry);
    }

    /**
     * Mutable position counter shared by layoutEntryRects and onDraw. It indexes presenter entries
     * and entryRects at the same time. reset parks it at Integer.MIN_VALUE, which is no list
     * position, so both walkers call setIndex(0) before they start.
     */
    public static final class EntryIndex
    {
        public EntryIndex()
        {
            reset();
        }

        public void increment()
        {
            index++;
        }

        public int index;

        public void reset()
        {
            index = Integer.MIN_VALUE;
        }

        public void setIndex(int index)
        {
            this.index = index;
        }
    }
    public final EntryIndex index = new EntryIndex();

    public final GestureDetector gestureDetector;

    /**
     * Geometry of every entry in view pixels, one per presenter entry and in the same order.
     * Hit-testing, drawing and block selection all read it.
     */
    public final List<CalendarEntryRect> entryRects = new ArrayList<>();
    /**
     * Entry drawn with the animated alpha. highlightEntry sets it and clears it when its animation
     * ends. dimEntry also sets it but never clears it.
     */
    public CalendarEntry      highlightedEntry;
    /**
     * Area whose overlapping entries use the animated alpha while fadeIn runs. It is null when no
     * fade is active.
     */
    public Rect               fadeRect;
    /**
     * Written by whichever of the fade, highlight or dim animations last updated, and passed to
     * every entry's draw call.
     */
    public int                alpha;
    /**
     * Set on size change so that onDraw recomputes x positions from the new measured width before
     * drawing.
     */
    public boolean            needsRefresh;

    public CalendarViewPresenter  presenter;

    public CalendarPresenter.EntryDragListener  entryDragListener;
    public CalendarPresenter.BlockMultipleTimesDragListener  blockMultipleTimesDragListener;
    public CalendarClickListener  clickListener;

    public final CalendarPaints style;
    public final CalendarDrawer drawer;

    /**
     * Pixels from calendar start to opening time. closingOffset is the pixels from closing time to
     * calendar end. Both are set in setupCalendar.
     */
    public int openingOffset;
    public int closingOffset;
    /**
     * Span of the previous dragBlockSelection call. Comparing against it tells whether the drag
     * grew or shrank.
     */
    public float lastDragDistance;
    /**
     * Empty entries checked by the current drag. reset drops the list without unchecking anything;
     * clearBlockSelection unchecks them.
     */
    public List<CalendarEntryRect> selectedRects = new ArrayList<CalendarEntryRect>();
    public final CalendarStringResources stringResources;


    public CalendarView(Context context, CalendarPaints style, CalendarDrawer drawer, CalendarStringResources stringResources)
    {
        super(context);
        this.style = style;
        
        // onTouchEvent feeds every event to this detector. The listener resolves hits against
        // entryRects.
        gestureDetector = new GestureDetector(context, new CalendarGestureListener(this));
        this.drawer = drawer;
        this.stringResources = stringResources;
    }


    public class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener
    {
        public final CalendarView view;

        public CalendarGestureListener(CalendarView view)
        {
            this.view = view;
        }

        @Override
        public void onLongPress(MotionEvent event)
        {
            // getX and getY are view-local, the same coordinate space as entryRects.
            int rawX = (int) event.getX();
            int rawY = (int) event.getY();

            CalendarEntryRect tag = null;
            // The first rect in list order that contains the point wins when rects overlap.
            for (int i = 0; i < entryRects.size(); i++)
            {
                if (entryRects.get(i).contains(rawX, rawY))
                {
                    tag = entryRects.get(i);
                    break;
                }
            }

            if(tag != null)
            {
                // Long presses that miss every rect are ignored.
                presenter.startEntryDrag(view, tag, rawX, rawY);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event)
        {
            int rawX = (int) event.getX();
            int rawY = (int) event.getY();

            CalendarEntryRect tag = null;
            for (int i = 0; i < entryRects.size(); i++)
            {
                if (entryRects.get(i).contains(rawX, rawY))
                {
                    tag = entryRects.get(i);
                    break;
                }
            }

            if(tag != null)
            {
                presenter.onSingleTapEntry(view, tag, rawX, rawY);

                // In block mode a tap can change the checked state, so the view repaints to show
                // it.
                if(presenter.isBlockMode())
                {
                    //Invalidate on entity selection for block mode
                    invalidate();
                }
            }

            // The tap is reported as handled whether or not it hit an entry.
            return true;
        }
    }

    // Fade methods -------------------------------------------------------------------------------

    public void fadeIn()
    {
        // Fades the whole view, so every entry intersects fadeRect for the length of the
        // animation.
        fadeIn(new Rect(0, 0, getWidth(), getHeight()));
    }

    public EmployeeDayCalendar getCalendar() { return presenter.getCalendar(); }

    public Set<CalendarEntry> getCheckedEntries() { return presenter.getCheckedEntries(); }

    public Employee getOwner() { return presenter.getCalendar().getEmployee(); }

    public CalendarViewPresenter getPresenter()
    {
        return presenter;
    }

    /**
     * Recalculates the geometries of the current interval entries
     *
     * @param rebuildAll whether to rebuild all the entry regions
     */
    public final void layoutEntryRects(boolean rebuildAll)
    {
        // Walks entries and entryRects together. With rebuildAll true a new rect is appended per
        // entry, so the list must be empty first; setupCalendar clears it. With rebuildAll false
        // the list must already hold a rect for every entry, otherwise get throws.
        index.setIndex(0);

        for (CalendarEntry entry : (List<CalendarEntry>) presenter.getEntries())
        {
            if (rebuildAll)
            {
                // Finishing and cleanup rects exist only when the entry has those durations. This
                // matches the guarded set calls below, which leave the null slots untouched.
                entryRects.add(new CalendarEntryRect(
                        entry,
                        new Rect(),
                        isProcessing(entry) ? new Rect() : null,
                        entry.hasFinishingDuration() ? new Rect() : null,
                        entry.hasCleanupDuration() ? new Rect() : null,
                        this.stringResources
                ));
            }

            CalendarEntryRect tag = entryRects.get(index.index);

            Rect r = tag.getEntryRect(), rP = tag.getExtraRect(), rF = tag.getFinishingRect(), rC = tag.getCleanupRect();

            // Position and width are fractions of the measured width. For example, with a width of
            // 1000, colPos 0.25 and colWidth 0.5, the left edge is 250 and the right edge is 750.
            // If the view has not been measured yet, the width is 0 and x stays 0 until the
            // needsRefresh pass.
            Float colPos = presenter.getCalendar().getPositionFor(entry);
            Float colWidth = presenter.getCalendar().getWidthFor(entry);

            //Calc main rect
            int y = -1;
            if (rebuildAll)
            {
                // Vertical position is the start time minus the calendar start, converted with the
                // hour step height. Segments stack downward: the extra segment starts at the entry
                // end, finishing starts at end plus extra, and cleanup starts at end plus extra
                // plus finishing. For example, an entry ending at 10:00 with 15 min extra and 10
                // min finishing puts finishing at 10:15 and cleanup at 10:25.
                y = DateTimeHelper.durationToPx(presenter.getCalendar().getStartTime(), entry.getStart(), drawer.getHourStepHeight());
                r.set(
                    (int) (getMeasuredWidth() * colPos),
                    y,
                    (int) (getMeasuredWidth() * (colPos + colWidth)),
                    y + DateTimeHelper.durationToPx(entry.getStart(), entry.getEnd(), drawer.getHourStepHeight())
                );

                //Processing extra time
                if(entry.getExtraType() != CalendarEntry.ExtraType.NONE)
                {
                    y = DateTimeHelper.durationToPx(presenter.getCalendar().getStartTime(), entry.getEnd(), drawer.getHourStepHeight());
                    rP.set(
                        (int) (getMeasuredWidth() * colPos),
                        y,
                        (int) (getMeasuredWidth() * (colPos + colWidth)),
                        y + DateTimeHelper.durationToPx(entry.getExtraDuration(), drawer.getHourStepHeight())
                    );
                }

                //Cleanup extra time
                if(entry.hasCleanupDuration())
                {
                    y = DateTimeHelper.durationToPx(presenter.getCalendar().getStartTime(), entry.getEnd().plus(entry.getExtraDuration()).plus(entry.getFinishingDuration()), drawer.getHourStepHeight());
                    rC.set(
                        (int) (getMeasuredWidth() * colPos),
                        y,
                        (int) (getMeasuredWidth() * (colPos + colWidth)),
                        y + DateTimeHelper.durationToPx(entry.getCleanupDuration(), drawer.getHourStepHeight())
                    );
                }

                //Finishing extra time
                if(entry.hasFinishingDuration())
                {
                    y = DateTimeHelper.durationToPx(presenter.getCalendar().getStartTime(), entry.getEnd().plus(entry.getExtraDuration()), drawer.getHourStepHeight());
                    rF.set(
                        (int) (getMeasuredWidth() * colPos),
                        y,
                        (int) (getMeasuredWidth() * (colPos + colWidth)),
                        y + DateTimeHelper.durationToPx(entry.getFinishingDuration(), drawer.getHourStepHeight())
                    );
                }
            }
            else
            {
                //Only update x
                r.set(
                    (int) (getMeasuredWidth() * colPos),
                    r.top,
                    (int) (getMeasuredWidth() * (colPos + colWidth)),
                    r.bottom
                );

                //Processing extra time
                if(entry.getExtraType() != CalendarEntry.ExtraType.NONE)
                {
                    // Only the horizontal edges change in this branch. The tops and bottoms from
                    // the last full rebuild are kept, because they depend on times and hour step
                    // height, not on view width.
                    rP.set(
                        (int) (getMeasuredWidth() * colPos),
                        rP.top,
                        (int) (getMeasuredWidth() * (colPos + colWidth)),
                        rP.bottom
                    );
                }

                //Cleanup extra time
                if(entry.hasCleanupDuration())
                {
                    rC.set((int) (getMeasuredWidth() * colPos), rC.top, (int) (getMeasuredWidth() * (colPos + colWidth)), rC.bottom);
                }

                //Finishing extra time
                if(entry.hasFinishingDuration())
                {
                    rF.set((int) (getMeasuredWidth() * colPos), rF.top, (int) (getMeasuredWidth() * (colPos + colWidth)), rF.bottom);
                }
            }

            // Moves on to the next entry and its rect, which share a position.
            index.increment();
        }
    }

    // Drawing methods ----------------------------------------------------------------------------

    public final void drawBitmapCentered(Canvas canvas, Bitmap bitmap, Rect location)
    {
        // Integer halving centres the bitmap. For example, a location spanning 100..200 with a
        // 40-wide bitmap gives left (300-40)/2 = 130.
        canvas.drawBitmap(bitmap
                , (location.left + location.right - bitmap.getWidth()) / 2
                , (location.top + location.bottom - bitmap.getHeight()) / 2
                , null);
    }

    public final void drawOutsideOpeningHours(Canvas canvas)
    {
        // Both bands are clamped to the canvas. For example, with height 1000, openingOffset 100
        // and closingOffset 200, the shaded areas are 0..100 and 800..1000. A negative opening
        // offset (opening before calendar start) clamps to 0, so no top band is drawn.
        int topY    = Math.min(canvas.getHeight(), Math.max(openingOffset, 0));
        int bottomY = Math.min(canvas.getHeight(), Math.max(canvas.getHeight() - closingOffset, 0));

        if (topY != 0)
        {
            canvas.drawRect(new Rect(0, 0, canvas.getWidth(), topY), style.overlayPaint);
        }

        // The bottom band is skipped when it would be empty, or when the top band already covers
        // the whole canvas.
        if (bottomY != canvas.getHeight() && topY != canvas.getHeight())
        {
            canvas.drawRect(new Rect(0, bottomY, canvas.getWidth(), canvas.getHeight()), style.overlayPaint);
        }
    }


    public final void drawDrawableCentered(Canvas canvas, Drawable drawable, Rect location)
    {
        // Bounds are the intrinsic size around the location's centre. Halving with integers drops
        // a pixel on odd intrinsic sizes.
        drawable.setBounds(location.centerX() - (drawable.getIntrinsicWidth() / 2),
                location.centerY() - (drawable.getIntrinsicHeight() / 2),
                location.centerX() + (drawable.getIntrinsicWidth() / 2),
                location.centerY() + (drawable.getIntrinsicHeight() / 2));

        drawable.draw(canvas);
    }

    /**
     * Draws a free slot in block mode. When checked, it adds a faint fill and a checkmark. The two
     * flags come from whether the neighbouring entries are checked: a true flag runs that half of
     * the outline square to the rect edge, so adjacent checked slots merge into one band.
     * Otherwise the outline is inset by dp3 with dp4 rounded corners.
     */
    public final void drawMultipleTimesBlock(Canvas canvas,
                                        Rect location,
                                        boolean isChecked,
                                        boolean shouldDrawTopEnd,
                                        boolean shouldDrawBottomEnd)
    {
        // draw block
        if (presenter.getColumnCount() > 15)
        {
            drawBitmapCentered(canvas, style.largeBlockBackground, location);
        }
        else
        {
            drawBitmapCentered(canvas, style.smallBlockBackground, location);
        }

        if (isChecked)
        {
            // blockPath is one shared path object, so it must be cleared before each outline.
            style.blockPath.reset();

            float left = location.left + style.dp3;
            float top = location.top + style.dp3;
            float right = location.right - style.dp3;
            float bottom = location.bottom - style.dp3;

            // start at the middle of the left edge
            style.blockPath.moveTo(left, (top + bottom) / 2);

            // top half block
            if (shouldDrawTopEnd)
            {
                style.blockPath.lineTo(left, location.top);
                style.blockPath.lineTo(right, location.top);
            }
            else
            {
                style.blockPath.lineTo(left, top + style.dp4);
                style.blockPath.quadTo(left, top, left + style.dp4, top);
                style.blockPath.lineTo(right - style.dp4, top);
                style.blockPath.quadTo(right, top, right, top + style.dp4);
            }

            // bottom half block
            if (shouldDrawBottomEnd)
            {
                style.blockPath.lineTo(right, location.bottom);
                style.blockPath.lineTo(left, location.bottom);
            }
            else
            {
                style.blockPath.lineTo(right, bottom - style.dp4);
                style.blockPath.quadTo(right, bottom, right - style.dp4, bottom);
                style.blockPath.lineTo(left + style.dp4, bottom);
                style.blockPath.quadTo(left, bottom, left, bottom - style.dp4);
            }

            style.blockPath.close();

            // style.backgroundPaint is shared, so the color, alpha and fill style set here stay on
            // it for later users. The alpha is set after the color because setColor replaces the
            // alpha; 25 of 255 is about 10% opacity.
            Paint backgroundPaint = style.backgroundPaint;
            backgroundPaint.setColor(style.colorsById.get(R.color.calendar_block_multiple_times_checked));
            backgroundPaint.setAlpha(25);
            backgroundPaint.setStyle(Paint.Style.FILL);

            canvas.drawPath(style.blockPath, backgroundPaint);

            // draw checkmark
            drawDrawableCentered(canvas, style.checkmarkDrawable, location);
        }
    }

    // Anim methods -------------------------------------------------------------------------------

    private void updateFadeAlpha(ValueAnimator animator)
    {
        alpha = (Integer)animator.getAnimatedValue();
        invalidate();
    }

    /**
     * Animates alpha from 127 to 255 over 200 ms with acceleration, then clears highlightedEntry.
     * Through isHighlighted, only that entry and anything inside fadeRect use the value.
     */
    public void highlightEntry(CalendarEntry entry)
    {
        highlightedEntry = entry;

        ValueAnimator animator = new ValueAnimator();
        animator.addUpdateListener(a -> updateHighlightAlpha(a));

        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                highlightedEntry = null;
            }
        });

        animator.setInterpolator(new AccelerateInterpolator());
        animator.setIntValues(127, 255);
        animator.setDuration(200);
        animator.start();
    }

    private void updateHighlightAlpha(ValueAnimator animator)
    {
        alpha = (Integer)animator.getAnimatedValue();
        invalidate();
    }

    /**
     * Animates alpha from 255 down to 127 over 200 ms. No end listener is attached, so the entry
     * stays the highlighted one and keeps drawing at 127 until highlightedEntry is replaced.
     */
    public void dimEntry(CalendarEntry entry)
    {
        highlightedEntry = entry;

        ValueAnimator animator = new ValueAnimator();
        animator.addUpdateListener(a -> updateDimAlpha(a));

        animator.setInterpolator(new AccelerateInterpolator());
        animator.setIntValues(255, 127);
        animator.setDuration(200);
        animator.start();
    }

    private void updateDimAlpha(ValueAnimator animator)
    {
        alpha = (Integer)animator.getAnimatedValue();
        invalidate();
    }

    public final boolean isProcessing(CalendarEntry entry)
    {
        return entry.getExtraType() == CalendarEntry.ExtraType.PROCESSING;
    }

    // View overrides -----------------------------------------------------------------------------

    @Override public void onDraw(@NonNull Canvas canvas)
    {
        // onSizeChanged only sets the flag, so the relayout happens here, when the measured width
        // is known.
        if(needsRefresh)
        {
            layoutEntryRects(false);
            needsRefresh = false;
        }

        // The shading goes down first so entries paint over it.
        drawOutsideOpeningHours(canvas);

        final List entries = presenter.getEntries();
        index.setIndex(0);

        CalendarEntry previousEntry;
        CalendarEntry nextEntry;

        // The loop is bounded by the entry count but reads entryRects, so the two lists must be
        // the same length.
        while(index.index < entries.size())
        {
            final CalendarEntryRect tag = entryRects.get(index.index);
            final CalendarEntry entry = tag.getEntry();
            final Rect r = tag.getEntryRect(), rP = tag.getExtraRect(), rF = tag.getFinishingRect(), rC = tag.getCleanupRect();
            // Non-empty entries are always drawn. Empty entries are drawn only when they are
            // multiple-times slots and block mode is on; other empty entries draw nothing.
            if(!presenter.isEmptyEntry(entry))
            {


                // All non-empty events are handled by this
                tag.draw(
                     canvas
                    ,getContext()
                    ,style
                    ,presenter
                    ,this.isHighlighted(tag)
                    ,alpha
                    ,CalendarEntryRect.Type.CALENDAR
                    ,r
                    ,rP
                    ,rF
                    ,rC
                );
            }
            else if(presenter.isMultipleTimesEntry(entry) && presenter.isBlockMode())
            {
                previousEntry = null;
                nextEntry     = null;

                if(index.index > 0)
                {
                    previousEntry = (CalendarEntry)entries.get(index.index - 1);
                }

                // A neighbour counts only if it is also an empty, checked slot. That decides
                // whether this block's outline joins up with it.
                boolean previousIsChecked = previousEntry != null && presenter.isEmptyEntry(previousEntry) && presenter.isChecked(previousEntry);

                if(index.index < entries.size() - 1)
                {
                    nextEntry = (CalendarEntry)entries.get(index.index + 1);
                }

                boolean nextIsChecked = nextEntry != null && presenter.isEmptyEntry(nextEntry) && presenter.isChecked(nextEntry);

                drawMultipleTimesBlock(
                    canvas
                   ,r
                   ,presenter.isChecked(entry)
                   ,previousIsChecked
                   ,nextIsChecked
                );
            }

            index.increment();
        }
    }

    @Override public void onSizeChanged(int w, int h, int oldWidth, int oldHeight)
    {
        // Horizontal layout waits for the next onDraw.
        needsRefresh = true;
    }

    @Override public boolean onTouchEvent(@NonNull MotionEvent event) {


        // The view always claims the event so it keeps receiving the rest of the gesture.
        this.gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Replaces the presenter and hands it the stored listeners, then rebuilds all rects from
     * scratch. openingOffset measures from calendar start forward to opening. closingOffset
     * measures from closing forward to calendar end, and drawOutsideOpeningHours subtracts it from
     * the canvas height.
     */
    public final void setupCalendar(EmployeeDayCalendar calendar, int columnWidth, boolean showServiceColours)
    {
        presenter = new CalendarPresenter(calendar, style, columnWidth, showServiceColours);
        presenter.setClickListener(clickListener);
        presenter.setEntryDragListener(entryDragListener);
        presenter.setBlockMultipleTimesDragListener(blockMultipleTimesDragListener);

        entryRects.clear();

        OpeningTime op = calendar.getOpeningTime();

        openingOffset = DateTimeHelper.durationToPx(calendar.getStartTime(), op.getOpeningTimeAsDateTime(), drawer.getHourStepHeight());
        closingOffset = DateTimeHelper.durationToPx(op.getClosingTimeAsDateTime(), calendar.getEndTime(), drawer.getHourStepHeight());

        layoutEntryRects(true);
    }

    public void setBlockMultipleTimesDragListener(CalendarPresenter.BlockMultipleTimesDragListener blockMultipleTimesDragListener)
    {
        this.blockMultipleTimesDragListener = blockMultipleTimesDragListener;

        if(presenter != null)
        {
            presenter.setBlockMultipleTimesDragListener(blockMultipleTimesDragListener);
        }
    }

    public void setClickListener(CalendarClickListener clickListener)
    {
        this.clickListener = clickListener;

        if(presenter != null)
        {
            presenter.setClickListener(clickListener);
        }
    }

    public void setEntryDragListener(CalendarPresenter.EntryDragListener entryDragListener)
    {
        this.entryDragListener = entryDragListener;

        if(presenter != null)
        {
            presenter.setEntryDragListener(entryDragListener);
        }
    }

    /**
     * Clears drag tracking only. Entries checked by the drag stay checked; clearBlockSelection
     * unchecks them.
     */
    public void reset()
    {
        this.lastDragDistance = 0.0f;
        selectedRects         = new ArrayList<>();
    }

    /**
     * Uses the presenter directly, so a calendar must already be set up.
     */
    public void setBlockMode(boolean enabled, Rect rect)
    {
        if(enabled)
        {
            presenter.enableBlockMode();
        }
        else
        {
            presenter.disableBlockMode();
        }

        invalidate();
    }

    /**
     * The first call is a plain setup. Later calls rebuild the layout and fade in only the area
     * where rects appeared or moved.
     */
    public void updateCalendar(EmployeeDayCalendar calendar, int columnWidth, boolean showServiceColours)
    {
        if(presenter == null)
        {
            setupCalendar(calendar, columnWidth, showServiceColours);
        }
        else
        {
            // Pixels from midnight to the old start time. For example, at 100 px per hour an old
            // start of 8:00 gives 800 and a new start of 7:00 gives 700. Old rects then shift down
            // 100, so a 9:00 entry moves from 100 to 200, which is its position in the new layout.
            int originalStartTimeOffset = DateTimeHelper.durationToPx(
                    presenter.getCalendar().getStartTime().withTimeAtStartOfDay(),
                    presenter.getCalendar().getStartTime(),
                    drawer.getHourStepHeight()
            );

            // The list copy keeps the old rect objects alive after setupCalendar clears
            // entryRects. Only their main rects are shifted.
            List<CalendarEntryRect> originalEntryRects = new ArrayList<>(entryRects);
            setupCalendar(calendar, columnWidth, showServiceColours);

            int newStartTimeOffset = DateTimeHelper.durationToPx(
                    calendar.getStartTime().withTimeAtStartOfDay(),
                    calendar.getStartTime(),
                    drawer.getHourStepHeight()
            );

            int verticalOffset = originalStartTimeOffset - newStartTimeOffset;

            for(CalendarEntryRect tag : originalEntryRects)
            {
                tag.getEntryRect().offset(0, verticalOffset);
            }

            // A new rect counts as changed when no old rect has the same position and size.
            // Entries are matched by geometry only, so an entry that changed in place is not
            // faded.
            List<CalendarEntryRect> diffList = new ArrayList<>();
            for(CalendarEntryRect tag : entryRects)
            {
                boolean foundInOriginal = false;
                for(CalendarEntryRect originalTag : originalEntryRects)
                {
                    if(tag.getEntryRect().left   == originalTag.getEntryRect().left   &&
                            tag.getEntryRect().top    == originalTag.getEntryRect().top    &&
                            tag.getEntryRect().width() == originalTag.getEntryRect().width()&&
                            tag.getEntryRect().height() == originalTag.getEntryRect().height()
                    )
                    {
                        foundInOriginal = true;
                        break;
                    }
                }

                if(!foundInOriginal)
                {
                    diffList.add(tag);
                }
            }

            //Fade in area of view that has changed
            if(diffList.size() > 0)
            {
                // Starting from extreme values lets the first changed rect set all four edges. The
                // result is the bounding box of every changed rect.
                Rect hullRect = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);

                for(CalendarEntryRect tag : diffList)
                {
                    hullRect.left   = Math.min(hullRect.left,   tag.getEntryRect().left);
                    hullRect.top    = Math.min(hullRect.top,    tag.getEntryRect().top);
                    hullRect.right  = Math.max(hullRect.right,  tag.getEntryRect().right);
                    hullRect.bottom = Math.max(hullRect.bottom, tag.getEntryRect().bottom);
                }

                fadeIn(hullRect);
            }
        }
    }

    /**
     * && binds tighter than ||. The tag is highlighted if its entry is highlightedEntry, or if its
     * main or extra rect overlaps fadeRect. Finishing and cleanup rects are not tested.
     */
    public final boolean isHighlighted(CalendarEntryRect tag)
    {
        final Rect r = tag.getEntryRect(), rP = tag.getExtraRect();
        return highlightedEntry != null && highlightedEntry == tag.getEntry() || intersectsFade(r) || intersectsFade(rP);
    }

    public final boolean intersectsFade(Rect r)
    {
        // A missing extra rect counts as no overlap.
        return fadeRect != null && r != null && fadeRect.intersects(r.left, r.top, r.right, r.bottom);
    }


    /**
     * yP1 and yP2 are the drag's end points, in either order. When the span grows or stays the
     * same, every empty entry overlapping it is checked. When it shrinks, selected entries that no
     * longer overlap are unchecked. For example, a previous span of 120 and a new span of 80 runs
     * the unselect pass. After reset, lastDragDistance is 0, so the first call always selects.
     * Calling outside block mode throws.
     */
    public void dragBlockSelection(float yP1, float yP2)
    {
        if(presenter.isBlockMode())
        {
            float top, bottom;
            if(yP1 > yP2)
            {
                bottom = yP1;
                top    = yP2;
            }
            else
            {
                bottom = yP2;
                top    = yP1;
            }

            float dragDistance = bottom - top;
            boolean isSelecting = dragDistance >= lastDragDistance;

            if(isSelecting)
            {
                for(int i = 0; i < entryRects.size(); i++)
                {
                    CalendarEntryRect tag = entryRects.get(i);
                    final CalendarEntry      entry = tag.getEntry();

                    if(presenter.isEmptyEntry(entry))
                    {
                        final Rect r = tag.getEntryRect();

                        //Check rect is within bounds
                        if(r.bottom >= top && r.top <= bottom)
                        {
                            // Only unchecked entries are toggled, so repeated drag updates never
                            // flip a slot back. The contains check keeps selectedRects free of
                            // duplicates.
                            if(!presenter.getCheckedEntries().contains(entry)) presenter.toggleChecked(entry);
                            if(!selectedRects.contains(tag))                   selectedRects.add(tag);
                        }
                    }
                }

            }
            else
            {
                List<CalendarEntryRect> unselectRects = new ArrayList<>();
                //Iterate selected and remove any rects that are outside bounds
                for(int i = 0; i < selectedRects.size(); i++)
                {
                    CalendarEntryRect tag = selectedRects.get(i);
                    final CalendarEntry      entry = tag.getEntry();
                    final Rect r             = tag.getEntryRect();

                    if(presenter.isEmptyEntry(entry))
                    {
                        //Check rect is not within bounds
                        if(!((r.bottom >= top && r.top <= bottom)))
                        {
                            if(presenter.getCheckedEntries().contains(entry))
                            {
                                unselectRects.add(tag);
                                presenter.toggleChecked(entry);
                            }
                        }
                    }
                    else
                    {
                        // selectedRects only ever receives empty entries, so reaching this means
                        // that rule was broken.
                        throw new IllegalStateException("Entry must be empty type");
                    }
                }

                //Remove out of bounds entries from selectedRects
                selectedRects.removeAll(unselectRects);
            }

            // Stored for the next call's grow-or-shrink comparison.
            lastDragDistance = dragDistance;
        }
        else
        {
            throw new IllegalStateException("Block multiple times mode is not enabled");
        }
    }

    public void clearBlockSelection()
    {
        // Unchecks only entries that are still checked, so slots unchecked by a shrinking drag are
        // not toggled back on.
        if(!selectedRects.isEmpty())
        {
            //Uncheck every selected entry that is still checked
            for(int i = 0; i < selectedRects.size(); i++)
            {
                CalendarEntryRect tag = selectedRects.get(i);
                final CalendarEntry      entry = tag.getEntry();

                if(presenter.isEmptyEntry(entry))
                {
                    if(presenter.getCheckedEntries().contains(entry))
                    {
                        presenter.toggleChecked(entry);
                    }
                }
                else
                {
                    throw new IllegalStateException("Entry must be empty type");
                }
            }

            selectedRects.clear();
        }
    }

    public void fadeIn(Rect r)
    {
        // Copies the rect so later changes to the caller's rect do not move the fade. Alpha then
        // runs from 0 to 255 over 200 ms with the default interpolator, and fadeRect is cleared
        // when it ends.
        fadeRect = new Rect(r);

        ValueAnimator animator = new ValueAnimator();
        animator.addUpdateListener(a -> updateFadeAlpha(a));

        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                fadeRect = null;
            }
        });

        animator.setIntValues(0, 255);
        animator.setDuration(200);
        animator.start();
    }
}
