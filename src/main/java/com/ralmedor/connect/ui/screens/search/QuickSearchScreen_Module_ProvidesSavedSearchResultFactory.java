/*
 * Supplies the screen's QuickSearchResult to the Dagger graph by calling provideSearchResult on
 * the given Module. Nothing is cached, so every get() asks the module again, which returns the
 * enclosing screen's searchResult field. If the module returns null,
 * proxyProvidesSavedSearchResult throws a NullPointerException with the message shown, because the
 * method is not marked @Nullable.
 */
package com.ralmedor.connect.ui.screens.search;

import com.ralmedor.connect.data.storage.entities.internal.QuickSearchResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickSearchScreen_Module_ProvidesSavedSearchResultFactory implements Factory<QuickSearchResult> {
  public final QuickSearchScreen.Module module;

  public QuickSearchScreen_Module_ProvidesSavedSearchResultFactory(QuickSearchScreen.Module module) {
    this.module = module;
  }

  @Override
  public QuickSearchResult get() {
    return provideInstance(module);
  }

  public static QuickSearchResult provideInstance(QuickSearchScreen.Module module) {
    return proxyProvidesSavedSearchResult(module);
  }

  public static QuickSearchScreen_Module_ProvidesSavedSearchResultFactory create(QuickSearchScreen.Module module) {
    return new QuickSearchScreen_Module_ProvidesSavedSearchResultFactory(module);
  }

  public static QuickSearchResult proxyProvidesSavedSearchResult(QuickSearchScreen.Module instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchResult(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
