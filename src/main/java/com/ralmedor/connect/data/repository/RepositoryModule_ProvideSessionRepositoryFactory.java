/*
 * Builds the session repository for Dagger. The constructor stores the module and one provider per
 * collaborator, and get passes them all to provideInstance. provideInstance asks each provider for
 * its value once per call and hands the values to proxyProvideSessionRepository, which calls the
 * module's createSessionRepository and rejects a null result. The static create and proxy methods
 * let callers build the factory or the repository without holding an instance. Every call to get
 * resolves all providers again, so whether collaborators are shared depends on the providers
 * passed in, not on this class.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.CrashlyticsLogger;
import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.pns.GlobalIdentifier;
import com.ralmedor.connect.repository.SettingsRefresher;
import com.ralmedor.connect.ui.DeviceInfo;
import com.ralmedor.connect.util.ApptEventSeenPersistence;
import com.ralmedor.connect.util.CustomerSupportProviderZendesk;
import com.ralmedor.connect.util.CustomerSupportProviderZopim;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;
import com.ralmedor.connect.util.RefreshService;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SessionRepository from its fifteen collaborators, in the order that
 * RepositoryModule.createSessionRepository takes them.
 */
public final class RepositoryModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  /**
   * The module whose createSessionRepository is called on each get; that method, not the factory,
   * decides whether each call yields a new repository.
   */
  public final RepositoryModule module;

  /**
   * Every field is final and set once in the constructor, and get reads each one of them.
   */
  public final Provider<ConnectApi> apiProvider;

  /**
   * The session state repository comes second, right after the API, in every argument list of this
   * class.
   */
  public final Provider<SessionStateRepository> sessionStateRepositoryProvider;

  public final Provider<GlobalIdentifier> globalIdentifierProvider;

  public final Provider<RefreshService> refreshServiceProvider;

  /**
   * Provider for the nested LastRefreshTracker type of SettingsRefresher, the fifth collaborator.
   */
  public final Provider<SettingsRefresher.LastRefreshTracker> lastRefreshTrackerProvider;

  public final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public final Provider<ITracker> trackerProvider;

  public final Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider;

  public final Provider<PhotoUploadPersistence> photoUploadPersistenceProvider;

  /**
   * The general customer support provider and the two specific ones each have their own slot, and
   * every argument list keeps them in the order general, Zopim, Zendesk to match
   * createSessionRepository.
   */
  public final Provider<CustomerSupportProvider> customerSupportProviderProvider;

  public final Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider;

  public final Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider;

  public final Provider<TechnicalEventLoggerObs> technicalEventLoggerObsProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Named analyticsProvider, it supplies the last argument, analytics.
   */
  public final Provider<AnalyticsRepoWrapper> analyticsProvider;

  public RepositoryModule_ProvideSessionRepositoryFactory(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider,
      Provider<GlobalIdentifier> globalIdentifierProvider,
      Provider<RefreshService> refreshServiceProvider,
      Provider<SettingsRefresher.LastRefreshTracker> lastRefreshTrackerProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<ITracker> trackerProvider,
      Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider,
      Provider<PhotoUploadPersistence> photoUploadPersistenceProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider,
      Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider,
      Provider<TechnicalEventLoggerObs> technicalEventLoggerObsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsRepoWrapper> analyticsProvider) {
    // A null module or provider is stored as it is and only surfaces as an exception on the first
    // get.
    this.module = module;
    this.apiProvider = apiProvider;
    this.sessionStateRepositoryProvider = sessionStateRepositoryProvider;
    this.globalIdentifierProvider = globalIdentifierProvider;
    this.refreshServiceProvider = refreshServiceProvider;
    this.lastRefreshTrackerProvider = lastRefreshTrackerProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.trackerProvider = trackerProvider;
    this.apptEventSeenPersistenceProvider = apptEventSeenPersistenceProvider;
    this.photoUploadPersistenceProvider = photoUploadPersistenceProvider;
    this.customerSupportProviderProvider = customerSupportProviderProvider;
    this.customerSupportProviderZopimProvider = customerSupportProviderZopimProvider;
    this.customerSupportProviderZendeskProvider = customerSupportProviderZendeskProvider;
    this.technicalEventLoggerObsProvider = technicalEventLoggerObsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SessionRepository get() {
    // Delegates with the stored fields, so an instance builds through the same path as the static
    // provideInstance.
    return provideInstance(module, apiProvider, sessionStateRepositoryProvider, globalIdentifierProvider, refreshServiceProvider, lastRefreshTrackerProvider, crashlyticsLoggerProvider, trackerProvider, apptEventSeenPersistenceProvider, photoUploadPersistenceProvider, customerSupportProviderProvider, customerSupportProviderZopimProvider, customerSupportProviderZendeskProvider, technicalEventLoggerObsProvider, deviceInfoProvider, analyticsProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in the order listed; a
   * provider that throws stops the build before createSessionRepository runs.
   */
  public static SessionRepository provideInstance(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider,
      Provider<GlobalIdentifier> globalIdentifierProvider,
      Provider<RefreshService> refreshServiceProvider,
      Provider<SettingsRefresher.LastRefreshTracker> lastRefreshTrackerProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<ITracker> trackerProvider,
      Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider,
      Provider<PhotoUploadPersistence> photoUploadPersistenceProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider,
      Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider,
      Provider<TechnicalEventLoggerObs> technicalEventLoggerObsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsRepoWrapper> analyticsProvider) {
    // The resolved values are passed straight on and are not kept by the factory.
    return proxyProvideSessionRepository(module, apiProvider.get(), sessionStateRepositoryProvider.get(), globalIdentifierProvider.get(), refreshServiceProvider.get(), lastRefreshTrackerProvider.get(), crashlyticsLoggerProvider.get(), trackerProvider.get(), apptEventSeenPersistenceProvider.get(), photoUploadPersistenceProvider.get(), customerSupportProviderProvider.get(), customerSupportProviderZopimProvider.get(), customerSupportProviderZendeskProvider.get(), technicalEventLoggerObsProvider.get(), deviceInfoProvider.get(), analyticsProvider.get());
  }

  /**
   * Only calls the constructor and resolves nothing, so no collaborator is built until get.
   */
  public static RepositoryModule_ProvideSessionRepositoryFactory create(RepositoryModule module,
      Provider<ConnectApi> apiProvider,
      Provider<SessionStateRepository> sessionStateRepositoryProvider,
      Provider<GlobalIdentifier> globalIdentifierProvider,
      Provider<RefreshService> refreshServiceProvider,
      Provider<SettingsRefresher.LastRefreshTracker> lastRefreshTrackerProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<ITracker> trackerProvider,
      Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider,
      Provider<PhotoUploadPersistence> photoUploadPersistenceProvider,
      Provider<CustomerSupportProvider> customerSupportProviderProvider,
      Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider,
      Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider,
      Provider<TechnicalEventLoggerObs> technicalEventLoggerObsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsRepoWrapper> analyticsProvider) {
    return new RepositoryModule_ProvideSessionRepositoryFactory(module, apiProvider, sessionStateRepositoryProvider, globalIdentifierProvider, refreshServiceProvider, lastRefreshTrackerProvider, crashlyticsLoggerProvider, trackerProvider, apptEventSeenPersistenceProvider, photoUploadPersistenceProvider, customerSupportProviderProvider, customerSupportProviderZopimProvider, customerSupportProviderZendeskProvider, technicalEventLoggerObsProvider, deviceInfoProvider, analyticsProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that holds the collaborators can build
   * the repository through the module without a factory.
   */
  public static SessionRepository proxyProvideSessionRepository(RepositoryModule instance,
      ConnectApi api, SessionStateRepository sessionStateRepository, GlobalIdentifier globalIdentifier, RefreshService refreshService, SettingsRefresher.LastRefreshTracker lastRefreshTracker, CrashlyticsLogger crashlyticsLogger, ITracker tracker, ApptEventSeenPersistence apptEventSeenPersistence, PhotoUploadPersistence photoUploadPersistence, CustomerSupportProvider customerSupportProvider, CustomerSupportProviderZopim customerSupportProviderZopim, CustomerSupportProviderZendesk customerSupportProviderZendesk, TechnicalEventLoggerObs technicalEventLoggerObs, DeviceInfo deviceInfo, AnalyticsRepoWrapper analytics) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // createSessionRepository returns null, so get never returns null.
    return Preconditions.checkNotNull(instance.createSessionRepository(api, sessionStateRepository, globalIdentifier, refreshService, lastRefreshTracker, crashlyticsLogger, tracker, apptEventSeenPersistence, photoUploadPersistence, customerSupportProvider, customerSupportProviderZopim, customerSupportProviderZendesk, technicalEventLoggerObs, deviceInfo, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
