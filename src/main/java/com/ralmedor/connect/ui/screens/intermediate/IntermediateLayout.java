/*
 * A relative-layout view for the intermediate screen whose presenter is filled in during
 * construction. It does this by taking the screen's Dagger component from the context and
 * injecting itself.
 */
package com.ralmedor.connect.ui.screens.intermediate;

import android.content.Context;
import android.util.AttributeSet;

import com.ralmedor.core.DaggerService;
import com.ralmedor.core.view.AndroidView;
import com.ralmedor.core.view.PresentedRelativeLayout;

public class IntermediateLayout extends PresentedRelativeLayout<IntermediateScreen.Presenter> implements AndroidView {

  public IntermediateLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs after super(), and the context must carry an IntermediateScreen.Component, since the
    // result is used as one to inject this view.
    DaggerService.<IntermediateScreen.Component>getDaggerComponent(context).inject(this);
  }

}
