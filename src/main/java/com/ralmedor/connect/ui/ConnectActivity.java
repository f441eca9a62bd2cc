/*
 * Hosts a drawer-based screen container and ties the lifecycle of many collaborators to this
 * activity. onCreate gets the activity component and injects itself, inflates the core layout,
 * binds presenters, routes the launch intent and requests runtime permissions. If the base class's
 * mortarScope is null, it stops before any of that. Collaborators are attached and detached in
 * pairs: bindPresenters/unbindPresenters, onStart/onStop and onResume/onPause, with
 * onCreate/onDestroy covering notifications and the updater. A security provider install runs
 * asynchronously; a user-resolvable failure goes through a dialog, onActivityResult and
 * onPostResume to retry, and onActivityResult also handles photo pick and crop results.
 */
package com.ralmedor.connect.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.zenrito.connect.Profiler;
import com.ralmedor.connect.AppComponent;
import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.BluetoothChangeInteractor;
import com.ralmedor.connect.BluetoothChangeWatcher;
import com.ralmedor.connect.ConnectApplication;
import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.NetworkChangeInteractor;
import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.R;
import com.ralmedor.connect.chat.ChatRepoWrapper;
import com.ralmedor.connect.data.repository.EventBusInteractor;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.featureflag.service.FeatureFlagService;
import com.ralmedor.connect.photo.AppMedia;
import com.ralmedor.connect.photo.PhotoCropper;
import com.ralmedor.connect.photo.PhotoInteractorAndroid;
import com.ralmedor.connect.pns.FirebaseTokenProvider;
import com.ralmedor.connect.pns.PNMessageConsumerRefresh;
import com.ralmedor.connect.pns.PNMessageRouter;
import com.ralmedor.connect.pns.PNTokenUpdater;
import com.ralmedor.connect.pns.SystemNotificationsInteractor;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.container.DrawerScreenSwitcherView;
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory;
import com.ralmedor.connect.ui.screens.SessionPreloader;
import com.ralmedor.connect.ui.util.ErrorDialogHandler;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.util.AppPersistence;
import com.ralmedor.connect.util.AppUpdater;
import com.ralmedor.connect.util.CustomerSupportProviderZendesk;
import com.ralmedor.connect.util.CustomerSupportProviderZopim;
import com.ralmedor.connect.util.RefreshService;
import com.ralmedor.core.CoreActivity;
import com.ralmedor.core.DaggerService;
import com.ralmedor.core.container.CanShowScreen;
import com.ralmedor.core.container.HandlesBack;
import com.ralmedor.printer.PrinterService;
import com.yalantis.ucrop.UCrop;

import java.util.List;

import javax.inject.Inject;

import pl.aprilapps.easyphotopicker.EasyImage;

import rx.SingleSubscriber;

import timber.log.Timber;

import zendesk.chat.Chat;

public class ConnectActivity extends CoreActivity<ActivityComponent> {

