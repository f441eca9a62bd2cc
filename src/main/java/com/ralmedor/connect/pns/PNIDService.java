/*
 * Firebase messaging service that reacts to a newly issued registration token. It injects itself
 * from the app's Dagger component and then hands the token to PNTokenUpdater.
 */
package com.ralmedor.connect.pns;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ralmedor.connect.DaggerAppComponent;
import com.ralmedor.core.DaggerService;

import javax.inject.Inject;

public class PNIDService extends FirebaseMessagingService {

    @Inject
    public PNTokenUpdater tokenUpdater;

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);

        // Injection happens inside this callback, so tokenUpdater stays null until it runs, and
        // the application's component must be a DaggerAppComponent for the cast to succeed.
        DaggerAppComponent component = (DaggerAppComponent) DaggerService.getDaggerComponent(this.getApplicationContext());
        component.inject(this);

        this.tokenUpdater.onTokenRefresh(token);

    }
}
