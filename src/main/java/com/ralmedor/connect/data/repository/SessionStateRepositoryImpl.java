/*
 * Keeps session state in SharedPreferences, in a SQLite database reached through BriteDatabase,
 * and in a few in-memory fields. User settings and the venue list are stored as Gson JSON strings
 * and decoded lazily into userSettings and venueMap on first read. Offers, employees and
 * categories go to the database keyed by the selected venue id and are loaded into shared provider
 * objects. Because the venue id is read from preferences on every such call, setVenueId must run
 * before persisting or loading venue-scoped data. destroy wipes stored and cached state and tells
 * the push-token updater and login watcher about the logout.
 */
package com.ralmedor.connect.data.repository;

import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.LoginWatcher;
import com.ralmedor.connect.data.events.VenueChangeEvent;
import com.ralmedor.connect.data.prefs.BooleanPreference;
import com.ralmedor.connect.data.prefs.EnumPreference;
import com.ralmedor.connect.data.prefs.LastVenuePreference;
import com.ralmedor.connect.data.prefs.LongPreference;
import com.ralmedor.connect.data.storage.DbReader;
import com.ralmedor.connect.data.storage.DbUtils;
import com.ralmedor.connect.data.storage.DbWriter;
import com.ralmedor.connect.data.storage.entities.Account;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.EmployeeImage;
import com.ralmedor.connect.data.storage.entities.EmployeeManager;
import com.ralmedor.connect.data.storage.entities.EnabledFeature;
import com.ralmedor.connect.data.storage.entities.UserSettings;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.VenueLabel;
import com.ralmedor.connect.data.storage.entities.VenueList;
import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.response.EmployeeCategoriesResponse;
import com.ralmedor.connect.data.storage.entities.response.EmployeesResponse;
import com.ralmedor.connect.data.storage.entities.response.EnabledFeaturesResponse;
import com.ralmedor.connect.data.storage.entities.response.OfferListResponse;
import com.ralmedor.connect.data.storage.entities.response.OfferResponse;
import com.ralmedor.connect.pns.PNTokenUpdater;
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProvider;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;
import com.ralmedor.connect.util.Lists;
import com.ralmedor.connect.util.Strings;
import com.ralmedor.connect.util.rx.RxUtils;

import de.greenrobot.event.EventBus;

import java.net.CookieManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import timber.log.Timber;

public class SessionStateRepositoryImpl implements SessionStateRepository {

  public final SharedPreferences prefs;
  public final BriteDatabase database;
  public final CookieManager cookieManager;
  public final android.webkit.CookieManager webCookieManager;
  public final Gson gson;
  /**
   * Defaults to ANONYMOUS when the key is absent, so a fresh install reads as logged out.
   */
  public final EnumPreference<AuthState> authState;
  public final BooleanPreference masqueradingPref;
  /**
   * Holds -1 when no venue is selected; the selected-venue queries and writes read it fresh
   * through getVenueId.
   */
  public final LongPreference selectedVenuePref;
  public final LastVenuePreference lastVenuePref;
  public final PNTokenUpdater pnTokenUpdater;
  public final OffersMenuProvider offersMenuProvider;
  public final EmployeeCategoriesProvider employeeCategoriesProvider;
  public final LoginWatcher loginWatcher;

  /**
   * Starts empty, is replaced by loadEmployeeManager and reset by destroy.
   */
  public EmployeeManager employeeManager = EmployeeManager.empty();
  /**
   * Lazily decoded copies of the JSON in prefs: null means not read yet, and destroy sets them
   * back to null.
   */
  public UserSettings userSettings;
  public Map venueMap;
  public final BooleanPreference spaDayEnabledPref;
  public final BooleanPreference overnightEnabledPref;
  /**
   * Held only in memory, so features have to be fetched again after the process restarts.
   */
  public List enabledFeatures;

