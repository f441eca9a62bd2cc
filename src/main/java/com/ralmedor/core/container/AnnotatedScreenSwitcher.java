/*
 * Switches the screen views shown in a container as Flow moves between screens. transition reads
 * the old and new screens from the traversal, saves the old child's view state, and gets a view
 * for the new screen. That view is either freshly inflated from the screen's @Layout or reused
 * from cachedViews. It restores the new view's state and adds it beneath the old one. If there is
 * an old child, an animator pair may run over both views, and the old view is removed and the
 * traversal completed only when that animation ends or is cancelled; with no animation this
 * happens at once. STACK screens left while going forward keep their view and context in
 * cachedViews so that going back can reattach them. Every other removal tears down the view's
 * context. beforeRemove, afterInflate and afterAttach are empty hooks for subclasses.
 */
package com.ralmedor.core.container;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralmedor.core.anim.AnimatorPair;
import com.ralmedor.core.anim.Transitions;
import com.ralmedor.core.util.MeasureUtils;
import com.ralmedor.core.util.Preconditions;
import com.ralmedor.core.view.PresentedView;

import flow.Flow;

import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * {@link ScreenSwitcher} base class that inflates a {@link Screen} layout, using layout resource
 * ID taken from a {@link com.ralmedor.core.container.annotation.Layout} annotation on the screen
 * object passed to {@link #transition}. Optionally calls {@link #beforeRemove} hooks.
 */
public class AnnotatedScreenSwitcher extends ScreenSwitcher
{

    /**
     * used to setup and tearDown scopes of subViews when recycling
     */
    public final ScreenContextFactory contextFactory;

    /**
     * Uses the context factory returned by MortarContextFactory.get() to set up and tear down
     * screen contexts.
     */
    public AnnotatedScreenSwitcher(final ScreenSwitcherView screenSwitcherView)
    {
        super(screenSwitcherView);
        this.contextFactory = MortarContextFactory.get();
    }

    public AnnotatedScreenSwitcher(final ScreenSwitcherView screenSwitcherView,
                                   final ScreenContextFactory contextFactory)
    {
        super(screenSwitcherView);
        this.contextFactory = contextFactory;
    }

    /**
     * Used as the animation's end action, so the traversal stays open until the old view has been
     * handled. Order matters: the hook sees the view while it is still in the container, and
     * completion is signalled last.
     */
    private void removeAndComplete(final Screen key,
                                   final ViewGroup containerView,
                                   final ViewGroup oldChild,
                                   final Flow.Direction direction,
                                   final Flow.TraversalCallback callback)
    {

        beforeRemove(key, containerView, oldChild, direction);
        removeScreenView(key, containerView, oldChild, direction);

        callback.onTraversalCompleted();
    }

    /**
     * Returns null when there is no origin screen or no current child. Otherwise it stores the
     * child's view state in the origin history entry, so the state can be restored when that
     * screen is shown again.
     */
    public final ViewGroup saveCurrentChild(final Screen oldKey,
                                            final Flow.Traversal traversal)
    {
        ViewGroup oldChild = null;
        if (oldKey != null)
        {
            oldChild = screenSwitcherView.getCurrentChild();
            if (oldChild != null)
            {
                traversal.origin.currentViewState().save(oldChild);
            }
        }
        return oldChild;
    }

    /**
     * The screen's context is set up through contextFactory before the view is looked up. A cached
     * view is used only when all three hold: the screen is STACK, the direction is BACKWARD, and
     * cachedViews has an entry under its name. For example, going back to stacked screen X returns
     * the view stored when X was left going forward. Any failure is logged and rethrown wrapped in
     * a RuntimeException.
     */
    public final ViewGroup inflateScreen(Screen newKey, ViewGroup containerView, Flow.Direction direction)
    {
        ViewGroup newChild;
        // Inflate the new screen, or reuse the cached view of a stacked screen when going back

        Context context = screenSwitcherView.getContext();
        context = contextFactory.setUpContext(newKey, context);
        int layout = ScreenSwitcher.getLayout(newKey);
        try
        {
            newChild =
                    (newKey.getScreenMode() == ScreenMode.STACK
                            && direction == Flow.Direction.BACKWARD
                            && cachedViews.containsKey(newKey.getName()))
                            ? cachedViews.get(newKey.getName())
                            : null;
            if (newChild != null)
                ((PresentedView) newChild).attachToPresenter();
            if (newChild == null)
            {
                newChild = (ViewGroup) LayoutInflater
                        .from(context)
                        .cloneInContext(context)
                        .inflate(layout, containerView, false);
            }

            // The check guards the PresentedView contract for freshly inflated roots, which
            // transition and later presenter attachment rely on.
            Preconditions.checkState(newChild instanceof PresentedView,
                    "Screen layouts must implement PresenterView");
            return newChild;
        }
        catch (Exception e)
        {
            Timber.e(e, "Could not inflate screen");
            throw new RuntimeException(e);
        }
    }

    /**
     * A null result makes transition remove the old view at once with no animation. FORWARD uses
     * the new screen's enter/exit animator resources. BACKWARD uses the old screen's
     * popEnter/popExit resources and then clears that screen's transition, so it is not reused
     * later. Screens without an explicit transition fall back to Transitions.forward or
     * Transitions.backward. Any other direction gets no animation.
     */
    public final AnimatorPair createTransitionAnimators(Context context, Screen oldKey, Screen newKey,
                                                        Flow.Direction direction)
    {
        if (oldKey == null)
        {
            return null;
        }
        AnimatorPair animators = new AnimatorPair();
        switch (direction)
        {
            case FORWARD:

                if(newKey.getTransition() !=null) {
                    animators.in = AnimatorInflater
                            .loadAnimator(context, newKey.getTransition().enter);
                    animators.out = AnimatorInflater
                            .loadAnimator(context, newKey.getTransition().exit);
                }
                else {
                    return Transitions.forward(context, newKey);
                }

                break;
            case BACKWARD:
                if(oldKey.getTransition() !=null) {
                    animators.in = AnimatorInflater
                            .loadAnimator(context, oldKey.getTransition().popEnter);
                    animators.out = AnimatorInflater
                            .loadAnimator(context, oldKey.getTransition().popExit);
                    oldKey.clearTransition();
                }
                else {
                    return Transitions.backward(context, oldKey);
                }

                break;
            default:
                return null;
        }
        return animators;
    }

    /**
     * Override if you need your own transition listener
     */
    public Animator.AnimatorListener getTransitionListener(final ViewGroup oldChild,
                                                           final ViewGroup newChild, final Flow.Direction direction,
                                                           final TransitionEndCallback endCallback)
    {
        // Both the end and the cancel callbacks report the transition as ended. This way a
        // cancelled animation still removes the old view and completes the traversal.
        return new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(final Animator animation) {
                endCallback.onTransitionEnded();
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
                endCallback.onTransitionEnded();
            }
        };
    }

    /**
     * Called with the old screen just before its view leaves the container, on both the animated
     * and the immediate path.
     */
    public void beforeRemove(final Screen key, final ViewGroup containerView,
                             final ViewGroup screenView, final Flow.Direction direction)
    {
    }

    /**
     * Called once the new view exists, whether inflated or taken from the cache, and before its
     * state is restored and it is added to the container.
     */
    public void afterInflate(final Screen key, final ViewGroup screenView,
                             final ViewGroup containerView, final Flow.Direction direction)
    {

    }

    /**
     * Called at the end of transition, after the new view is added, without waiting for any
     * transition animation to finish.
     */
    public void afterAttach(final Screen key, final ViewGroup screenView,
                             final ViewGroup containerView, final Flow.Direction direction)
    {

    }

    /**
     * Keyed by screen name. It holds the views of STACK screens that were removed while going
     * forward. Their contexts stay set up until they are removed on a later non-forward exit.
     */
    public final Map<Object, ViewGroup> cachedViews = new LinkedHashMap<>();

    /**
     * For example, going forward from stacked screen A to B removes A's view but caches it with
     * its context alive. Later leaving A backward, or leaving any non-STACK screen, tears down the
     * view's context and drops any cache entry under that name.
     */
    public final void removeScreenView(final Screen screen,
                                       final ViewGroup containerView,
                                       final ViewGroup screenView,
                                       final Flow.Direction direction)
    {
        View view = screenView;
        containerView.removeView(view);

        if (screen.getScreenMode() == ScreenMode.STACK
                && direction == Flow.Direction.FORWARD) {
            cachedViews.put(screen.getName(), (ViewGroup) view);
        } else {
            contextFactory.tearDownContext(view.getContext());
            cachedViews.remove(screen.getName());
        }
    }

    @Override
    public void transition(final ViewGroup containerView, final Flow.Traversal traversal,
                            final Flow.TraversalCallback callback)
    {
        // The old key can be null when there is no previous screen; saveCurrentChild and
        // createTransitionAnimators both handle that case.
        final Screen newKey = (Screen) traversal.destination.top();
        final Screen oldKey = (Screen) traversal.origin.top();

        final Flow.Direction direction = traversal.direction;

        // Saving must happen before the new view is added at index 0, because afterwards the
        // current child would be the new view.
        ViewGroup oldChild = saveCurrentChild(oldKey, traversal);


        final ViewGroup newChild = inflateScreen(newKey, containerView, direction);



        afterInflate(newKey, newChild, containerView, direction);


        // The saved state is applied before the view is attached to the container.
        traversal.destination.currentViewState().restore(newChild);
        // Index 0 places the new view first in drawing order, so in the host frame layout the old
        // view stays on top while it animates out.
        containerView.addView(newChild, 0);

        if (oldChild != null)
        {

            // The animators are loaded with the container's context.
            final AnimatorPair outIn =
                    createTransitionAnimators(containerView.getContext(), oldKey, newKey, direction);
            if (outIn != null)
            {

                // Both animators are built from resources without targets, so they must be bound
                // to the two views here before playing.
                outIn.out.setTarget(oldChild);
                outIn.in.setTarget(newChild);

                final AnimatorSet set = new AnimatorSet();

                set.playTogether(outIn.out, outIn.in);
                set.addListener(getTransitionListener(oldChild, newChild, direction,
                        new TransitionEndCallback() {
                            @Override
                            public void onTransitionEnded() {
                                removeAndComplete(oldKey, containerView, oldChild, direction,
                                        callback);
                            }
                        }));

                // Starting is deferred until the new child has been measured, so the animators run
                // against its laid-out size.
                MeasureUtils.runAfterMeasure(newChild, new Runnable() {
                    @Override
                    public void run() {
                        set.start();
                    }
                });

            }
            else
            {
                // With no animator pair, the old view is removed and the traversal is completed
                // synchronously.
                beforeRemove(oldKey, containerView, oldChild, direction);
                removeScreenView(oldKey, containerView, oldChild, direction);
                callback.onTraversalCompleted();
            }

        }
        else
        {
            // With no old view there is nothing to remove or animate.
            callback.onTraversalCompleted();
        }
        afterAttach(newKey, newChild, containerView, direction);
    }

    /**
     * Lets a custom transition listener decide when the transition is over. Calling
     * onTransitionEnded removes the old view and completes the traversal.
     */
    public interface TransitionEndCallback
    {

        void onTransitionEnded();

    }

}
