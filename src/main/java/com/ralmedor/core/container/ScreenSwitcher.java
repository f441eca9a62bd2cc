/*
 * Base strategy for moving a container between Screen views. showScreen records the traversal
 * direction on the destination screen. It completes at once when the current child belongs to a
 * screen with the same name. Otherwise it hands the container to the subclass's transition with a
 * callback that completes the traversal and then logs the Mortar scope hierarchy. getLayout
 * resolves a screen class's @Layout resource once and caches it. Factory carries a context factory
 * for subclasses that create switchers bound to a host view.
 */
package com.ralmedor.core.container;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.ralmedor.core.container.annotation.Layout;
import com.ralmedor.core.util.Objects;
import com.ralmedor.core.util.Preconditions;

import flow.Flow;

import java.util.LinkedHashMap;
import java.util.Map;

import mortar.MortarScope;
import mortar.MortarScopeDevHelper;

import timber.log.Timber;

/**
 * A strategy for switching between {@link Screen} views in a container.
 */
public abstract class ScreenSwitcher {

    protected final ScreenSwitcherView screenSwitcherView;

    public ScreenSwitcher(final ScreenSwitcherView screenSwitcherView) {
        this.screenSwitcherView = screenSwitcherView;
    }



    public abstract void transition(ViewGroup containerView, final Flow.Traversal traversal,
                                    final Flow.TraversalCallback callback);

    /**
     * Returns the {@link Layout} annotation's value for the given key.
     *
     * @param key from which to get layout resource ID
     */
    @LayoutRes
    public static int getLayout(final Object key) {
        // Each class is looked up once. A class without @Layout fails the not-null check, with its
        // name in the message.
        final Class klass = Objects.getClass(key);
        Integer layout = layoutCache.get(klass);
        if (layout == null) {
            Layout annotation = (Layout) klass.getAnnotation(Layout.class);
            Preconditions.checkNotNull(annotation, "@%s annotation not found on class %s",
                    Layout.class.getSimpleName(), klass.getName());
            layout = annotation.value();
            layoutCache.put(klass, layout);
        }
        return layout;
    }


    /**
     * Calls {@link #transition} on the container view, unless the new screen has the same name
     * as the current one, in which case the traversal completes right away.
     */
    public void showScreen(final Flow.Traversal traversal, final Flow.TraversalCallback callback) {


        final View oldChild = screenSwitcherView.getCurrentChild();
        Screen newKey = (Screen) traversal.destination.top();

        // The direction is set before the same-screen check, so a skipped traversal still records
        // it.
        newKey.setDirection(traversal.direction);

        if (oldChild != null) {
            Screen oldKey = (Screen) traversal.origin.top();
            Preconditions.checkNotNull(oldKey, "Container view has child %s with no screen", oldChild.toString());

            // This matches Screen.equals: going to another instance of the current screen's class
            // completes without rebuilding the view.
            if (oldKey.getName().equals(newKey.getName())) {
                callback.onTraversalCompleted();
                return;
            }
        }

        // The subclass's completion goes through onSwitchComplete, so the scope log follows every
        // finished switch.
        transition(screenSwitcherView.getContainerView(), traversal, () -> onSwitchComplete(callback));
    }

    private void onSwitchComplete(Flow.TraversalCallback callback)
    {
        // The traversal is completed first; logging the scope hierarchy comes after.
        callback.onTraversalCompleted();
         Timber.v("Scope after switch: %s ",
                MortarScopeDevHelper.scopeHierarchyToString(MortarScope.getScope
                        (screenSwitcherView.getContext())));
    }


    /**
     * A static cache shared by every switcher, keyed by screen class.
     */
    public static final Map<Class, Integer> layoutCache = new LinkedHashMap<>();


    public static abstract class Factory
    {
        /**
         * Handed to subclasses so each switcher they create can set up and tear down screen
         * contexts.
         */
        protected final ScreenContextFactory contextFactory;

        public Factory(final ScreenContextFactory contextFactory)
        {
            this.contextFactory = contextFactory;
        }

        public abstract ScreenSwitcher createScreenSwitcher(ScreenSwitcherView screenSwitcherView);
    }
}
