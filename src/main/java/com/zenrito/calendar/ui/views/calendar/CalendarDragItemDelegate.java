/*
 * Runs the drag of a calendar entry as a small state machine in DragState, driving ValueAnimators
 * that move, fade or pulse the item's drag rect and report each frame through DragCallback.
 * startDrag picks a path by item type: a short scale pulse, or a fade-in through startDragIn that
 * enters DRAGGING_XY. Touch events pass through shouldInterceptTouch and handleTouch, which move
 * the item while dragging; on release they switch to WAITING, ask the callback to adjust the
 * position, animate to the adjusted rect and request a reschedule. Every animation listener reads
 * and writes the shared state and dragItem fields, and each animate method returns at once unless
 * state was set to its own value first. The going-back, fade-out and scale paths set state to NONE
 * and call finishDrag.
 */
package com.zenrito.calendar.ui.views.calendar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import org.joda.time.DateTime;

public class CalendarDragItemDelegate {

	/**
	 * NONE is the only idle value; isDragging counts every other value, including WAITING,
	 * GOING_BACK and SCALE, as a drag in progress.
	 */
	public enum DragState {
		DRAGGING_XY, SCALE, GOING_BACK, WAITING, NONE;
	}

	/**
	 * Threshold for vertical finger travel in handleTouch; at 0, any nonzero offset exceeds it.
	 */
	public final float initialValue = 0;
	public DragState state = DragState.NONE;

	/**
	 * Recorded on ACTION_DOWN; handleTouch sets it to -1 on release, so a later findPointerIndex
	 * returns -1 and the offset check is skipped.
	 */
	public int pointerId;
	/**
	 * Down position, truncated to whole pixels; downY is the reference for dragOffset in
	 * handleTouch.
	 */
	public float downX, downY;

	/**
	 * Stays set after a drag ends; endDrag and finishDrag only stop it drawing, and startDrag
	 * replaces it only while state is NONE.
	 */
	public DragItem dragItem;

	public final DragCallback callback;

	/**
	 * Visible area, set through setBounds; startDragIn scrolls the item's column inside it and
	 * updateBy keeps the dragged rect within it.
	 */
	public final RectF bounds = new RectF();

	public CalendarDragItemDelegate(Context context, DragCallback callback) {
		this.callback = callback;
	}

	/**
	 * Ignored while another drag is active or for a null item, so an ongoing animation is never
	 * restarted with a new item.
	 */
	public void startDrag(DragItem dragItem) {
		if (state != DragState.NONE || dragItem == null) {
			return;
		}

		this.dragItem = dragItem;

		// The item is stored but state stays NONE, so both touch handlers return false for it at
		// once.
		if (dragItem.getType() == DragItem.Type.NO_DRAG) {
			return;
		}
		// This type gets a pulse instead of a drag; state must be SCALE before animateScale, which
		// returns otherwise.
		if (dragItem.getType() == DragItem.Type.NO_DRAG_WITH_ANIMATION) {
			state = DragState.SCALE;
			animateScale();
			return;
		}

		// Only these two types hide the original entry, and finishDrag fades it back in for the
		// same two types, so the pair stays balanced.
		if (dragItem.getType() == DragItem.Type.DRAG_EVERYWHERE ||
			dragItem.getType() == DragItem.Type.DRAG_WITHIN_COLUMN) {
			dragItem.fadeOutOriginalEntry();
		}

		startDragIn();
	}

	/**
	 * Resets without any animation and without fading the original entry back in, unlike
	 * finishDrag.
	 */
	public void endDrag() {
		if (dragItem != null) {
			dragItem.setCanDraw(false);
		}
		state = DragState.NONE;
		callback.onDragFinished();
	}

	/**
	 * Called when a dropped item's reschedule is abandoned: the item goes back to where it started.
	 */
	public void cancelDrag() {
		// Only acts during an active drag; goBack sets GOING_BACK before animating because
		// animateGoingBack returns unless that state is set.
		if (dragItem != null && state != DragState.NONE) {
			goBack();
		}
	}

	public void goBack() {
		state = DragState.GOING_BACK;
		animateGoingBack();
	}

	/**
	 * Leaves state unchanged; every listener that calls it sets state to NONE first.
	 */
	public final void finishDrag() {
		if (dragItem != null &&
			(dragItem.getType() == DragItem.Type.DRAG_EVERYWHERE ||
			 dragItem.getType() == DragItem.Type.DRAG_WITHIN_COLUMN)) {
			dragItem.fadeInOriginalEntry();
			dragItem.setCanDraw(false);
		}

		callback.onDragFinished();
	}

