/*
 * Dagger Factory for AvatarInteractor, which AppModule builds from a SessionStateRepository and an
 * RxJava Scheduler. get() hands the module and both providers to provideInstance, which resolves
 * the repository and then the scheduler and passes them to the proxy method. The proxy calls the
 * module and throws a NullPointerException if it returns null. No instance is cached here, so each
 * get() asks both providers again.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.data.repository.SessionStateRepository;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class AppModule_ProvideAvatarInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<AvatarInteractor> {
   public final AppModule module;

   public final Provider<SessionStateRepository> sessionStateRepositoryProvider;

   /**
    * An rx.Scheduler provider; the factory only passes the scheduler on and never uses it itself.
    */
   public final Provider<Scheduler> schedulerProvider;

   public AppModule_ProvideAvatarInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
       AppModule module,
       Provider<SessionStateRepository> sessionStateRepositoryProvider,
       Provider<Scheduler> schedulerProvider) {
      this.module = module;
      this.sessionStateRepositoryProvider = sessionStateRepositoryProvider;
      this.schedulerProvider = schedulerProvider;
   }

   @Override
   public AvatarInteractor get() {
      return provideInstance(module, sessionStateRepositoryProvider, schedulerProvider);
   }

   public static AppModule_ProvideAvatarInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
       AppModule module,
       Provider<SessionStateRepository> sessionStateRepositoryProvider,
       Provider<Scheduler> schedulerProvider) {
      return new AppModule_ProvideAvatarInteractor$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, sessionStateRepositoryProvider, schedulerProvider);
   }

   public static AvatarInteractor provideInstance(AppModule module,
       Provider<SessionStateRepository> sessionStateRepositoryProvider,
       Provider<Scheduler> schedulerProvider) {
      // Arguments are evaluated left to right, so the repository provider is called before the
      // scheduler provider; if the first throws, the second is never asked.
      return proxyProvideAvatarInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(module, sessionStateRepositoryProvider.get(), schedulerProvider.get());
   }

   public static AvatarInteractor proxyProvideAvatarInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(
       AppModule instance, SessionStateRepository sessionStateRepository, Scheduler scheduler) {
      // Calling this directly with ready objects bypasses both providers but keeps the null check
      // on the module's result.
      return Preconditions.checkNotNull(instance.provideAvatarInteractor$treatwell_connect_v4_318_0_318862452_prodRelease(sessionStateRepository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
   }
}
