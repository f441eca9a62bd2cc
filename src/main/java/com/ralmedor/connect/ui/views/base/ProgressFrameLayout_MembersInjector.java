/*
 * Dagger members injector for ProgressFrameLayout. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and passes it to the PresentedFrameLayout injector.
 */
package com.ralmedor.connect.ui.views.base;

import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressFrameLayout_MembersInjector<T extends BetterViewPresenter>
        implements MembersInjector<ProgressFrameLayout<T>> {

    public final Provider presenterProvider;

    public ProgressFrameLayout_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BetterViewPresenter> MembersInjector<ProgressFrameLayout<T>> create(
        Provider<T> presenterProvider) {
        return new ProgressFrameLayout_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(ProgressFrameLayout<T> instance) {
        // The field is a raw Provider, so the result is cast back to T; the provider is queried
        // again on every injection.
        PresentedFrameLayout_MembersInjector.injectPresenter(instance, (T) presenterProvider.get());
    }
}
