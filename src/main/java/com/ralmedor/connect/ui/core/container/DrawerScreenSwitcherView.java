/*
 * Root drawer layout that hosts the main content with its toolbar, a left navigation drawer and a
 * modal dialog for modal screens. Flow traversals enter through showScreen, and
 * DrawerTraversalRouter sends modal destinations to the dialog's own switcher and others to the
 * content switcher, which animates through the toolbar switcher. DrawerScreenSwitcher swaps the
 * drawer panel when showDrawer is called. The flags touchBlocked and traversalActive are shared
 * through static accessors with the content switcher and its callback, and they block input while
 * a switch runs. onFinishInflate must run before attach, since it builds the toolbar container
 * that the later lifecycle methods use.
 */
package com.ralmedor.connect.ui.core.container;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.connect.FlowLifecycleBridge;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.toolbar.DateSwitcherPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.util.FlowLifecycleResourceUtil;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.core.DaggerService;
import com.ralmedor.core.container.CanShowScreen;
import com.ralmedor.core.container.HandlesBack;
import com.ralmedor.core.container.MortarContextFactory;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.ScreenContextFactory;
import com.ralmedor.core.container.ScreenMode;
import com.ralmedor.core.container.ScreenSwitcher;
import com.ralmedor.core.container.ScreenSwitcherView;
import com.ralmedor.core.container.SimpleBackHandler;
import com.ralmedor.core.view.PresentedView;

import flow.Flow;
import flow.History;

import javax.inject.Inject;

import mortar.MortarScope;

public class DrawerScreenSwitcherView extends DrawerLayout implements DrawerPresenter.View, HandlesBack, HasToolbar, CanShowScreen, ToolbarContainer.HandlesStatusBarColor {

    public final SimpleBackHandler backHandler;
    public final ScreenSwitcher toolbarScreenSwitcher;
    public final ModalScreenDialog modalDialog;
    public final DrawerTraversalRouter screenTraversalRouter;
    public final DrawerScreenSwitcher drawerScreenSwitcher;

    /**
     * Field initializers run after the superclass constructor but before the constructor body, so
     * both switcher views exist when the switchers below are built.
     */
    public ScreenSwitcherView contentSwitcherView = new ContentScreenSwitcher(this, getContext());
    public ScreenSwitcherView drawerChildSwitcherView = new DrawerChildSwitcher(this, getContext());

    @Inject
    public ToolbarPresenter toolbarPresenter;
    @Inject
    public ToolbarPresenter secondaryToolbarPresenter;
    @Inject
    public DateSwitcherPresenter dateSwitcherPresenter;
    @Inject
    public FlowLifecycleBridge flowLifecycleBridge;

    /**
     * While true, dispatchTouchEvent drops every touch event.
     */
    public boolean touchBlocked;
    /**
     * Cleared when a content switch starts and set by its first completion; see
     * ContentTraversalCallback.
     */
    public boolean traversalActive;
    /**
     * Mirrors the left drawer's open state so a newly set slide listener can be told it at once.
     */
    public boolean drawerOpen;
    public DrawerSlideListener slideListener;
    public ToolbarContainer toolbarContainer;

    public DrawerScreenSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((ActivityComponent) DaggerService.getDaggerComponent(context)).inject(this);