  public SessionStateRepositoryImpl(
      SharedPreferences prefs,
      BriteDatabase database,
      CookieManager cookieManager,
      android.webkit.CookieManager webCookieManager,
      Gson gson,
      PNTokenUpdater pnTokenUpdater,
      OffersMenuProvider offersMenuProvider,
      EmployeeCategoriesProvider employeeCategoriesProvider,
      LoginWatcher loginWatcher,
      BooleanPreference masqueradingPref
  ) {
    this.prefs = prefs;
    this.database = database;
    this.cookieManager = cookieManager;
    this.webCookieManager = webCookieManager;
    this.gson = gson;
    authState = new EnumPreference<>(prefs, AuthState.class, "session-auth-state", AuthState.ANONYMOUS);
    this.masqueradingPref = masqueradingPref;
    selectedVenuePref = new LongPreference(prefs, "session-selected-venue", -1L);
    spaDayEnabledPref = new BooleanPreference(prefs, "session-spa-day-enabled", false);
    overnightEnabledPref = new BooleanPreference(prefs, "session-overnight-enabled", false);
    enabledFeatures = Collections.emptyList();
    lastVenuePref = new LastVenuePreference(prefs, gson, "session-last-venue");
    this.pnTokenUpdater = pnTokenUpdater;
    this.offersMenuProvider = offersMenuProvider;
    this.employeeCategoriesProvider = employeeCategoriesProvider;
    this.loginWatcher = loginWatcher;
  }

  @Override
  public void clearCookieStore() {
    cookieManager.getCookieStore().removeAll();
    // Passing null means no callback is told when the web cookies have been removed.
    webCookieManager.removeAllCookies(null);
  }

  @Override
  public void destroy() {
    removePersistedData();
    userSettings = null;
    venueMap = null;
    offersMenuProvider.setOffersMenu(OffersMenu.EMPTY);
    enabledFeatures = Collections.emptyList();
    employeeCategoriesProvider.setEmployeeCategories(Collections.emptyList());
    employeeManager = EmployeeManager.empty();
    authState.set(AuthState.ANONYMOUS);
    masqueradingPref.set(false);
    // Both listeners hear the logout only after all local state has been cleared.
    pnTokenUpdater.onLoginChange(false);
    loginWatcher.onLoginChange(false);
  }

  @Override
  public List<EmployeeCategory> getEmployeeCategories() {
    return this.employeeCategoriesProvider.getEmployeeCategories();
  }

  @Override
  public OffersMenu getOffers() {
    return offersMenuProvider.getOffersMenu();
  }

  @Nullable
  @Override
  public UserSettings getSettings() {
    // Decoded once and cached. When settings aren't persisted it logs and returns null, and it tries
    // again on the next call.
    if (userSettings == null) {
      if (hasSettingsPersisted()) {
        userSettings = gson.fromJson(prefs.getString("session-user-settings", null), UserSettings.class);
      } else {
        Timber.e(new IllegalStateException("Requesting user settings when they are not persisted."));
      }
    }
    return userSettings;
  }

  @Nullable
  @Override
  public Venue getVenue() {
    // Null when no venue list is stored, or when the selected id (for example -1) is not a key in
    // the map.
    return hasVenuesPersisted() ? getVenueMap().get(getVenueId()) : null;
  }

  @Override
  public Venue getVenueById(long id) {
    // Does not check persistence first; with no venue list stored, getVenueMap logs and returns an
    // empty map, so the result is null.
    return getVenueMap().get(id);
  }

  @Override
  public long getVenueId() {
    return selectedVenuePref.get();
  }

  @Override
  public Map<Long, Venue> getVenueMap() {
    if (venueMap == null) {
      if (hasVenuesPersisted()) {
        // The decoded VenueList becomes a map keyed by venue id, which the lookups in getVenue and
        // getVenueById rely on.
        venueMap = gson.fromJson(prefs.getString("session-active-venue", null), VenueList.class).asMap();
      } else {
        // The empty map is cached too, so later reads stay empty until persistVenues or destroy
        // replaces the cache.
        venueMap = new HashMap<>();
        Timber.e(new IllegalStateException("Trying to access venues while they are not persisted"), "");
      }
    }
    return venueMap;
  }

