/*
 * Hosts a scrollable calendar grid: one column per employee calendar, a time scale pinned on the
 * left, header rows that can hide, and current-time indicators, all sized through a shared
 * CalendarDrawer and TimeScaleCalc. Callers must call initViews, then initialize, then
 * setCalendar; setCalendar renews the time bounds, and populateCalendars builds or reuses column
 * views, which reinit and rebuildHeaders then size, attaching headers after the next layout pass.
 * Touches go through onInterceptTouchEvent and onTouchEvent to the entry drag delegate, the
 * block-multiple-times delegate or the edge swipe detector, whose callbacks return here to draw a
 * dragged item, snap it, reschedule entries or report a neighbouring date. Column expansion is a
 * small state machine spread over expand, applyPendingExpand, onLayout and collapse, and scroll
 * and expansion state go through SavedState.
 */
package com.zenrito.calendar.ui.views.calendar;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.zenrito.calendar.ui.views.calendar.gesture.CalendarPinchDetector;
import com.zenrito.calendar.ui.views.calendar.timescale.BCRTimeTick;
import com.zenrito.calendar.ui.views.calendar.timescale.CurrentTimeIndicatorClock;
import com.zenrito.calendar.ui.views.calendar.timescale.CurrentTimeIndicatorLine;
import com.zenrito.calendar.ui.views.calendar.timescale.TimeScaleCalc;
import com.zenrito.calendar.ui.views.calendar.timescale.TimeScaleInstance;
import com.zenrito.calendar.ui.views.calendar.timescale.TimeScaleWidget;
import com.zenrito.connect.ui.animation.LayerEnablingAnimatorListener;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.zenrito.connect.ui.util.Views;
import com.ralmedor.connect.data.storage.entities.Account;
import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.CalendarStepSize;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarApptEntry;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarBlockEntry;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarEntry;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarStringResources;
import com.ralmedor.connect.data.storage.entities.calendar.EmployeeDayCalendar;
import com.ralmedor.connect.data.storage.entities.calendar.ScreenCalendar;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.ui.views.widget.TextView;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.util.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lib.com.ralmedor.connect.R;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.LocalTime;

import timber.log.Timber;

/**
 * Receives callbacks from the edge effects, the over-scroll detector, the calendar views and both
 * drag delegates through the interfaces it implements, so many public methods here are called by
 * those helpers rather than by the owner of the layout.
 */
public class CalendarLayout extends BiDirectionalScrollView implements View.OnClickListener, DateEdgeEffect.EdgeEffectListener, OverScrollDetector.OverScrollListener, CalendarPresenter.EntryDragListener, CalendarDragItemDelegate.DragCallback, CalendarPresenter.BlockMultipleTimesDragListener, CalendarDragBlockMultipleTimesDelegate.DragListener {

    // views
    private final List<CalendarView> calendarViews = new ArrayList<>();
    /**
     * Per-column headers for day mode; their order matches calendarViews, so onClick and expand
     * turn a header index straight into a column index.
     */
    private final List<CalendarHeaderWrapper> headerWrappers = new ArrayList<>();
    /**
     * Seven weekday header cells built in week mode; the layout pass in rebuildHeaders rejects the
     * state where both this list and headerWrappers hold views.
     */
    private final List<FrameLayout> weekdayViews = new ArrayList<>();
    private HidingLinearLayout headerContainer;
    private HidingLinearLayout weekHeaderContainer;
    private LinearLayout columnContainer;
    private TimeScaleWidget timeScaleWidget;
    /**
     * Single wide header shown in week mode and bound to one employee in setCalendar.
     */
    private CalendarHeaderWrapper headerWrapper;
    /**
     * Current-time indicators; the time tick receiver refreshes them while attached, and their
     * heights follow the time scale.
     */
    private CurrentTimeIndicatorClock timeIndicatorClock;
    private CurrentTimeIndicatorLine timeIndicatorLine;
    /**
     * Width is the sum of column widths plus the time scale width; its size is the limit used by
     * the scroll and over-scroll checks.
     */
    private FrameLayout contentFrame;
    // header expansion
    private ValueAnimator expandAnimator;
    /**
     * Index of the expanded column, or -1 when none; collapse keeps it set until its animation
     * ends.
     */
    private int expandedIndex = -1;
    /**
     * Horizontal scroll taken just before an expand, so collapse can scroll back by the same
     * distance.
     */
    private int scrollBeforeExpand = 0;
    /**
     * EXPAND means a restored expansion is waiting for headers; SCROLL means the layout has been
     * widened and onLayout still has to scroll to the column; NONE means nothing is pending.
     */
    private ExpansionState expansionState = ExpansionState.NONE;
    // periodic resources
    private final Paint linePaint = new Paint();
    private final int hourLineColor;
    private final int cellLineColor;
    /**
     * Paints handed to every new column and drag item; recreated by initialize and by reinit.
     */
    private CalendarPaints overlay;
    // state
    private final int screenWidth;
    private final int screenHeight;
    private final TimeScaleCalc timeScaleCalc;
    private final CalendarDrawer calendarDrawer;
    /**
     * Number of columns actually shown after filtering in populateCalendars, whereas
     * calendarSheetCount keeps the count passed to initialize and is what collapse and the scroll
     * checks use.
     */
    private int calendarViewCount = 0;
    private int calendarSheetCount;
    /**
     * Set at the end of initialize; until then setCalendar and collapse return early and
     * onSaveInstanceState leaves out the expansion and scroll fields.
     */
    private boolean initialized;
    private AvatarInteractor avatarInteractor;
    private boolean use24HourFormat = true;
    private boolean showAllCalendars = true;
    /**
     * When showAllCalendars is false, day-mode calendars whose opening time equals this value are
     * left out.
     */
    private String dayEndTime = "23:59";
    // other
    private final BCRTimeTick timeTickReceiver;
    private CalendarViewIDProvider viewIdProvider;
    // date swipe edge
    private final OverScrollDetector edgeSwipeController;
    /**
     * Edges showing the date a swipe leads to; setDate keeps their dates next to the current day
     * or week.
     */
    private DateEdgeEffect leftEdgeEffect;
    private DateEdgeEffect rightEdgeEffect;
    /**
     * Minutes per grid cell; null until initialize, and read by every column update.
     */
    private CalendarStepSize stepSize;
    // date
    private DateTime date;
    private boolean weekMode;
    // report calendar date change
    private DateTime pendingDate;
    private DateChangeListener dateChangeListener;
    // click listeners
    private CalendarClickListener calendarClickListener;
    // misc
    private boolean scrollingProgrammatically;
    // drag to reschedule
    private DragItem dragItem;
    /**
     * Screen-space area the drag item may draw into, kept in step with updateDragBounds.
     */
    private Rect dragClipRect;
    /**
     * While true, onScrollChanged does not slide the header rows.
     */
    private boolean isDragging;
    private boolean isPhone;
    private final CalendarDragItemDelegate dragItemDelegate;
    // drag to create multiple time choose
    private boolean blockMultipleTimesMode;
    private final CalendarDragBlockMultipleTimesDelegate blockMultipleTimesDelegate;
    private final CalendarPinchDetector pinchDetector;
    private final GestureDetector gestureDetector;
    /**
     * Current animated width of the expanding or collapsing column, read by drawGridLines to shift
     * the dividers after it.
     */
    private int contentWidth;
    private CalendarStringResources calendarStringResources;
    private ITracker tracker;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the helpers that need no child views; the child view fields stay null until
     * initViews, and only the listener callbacks created here touch them later.
     */
    public CalendarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Resources r = getResources();

        screenWidth = ScreenHelper.getScreenWidth(context);
        screenHeight = ScreenHelper.getScreenHeight(context);

        timeScaleCalc = new TimeScaleCalc();
        use24HourFormat = DateTimeHelper.isSystem24hourFormat(context);

        calendarDrawer = new CalendarDrawer(screenWidth, //
                                            screenHeight, //
                                            r.getDimensionPixelSize(com.zenrito.calendar.R.dimen.calendar_max_cell_height),//
                                            r.getDimensionPixelSize(com.zenrito.calendar.R.dimen.calendar_5_minute_height),//
                                            r.getDimensionPixelSize(com.zenrito.calendar.R.dimen.calendar_time_scale_width),//
                                            r.getDimensionPixelSize(com.zenrito.calendar.R.dimen.calender_column_width));

        // The receiver is registered and fed its indicators in onAttachedToWindow, not here.
        timeTickReceiver = new BCRTimeTick();

        edgeSwipeController = new OverScrollDetector(context, this);

        // Both delegates call back into this view through DragCallback and DragListener.
        dragItemDelegate = new CalendarDragItemDelegate(context, this);
        blockMultipleTimesDelegate = new CalendarDragBlockMultipleTimesDelegate(context, this);

        // Pinch scale is kept between 0.4 and 4.0; the thresholds are passed to the detector as
        // they are.
        float minPinchScale = 0.4f;
        float maxPinchScale = 4.0f;

        float decreaseThreshold = 0.2f;
        float increaseThreshold = 1.0f;

        // Each scale step rescales the cells, renews the time scale with the new cell height,
        // resizes the time scale widget and both indicators, then resizes every column, the same
        // order increaseScale and decreaseScale use.
        pinchDetector = new CalendarPinchDetector(false, context, new CalendarPinchDetector.Listener() {
            @Override
            public void onScale(float newScale) {
                Timber.tag("TEST").d("newScale:" + newScale);
                calendarDrawer.changeScaleTo(newScale);
                timeScaleCalc.renew(stepSize, calendarDrawer.getCellHeight());
                timeScaleWidget.recalculateHeight(timeScaleCalc.timeScaleItemsVisuallyBigger());
                timeIndicatorClock.recalculateHeight(timeScaleCalc.oneHourHeight(), timeScaleCalc.timeScaleItems());
                timeIndicatorLine.recalculateHeight(timeScaleCalc.oneHourHeight(), timeScaleCalc.timeScaleItems());
                updateColumns();
            }
        }, minPinchScale, maxPinchScale, decreaseThreshold, increaseThreshold);

