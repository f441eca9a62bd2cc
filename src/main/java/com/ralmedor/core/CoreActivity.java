/*
 * Base activity that ties each screen host to a Mortar scope holding its Dagger component, and
 * drives Flow navigation and the injected presenters through the Android lifecycle. onCreate finds
 * or builds the scope; a subclass must call bindPresenters before the first onResume, which checks
 * presentersBound. onDestroy unbinds the presenters and destroys the scope, unless
 * onRetainCustomNonConfigurationInstance has marked a configuration change. getSystemService
 * serves scope services first, so DaggerService lookups through this context reach the activity
 * component.
 */
package com.ralmedor.core;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ralmedor.core.component.ActivityLifecyclePresenter;
import com.ralmedor.core.component.IntentLauncher;
import com.ralmedor.core.component.PermissionsPresenter;
import com.ralmedor.core.container.CanShowScreen;
import com.ralmedor.core.container.HandlesBack;
import com.ralmedor.core.util.Preconditions;

import java.util.List;

import javax.inject.Inject;

import flow.Flow;

import mortar.MortarScope;
import mortar.bundler.BundleServiceRunner;

import timber.log.Timber;

public abstract class CoreActivity<T extends DaggerComponent> extends AppCompatActivity
        implements FlowPresenter.FlowActivity, IntentLauncher.View, ActivityLifecyclePresenter.View,
        PermissionsPresenter.View {
    /**
     * Scope named by getScopeName under the application's scope; it is null before onCreate builds
     * it, when onCreate finishes early, and after onDestroy discards it.
     */
    public MortarScope mortarScope;
    /**
     * Set only by onRetainCustomNonConfigurationInstance; a new instance starts false, so any
     * destroy without a retain call tears the scope down.
     */
    public boolean retainingConfiguration;
    public boolean presentersBound;
    /**
     * True between onResume and onPause; reported through isRunning.
     */
    public boolean running;

    public T activityComponent;

    @Inject public FlowPresenter flowPresenter;
    @Inject public IntentLauncher intentLauncher;
    @Inject public ActivityLifecyclePresenter activityLifecyclePresenter;
    @Inject public PermissionsPresenter permissionsPresenter;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // A second instance started from the launcher on top of a running task is closed before
        // any scope is made.
        if (isLaunchedFromLauncher()) {
            finish();
            return;
        }

        // Looked up by name under the application context's scope, so after a configuration change
        // the retained scope and its component are reused.
        mortarScope = MortarScope.findChild(getApplicationContext(), getScopeName());

        /*
         * If the mortar scope already exists...
         * 1. This is a config change. Re-use the scope and services and be on our merry way
         */
        if (mortarScope == null) {
            // A new scope carries a fresh component plus a BundleServiceRunner, through which
            // presenters save and restore their state in the activity bundle.
            activityComponent = buildActivityComponent();
            mortarScope = MortarScope.buildChild(getApplicationContext())
                    .withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner())
                    .withService(DaggerService.SERVICE_NAME, activityComponent)
                    .build(getScopeName());
        } else {
            activityComponent = mortarScope.getService(DaggerService.SERVICE_NAME);
        }

        /*
         * Run the BundleServiceRunner lifecycle callback
         */
        BundleServiceRunner.getBundleServiceRunner(this).onCreate(state);
    }

    @Override
    public void onNewIntent(Intent intent) {
        flowPresenter.getDelegate().onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // An instance closed early in onCreate never built a scope or bound presenters.
        if (mortarScope == null) {
            return;
        }

        // Presenters are dropped on every destroy, configuration changes included, because they
        // hold this activity instance as their view.
        unbindPresenters();

        // On a configuration change the scope stays alive for the next instance to find in
        // onCreate; otherwise it is destroyed once and the field is cleared.
        if (!retainingConfiguration) {
            if (!mortarScope.isDestroyed()) {
                mortarScope.destroy();
            }
            mortarScope = null;
        }

        Preconditions.checkState(!presentersBound, "unbindPresenters() was overidden .");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fails on the first resume if the subclass never called bindPresenters.
        Preconditions.checkState(presentersBound, "bindPresenters() not called in onCreate().");

        running = true;

        // Flow resumes before the lifecycle presenter is told, and onPause keeps the same order.
        flowPresenter.getDelegate().onResume();
        activityLifecyclePresenter.activityResumed();
    }

    @Override
    public void onPause() {
        super.onPause();

        running = false;

        flowPresenter.getDelegate().onPause();
        activityLifecyclePresenter.activityPaused();
    }

    /**
     * Marks the scope as kept across the configuration change and hands over the Flow state.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // onDestroy reads this flag so the scope survives. The returned Flow state comes back to
        // FlowPresenter.onLoad through getLastCustomNonConfigurationInstance.
        retainingConfiguration = true;
        return flowPresenter.getDelegate().onRetainNonConfigurationInstance();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets each registered bundle service write its presenters' state after the framework's
        // own save.
        BundleServiceRunner.getBundleServiceRunner(this).onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        if ( getBackHandler().onBackPressed()) return;
        super.onBackPressed();
    }

    public abstract T buildActivityComponent();

    public abstract CanShowScreen getScreenSwitcher();

    public abstract HandlesBack getBackHandler();

    /**
     * Defaults to the class name, so each activity subclass gets its own scope and finds it again
     * after recreation.
     */
    public String getScopeName() {
        return getClass().getName();
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Without an application, use the default lookup.
        if(getApplication() == null) {
            return super.getSystemService(name);
        }

        // First, check if our MortarScope has the requested service.
        if (mortarScope != null && mortarScope.hasService(name)) {
            return mortarScope.getService(name);
        }

        // The delegate exists only after FlowPresenter.onLoad, and flowPresenter only after
        // injection, so both checks guard lookups made early in onCreate.
        if(flowPresenter != null && flowPresenter.getDelegate() != null) {
            // If the FlowDelegate handles the requested service call, we defer to it next.
            Object service = flowPresenter.getDelegate().getSystemService(name);

            if (service != null) {
                return service;
            }
        }
        // Fall back to the default Activity service lookup.
        return super.getSystemService(name);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public MortarScope getMortarScope() {
        return mortarScope;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void showScreen(Flow.Traversal traversal, Flow.TraversalCallback callback) {
        getScreenSwitcher().showScreen(traversal, callback);
    }

    @Override
    public void launchIntent(int requestCode, Intent intent) {
        // The result returns through onActivityResult to intentLauncher, matched by requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * An intent that no installed activity can resolve is logged and dropped instead of reaching
     * startActivity; options, when given, go through ContextCompat.
     */
    @Override
    public void launchIntent(Intent intent, Bundle options) {
        final PackageManager pm = getPackageManager();
        final List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);

        if (activities.size() > 0) {
            if (options != null) {
                ContextCompat.startActivity(this, intent, options);
            } else {
                startActivity(intent);
            }
        } else {
            Timber.e("Could not handle intent %s... ignoring", intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        intentLauncher.onActivityResultReceived(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The presenter sees the permission result first, then the superclass handles it.
        permissionsPresenter.onPermissionsResultReceived(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Must run after injection and before onResume; each presenter takes this activity as its
     * view, and the flag lets onResume and onDestroy check the pairing.
     */
    public void bindPresenters() {
        flowPresenter.takeView(this);
        intentLauncher.takeView(this);
        activityLifecyclePresenter.takeView(this);
        permissionsPresenter.takeView(this);
        presentersBound = true;
    }

    /**
     * Flow is dropped after the other presenters; onDestroy checks the cleared flag at its end.
     */
    public void unbindPresenters() {
        intentLauncher.dropView(this);
        activityLifecyclePresenter.dropView(this);
        permissionsPresenter.dropView(this);
        flowPresenter.dropView(this);
        presentersBound = false;
    }

    /**
     * Guarded because activityComponent stays null until onCreate assigns it.
     */
    public final T getActivityComponent() {
        Preconditions.checkNotNull(activityComponent, "Activity Component not initialized");
        return activityComponent;
    }

    /**
     * Example: the app is open on some screen, the user taps the launcher icon, and Android starts
     * this activity on top with MAIN and LAUNCHER. It is not the task root, so this returns true.
     * As the task root it returns false.
     */
    public final boolean isLaunchedFromLauncher() {
        final boolean rootTask = isTaskRoot();

        if (!rootTask) {
            final Intent intent = getIntent();
            final String action = intent.getAction();

            final boolean isMainAction = (action != null && action.equals(Intent.ACTION_MAIN));
            final boolean hasLauncherCategory =
                    intent.hasCategory(Intent.CATEGORY_LAUNCHER);

            return hasLauncherCategory && isMainAction;
        } else {
            return false;
        }
    }
}
