/*
 * Defines the forced-update screen: a parcelable Screen with no state, its Dagger component built
 * on the activity component, the tracking event it reports, and the presenter behind
 * ForceUpdateLayout. While loaded, the presenter hides the toolbar, locks its mode and closes the
 * drawer; dropping the view unlocks the toolbar again. The store button leads to gotToPlayStore,
 * which launches a store intent for this app's own package name.
 */
package com.ralmedor.connect.ui.screens.update;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.util.Intents;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;

/**
 * The same empty animator fills all four transition slots.
 */
@Transition({R.animator.empty, R.animator.empty, R.animator.empty, R.animator.empty})
@Layout(R.layout.screen_force_update)
public class ForceUpdateScreen
        extends Screen<ActivityComponent, InstanceBundler> {
    // The screen holds no fields, so unparceling simply makes a fresh instance.
    public static final Parcelable.Creator<ForceUpdateScreen> CREATOR = new Screen.ScreenCreator<ForceUpdateScreen>() {
        @Override
        public ForceUpdateScreen doCreateFromParcel(final Parcel parcel) {
            return new ForceUpdateScreen();
        }

        @Override
        public ForceUpdateScreen[] newArray(final int size) {
            return new ForceUpdateScreen[size];
        }
    };

    @Override
    public Object createComponent(final ActivityComponent parentComponent) {
        // The parent activity component is supplied as the dependency this component draws its
        // bindings from.
        return DaggerForceUpdateScreen_Component.builder()
                .activityComponent(parentComponent)
                .build();
    }
 @Override public Object getScreenEvent() {
   return TrackerScreen.AppForceUpdate;
 }

    @dagger.Component(dependencies = ActivityComponent.class)
    public interface Component extends AppDependencies {
        void inject(ForceUpdateLayout forceUpdateLayout);
    }

    public static class Presenter extends BetterViewPresenter<ForceUpdateLayout> {

        public final ToolbarPresenter toolbarPresenter;
        public final PackageInfo packageInfo;
        public final IntentLauncherService intentLauncher;
        public final DrawerPresenter drawerPresenter;

        @javax.inject.Inject
        public Presenter(final ToolbarPresenter toolbarPresenter, final PackageInfo packageInfo, final IntentLauncherService intentLauncher, final DrawerPresenter drawerPresenter) {
            this.toolbarPresenter = toolbarPresenter;
            this.packageInfo = packageInfo;
            this.intentLauncher = intentLauncher;
            this.drawerPresenter = drawerPresenter;
        }

        public void gotToPlayStore() {
            // Uses the installed package's own name, so the store page opened is this app's.
            intentLauncher.launchIntent(Intents.playStore(packageInfo.packageName));
        }

        @Override
        public void onLoad(final Bundle savedInstanceState) {
            super.onLoad(savedInstanceState);

            // The mode is set before locking, so GONE is what stays fixed until dropView.
            toolbarPresenter.setMode(ToolbarContainer.Mode.GONE);
            toolbarPresenter.lockMode(true);
            drawerPresenter.closeDrawer();
        }

        @Override
        public void dropView(final ForceUpdateLayout view) {
            // Unlocks before the base class drops the view so later screens can change the toolbar
            // mode; the mode itself is left at GONE.
            toolbarPresenter.lockMode(false);
            super.dropView(view);
        }
    }
}