        backHandler = new SimpleBackHandler();
        toolbarScreenSwitcher = new ToolbarScreenSwitcher(contentSwitcherView, MortarContextFactory.get());
        drawerScreenSwitcher = new DrawerScreenSwitcher(drawerChildSwitcherView, MortarContextFactory.get());
        modalDialog = new ModalScreenDialog(context, backHandler);
        // Must come after injection, because the router receives the injected presenters and
        // lifecycle bridge.
        screenTraversalRouter = new DrawerTraversalRouter(contentSwitcherView, this, modalDialog, toolbarPresenter, secondaryToolbarPresenter, flowLifecycleBridge);
    }

    /**
     * These static accessors let the content switcher and its callback read and set the shared
     * switch flags.
     */
    public static ScreenSwitcher getToolbarScreenSwitcher(DrawerScreenSwitcherView view) {
        return view.toolbarScreenSwitcher;
    }

    public static boolean isTraversalActive(DrawerScreenSwitcherView view) {
        return view.traversalActive;
    }

    public static void setTraversalActive(DrawerScreenSwitcherView view, boolean traversalActive) {
        view.traversalActive = traversalActive;
    }

    public static void setTouchBlocked(DrawerScreenSwitcherView view, boolean touchBlocked) {
        view.touchBlocked = touchBlocked;
    }

    private void onNavigationClicked(Toolbar mainToolbar, View view) {
        // The toolbar's own navigation action wins if it handles the click; otherwise the drawer
        // opens only when a drawer screen exists and the left drawer is unlocked, and back
        // handling covers every other case.
        if (!mainToolbar.invokeNavigationAction()) {
            if (drawerChildSwitcherView.getCurrentChild() != null && getDrawerLockMode(Gravity.LEFT) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                openDrawer(Gravity.LEFT);
            } else {
                onBackPressed();
            }
        }
    }

    /**
     * Puts the toolbar container as the first child of the content frame, which
     * ContentScreenSwitcher.getCurrentChild relies on when it skips the toolbar.
     */
    public final void inflateContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup content = (FrameLayout) inflater.inflate(com.ralmedor.connect.R.layout.content, this, false);
        addView(content);
        toolbarContainer = (ToolbarContainer) inflater.inflate(com.ralmedor.connect.R.layout.toolbar, content, false);
        // Removes start delays so toolbar layout changes animate at once.
        disableLayoutTransitionDelays(toolbarContainer);
        toolbarContainer.setStatusBarColorHandler(this);
        final Toolbar mainToolbar = toolbarContainer.getToolbar();
        mainToolbar.setNavigationContentDescription(zendesk.chat.R.string.abc_action_bar_up_description);
        mainToolbar.setNavigationOnClickListener(v -> onNavigationClicked(mainToolbar, v));
        content.addView(toolbarContainer);
    }

    public final void setupDrawerListener() {
        // Only slide, open and close are forwarded; drawerOpen is kept in step so setSlideListener
        // can replay it.
        setDrawerListener(new DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if (slideListener != null) {
                    slideListener.onDrawerSlide(slideOffset);
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerOpen = true;
                if (slideListener != null) {
                    slideListener.onDrawerOpened(true);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerOpen = false;
                if (slideListener != null) {
                    slideListener.onDrawerOpened(false);
                }
            }
        });
    }

    /**
     * The container must already have a LayoutTransition, because every delay is set on the object
     * it returns before it is put back.
     */
    public final void disableLayoutTransitionDelays(ViewGroup toolbarContainer) {
        LayoutTransition toolbarTransition = toolbarContainer.getLayoutTransition();
        toolbarTransition.setStartDelay(LayoutTransition.APPEARING, 0);
        toolbarTransition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);
        toolbarTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
        toolbarTransition.setStartDelay(LayoutTransition.CHANGING, 0);
        toolbarTransition.setStartDelay(LayoutTransition.DISAPPEARING, 0);
        toolbarContainer.setLayoutTransition(toolbarTransition);
    }

    @Override
    public void closeDrawer() {
        closeDrawers();
    }

    @Override
    public void closeTabletContentModals() {
        // Only acts on tablets, and only while the modal dialog is showing.
        if (!ScreenHelper.isTablet(getRootView())) {
            return;
        }
        if (!modalDialog.isShowing()) {
            return;
        }
        modalDialog.cancel();
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // A blocked view returns false without dispatching the event to any child.
        return !touchBlocked && super.dispatchTouchEvent(ev);
    }

    @Override
    public MortarScope getMortarScope() {
        return MortarScope.getScope(getContext());
    }

    @Override
    public @NonNull
    ToolbarContainer getToolbarContainer() {
        // Set by inflateContent during onFinishInflate.
        return toolbarContainer;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with clearing the listener in onDetachedFromWindow.
        toolbarContainer.getDateSwitcher().setListener(dateSwitcherPresenter);
    }

    @Override
    public boolean onBackPressed() {
        // Back is handled in priority order: the open drawer, then the modal dialog, then the
        // current content screen through backHandler.
        if (isDrawerOpen(Gravity.LEFT)) {
            closeDrawer();
            return true;
        }
        if (modalDialog.isShowing()) {
            modalDialog.onBackPressed();
            return true;
        }
        return backHandler.onBackPressed(contentSwitcherView.getCurrentChild());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        toolbarContainer.getDateSwitcher().setListener(null);
        //close modals and presenters if any
        View current = modalDialog.isShowing() ? modalDialog.getScreenSwitcherView().getCurrentChild() : contentSwitcherView.getCurrentChild();
        // Saves the top view, which is the modal's screen while the dialog is up, into the current
        // history entry before the dialog is dismissed and the presenters release the toolbar.
        Flow.get(this).getHistory().currentViewState().save(current);
        Preconditions.runIfNotNull(modalDialog, ModalScreenDialog::dismiss);
        toolbarPresenter.dropView(toolbarContainer);
        secondaryToolbarPresenter.dropView(toolbarContainer);
        dateSwitcherPresenter.dropView(toolbarContainer);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflateContent();
        setupDrawerListener();
        setStatusBarBackground(2131099694);
        setScrimColor(getResources().getColor(com.zenrito.utils.R.color.white_alpha_54));
        // Only the date switcher presenter takes the toolbar here; the toolbar presenters take it
        // during routing.
        dateSwitcherPresenter.takeView(toolbarContainer);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // Re-reads the drawer state after restore so drawerOpen matches what a slide listener will
        // be told.
        drawerOpen = isDrawerOpen(Gravity.LEFT);
    }

    @Override
    public void setDrawerLockMode(int lockMode) {
        super.setDrawerLockMode(lockMode);
    }

    @Override
    public void setSlideListener(DrawerSlideListener slideListener) {
        this.slideListener = slideListener;
        if (this.slideListener != null) {
            // Replays the current state so a new listener doesn't wait for the next open or close.
            this.slideListener.onDrawerOpened(drawerOpen);
        }
    }

    @Override
    public void setStatusBarBackgroundColor(int color) {
        super.setStatusBarBackgroundColor(color);
        // Redraws so the new status bar color shows at once.
        invalidate();
    }

    @Override
    public void showDrawer(Screen screen) {
        drawerScreenSwitcher.showInDrawer(screen);
    }

    @Override
    public void showScreen(Flow.Traversal traversal, Flow.TraversalCallback callback) {
        screenTraversalRouter.routeTraversal(traversal, callback);
    }

    /**
     * Non-static, so each subclass is built with an enclosing drawer view; getContext returns the
     * context given at construction.
     */
    public abstract class BaseScreenSwitcher implements ScreenSwitcherView {

        public final Context context;

        public BaseScreenSwitcher(Context context) {
            this.context = context;
        }

        @Override
        public Context getContext() {
            return context;
        }
    }

    /**
     * Handles the ugly business of extracting the top screen of a
     * history and deciding whether and how to push views into/from the screen stack.
     */
    public static class DrawerTraversalRouter {

        public final ScreenSwitcherView mainSwitcher;
        public final HasToolbar toolbarHost;
        public final FlowLifecycleBridge lifecycleBridge;
        public final ModalScreenDialog modalDialog;
        public final ToolbarPresenter primaryPresenter;
        public final ToolbarPresenter secondaryPresenter;

        public DrawerTraversalRouter(ScreenSwitcherView mainSwitcher, HasToolbar toolbarHost, ModalScreenDialog modalDialog, ToolbarPresenter primaryPresenter, ToolbarPresenter secondaryPresenter, FlowLifecycleBridge lifecycleBridge) {
            this.mainSwitcher = mainSwitcher;
            this.toolbarHost = toolbarHost;
            this.modalDialog = modalDialog;
            this.primaryPresenter = primaryPresenter;
            this.secondaryPresenter = secondaryPresenter;
            this.lifecycleBridge = lifecycleBridge;
        }

        /**
         * Walks the history in iteration order and returns the first SIMPLE or STACK screen,
         * skipping modal ones, or null if there is none; for example, [MODAL A, STACK B, SIMPLE C]
         * gives B.
         */
        public final Screen findTopScreen(History destination) {
            Screen topScreen = null;
            for (Object historyScreen : destination) {
                Screen baseHistoryScreen = (Screen) historyScreen;
                if (baseHistoryScreen.getScreenMode() == ScreenMode.SIMPLE || baseHistoryScreen.getScreenMode() == ScreenMode.STACK) {
                    topScreen = baseHistoryScreen;
                    break;
                }
            }
            return topScreen;
        }

        /**
         * Inflates the non-modal screen beneath a modal in its own scoped context and inserts it
         * at index 0 of the main container, ahead of the toolbar; getCurrentChild then sees a
         * non-toolbar first child and returns this layout.
         */
        public final void showModalScreen(Screen screen) {
            Preconditions.checkState(screen != null, "Top screen cannot be null");
            primaryPresenter.takeView(toolbarHost.getToolbarContainer());
            Context mainContext = mainSwitcher.getContext();
            final int modalLayout = ScreenSwitcher.getLayout(screen);
            final ScreenContextFactory factory = MortarContextFactory.get();
            final Context context = factory.setUpContext(screen, mainContext);
            // Cloning the inflater in the scoped context gives the views that context, which
            // removeMainChild later tears down.
            ViewGroup layout = (ViewGroup) LayoutInflater.from(context).cloneInContext(context).inflate(modalLayout, mainSwitcher.getContainerView(), false);
            mainSwitcher.getContainerView().addView(layout, 0);
        }

        /**
         * Removes the current main view and tears down its scoped context; a main view must exist
         * when this is called.
         */
        public final void removeMainChild() {
            View currentMainContent = mainSwitcher.getCurrentChild();
            Preconditions.checkState(currentMainContent != null, "Could not find current child");
            mainSwitcher.getContainerView().removeView(currentMainContent);
            MortarContextFactory.get().tearDownContext(currentMainContent.getContext());
        }

        /**
         * Binds the secondary presenter to the dialog's toolbar, shows the screen in the dialog's
         * switcher, sets the background dimming, opens the dialog if it isn't showing, then
         * reports a modal move to the lifecycle bridge.
         */
        public final void travelModal(Flow.Traversal traversal, Flow.TraversalCallback callback, boolean fullscreen) {
            secondaryPresenter.takeView(modalDialog.getToolbarContainer());
            modalDialog.getScreenSwitcherView().showScreen(traversal, callback);
            if (fullscreen) {
                modalDialog.dimDialogBackground();
            } else {
                modalDialog.restoreDialogBackgroundToNormal();
            }
            if (!modalDialog.isShowing()) {
                modalDialog.show();
            }
            lifecycleBridge.onModalTravel(traversal.origin.top(), traversal.destination.top(), FlowLifecycleResourceUtil.toFlowDirection(traversal.direction));
        }

        public final void travelMain(Flow.Traversal traversal, Flow.TraversalCallback callback) {
            mainSwitcher.showScreen(traversal, callback);
            lifecycleBridge.onMainTravel(traversal.origin.top(), traversal.destination.top(), FlowLifecycleResourceUtil.toFlowDirection(traversal.direction));
        }

        public final void travelFromModal(Flow.Traversal traversal, Flow.TraversalCallback callback) {
            final Screen proposedNewMain = (Screen) traversal.destination.top();
            final Screen currentMain = (Screen) traversal.origin.top();
            // A forward move is allowed only when the origin's top screen is not modal.
            Preconditions.checkState(traversal.direction != Flow.Direction.FORWARD || currentMain.getScreenMode() != ScreenMode.MODAL,
                    "Cannot use %s when current screen is %s", proposedNewMain.getScreenMode(), ScreenMode.MODAL);
            // The modal's context is read before its views are removed, then torn down; the dialog
            // toolbar is reset and its navigation action cleared so the next modal starts from
            // defaults.
            Context modalContext = modalDialog.getScreenSwitcherView().getCurrentChild().getContext();
            modalDialog.getScreenSwitcherView().removeAllViews();
            MortarContextFactory.get().tearDownContext(modalContext);
            modalDialog.getToolbarContainer().resetToDefault();
            modalDialog.getToolbarContainer().setNavigationAction(null);
            modalDialog.dismiss();
            if (mainSwitcher.getCurrentChild() == null) {
                travelMain(traversal, callback); //we launched the modal chain without a main
            } else {
                // An existing main view is kept: the destination takes the traversal direction,
                // the view re-attaches to its presenter, and the callback completes without a view
                // switch.
                proposedNewMain.setDirection(traversal.direction); //let's reuse what we have
                ((PresentedView) mainSwitcher.getCurrentChild()).detachFromPresenter();
                ((PresentedView) mainSwitcher.getCurrentChild()).attachToPresenter();
                callback.onTraversalCompleted();
            }
            lifecycleBridge.onMainTravelFromModal(currentMain, proposedNewMain, FlowLifecycleResourceUtil.toFlowDirection(traversal.direction));
        }

        /**
         * Branches on the destination top's mode. A modal destination first makes the main
         * container hold the non-modal screen beneath it: inflated when there is no main view,
         * swapped when the origin's and destination's underlying screens differ, kept when they
         * match. A non-modal destination binds both toolbar presenters to the main toolbar, then
         * leaves the modal if one is showing or travels normally.
         */
        public void routeTraversal(Flow.Traversal traversal, Flow.TraversalCallback callback) {
            boolean isDestinationModal = ((Screen) traversal.destination.top()).getScreenMode() == ScreenMode.MODAL;
            if (isDestinationModal) {
                //add a modal: if there is no main push it, otherwise replace it
                boolean hasMain = mainSwitcher.getCurrentChild() != null;
                final Screen topModalScreen = findTopScreen(traversal.destination);
                if (hasMain) {
                    Screen topOriginScreen = findTopScreen(traversal.origin);
                    // Example: with STACK A under both origin and destination nothing changes;
                    // with A under the origin and STACK B under the destination, A's view is
                    // removed and B's is inflated.
                    if (topOriginScreen != null && topModalScreen != null && !topOriginScreen.equals(topModalScreen)) {
                        removeMainChild();
                        showModalScreen(topModalScreen);
                    }
                } else {
                    showModalScreen(topModalScreen);
                }
                // The dialog background is dimmed only when the destination screen's name contains
                // that text.
                travelModal(traversal, callback, ((Screen) traversal.destination.top()).getName().contains("ConsentWebPageScreen"));
            } else {
                primaryPresenter.takeView(toolbarHost.getToolbarContainer());
                secondaryPresenter.takeView(toolbarHost.getToolbarContainer());
                if (modalDialog.isShowing()) {
                    travelFromModal(traversal, callback);
                } else {
                    travelMain(traversal, callback);
                }
            }
        }
    }

    /**
     * Replaces the drawer panel by tearing down the current drawer view's context and inflating
     * the new screen in a fresh scoped context at index 1 of the drawer layout; a null screen just
     * clears the drawer.
     */
    public static class DrawerScreenSwitcher {

        public final ScreenSwitcherView showInDrawer;
        public final ScreenContextFactory contextFactory;

        public DrawerScreenSwitcher(ScreenSwitcherView showInDrawer, ScreenContextFactory contextFactory) {
            this.showInDrawer = showInDrawer;
            this.contextFactory = contextFactory;
        }

        public void showInDrawer(Screen screen) {
            View currentDrawerView = showInDrawer.getCurrentChild();
            ViewGroup drawerContainer = showInDrawer.getContainerView();
            if (currentDrawerView != null) {
                drawerContainer.removeView(currentDrawerView);
                contextFactory.tearDownContext(currentDrawerView.getContext());
            }
            if (screen != null) {
                Context mainContext = showInDrawer.getContext();
                final Context scopedContext = contextFactory.setUpContext(screen, mainContext);
                ViewGroup layout = (ViewGroup) LayoutInflater.from(scopedContext).cloneInContext(scopedContext).inflate(ScreenSwitcher.getLayout(screen), drawerContainer, false);
                // The width is capped at 85% of the screen: on a 1080 px wide screen maxWidth is
                // 918, so a 960 px dimension is clamped to 918 while an 840 px one is kept.
                int maxWidth = (int) (0.85 * ScreenHelper.getScreenWidth(mainContext));
                int layoutWidth = scopedContext.getResources().getDimensionPixelSize(com.ralmedor.connect.R.dimen.navigation_drawer_width);
                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                layoutParams.width = Math.min(maxWidth, layoutWidth);
                drawerContainer.addView(layout, 1, layoutParams);
            }
        }
    }
}
