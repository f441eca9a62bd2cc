package com.ralmedor.core.container;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralmedor.core.util.Objects;
import com.ralmedor.core.view.AndroidView;

import flow.Flow;

import mortar.MortarScope;
import mortar.Presenter;
import mortar.bundler.BundleService;

import timber.log.Timber;

/**
 * Presenter that logs its lifecycle and reaches the Flow and the current screen through the view's
 * context.
 */
public class BetterViewPresenter<V extends AndroidView> extends Presenter<V>
{

    /**
     * Override if view requires bundle service other than default.
     */
    @Override
    public BundleService extractBundleService(V extractFrom)
    {
        return BundleService.getBundleService(extractFrom.getContext());
    }


    /**
     * Returns null when no view is attached.
     */
    @Nullable
    public Flow getFlow(){
        if (hasView())
        {
            return Flow.get(getView().getContext());
        }
        return null;

    }

    /**
     *
     * @return request token of the current screen
     */
    public Integer getRequestToken(){
        // Needs an attached view, because getScreen returns null otherwise.
        return getScreen().getRequestToken();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends Screen> T getScreen(){
        if (hasView())
        {
            // The screen is looked up as a context system service. The cast is unchecked, so T
            // must match the actual screen class.
            return (T) getView().getContext().getSystemService("flow_screen_service");
        }
        return null;
    }


    /**
     * Fires when this presenter has been put in a scope.
     */
    @Override
    public void onEnterScope(MortarScope scope)
    {
        Timber.v("%s onEnterScope", Objects.getHumanClassName(this));
    }


    /**
     * Fires when this presenter has been removed from its scope.
     */
    @Override
    public void onExitScope()
    {
        Timber.v("%s onExitScope", Objects.getHumanClassName(this));
    }

    /**
     * Hook for restoring state from the bundle.
     */
    @Override 
    public void onLoad(@Nullable Bundle savedInstanceState)
    {
        Timber.v("%s onLoad", Objects.getHumanClassName(this));
    }


    /**
     * Hook for reloading data.
     */
    public void onReload()
    {
        Timber.v("%s onReload", Objects.getHumanClassName(this));
    }

    /**
     * Hook for saving state to the bundle.
     */
    @Override
    public void onSave(Bundle outState)
    {
        Timber.v("%s onSave: %s", Objects.getHumanClassName(this), outState);

    }


    @Override
    public void dropView(V ifCurrent)
    {
        Timber.v("%s dropView", Objects.getHumanClassName(this));
        super.dropView(ifCurrent);
    }
}
