/*
 * Fetches one employee image at a square size through an AvatarInteractor and passes the outcome
 * to an AvatarExtractor, which picks what the avatar shows. The drawer, general and user-profile
 * flavours follow the same path. The Employee-taking method falls back at once on null or forwards
 * the ids, and the id-taking method subscribes to the interactor's request. A non-null image is
 * handed on, while a null image, an error or a missing interactor each lead to that flavour's
 * fallback. setAvatarInteractor must come before loading, and the latest request's subscription is
 * kept so onDetach can cancel it.
 */
package com.ralmedor.connect.ui.views.widget;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.EmployeeImage;

import java.util.Collections;

import rx.Scheduler;
import rx.Subscription;

import timber.log.Timber;

/**
 * Loads employee images from an {@link AvatarInteractor} and hands them to an
 * {@link AvatarExtractor}.
 */
public class AvatarEmployeeLoaderImpl implements AvatarEmployeeLoader {

    /**
     * Results are observed on scheduler, so every extractor call after a fetch runs there.
     */
    public final AvatarExtractor extractor;
    public final Scheduler scheduler;

    public AvatarInteractor interactor;
    /**
     * Holds the subscription of the latest load; each load replaces it.
     */
    public Subscription subscription;

    /**
     * Side length used to build the size key, so 96 gives "96x96".
     */
    public final int imageSize;

    public AvatarEmployeeLoaderImpl(int imageSize, @NonNull Scheduler scheduler,
            @NonNull AvatarExtractor extractor) {
        // Every outcome is reported through the extractor, so a null one is rejected at
        // construction.
        if (extractor == null) {
            throw new IllegalArgumentException();
        }
        this.scheduler = scheduler;
        this.extractor = extractor;
        this.imageSize = imageSize;
    }

    /**
     * Nothing is set up on attach; loads start only when a load method is called.
     */
    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
        // Unsubscribing drops a pending result so no extractor call arrives after detach; only the
        // last load's request is cancelled.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void loadDrawerEmployeeImages(@Nullable Employee employeeImages) {
        // A null employee skips the fetch and shows the default drawer image.
        if (employeeImages == null) {
            extractor.extractDefaultDrawerImage();
        } else {
            loadDrawerEmployeeImage(employeeImages.getVenueId(), employeeImages.getId());
        }
    }

    @Override
    public void loadEmployeeImages(@Nullable Employee employee, @Nullable String userName) {
        if (employee == null) {
            // With no employee, the user name is passed as-is to extractInitials instead of the
            // employee's initials.
            extractor.extractInitials(userName);
        } else {
            loadEmployeeImage(employee.getVenueId(), employee.getId(), employee.initials());
        }
    }

    @Override
    public void loadUserProfileEmployeeImages(@Nullable Employee employeeImages) {
        if (employeeImages == null) {
            extractor.extractDefaultUserProfileImage();
        } else {
            loadUserProfileEmployeeImage(employeeImages.getVenueId(), employeeImages.getId());
        }
    }

    @Override
    public void setAvatarInteractor(@Nullable AvatarInteractor interactor) {
        this.interactor = interactor;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void loadDrawerEmployeeImage(long venueId, long employeeId) {
        // Without an interactor the fetch cannot run, so a warning is logged and the fallback is
        // shown right away.
        if (interactor == null) {
            Timber.w("Trying to load employee without repository attached!");
            extractor.extractDefaultDrawerImage();
            return;
        }
        // The size key, "96x96" for an imageSize of 96, asks the interactor for that size; the
        // work runs on the interactor's image loading scheduler and the result arrives on
        // scheduler.
        subscription = interactor.employeeImage(venueId, employeeId, String
                .format("%dx%d", imageSize, imageSize))
                .subscribeOn(interactor.imageLoadingScheduler()).observeOn(scheduler)
                .subscribe(
                        this::drawerImageLoaded,
                        this::drawerImageFailed);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void loadEmployeeImage(long venueId, long employeeId, @Nullable String initials) {
        if (interactor == null) {
            Timber.w("Trying to load employee without repository attached!");
            extractor.extractInitials(initials);
            return;
        }
        // The lambdas carry initials into the handlers, so the initials fallback has them on a
        // failure or a null image.
        subscription = interactor.employeeImage(venueId, employeeId, String
                .format("%dx%d", imageSize, imageSize))
                .subscribeOn(interactor.imageLoadingScheduler()).observeOn(scheduler)
                .subscribe(
                        image -> employeeImageLoaded(employeeId, initials, image),
                        throwable -> employeeImageFailed(initials, throwable));
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void loadUserProfileEmployeeImage(long venueId, long employeeId) {
        if (interactor == null) {
            Timber.w("Trying to load employee without repository attached!");
            extractor.extractDefaultUserProfileImage();
            return;
        }
        subscription = interactor.employeeImage(venueId, employeeId, String
                .format("%dx%d", imageSize, imageSize))
                .subscribeOn(interactor.imageLoadingScheduler()).observeOn(scheduler)
                .subscribe(
                        this::userProfileImageLoaded,
                        this::userProfileImageFailed);
    }

    private void drawerImageLoaded(@Nullable EmployeeImage image) {
        showDrawerImage(image);
    }

    /**
     * The error itself is dropped; any failure just shows the fallback.
     */
    private void drawerImageFailed(Throwable e) {
        extractor.extractDefaultDrawerImage();
    }

    private void employeeImageLoaded(long employeeId, String initials,
            EmployeeImage employeeImage) {
        showEmployeeImage(employeeId, initials, employeeImage);
    }

    private void employeeImageFailed(@Nullable String initials, Throwable e) {
        extractor.extractInitials(initials);
    }

    private void userProfileImageLoaded(@Nullable EmployeeImage image) {
        showUserProfileImage(image);
    }

    private void userProfileImageFailed(Throwable e) {
        extractor.extractDefaultUserProfileImage();
    }


    /**
     * A null result means no image was found, so it gets the fallback plus a warning; otherwise
     * the single image is wrapped in a list for the extractor, which picks by size.
     */
    public final void showDrawerImage(@Nullable EmployeeImage image) {
        if (image == null) {
            extractor.extractDefaultDrawerImage();
            Timber.w("Can't find image for employee");
            return;
        }
        extractor.extractDrawerEmployeeImages(Collections.singletonList(image));
    }

    /**
     * Initials go along so the extractor can fall back to them if the image does not have the
     * wanted size.
     */
    public final void showEmployeeImage(long employeeId, String initials, EmployeeImage image) {
        if (image == null) {
            extractor.extractInitials(initials);
            Timber.w("Can't find image for employee");
            return;
        }
        extractor.extractEmployeeImages(Collections.singletonList(image), initials);
    }

    public final void showUserProfileImage(@Nullable EmployeeImage image) {
        if (image == null) {
            extractor.extractDefaultUserProfileImage();
            Timber.w("Can't find image for employee");
            return;
        }
        extractor.extractUserProfileEmployeeImages(Collections.singletonList(image));
    }
}
