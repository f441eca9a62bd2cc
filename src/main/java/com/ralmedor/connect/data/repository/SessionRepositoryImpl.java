/*
 * Implements the session repository: it logs a user in, then fetches user settings, venues,
 * offers, enabled features, employee categories and employees, caches them through sessionState
 * and assembles them into Session objects. Each fetch* method first asks sessionState whether its
 * data is already stored, then either reads it locally or calls ConnectApi and persists the
 * response before reading it back. prefetch and changeVenue chain these steps, then apply the
 * venue time zone and push identity data to the crash logger, tracker, event logger and support
 * providers. Fire-and-forget refreshes are held in one shared CompositeSubscription, which
 * resetSubscriptions cancels and replaces. Most returned streams are lazy and do nothing until
 * subscribed.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.CrashlyticsLogger;
import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.exception.LoginException;
import com.ralmedor.connect.data.storage.entities.Channel;
import com.ralmedor.connect.data.storage.entities.EmployeeManager;
import com.ralmedor.connect.data.storage.entities.EmployeeRoleType;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.UserSettings;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.VenueLabel;
import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.request.LoginRequest;
import com.ralmedor.connect.data.storage.entities.response.EmployeeCategoriesResponse;
import com.ralmedor.connect.data.storage.entities.response.EmployeesResponse;
import com.ralmedor.connect.data.storage.entities.response.EnabledFeaturesResponse;
import com.ralmedor.connect.data.storage.entities.response.LoginResponse;
import com.ralmedor.connect.data.storage.entities.response.MicrositeSettingsResponse;
import com.ralmedor.connect.data.storage.entities.response.OfferListResponse;
import com.ralmedor.connect.pns.GlobalIdentifier;
import com.ralmedor.connect.repository.SettingsRefresher;
import com.ralmedor.connect.ui.DeviceInfo;
import com.ralmedor.connect.util.ApptEventSeenPersistence;
import com.ralmedor.connect.util.CustomerSupportProviderZendesk;
import com.ralmedor.connect.util.CustomerSupportProviderZopim;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;
import com.ralmedor.connect.util.RefreshService;
import com.ralmedor.connect.util.RetrofitHelper;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.connect.util.rx.RxUtils;
import com.ralmedor.core.util.optional.Optional;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func3;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SessionRepositoryImpl implements SessionRepository {

  /**
   * Source of every remote read in this class; each call is keyed by a venue id taken from
   * sessionState or from fetched settings.
   */
  public final ConnectApi api;
  /**
   * Local store consulted by every presence check before a network call, and written after each
   * successful fetch.
   */
  public final SessionStateRepository sessionState;

  public final GlobalIdentifier globalIdentifier;

  /**
   * Receives the polling interval from each settings fetch applied in applyFetchedSettings.
   */
  public final RefreshService refreshService;
  /**
   * Stamped with the current time in milliseconds whenever fetched settings are applied.
   */
  public final SettingsRefresher.LastRefreshTracker lastRefreshTracker;

  public final CrashlyticsLogger crashlytics;
  public final ITracker tracker;

  /**
   * Reinitialised with the fetched venue id on every settings apply, before the settings
   * themselves are persisted.
   */
  public final ApptEventSeenPersistence apptEventSeen;
  public final PhotoUploadPersistence photoUpload;

  /**
   * Registered with user data on every tracking update, and logged out then reinitialised as part
   * of changeVenue.
   */
  public final CustomerSupportProvider supportProvider;
  /**
   * Receives user info only for accounts that are not masquerading.
   */
  public final CustomerSupportProviderZopim zopimSupport;
  public final CustomerSupportProviderZendesk zendeskSupport;

  /**
   * Given the session venue id whenever tracking info is updated.
   */
  public final TechnicalEventLoggerObs eventLogger;

  /**
   * Supplies the language passed into the support provider's user data.
   */
  public final DeviceInfo deviceInfo;

  /**
   * Told to group the user after changeVenue emits its session.
   */
  public AnalyticsRepoWrapper analyticsRepo;

  /**
   * Holds the background refreshes started by this class. It is not final because
   * resetSubscriptions swaps in a new instance: in RxJava 1 an unsubscribed CompositeSubscription
   * immediately unsubscribes anything added to it later.
   */
  public CompositeSubscription subscriptions = new CompositeSubscription();

  public Subscription refreshSubscription = null;

  /**
   * Only stores the collaborators and makes no calls. The analytics argument becomes
   * analyticsRepo.
   */
  public SessionRepositoryImpl(
      ConnectApi api,
      SessionStateRepository sessionState,
      GlobalIdentifier globalIdentifier,
      RefreshService refreshService,
      SettingsRefresher.LastRefreshTracker lastRefreshTracker,
      CrashlyticsLogger crashlytics,
      ITracker tracker,
      ApptEventSeenPersistence apptEventSeen,
      PhotoUploadPersistence photoUpload,
      CustomerSupportProvider supportProvider,
      CustomerSupportProviderZopim zopimSupport,
      CustomerSupportProviderZendesk zendeskSupport,
      TechnicalEventLoggerObs eventLogger,
      DeviceInfo deviceInfo,
      AnalyticsRepoWrapper analytics
  ) {
    this.api = api;
    this.sessionState = sessionState;
    this.globalIdentifier = globalIdentifier;
    this.refreshService = refreshService;
    this.lastRefreshTracker = lastRefreshTracker;
    this.crashlytics = crashlytics;
    this.tracker = tracker;
    this.apptEventSeen = apptEventSeen;
    this.photoUpload = photoUpload;
    this.supportProvider = supportProvider;
    this.zopimSupport = zopimSupport;
    this.zendeskSupport = zendeskSupport;
    this.eventLogger = eventLogger;
    this.deviceInfo = deviceInfo;
    this.analyticsRepo = analytics;
  }

  /**
   * With a venue already chosen, fetches settings for the stored venue id in one request. Without
   * one, it fetches the default settings, reads their venue id and requests settings again for
   * that venue, which makes two calls. toSingle fails unless exactly one item is emitted.
   */
  private Single fetchUserSettingsSingle(Boolean venueSet) {
    return venueSet ?
          this.api.getUserSettings(this.sessionState.getVenueId()).toSingle() :
       this.api.getUserSettings().flatMap(s -> this.fetchUserSettingsForVenue(s)).toSingle();
  }
  /**
   * Used as the zip combiner in loadVenues. It mutates and returns the venue object returned by
   * getVenue. The id and name come from the label, and the point-of-sale, display, day-bounds,
   * report, channel and payment fields come from settings.getVenue().
   */
  public static Venue applyVenueSettings(VenueLabel label, Venue venue, UserSettings settings) {
    venue.setId(label.getVenueId());
    venue.setName(label.getFullName());
    venue.setPointOfSaleEnabled(settings.getVenue().getPointOfSaleEnabled());
    venue.setCustomerDisplayDetailsOption(settings.getVenue().getCustomerDisplayDetailsOption());
    venue.setDayStartsAt(settings.getVenue().getDayStartsAt());
    venue.setDayEndsAt(settings.getVenue().getDayEndsAt());
    venue.setSalesReportAccess(settings.getVenue().getSalesReportAccess());
    venue.setContentChannelCode(settings.getVenue().getContentChannelCode());
    venue.setSupportsMultiplePaymentOptions(settings.getVenue().getSupportsMultiplePaymentOptions());
    return venue;
  }
  /**
   * Fails the stream with a LoginException of type INVALID_USER_TYPE for tax auditors. Because
   * prefetchSettings calls this before applyFetchedSettings, nothing about such a user is
   * persisted or reinitialised.
   */
  public static Single rejectTaxAuditor(UserSettings settings) {
    return settings.getAccount().getEmployeeRoleCode() == EmployeeRoleType.TAX_AUDITOR
            ? Observable.error(new LoginException(LoginException.LoginErrorType.INVALID_USER_TYPE)).toSingle()
            : Observable.just(settings).toSingle();
  }
  /**
   * Returns whether venues are already stored. loadVenues uses that flag to decide whether the
   * caller waits for the reload.
   */
  private Boolean checkVenuesPersisted() {
    if (!isAuthenticated()) { new IllegalStateException("User is not authenticated. Failed to fetch  settings"); }
    if (!this.sessionState.hasSettingsPersisted()) { new IllegalStateException("Trying to fetch venues while settings are not yet fetched."); }
    return this.sessionState.hasVenuesPersisted();
  }
  /**
   * Returns the flag reported by persistActiveVenue. refreshUserSettingsIfNeeded treats true as
   * "no refetch needed" and false as a reason to request settings again.
   */
  private Boolean persistSettingsAndActiveVenue(UserSettings settings) {
    this.sessionState.persistUserSettings(settings);
    return this.sessionState.persistActiveVenue(settings);
  }
  /**
   * Emits each VenueLabel of the settings. An empty list leads to no venue requests, and toList
   * then persists an empty list.
   */
  public static Observable venuesFrom(UserSettings s) {
    return Observable.from(s.getVenues());
  }
  /**
   * Same writes as persistSettingsAndActiveVenue, but the active-venue result is discarded. It is
   * used after a refetch, where no further retry follows.
   */
  private void persistSettingsAndVenue(UserSettings fetched) {
    this.sessionState.persistUserSettings(fetched);
    this.sessionState.persistActiveVenue(fetched);
  }
  /**
   * Pairs one label with its venue details and its venue-specific settings. The getVenue call asks
   * for the two extra sections named in the query. zip emits only when all three sources have
   * emitted, so one failed request fails the whole venue reload.
   */
  private Observable zipVenueWithSettings(Func3 combine, VenueLabel label) {
    return Observable.zip(
        Observable.just(label),
        this.api.getVenue(label.getVenueId(), RetrofitHelper.INSTANCE.listToQuery("opening-hours", "fulfillment-communication")),
        this.api.getUserSettings(label.getVenueId()), combine);
  }
  /**
   * When persistActiveVenue reported false, requests settings again for the venue id now held in
   * sessionState and persists them. Otherwise it passes the given settings through unchanged.
   */
  private Observable refreshUserSettingsIfNeeded(UserSettings settings, Boolean present) {
    return present ? Observable.just(settings) :
        this.api.getUserSettings(this.sessionState.getVenueId())
            .doOnNext(fetched -> this.persistSettingsAndVenue(fetched));
  }
  /**
   * Returns null only so it can sit in a map step. RxJava 1 allows a null item here.
   */
  private Object persistVenueList(List venues) {
    this.sessionState.persistVenues(venues);
    return null;
  }
  public static void logUserSettingsRefreshed(UserSettings settings) {
    Timber.d("User settings refreshed from API");
  }
  public static void logVenueDataRefreshed() {
    Timber.d("Venue data refreshed from API");
  }
  public static void logUserSettingsRefreshError(Throwable e) {
    Timber.w(e, "User settings refresh from API failed");
  }
  public static void logVenueRefreshError(Throwable e) {
    Timber.w(e, "Venue data refresh from API failed");
  }
  /**
   * Applies the settings in a fixed order: polling interval, refresh timestamp and per-venue
   * reinit run at once when this method is called, while persisting stays inside the lazy
   * updateObservable. The venue-set and settings-present checks therefore see the state from
   * before these settings are saved. Example: on the first launch, with nothing stored, the caller
   * waits for the save; on later fetches the caller completes at once.
   */
  private Completable applyFetchedSettings(Object settings) {
    final UserSettings fetched = (UserSettings) settings;
    this.refreshService.setRefreshTime(new RefreshService.RefreshTime(fetched.getPollingIntervalMinutes().getPushEnabled()));
    this.lastRefreshTracker.setLastRefreshInMillis(DateTime.now().getMillis());
    this.apptEventSeen.reinit(fetched.getVenue().getId());
    this.photoUpload.reinit(fetched.getVenue().getId());
    final Observable updateObservable = Single.fromCallable(() -> this.persistSettingsAndActiveVenue(fetched))
            .flatMapObservable(present -> this.refreshUserSettingsIfNeeded(fetched, present));
    if (!this.sessionState.isVenueSet() || !this.sessionState.hasSettingsPersisted()) {
      return updateObservable.toCompletable();
    }
    // Venue and settings already stored: refresh in the background and complete right away
    this.subscriptions.add(
            updateObservable.compose(RxUtils.applyAsyncSchedulers())
            .subscribe(refreshed -> logUserSettingsRefreshed((UserSettings) refreshed), e -> logUserSettingsRefreshError((Throwable) e)));
    return Completable.complete();
  }
  /**
   * Every venue label in the settings becomes one venue built from three sources. All of them are
   * collected into a single list and persisted together. The caller waits when awaitReload is true
   * (reloadVenuesForActiveSettings) or when no venues are stored yet. Otherwise the reload runs in
   * the background on the shared subscriptions.
   */
  private Completable refreshVenuesInternal(Func3 combine, Boolean awaitReload, Boolean present) {
    // flatMap merges the per-label requests concurrently, so the persisted list follows completion
    // order, not label order. toList waits for every venue, and any single failure means no list
    // is persisted.
    Completable completable = getSettings().flatMap(s -> venuesFrom(s))
            .flatMap(label -> zipVenueWithSettings(combine, (VenueLabel) label))
            .toList().map(venues -> this.persistVenueList((List) venues)).toCompletable();
    // Waits when the caller asked for it or when there is nothing stored to show meanwhile.
    if (awaitReload || !present) {
      return completable;
    }
    // Venues already stored: refresh in the background and complete right away
    this.subscriptions.add(completable.compose(RxUtils.applyAsyncSchedulersCompletable())
            .subscribe(() -> logVenueDataRefreshed(), error -> logVenueRefreshError((Throwable) error)));
    return Completable.complete();
  }
  /**
   * Pushes account, employee, venue and channel identifiers to the crash logger, Tracker, event
   * logger and support providers. The channel name is derived from the venue's content channel
   * code through Channel.fromCode. Returns null so it can be used in a map step.
   */
  private Object updateTrackingInfo(Session session) {
    final long employeeId = session.getUserSettings().getAccount().getEmployeeId();
    long accountId = session.getUserSettings().getAccount().getId();
    long venueId = session.getVenueId();
    String channel = Channel.fromCode(session.getUserSettings().getVenue().getContentChannelCode()).name();
    this.crashlytics.setUserIdentifier(String.valueOf(accountId));
    this.crashlytics.setString("WHN Employee Id", String.valueOf(employeeId));
    Tracker.get().updateContextInfo(venueId, accountId, employeeId, channel);
    // When the session has a venue, time offset, name and POS type are read from the settings'
    // venue. Otherwise placeholder strings are written so stale values from an earlier session are
    // overwritten.
    if (session.getVenue() != null) {
      Venue venue = session.getUserSettings().getVenue();
      this.crashlytics.setString("WHN Time Offset", String.valueOf(venue.getTimeOffset()));
      this.crashlytics.setString("WHN Venue Name", String.valueOf(venue.getName()));
      this.crashlytics.setString("WHN Venue POS Type", String.valueOf(venue.getPosType()));
    } else {
      this.crashlytics.setString("WHN Venue Name", "NULL");
      this.crashlytics.setString("WHN Venue POS Type", "NULL");
    }
    this.crashlytics.setString("WHN Venue Id", String.valueOf(venueId));
    this.crashlytics.setString("WHN Channel", channel);
    this.eventLogger.setVenueId(session.getVenueId());
    this.supportProvider.registerUser(CustomerSupportProvider.UserData.fromSession(session, deviceInfo.language()));
    // Masquerading accounts are not reported to the two chat/help providers. Non-masquerading
    // accounts read the employee name and email Optionals with get().
    if (!session.getUserSettings().getAccount().isMasquerade()) {
      this.zopimSupport.setUserInfo(
          session.getUserSettings().getAccount().getEmployeeName().get(),
          session.getUserSettings().getAccount().getEmailAddress().get(),
          session.getChannel().getCode()
      );
      this.zendeskSupport.setUserIdentity(
          session.getUserSettings().getAccount().getEmployeeName().get(),
          session.getUserSettings().getAccount().getEmailAddress().get(),
          session.getUserSettings().getVenue().getContentChannelCode()
      );
    }
    return null;
  }
  /**
   * Cancels background refreshes started for the previous venue before the id changes. The logged
   * id is read back from sessionState rather than taken from the argument.
   */
  private void selectVenueId(long id) {
    resetSubscriptions();
    this.sessionState.setVenueId(id);
    this.crashlytics.setString("WHN Venue Id", String.valueOf(sessionState.getVenueId()));
  }
  public static void logDatedOffersRefreshed(OfferListResponse response) {
    Timber.d("Dated offer data refreshed from API");
  }
  private void groupAnalyticsUser(Session session) {
    this.analyticsRepo.groupUser(session.getUserSettings());
  }
  public static void logDatedOffersRefreshError(Throwable e) {
    Timber.w(e, "Dated offer refresh from API failed");
  }
  /**
   * Emits one snapshot of the stored categories. employeeCategories defers this call so each
   * subscription reads the store at that moment.
   */
  private Observable employeeCategoriesObservable() {
    return Observable.just(sessionState.loadEmployeeCategories());
  }
  public static void logEmployeeCategoriesRefreshed(EmployeeCategoriesResponse response) {
    Timber.d("Employee categories data refreshed from API");
  }
  /**
   * The four zipped values come from fetchSession. The venue map, offers, categories, feature
   * flags and authenticated state are read directly from sessionState when the session is built.
   */
  private Session buildSession(UserSettings settings, Venue venue, EmployeeManager manager, List features) {
    return new Session(settings, venue, features, this.sessionState.getVenueId(), this.sessionState.getVenueMap(),
        manager, this.sessionState.getOffers(), this.sessionState.getEmployeeCategories(),
        this.sessionState.isServiceColorsEnabled(), this.sessionState.isOvernightCalendarEnabled(), this.sessionState.isSpaDayCalendarEnabled(), this.sessionState.isAuthenticated());
  }
  public static void logEmployeeCategoriesRefreshError(Throwable e) {
    Timber.w(e, "Employee categories refresh from API failed");
  }
  /**
   * Treats an empty stored list as "not persisted". A venue with no categories is therefore
   * fetched from the API on every call.
   */
  private Boolean checkEmployeeCategoriesPersisted() {
    if (!isAuthenticated()) { new IllegalStateException("User is not authenticated. Failed to fetch  settings"); }
    if (!this.sessionState.hasSettingsPersisted()) { new IllegalStateException("Trying to fetch employees while settings are not yet fetched."); }
    return !this.sessionState.loadEmployeeCategories().isEmpty();
  }
  private void persistEmployeesResponse(EmployeesResponse response) {
    this.sessionState.persistEmployees(response);
  }
  /**
   * Returns true only to keep the chain going. The following load step ignores the flag.
   */
  private Boolean persistEmployeeCategoriesResponse(EmployeeCategoriesResponse response) {
    this.sessionState.persistEmployeeCategories(response);
    return true;
  }
  /**
   * The response is ignored here; fetchSession reads the employees that were just persisted.
   */
  private Observable fetchSessionAfterEmployees(EmployeesResponse response) {
    return fetchSession();
  }
  private List loadEmployeeCategoriesList(Boolean persisted) {
    return this.sessionState.loadEmployeeCategories();
  }
  public static void logEnabledFeaturesRefreshed(EnabledFeaturesResponse response) {
    Timber.d("Enabled features data refreshed from API");
  }
  /**
   * On the remote path it persists the response and then reloads from the store, so callers always
   * get the stored form. On the local path it reads the store when subscribed.
   */
  private Observable fetchEmployeeCategoriesOrLocal(Boolean present) {
    return !present
        ? this.api.getEmployeeCategories(this.sessionState.getVenueId())
        .map(response -> this.persistEmployeeCategoriesResponse(response))
        .map(ok -> this.loadEmployeeCategoriesList(ok))
        : Observable.fromCallable(this.sessionState::loadEmployeeCategories);
  }
  public static void logEnabledFeaturesRefreshError(Throwable e) {
    Timber.w(e, "Enabled features refresh from API failed");
  }
  /**
   * Returns whether employees are stored. fetchEmployeeManager uses this flag to choose between
   * the local and remote path.
   */
  private Boolean checkEmployeesPersisted() {
    if (!isAuthenticated()) { new IllegalStateException("User is not authenticated. Failed to fetch  settings"); }
    if (!this.sessionState.hasSettingsPersisted()) { new IllegalStateException("Trying to fetch employees while settings are not yet fetched."); }
    return this.sessionState.hasEmployeesPersisted();
  }
  public static void logOffersRefreshed(OffersMenu menu) {
    Timber.d("Offers data refreshed from API");
  }
  private EmployeeManager loadEmployeeManagerFromSettings(UserSettings settings) {
    return this.sessionState.loadEmployeeManager(settings.getAccount());
  }
  public static void logOffersRefreshError(Throwable e) {
    Timber.w(e, "Offers refresh from API failed");
  }
  /**
   * Persisting must come first because loadEmployeeManager reads the stored employees for the
   * account.
   */
  private EmployeeManager persistEmployeesAndLoadManager(UserSettings settings, EmployeesResponse response) {
    this.sessionState.persistEmployees(response);
    return this.sessionState.loadEmployeeManager(settings.getAccount());
  }
  private Observable loadOffersObservable(OfferListResponse response) {
    return Observable.just(sessionState.loadOffers());
  }
  /**
   * If employees are stored, only settings are needed to build the manager. Otherwise settings and
   * the employee list are zipped, the list is persisted, and the manager is loaded for the
   * account.
   */
  private Observable fetchManagerWithEmployees(Boolean present) {
    return present
        ? getSettings().map(setting -> loadEmployeeManagerFromSettings(setting))
        : Observable.zip(
              getSettings(),
              api.getEmployeeList(sessionState.getVenueId()),
              (setting, employees) -> persistEmployeesAndLoadManager(setting, employees));
  }
  private void checkAuthenticatedForTimezone() {
    if (!isAuthenticated()) { new IllegalStateException("User is not authenticated. Failed to fetch settings"); }
  }
  private Boolean checkFeaturesPrecondition() {
    if (!isAuthenticated()) { new IllegalStateException("User is not authenticated. Failed to fetch settings"); }
    if (!sessionState.hasSettingsPersisted()) { new IllegalStateException("Trying to fetch enabled features while settings are not yet fetched."); }
    return sessionState.hasEnabledFeaturesPersisted();
  }
  /**
   * Sets both the JVM default TimeZone and the Joda default zone, so every later date calculation
   * in the process uses the venue zone. java.util.TimeZone.getTimeZone returns GMT for an id it
   * does not recognise. Returns null for use in map.
   */
  private Object applyVenueTimezone(Session session) {
    if (isAuthenticated()) {
      DateTimeZone dtzone = DateTimeZone.forTimeZone(TimeZone.getTimeZone(session.getUserSettings().getVenue().getZoneId()));
      TimeZone.setDefault(dtzone.toTimeZone());
      DateTimeZone.setDefault(dtzone);
    }
    return null;
  }
  private Boolean persistEnabledFeaturesResponse(EnabledFeaturesResponse response) {
    this.sessionState.persistEnabledFeatures(response);
    return true;
  }
  private List loadEnabledFeaturesList(Boolean persisted) {
    return this.sessionState.loadEnabledFeatures();
  }
  /**
   * Same remote-or-local pattern as categories: persist, then reload the list from the store; if
   * already stored, read it when subscribed.
   */
  private Observable fetchEnabledFeaturesOrLocal(Boolean present) {
    return !present
        ? this.api.getEnabledFeatures(this.sessionState.getVenueId())
        .map(response -> this.persistEnabledFeaturesResponse(response))
        .map(ok -> this.loadEnabledFeaturesList(ok))
        : Observable.fromCallable(this.sessionState::loadEnabledFeatures);
  }
  private Boolean checkOffersPersistedForMenu() {
    if (!isAuthenticated()) { new IllegalStateException("User is not authenticated. Failed to fetch  settings"); }
    if (!this.sessionState.hasSettingsPersisted()) { new IllegalStateException("Trying to fetch employees while settings are not yet fetched."); }
    return this.sessionState.hasOffersPersisted();
  }
  private Boolean persistOffersResponse(OfferListResponse response) {
    this.sessionState.persistOffers(response);
    return true;
  }
  private Observable<OfferListResponse> fetchDatedMenuOffers(Boolean persisted) {
    return this.api.getVenueDatedMenuOffers(this.sessionState.getVenueId());
  }
  private Boolean persistDatedOffersResponse(OfferListResponse response) {
    this.sessionState.persistDatedOffers(response);
    return true;
  }
  private OffersMenu loadOffersMenu(Boolean persisted) {
    return this.sessionState.loadOffers();
  }
  /**
   * The remote path makes two sequential requests: menu offers, then dated menu offers, each
   * persisted before the next step. Only the menu is then loaded from the store. The local path
   * reads stored offers only.
   */
  private Observable fetchOffersOrLocal(Boolean present) {
    return !present
        ? this.api.getVenueMenuOffers(this.sessionState.getVenueId())
        .map(response -> this.persistOffersResponse(response))
        .flatMap(ok -> this.fetchDatedMenuOffers(ok))
        .map(response -> this.persistDatedOffersResponse(response))
        .map(ok -> this.loadOffersMenu(ok))
        : Observable.fromCallable(this.sessionState::loadOffers);
  }
  /**
   * Its result tells getSettingsOrPrefetch whether stored settings can be used or prefetchSettings
   * must run first.
   */
  private Boolean checkSettingsFetchable() {
    if (!isAuthenticated()) { new IllegalStateException("User is not authenticated. Failed to get settings"); }
    return sessionState.hasSettingsPersisted();
  }
  /**
   * When settings are absent, the emission waits until prefetchSettings completes.
   */
  private Observable getSettingsOrPrefetch(Boolean present) {
    return present ? Observable.just(this.sessionState.getSettings())
        : prefetchSettings().andThen(Observable.just(this.sessionState.getSettings()));
  }
  private Boolean checkVenueFetchable() {
    if (!isAuthenticated()) { new IllegalStateException("User is not authenticated. Failed to get venue"); }
    return sessionState.hasVenuesPersisted();
  }
  /**
   * Three cases: venues stored, emit true at once; settings stored but no venues, load venues
   * only; neither stored, fetch settings, then venues. The emitted true is only a signal for the
   * next step.
   */
  private Observable prefetchVenuesIfNeeded(Boolean present) {
    return present ? Observable.just(true) :
        this.sessionState.hasSettingsPersisted()
            ? prefetchVenues().andThen(Observable.just(true))
            : prefetchSettings().andThen(prefetchVenues()).andThen(Observable.just(true));
  }
  /**
   * Throws when venues are still missing after the prefetch. Inside map this becomes an onError
   * for fetchActiveVenue subscribers.
   */
  private Venue getPersistedVenue(Boolean prefetched) {
    if (!this.sessionState.hasVenuesPersisted()) { throw new IllegalStateException("Trying to access venue when it is not persisted"); }
    return this.sessionState.getVenue();
  }
  /**
   * A successful response emits true. LOCKED and REQUIRES_RESET map to their own LoginException
   * types, and every other result maps to FAILED.
   */
  public static Observable loginResultToObservable(LoginResponse response) {
    if (response.isAuthenticated()) {
      return Observable.just(true);
    }
    switch (response.getResult()) {
      case LOCKED:
        return Observable.error(new LoginException(LoginException.LoginErrorType.LOCKED));
      case REQUIRES_RESET:
        return Observable.error(new LoginException(LoginException.LoginErrorType.REQUIRES_RESET));
      default:
        return Observable.error(new LoginException(LoginException.LoginErrorType.FAILED));
    }
  }
  /**
   * Runs only on successful logins, since failed ones arrive as errors. The incoming flag is not
   * read.
   */
  private void clearAuthenticationState(Boolean authenticated) {
    this.sessionState.setAuthenticated(false);
    this.tracker.updateIsMasquerading(false);
  }
  /**
   * Wraps the cause with context and logs it. Used in doOnError, so the error still reaches the
   * prefetch subscriber.
   */
  public static void logPrefetchFailure(Throwable error) {
    RuntimeException e = new IllegalStateException("Session data prefetch failed. Logging user out & destroying sessionState.", error);
    Timber.e(e, "");
  }
  private Boolean checkVenueSetForPrefetch() {
    if (!isAuthenticated()) { new IllegalStateException("User is not authenticated. Failed to fetch settings"); }
    return this.sessionState.isVenueSet();
  }
  // Without a venue the steps run one after another; with one they run in parallel
  private Completable runPrefetchChain(Action1 errorAction, Boolean venueSet) {
    // Running in order lets each step see what the earlier ones stored in sessionState.
    if (!venueSet) {
      return this.prefetchSettings()
          .andThen(this.prefetchVenues())
          .andThen(this.syncOffersMenu())
          .andThen(this.syncEnabledFeatures())
          .andThen(this.syncEmployeeCategories())
          .andThen(this.syncEmployeeManager())
          .andThen(this.updateSessionTimezone())
          .andThen(this.updateTrackingSession())
          .doOnError(errorAction);
    }
    // Cancels earlier background refreshes before the parallel steps add new ones. merge fails on
    // the first error. Timezone and tracking run only after all six steps complete.
    resetSubscriptions();
    return Completable.merge(
      this.prefetchSettings(), this.prefetchVenues(), this.syncOffersMenu(),
      this.syncEnabledFeatures(), this.syncEmployeeCategories(), this.syncEmployeeManager())
      .andThen(this.updateSessionTimezone())
      .andThen(this.updateTrackingSession())
      .doOnError(errorAction);
  }
  /**
   * Every category load starts a background refresh, even when the data was just fetched from the
   * API.
   */
  private void onEmployeeCategoriesLoaded(List categories) {
    refreshEmployeeCategories();
  }
  private Object persistEmployeesAndReturn(EmployeesResponse response) {
    sessionState.persistEmployees(response);
    return null;
  }
  public static void logEmployeeDataRefreshed(Object result) {
    Timber.d("Employee data refreshed from API");
  }
  public static void logEmployeeDataRefreshError(Throwable e) {
    Timber.w(e, "Employee data refresh from API failed");
  }
  /**
   * Starts the employee list refresh in the background and returns immediately. The manager is
   * built from whatever employees are stored now, not from the refresh result.
   */
  private EmployeeManager refreshEmployeeListAndLoadManager(UserSettings settings) {
    subscriptions.add(
        api.getEmployeeList(sessionState.getVenueId())
          .map(response -> persistEmployeesAndReturn(response))
          .compose(RxUtils.applyAsyncSchedulers())
          .subscribe(
            result -> logEmployeeDataRefreshed(result),
            error -> logEmployeeDataRefreshError((Throwable) error))
    );
    return sessionState.loadEmployeeManager(settings.getAccount());
  }
  private Observable loadEmployeeManagerObservable(UserSettings settings) {
    return Observable.fromCallable(() -> refreshEmployeeListAndLoadManager(settings));
  }
  /**
   * The manager argument is ignored. The manager is rebuilt from settings, and a background
   * employee refresh starts.
   */
  private Observable fetchEmployeeManagerForSettings(EmployeeManager em) {
    return getSettings().flatMap(settings -> loadEmployeeManagerObservable(settings));
  }
  private void onFeatureListLoaded(List features) {
    refreshEnabledFeatures();
  }
  /**
   * Dated offers are always refreshed. Regular offers are refreshed only when sessionState says
   * they are due.
   */
  private void onOffersMenuLoaded(OffersMenu menu) {
    refreshDatedOffers();
    refreshOffers();
  }
  private Boolean checkVenueSetPrecondition() {
    if (!isAuthenticated()) { new IllegalStateException("User is not authenticated. Failed to fetch  settings"); }
    return this.sessionState.isVenueSet();
  }
  private Observable fetchUserSettingsForVenue(UserSettings settings) {
    return api.getUserSettings(settings.getVenue().getId());
  }
  /**
   * Ensures venues are stored, fetching settings and venues as needed, then reads the active venue
   * from the store.
   */
  public final Observable fetchActiveVenue() {
    return Observable.fromCallable(() -> checkVenueFetchable())
        .flatMap(present -> this.prefetchVenuesIfNeeded(present))
        .map(prefetched -> this.getPersistedVenue((Boolean) prefetched));
  }
  public final Completable syncEmployeeCategories() {
    return fetchEmployeeCategories().doOnNext(categories -> onEmployeeCategoriesLoaded((List) categories)).toCompletable();
  }
  /**
   * Loads or fetches employees, then starts another background employee refresh while building the
   * manager. A cold store can therefore request the employee list twice.
   */
  public final Completable syncEmployeeManager() {
    return fetchEmployeeManager()
        .flatMap(manager -> this.fetchEmployeeManagerForSettings((EmployeeManager) manager))
        .toCompletable();
  }
  public final Completable syncEnabledFeatures() {
    return fetchFeatures().doOnNext(features -> onFeatureListLoaded((List) features)).toCompletable();
  }
  public final Completable syncOffersMenu() {
    return fetchOffersMenu().doOnNext(menu -> onOffersMenuLoaded((OffersMenu) menu)).toCompletable();
  }
  /**
   * Builds a full session only to push its identifiers to the tracking and support services.
   */
  public final Completable updateTrackingSession() {
    return fetchSession().map(session -> updateTrackingInfo(session)).toCompletable();
  }
  /**
   * Runs on background schedulers. Errors are only logged, and the subscription is cancelled by
   * resetSubscriptions.
   */
  public final void refreshDatedOffers() {
    subscriptions.add(api.getVenueDatedMenuOffers(sessionState.getVenueId())
        .doOnNext(sessionState::persistDatedOffers)
        .compose(RxUtils.applyBackgroundSchedulers())
        .subscribe(
                response -> logDatedOffersRefreshed((OfferListResponse) response),
                error -> logDatedOffersRefreshError((Throwable) error)
        ));
  }
  public final void refreshEmployeeCategories() {
    subscriptions.add(api.getEmployeeCategories(sessionState.getVenueId())
        .doOnNext(sessionState::persistEmployeeCategories)
        .compose(RxUtils.applyBackgroundSchedulers())
        .subscribe(
                response -> logEmployeeCategoriesRefreshed((EmployeeCategoriesResponse) response),
                error -> logEmployeeCategoriesRefreshError((Throwable) error)
        ));
  }
  /**
   * The venue id is switched first, so every merged step reads the new id. The data steps and the
   * support logout/init run in one merge, and any failure fails the whole change. After that come
   * timezone, tracking and the final session, which is also used to group the analytics user.
   */
  @Override
  public Observable<Session> changeVenue(long venueId) {
    return
        Completable.fromAction(() -> selectVenueId(venueId))
            .andThen(
                Completable.merge(
                    prefetchSettings(),
                    syncOffersMenu(),
                    syncEnabledFeatures(),
                    syncEmployeeCategories(),
                    syncEmployeeManager(),
                    Completable.fromAction(supportProvider::logout),
                    Completable.fromAction(supportProvider::init)
                )
            )
            .andThen(updateSessionTimezone())
            .andThen(updateTrackingSession())
            .andThen(fetchSession())
            .doOnNext(this::groupAnalyticsUser);
  }
  public final void refreshEnabledFeatures() {
    subscriptions.add(
      api.getEnabledFeatures(sessionState.getVenueId())
          .doOnNext(sessionState::persistEnabledFeatures)
          .compose(RxUtils.applyBackgroundSchedulers())
          .subscribe(
                  response -> logEnabledFeaturesRefreshed((EnabledFeaturesResponse) response),
                  error -> logEnabledFeaturesRefreshError((Throwable) error)
          ));
  }
  /**
   * Delegates the whole wipe to sessionState. Background subscriptions are not touched here.
   */
  @Override
  public void destroySettingsState() {
    this.sessionState.destroy();
  }
  /**
   * Cancels every background refresh in flight. A fresh container is needed because an
   * unsubscribed one would cancel anything added later.
   */
  public final void resetSubscriptions() {
    this.subscriptions.unsubscribe();
    this.subscriptions = new CompositeSubscription();
  }
  /**
   * Never calls the network and re-reads the store on each subscription.
   */
  @Override
  public Observable<List<EmployeeCategory>> employeeCategories() {
    return Observable.defer(() -> this.employeeCategoriesObservable());
  }
  /**
   * zip emits one session once settings, active venue, employee manager and features have each
   * resolved, from the store or the API. A failure in any of them fails the session.
   */
  @Override
  public Observable<Session> fetchSession() {
    return Observable.zip(
        getSettings(),
        fetchActiveVenue(),
        fetchEmployeeManager(),
        fetchFeatures(),
        (settings, venue, manager, features) -> buildSession(settings, (Venue) venue, (EmployeeManager) manager, (List) features));
  }
  /**
   * Falls back to the currency of the default locale when no settings are stored or their currency
   * info or code is null. Example: stored code "EUR" returns "EUR"; no stored settings on an en_US
   * default locale returns "USD".
   */
  @Override
  public String getCachedCurrencyCode() {
    return getPrefetchedUserSettings().isPresent() &&
        getPrefetchedUserSettings().get().getCurrencyInfo() != null && getPrefetchedUserSettings().get().getCurrencyInfo().getCurrencyCode() != null ?
        getPrefetchedUserSettings().get().getCurrencyInfo().getCurrencyCode() :
        Currency.getInstance(Locale.getDefault()).getCurrencyCode();
  }
  @Override
  public Single<MicrositeSettingsResponse> getMicrositeSettings(long venueId) {
    return api.getMicrositeSettings(venueId);
  }
  /**
   * Reads only the store and never triggers a fetch.
   */
  @Override
  public Optional<UserSettings> getPrefetchedUserSettings() {
    return this.sessionState.hasSettingsPersisted()
        ? Optional.of(sessionState.getSettings())
        : Optional.absent();
  }
  /**
   * Blocks the calling thread until the session is built, possibly over the network. It returns
   * Session.EMPTY if the stream completes without an item, and rethrows any error.
   */
  @Deprecated @Override
  public Session getSession() {
    Observable<Session> observable = fetchSession();
    return observable.toBlocking().firstOrDefault(Session.EMPTY);
  }
  /**
   * The presence check runs on subscription, so repeated subscriptions can take different paths as
   * the store fills.
   */
  @Override
  public Observable<UserSettings> getSettings() {
    return Observable.fromCallable(() -> checkSettingsFetchable())
        .flatMap(present -> this.getSettingsOrPrefetch(present));
  }
  @Override
  public boolean isAuthenticated() {
    return this.sessionState.isAuthenticated();
  }
  /**
   * Completes on success and fails with a LoginException for rejected credentials. Nothing is
   * fetched until prefetch is called.
   */
  @Override
  public Completable login(String user, String pass) {
    return api.loginUser(new LoginRequest(user, pass, true))
        .flatMap(response -> loginResultToObservable(response))
        .doOnNext(authenticated -> clearAuthenticationState(((Boolean) authenticated)))
        .toCompletable();
  }
  /**
   * The venue-set check runs on subscription and selects the sequential or parallel chain.
   */
  @Override
  public Completable prefetch() {
    Action1 errorAction = (Action1<Throwable>) error -> logPrefetchFailure(error);
    return Single.fromCallable(() -> checkVenueSetForPrefetch())
            .flatMapCompletable(present -> runPrefetchChain(errorAction, present));
  }
  @NotNull
  @Override
  public Completable prefetchSettings() {
    return Single.fromCallable(() -> checkVenueSetPrecondition())
        .flatMap(present -> this.fetchUserSettingsSingle(present))
        .flatMap(settings -> rejectTaxAuditor((UserSettings) settings))
        .flatMapCompletable(fetched -> applyFetchedSettings(fetched));
  }
  @NotNull
  @Override
  public Completable prefetchVenues() {
    return loadVenues(false);
  }
  /**
   * Clears persisted data before the prefetch, then builds the session from what the prefetch
   * stored.
   */
  @Override
  public Observable<Session> refresh() {
    return Completable.fromAction(sessionState::removePersistedData)
            .andThen(prefetch())
            .andThen(fetchSession());
  }
  /**
   * Persists the fresh employee list before fetchSession reads it back. toSingle requires exactly
   * one session.
   */
  @Override
  public Single<Session> refreshEmployees() {
    return api.getEmployeeList(sessionState.getVenueId())
        .doOnNext(response -> persistEmployeesResponse(response))
        .flatMap(response -> fetchSessionAfterEmployees(response))
        .toSingle();
  }
  /**
   * Does nothing unless sessionState reports offers are due. Errors are only logged.
   */
  @Override
  public void refreshOffers() {
    if (sessionState.shouldRefreshOffers()) {
      subscriptions.add(refreshOffersObservable()
          .compose(RxUtils.applyBackgroundSchedulers())
          .subscribe(
              menu -> logOffersRefreshed((OffersMenu) menu),
              error -> logOffersRefreshError((Throwable) error)));
    }
  }
  /**
   * Refreshes regular menu offers only; dated offers are not requested here.
   */
  @Override
  public Observable<OffersMenu> refreshOffersObservable() {
    return api.getVenueMenuOffers(sessionState.getVenueId())
        .doOnNext(sessionState::persistOffers)
        .flatMap(response -> loadOffersObservable(response));
  }
  @NotNull
  @Override
  public Completable reloadVenuesForActiveSettings() {
    return loadVenues(true);
  }
  /**
   * Building the session may fetch any data not yet stored before the zone is applied.
   */
  @Override
  public Completable updateSessionTimezone() {
    return Completable.fromAction(() -> checkAuthenticatedForTimezone())
            .andThen(fetchSession().map(session -> applyVenueTimezone(session)))
            .toCompletable();
  }
  /**
   * The combiner turns each label, fetched venue and venue settings into the persisted Venue.
   */
  public final Completable loadVenues(Boolean awaitReload) {
    final Func3<VenueLabel, Venue, UserSettings, Venue> combine = (label, venue, settings) -> applyVenueSettings(label, venue, settings);
    return Single.fromCallable(() -> checkVenuesPersisted())
            .flatMapCompletable(present -> refreshVenuesInternal(combine, awaitReload, present));
  }
  public final Observable fetchEmployeeCategories() {
    return Observable.fromCallable(() -> checkEmployeeCategoriesPersisted())
            .flatMap(present -> fetchEmployeeCategoriesOrLocal(present));
  }
  /**
   * Emits the manager either from stored employees or after fetching and persisting the employee
   * list.
   */
  public final Observable fetchEmployeeManager() {
    return Observable.fromCallable(() -> checkEmployeesPersisted())
            .flatMap(present -> fetchManagerWithEmployees(present));
  }
  public final Observable fetchFeatures() {
    return Observable.fromCallable(() -> checkFeaturesPrecondition())
            .flatMap(present -> fetchEnabledFeaturesOrLocal(present));
  }
  /**
   * Emits the stored offers menu, fetching menu and dated offers first when none are stored.
   */
  public final Observable fetchOffersMenu() {
    return Observable.fromCallable(() -> checkOffersPersistedForMenu())
            .flatMap(present -> fetchOffersOrLocal(present));
  }
}