	public void startWaiting() {
		// WAITING must be set first because fadeOutAndReset returns in any other state.
		state = DragState.WAITING;
		fadeOutAndReset();
	}

	// Moves the dragged rect to its snapped position, then asks the callback to reschedule.
	public final void animateToAdjustedRect() {
		if (state != DragState.WAITING || dragItem == null) {
			return;
		}

		// The start rect is copied because the drag rect itself is rewritten on every frame; both
		// end and cancel keep state WAITING and call onReschedule, so the delegate stays WAITING
		// until endDrag, cancelDrag or startWaiting moves it on.
		RectF startRect = new RectF(dragItem.getDragRect());
		RectF endRect = dragItem.getAdjustedRect();

		// The evaluator returns its single reusable rect each frame, so the update listener copies
		// the value into the drag rect straight away.
		RectFEvaluator rectFEvaluator = new RectFEvaluator(new RectF());
		ValueAnimator animator = ValueAnimator.ofObject(rectFEvaluator, startRect, endRect);
		animator.setDuration(200);
		animator.setInterpolator(new AccelerateInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				RectF value = (RectF) animation.getAnimatedValue();
				dragItem.getDragRect().set(value);
				// This path reports the drag rect's centre, while the other animations report the
				// item's original position.
				callback.onDragging((int) dragItem.getDragRect().centerX(),
						(int) dragItem.getDragRect().centerY(),
						dragItem);
			}
		});
		animator.addListener(new android.animation.Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(android.animation.Animator animation) {
			}

			@Override
			public void onAnimationEnd(android.animation.Animator animation) {
				state = DragState.WAITING;
				callback.onReschedule(dragItem);
			}

			@Override
			public void onAnimationCancel(android.animation.Animator animation) {
				state = DragState.WAITING;
				callback.onReschedule(dragItem);
			}

			@Override
			public void onAnimationRepeat(android.animation.Animator animation) {
			}
		});
		animator.start();
	}

	public final void startDragIn() {
		if (state != DragState.NONE || dragItem == null) {
			return;
		}

		// On-screen x range of the item's column: offset minus current scroll, plus the view
		// width. Example: offset 300, scroll 250, width 200 gives 50 to 250; with bounds.left 80,
		// scrollDelta is 30, the scroll becomes originalScrollX - 30 and the rect moves 30 right
		// so it stays over the item.
		int startXPos = dragItem.getOffsetX() - dragItem.getScrollX();
		int endXPos = startXPos + dragItem.getCalendarView().getMeasuredWidth();
		RectF rect = dragItem.getDragRect();

		// Scroll so the item's column is fully inside the bounds, shifting the drag rect along.
		if (startXPos < bounds.left) {
			int scrollDelta = (int) bounds.left - startXPos;
			dragItem.setScroll(dragItem.getOriginalScrollX() - scrollDelta, dragItem.getOriginalScrollY());
			callback.onScrollTo(dragItem.getScrollX(), dragItem.getScrollY());
			rect.set(rect.left + scrollDelta, rect.top, rect.right + scrollDelta, rect.bottom);
		} else if (endXPos > bounds.right) {
			// Example: end 420 with bounds.right 400 gives a delta of 20, so the scroll grows by
			// 20 and the rect shifts 20 left; only one side is adjusted, and the left check wins
			// when the column is wider than the bounds.
			int scrollDelta = endXPos - (int) bounds.right;
			dragItem.setScroll(dragItem.getOriginalScrollX() + scrollDelta, dragItem.getOriginalScrollY());
			callback.onScrollTo(dragItem.getScrollX(), dragItem.getScrollY());
			rect.set(rect.left - scrollDelta, rect.top, rect.right - scrollDelta, rect.bottom);
		}

		// Fades alpha from 0 to 255 over 250 ms; state becomes DRAGGING_XY when the fade starts,
		// not when it ends, so touch moves can drag the item during the fade.
		ValueAnimator animator = new ValueAnimator();
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				dragItem.setAlpha((int) animation.getAnimatedValue());
				callback.onDragging(dragItem.getOriginalX(), dragItem.getOriginalY(), dragItem);
			}
		});
		animator.setIntValues(0, 255);
		animator.setDuration(250);
		animator.setInterpolator(new AccelerateInterpolator());
		animator.addListener(new android.animation.Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(android.animation.Animator animation) {
				state = DragState.DRAGGING_XY;
				callback.onDragStarted();
			}

			@Override
			public void onAnimationEnd(android.animation.Animator animation) {
			}

			@Override
			public void onAnimationCancel(android.animation.Animator animation) {
				// A cancelled fade-in ends the drag at once, restoring the original entry through
				// finishDrag.
				state = DragState.NONE;
				callback.onDragging(dragItem.getOriginalX(), dragItem.getOriginalY(), dragItem);
				finishDrag();
			}

			@Override
			public void onAnimationRepeat(android.animation.Animator animation) {
			}
		});
		animator.start();
	}

	public final void animateGoingBack() {
		if (state != DragState.GOING_BACK || dragItem == null) {
			return;
		}

		// The target is the full-width rect shifted by how far the view scrolled since the drag
		// began; the horizontal shift is skipped when the item is expanded. Example: scrollY 720
		// and original 600 give a diff of 120, so the target top is fullWidthRect.top - 120.
		int scrollXDiff = dragItem.isExpanded() ? 0 :
				dragItem.getScrollX() - dragItem.getOriginalScrollX() ;
		int scrollYDiff = dragItem.getScrollY() - dragItem.getOriginalScrollY();

		RectF rect = new RectF(
				dragItem.getFullWidthRect().left - scrollXDiff,
				dragItem.getFullWidthRect().top - scrollYDiff,
				dragItem.getFullWidthRect().right - scrollXDiff,
				dragItem.getFullWidthRect().bottom - scrollYDiff);

		// The current drag rect is copied as the start value, since the update listener overwrites
		// it on every frame.
		ValueAnimator animatorBack = ValueAnimator.ofObject(new RectFEvaluator(new RectF()),
				new RectF(dragItem.getDragRect()), rect);

		animatorBack.setInterpolator(new AccelerateInterpolator());
		animatorBack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				RectF value = (RectF) animation.getAnimatedValue();
				dragItem.getDragRect().set(value);
				callback.onDragging(dragItem.getOriginalX(), dragItem.getOriginalY(), dragItem);
			}
		});

		ValueAnimator animatorFade = new ValueAnimator();
		animatorFade.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				dragItem.setAlpha((int) animation.getAnimatedValue());
			}
		});
		animatorFade.setIntValues(255, 0);

		AnimatorSet animatorSet = new AnimatorSet();
		// The 600 ms set duration applies to both children, so the move and the fade from 255 to 0
		// run together and finish at the same moment.
		animatorSet.setDuration(600);
		animatorSet.addListener(new android.animation.Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(android.animation.Animator animation) {
			}

			@Override
			public void onAnimationEnd(android.animation.Animator animation) {
				// End and cancel both reset to NONE and finish, so an interrupted return still
				// restores the original entry.
				state = DragState.NONE;
				callback.onDragging(dragItem.getOriginalX(), dragItem.getOriginalY(), dragItem);
				finishDrag();
			}

			@Override
			public void onAnimationCancel(android.animation.Animator animation) {
				state = DragState.NONE;
				callback.onDragging(dragItem.getOriginalX(), dragItem.getOriginalY(), dragItem);
				finishDrag();
			}

			@Override
			public void onAnimationRepeat(android.animation.Animator animation) {
			}
		});
		animatorSet.playTogether(animatorBack, animatorFade);
		animatorSet.start();
	}

	public final void animateScale() {
		if (state != DragState.SCALE || dragItem == null) {
			return;
		}

		float percent = 3.0F;
		// scaleRect moves each edge by 3 percent of its own coordinate, not of the rect's size.
		// Example: left 100, right 200 become 97 and 206, so rects farther from the origin grow
		// more.
		RectF bigRect = scaleRect(dragItem.getOriginalRect(), percent);

		// The original rect is only read as start and end values; the evaluator writes into its
		// own rect, which the listener copies into the drag rect.
		ValueAnimator animatorScaleUp = ValueAnimator.ofObject(new RectFEvaluator(new RectF()),
				dragItem.getOriginalRect(), bigRect);
		animatorScaleUp.setDuration(100L);
		animatorScaleUp.setInterpolator(new AccelerateInterpolator());
		animatorScaleUp.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				RectF value = (RectF) animation.getAnimatedValue();
				dragItem.getDragRect().set(value);
				callback.onDragging(dragItem.getOriginalX(), dragItem.getOriginalY(), dragItem);
			}
		});

		ValueAnimator animatorScaleDown = ValueAnimator.ofObject(new RectFEvaluator(new RectF()),
				bigRect, dragItem.getOriginalRect());
		animatorScaleDown.setDuration(100L);
		animatorScaleDown.setInterpolator(new DecelerateInterpolator());
		animatorScaleDown.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				RectF value = (RectF) animation.getAnimatedValue();
				dragItem.getDragRect().set(value);
				callback.onDragging(dragItem.getOriginalX(), dragItem.getOriginalY(), dragItem);
			}
		});

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.addListener(new android.animation.Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(android.animation.Animator animation) {
			}

			@Override
			public void onAnimationEnd(android.animation.Animator animation) {
				state = DragState.NONE;
				callback.onDragging(dragItem.getOriginalX(), dragItem.getOriginalY(), dragItem);
				finishDrag();
			}

			@Override
			public void onAnimationCancel(android.animation.Animator animation) {
				state = DragState.NONE;
				callback.onDragging(dragItem.getOriginalX(), dragItem.getOriginalY(), dragItem);
				finishDrag();
			}

			@Override
			public void onAnimationRepeat(android.animation.Animator animation) {
			}
		});
		// Grows for 100 ms, then shrinks back for 100 ms, one after the other; only then does
		// state return to NONE.
		animatorSet.playSequentially(animatorScaleUp, animatorScaleDown);
		animatorSet.start();
	}

	public final void fadeOutAndReset() {
		if (state != DragState.WAITING || dragItem == null) {
			return;
		}

		ValueAnimator animator = new ValueAnimator();
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				dragItem.setAlpha((int) animation.getAnimatedValue());
				callback.onDragging(dragItem.getOriginalX(), dragItem.getOriginalY(), dragItem);
			}
		});
		// Fades alpha from 255 to 0 over 250 ms, then resets to NONE and restores the original
		// entry through finishDrag.
		animator.setIntValues(255, 0);
		animator.setDuration(250);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addListener(new android.animation.Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(android.animation.Animator animation) {
			}

			@Override
			public void onAnimationEnd(android.animation.Animator animation) {
				state = DragState.NONE;
				callback.onDragging(dragItem.getOriginalX(), dragItem.getOriginalY(), dragItem);
				finishDrag();
			}

			@Override
			public void onAnimationCancel(android.animation.Animator animation) {
				state = DragState.NONE;
				callback.onDragging(dragItem.getOriginalX(), dragItem.getOriginalY(), dragItem);
				finishDrag();
			}

			@Override
			public void onAnimationRepeat(android.animation.Animator animation) {
			}
		});
		animator.start();
	}

	public boolean shouldInterceptTouch(MotionEvent event) {
		// An idle state with an item present lets every event through; with a null item and state
		// NONE the switch runs but the result is still false.
		if (state == DragState.NONE && dragItem != null) {
			return false;
		}

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: {
				downX = (int) event.getX();
				downY = (int) event.getY();
				pointerId = event.getPointerId(0);
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				event.findPointerIndex(pointerId);

				if (isDragging()) {
					return true;
				}
				break;
			}

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_POINTER_DOWN:
				// A running scale pulse is not turned into a drop; in every other drag state a
				// release or a second finger starts the snap to the adjusted position.
				if (isDragging() && state != DragState.SCALE) {
					state = DragState.WAITING;
					callback.onAdjustPosition(dragItem);
					animateToAdjustedRect();
					return true;
				}

				break;
		}

		return isDragging();
	}

	public boolean handleTouch(MotionEvent event) {
		// While an animation owns the item (GOING_BACK, WAITING, SCALE), events are consumed
		// without being processed, so the animation is not disturbed.
		if (state == DragState.NONE && dragItem != null) {
			return false;
		} else if (state == DragState.GOING_BACK || state == DragState.WAITING || state == DragState.SCALE) {
			return isDragging();
		}

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: {
				downX = (int) event.getX();
				downY = (int) event.getY();
				pointerId = event.getPointerId(0);
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				if (isDragging()) {
					// updateBy moves the rect within bounds, given the scroll directions the host
					// allows; true means it auto-scrolled, so the host view is scrolled to match.
					if (dragItem.updateBy(event.getX(), event.getY(), bounds,
							callback.canScrollXStart(), callback.canScrollXEnd(),
							callback.canScrollYStart(), callback.canScrollYEnd())) {
						callback.onScrollTo(dragItem.getScrollX(), dragItem.getScrollY());
					}

					// The scroll is re-read from the host, and the time slot comes from the rect's
					// top in content coordinates. Example: top 140 with scrollY 600 asks for the
					// time at y 740.
					dragItem.setScroll(callback.getCurrentScrollX(),
							callback.getCurrentScrollY());
					dragItem.setDateTime(callback.getDateTimeByY(
							(int) dragItem.getDragRect().top + dragItem.getScrollY()));
					callback.onDragging((int) event.getX(), (int) event.getY(), dragItem);
				}

				final int pointerIndex = event.findPointerIndex(pointerId);
				// -1 means the tracked pointer is not in this event, including after release reset
				// pointerId.
				if (pointerIndex == -1) {
					break;
				}
				final int y = (int) event.getY(pointerIndex);
				final int dragOffset = (int) (downY - y);
				if (!isDragging() && Math.abs(dragOffset) > initialValue) {
					state = DragState.NONE;
				}

				break;
			}

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_POINTER_DOWN:
				// Unlike the intercept path there is no SCALE check here, because SCALE already
				// returned early above.
				pointerId = -1;

				if (isDragging()) {
					state = DragState.WAITING;
					callback.onAdjustPosition(dragItem);
					animateToAdjustedRect();
					return true;
				}

				break;
		}

		return isDragging();
	}

	// Grows each edge of the rect by the given percentage of its coordinate.
	public final RectF scaleRect(RectF rect, float percent) {
		RectF scaledRect = new RectF(
				rect.left - percentOf(rect.left, percent),
				rect.top - percentOf(rect.top, percent),
				rect.right + percentOf(rect.right, percent),
				rect.bottom + percentOf(rect.bottom, percent));
		return scaledRect;
	}

	public final float percentOf(float number, float percent) {
		// Example: percentOf(200, 3) is 600 / 100 = 6.
		return (number * percent) / 100;
	}

	/**
	 * Until this is called, bounds is the empty rect 0,0,0,0, and startDragIn and updateBy use
	 * that as the visible area.
	 */
	public void setBounds(int left, int top, int right, int bottom) {
		bounds.set(left, top, right, bottom);
	}

	public final boolean isDragging() {
		return state != DragState.NONE;
	}

	/**
	 * Implemented by the host view: it supplies scroll position, scroll limits and the time for a
	 * y position, and receives each drag event and frame.
	 */
	public interface DragCallback {
		int getCurrentScrollX();

		int getCurrentScrollY();

		boolean canScrollXStart();

		boolean canScrollXEnd();

		boolean canScrollYStart();

		boolean canScrollYEnd();

		void onScrollTo(int scrollX, int scrollY);

		void onDragging(int currentX, int currentY, DragItem dragItem);

		void onDragFinished();

		void onReschedule(DragItem dragItem);

		void onAdjustPosition(DragItem dragItem);

		void onDragStarted();

		DateTime getDateTimeByY(int yTop);
	}

	/**
	 * Interpolates each edge linearly. Example: fraction 0.25 with left going from 0 to 100 gives
	 * 25. With a reusable rect it returns the same instance on every call, so callers must copy
	 * the value before the next frame.
	 */
	public static final class RectFEvaluator implements TypeEvaluator {
		public final RectF reusableRect;

		public RectFEvaluator(RectF reusableRect) {
			this.reusableRect = reusableRect;
		}

		public RectF interpolate(float fraction, RectF startPoint, RectF endPoint) {
			float left = startPoint.left + (endPoint.left - startPoint.left) * fraction;
			float top = startPoint.top + (endPoint.top - startPoint.top) * fraction;
			float right = startPoint.right + (endPoint.right - startPoint.right) * fraction;
			float bottom = startPoint.bottom + (endPoint.bottom - startPoint.bottom) * fraction;
			if (reusableRect == null) {
				return new RectF(left, top, right, bottom);
			} else {
				reusableRect.set(left, top, right, bottom);
				return reusableRect;
			}
		}

		@Override
		public Object evaluate(float fraction, Object startValue, Object endValue) {
			// Casts both values, so the animator's start and end values must be RectF.
			return interpolate(fraction, (RectF) startValue, (RectF) endValue);
		}
	}

}
