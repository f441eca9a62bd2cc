/*
 * Holds everything loaded for a signed-in user at one venue (user settings, the venue and its
 * siblings, employees, offers menu, categories and feature switches) and answers permission
 * questions from that data. Most getters, and every can-method through its own call or through
 * hasPermission, run validateAuthentication first. The unauthenticated EMPTY instance therefore
 * throws IllegalStateException when read, and the public constructor refuses to build an
 * unauthenticated session. Permission answers read the account's permission set through
 * getUserSettings on every call. Some checks combine that set with employee counts from
 * EmployeeManager, or with the venue's customer-display option and the appointment's timing.
 */
package com.ralmedor.connect.data.storage.entities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.repository.SessionFeature;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.util.Lists;
import com.ralmedor.connect.util.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class Session {
    /**
     * Placeholder for the signed-out state: isAuthenticated is false, so any guarded accessor
     * called on it throws.
     */
    public static final Session EMPTY = new Session();

    private final List<EnabledFeature> enabledFeatures;
    private final long venueId;
    private final UserSettings userSettings;
    private final Venue venue;
    @NonNull
    private final EmployeeManager employeeManager;
    private final OffersMenu offersMenu;
    private final List<EmployeeCategory> employeeCategories;
    private final Map<Long, Venue> venueMap;
    private final boolean isAuthenticated;
    private final boolean isServiceColorsEnabled;
    private final boolean isOvernightCalendarEnabled;
    private final boolean isSpaDayCalendarEnabled;

    /**
     * Used only for EMPTY; it leaves settings, venue, venue map, offers menu and categories null,
     * and gives an empty EmployeeManager and an empty feature list.
     */
    private Session() {
        this.userSettings = null;
        this.venue = null;
        this.enabledFeatures = Collections.emptyList();
        this.venueId = 0;
        this.venueMap = null;
        this.employeeManager = EmployeeManager.empty();
        this.offersMenu = null;
        this.employeeCategories = null;
        this.isServiceColorsEnabled = false;
        this.isOvernightCalendarEnabled = false;
        this.isSpaDayCalendarEnabled = false;
        this.isAuthenticated = false;
    }

    /**
     * Requires settings, venue, venue map, offers menu and categories to be non-null and
     * isAuthenticated to be true, so every instance built here passes validateAuthentication;
     * enabledFeatures and employeeManager are stored without a check.
     */
    public Session(UserSettings userSettings,
                   Venue venue,
                   List<EnabledFeature> enabledFeatures,
                   long venueId,
                   Map<Long, Venue> venueMap,
                   @NonNull EmployeeManager employeeManager,
                   OffersMenu offersMenu,
                   List<EmployeeCategory> employeeCategories,
                   boolean serviceColorsAvailable,
                   boolean overnightCalendarEnabled,
                   boolean spaDayCalendarEnabled,
                   boolean isAuthenticated) {
        Preconditions.checkNotNull(userSettings, "userSettings is null");
        Preconditions.checkNotNull(venue, "venue is null");
        Preconditions.checkNotNull(venueMap, "venueMap is null");
        Preconditions.checkNotNull(offersMenu, "offersMenu is null");
        Preconditions.checkNotNull(employeeCategories, "employeeCategories is null");
        Preconditions.checkArgument(isAuthenticated, "session is not authenticated");
        this.userSettings = userSettings;
        this.venue = venue;
        this.enabledFeatures = enabledFeatures;
        this.venueId = venueId;
        this.venueMap = venueMap;
        this.employeeManager = employeeManager;
        this.offersMenu = offersMenu;
        this.employeeCategories = employeeCategories;
        this.isServiceColorsEnabled = serviceColorsAvailable;
        this.isOvernightCalendarEnabled = overnightCalendarEnabled;
        this.isSpaDayCalendarEnabled = spaDayCalendarEnabled;
        this.isAuthenticated = isAuthenticated;
    }

    public boolean canAddTeamMembers() {
        validateAuthentication();
        return hasPermission(Permission.ADD_THERAPISTS);
    }

    public boolean canEditOvernightStayCalendar() {
        validateAuthentication();
        return hasPermission(Permission.MANAGE_OVERNIGHT_INVENTORY) && isOvernightCalendarEnabled;
    }

    public boolean canEditSpaDayCalendar() {
        validateAuthentication();
        return hasPermission(Permission.MANAGE_DAY_INVENTORY) && isSpaDayCalendarEnabled;
    }

    /**
     * The authentication check happens inside hasPermission, as it also does for
     * canViewClientList.
     */
    public boolean canViewAnyCalendar() {
        return hasPermission(Permission.VIEW_ANY_CALENDAR);
    }

    /**
     * True only when at least one bookable employee exists and the user either may view any
     * calendar or has a current employee. Example: two bookable employees, no VIEW_ANY_CALENDAR
     * and current() non-null gives true; zero bookable employees gives false whatever the
     * permissions.
     */
    public boolean canViewAtLeastOneCalendar() {
        validateAuthentication();
        final EmployeeManager employeeManager = getEmployeeManager();
        final boolean isSelfEmployee = employeeManager.current() != null;
        final boolean hasViewAnyCalendar = this.hasPermission(Permission.VIEW_ANY_CALENDAR);
        final boolean hasBookableEmployees = employeeManager.getBookableEmployees().size() > 0;
        return hasBookableEmployees && (hasViewAnyCalendar || isSelfEmployee);
    }

    public boolean canViewClientList() {
        return hasPermission(Permission.VIEW_CLIENT_LIST);
    }

    /**
     * Same as passing a null appointment, which reduces to the VIEW_CLIENT_CONTACT_DETAILS
     * permission check.
     */
    public boolean canViewCustomerDetails() {
        validateAuthentication();
        return canViewCustomerDetails(null);
    }

    /**
     * Uses the content channel code of the venue inside the user settings, not the venue field
     * held by this session.
     */
    public Channel getChannel() {
        return Channel.fromCode(getUserSettings().getVenue().getContentChannelCode());
    }

    /**
     * Unlike most getters this one skips validateAuthentication, so on EMPTY it returns null
     * instead of throwing.
     */
    public List<EmployeeCategory> getEmployeeCategories() {
        return employeeCategories;
    }

    @NonNull
    public EmployeeManager getEmployeeManager() {
        validateAuthentication();
        return employeeManager;
    }

    /**
     * Also unguarded; on EMPTY it returns the empty list.
     */
    public List<EnabledFeature> getEnabledFeatures() {
        return enabledFeatures;
    }

    public OffersMenu getOffers() {
        validateAuthentication();
        return offersMenu;
    }

    public UserSettings getUserSettings() {
        validateAuthentication();
        return userSettings;
    }

    public Venue getVenue() {
        validateAuthentication();
        return venue;
    }

    public long getVenueId() {
        validateAuthentication();
        return venueId;
    }

    /**
     * Builds a list from the map's values on each call, ordered as the map iterates; on EMPTY the
     * guard throws before the null map is touched.
     */
    public List<Venue> getVenues() {
        validateAuthentication();
        return Lists.newArrayList(venueMap.values());
    }

    /**
     * Looks up the account's permission set again on each call; every can-method depends on this
     * check.
     */
    public boolean hasPermission(Permission permission) {
        validateAuthentication();
        return getUserSettings().getAccount().getPermissions().contains(permission);
    }

    /**
     * Compares against DateTime.now(), so the answer changes as time passes, and this method does
     * not check authentication. Example: a 14:00 start with 15 minutes becomes true once the clock
     * passes 14:15; passing 0 tests the start itself.
     */
    public boolean isAppointmentInPast(@NonNull Appointment appointment, int lastMinutesToAllowReview) {
        final DateTime currentTime = DateTime.now();
        return appointment.getStart().plusMinutes(lastMinutesToAllowReview).isBefore(currentTime);
    }

    /**
     * Maps each SessionFeature to a channel feature or a venue flag from the user settings; a
     * value with no case falls out of the switch and throws RuntimeException.
     */
    @Deprecated()
    public boolean isFeatureEnabled(SessionFeature feature) {
        validateAuthentication();
        switch (feature) {
            case VOUCHERS:
                return getUserSettings().getSupportedFeatures().contains(ChannelFeature.VOUCHER_FULFILLMENT);
            case RESCHEDULE_MARKETPLACE_APPTS:
                return getUserSettings().getVenue().getPermitAppointmentReschedule();
            case BENELUX_LOCKDOWN:
                return getUserSettings().getSupportedFeatures().contains(ChannelFeature.BENELUX_LOCKDOWN);
            case HIDE_CASH_BALANCE:
                return getUserSettings().getSupportedFeatures().contains(ChannelFeature.HIDE_CASH_BALANCE);
        }
        throw new RuntimeException("Unknown feature!");
    }

    public boolean isServiceColorsEnabled() {
        validateAuthentication();
        return isServiceColorsEnabled;
    }

    /**
     * True with exactly one bookable employee, or without VIEW_ANY_CALENDAR whatever the count.
     * Example: three bookable employees and no permission gives true; three with the permission
     * gives false.
     */
    public boolean isSingleEmployeeMode() {
        validateAuthentication();
        return getEmployeeManager().getBookableEmployees().size() == 1 || !hasPermission(Permission.VIEW_ANY_CALENDAR);
    }

    /**
     * Only EMPTY can fail this guard, because the public constructor rejects an unauthenticated
     * session.
     */
    public void validateAuthentication() {
        if (!isAuthenticated) {
            throw new IllegalStateException("Trying to access session data while session is not authenticated");
        }
    }

    /**
     * The checks run in order. Without VIEW_CLIENT_CONTACT_DETAILS the answer is false. With no
     * appointment, no venue, or a booking not made by the customer, it is true. Otherwise the
     * venue's display option decides.
     */
    public boolean canViewCustomerDetails(@Nullable Appointment appointment) {
        validateAuthentication();
        if (!hasPermission(Permission.VIEW_CLIENT_CONTACT_DETAILS)) {
            return false;
        }

        if (appointment == null) {
            return true;
        }
        final Venue venue = getVenue();

        if (venue == null) {
            return true;
        }

        if (appointment.getBookingActor() != BookingActor.CUSTOMER) {
            return true;
        }
        final CustomerDisplayDetailsOption clientDisplayDetailsOption = venue.getCustomerDisplayDetailsOption();
        switch (clientDisplayDetailsOption.getType()) {
            case NEVER:
                // NEVER still reveals details once the appointment's start has passed.
                return isAppointmentInPast(appointment, 0);
            case AFTER_CONFIRMATION:
                // Relies on the subclass's isConfirmed.
                return appointment.isConfirmed();
            case AFTER_START_TIME:
                // Returning customers always see details; first-time customers see them only after
                // start plus the option's minutes, e.g. a 10:00 start with 30 minutes opens at
                // 10:30.
                return !appointment.isFirstTimeCustomer() || isAppointmentInPast(
                        appointment,
                        clientDisplayDetailsOption.getMinutes()
                );
            default:
                // Any other option type shows details.
                return true;
        }
    }
}
