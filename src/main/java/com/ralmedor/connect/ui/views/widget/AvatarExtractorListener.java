/*
 * Five callbacks, one per outcome: an image URI, the default drawer or profile image, uppercase
 * initials, or an empty avatar.
 */
package com.ralmedor.connect.ui.views.widget;

import androidx.annotation.NonNull;

/**
 * Receives what an avatar should show.
 */
public interface AvatarExtractorListener {

    void onShowImage(@NonNull String image);

    void onShowDefaultDrawerImage();

    void onShowDefaultUserProfileImage();

    void onShowInitials(@NonNull String initials);

    void onShowEmpty();
}
