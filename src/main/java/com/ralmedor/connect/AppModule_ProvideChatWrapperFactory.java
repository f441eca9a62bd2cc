/*
 * Supplies the chat repository wrapper, which AppModule builds from a chat repository and device
 * info drawn from two other providers. get() hands the module and both providers to
 * provideInstance. That method resolves them and passes the plain values to the proxy, which calls
 * the module and rejects null.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.chat.ChatRepoWrapper;
import com.ralmedor.connect.chat.ChatRepository;
import com.ralmedor.connect.ui.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideChatWrapperFactory implements Factory<ChatRepoWrapper> {
  public final AppModule module;

  public final Provider<ChatRepository> repositoryProvider;

  public final Provider<DeviceInfo> infoProvider;

  public AppModule_ProvideChatWrapperFactory(AppModule module,
      Provider<ChatRepository> repositoryProvider, Provider<DeviceInfo> infoProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public ChatRepoWrapper get() {
    return provideInstance(module, repositoryProvider, infoProvider);
  }

  public static AppModule_ProvideChatWrapperFactory create(AppModule module,
      Provider<ChatRepository> repositoryProvider, Provider<DeviceInfo> infoProvider) {
    return new AppModule_ProvideChatWrapperFactory(module, repositoryProvider, infoProvider);
  }

  public static ChatRepoWrapper provideInstance(AppModule module,
      Provider<ChatRepository> repositoryProvider, Provider<DeviceInfo> infoProvider) {
    // Java evaluates arguments left to right, so the repository is resolved before the device
    // info, and both are resolved before the module is called.
    return proxyProvideChatWrapper(module, repositoryProvider.get(), infoProvider.get());
  }

  public static ChatRepoWrapper proxyProvideChatWrapper(AppModule instance,
      ChatRepository repository, DeviceInfo info) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideChatWrapper(repository, info), "Cannot return null from a non-@Nullable @Provides method");
  }
}
