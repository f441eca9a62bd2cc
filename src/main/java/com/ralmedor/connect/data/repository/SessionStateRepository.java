/*
 * Declares the session state kept on the device: authentication and masquerading flags, the
 * selected venue, user settings, the venue list, and the offers, employees, categories and
 * features fetched for a venue. Methods come as has...Persisted checks, persist... writers and
 * load... or get... readers, so callers can test for stored data before reading it. In
 * SessionStateRepositoryImpl the selected venue id scopes the offer, employee and category reads
 * and writes, so setVenueId has to run before them.
 */
package com.ralmedor.connect.data.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Account;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.EmployeeImage;
import com.ralmedor.connect.data.storage.entities.EmployeeManager;
import com.ralmedor.connect.data.storage.entities.EnabledFeature;
import com.ralmedor.connect.data.storage.entities.UserSettings;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.response.EmployeeCategoriesResponse;
import com.ralmedor.connect.data.storage.entities.response.EmployeesResponse;
import com.ralmedor.connect.data.storage.entities.response.EnabledFeaturesResponse;
import com.ralmedor.connect.data.storage.entities.response.OfferListResponse;

import java.util.List;
import java.util.Map;

public interface SessionStateRepository {

  boolean isAuthenticated();

  boolean hasEmployeesPersisted();

  boolean hasEnabledFeaturesPersisted();

  boolean hasVenuesPersisted();

  boolean hasSettingsPersisted();

  void persistUserSettings(UserSettings settings);

  void persistVenues(List<Venue> venues);

  void persistEnabledFeatures(EnabledFeaturesResponse response);

  void persistOffers(OfferListResponse offerListResponse);

  /**
   * SessionStateRepositoryImpl stores no offers here; it only derives the spa-day and overnight
   * calendar flags from the response.
   */
  void persistDatedOffers(OfferListResponse offerListResponse);

  void persistEmployees(EmployeesResponse employees);

  void persistEmployeeCategories(EmployeeCategoriesResponse employeeCategories);

  /**  Associate this account with entered venue when logging in */
  boolean persistActiveVenue(UserSettings settings);

  boolean isMasquerading();

  boolean isOvernightCalendarEnabled();

  boolean isSpaDayCalendarEnabled();

  void setAuthenticated(boolean authenticated);

  void setVenueId(long venueId);

  /**
   * Returns -1 when no venue is selected, which isVenueSet tests for in
   * SessionStateRepositoryImpl.
   */
  long getVenueId();

  @Deprecated OffersMenu getOffers();

  @Deprecated List<EmployeeCategory> getEmployeeCategories();

  OffersMenu loadOffers();

  /**
   * In SessionStateRepositoryImpl this is true once more than an hour has passed since offers were
   * last stored, or when they never were.
   */
  boolean shouldRefreshOffers();

  /**
   * SessionStateRepositoryImpl builds the manager from the employees stored for the selected venue
   * and keeps it as its current manager.
   */
  @NonNull EmployeeManager loadEmployeeManager(Account account);

  List<EnabledFeature> loadEnabledFeatures();

  List<EmployeeCategory> loadEmployeeCategories();

  @Nullable Employee loadEmployee(long venueId, long employeeId);

  @Nullable EmployeeImage loadEmployeeImage(long venueId, long employeeId,
      @NonNull String purpose);

  @NonNull List<EmployeeImage> loadEmployeeImages(long venueId, long employeeId);

  /**
   * Null when settings were never persisted.
   */
  @Nullable UserSettings getSettings();

  @Nullable Venue getVenue();

  Venue getVenueById(long id);

  Map<Long, Venue> getVenueMap();

  List<Venue> getVenues();

  /**
   * Removes stored settings, venues, flags and database rows and unselects the venue; destroy does
   * this and also resets in-memory caches and login state.
   */
  void removePersistedData();

  void clearCookieStore();

  void destroy();

  /**
   * Stores the two ids as a pair in the last-venue preference that persistActiveVenue consults.
   */
  void setSessionLastVenueId(long userAccountId, long staffAccountId);

  boolean isVenueSet();

  Boolean hasOffersPersisted();

  boolean isServiceColorsEnabled();
}
