/*
 * Defines the intermediate screen. It is a parcelable screen that keeps no state, and it builds a
 * Dagger component on top of the activity component. Its presenter hides the toolbar when it loads
 * and sets a drawer config when it reloads. The layout annotation binds it to screen_intermediate,
 * and the transition annotation lists the scale-fade in and out animators, the pair given twice.
 * The component injects IntermediateLayout, which is how the layout receives this presenter.
 */
package com.ralmedor.connect.ui.screens.intermediate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;

@Layout(R.layout.screen_intermediate)
@Transition(value = {R.animator.scale_fade_in, R.animator.scale_fade_out, R.animator.scale_fade_in, R.animator.scale_fade_out})
public class IntermediateScreen extends Screen<ActivityComponent, InstanceBundler> {

  // Rebuilds a screen without reading anything from the parcel, which matches doWriteToParcel
  // writing nothing; the two must change together if the screen gains state.
  public static final Parcelable.Creator<IntermediateScreen> CREATOR = new ScreenCreator<IntermediateScreen>() {
    @Override
    public IntermediateScreen doCreateFromParcel(Parcel in) {
      return new IntermediateScreen();
    }

    @Override
    public IntermediateScreen[] newArray(int size) {
      return new IntermediateScreen[size];
    }
  };

  // Builds a new component on every call, with the activity component as its only dependency.
  @Override
  public Object createComponent(ActivityComponent component) {
    return DaggerIntermediateScreen_Component.builder().activityComponent(component).build();
  }

  @Override
  public void doWriteToParcel(Parcel dest, int flags) {
  }

  // Returns null, so this screen reports no screen event.
  @Override
  public Object getScreenEvent() {
    return null;
  }

  @dagger.Component(dependencies = ActivityComponent.class)
  public interface Component extends AppDependencies {
    void inject(IntermediateLayout intermediateLayout);
  }

  public static class Presenter extends BetterViewPresenter<IntermediateLayout> {

    public final ToolbarPresenter toolbarPresenter;
    public final DrawerPresenter drawerPresenter;

    @javax.inject.Inject
    public Presenter(ToolbarPresenter toolbarPresenter, DrawerPresenter drawerPresenter) {
      this.toolbarPresenter = toolbarPresenter;
      this.drawerPresenter = drawerPresenter;
    }

    @Override
    public void onLoad(Bundle args) {
      super.onLoad(args);
      // Hides the toolbar only after the base onLoad has run.
      toolbarPresenter.setMode(ToolbarContainer.Mode.GONE);
    }

    @Override
    public void onReload() {
      // Sets a new drawer config object on every reload.
      drawerPresenter.setConfig(new DrawerPresenter.Config(1));
    }

  }

}