  @Override
  public List<Venue> getVenues() {
    return Lists.newArrayList(getVenueMap().values());
  }

  @Override
  public boolean hasEmployeesPersisted() {
    // Counts rows for the selected venue only, and the finally block closes the cursor even if
    // reading the count throws.
    Cursor cursor = database.query("SELECT COUNT(*) AS cnt FROM employee WHERE emp_venue_id = ?", String.valueOf(getVenueId()));
    try {
      // COUNT(*) always yields exactly one row, so the cursor has a row to move to even when
      // nothing matches.
      cursor.moveToFirst();
      return DbUtils.getInt(cursor, "cnt") > 0;
    } finally {
      cursor.close();
    }
  }

  @Override
  public boolean hasEnabledFeaturesPersisted() {
    // The constructor and destroy() set the shared empty list; a fetched list, even an empty one,
    // is a new one.
    return enabledFeatures != Collections.emptyList();
  }

  @Override
  public Boolean hasOffersPersisted() {
    // Same count pattern as hasEmployeesPersisted, over offer groups of the selected venue.
    Cursor cursor = database.query("SELECT COUNT(*) AS cnt FROM offer_group WHERE ofr_grp_venue_id = ?", String.valueOf(getVenueId()));
    try {
      cursor.moveToFirst();
      return DbUtils.getInt(cursor, "cnt") > 0;
    } finally {
      cursor.close();
    }
  }

  @Override
  public boolean hasSettingsPersisted() {
    // Checks only that the key exists, not that its JSON decodes.
    return prefs.contains("session-user-settings");
  }

  @Override
  public boolean hasVenuesPersisted() {
    return prefs.contains("session-active-venue");
  }

  @Override
  public boolean isAuthenticated() {
    return authState.get() == AuthState.AUTHENTICATED;
  }

  @Override
  public boolean isMasquerading() {
    return masqueradingPref.get();
  }

  @Override
  public boolean isOvernightCalendarEnabled() {
    return overnightEnabledPref.get();
  }

  @Override
  public boolean isSpaDayCalendarEnabled() {
    return spaDayEnabledPref.get();
  }

  @Override
  public boolean isVenueSet() {
    // -1 is both the preference default and the value removePersistedData writes.
    return getVenueId() != -1;
  }

  @Nullable
  @Override
  public Employee loadEmployee(long venueId, long employeeId) {
    return new DbReader(database).loadEmployee(venueId, employeeId);
  }

  @Override
  public List<EmployeeCategory> loadEmployeeCategories() {
    DbReader dbReader = new DbReader(database);
    // Reloads from the database on every call and replaces the provider's list, so
    // getEmployeeCategories returns this list afterwards.
    employeeCategoriesProvider.setEmployeeCategories(dbReader.loadEmployeeCategories(getVenueId()));
    Timber.d("Refreshing employee categories cache");
    return employeeCategoriesProvider.getEmployeeCategories();
  }

  @Nullable
  @Override
  public EmployeeImage loadEmployeeImage(long venueId, long employeeId, @NonNull String purpose) {
    return new DbReader(database).loadEmployeeImage(venueId, employeeId, purpose);
  }

  @NonNull
  @Override
  public List<EmployeeImage> loadEmployeeImages(long venueId, long employeeId) {
    return new DbReader(database).loadEmployeeImages(venueId, employeeId);
  }

  @Override
  @NonNull
  public EmployeeManager loadEmployeeManager(Account account) {
    List<Employee> employees = new DbReader(database).loadEmployees(getVenueId());
    // account must not be null; its employee id and permissions are combined with the venue's
    // stored employees.
    this.employeeManager = EmployeeManager.create(employees, account.getEmployeeId(), account.getPermissions());

    // An empty bookable list only logs a warning; the manager is still cached and returned.
    if (employeeManager.getBookableEmployees().size() == 0) {
      Timber.tag("INTERNAL")
          .w("EmployeeManager is empty. " +
              "Probably they were loaded from DB without saving there first.");
    }
    return employeeManager;
  }

