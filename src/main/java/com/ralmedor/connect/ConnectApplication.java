/*
 * Sets up the application process. buildAppComponentAndInject builds the AppComponent, fills the
 * @Inject fields below and wraps the component in an AppComponentProvider. onCreate then, after
 * super.onCreate(), uses those fields to start Joda-Time, the database, Picasso, lifecycle
 * callbacks, the time zone receiver, Zendesk, the chat notification channel, the support
 * providers, push token handling and feature switches, in that order. The init methods share no
 * state beyond the injected fields and the static picassoInitialized flag. Test code can swap the
 * component through setComponent and attach idling resource listeners to the injected
 * IdlingResourceProvider.
 */
package com.ralmedor.connect;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.Picasso;
import com.squareup.sqlbrite.BriteDatabase;
import com.zenrito.connect.Profiler;
import com.tspoon.traceur.Traceur;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.pns.FirebaseTokenProvider;
import com.ralmedor.connect.pns.PNMessageRouter;
import com.ralmedor.connect.pns.PNTokenRegistrar;
import com.ralmedor.connect.pns.PNTokenUpdater;
import com.ralmedor.connect.testing.CountingIdlingResourceListener;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.ActivityHierarchyServer;
import com.ralmedor.connect.util.CustomerSupportProviderZendesk;
import com.ralmedor.connect.util.CustomerSupportProviderZopim;
import com.ralmedor.connect.util.TimeZoneChangeReceiver;
import com.ralmedor.core.CoreApplication;

import java.util.List;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import okhttp3.OkHttpClient;

import rx.SingleSubscriber;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;

