/*
 * Chooses what an avatar shows and tells the AvatarExtractorListener exactly once per call. The
 * choice is an image URI whose size key matches imageSize, else one or two initials, else an empty
 * avatar, or the drawer or profile default. Lists are searched by findImageUri and metadata
 * through its URI map, both keyed by "NxN" strings.
 */
package com.ralmedor.connect.ui.views.widget;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.EmployeeImage;
import com.ralmedor.connect.data.storage.entities.ImageMetadata;

import java.util.List;

/**
 * Picks the image matching the configured size, or falls back to initials or a default,
 * and reports the result to an {@link AvatarExtractorListener}.
 */
public class AvatarExtractorImpl implements AvatarExtractor {

    public final AvatarExtractorListener listener;

    public final int imageSize;

    public AvatarExtractorImpl(@NonNull AvatarExtractorListener listener, int imageSize) {
        if (listener == null) {
            throw new IllegalArgumentException();
        }
        this.listener = listener;
        this.imageSize = imageSize;
    }

    @Override
    public void extractDefaultDrawerImage() {
        listener.onShowDefaultDrawerImage();
    }

    @Override
    public void extractDefaultUserProfileImage() {
        listener.onShowDefaultUserProfileImage();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void extractInitials(@Nullable String initials) {
        // Only one or two characters pass, so "jd" becomes "JD", while null, "" or "abc" show an
        // empty avatar; toUpperCase uses the default locale.
        if (initials == null || initials.length() > 2 || initials.length() <= 0) {
            listener.onShowEmpty();
        } else {
            listener.onShowInitials(initials.toUpperCase());
        }
    }

    @Override
    public void extractDrawerEmployeeImages(@Nullable List<EmployeeImage> imageData) {
        String imageUri = findImageUri(imageData);

        if (imageUri != null) {
            listener.onShowImage(imageUri);
        } else {
            // With no matching URI this falls back to the default, so an image of the wrong size
            // is never shown.
            extractDefaultDrawerImage();
        }
    }

    @Override
    public void extractUserProfileEmployeeImages(@Nullable List<EmployeeImage> imageData) {
        String imageUri = findImageUri(imageData);

        if (imageUri != null) {
            listener.onShowImage(imageUri);
        } else {
            extractDefaultUserProfileImage();
        }
    }

    @Override
    public void extractEmployeeImages(@Nullable List<EmployeeImage> imageData,
            @Nullable String initials) {
        String imageUri = findImageUri(imageData);

        if (imageUri != null) {
            listener.onShowImage(imageUri);
        } else {
            extractInitials(initials);
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void extractImageFromMetadata(@Nullable ImageMetadata imageData,
            @Nullable String initials) {
        // Uses the same key format as findImageUri; null imageData, a null map or no entry for the
        // key all lead to initials.
        String dimension = String.format("%dx%d", imageSize, imageSize);

        String imageUri;
        if (imageData == null || imageData.getUris() == null || !imageData.getUris()
                .containsKey(dimension)) {
            extractInitials(initials);
        } else {
            imageUri = imageData.getUris().get(dimension);
            listener.onShowImage(imageUri);
        }
    }

    @SuppressLint("DefaultLocale")
    public String findImageUri(List<EmployeeImage> images) {
        // Null or empty lists yield null, which the callers treat as no match.
        if (images == null || images.size() == 0) {
            return null;
        }

        String dimension = String.format("%dx%d", imageSize, imageSize);

        // The first exact match wins: with an imageSize of 64 and dimensions "32x32" then "64x64",
        // the second image's URI is returned, and no match returns null.
        for (EmployeeImage image : images) {
            if (dimension.equals(image.getDimension())) {
                return image.getUri();
            }
        }

        return null;
    }
}
