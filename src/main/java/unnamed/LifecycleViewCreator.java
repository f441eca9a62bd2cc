/*
 * A deferred lifecycle action that rebuilds a view inside a FrameLayout. It keeps the inflater,
 * container and saved state given at construction. When run, it replaces the frame's children with
 * the view from onCreateView, called on the object obtained through
 * DeferredLifecycleHelper.a(helper).
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class LifecycleViewCreator implements DeferredLifecycleAction {
    public final DeferredLifecycleHelper helper;
    public final FrameLayout frameLayout;
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public final Bundle savedInstanceState;

    public LifecycleViewCreator(DeferredLifecycleHelper deferredLifecycleHelper, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.helper = deferredLifecycleHelper;
        this.frameLayout = frameLayout;
        this.inflater = layoutInflater;
        this.container = viewGroup;
        this.savedInstanceState = bundle;
    }

    @Override // unnamed.DeferredLifecycleAction
    public final void run(LifecycleDelegate lifecycleDelegate) {
        // Clearing first means running the action again swaps the view instead of stacking a
        // second one.
        this.frameLayout.removeAllViews();
        this.frameLayout.addView(DeferredLifecycleHelper.a(this.helper).onCreateView(this.inflater, this.container, this.savedInstanceState));
    }

    /**
     * Always reports the fixed value 2 for this action.
     */
    @Override // unnamed.DeferredLifecycleAction
    public final int getState() {
        return 2;
    }
}
