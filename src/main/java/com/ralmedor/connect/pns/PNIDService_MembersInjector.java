/*
 * Dagger members injector that fills PNIDService.tokenUpdater. injectMembers resolves the provider
 * on each call and passes the value to the static injectTokenUpdater, which assigns the field.
 */
package com.ralmedor.connect.pns;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PNIDService_MembersInjector implements MembersInjector<PNIDService> {
  public final Provider<PNTokenUpdater> tokenUpdaterProvider;

  public PNIDService_MembersInjector(Provider<PNTokenUpdater> tokenUpdaterProvider) {
    this.tokenUpdaterProvider = tokenUpdaterProvider;
  }

  public static MembersInjector<PNIDService> create(
      Provider<PNTokenUpdater> tokenUpdaterProvider) {
    return new PNIDService_MembersInjector(tokenUpdaterProvider);
  }

  @Override
  public void injectMembers(PNIDService instance) {
    injectTokenUpdater(instance, tokenUpdaterProvider.get());
  }

  /**
   * Writes the field directly, which is possible only because tokenUpdater is public and not
   * final.
   */
  public static void injectTokenUpdater(PNIDService instance, PNTokenUpdater tokenUpdater) {
    instance.tokenUpdater = tokenUpdater;
  }
}
