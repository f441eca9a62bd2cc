/*
 * Host view contract: current screen child, container for screen views, and context.
 */
package com.ralmedor.core.container;

import android.content.Context;
import android.view.ViewGroup;

public interface ScreenSwitcherView extends CanShowScreen{

    ViewGroup getCurrentChild();

    ViewGroup getContainerView();

    Context getContext();

}