import timber.log.Timber;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * This has to be the definitive place of building the dependency graph.
 * If you need to build or initialize other things, add them on
 * {@link ConnectApplication#onCreate()}
 */
public class ConnectApplication extends CoreApplication<AppComponent> {

    /**
     * Casts the application context, so it only works when the manifest declares this class, or a
     * subclass, as the application; otherwise the cast throws ClassCastException.
     */
    public static ConnectApplication get(Context context) {
        return (ConnectApplication) context.getApplicationContext();
    }

    /**
     * Only setComponent assigns this field; buildAppComponentAndInject leaves it null and sets
     * just appComponentProvider.
     */
    public AppComponent appComponent = null;
    public AppComponentProvider appComponentProvider = null;

    /**
     * Static, so it holds across every instance in the process. initPicasso sets it once the
     * singleton is installed and skips the install on any later call.
     */
    public static boolean picassoInitialized;

    @SuppressWarnings("PMD.UnusedPrivateField")
    @Inject public ActivityHierarchyServer activityHierarchyServer;
    @Inject public Picasso picasso;
    /**
     * Called by initDatabase only after the database has been opened, so the script can act on an
     * existing database.
     */
    @Inject public Action0 databaseMigrationScript;
    @Inject public BriteDatabase database;
    @Inject public TimeZoneChangeReceiver timeZoneChangeReceiver;
    @SuppressWarnings("PMD.UnusedPrivateField")
    @Inject public PNTokenUpdater pnTokenUpdater;
    @Inject public FirebaseTokenProvider firebaseTokenProvider;
    @SuppressWarnings("PMD.UnusedPrivateField")
    @Inject public PNMessageRouter pnMessageRouter;
    @Inject public PNTokenRegistrar pnTokenRegistrar;
    @Inject public FeatureSwitch featureSwitch;
    @Inject public OkHttpClient httpClient;
    @Inject public IdlingResourceProvider idlingResourceProvider;
    @Inject public List<Timber.Tree> timberTrees;
    @Inject public CustomerSupportProvider customerSupportProvider;
    @Inject public CustomerSupportProviderZopim customerSupportProviderZopim;
    @Inject public CustomerSupportProviderZendesk customerSupportProviderZendesk;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public final void initDatabase() {
        Timber.d("Initializing database");

        // An empty transaction forces the database to be opened for writing, so the database
        // exists before the migration script below is called against it.
        database.newTransaction().end();

        // Check if DB requires a migration script
        databaseMigrationScript.call();
    }

    public final void initJodaTime() {
        Timber.d("Initializing joda time");
        JodaTimeAndroid.init(this);
    }

    /**
     * Removes both database files by name. deleteDatabase returns false for a file that is not
     * there, so a missing file is not an error.
     */
    public void clearDatabase() {
        deleteDatabase("ralmedor-connect.db");
        deleteDatabase("connect.db");
    }

    public final void initLifecycleCallbacks() {
        Timber.d("Initializing life cycle callbacks");
        registerActivityLifecycleCallbacks(activityHierarchyServer);
    }

    public final void initPicasso() {
        Timber.d("Initializing Picasso");
        if (!picassoInitialized) {
            Picasso.setSingletonInstance(picasso);
            picassoInitialized = true;
        }
    }

    public final void initTimeZoneReceiver() {
        Timber.d("Initializing time zone change receiver");
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
        // The receiver is registered on the application context rather than an activity, so it
        // hears time zone changes for as long as the process lives.
        registerReceiver(timeZoneChangeReceiver, intentFilter);
    }

    public final void initZendesk() {
        Timber.d("Initializing Zendesk");
        final Zendesk zendesk = Zendesk.INSTANCE;
        // Zendesk must be initialized with the three config strings before Support is bound to it
        // and before an identity is set. The anonymous identity attaches no user details.
        zendesk.init(
            this,
            getString(R.string.config_zendesk_path),
            getString(R.string.config_zendesk_application_id),
            getString(R.string.config_zendesk_oauth_client_id)
        );
        Support.INSTANCE.init(zendesk);
        zendesk.setIdentity(new AnonymousIdentity.Builder().build());
    }

    public AppComponentProvider getAppComponentProvider() {
        return appComponentProvider;
    }

    @Override
    public void onCreate() {
        // Firebase is set up before super.onCreate() and before any injected field is used.
        FirebaseApp.initializeApp(this);
        Profiler.DEBUG = false;
        Profiler.start(this);

        // Every later step reads @Inject fields, so they must be filled by the time this returns;
        // an init method called earlier would hit null fields.
        super.onCreate();
        Profiler.breakpoint(this, "Finish DI graph");

        initJodaTime();
        Profiler.breakpoint(this, "Finish JodaTime init");

        // This runs on the main thread during startup, so opening the database and running the
        // migration hold up launch until they finish.
        initDatabase();
        Profiler.breakpoint(this, "Finish Database");

        initPicasso();
        Profiler.breakpoint(this, "Finish Picasso");

        initPicasso();

        initLifecycleCallbacks();

        initTimeZoneReceiver();
        Profiler.breakpoint(this, "Finish TimeZoneReceiver");


        initZendesk();
        Profiler.breakpoint(this, "Finish Zendesk");

        initNotificationChannel();
        Profiler.breakpoint(this, "Finish Create Chat Notification Channel");

        // Enable Traceur tracing in all build configurations
        Traceur.enableLogging();

        // Enable RxJava assembly tracking to attribute processing time to stacks which assemble Observables
        RxJavaHooks.enableAssemblyTracking();

        customerSupportProvider.init();
        customerSupportProviderZopim.init();
        customerSupportProviderZendesk.init();

        // The registrar is bound before the token request, so a token delivered to onSuccess
        // already has a registrar to go to.
        pnTokenUpdater.bindNetworkRegistrar(pnTokenRegistrar);

        // Asks once for the current push token. A success is handed to pnTokenUpdater; an error is
        // dropped without a retry. Both paths end the subscription.
        firebaseTokenProvider.getToken().subscribe(
            new SingleSubscriber<String>() {
                @Override
                public void onSuccess(String value) {
                    pnTokenUpdater.onTokenRefresh(value);
                    unsubscribe();
                }

                @Override
                public void onError(Throwable error) {
                    unsubscribe();
                }
            }
        );


        featureSwitch.loadFeatures();

        Profiler.end(this, "Finish onCreate()");

        // Set last, replacing any VM policy with one built with no checks enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    /**
     * Delegates to the injected idlingResourceProvider, so injection must already have run.
     */
    public void registerIdlingResourceListener(@NonNull CountingIdlingResourceListener listener) {
        idlingResourceProvider.register(listener);
    }

    /**
     * Swaps the component for tests and rebuilds appComponentProvider around it; it does not
     * re-inject the fields of this class.
     */
    @VisibleForTesting
    public void setComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        appComponentProvider = new AppComponentProvider(this.appComponent);
    }

    public void unregisterIdlingResourceListener(@NonNull CountingIdlingResourceListener listener) {
        idlingResourceProvider.unregister(listener);
    }

    @Override
    public AppComponent buildAppComponentAndInject() {
        // Initialize dependency injection
        AppComponent component = AppComponent.Initializer.init(this);
        // Fills every @Inject field of this class through the component, before the provider is
        // built and the component returned.
        component.inject(this);
        appComponentProvider = new AppComponentProvider(component);
        return component;
    }

    public final void initNotificationChannel() {
        // NotificationChannel only exists from API 26 (O); older versions need no channel and skip
        // this block.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Timber.d("Create Chat NotificationChannel");
            final String channelName = getString(R.string.application_name);
            final String channelId = getString(R.string.salesforce_messaging_push_notification_channel_id);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel chatNotificationChannel =
                new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);

            // Creating a channel whose id already exists does not add a second one, so calling
            // this again on later launches still leaves a single channel.
            notificationManager.createNotificationChannel(chatNotificationChannel);
        }
    }
}
