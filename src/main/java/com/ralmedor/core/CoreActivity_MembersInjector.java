/*
 * Dagger members injector that fills CoreActivity's four public presenter fields from providers.
 * On each call, injectMembers asks every provider for a value in the order flow, intent launcher,
 * lifecycle, permissions, and stores it through a static setter. The setters can also be called
 * one at a time. create builds the injector with a raw type, which is why unchecked and raw-type
 * warnings are suppressed.
 */
package com.ralmedor.core;

import com.ralmedor.core.component.ActivityLifecyclePresenter;
import com.ralmedor.core.component.IntentLauncher;
import com.ralmedor.core.component.PermissionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreActivity_MembersInjector<T extends DaggerComponent> implements MembersInjector<CoreActivity<T>> {

    // Typed for CoreActivity<DaggerComponent> whatever T is, so one FlowPresenter binding serves
    // every activity component type.
    public final Provider<FlowPresenter<CoreActivity<DaggerComponent>>> flowPresenterProvider;
    public final Provider<IntentLauncher> intentLauncherProvider;
    public final Provider<ActivityLifecyclePresenter> activityLifecyclePresenterProvider;
    public final Provider<PermissionsPresenter> permissionsPresenterProvider;

    public CoreActivity_MembersInjector(Provider<FlowPresenter<CoreActivity<DaggerComponent>>> flowPresenterProvider, Provider<IntentLauncher> intentLauncherProvider, Provider<ActivityLifecyclePresenter> activityLifecyclePresenterProvider, Provider<PermissionsPresenter> permissionsPresenterProvider) {
        this.flowPresenterProvider = flowPresenterProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.activityLifecyclePresenterProvider = activityLifecyclePresenterProvider;
        this.permissionsPresenterProvider = permissionsPresenterProvider;
    }

    public static <T extends DaggerComponent> MembersInjector<CoreActivity<T>> create(Provider<FlowPresenter<CoreActivity<DaggerComponent>>> flowPresenterProvider, Provider<IntentLauncher> intentLauncherProvider, Provider<ActivityLifecyclePresenter> activityLifecyclePresenterProvider, Provider<PermissionsPresenter> permissionsPresenterProvider) {
        return new CoreActivity_MembersInjector(flowPresenterProvider, intentLauncherProvider, activityLifecyclePresenterProvider, permissionsPresenterProvider);
    }

    // Whether each get() returns a new or a shared object depends on the binding's scope, not on
    // this class.
    @Override
    public void injectMembers(CoreActivity<T> instance) {
        injectFlowPresenter(instance, flowPresenterProvider.get());
        injectIntentLauncher(instance, intentLauncherProvider.get());
        injectActivityLifecyclePresenter(instance, activityLifecyclePresenterProvider.get());
        injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    }

    // Stores into the raw-typed flowPresenter field, so no cast is needed.
    public static <T extends DaggerComponent> void injectFlowPresenter(CoreActivity<T> instance, FlowPresenter<CoreActivity<DaggerComponent>> flowPresenter) {
        instance.flowPresenter = flowPresenter;
    }

    public static <T extends DaggerComponent> void injectIntentLauncher(CoreActivity<T> instance, IntentLauncher intentLauncher) {
        instance.intentLauncher = intentLauncher;
    }

    public static <T extends DaggerComponent> void injectActivityLifecyclePresenter(CoreActivity<T> instance, ActivityLifecyclePresenter activityLifecyclePresenter) {
        instance.activityLifecyclePresenter = activityLifecyclePresenter;
    }

    public static <T extends DaggerComponent> void injectPermissionsPresenter(CoreActivity<T> instance, PermissionsPresenter permissionsPresenter) {
        instance.permissionsPresenter = permissionsPresenter;
    }
}
