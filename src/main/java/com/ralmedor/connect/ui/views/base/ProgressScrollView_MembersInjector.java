/*
 * Dagger members injector for ProgressScrollView. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and passes it to the PresentedScrollView injector.
 */
package com.ralmedor.connect.ui.views.base;

import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.view.PresentedScrollView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressScrollView_MembersInjector<T extends BetterViewPresenter>
        implements MembersInjector<ProgressScrollView<T>> {

    public final Provider presenterProvider;

    public ProgressScrollView_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BetterViewPresenter> MembersInjector<ProgressScrollView<T>> create(
        Provider<T> presenterProvider) {
        return new ProgressScrollView_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(ProgressScrollView<T> instance) {
        // The field is a raw Provider, so the result is cast back to T; the provider is queried on
        // each injection.
        PresentedScrollView_MembersInjector.injectPresenter(instance, (T) presenterProvider.get());
    }
}
