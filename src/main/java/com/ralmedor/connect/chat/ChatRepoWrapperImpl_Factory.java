/*
 * Dagger factory that builds a ChatRepoWrapperImpl from a chat repository and device info. create
 * only stores the two providers, get() resolves both through provideInstance, and
 * newChatRepoWrapperImpl takes values that are already resolved.
 */
package com.ralmedor.connect.chat;

import com.ralmedor.connect.ui.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepoWrapperImpl_Factory implements Factory<ChatRepoWrapperImpl> {
  private final Provider<ChatRepository> repositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public ChatRepoWrapperImpl_Factory(Provider<ChatRepository> repositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public ChatRepoWrapperImpl get() {
    // No caching: each call asks both providers again and constructs a new ChatRepoWrapperImpl.
    return provideInstance(repositoryProvider, deviceInfoProvider);
  }

  public static ChatRepoWrapperImpl_Factory create(Provider<ChatRepository> repositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ChatRepoWrapperImpl_Factory(repositoryProvider, deviceInfoProvider);
  }

  public static ChatRepoWrapperImpl newChatRepoWrapperImpl(ChatRepository repository,
      DeviceInfo deviceInfo) {
    return new ChatRepoWrapperImpl(repository, deviceInfo);
  }

  public static ChatRepoWrapperImpl provideInstance(Provider<ChatRepository> repositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ChatRepoWrapperImpl(repositoryProvider.get(), deviceInfoProvider.get());
  }
}
