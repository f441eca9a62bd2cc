/*
 * Mortar presenter that owns the Flow navigation state for a CoreActivity and acts as Flow's
 * dispatcher. When the activity takes it as view, onLoad creates the FlowDelegate once. Flow then
 * calls dispatch, which hands each traversal to the activity's showScreen, and onSave writes the
 * history, minus modal screens, into the activity bundle.
 */
package com.ralmedor.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.ralmedor.core.container.CanShowScreen;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.ScreenMode;
import com.ralmedor.core.container.ScreenParcer;

import flow.Flow;
import flow.FlowDelegate;
import flow.History;

import mortar.MortarScope;
import mortar.Presenter;
import mortar.bundler.BundleService;

public abstract class FlowPresenter<V extends CoreActivity & FlowPresenter.FlowActivity> extends Presenter<V>
        implements Flow.Dispatcher {
    /**
     * Kept once created, so a later onLoad for a new view reuses it instead of rebuilding it from
     * saved state.
     */
    public FlowDelegate delegate;

    public abstract Screen getFirstScreen();

    @Override
    public BundleService extractBundleService(V view) {
        return BundleService.getBundleService(view.getMortarScope());
    }

    @Override
    public void dispatch(Flow.Traversal traversal, Flow.TraversalCallback callback) {
        final V view = getView();
        // With no view attached, the traversal is not shown.
        if(view == null) {
            return;
        }
        view.showScreen(traversal, callback);
    }

    public FlowDelegate getDelegate() {
        // Returns the current delegate for Flow entry.
        return delegate;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        // Creates the Flow delegate once, from the retained instance or the saved state.
        if(delegate == null) {
            // Built from the instance CoreActivity retained, its intent and the saved bundle, with
            // a history of only getFirstScreen() as the default.
            delegate = FlowDelegate.onCreate((FlowDelegate.NonConfigurationInstance) getView()
                          .getLastCustomNonConfigurationInstance(), getView().getIntent(),
                    savedInstanceState, new ScreenParcer(), History.single(getFirstScreen()), this);
        }
    }

    public static boolean isNonModalScreen(Object screen) {
        // Returns false for anything that is not a Screen, so such entries are also left out of
        // the saved history.
        return screen instanceof Screen && ((Screen) screen).getScreenMode() != ScreenMode.MODAL;
    }

    @Override
    public void onSave(Bundle outState) {
        // Only non-modal screens are kept in the saved history.
        final Parcelable parcelable = Flow.get((Context) getView())
                .getHistory()
                .getParcelable(new ScreenParcer(), FlowPresenter::isNonModalScreen);

        if(parcelable != null) {
            // The key is the simple class name plus a suffix, giving FlowDelegate_history.
            final String saveName = FlowDelegate.class.getSimpleName() + "_history";
            outState.putParcelable(saveName, parcelable);
        }
    }

    public interface FlowActivity extends CanShowScreen {
        MortarScope getMortarScope();
    }
}