        // A fling while scrolled to the very top brings both header rows back; returning false
        // leaves the event to the other handlers.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (getScrollY() == 0) {
                    headerContainer.show();
                    weekHeaderContainer.show();
                }

                return false;
            }
        });

        leftEdgeEffect = new DateEdgeEffect(context);
        leftEdgeEffect.setListener(this);

        rightEdgeEffect = new DateEdgeEffect(context);
        rightEdgeEffect.setListener(this);

        // Edge effects are clipped by the time scale width plus 2 dp so they stay off the time
        // column.
        int edgeClipRange = calendarDrawer.getTimeScaleWidth() + ScreenHelper.dpToPx(context, 2.0f);
        leftEdgeEffect.setClipRange(edgeClipRange);
        rightEdgeEffect.setClipRange(edgeClipRange);

        hourLineColor = r.getColor(com.zenrito.utils.R.color.gray70);
        cellLineColor = r.getColor(com.zenrito.utils.R.color.gray90);

        linePaint.setColor(hourLineColor);
        linePaint.setStrokeWidth(ScreenHelper.dpToPx(context, 1.0f));

        // Header sliding in onScrollChanged needs isPhone; on tablets isDragging also starts true
        // until a drag finishes.
        isPhone = !ScreenHelper.isTablet(this);
        isDragging = !isPhone;

        // draw hand-made lines
        setWillNotDraw(false);
    }

    /**
     * Must run before initialize, setCalendar and any touch or scroll, since those dereference
     * these views; the 24-hour setting read in the constructor is passed on here.
     */
    public void initViews(@NonNull HidingLinearLayout headerContainer,
                          @NonNull LinearLayout columnContainer,
                          @NonNull HidingLinearLayout weekHeaderContainer,
                          @NonNull CalendarHeaderWrapper headerWrapper,
                          @NonNull TimeScaleWidget timeScaleWidget,
                          @NonNull CurrentTimeIndicatorClock timeIndicatorClock,
                          @NonNull CurrentTimeIndicatorLine timeIndicatorLine,
                          @NonNull FrameLayout contentFrame) {
        this.headerContainer = headerContainer;
        this.columnContainer = columnContainer;
        this.weekHeaderContainer = weekHeaderContainer;
        this.headerWrapper = headerWrapper;
        this.timeScaleWidget = timeScaleWidget;
        this.timeIndicatorClock = timeIndicatorClock;
        this.timeIndicatorLine = timeIndicatorLine;
        this.contentFrame = contentFrame;

        timeScaleWidget.setUse24HourFormat(use24HourFormat);
        this.timeIndicatorClock.setUse24HourFormat(use24HourFormat);
    }

    /**
     * Converts a content y offset in pixels to a time after the visible start. With 120 px per
     * hour, offset 150 gives 1.25 hours: h = 1 and m = 15.5 truncated to 15, so start plus 1:15.
     * Minutes round half up; a fraction of 0.995 gives 60, which the carry turns into the next
     * hour. Any result not after the start, such as from offset 0 or a negative one, returns the
     * start itself.
     */
    private DateTime getTimeAtOffset(int yOffset) {
        // calculate the number of minutes from the top by dividing the
        // hour height to get the number of hours
        float scaledHours = (float) yOffset / calendarDrawer.getHourStepHeight();
        int h = (int) scaledHours;

        int m = (int) (((scaledHours - h) * 60) + 0.5);

        if (m >= 60) {
            h += 1;
            m -= 60;
        }

        DateTime startTime = timeScaleCalc.getVisibleBoundStartDateTime();
        DateTime sceneTime = startTime.plusHours(h).plusMinutes(m);

        if (sceneTime.isAfter(startTime)) {
            return sceneTime;
        }

        return startTime;
    }

    /**
     * Rectangle of the view in window coordinates, used to test whether a column is on screen.
     */
    private Rect getWindowBounds(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], view.getWidth() + location[0], location[1] + view.getHeight());
    }

    /**
     * Resizes every column after a scale or step change: height spans the calendar's start to end
     * at the current hour height, width is the current column width, and the calendar is redrawn
     * with the current step.
     */
    private void updateColumns() {
        for (int i = 0; i < calendarViews.size(); i++) {
            CalendarView view = calendarViews.get(i);
            EmployeeDayCalendar calendar = view.getCalendar();
            boolean isServiceColorEnabled = view.getPresenter().isServiceColorsEnabled();

            LinearLayout.LayoutParams calParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            calParams.height = DateTimeHelper.durationToPx(calendar.getStartTime(), //
                                                           calendar.getEndTime(), //
                                                           calendarDrawer.getHourStepHeight());
            calParams.width = calendarDrawer.getColumnWidth();

            view.setLayoutParams(calParams);
            view.updateCalendar(calendar, stepSize.getMinute(), isServiceColorEnabled);
        }
    }

    /**
     * Prepares header views for the current mode but attaches them only in a one-shot global
     * layout listener, after the container has been laid out. Day mode with a single column builds
     * no new headers and leaves the previous headerWrappers list as it was.
     */
    private void rebuildHeaders() {
        int columnWidth = calendarDrawer.getColumnWidth();

        if (!weekMode) {
            weekHeaderContainer.setVisibility(GONE);
            headerWrapper.setVisibility(GONE);

            if (calendarViewCount > 1) {
                headerWrappers.clear();

                for (int i = 0; i < calendarViewCount; i++) {
                    // create a new header
                    CalendarHeaderWrapper headerWrapper = new CalendarHeaderWrapper(getContext());
                    headerWrapper.setSuggestedWidth(calendarDrawer.getColumnWidth());
                    headerWrapper.getView().setCloseable(calendarViewCount > 1);
                    headerWrapper.getView().setCloseCallback(calendarClickListener);
                    headerWrapper.getView().bindDataSource(avatarInteractor);

                    headerWrappers.add(headerWrapper);
                }
            }
        } else {
            // Week mode shows the wide header expanded to the available width and a row of weekday
            // cells.
            weekHeaderContainer.setVisibility(VISIBLE);

            headerWrapper.setVisibility(VISIBLE);
            headerWrapper.getView().expand(calendarDrawer.getAvailableWidth(), false);
            headerWrapper.setOnClickListener(CalendarLayout::onHeaderClick);

            headerContainer.setHiddenOffsetFromHeight(headerWrapper.getSuggestedHeight());

            // One header per day of the week, each one column wide. Labels are filled in here
            // for the date already set, and by setDate when the week changes.
            weekdayViews.clear();
            for (int i = 0; i < 7; i++) {
                // Inflated with the container only for its layout params, not attached yet; width
                // is forced to one column.
                FrameLayout header = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.calendar_week_header, headerContainer, false);
                header.getLayoutParams().width = columnWidth;

                weekdayViews.add(header);
            }
            // On the first build date can still be null; setDate labels the cells later.
            if (date != null) {
                labelWeekdays();
            }

            headerWrapper.getView().showCloseButton();
        }

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Preconditions.checkState(headerWrappers.size() == 0 || weekdayViews.size() == 0,
                                         "Cannot add both header and weekdays");

                // Clearing first makes a rebuild replace the previous headers instead of adding to
                // them.
                headerContainer.removeAllViews();

                for (CalendarHeaderWrapper wrapper : headerWrappers) {
                    // A view can have only one parent, so a header still attached elsewhere is
                    // detached before being added.
                    if (wrapper.getParent() != null) {
                        ((ViewGroup) wrapper.getParent()).removeView(wrapper);
                    }

                    headerContainer.addView(wrapper, wrapper.getSuggestedWidth(), wrapper.getSuggestedHeight());
                    wrapper.getView().bindDataSource(avatarInteractor);
                }

                for (FrameLayout view : weekdayViews) {
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    headerContainer.addView(view);
                }

                // Headers exist now, so a restored expansion can be applied.
                applyPendingExpand();

                // Removed after its first call so each rebuild attaches headers once; the alive
                // check avoids the exception a dead observer throws.
                ViewTreeObserver viewTreeObserver = getViewTreeObserver();

                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }

                // Header heights are final only now, so the drag bounds that depend on them are
                // recomputed.
                updateDragBounds();
            }
        });
    }

    /**
     * Chooses which employee calendars get columns, creates or refreshes their views, then resizes
     * everything through reinit and updateColumns.
     */
    private void populateCalendars(ScreenCalendar screenCalendar) {
        // create calendars
        int columnWidth = calendarDrawer.getColumnWidth();

        List<EmployeeDayCalendar> calendars = new ArrayList<>();

        // With showAllCalendars off, day mode drops calendars opening at dayEndTime; in week mode
        // nothing is added, so the fallback below restores the full list.
        if (showAllCalendars) {

            calendars = screenCalendar.getEmployeeCalendars();
        } else {
            for (EmployeeDayCalendar calendar : screenCalendar.getEmployeeCalendars()) {

                if (!calendar.getOpeningTime().getOpeningTime().equals(LocalTime.parse(dayEndTime)) && !weekMode) {
                    calendars.add(calendar);
                }
            }
        }

        // An empty selection falls back to every calendar of the screen calendar.
        if (calendars.size() == 0) {
            calendars = screenCalendar.getEmployeeCalendars();
        }

        calendarViewCount = calendars.size();

        // Views are reused when the count is unchanged and all rebuilt when it changes; the first
        // call finds the list empty and builds them.
        boolean needReCreate = (calendarViews.size() != 0 && calendarViews.size() != calendars.size());

        if (needReCreate) {
            calendarViews.clear();
            columnContainer.removeAllViews();
        }

        if (calendarViews.size() == 0) {
            for (int i = 0; i < calendars.size(); i++) {
                CalendarView view = createCalendarView(calendars.get(i), columnWidth, screenCalendar.isServiceColorsEnabled());
                calendarViews.add(view);

                // The column at expandedIndex is created at the full available width so a restored
                // expansion keeps its size.
                columnContainer.addView(view, new FrameLayout.LayoutParams(//
                                                                       i == expandedIndex ? calendarDrawer.getAvailableWidth() : columnWidth,//
                                                                       view.getMeasuredHeight()));
            }

            // Fade-in waits for measurement, since visibility is decided from window bounds.
            Views.runAfterMeasure(this, this::fadeInVisibleViews);
        } else {
            for (int i = 0; i < calendars.size(); i++) {
                updateCalendarView(calendarViews.get(i), calendars.get(i), screenCalendar.isServiceColorsEnabled());
            }
        }

        // Must run before the header binding below: it calls rebuildHeaders, which in day mode
        // with several columns replaces headerWrappers with one fresh header per column.
        reinit(calendarViewCount);

        // Update headers
        if (headerWrappers.size() != 0 && !weekMode) {
            for (int i = 0; i < calendars.size(); i++) {
                CalendarHeader header = headerWrappers.get(i).getView();
                header.bindEmployee(calendars.get(i).getEmployee());
                header.setOnClickListener(this);
            }
        }

        // Final sizing pass uses the cell sizes reinit has just set.
        updateColumns();
    }

    /**
     * Measures and lays out the new column at once so its measured height is known before the
     * caller adds it to the container.
     */
    private CalendarView createCalendarView(EmployeeDayCalendar calendar,
                                            int columnWidth,
                                            boolean enableServiceColor) {

        CalendarView calendarView = new CalendarView(getContext(), overlay, calendarDrawer, calendarStringResources);
        {
            int cellWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
            int cellHeightSpec = MeasureSpec.makeMeasureSpec(DateTimeHelper.durationToPx(calendar.getStartTime(), //
                                                                                         calendar.getEndTime(), //
                                                                                         calendarDrawer.getHourStepHeight()),//
                                                             MeasureSpec.EXACTLY);
            calendarView.measure(cellWidthSpec, cellHeightSpec);
            calendarView.updateCalendar(calendar, stepSize.getMinute(), enableServiceColor);
            calendarView.setClickListener(calendarClickListener);
            calendarView.setEntryDragListener(this);
            calendarView.setBlockMultipleTimesDragListener(this);
            // The employee name serves as the view's accessibility description.
            calendarView.setContentDescription(calendar.getEmployee().getName());
            calendarView.layout(0, 0, columnWidth, columnContainer.getHeight());
        }

        return calendarView;
    }

    /**
     * The rect passed to fadeIn is the visible slice in column coordinates: full width, from
     * scrollY down one view height.
     */
    private void fadeInVisibleViews() {
        // The calendar may have been scrolled in a way that makes the View not actually visible. Need to check.
        Rect calendarLayoutWindowBounds = getWindowBounds(this);
        for (CalendarView calendarView : calendarViews) {
            Rect calendarViewRect = getWindowBounds(calendarView);
            if (calendarLayoutWindowBounds.intersects(calendarViewRect.left, calendarViewRect.top, calendarViewRect.right, calendarViewRect.bottom)) {
                calendarView.fadeIn(new Rect(0, getScrollY(), calendarView.getWidth(), getScrollY() + getHeight()));
            }
        }
    }

    /**
     * Unlike updateColumns, only the height is refreshed here; the width is left as it was.
     */
    private void updateCalendarView(CalendarView calendarView, EmployeeDayCalendar calendar, boolean enableServiceColor) {
        int layoutHeight = DateTimeHelper.durationToPx(calendar.getStartTime(), //
                                                       calendar.getEndTime(), //
                                                       calendarDrawer.getHourStepHeight());

        LinearLayout.LayoutParams calParams = (LinearLayout.LayoutParams) calendarView.getLayoutParams();
        calParams.height = layoutHeight;
        calendarView.setLayoutParams(calParams);

        calendarView.updateCalendar(calendar, stepSize.getMinute(), enableServiceColor);
    }

    /**
     * Draws lines in screen space: the canvas is shifted by the scroll, so the scroll is
     * subtracted by hand in the offsets below. Nothing is drawn until a column width and a sheet
     * count exist.
     */
    private void drawGridLines(Canvas canvas) {
        int columnWidth = calendarDrawer.getColumnWidth();

        if (columnWidth == 0 || calendarSheetCount <= 0) {
            return;
        }

        int saved = canvas.save();
        canvas.translate(getScrollX(), getScrollY());

        // Half of a 1 dp stroke, rounded, used to centre lines on their boundaries.
        int strokeWidthHalf = (int) (ScreenHelper.dpToPx(getContext(), 1) / 2 + 0.5);
        int startX = calendarDrawer.getTimeScaleWidth() + strokeWidthHalf;

        // Draw horizontal cell lines
        int criterionY;
        int cellHeight = calendarDrawer.getCellHeight();

        // the prev. top-most line (may be just out of view)
        criterionY = -getScrollY();
        criterionY = criterionY % cellHeight;
        criterionY -= strokeWidthHalf;

        // Runs one cell past the bottom so a partly visible last line is still drawn.
        for (int offsetY = criterionY;
             offsetY <= canvas.getHeight() + criterionY + cellHeight;
             offsetY += cellHeight) {

            linePaint.setColor(cellLineColor);
            canvas.drawLine(startX, offsetY, canvas.getWidth(), offsetY, linePaint);
        }

        // Draw hour lines
        DateTime calendarVisibleBoundStartTime = timeScaleCalc.getVisibleBoundStartDateTime();
        // First whole hour after the visible start: a start of 8:30 gives 9:00, shifting hour
        // lines down by half an hour, and a start of exactly 8:00 gives 9:00 and a shift of one
        // hour.
        DateTime firstHour = calendarVisibleBoundStartTime.withMinuteOfHour(0).plusHours(1);
        int startTimeDiff = DateTimeHelper.durationToPx(new Duration(calendarVisibleBoundStartTime, firstHour),//
                                                        calendarDrawer.getHourStepHeight());

        // Steps of 20 minutes or more draw a line every hour step height; smaller steps draw one
        // every two cells.
        int hourHeight = stepSize.getMinute() >= 20 ? calendarDrawer.getHourStepHeight() : calendarDrawer.getCellHeight() * 2;
        // note: the prev. top-most line (may be just out of view)
        criterionY = -getScrollY();
        criterionY = criterionY % hourHeight;
        criterionY -= strokeWidthHalf;
        criterionY += startTimeDiff;

        // draw horizontal timerow lines
        for (int offsetY = criterionY;
             offsetY <= canvas.getHeight() + criterionY + hourHeight + startTimeDiff;
             offsetY += hourHeight) {

            linePaint.setColor(hourLineColor);
            canvas.drawLine(startX, offsetY, canvas.getWidth(), offsetY, linePaint);
        }

        boolean expandAnimating = expandAnimator != null && expandAnimator.isRunning();
        // startX already holds the half stroke, so this is the time scale width minus the scroll
        // within a column: width 60, column 200, scrollX 250 gives 10.
        int criterionX = startX - getScrollX() % columnWidth - strokeWidthHalf;

        if (!isExpanded() && !expandAnimating) {
            // draw vertical division lines
            for (int offsetX = criterionX; offsetX <= canvas.getWidth() + criterionX + columnWidth; offsetX += columnWidth) {
                canvas.drawLine(offsetX, 0, offsetX, canvas.getHeight(), linePaint);
            }
        }

        // while expanding or collapsing, columns after the expanded one are shifted by its animated width
        if (expandAnimating) {
            // Number of columns fitting the canvas width; left is the index of the first visible
            // column.
            int tempSheetCount = Math.round(canvas.getWidth() / columnWidth);
            int left = getScrollX() / columnWidth;

            for (int i = 0; i < tempSheetCount; i++) {
                // draw vertical division lines
                float lastSheetDivider = left + i <= expandedIndex ? i * columnWidth + criterionX : (i - 1) * columnWidth + criterionX + contentWidth;

                // Dividers up to the expanded column keep their places; those after it move by
                // contentWidth, the animated width, minus one column: with column 200 and
                // contentWidth 500, i = 3 past the expanded one sits at 400 + criterionX + 500.
                canvas.drawLine(lastSheetDivider, 0, lastSheetDivider, canvas.getHeight(), linePaint);
            }
        }

        canvas.restoreToCount(saved);
    }

    /**
     * Drawn after the children so the item floats above the columns; the scroll translation puts
     * the canvas in screen space, where dragClipRect keeps the item right of the time scale and
     * below the header rows.
     */
    private void drawDragItem(Canvas canvas) {
        if (dragItem == null || dragClipRect == null) {
            return;
        }

        // Restore the canvas's original orientation.
        int saved = canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        canvas.clipRect(dragClipRect);

        dragItem.draw(canvas);

        canvas.restoreToCount(saved);
    }

    /**
     * Edge effects are drawn in screen space so they stay at the view's sides whatever the scroll.
     */
    private void drawEdgeEffects(Canvas canvas) {
        int saved = canvas.save();
        canvas.translate(getScrollX(), getScrollY());

        leftEdgeEffect.draw(canvas);
        rightEdgeEffect.draw(canvas);

        canvas.restoreToCount(saved);

        // keep redrawing while the edge swipe is running
        if (edgeSwipeController.isStarted()) {
            invalidate();
        }
    }

    /**
     * The order sets the layering: grid lines under the children, then the drag item and edge
     * effects over them.
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        drawGridLines(canvas);
        super.draw(canvas);
        drawDragItem(canvas);
        drawEdgeEffects(canvas);
    }

    /**
     * Drag area starts right of the time scale and below the taller of the two header rows, with
     * top, right and bottom taken from this view's position in its parent; both delegates and the
     * clip rectangle share these bounds.
     */
    private void updateDragBounds() {
        int dragLeftBound = calendarDrawer.getTimeScaleWidth();
        int dragTopBound = getTop() + Math.max(headerContainer.getMeasuredHeight(), weekHeaderContainer.getMeasuredHeight());
        int dragRightBound = getRight();
        int dragBottomBound = getBottom();

        dragItemDelegate.setBounds(dragLeftBound, dragTopBound, dragRightBound, dragBottomBound);
        blockMultipleTimesDelegate.setBounds(dragLeftBound, dragTopBound, dragRightBound, dragBottomBound);

        // Update the clip rectangle
        setDragBounds(dragLeftBound, dragTopBound, dragRightBound, dragBottomBound);
    }

    /**
     * Allocates the rectangle once and updates it in place afterwards, since this runs on every
     * scroll.
     */
    private void setDragBounds(int left, int top, int right, int bottom) {
        if (dragClipRect == null) {
            dragClipRect = new Rect();
        }

        dragClipRect.set(left, top, right, bottom);
    }

    /**
     * Edge effects sit at half the new height; the right one is placed past the width by the time
     * scale width.
     */
    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

        // Adjust the vertical position
        final int edgeY = newHeight / 2;
        leftEdgeEffect.setDefaultPosition(0, edgeY, true);
        rightEdgeEffect.setDefaultPosition(newWidth + calendarDrawer.getTimeScaleWidth(), edgeY, false);

        updateDragBounds();
    }

    /**
     * The time scale, clock, line and week header move with the horizontal scroll so they stay
     * fixed on screen while the columns scroll. On phones a user's vertical scroll slides the
     * header rows with offsetBy; during a drag, on tablets, during scrollToTime or on a purely
     * horizontal scroll they only get the new y through setCurrentY.
     */
    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);

        timeScaleWidget.setTranslationX(left);
        timeIndicatorClock.setTranslationX(left);
        timeIndicatorLine.setTranslationX(left);
        weekHeaderContainer.setTranslationX(left);

        if (!isDragging && isPhone && !scrollingProgrammatically && oldTop != top) {
            headerContainer.offsetBy(top);
            weekHeaderContainer.offsetBy(top);
        } else {
            headerContainer.setCurrentY(top);
            weekHeaderContainer.setCurrentY(top);
        }

        // Drag bounds depend on header heights, which can change with the scroll.
        updateDragBounds();
    }

    /**
     * Callback from the over-scroll detector; applies its position directly.
     */
    @Override
    public void onScrollTo(int x, int y) {
        scrollTo(x, y);
    }

    /**
     * Registration lasts only while attached; onDetachedFromWindow removes the indicators and
     * unregisters, so each attach is paired with one detach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        getContext().registerReceiver(timeTickReceiver, filter);
        timeTickReceiver.register(timeIndicatorClock);
        timeTickReceiver.register(timeIndicatorLine);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        timeTickReceiver.unregister(timeIndicatorClock);
        timeTickReceiver.unregister(timeIndicatorLine);
        getContext().unregisterReceiver(timeTickReceiver);

        // A running expand or collapse animation is cancelled so it stops resizing views after
        // detach.
        Preconditions.runIfNotNull(expandAnimator, ValueAnimator::cancel);
    }

    /**
     * Start over-scroll needs at least one sheet and either a scroll fully to the left or
     * horizontal scrolling switched off, so any position counts as the edge.
     */
    @Override
    public boolean canOverScrollStart() {
        return calendarSheetCount > 0 && (getScrollX() == 0 || !getXScrollEnabled());
    }

    /**
     * The end edge is reached when scrollX equals content frame width minus this view's width,
     * e.g. 660 - 400 = 260.
     */
    @Override
    public boolean canOverScrollEnd() {
        return calendarSheetCount > 0 && (getScrollX() == contentFrame.getWidth() - getWidth() || !getXScrollEnabled());
    }

    @Override
    public boolean canOverScroll() {
        return canOverScrollStart() || canOverScrollEnd();
    }

    /**
     * Horizontal scrolling and edge over-scroll exclude each other: on a side where one is
     * possible the other is not.
     */
    @Override
    public boolean canScrollXStart() {
        return !canOverScrollStart();
    }

    @Override
    public boolean canScrollXEnd() {
        return !canOverScrollEnd();
    }

    @Override
    public boolean canScrollYStart() {
        // Scrolling up is possible only when not at 0, and scrolling down only until the content
        // frame height minus this view's height.
        return calendarSheetCount > 0 && getScrollY() != 0 && getYScrollEnabled();
    }

    @Override
    public boolean canScrollYEnd() {
        return calendarSheetCount > 0 && getScrollY() != contentFrame.getHeight() - getHeight() && getYScrollEnabled();
    }

    /**
     * Moves only the edge effect on the side the detector reports; other directions just redraw.
     */
    @Override
    public void dragBy(int x) {
        switch (edgeSwipeController.getDirection()) {
            case RIGHT: {
                rightEdgeEffect.offsetBy(x);
            }
            break;
            case LEFT: {
                leftEdgeEffect.offsetBy(x);
            }
            break;
            default:
                break;
        }
        invalidate();
    }

    /**
     * Hides only the edge effect on the reported side.
     */
    @Override
    public void endDrag() {
        switch (edgeSwipeController.getDirection()) {
            case RIGHT: {
                rightEdgeEffect.hide();
            }
            break;
            case LEFT: {
                leftEdgeEffect.hide();
            }
            break;
            default:
                break;
        }
        invalidate();
    }

    /**
     * Edge swipe lifecycle: DRAGGING clears any stale date, COMPLETE picks a date one day, or
     * seven in week mode, away and tracks it, HIDING restarts the detector and reports the picked
     * date once, NONE resets the detector. A swipe that stops short of COMPLETE reaches HIDING
     * with no date, so nothing is reported.
     */
    @Override
    public void onEdgeEffectStateChange(DateEdgeEffect.State newState) {
        switch (newState) {
            case NONE:
                edgeSwipeController.reset();
                break;
            case DRAGGING:
                pendingDate = null;
                break;
            case HIDING:
                edgeSwipeController.start();

                if (pendingDate != null && dateChangeListener != null) {
                    dateChangeListener.onCalendarDateChange(pendingDate);
                }

                pendingDate = null;
                break;
            case COMPLETE:
                // A LEFT swipe moves back in time; any other direction moves forward.
                if (edgeSwipeController.getDirection() == OverScrollDetector.ScrollDirection.LEFT) {
                    pendingDate = date.minusDays(weekMode ? 7 : 1);

                    // tracking
                    tracker.track(weekMode ? TrackerEvents.Calendar.SwipePrevWeek(pendingDate.toLocalDate()) :
                                          TrackerEvents.Calendar.SwipePrevDay(pendingDate.toLocalDate()));

                    tracker.track(weekMode ? TrackerEvents.Navigation.prevWeekSwipe(TrackerScreen.Calendar) :
                                          TrackerEvents.Navigation.prevDaySwipe(TrackerScreen.Calendar));
                } else {
                    pendingDate = date.plusDays(weekMode ? 7 : 1);

                    // tracking
                    tracker.track(weekMode ? TrackerEvents.Calendar.SwipeNextWeek(pendingDate.toLocalDate()) :
                                          TrackerEvents.Calendar.SwipeNextDay(pendingDate.toLocalDate()));

                    tracker.track(weekMode ? TrackerEvents.Navigation.nextWeekSwipe(TrackerScreen.Calendar) :
                                          TrackerEvents.Navigation.nextDaySwipe(TrackerScreen.Calendar));
                }
                break;
            default:
                break;
        }
    }

    /**
     * In block-multiple-times mode only that delegate may claim the gesture; otherwise the entry
     * drag delegate goes first and the edge swipe detector is asked only when an edge can be
     * over-scrolled.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!blockMultipleTimesMode) {
            if (dragItemDelegate.shouldInterceptTouch(e) || //
                (canOverScroll() && edgeSwipeController.onInterceptTouchEvent(e))) {

                return true;
            }
        } else if (blockMultipleTimesDelegate.onInterceptTouchEvent(e)) {
            return true;
        }

        return super.onInterceptTouchEvent(e);
    }

    /**
     * Gesture and pinch detectors see every event; then the first handler that consumes it wins,
     * in order: entry drag, block-multiple-times drag, edge swipe, ordinary scrolling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        pinchDetector.onTouchEvent(e);

        return dragItemDelegate.handleTouch(e) || //
               blockMultipleTimesDelegate.onTouchEvent(e) || //
               edgeSwipeController.onTouchEvent(e) || //
               super.onTouchEvent(e);
    }

    /**
     * Finishes a restored expansion: once the expanded header has a width, scroll to its left edge
     * and lock horizontal scrolling. Until that header has been laid out, the SCROLL state waits
     * for a later layout.
     */
    @Override
    @SuppressLint("DrawAllocation")
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (expansionState == ExpansionState.SCROLL && headerWrappers.get(expandedIndex).getWidth() != 0) {
            scrollTo(headerWrappers.get(expandedIndex).getLeft(), getScrollY());
            setXScrollEnabled(false);

            expansionState = ExpansionState.NONE;
        }
    }

    /**
     * Expansion and scroll fields are filled only after initialize; the time scale and scroll view
     * states are saved in every case.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        SavedState ss = new SavedState(superState);

        if (initialized) {
            // Save the expanded column
            ss.expandedIndex = expandedIndex;
            ss.scrollBeforeExpand = scrollBeforeExpand;

            // Save the current scroll position
            DateTime calendarTime = getScrolledTime();
            ss.scrolledHour = calendarTime.getHourOfDay();
            ss.scrolledMinute = calendarTime.getMinuteOfHour();
            ss.scrollX = getScrollX();
        }

        ss.timeScaleState = timeScaleCalc.saveInstance();
        ss.weekViewState = saveInstance();

        return ss;
    }

    /**
     * A saved expanded column enters EXPAND; applyPendingExpand widens the layout if headers
     * exist, otherwise the layout listener in rebuildHeaders does it, and onLayout then scrolls to
     * the column.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Restore the expanded column
        expandedIndex = ss.expandedIndex;
        scrollBeforeExpand = ss.scrollBeforeExpand;

        expansionState = expandedIndex != -1 ? ExpansionState.EXPAND : ExpansionState.NONE;

        if (expansionState != ExpansionState.NONE) {
            // Horizontal scroll is turned on here and off again by onLayout once it has scrolled
            // to the expanded column.
            setXScrollEnabled(true);
        }

        timeScaleCalc.restoreInstance(ss.timeScaleState);

        applyPendingExpand();

        restoreInstance(ss.weekViewState);
    }

    //
    // Calendar actions
    //
    public void setTimeIndicatorVisible(boolean visible) {
        timeIndicatorClock.setIndicatorVisible(visible);
        timeIndicatorLine.setIndicatorVisible(visible);
    }

    /**
     * Requires initialize; week mode also requires an employee, whose header is bound first. Time
     * bounds come from the screen calendar, and the time scale and indicators are resized before
     * the columns are built so all share the same hour height.
     */
    public void setCalendar(@NonNull ScreenCalendar scrnCalendar, @Nullable Employee employee, Account account, boolean useServiceColors) {
        // ignore until initialize() has been called
        if (!initialized) {
            Timber.w("Initialization not finished. Did you call initialize(int)?");

            return;
        }

        Preconditions.checkArgument(!weekMode || employee != null, "Must provide employee for week mode");

        if (weekMode) {
            headerWrapper.getView().bindEmployeeForWeekView(employee, account, useServiceColors);
        }

        int calendarCount = scrnCalendar.getEmployeeCalendars().size();

        // With a drag in progress the delegate is put into its waiting mode before the data
        // changes.
        if (dragItem != null) {
            dragItemDelegate.startWaiting();
        }

        timeScaleCalc.renewWithVisibleTimeBounds(scrnCalendar.getStartTime(employee), //
                                                 scrnCalendar.getEndTime(employee));
        timeScaleWidget.recalculateHeight(timeScaleCalc.timeScaleItemsVisuallyBigger());

        timeIndicatorClock.recalculateHeight(timeScaleCalc.oneHourHeight(), timeScaleCalc.timeScaleItems());
        timeIndicatorLine.recalculateHeight(timeScaleCalc.oneHourHeight(), timeScaleCalc.timeScaleItems());

        populateCalendars(scrnCalendar);
    }

    /**
     * Switches every column and header in or out of block mode; columns on screen get their
     * visible slice in column coordinates, off-screen ones get null.
     */
    public void setBlockMultipleTimesModeEnabled(boolean enabled) {
        blockMultipleTimesMode = enabled;
        Rect calendarLayoutWindowBounds = getWindowBounds(this);

        for (CalendarView calendarView : calendarViews) {
            Rect calendarViewRect = getWindowBounds(calendarView);
            Rect visibleBounds = calendarLayoutWindowBounds.intersects(calendarViewRect.left, calendarViewRect.top, calendarViewRect.right, calendarViewRect.bottom) ?
                                 new Rect(0, getScrollY(), calendarView.getWidth(), getScrollY() + getHeight()) :
                                 null;
            calendarView.setBlockMode(enabled, visibleBounds);
        }

        for (CalendarHeader header : CalendarHeaderWrapperKt.toHeaders(headerWrappers)) {
            header.setBlockMultipleTimesMode(blockMultipleTimesMode);
        }

        headerWrapper.getView().setBlockMultipleTimesMode(blockMultipleTimesMode);
    }

    /**
     * Collects the checked entries of every column, merged per employee, so an employee with
     * several columns gets one combined set; columns with nothing checked are skipped. Fails
     * unless block mode is on.
     */
    public Map<Employee, Set<CalendarEntry>> getCheckedEntriesForBlockingMultipleTimes() {
        Preconditions.checkState(blockMultipleTimesMode, "Must be in block multiple times mode. Did you call `setBlockMultipleTimesModeEnabled(true)`");

        Map<Employee, Set<CalendarEntry>> checkedEntries = new HashMap<>();

        for (CalendarView calendarView : calendarViews) {
            Set<CalendarEntry> cellAreas = calendarView.getCheckedEntries();
            if (!cellAreas.isEmpty()) {
                Employee employee = calendarView.getOwner();
                if (checkedEntries.containsKey(employee)) {
                    checkedEntries.get(employee).addAll(cellAreas);
                } else {
                    checkedEntries.put(employee, cellAreas);
                }
            }
        }

        return checkedEntries;
    }

    /**
     * Reapplies the listener to columns and headers that already exist; columns created later get
     * it in createCalendarView.
     */
    public void setCalendarClickListener(CalendarClickListener calendarClickListener) {
        this.calendarClickListener = calendarClickListener;
        for (CalendarView calendarView : calendarViews) {
            calendarView.setClickListener(calendarClickListener);
            calendarView.setEntryDragListener(this);
            calendarView.setBlockMultipleTimesDragListener(this);
        }

        for (CalendarHeader header : CalendarHeaderWrapperKt.toHeaders(headerWrappers)) {
            header.setCloseCallback(calendarClickListener);
        }

        headerWrapper.getView().setCloseCallback(calendarClickListener);
    }

    // clicks on the week mode header are consumed without any action
    private static void onHeaderClick(View view) {
    }

    /**
     * Header index equals column index, so an avatar click reports that column's owner; an unknown
     * header fails the check, and clicks in block mode are ignored.
     */
    @Override
    public void onClick(View v) {
        List<CalendarHeader> headers = CalendarHeaderWrapperKt.toHeaders(headerWrappers);

        if (v instanceof CalendarHeader) {
            int indexColToAdd = headers.indexOf(v);
            Preconditions.checkArgument(indexColToAdd != -1, "Header not found");

            if (calendarClickListener != null && !blockMultipleTimesMode) {
                calendarClickListener.onEmployeeAvatarClick(calendarViews.get(indexColToAdd).getOwner());
            }
        }
    }

    /**
     * Resizes the grid for a new column count; a count of zero is ignored, and calendarSheetCount
     * stays as initialize set it.
     */
    public void reinit(int calendarCount) {
        if (calendarCount == 0) {
            return;
        }

        calendarDrawer.reinitialize(stepSize, calendarCount);

        overlay = new CalendarPaints(getContext());

        timeScaleCalc.renew(stepSize, calendarDrawer.getCellHeight());
        timeScaleWidget.recalculateHeight(timeScaleCalc.timeScaleItemsVisuallyBigger());

        // Each bringToFront puts its view last among its siblings, so the later calls end on top:
        // the line under the headers, the time scale and clock above all.
        timeIndicatorLine.bringToFront();
        headerContainer.bringToFront();
        weekHeaderContainer.bringToFront();
        timeScaleWidget.bringToFront();
        timeIndicatorClock.bringToFront();

        // Columns times column width plus the time scale: 3 columns of 200 with a 60 px scale give
        // 660.
        contentFrame.getLayoutParams().width = calendarDrawer.getColumnWidth() * calendarCount + calendarDrawer.getTimeScaleWidth();

        rebuildHeaders();
    }

    /**
     * The target time passes through safeScrollToTimeBound with the screen height and time scale
     * items, keeps the date of the given value, and is turned into pixels from the visible start.
     */
    public void scrollToTime(DateTime dateTime) {
        LocalTime time = TimeScaleCalc.Companion.safeScrollToTimeBound(screenHeight, timeScaleCalc.timeScaleItems(), dateTime.toLocalTime());
        DateTime now = time.toDateTime(dateTime);

        DateTime firstTime = timeScaleCalc.getVisibleBoundStartDateTime();
        int scrollY = DateTimeHelper.durationToPx(firstTime, // start time
                                                  now, // the scrolled-to time
                                                  calendarDrawer.getHourStepHeight());

        // scrollTo calls onScrollChanged synchronously, so the flag is seen there and the header
        // rows are not slid.
        scrollingProgrammatically = true;

        scrollTo(getScrollX(), scrollY);

        scrollingProgrammatically = false;
    }

    /**
     * Time at the top edge of the visible area.
     */
    public DateTime getScrolledTime() {
        return getTimeAtOffset(getScrollY());
    }

    /**
     * Edge effects show the date a swipe leads to: in day mode the adjacent days, in week mode the
     * day before the week starts and the day after it ends. Weekday labels change only on the
     * first date or when the week changes.
     */
    public void setDate(DateTime date) {
        boolean updateWeekdayLabels = this.date == null || !DateTimeHelper.isSameWeek(this.date, date);

        this.date = date;

        leftEdgeEffect.setDate(weekMode ? DateTimeHelper.startOfWeek(date).minusDays(1) : date.minusDays(1));
        rightEdgeEffect.setDate(weekMode ? DateTimeHelper.endOfWeek(date).plusDays(1) : date.plusDays(1));

        if (updateWeekdayLabels && weekMode) {
            labelWeekdays();
        }

        invalidate();
    }

    /**
     * Labels cell i with week start plus i days as two-digit day and short weekday, e.g. "05,
     * Mon"; each cell's first child must be a TextView.
     */
    private void labelWeekdays() {
        DateTime startOfWeek = DateTimeHelper.startOfWeek(date);

        for (int i = 0; i < weekdayViews.size(); i++) {
            FrameLayout view = weekdayViews.get(i);
            TextView textView = (TextView) view.getChildAt(0);
            textView.setText(startOfWeek.plusDays(i).toString("dd, EEE"));
        }
    }

    public void setDateChangeListener(DateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    public int getCalendarSheetCount() {
        return calendarSheetCount;
    }

    public int getCalendarViewCount() {
        return calendarViewCount;
    }

    @Override
    public int getCurrentScrollX() {
        return this.getScrollX();
    }

    @Override
    public int getCurrentScrollY() {
        return this.getScrollY();
    }

    /**
     * Used by the drag delegates to turn a content y into a time, the same conversion as
     * getScrolledTime.
     */
    @Override
    public DateTime getDateTimeByY(int y) {
        return getTimeAtOffset(y);
    }

    /**
     * Finds the column under the dragged item's centre and the x to snap to. With nothing
     * expanded, divergence is the distance from the scroll to the next column boundary: column 200
     * and scrollX 250 give 50, then 150, so with originLeft 60 the candidate starts at 210 and
     * steps by 200 while the centre lies past its right edge; a centre at 500 stops at 410. Summed
     * column widths minus the scroll then pick the first column ending beyond that x. When
     * expanded, x is the container's left and the item's own column is kept.
     */
    private Pair<EmployeeDayCalendar, Integer> findColumnForItem(DragItem dragItem) {
        int columnWidth = dragItem.getCalendarView().getMeasuredWidth();

        int originLeft = columnContainer.getLeft();
        final int adjustedX;

        List<CalendarView> columns = calendarViews;
        EmployeeDayCalendar employeeCalendar = dragItem.getCalendarView().getCalendar();

        if (!isExpanded()) {
            int divergence = getScrollX() % columnWidth;
            divergence = divergence > 0 ? columnWidth - divergence : divergence;

            int winnerIndex = originLeft + divergence;
            while (dragItem.getCenter().x > winnerIndex + columnWidth) {
                winnerIndex += columnWidth;
            }

            float width = columnContainer.getLeft();

            for (int i = 0; i < columns.size(); i++) {
                CalendarView column = columns.get(i);
                width += column.getMeasuredWidth();

                if (winnerIndex < width - getScrollX()) {
                    employeeCalendar = column.getCalendar();

                    break;
                }
            }

            if (employeeCalendar == null) {
                throw new IllegalStateException("Employee day calendar must be not null");
            }

            adjustedX = winnerIndex;
        } else {
            adjustedX = originLeft;
        }

        return new Pair<>(employeeCalendar, adjustedX);
    }

    /**
     * Returns the nearer of floor and ceil, ties going to ceil. With 5 minutes, 10:07 has floor
     * 10:05 two minutes away and ceil 10:10 three away, so 10:05; 10:07:30 is equally far from
     * both and gives 10:10.
     */
    private DateTime roundToStep(DateTime dateTime, Duration step) {
        DateTime ceil = DateTimeHelper.ceil(dateTime, step);
        DateTime floor = DateTimeHelper.floor(dateTime, step);
        long millis = dateTime.getMillis();
        long ceilMillis = ceil.getMillis();
        long floorMillis = floor.getMillis();

        if (Math.abs(millis - ceilMillis) > Math.abs(millis - floorMillis)) {
            return floor;
        }

        return ceil;
    }

    /**
     * Turns a finished drag into a listener call by item type: appointments and blocks are
     * rescheduled to the item's time and employee, a highlight creates a new entry there. Nothing
     * happens without a listener or item, and other item types fail.
     */
    @Override
    public void onReschedule(@Nullable DragItem dragItem) {
        if (calendarClickListener == null || dragItem == null) {
            return;
        }

        DateTime dateTime = dragItem.getDateTime();

        if (dragItem instanceof ApptDragItem) {
            TreatmentAppt appt = ((CalendarApptEntry) (dragItem.getCalendarEntryRect().getEntry())).getAppt();
            calendarClickListener.onReschedule(appt, dateTime, dragItem.getEmployee());
        } else if (dragItem instanceof BlockDragItem) {
            Block block = ((CalendarBlockEntry) (dragItem.getCalendarEntryRect().getEntry())).getBlock();
            calendarClickListener.onReschedule(block, dateTime, dragItem.getEmployee());
        } else if (dragItem instanceof HighlightDragItem) {

            DateTime defaultTime = ((HighlightDragItem) dragItem).getDefaultDateTime();

            // A drop at the same time and day the highlight started at counts as an immediate
            // create; anything else is tracked as created after retiming.
            if (DateTimeHelper.isSameTime(dateTime, defaultTime) && DateTimeHelper.isSameDay(dateTime, defaultTime)) {
                // QUICK-CREATE
                tracker.track(TrackerEvents.Calendar.CreateViaTapImmediate);
                tracker.track(TrackerEvents.Calendar.slot(TrackerScreen.Calendar));
            } else {
                //  CREATE, after reposition
                tracker.track(TrackerEvents.Calendar.CreateViaTapAfterRetiming);
                tracker.track(TrackerEvents.Calendar.slotAfterRetiming(TrackerScreen.Calendar));
            }

            // Only the highlight path ends the drag here, before the create callback.
            dragItemDelegate.endDrag();

            calendarClickListener.onCreate(dateTime, dragItem.getEmployee());
        } else {
            throw new IllegalStateException("DragItem instance is not supported");
        }
    }

    public void cancelRescheduling() {
        dragItemDelegate.cancelDrag();
    }

    /**
     * Clears the state of every column, gives haptic feedback and shows both header rows;
     * isDragging then keeps onScrollChanged from sliding them while the item moves.
     */
    @Override
    public void onDragStarted() {
        for (int i = 0; i < calendarViews.size(); i++) {
            CalendarView calView = calendarViews.get(i);
            calView.reset();
            calView.invalidate();
        }

        setHapticFeedbackEnabled(true);
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

        // bring the scroll view awake
        scrollBy(0, 1);

        isDragging = true;

        headerContainer.show();
        weekHeaderContainer.show();

        invalidate();
    }

    /**
     * Dropping the item reference stops drawDragItem from drawing it on the next frame.
     */
    @Override
    public void onDragFinished() {
        isDragging = false;
        dragItem = null;

        invalidate();
    }

    /**
     * Stores the item the delegate reports and redraws so drawDragItem shows its new position.
     */
    @Override
    public void onDragging(int relX, int relY, @NonNull DragItem dragItem) {
        this.dragItem = dragItem;

        invalidate();
    }

    /**
     * Snaps a dragged item: its screen top plus the scroll gives a content y, turned into a time
     * and rounded to 5 minutes, then back into screen pixels; the column and x come from
     * findColumnForItem. With 120 px per hour, top 40 and scroll 200 give offset 240, which is the
     * visible start plus 2:00.
     */
    @Override
    public void onAdjustPosition(@NonNull DragItem dragItem) {
        DateTime visibleHourTime = timeScaleCalc.getVisibleBoundStartDateTime();

        Duration snappingStepDuration = Duration.standardMinutes(5);
        DateTime dateTime = getTimeAtOffset((int) (dragItem.getDragRect().top) + getScrollY());
        DateTime adjustedTime = roundToStep(dateTime, snappingStepDuration);
        // Only hour and minute of the rounded time are kept, placed on the visible start's date,
        // so the pixel distance is measured from that start.
        DateTime alignedDateTime = visibleHourTime.withHourOfDay(adjustedTime.getHourOfDay()).withMinuteOfHour(adjustedTime.getMinuteOfHour());

        int alignedYAsOffsetToHourHeight = DateTimeHelper.durationToPx(visibleHourTime, //
                                                                       alignedDateTime,
                                                                       calendarDrawer.getHourStepHeight()) - getScrollY();

        // Snap x to column
        Pair<EmployeeDayCalendar, Integer> colResult = findColumnForItem(dragItem);
        int alignedX = colResult.second;

        // Snap y to step
        EmployeeDayCalendar employeeCalendar = colResult.first;
        // The final date is the target column's date, which can differ from the column the drag
        // started in.
        DateTime alignedDate = employeeCalendar.getDate().withHourOfDay(alignedDateTime.getHourOfDay()).withMinuteOfHour(alignedDateTime.getMinuteOfHour());

        // adjust calendarPosition
        dragItem.adjustPosition(alignedX, alignedYAsOffsetToHourHeight, alignedDate, employeeCalendar.getEmployee());
    }

    /**
     * Reschedules whatever item is current when it runs; onReschedule returns early if the drag
     * has ended and cleared it.
     */
    private void rescheduleDraggedItem() {
        onReschedule(dragItem);
    }

    /**
     * Starts a block-multiple-times selection. The pressed column's left edge is the container's
     * left plus the widths of all columns before it; if the view is not in the list the sum covers
     * every column. Press coordinates become screen-relative by subtracting the scroll, and the
     * scroll itself is passed along.
     */
    @Override
    public void onDragStart(CalendarView calendarView, int longClickX, int longClickY) {
        int originLeft = columnContainer.getLeft();
        int i = 0;
        View childCandidate;

        // convert the view-based X coordinate of the long click position to the scrolling-sensitive drawing coordinate
        //  - the columns may not be of the same width, so their widths are added one by one
        while (i < calendarViews.size() && (childCandidate = calendarViews.get(i)) != calendarView) {
            originLeft += childCandidate.getMeasuredWidth();
            ++i;
        }

        int longClickAbsoluteX = originLeft + longClickX - getScrollX();
        int longClickAbsoluteY = longClickY - getScrollY();

        blockMultipleTimesDelegate.startDrag(longClickAbsoluteX, longClickAbsoluteY, getScrollX(), getScrollY());
    }

    /**
     * Starts an entry drag: computes the screen position of the press as the overload above does,
     * then wraps the entry in an appointment or block drag item sized by the 5-minute tick height.
     * Other entry types fail.
     */
    @Override
    public void onDragStart(@NonNull CalendarView calendarView, @NonNull DragItem.Type dragType, @NonNull CalendarEntryRect eventRect, int longClickX, int longClickY) {
        int originLeft = columnContainer.getLeft();
        int i = 0;
        View childCandidate;

        // convert the view-based X coordinate of the long click position to the scrolling-sensitive drawing coordinate
        //  - the columns may not be of the same width, so their widths are added one by one
        while (i < calendarViews.size() && (childCandidate = calendarViews.get(i)) != calendarView) {
            originLeft += childCandidate.getMeasuredWidth();
            ++i;
        }

        int longClickAbsoluteX = originLeft + longClickX - getScrollX();
        int longClickAbsoluteY = longClickY - getScrollY();
        int tickHeight = getResources().getDimensionPixelSize(com.zenrito.calendar.R.dimen.calendar_5_minute_height);

        if (eventRect.getEntry() instanceof CalendarApptEntry) {
            dragItem = new ApptDragItem(getContext(), overlay, calendarView, dragType, eventRect, isExpanded(), longClickAbsoluteX, longClickAbsoluteY, getScrollX(), getScrollY(), originLeft, tickHeight, calendarViews.size());
        } else if (eventRect.getEntry() instanceof CalendarBlockEntry) {
            dragItem = new BlockDragItem(getContext(), overlay, calendarView, dragType, eventRect, isExpanded(), longClickAbsoluteX, longClickAbsoluteY, getScrollX(), getScrollY(), originLeft, tickHeight, calendarViews.size(), isWeekMode());
        } else {
            throw new IllegalStateException("Calendar entry type is not supported");
        }

        dragItemDelegate.startDrag(dragItem);
    }

    /**
     * Starts dragging a new-entry highlight placed at the pressed time and spanning the pressed
     * column's entry area.
     */
    @Override
    public void onDragHighlightStart(@NonNull CalendarView calendarView, @NonNull DragItem.Type dragType, @NonNull CalendarEntryRect eventRect, int longClickX, int longClickY) {
        int originLeft = columnContainer.getLeft();
        int i = 0;
        View childCandidate;

        while (i < calendarViews.size() && (childCandidate = calendarViews.get(i)) != calendarView) {
            originLeft += childCandidate.getMeasuredWidth();
            ++i;
        }

        int longClickAbsoluteX = originLeft + longClickX - getScrollX();
        int longClickAbsoluteY = longClickY - getScrollY();

        // the highlight covers at least 30 minutes, except for the 20 minute step
        int stepMinutes = stepSize.getMinute();
        // Steps under 30 minutes other than 20 use 30 minutes; 20 and larger steps use the step
        // itself. Step 15 gives 30 minutes, six ticks; step 20 gives four ticks; the height is
        // capped at the maximum cell height.
        int highlightMinutes = stepMinutes < 30 && stepMinutes != 20 ? 30 : stepMinutes;
        int maxCellHeight = getResources().getDimensionPixelSize(com.zenrito.calendar.R.dimen.calendar_max_cell_height);
        int tickHeight = getResources().getDimensionPixelSize(com.zenrito.calendar.R.dimen.calendar_5_minute_height);
        int highlightHeight = Math.min(maxCellHeight, highlightMinutes / 5 * tickHeight);

        // snap the touched time to the closest quarter of an hour
        Duration snappingStepDuration = Duration.standardMinutes(15L);
        // Seven minutes, half of 15 truncated, are subtracted before flooring to a quarter hour:
        // 10:20 becomes 10:13 and then 10:00, while 10:25 becomes 10:18 and then 10:15.
        DateTime snappedTime = DateTimeHelper.floor(getTimeAtOffset(longClickY).minusMinutes((int) snappingStepDuration.getStandardMinutes() / 2), snappingStepDuration);
        DateTime visibleHourTime = timeScaleCalc.getVisibleBoundStartDateTime();
        DateTime alignedDateTime = visibleHourTime.withHourOfDay(snappedTime.getHourOfDay()).withMinuteOfHour(snappedTime.getMinuteOfHour());
        // The default time keeps the column's date with the snapped time of day; onReschedule
        // compares the drop time with it.
        DateTime defaultDateTime = calendarView.getCalendar().getDate().withTime(alignedDateTime.toLocalTime());

        int highlightTop = DateTimeHelper.durationToPx(visibleHourTime, alignedDateTime, calendarDrawer.getHourStepHeight()) - getScrollY();
        // The horizontal extent comes from the entry rect's full surround in screen space; top and
        // height come from the snapped time and highlight height.
        RectF surround = eventRect.getTranslatedFullSurround(calendarView.getMeasuredWidth(), originLeft, getScrollX(), getScrollY());
        RectF highlightRect = new RectF(surround.left, highlightTop, surround.right, highlightTop + highlightHeight);

        HighlightDragItem highlightItem = new HighlightDragItem(getContext(), overlay, calendarView, dragType, eventRect, highlightRect, defaultDateTime, isExpanded(), longClickAbsoluteX, longClickAbsoluteY, getScrollX(), getScrollY(), originLeft, tickHeight, calendarViews.size());
        dragItem = highlightItem;

        dragItemDelegate.startDrag(highlightItem);
    }

    /**
     * Starts the highlight drag, then after 300 ms reschedules the current item, which for a
     * highlight ends in onCreate.
     */
    @Override
    public void onHighlight(@NonNull CalendarView calendarView, @NonNull DragItem.Type dragType, @NonNull CalendarEntryRect eventRect, int longClickX, int longClickY) {
        onDragHighlightStart(calendarView, dragType, eventRect, longClickX, longClickY);

        postDelayed(this::rescheduleDraggedItem, 300L);
    }

    /**
     * Updates each column's block selection from the drag rectangle. Start and end x include their
     * scroll offsets, so they are content coordinates, compared with column j's span from
     * originLeft + j times that column's width. With width 200 and originLeft 60, column 1 covers
     * 260 to 460, so a drag from 300 to 700 selects in it. Columns with no overlap lose their
     * selection.
     */
    @Override
    public void onDraggingBlockMultipleMode(int startX, int startY, int endX, int endY, int startOffsetX, int startOffsetY, int endOffsetX, int endOffsetY) {
        int originLeft = columnContainer.getLeft();
        for (int j = 0; j < calendarViews.size(); j++) {

            CalendarView calView = calendarViews.get(j);
            int columnWidth = calView.getWidth();
            float startColumnX = originLeft + (columnWidth * j);
            float endColumnX = startColumnX + columnWidth;
            float dragStartX = startOffsetX + startX;
            float dragEndX = endOffsetX + endX;
            boolean dragIntersectWithColumn = (dragStartX >= startColumnX && dragEndX <= endColumnX) || (dragEndX >= startColumnX && dragStartX <= endColumnX);

            if (!dragIntersectWithColumn) {
                calView.clearBlockSelection();
                calView.invalidate();
            } else {
                // Selection y values are content coordinates: the press y plus the scroll offset
                // at that moment.
                int startY0 = startOffsetY + startY;
                int endY0 = endOffsetY + endY;

                calView.dragBlockSelection(startY0, endY0);
                calView.invalidate();
            }
        }
    }

    /**
     * Applies a restored expansion once headers exist: widens the content frame by the extra width
     * of one expanded column, sets the header to the full available width without animation, and
     * leaves the final scroll to onLayout through SCROLL. Does nothing without headers or outside
     * EXPAND.
     */
    private void applyPendingExpand() {
        if (headerWrappers.size() <= 0) {
            return;
        }

        if (expansionState == ExpansionState.EXPAND) {
            CalendarHeaderWrapper expHeader = headerWrappers.get(expandedIndex);

            Views.updateLayoutWidth(contentFrame, contentFrame.getLayoutParams().width + calendarDrawer.getAvailableWidth() - calendarDrawer.getColumnWidth());
            Views.updateLayoutWidth(expHeader, calendarDrawer.getAvailableWidth());

            expHeader.expand(calendarDrawer.getAvailableWidth(), false);

            expansionState = ExpansionState.SCROLL;
        }
    }

    /**
     * Runs from 0 to 1 over 400 ms with deceleration; callers attach the per-frame work and
     * lifecycle listeners.
     */
    private ValueAnimator getEmptyExpandCollapseAnimator() {
        ValueAnimator result = new ValueAnimator();

        result.setFloatValues(0.0f, 1.0f);
        result.setDuration(400L);
        result.setInterpolator(new DecelerateInterpolator());

        return result;
    }

    /**
     * Animates column calIndex to the full available width and scrolls to it; fails if a column is
     * already expanded. expandedIndex is set before the animation, so isExpanded is true at once.
     * The content frame gets its final width at animation start, horizontal scrolling is on during
     * the animation and off afterwards, and touch is off until the end.
     */
    public void expand(int calIndex) {
        Preconditions.checkState(!isExpanded(), "One sheet already expanded");

        final int colWidth = calendarDrawer.getColumnWidth();

        scrollBeforeExpand = getScrollX();

        // update the pending state
        expandedIndex = calIndex;
        final CalendarView expCal = calendarViews.get(calIndex);
        final CalendarHeaderWrapper expHeader = headerWrappers.get(calIndex);

        // Distance to scroll: the header's left relative to the current scroll, e.g. header at 460
        // with scrollX 250 gives 210.
        final int toX = expHeader.getLeft() - getScrollX();
        // Extra width to grow: 800 available with 200 per column gives 600.
        final int widthDelta = calendarDrawer.getAvailableWidth() - colWidth;

        // get updater
        expandAnimator = getEmptyExpandCollapseAnimator();
        expandAnimator.addUpdateListener(animator -> applyExpandFrame(colWidth, widthDelta, expHeader, expCal, toX, animator));

        // set listener
        expandAnimator.addListener(new LayerEnablingAnimatorListener(contentFrame) {
            @Override
            public void onAnimationStart(Animator animation) {
                CalendarLayout.this.setXScrollEnabled(true);
                CalendarLayout.this.setTouchEnabled(false);

                contentFrame.getLayoutParams().width += calendarDrawer.getAvailableWidth() - colWidth;
                expHeader.expand(calendarDrawer.getAvailableWidth(), true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                CalendarLayout.this.setXScrollEnabled(false);
                CalendarLayout.this.setTouchEnabled(true);
            }
        });

        // start animator
        expandAnimator.start();
    }

    /**
     * Each frame sets header and column width to colWidth plus the animated share of widthDelta
     * and scrolls the same share of toX from the pre-expand position: at fraction 0.5 with the
     * numbers above, width 500 and scroll 250 + 105 = 355. contentWidth mirrors the width for
     * drawGridLines.
     */
    private void applyExpandFrame(int colWidth, int widthDelta, CalendarHeaderWrapper expHeader, CalendarView expCal, int toX, ValueAnimator animation) {
        float dt = animation.getAnimatedFraction();

        // update
        int deltaWidth = (int) (widthDelta * dt);
        int currWidth = colWidth + deltaWidth;

        Views.updateLayoutWidth(expHeader, currWidth);
        Views.updateLayoutWidth(expCal, currWidth);

        contentWidth = currWidth;

        scrollTo(scrollBeforeExpand + (int) (dt * toX), getScrollY());
    }

    /**
     * Reverses expand. Ignored before initialize, with nothing expanded, while a restored
     * expansion is pending, or with no columns. dx is how far the view has moved since expand
     * stored scrollBeforeExpand, so the animation scrolls back by the same amount. expandedIndex
     * stays set until the end, then the frame returns to sheet count times column width plus the
     * time scale, and horizontal scrolling returns to the drawer's setting read at the start.
     */
    public void collapse() {
        // ignore the request
        if (!initialized || !isExpanded() || expansionState != ExpansionState.NONE || calendarViews.size() <= 0) {
            return;
        }

        final int colWidth = calendarDrawer.getColumnWidth();

        // store old styles
        final boolean oldScrollState = calendarDrawer.isHorizontalScroll();

        final CalendarView expCal = calendarViews.get(expandedIndex);
        final CalendarHeaderWrapper expHeader = headerWrappers.get(expandedIndex);

        final int dx = getScrollX() - scrollBeforeExpand;
        final int scrollX = getScrollX();

        // get updater
        expandAnimator = getEmptyExpandCollapseAnimator();
        expandAnimator.addUpdateListener(animator -> applyCollapseFrame(colWidth, expHeader, expCal, scrollX, dx, animator));

        // set listener
        expandAnimator.addListener(new LayerEnablingAnimatorListener(contentFrame) {
            @Override
            public void onAnimationStart(Animator animation) {
                expHeader.collapse(colWidth);

                CalendarLayout.this.setTouchEnabled(false);
                CalendarLayout.this.setXScrollEnabled(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                expandedIndex = -1;

                contentFrame.getLayoutParams().width = (colWidth * calendarSheetCount) + calendarDrawer.getTimeScaleWidth();

                CalendarLayout.this.setTouchEnabled(true);
                CalendarLayout.this.setXScrollEnabled(oldScrollState);
            }
        });

        // start animator
        expandAnimator.start();
    }

    /**
     * Shrinks from the available width back to one column as the fraction rises: available 800,
     * column 200 and fraction 0.25 give 800 - 150 = 650, while the scroll moves from scrollX
     * toward scrollX - dx.
     */
    private void applyCollapseFrame(int colWidth, CalendarHeaderWrapper expHeader, CalendarView expCal, int scrollX, int dx, ValueAnimator animation) {
        float dt = animation.getAnimatedFraction();

        // update
        int deltaWidth = calendarDrawer.getAvailableWidth() - colWidth;

        int currWidth = calendarDrawer.getAvailableWidth() - (int) (deltaWidth * dt);
        Views.updateLayoutWidth(expHeader, currWidth);
        Views.updateLayoutWidth(expCal, currWidth);

        contentWidth = currWidth;

        int currScrollX = scrollX - (int) (dt * dx);
        scrollTo(currScrollX, getScrollY());
    }

    /**
     * True when a column index is set with no pending state, and also whenever EXPAND or SCROLL is
     * pending, before the layout has been widened.
     */
    public boolean isExpanded() {
        return expandedIndex != -1 && expansionState == ExpansionState.NONE || expansionState != ExpansionState.NONE;
    }

    public void setWeekModeCloseButtonEnabled(boolean weekModeCloseButtonEnabled) {
        headerWrapper.getView().setCloseable(weekModeCloseButtonEnabled);
    }

    public boolean isInBlockMultipleTimesMode() {
        return blockMultipleTimesMode;
    }

    public boolean isWeekMode() {
        return this.weekMode;
    }

    @NonNull
    public CalendarViewIDProvider getCalendarViewIDProvider() {
        return viewIdProvider;
    }

    public CalendarStepSize getStepSize() {
        return stepSize;
    }

    /**
     * Lets the owner move time scale state in and out apart from the view's saved state.
     */
    public void restoreTimeScaleInstance(@NonNull TimeScaleInstance instance) {
        timeScaleCalc.restoreInstance(instance);
    }

    @NonNull
    public TimeScaleInstance timeScaleInstance() {
        return timeScaleCalc.saveInstance();
    }

    /**
     * Same pipeline as a pinch: the drawer changes its vertical multiplier, then the time scale,
     * indicators and columns are resized in that order, each reading what the step before set.
     */
    public void increaseScale() {
        calendarDrawer.increaseVerticalMultiplier();

        timeScaleCalc.renew(stepSize, calendarDrawer.getCellHeight());
        timeScaleWidget.recalculateHeight(timeScaleCalc.timeScaleItemsVisuallyBigger());

        timeIndicatorClock.recalculateHeight(timeScaleCalc.oneHourHeight(), timeScaleCalc.timeScaleItems());
        timeIndicatorLine.recalculateHeight(timeScaleCalc.oneHourHeight(), timeScaleCalc.timeScaleItems());

        updateColumns();
    }

    /**
     * Mirror of increaseScale with a smaller multiplier.
     */
    public void decreaseScale() {
        calendarDrawer.decreaseVerticalMultiplier();

        timeScaleCalc.renew(stepSize, calendarDrawer.getCellHeight());
        timeScaleWidget.recalculateHeight(timeScaleCalc.timeScaleItemsVisuallyBigger());

        timeIndicatorClock.recalculateHeight(timeScaleCalc.oneHourHeight(), timeScaleCalc.timeScaleItems());
        timeIndicatorLine.recalculateHeight(timeScaleCalc.oneHourHeight(), timeScaleCalc.timeScaleItems());

        updateColumns();
    }

    /**
     * Sets up the grid for a column count and step size. Collaborators, view ids and the show-all
     * flag are refreshed on every call; the rest runs only on the first call or when the count
     * changes, and needs at least one column. initViews must have run, since headers and
     * containers are used here; afterwards setCalendar is accepted.
     */
    public void initialize(boolean showAllEmployeesForDayView,
                           int calendarSheetCount, // the number of calendar columns
                           @NonNull CalendarStepSize stepSize,
                           boolean isWeekMode,
                           boolean enableZoom,
                           @NonNull ITracker tracker,
                           @NonNull CalendarStringResources calendarStringResources,
                           @NonNull CalendarViewIDProvider viewIDProvider,
                           @Nullable AvatarInteractor avatarInteractor) {

        this.tracker = tracker;
        this.calendarStringResources = calendarStringResources;
        this.avatarInteractor = avatarInteractor;
        this.headerWrapper.getView().bindDataSource(this.avatarInteractor);

        pinchDetector.setEnabled(enableZoom);

        // set view ids
        this.viewIdProvider = viewIDProvider;
        setId(viewIDProvider.getCalendarLayout());
        headerContainer.setId(viewIDProvider.getHiddenHeaderContainerId());
        weekHeaderContainer.setId(viewIDProvider.getHiddenHeaderContainerIdEmployeeWeek());

        this.showAllCalendars = showAllEmployeesForDayView;

        // State has been initialized, don't initialize again
        if (initialized && this.calendarSheetCount == calendarSheetCount) {
            return;
        }

        Preconditions.checkArgument(calendarSheetCount > 0, "Must have at least 1 calendar");

        // remember state
        this.calendarSheetCount = calendarSheetCount;
        // Until a calendar is set, the shown column count equals the sheet count.
        this.calendarViewCount = calendarSheetCount;

        this.stepSize = stepSize;
        this.weekMode = isWeekMode;

        calendarDrawer.reinitialize(stepSize, calendarSheetCount);
        overlay = new CalendarPaints(getContext());

        timeScaleCalc.renew(stepSize, calendarDrawer.getCellHeight());
        timeScaleWidget.recalculateHeight(timeScaleCalc.timeScaleItemsVisuallyBigger());

        timeIndicatorLine.bringToFront();
        headerContainer.bringToFront();
        weekHeaderContainer.bringToFront();
        timeScaleWidget.bringToFront();
        timeIndicatorClock.bringToFront();

        contentFrame.getLayoutParams().width = (calendarDrawer.getColumnWidth() * calendarSheetCount) + calendarDrawer.getTimeScaleWidth();

        rebuildHeaders();

        // Horizontal scrolling is turned off when the drawer reports no horizontal scroll and no
        // column is expanded.
        if (!isExpanded() && !calendarDrawer.isHorizontalScroll()) {
            setXScrollEnabled(false);
        }

        initialized = true;
    }

    // expansion states of a calendar column
    public enum ExpansionState {
        EXPAND, SCROLL, NONE
    }

    /**
     * Called once per completed edge swipe, with the date one day or one week away, when the edge
     * effect starts hiding.
     */
    public interface DateChangeListener {
        void onCalendarDateChange(DateTime newDate);
    }

    //
    // Instance state
    //
    public static class SavedState extends BaseSavedState {
        /**
         * Fields are written in writeToParcel and read in the Parcel constructor in the same
         * order; a new field must go into both at the same position.
         */
        int scrollX;
        int expandedIndex;
        int scrollBeforeExpand;
        int scrolledHour;
        int scrolledMinute;

        TimeScaleInstance timeScaleState;
        BiDirectionalScrollViewInstance weekViewState;

        /**
         * Parcelable requires this so the framework can rebuild the state from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);

            expandedIndex = in.readInt();
            scrollBeforeExpand = in.readInt();
            scrolledHour = in.readInt();
            scrolledMinute = in.readInt();
            scrollX = in.readInt();
            timeScaleState = (TimeScaleInstance) in.readParcelable(TimeScaleInstance.class.getClassLoader());
            weekViewState = (BiDirectionalScrollViewInstance) in.readParcelable(BiDirectionalScrollViewInstance.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeInt(expandedIndex);
            out.writeInt(scrollBeforeExpand);
            out.writeInt(scrolledHour);
            out.writeInt(scrolledMinute);
            out.writeInt(scrollX);
            out.writeParcelable(timeScaleState, 0);
            out.writeParcelable(weekViewState, 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
