/*
 * Supplies the chat repository from AppModule's no-argument provide method, passing through
 * provideInstance and the proxy method on every get() without caching.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.chat.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  public final AppModule module;

  public AppModule_ProvideChatRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ChatRepository get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideChatRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideChatRepositoryFactory(module);
  }

  public static ChatRepository provideInstance(AppModule module) {
    return proxyProvideChatRepository(module);
  }

  public static ChatRepository proxyProvideChatRepository(AppModule instance) {
    // A null from the module becomes a NullPointerException carrying the message below, rather
    // than being injected as null.
    return Preconditions.checkNotNull(instance.provideChatRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
