/*
 * Fills a CustomerSuggestionLayout's injected members in three steps: the presenter through the
 * shared relative-layout helper, then the layout's instanceBundler field, then its tracker field.
 * Each value is taken from its provider on every injectMembers call. The static inject methods let
 * a caller set a single field without going through providers.
 */
package com.ralmedor.connect.ui.screens.customer.suggestion;

import com.ralmedor.connect.bundles.InstanceBundlerCustomerSuggestionScreen;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.core.view.PresentedRelativeLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSuggestionLayout_MembersInjector implements MembersInjector<CustomerSuggestionLayout> {
    public final Provider<CustomerSuggestionScreen.Presenter> presenterProvider;

    /**
     * Held as a provider, so the bundler is fetched only when a layout is injected, and each
     * injection asks for it again.
     */
    public final Provider<InstanceBundlerCustomerSuggestionScreen> instanceBundlerProvider;

    public final Provider<ITracker> trackerProvider;

    public CustomerSuggestionLayout_MembersInjector(Provider<CustomerSuggestionScreen.Presenter> presenterProvider,
                                                    Provider<InstanceBundlerCustomerSuggestionScreen> instanceBundlerProvider,
                                                    Provider<ITracker> trackerProvider) {
        this.presenterProvider = presenterProvider;
        this.instanceBundlerProvider = instanceBundlerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<CustomerSuggestionLayout> create(Provider<CustomerSuggestionScreen.Presenter> presenterProvider,
                                                                   Provider<InstanceBundlerCustomerSuggestionScreen> instanceBundlerProvider,
                                                                   Provider<ITracker> trackerProvider) {
        return new CustomerSuggestionLayout_MembersInjector(presenterProvider, instanceBundlerProvider, trackerProvider);
    }

    @Override
    public void injectMembers(CustomerSuggestionLayout instance) {
        // The presenter goes first, through the base-class helper, because that field belongs to
        // the presented-layout parent; the next two steps set this layout's own fields.
        PresentedRelativeLayout_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectInstanceBundler(instance, instanceBundlerProvider.get());
        injectTracker(instance, trackerProvider.get());
    }

    /**
     * A plain field write with no null check, so a null bundler is stored as is.
     */
    public static void injectInstanceBundler(CustomerSuggestionLayout instance, InstanceBundlerCustomerSuggestionScreen instanceBundler) {
        instance.instanceBundler = instanceBundler;
    }

    /**
     * Like injectInstanceBundler, this writes the field directly and overwrites any tracker set
     * earlier, for example by a second injectMembers call.
     */
    public static void injectTracker(CustomerSuggestionLayout instance, ITracker tracker) {
        instance.tracker = tracker;
    }
}
