/*
 * Contract for turning avatar data into what to show: the default drawer or profile image, an
 * image chosen from a list or from metadata, or initials. Every argument is nullable.
 */
package com.ralmedor.connect.ui.views.widget;

import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.EmployeeImage;
import com.ralmedor.connect.data.storage.entities.ImageMetadata;

import java.util.List;

/**
 * Decides which employee image, initials or default avatar should be shown.
 */
public interface AvatarExtractor {
    void extractDefaultDrawerImage();

    void extractDefaultUserProfileImage();

    void extractDrawerEmployeeImages(@Nullable List<EmployeeImage> imageData);

    void extractEmployeeImages(@Nullable List<EmployeeImage> imageData, @Nullable String initials);

    void extractInitials(@Nullable String initials);

    void extractImageFromMetadata(@Nullable ImageMetadata imageData, @Nullable String initials);

    void extractUserProfileEmployeeImages(@Nullable List<EmployeeImage> imageData);
}