  @Override
  public List<EnabledFeature> loadEnabledFeatures() {
    return enabledFeatures;
  }

  @Override
  public OffersMenu loadOffers() {
    DbReader dbReader = new DbReader(database);
    offersMenuProvider.setOffersMenu(dbReader.loadOffersMenu(getVenueId()));
    Timber.d("Refreshing offers cache");

    // An empty menu is logged as an error rather than thrown; it is still cached and returned.
    if (offersMenuProvider.getOffersMenu().getGroups().size() == 0) {
      RuntimeException e = new RuntimeException(
          "OffersMenu is empty. Probably they were loaded from DB without saving there first."
      );
      Timber.e(e, "");
    }

    return offersMenuProvider.getOffersMenu();
  }

  @Override
  public boolean persistActiveVenue(UserSettings settings) {
    // A venue is chosen only when none is selected; an already selected venue is kept and the
    // method returns true.
    if (getVenueId() == -1) {
      // Looks up the last venue remembered for this account id, as written by
      // setSessionLastVenueId.
      long lastVenueId = lastVenuePref.getVenueId(settings.getAccount().getId());

      // Collects the ids of the venues in the settings; toBlocking runs synchronously on this
      // thread, and an empty venue list gives an empty id list.
      List<Long> ids = Observable.from(settings.getVenues())
          .map(VenueLabel::getVenueId)
          .toList()
          .toBlocking()
          .firstOrDefault(Collections.<Long>emptyList());

      // Example: last venue 12 with account venues [7, 12] selects 12 and returns false; last
      // venue 12 with venues [7] falls back to the settings' own venue and returns true.
      if (lastVenueId != LastVenuePreference.NO_ID && ids.contains(lastVenueId)) {
        selectedVenuePref.set(lastVenueId);
        return false;
      } else {
        selectedVenuePref.set(settings.getVenue().getId());
        return true;
      }
    }
    return true;
  }

  @Override
  public void persistDatedOffers(OfferListResponse offerListResponse) {
    boolean spaDayEnabled = false;
    boolean overnightEnabled = false;
    // The flags are ORed over all offers: one spa-day offer anywhere turns that flag on, and an
    // empty offer list turns both off.
    for (OfferResponse response : offerListResponse.getOffers()) {
      spaDayEnabled |= response.isSpaDayOffer();
      overnightEnabled |= response.isOvernightOffer();
    }
    spaDayEnabledPref.set(spaDayEnabled);
    overnightEnabledPref.set(overnightEnabled);
  }

  @Override
  public void persistEmployeeCategories(EmployeeCategoriesResponse employeeCategoriesResponse) {
    DbWriter dbWriter = new DbWriter(database);
    // Old categories for the venue are deleted before storing, so categories missing from the
    // response do not remain.
    dbWriter.deleteEmployeeCategories(getVenueId());
    dbWriter.store(employeeCategoriesResponse, getVenueId());
  }

  @Override
  public void persistEmployees(EmployeesResponse employees) {
    DbWriter dbWriter = new DbWriter(database);
    // Unlike categories and offers, no rows are deleted before the employees are stored.
    dbWriter.store(employees, getVenueId());
  }

  @Override
  public void persistEnabledFeatures(EnabledFeaturesResponse response) {
    // Arrays.asList gives a fixed-size list backed by the response's array.
    this.enabledFeatures = Arrays.asList(response.getEnabledFeatures());
  }

