/*
 * Contract for loading an employee's avatar in drawer, general or user-profile form. The three
 * methods named with "Images" take an Employee or null, and the three named with "Image" take
 * venue and employee ids. setAvatarInteractor supplies the image source, and onAttach and onDetach
 * bracket the loader's life.
 */
package com.ralmedor.connect.ui.views.widget;

import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Employee;

/**
 * Loads employee avatar images and passes them on for extraction.
 */
public interface AvatarEmployeeLoader {
    void onAttach();

    void onDetach();

    void setAvatarInteractor(@Nullable AvatarInteractor interactor);

    void loadDrawerEmployeeImages(@Nullable Employee employeeImages);

    void loadEmployeeImages(@Nullable Employee employeeImages, @Nullable String userName);

    void loadUserProfileEmployeeImages(@Nullable Employee employeeImages);

    void loadDrawerEmployeeImage(long venueId, long employeeId);

    void loadEmployeeImage(long venueId, long employeeId, @Nullable String initials);

    void loadUserProfileEmployeeImage(long venueId, long employeeId);
}
