package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.UserSettings;
import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.response.MicrositeSettingsResponse;
import com.ralmedor.core.util.optional.Optional;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * User session repository.
 */
public interface SessionRepository {

  /** Prefetch core data objects for current session. */
  Completable prefetch();

  /** Prefetch user settings. */
  @NotNull Completable prefetchSettings();

  /** Prefetch venues only. */
  @NotNull Completable prefetchVenues();

  /** Update session timezone. */
  Completable updateSessionTimezone();

  /** Retrieve full set of employees for active venue */
  Single<Session> refreshEmployees();

  /** Remove persisted settings state */
  void destroySettingsState();

  /** Load employee categories */
  Observable<List<EmployeeCategory>> employeeCategories();

  /** Metadata for session */
  @Deprecated Session getSession();

  /** @return cached currency code */
  String getCachedCurrencyCode();

  /** Load user settings. */
  Observable<UserSettings> getSettings();

  /** Check if user is logged in. */
  boolean isAuthenticated();

  /** Login user to service. */
  Completable login(String username, String password);

  /** Obtain microsite settings for the specific venue */
  Single<MicrositeSettingsResponse> getMicrositeSettings(long venueId);

  /** Refreshes the session. */
  Observable<Session> refresh();

  /** Reloads venues for the active settings. */
  Completable reloadVenuesForActiveSettings();

  /**
   * Changes active venue and returns refreshed session.
   */
  Observable<Session> changeVenue(long venueId);


  /** Reloads offers for venue */
  void refreshOffers();


  /**
   * Fetches new state of Session
   * @return new Session
   */
  Observable<Session> fetchSession();


  /**
   * Emits refreshed {@link OffersMenu}.
   */
  Observable<OffersMenu> refreshOffersObservable();

  /**
   * Settings held from an earlier prefetch, as an Optional so that absence is explicit rather than
   * null. Unlike getSettings(), this returns at once instead of emitting through an Observable.
   */
  Optional<UserSettings> getPrefetchedUserSettings();
}
