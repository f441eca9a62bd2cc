/*
 * Dagger members injector for ProgressRelativeLayout. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and passes it to the PresentedRelativeLayout
 * injector.
 */
package com.ralmedor.connect.ui.views.base;

import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressRelativeLayout_MembersInjector<T extends BetterViewPresenter>
        implements MembersInjector<ProgressRelativeLayout<T>> {

    public final Provider presenterProvider;

    public ProgressRelativeLayout_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BetterViewPresenter> MembersInjector<ProgressRelativeLayout<T>> create(
        Provider<T> presenterProvider) {
        return new ProgressRelativeLayout_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(ProgressRelativeLayout<T> instance) {
        // The raw Provider field makes the cast to T necessary; a fresh get happens on every
        // injection.
        PresentedRelativeLayout_MembersInjector.injectPresenter(instance,
            (T) presenterProvider.get());
    }
}
