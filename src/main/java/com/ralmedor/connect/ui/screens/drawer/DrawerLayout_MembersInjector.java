/*
 * Fills four injected members of a DrawerLayout: its drawer presenter, an external service
 * launcher, an avatar interactor and a feature switch. injectMembers reads one value from each
 * stored provider and passes it to a matching static setter, which assigns the layout's field
 * directly. The setters are public and static, so members can also be assigned one at a time
 * without going through the providers.
 */
package com.ralmedor.connect.ui.screens.drawer;

import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.ExternalServiceLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerLayout_MembersInjector implements MembersInjector<DrawerLayout> {
    public final Provider<DrawerScreen.Presenter> presenterProvider;
    public final Provider<ExternalServiceLauncher> externalServiceLauncherProvider;
    public final Provider<AvatarInteractor> avatarInteractorProvider;
    public final Provider<FeatureSwitch> featureSwitchProvider;

    public DrawerLayout_MembersInjector(final Provider<DrawerScreen.Presenter> presenterProvider,
                                        final Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
                                        final Provider<AvatarInteractor> avatarInteractorProvider,
                                        final Provider<FeatureSwitch> featureSwitchProvider) {
        this.presenterProvider = presenterProvider;
        this.externalServiceLauncherProvider = externalServiceLauncherProvider;
        this.avatarInteractorProvider = avatarInteractorProvider;
        this.featureSwitchProvider = featureSwitchProvider;
    }

    public static MembersInjector<DrawerLayout> create(final Provider<DrawerScreen.Presenter> presenterProvider,
                                                       final Provider<ExternalServiceLauncher> externalServiceLauncherProvider,
                                                       final Provider<AvatarInteractor> avatarInteractorProvider,
                                                       final Provider<FeatureSwitch> featureSwitchProvider) {
        return new DrawerLayout_MembersInjector(presenterProvider, externalServiceLauncherProvider, avatarInteractorProvider, featureSwitchProvider);
    }

    @Override
    public void injectMembers(final DrawerLayout instance) {
        // Members are set in declaration order, presenter first, and each provider is queried once
        // per call. If a get throws, the members after it stay unset while the earlier ones keep
        // their new values.
        injectPresenter(instance, this.presenterProvider.get());
        injectExternalServiceLauncher(instance, this.externalServiceLauncherProvider.get());
        injectAvatarInteractor(instance, this.avatarInteractorProvider.get());
        injectFeatureSwitch(instance, this.featureSwitchProvider.get());
    }

    public static void injectPresenter(final DrawerLayout instance, final DrawerScreen.Presenter presenter) {
        // Assigns with no null check, so a null presenter is stored as given. The field must stay
        // accessible from this package for this assignment to compile.
        instance.presenter = presenter;
    }

    public static void injectExternalServiceLauncher(final DrawerLayout instance, final ExternalServiceLauncher externalServiceLauncher) {
        instance.externalServiceLauncher = externalServiceLauncher;
    }

    public static void injectAvatarInteractor(final DrawerLayout instance, final AvatarInteractor avatarInteractor) {
        instance.avatarInteractor = avatarInteractor;
    }

    public static void injectFeatureSwitch(final DrawerLayout instance, final FeatureSwitch featureSwitch) {
        // Like the other setters, this overwrites any value already present, so calling
        // injectMembers a second time replaces all four members.
        instance.featureSwitch = featureSwitch;
    }
}
