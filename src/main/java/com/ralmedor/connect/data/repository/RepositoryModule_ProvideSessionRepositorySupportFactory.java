/*
 * Supplies a SessionRepositorySupport by resolving nine dependencies and passing them, in a fixed
 * order, to RepositoryModule.createSessionRepositorySupport. get() hands the module and all nine
 * providers to the static provideInstance, which calls get() on each provider and forwards the
 * values to proxyProvideSessionRepositorySupport, where a null result is rejected. The inputs
 * include both SessionRepository and SessionStateRepository, so building this object also needs
 * whatever those two require. The same parameter order runs through the constructor, create,
 * provideInstance and the proxy, and it must match the module method.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.pns.GlobalIdentifier;
import com.ralmedor.connect.util.CustomerSupportProviderZopim;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSessionRepositorySupportFactory implements Factory<SessionRepositorySupport> {
  public final RepositoryModule module;

  public final Provider<ApiInteractor> apiInteractorProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * SessionStateRepository is the type that the session state factory in this package builds from
   * eleven inputs.
   */
  public final Provider<SessionStateRepository> sessionStateRepositoryProvider;

  public final Provider<GlobalIdentifier> globalIdentifierProvider;

  public final Provider<EventBusInteractor> eventBusInteractorProvider;

  public final Provider<PhotoUploadPersistence> photoUploadPersistenceProvider;

  public final Provider<ITracker> trackerProvider;

  /**
   * Supplies the CustomerSupportProvider type. The next field supplies a separate concrete support
   * provider class, and the two are passed as distinct arguments, this one eighth and that one
   * ninth.
   */
  public final Provider<CustomerSupportProvider> customerSupportProviderProvider;

  public final Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider;

  /**
   * All ten references are stored unchanged and never reassigned. The constructor performs no null
   * checks, so a missing provider surfaces only when get() is called.
   */
  public RepositoryModule_ProvideSessionRepositorySupportFactory(RepositoryModule module,
      Provider<ApiInteractor> apiInteractorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider,
      Provider<GlobalIdentifier> globalIdentifierProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<PhotoUploadPersistence> photoUploadPersistenceProvider,
      Provider<ITracker> trackerProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider) {
    this.module = module;
    this.apiInteractorProvider = apiInteractorProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionStateRepositoryProvider = sessionStateRepositoryProvider;
    this.globalIdentifierProvider = globalIdentifierProvider;
    this.eventBusInteractorProvider = eventBusInteractorProvider;
    this.photoUploadPersistenceProvider = photoUploadPersistenceProvider;
    this.trackerProvider = trackerProvider;
    this.customerSupportProviderProvider = customerSupportProviderProvider;
    this.customerSupportProviderZopimProvider = customerSupportProviderZopimProvider;
  }

  /**
   * Every call builds a fresh SessionRepositorySupport and asks all nine providers again; nothing
   * is cached in this class.
   */
  @Override
  public SessionRepositorySupport get() {
    return provideInstance(module, apiInteractorProvider, sessionRepositoryProvider, sessionStateRepositoryProvider, globalIdentifierProvider, eventBusInteractorProvider, photoUploadPersistenceProvider, trackerProvider, customerSupportProviderProvider, customerSupportProviderZopimProvider);
  }

  public static SessionRepositorySupport provideInstance(RepositoryModule module,
      Provider<ApiInteractor> apiInteractorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider,
      Provider<GlobalIdentifier> globalIdentifierProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<PhotoUploadPersistence> photoUploadPersistenceProvider,
      Provider<ITracker> trackerProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider) {
    // Providers are resolved left to right, from apiInteractorProvider to the last support
    // provider. If, say, the fourth one (globalIdentifierProvider) throws, the last five are never
    // asked and the module method is not called.
    return proxyProvideSessionRepositorySupport(module, apiInteractorProvider.get(), sessionRepositoryProvider.get(), sessionStateRepositoryProvider.get(), globalIdentifierProvider.get(), eventBusInteractorProvider.get(), photoUploadPersistenceProvider.get(), trackerProvider.get(), customerSupportProviderProvider.get(), customerSupportProviderZopimProvider.get());
  }

  /**
   * This is a static alternative to the constructor, taking the same ten arguments in the same
   * order. It adds no checks.
   */
  public static RepositoryModule_ProvideSessionRepositorySupportFactory create(
      RepositoryModule module, Provider<ApiInteractor> apiInteractorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider,
      Provider<GlobalIdentifier> globalIdentifierProvider,
      Provider<EventBusInteractor> eventBusInteractorProvider,
      Provider<PhotoUploadPersistence> photoUploadPersistenceProvider,
      Provider<ITracker> trackerProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider) {
    return new RepositoryModule_ProvideSessionRepositorySupportFactory(module, apiInteractorProvider, sessionRepositoryProvider, sessionStateRepositoryProvider, globalIdentifierProvider, eventBusInteractorProvider, photoUploadPersistenceProvider, trackerProvider, customerSupportProviderProvider, customerSupportProviderZopimProvider);
  }

  public static SessionRepositorySupport proxyProvideSessionRepositorySupport(
      RepositoryModule instance, ApiInteractor apiInteractor,
      SessionRepository sessionRepository, SessionStateRepository sessionStateRepository,
      GlobalIdentifier globalIdentifier, EventBusInteractor eventBusInteractor,
      PhotoUploadPersistence photoUploadPersistence, ITracker tracker,
      CustomerSupportProvider customerSupportProvider,
      CustomerSupportProviderZopim customerSupportProviderZopim) {
    // Any null from createSessionRepositorySupport is turned into a NullPointerException with this
    // message, so the component never injects null through this factory.
    return Preconditions.checkNotNull(instance.createSessionRepositorySupport(apiInteractor, sessionRepository, sessionStateRepository, globalIdentifier, eventBusInteractor, photoUploadPersistence, tracker, customerSupportProvider, customerSupportProviderZopim), "Cannot return null from a non-@Nullable @Provides method");
  }
}
