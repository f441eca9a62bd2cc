/*
 * Fills four fields of an already built PNMessageService from Dagger providers. create only wraps
 * the providers. injectMembers calls get on each provider in a fixed order and hands each value to
 * a static setter that writes the matching field. The static inject methods can also be called
 * alone to set a single field. Each injectMembers call asks the providers again, so whether the
 * service gets shared or fresh objects depends on how those providers are scoped.
 */
package com.ralmedor.connect.pns;

import com.ralmedor.connect.chat.ChatRepoWrapper;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class PNMessageService_MembersInjector implements MembersInjector<PNMessageService> {
  public final Provider<PNMessageRouter> pnMessageRouterProvider;

  public final Provider<IntercomPushClientProvider> intercomPushClientProviderProvider;

  public final Provider<ChatRepoWrapper> chatRepoWrapperProvider;

  public final Provider<List<PNEntityConverter>> entityConvertersProvider;

  public PNMessageService_MembersInjector(
      Provider<PNMessageRouter> pnMessageRouterProvider,
      Provider<IntercomPushClientProvider> intercomPushClientProviderProvider,
      Provider<ChatRepoWrapper> chatRepoWrapperProvider,
      Provider<List<PNEntityConverter>> entityConvertersProvider) {
    this.pnMessageRouterProvider = pnMessageRouterProvider;
    this.intercomPushClientProviderProvider = intercomPushClientProviderProvider;
    this.chatRepoWrapperProvider = chatRepoWrapperProvider;
    this.entityConvertersProvider = entityConvertersProvider;
  }

  /**
   * Works the same as the constructor and calls get on no provider, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<PNMessageService> create(
      Provider<PNMessageRouter> pnMessageRouterProvider,
      Provider<IntercomPushClientProvider> intercomPushClientProviderProvider,
      Provider<ChatRepoWrapper> chatRepoWrapperProvider,
      Provider<List<PNEntityConverter>> entityConvertersProvider) {
    return new PNMessageService_MembersInjector(
        pnMessageRouterProvider,
        intercomPushClientProviderProvider,
        chatRepoWrapperProvider,
        entityConvertersProvider);
  }

  /**
   * Assigns the fields directly instead of passing them to a constructor, so the service's fields
   * stay null until this runs and must be reachable from this package.
   */
  @Override
  public void injectMembers(PNMessageService instance) {
    injectPnMessageRouter(instance, pnMessageRouterProvider.get());
    injectIntercomPushClientProvider(instance, intercomPushClientProviderProvider.get());
    injectChatRepoWrapper(instance, chatRepoWrapperProvider.get());
    injectEntityConverters(instance, entityConvertersProvider.get());
  }

  public static void injectPnMessageRouter(
      PNMessageService instance, PNMessageRouter pnMessageRouter) {
    instance.pnMessageRouter = pnMessageRouter;
  }

  public static void injectIntercomPushClientProvider(
      PNMessageService instance,
      IntercomPushClientProvider intercomPushClientProvider) {
    instance.intercomPushClientProvider = intercomPushClientProvider;
  }

  public static void injectChatRepoWrapper(
      PNMessageService instance, ChatRepoWrapper chatRepoWrapper) {
    instance.chatRepoWrapper = chatRepoWrapper;
  }

  public static void injectEntityConverters(
      PNMessageService instance, List<PNEntityConverter> entityConverters) {
    instance.entityConverters = entityConverters;
  }
}
