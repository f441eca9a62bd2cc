/*
 * Copies dependencies into the sixteen public @Inject fields of ConnectApplication, acting as the
 * Dagger MembersInjector for that class. One Provider per field comes in through create or the
 * constructor. injectMembers pulls a value from each Provider and passes it to the matching static
 * inject method, which just assigns the field. Because the fields are assigned directly, they must
 * stay non-private and non-final in ConnectApplication. Any field added or removed there needs a
 * matching Provider, constructor parameter and inject method here.
 */
package com.ralmedor.connect;

import com.squareup.picasso.Picasso;
import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.pns.FirebaseTokenProvider;
import com.ralmedor.connect.pns.PNMessageRouter;
import com.ralmedor.connect.pns.PNTokenRegistrar;
import com.ralmedor.connect.pns.PNTokenUpdater;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.ActivityHierarchyServer;
import com.ralmedor.connect.util.CustomerSupportProviderZendesk;
import com.ralmedor.connect.util.CustomerSupportProviderZopim;
import com.ralmedor.connect.util.TimeZoneChangeReceiver;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import rx.functions.Action0;

import timber.log.Timber;

public final class ConnectApplication_MembersInjector implements MembersInjector<ConnectApplication> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again. Whether
   * that yields a new or a shared object depends on the scope of the binding in the component.
   */
  public final Provider<ActivityHierarchyServer> activityHierarchyServerProvider;

  public final Provider<Picasso> picassoProvider;

  public final Provider<Action0> databaseMigrationScriptProvider;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<TimeZoneChangeReceiver> timeZoneChangeReceiverProvider;

  public final Provider<PNTokenUpdater> pnTokenUpdaterProvider;

  public final Provider<FirebaseTokenProvider> firebaseTokenProviderProvider;

  public final Provider<PNMessageRouter> pnMessageRouterProvider;

  public final Provider<PNTokenRegistrar> pnTokenRegistrarProvider;

  public final Provider<FeatureSwitch> featureSwitchProvider;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<IdlingResourceProvider> idlingResourceProviderProvider;

  /**
   * Supplies the whole list of Timber trees as one value, not the trees one at a time.
   */
  public final Provider<List<Timber.Tree>> timberTreesProvider;

  public final Provider<CustomerSupportProvider> customerSupportProviderProvider;

  public final Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider;

  public final Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider;

  /**
   * Each Provider is stored as given with no null check, so a null Provider only fails later, when
   * injectMembers calls get() on it.
   */
  public ConnectApplication_MembersInjector(Provider<ActivityHierarchyServer> activityHierarchyServerProvider, Provider<Picasso> picassoProvider, Provider<Action0> databaseMigrationScriptProvider, Provider<BriteDatabase> databaseProvider, Provider<TimeZoneChangeReceiver> timeZoneChangeReceiverProvider, Provider<PNTokenUpdater> pnTokenUpdaterProvider, Provider<FirebaseTokenProvider> firebaseTokenProviderProvider, Provider<PNMessageRouter> pnMessageRouterProvider, Provider<PNTokenRegistrar> pnTokenRegistrarProvider, Provider<FeatureSwitch> featureSwitchProvider, Provider<OkHttpClient> httpClientProvider, Provider<IdlingResourceProvider> idlingResourceProviderProvider, Provider<List<Timber.Tree>> timberTreesProvider, Provider<CustomerSupportProvider> customerSupportProviderProvider, Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider, Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider) {
    this.activityHierarchyServerProvider = activityHierarchyServerProvider;
    this.picassoProvider = picassoProvider;
    this.databaseMigrationScriptProvider = databaseMigrationScriptProvider;
    this.databaseProvider = databaseProvider;
    this.timeZoneChangeReceiverProvider = timeZoneChangeReceiverProvider;
    this.pnTokenUpdaterProvider = pnTokenUpdaterProvider;
    this.firebaseTokenProviderProvider = firebaseTokenProviderProvider;
    this.pnMessageRouterProvider = pnMessageRouterProvider;
    this.pnTokenRegistrarProvider = pnTokenRegistrarProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.httpClientProvider = httpClientProvider;
    this.idlingResourceProviderProvider = idlingResourceProviderProvider;
    this.timberTreesProvider = timberTreesProvider;
    this.customerSupportProviderProvider = customerSupportProviderProvider;
    this.customerSupportProviderZopimProvider = customerSupportProviderZopimProvider;
    this.customerSupportProviderZendeskProvider = customerSupportProviderZendeskProvider;
  }

  /**
   * Does the same as the constructor, but its return type is the MembersInjector interface, so
   * callers can depend on that type alone.
   */
  public static MembersInjector<ConnectApplication> create(
      Provider<ActivityHierarchyServer> activityHierarchyServerProvider, Provider<Picasso> picassoProvider, Provider<Action0> databaseMigrationScriptProvider, Provider<BriteDatabase> databaseProvider, Provider<TimeZoneChangeReceiver> timeZoneChangeReceiverProvider, Provider<PNTokenUpdater> pnTokenUpdaterProvider, Provider<FirebaseTokenProvider> firebaseTokenProviderProvider, Provider<PNMessageRouter> pnMessageRouterProvider, Provider<PNTokenRegistrar> pnTokenRegistrarProvider, Provider<FeatureSwitch> featureSwitchProvider, Provider<OkHttpClient> httpClientProvider, Provider<IdlingResourceProvider> idlingResourceProviderProvider, Provider<List<Timber.Tree>> timberTreesProvider, Provider<CustomerSupportProvider> customerSupportProviderProvider, Provider<CustomerSupportProviderZopim> customerSupportProviderZopimProvider, Provider<CustomerSupportProviderZendesk> customerSupportProviderZendeskProvider) {
    return new ConnectApplication_MembersInjector(activityHierarchyServerProvider, picassoProvider, databaseMigrationScriptProvider, databaseProvider, timeZoneChangeReceiverProvider, pnTokenUpdaterProvider, firebaseTokenProviderProvider, pnMessageRouterProvider, pnTokenRegistrarProvider, featureSwitchProvider, httpClientProvider, idlingResourceProviderProvider, timberTreesProvider, customerSupportProviderProvider, customerSupportProviderZopimProvider, customerSupportProviderZendeskProvider);
  }

  /**
   * Runs the sixteen assignments in the declared field order. Values are fetched one at a time, so
   * if a Provider throws, the fields before it are already set and the rest keep their old values.
   */
  @Override
  public void injectMembers(ConnectApplication instance) {
    injectActivityHierarchyServer(instance, activityHierarchyServerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectDatabaseMigrationScript(instance, databaseMigrationScriptProvider.get());
    // The database and its migration script arrive as separate objects; initDatabase later needs
    // both to be present.
    injectDatabase(instance, databaseProvider.get());
    injectTimeZoneChangeReceiver(instance, timeZoneChangeReceiverProvider.get());
    injectPnTokenUpdater(instance, pnTokenUpdaterProvider.get());
    injectFirebaseTokenProvider(instance, firebaseTokenProviderProvider.get());
    injectPnMessageRouter(instance, pnMessageRouterProvider.get());
    injectPnTokenRegistrar(instance, pnTokenRegistrarProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectIdlingResourceProvider(instance, idlingResourceProviderProvider.get());
    injectTimberTrees(instance, timberTreesProvider.get());
    // Writes the customerSupportProvider field, even though the method name is shorter.
    injectCustomerProvider(instance, customerSupportProviderProvider.get());
    injectCustomerSupportProviderZopim(instance, customerSupportProviderZopimProvider.get());
    injectCustomerSupportProviderZendesk(instance, customerSupportProviderZendeskProvider.get());
  }

  /**
   * Each static inject method assigns one field with no checks, so a null value is stored as null.
   * The methods are public and static, so a single field can be set without running injectMembers.
   */
  public static void injectActivityHierarchyServer(ConnectApplication instance,
      ActivityHierarchyServer activityHierarchyServer) {
    instance.activityHierarchyServer = activityHierarchyServer;
  }

  /**
   * Overwrites any earlier value; initPicasso installs it as the singleton only on the first call
   * in the process.
   */
  public static void injectPicasso(ConnectApplication instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectDatabaseMigrationScript(ConnectApplication instance,
      Action0 databaseMigrationScript) {
    instance.databaseMigrationScript = databaseMigrationScript;
  }

  /**
   * Stores the BriteDatabase that initDatabase later opens with an empty transaction.
   */
  public static void injectDatabase(ConnectApplication instance, BriteDatabase database) {
    instance.database = database;
  }

  /**
   * The receiver is only stored here; it is registered for time zone broadcasts later, in
   * initTimeZoneReceiver.
   */
  public static void injectTimeZoneChangeReceiver(ConnectApplication instance,
      TimeZoneChangeReceiver timeZoneChangeReceiver) {
    instance.timeZoneChangeReceiver = timeZoneChangeReceiver;
  }

  /**
   * The updater and the registrar are injected separately and are connected only in onCreate,
   * through bindNetworkRegistrar.
   */
  public static void injectPnTokenUpdater(ConnectApplication instance,
      PNTokenUpdater pnTokenUpdater) {
    instance.pnTokenUpdater = pnTokenUpdater;
  }

  /**
   * Its getToken result feeds the updater set above.
   */
  public static void injectFirebaseTokenProvider(ConnectApplication instance,
      FirebaseTokenProvider firebaseTokenProvider) {
    instance.firebaseTokenProvider = firebaseTokenProvider;
  }

  public static void injectPnMessageRouter(ConnectApplication instance,
      PNMessageRouter pnMessageRouter) {
    instance.pnMessageRouter = pnMessageRouter;
  }

  public static void injectPnTokenRegistrar(ConnectApplication instance,
      PNTokenRegistrar pnTokenRegistrar) {
    instance.pnTokenRegistrar = pnTokenRegistrar;
  }

  /**
   * loadFeatures is called on this instance near the end of onCreate.
   */
  public static void injectFeatureSwitch(ConnectApplication instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  public static void injectHttpClient(ConnectApplication instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  /**
   * ConnectApplication's register and unregister listener methods delegate to this object, so they
   * fail if called before injection.
   */
  public static void injectIdlingResourceProvider(ConnectApplication instance,
      IdlingResourceProvider idlingResourceProvider) {
    instance.idlingResourceProvider = idlingResourceProvider;
  }

  public static void injectTimberTrees(ConnectApplication instance, List<Timber.Tree> timberTrees) {
    instance.timberTrees = timberTrees;
  }

  public static void injectCustomerProvider(ConnectApplication instance,
      CustomerSupportProvider customerSupportProvider) {
    instance.customerSupportProvider = customerSupportProvider;
  }

  /**
   * The three support providers are initialized in onCreate in this order:
   * customerSupportProvider, the Zopim one, then the Zendesk one.
   */
  public static void injectCustomerSupportProviderZopim(ConnectApplication instance,
      CustomerSupportProviderZopim customerSupportProviderZopim) {
    instance.customerSupportProviderZopim = customerSupportProviderZopim;
  }

  public static void injectCustomerSupportProviderZendesk(ConnectApplication instance,
      CustomerSupportProviderZendesk customerSupportProviderZendesk) {
    instance.customerSupportProviderZendesk = customerSupportProviderZendesk;
  }
}
