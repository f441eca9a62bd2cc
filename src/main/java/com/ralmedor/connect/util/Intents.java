/*
 * Builds the Intents that hand work to other apps and checks whether any app can take one. Six
 * factories (call, email, url, playStore, appSettings, pdf) only build an Intent and leave
 * starting it to the caller. shareImage builds its Intent and starts a chooser itself. A caller
 * can pass any built Intent to isCallable before starting it.
 */
package com.ralmedor.connect.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.ralmedor.connect.BuildConfig;

import java.io.File;

/**
 * The intents that open other apps: dialer, email, browser, store, settings, PDF viewer, sharing.
 */
public final class Intents {

    /** Authority of the app's FileProvider, which shares files such as PDFs with other apps. */
    public static final String FILE_PROVIDER_AUTHORITY = BuildConfig.APPLICATION_ID + ".fileprovider";

    private Intents() {
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call;
     * fromParts encodes the number, so characters such as '#' stay part of it.
     */
    public static Intent call(@NonNull String number) {
        return new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
    }

    public static Intent email(@NonNull String email, @Nullable String content) {
        // SENDTO with a mailto URI matches only apps that handle that scheme; a null content adds
        // no body text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        if (content != null) {
            intent.putExtra(Intent.EXTRA_TEXT, content);
        }
        return intent;
    }

    public static Intent url(@NonNull String url) {
        // Uri.parse does not validate, so the string's own scheme decides which app, if any,
        // resolves it.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent playStore(@NonNull String packageName) {
        // The market scheme resolves only where a store app handles it, so isCallable can be
        // checked first.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    public static Intent appSettings() {
        // The package is always this app's own, so this opens this app's system details page.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", BuildConfig.APPLICATION_ID, null));
    }

    public static Intent pdf(@NonNull Context context, @NonNull File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider declares.
        intent.setDataAndType(FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file), "application/pdf");
        // The read grant lets the viewer open the content URI. NO_HISTORY keeps the viewer out of
        // the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }

    /** Shares the review's link and image through the app that the user picks. */
    public static void shareImage(@Nullable String text, @Nullable String imageUri, @NonNull Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // With no image the type falls back to text/plain, so apps that take only text still
        // match.
        intent.setType(imageUri == null || imageUri.isEmpty() ? "text/plain" : "image/*");
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (imageUri != null && !imageUri.isEmpty()) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The chooser is started here with no title, so the caller gets no result back.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static boolean isCallable(@NonNull Intent intent, @NonNull PackageManager packageManager) {
        // MATCH_DEFAULT_ONLY counts only activities that startActivity could pick; an empty list
        // means starting the intent would fail.
        return !packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