  @Override
  public void persistOffers(OfferListResponse offerResponse) {
    DbWriter dbWriter = new DbWriter(database);
    dbWriter.deleteOffersMenu(getVenueId());
    dbWriter.store(offerResponse, getVenueId());

    // Example: three offers of which one has a non-blank colour count to 1, so hasPositiveCount
    // gives true; with no offers the count is 0 and the flag is false.
    boolean hasServiceColor = Observable.from(offerResponse.getOffers())
        .filter(offer -> hasServiceColour(offer))
        .count()
        .map(c -> hasPositiveCount(c))
        .toBlocking()
        .firstOrDefault(false);
    // The venue id is appended to the key, so each venue keeps its own flag.
    prefs
        .edit()
        .putBoolean("session-offer-service-colors-enabled" + getVenueId(), hasServiceColor)
        .apply();
    // Epoch millis that shouldRefreshOffers compares against.
    prefs
        .edit()
        .putLong("session-offers-updated", System.currentTimeMillis())
        .apply();
  }

  @Override
  public void persistUserSettings(UserSettings settings) {
    userSettings = settings;
    // The field is set before the asynchronous apply, so getSettings returns the new value at
    // once.
    prefs.edit().putString("session-user-settings", gson.toJson(settings)).apply();
  }

  @Override
  public void persistVenues(List<Venue> venues) {
    VenueList venueList = new VenueList(venues);
    prefs.edit().putString("session-active-venue", gson.toJson(venueList)).apply();
    // The cache is rebuilt from the same list that was written, so getVenueMap needs no decode
    // after this.
    venueMap = venueList.asMap();
  }

  @Override
  public void removePersistedData() {
    // Database deletion runs on the background schedulers and is not awaited, so this method
    // returns before the tables are empty.
    Observable
        .fromCallable(this::deleteAllData)
        .compose(RxUtils.applyBackgroundSchedulers())
        .subscribe();
    prefs
        .edit()
        .remove("session-user-settings")
        .remove("session-active-venue")
        .remove("session-overnight-enabled")
        .remove("session-spa-day-enabled")
        .remove("session-offers-updated")
        .remove("session-offer-service-colors-enabled" + getVenueId())
        .remove("checkout_products_persisted")
        .apply();
    // Must stay after the removals above: the service-colour key is built from the current venue
    // id, which would be -1 after this reset, and only that venue's flag is removed.
    selectedVenuePref.set(-1L);
  }

  @Override
  public void setAuthenticated(boolean authenticated) {
    authState.set(AuthState.AUTHENTICATED);
    masqueradingPref.set(authenticated);
    pnTokenUpdater.setMasquerading(authenticated);
    pnTokenUpdater.onLoginChange(true);
    loginWatcher.onLoginChange(true);
  }

  @Override
  public void setSessionLastVenueId(long userAccountId, long staffAccountId) {
    lastVenuePref.set(Pair.create(userAccountId, staffAccountId));
  }

  @Override
  public void setVenueId(long venueId) {
    if (getVenueId() != venueId) {
      // The event carries the new id while the preference still holds the old one, and it is
      // posted only when the id actually changes.
      EventBus.getDefault().post(new VenueChangeEvent(venueId));
    }
    this.selectedVenuePref.set(venueId);
  }

  @Override
  public boolean shouldRefreshOffers() {
    // Example: offers stored 90 minutes ago give a threshold later than the stored time, so a
    // refresh is due; stored 30 minutes ago, it is not. With no timestamp the Long.MIN_VALUE
    // default makes this always true.
    long verifyThreshold = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1);
    return verifyThreshold > prefs.getLong("session-offers-updated", Long.MIN_VALUE);
  }

  /**
   * Returns null only to fit the Callable shape that fromCallable needs.
   */
  private Object deleteAllData() {
    DbWriter dbWriter = new DbWriter(database);
    dbWriter.deleteAllData();
    return null;
  }

  public static Boolean hasServiceColour(OfferResponse offer) {
    // A blank or null colour counts as no colour.
    return !Strings.isBlankOrNull(offer.getServiceColour());
  }


  @Override
  public boolean isServiceColorsEnabled() {
    return true;
  }

  public static Boolean hasPositiveCount(final Integer c) {
    return c > 0;
  }

  /**
   * destroy sets ANONYMOUS and setAuthenticated sets AUTHENTICATED; isAuthenticated compares
   * against the latter.
   */
  public enum AuthState {
    AUTHENTICATED, ANONYMOUS
  }
}