    public DrawerPresenter drawerPresenter;
    public ErrorDialogPresenter errorDialogPresenter;
    public ChatRepoWrapper chatRepoWrapper;
    public SessionRepository sessionRepository;
    public PhotoCropper photoCropper;
    public DialogWithDelayFactory dialogWithDelayFactory;
    public AppContainer appContainer;
    public AppMedia appMedia;
    public AppUpdater appUpdater;
    /**
     * Each persistence is attached in onResume and detached in onPause, so the list is walked in
     * both callbacks.
     */
    public List<AppPersistence> persistences;
    public AppPermissions appPermissions;
    public Toaster toaster;
    public CustomerSupportProvider customerSupportProvider;
    public CustomerSupportProviderZopim customerSupportProviderZopim;
    public CustomerSupportProviderZendesk customerSupportProviderZendesk;
    public SystemNotificationsInteractor systemNotificationsInteractor;
    public AppNavigator appNavigator;
    public ErrorDialogHandler errorDialogHandler;
    public NetworkChangeService networkChangeService;
    public RefreshService refreshService;
    public EventBusInteractor eventBusInteractor;
    public NetworkChangeInteractor networkChangeInteractor;
    public SessionPreloader sessionPreloader;
    public FeatureFlagService featureFlagService;
    public PrinterService printerService;
    public BluetoothChangeInteractor bluetoothChangeInteractor;
    public BluetoothChangeWatcher bluetoothChangeWatcher;
    public PNTokenUpdater pnTokenUpdater;
    public PNMessageRouter pnMessageRouter;
    public PNMessageConsumerRefresh pnMessageConsumerRefresh;
    public FirebaseTokenProvider firebaseTokenProvider;
    public ActivityPresenter activityPresenter;
    @BindView(R.id.drawer_switcher_layout)
    DrawerScreenSwitcherView container;
    /**
     * Set when the provider resolution dialog returns a result. onPostResume then retries the
     * install once and clears the flag.
     */
    public boolean providerInstallPending;
    /**
     * Receives the outcome of the async security provider install. On failure with a
     * user-resolvable error, the Play services dialog is shown under request code 22493, and its
     * result arrives in onActivityResult. Cancelling that dialog, or any error that is not
     * resolvable, reports the TLS problem through a toast.
     */
    public final ProviderInstaller.ProviderInstallListener providerInstallListener = new ProviderInstaller.ProviderInstallListener() {
        @Override
        public void onProviderInstalled() {
            Timber.tag("INTERNAL").d("TLS1.2 Enabled");
        }

        @Override
        public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            if (availability.isUserResolvableError(errorCode)) {
                availability.showErrorDialogFragment(
                        ConnectActivity.this,
                        errorCode,
                        22493,
                        (DialogInterface dialog) -> onTlsUnavailable(ConnectActivity.this));
            } else {
                onTlsUnavailable(ConnectActivity.this);
            }
        }
    };

    /**
     * Registered in bindPresenters and unregistered in unbindPresenters. Each time Bluetooth
     * becomes available, the printer service is asked to reconnect.
     */
    public final BluetoothChangeWatcher.Listener bluetoothListener = new BluetoothChangeWatcher.Listener() {
        @Override
        public void onBluetoothAvailable() {
            printerService.reconnectPrinter();
        }

        @Override
        public void onBluetoothUnavailable() {
        }
    };

    @Inject
    public StoreContextProvider storeContextProvider;

    /**
     * Reached through onTlsUnavailable from both failure paths of providerInstallListener.
     */
    public final void reportTlsError() {
        Timber.tag("INTERNAL").d("Error enabling TLS 1.2");
        toaster.showUnsecureConnection();
    }

    /**
     * Attaches each collaborator and registers listeners, then lets the base class bind its own.
     * The error dialog handler is created fresh here with this activity. container must already be
     * bound by ButterKnife, so this can only run after onCreate inflates the layout.
     */
    @Override
    public void bindPresenters() {
        dialogWithDelayFactory.onAttach();
        errorDialogHandler = new ErrorDialogHandler(this);
        errorDialogPresenter.takeView(errorDialogHandler);
        drawerPresenter.takeView(container);
        // The refresh consumer is registered with the router before it attaches, and
        // unbindPresenters detaches it before unregistering it.
        pnMessageRouter.register(pnMessageConsumerRefresh);
        pnMessageConsumerRefresh.onAttach();
        networkChangeInteractor.onAttach();
        sessionPreloader.onAttach();
        printerService.onAttach();
        bluetoothChangeInteractor.onAttach();
        bluetoothChangeWatcher.onAttach();
        bluetoothChangeWatcher.register(bluetoothListener);
        super.bindPresenters();
    }

    @Override
    public Activity getActivity() {
        return super.getActivity();
    }

    /**
     * Back handling and screen switching are both delegated to the same drawer container view,
     * which stays null until ButterKnife.bind runs in onCreate.
     */
    @Override
    @NonNull
    public HandlesBack getBackHandler() {
        return container;
    }

    @Override
    @NonNull
    public CanShowScreen getScreenSwitcher() {
        return container;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is first offered to EasyImage with appMedia cast to PhotoInteractorAndroid
        // as the callback, so appMedia must be that type or the cast throws.
        EasyImage.handleActivityResult(requestCode, resultCode, intent, this, (PhotoInteractorAndroid) appMedia);
        // 22493: request code of the security provider resolution dialog
        if (requestCode == 22493) {
            providerInstallPending = true;
        }
        // Example: REQUEST_CROP with RESULT_OK and a result intent uploads the cropped photo,
        // while the same without an intent cancels the crop. RESULT_ERROR shows the crop error for
        // any request code, because the else branch checks only the result code.
        if (requestCode == UCrop.REQUEST_CROP && resultCode != UCrop.RESULT_ERROR) {
            if (intent != null) {
                photoCropper.uploadCroppedPortfolioPhoto(intent);
            } else {
                photoCropper.cancelPhotoCrop();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            photoCropper.showPhotoCropError(toaster);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Profiler.start(this);
        // Orientation is locked to portrait only when this boolean resource is false; otherwise
        // the requested orientation is left unchanged.
        if (!getResources().getBoolean(2131034114)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(bundle);
        // Closed early in CoreActivity.onCreate: nothing is injected or attached.
        if (mortarScope == null) {
            return;
        }
        // Runs asynchronously and reports back through providerInstallListener; onPostResume can
        // start it again after a resolution dialog.
        ProviderInstaller.installIfNeededAsync(this, providerInstallListener);
        // Nothing in this class assigns the public service fields, so this call has to run before
        // any step below reads them.
        getActivityComponent().inject(this);
        Profiler.breakpoint(this, "Finish injection");
        // The core layout is inflated into the view group appContainer returns for this activity,
        // and ButterKnife then binds container from it. bindPresenters must follow both steps.
        ViewGroup baseActivityContainer = appContainer.get(this, ConnectApplication.get(this));
        getLayoutInflater().inflate(R.layout.core, baseActivityContainer);
        ButterKnife.bind(this);
        Profiler.breakpoint(this, "Finish inflate");

        ((ViewGroup) getWindow().getDecorView()).requestTransparentRegion(findViewById(R.id.drawer_switcher_layout));

        bindPresenters();

        Profiler.breakpoint(this, "Finish bindPresenters");
        // The launch intent goes through the same path as later intents, after presenters are
        // bound.
        onNewIntent(getIntent());

        Profiler.breakpoint(this, "Finish onNewIntent");

        appUpdater.onCreate();

        systemNotificationsInteractor.onAttach();

        Chat.INSTANCE.init(getApplicationContext(), getString(R.string.zendesk_livechat_key));

        // All permission prompts are skipped when the app component reports an instrumentation
        // test run.
        if (!((AppComponent) DaggerService.getDaggerComponent(getApplicationContext())).isInInstrumentTest()) {
            appPermissions.requestPushNotificationPermission().subscribe(
                    ConnectActivity::logPushPermission,
                    ConnectActivity::logError);

            // Example: on API 33 or higher it asks for notifications plus Bluetooth scan and
            // connect. On API 31 and 32 it asks only for the two Bluetooth permissions. Below 31
            // nothing is requested beyond the push permission call above.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                appPermissions.requestPermissions(
                        android.Manifest.permission.POST_NOTIFICATIONS,
                        android.Manifest.permission.BLUETOOTH_SCAN,
                        android.Manifest.permission.BLUETOOTH_CONNECT
                ).subscribe(
                        ConnectActivity::onPostNotificationsResult,
                        ConnectActivity::onPostNotificationsError
                );
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                appPermissions.requestPermissions(
                        android.Manifest.permission.BLUETOOTH_SCAN,
                        android.Manifest.permission.BLUETOOTH_CONNECT
                ).subscribe(
                        ConnectActivity::onBluetoothPermissionResult,
                        ConnectActivity::onBluetoothPermissionError
                );
            }
        }

        featureFlagService.fetchRemoteConfig();

        Profiler.breakpoint(this, "Finish onAttach()");
        Profiler.end(this, "Finish onCreate()");
    }

    @Override
    public void onDestroy() {
        // These two were only attached when onCreate went past its early return, so the same null
        // check guards their teardown.
        if (mortarScope != null) {
            systemNotificationsInteractor.onDetach();
            appUpdater.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        // Also called directly from onCreate with the launch intent. The presenter handles each
        // intent before chat routing looks at it.
        super.onNewIntent(newIntent);
        activityPresenter.onNewIntent(newIntent);
        activityPresenter.routeChatIntent(newIntent);
    }

    @Override
    public void onPause() {
        // Detaches in the reverse of onResume's attach order: persistences first and the navigator
        // last, before the base class pauses.
        for (AppPersistence persistence : persistences) {
            persistence.onDetach();
        }
        customerSupportProvider.onDetach();
        customerSupportProviderZopim.onDetach();
        customerSupportProviderZendesk.onDetach();
        appContainer.onPause();
        appNavigator.onDetach();
        super.onPause();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Retries the provider install once after the resolution dialog's result, then clears the
        // flag so later resumes skip the retry.
        if (providerInstallPending) {
            ProviderInstaller.installIfNeededAsync(this, providerInstallListener);
        }
        providerInstallPending = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        appNavigator.onAttach();
        appContainer.onResume();
        customerSupportProvider.onAttach();
        customerSupportProviderZopim.onAttach();
        customerSupportProviderZendesk.onAttach();
        for (AppPersistence persistence : persistences) {
            persistence.onAttach();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        networkChangeService.onAttach();
        // The subscriber unsubscribes after either outcome, so it handles at most one token. A
        // received token goes to the updater, and an error is dropped without logging.
        firebaseTokenProvider.getToken().subscribe(new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String token) {
                onTokenReceived(token);
            }

            @Override
            public void onError(Throwable error) {
                unsubscribe();
            }

            private void onTokenReceived(String token) {
                pnTokenUpdater.onTokenRefresh(token);
                unsubscribe();
            }
        });
        // Called right after subscribing, independent of whether the token callback has fired yet.
        pnTokenUpdater.onAppStart();
        refreshService.onAttach();
        eventBusInteractor.onAttach();
    }

    @Override
    public void onStop() {
        // Detaches the three services attached in onStart; the token subscriber ends itself after
        // its single result.
        super.onStop();
        eventBusInteractor.onDetach();
        networkChangeService.onDetach();
        refreshService.onDetach();
    }

    /**
     * Base class unbinding runs first, then this class's collaborators detach roughly in reverse
     * of bindPresenters. errorDialogHandler is the instance created there, and it is dismissed
     * before being dropped from its presenter.
     */
    @Override
    public void unbindPresenters() {
        super.unbindPresenters();
        dialogWithDelayFactory.onDetach();
        bluetoothChangeWatcher.unregister(bluetoothListener);
        bluetoothChangeWatcher.onDetach();
        bluetoothChangeInteractor.onDetach();
        printerService.onDetach();
        sessionPreloader.onDetach();
        networkChangeInteractor.onDetach();
        pnMessageConsumerRefresh.onDetach();
        pnMessageRouter.unregister(pnMessageConsumerRefresh);
        errorDialogHandler.dismiss();
        errorDialogPresenter.dropView(errorDialogHandler);
        drawerPresenter.dropView(container);
    }

    @Override
    @NonNull
    public ActivityComponent buildActivityComponent() {
        // Combines the application-level component, fetched through the application context, with
        // an ActivityModule holding this activity.
        return DaggerActivityComponent.builder()
                .appComponent((AppComponent) DaggerService.getDaggerComponent(getApplicationContext()))
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * Static target shared by both failure paths of providerInstallListener, including the dialog
     * cancel callback.
     */
    public static void onTlsUnavailable(ConnectActivity activity) {
        activity.reportTlsError();
    }

    /**
     * Success handler for requestPushNotificationPermission in onCreate; logError handles that
     * request's failure.
     */
    public static void logPushPermission(Boolean granted) {
        Timber.d("Push Notification Permission Granted: " + granted.toString());
    }

    public static void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void onPostNotificationsResult(Boolean granted) {
    }

    public static void onPostNotificationsError(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void onBluetoothPermissionResult(Boolean granted) {
    }

    public static void onBluetoothPermissionError(Throwable throwable) {
        Timber.e(throwable);
    }

    static {
        // Runs in the static initializer, so AppCompat vector support from resources is enabled
        // before any instance of this activity inflates views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
