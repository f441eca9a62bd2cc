/*
 * Writes server responses for one venue into the local SQLite store through a BriteDatabase, and
 * deletes cached rows by venue, date range or id. Calendar and order responses are stored in a set
 * order: blocks first, then appointment groups, then single appointments. Each appointment is
 * linked to a package group found among the groups just stored. Customer rows are written as a
 * side effect of storing groups and appointments. Product, employee and whole-store writes run
 * inside a transaction so a failure leaves earlier rows in place, while most other writes commit
 * row by row. Several methods also log a wrapped exception through Timber before rethrowing.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.Channel;
import com.ralmedor.connect.data.storage.entities.EmployeeManager;
import com.ralmedor.connect.data.storage.entities.ImageMetadata;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku;
import com.ralmedor.connect.data.storage.entities.response.AppointmentGroupResponse;
import com.ralmedor.connect.data.storage.entities.response.AppointmentGroupResponse.Type;
import com.ralmedor.connect.data.storage.entities.response.AppointmentResponse;
import com.ralmedor.connect.data.storage.entities.response.BlockResponse;
import com.ralmedor.connect.data.storage.entities.response.CalendarResponse;
import com.ralmedor.connect.data.storage.entities.response.CustomerResponse;
import com.ralmedor.connect.data.storage.entities.response.CustomersResponse;
import com.ralmedor.connect.data.storage.entities.response.EmployeeCategoriesResponse;
import com.ralmedor.connect.data.storage.entities.response.EmployeeCategoriesResponse.EmployeeCategoryResponse;
import com.ralmedor.connect.data.storage.entities.response.EmployeeResponse;
import com.ralmedor.connect.data.storage.entities.response.EmployeesResponse;
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours;
import com.ralmedor.connect.data.storage.entities.response.OfferGroupResponse;
import com.ralmedor.connect.data.storage.entities.response.OfferListResponse;
import com.ralmedor.connect.data.storage.entities.response.OfferResponse;
import com.ralmedor.connect.data.storage.entities.response.OfferSkuResponse;
import com.ralmedor.connect.data.storage.entities.response.OrderResponse;
import com.ralmedor.connect.data.storage.entities.response.ProductResponse;
import com.ralmedor.connect.data.storage.entities.response.WorkingHours;
import com.ralmedor.core.util.optional.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.Duration;

import rx.Observable;

import timber.log.Timber;

import static com.ralmedor.connect.data.storage.entities.appt.ApptStatus.CHECKED_OUT;
import static com.ralmedor.connect.data.storage.entities.appt.ApptStatus.fromStringForGroupAppt;

/**
 * Every method is synchronous and writes on the calling thread; none of them opens a scheduler or
 * returns a stream.
 */
public class DbWriter {
    /**
     * Every insert, update and delete here goes through this BriteDatabase, so queries observed
     * through the same instance are re-run when a table they read is changed.
     */
    public final BriteDatabase database;

    public DbWriter(BriteDatabase database) {
        this.database = database;
    }

    /**
     * Groups must be stored before appointments, because the map of group id to type built in the
     * second loop is what lets each appointment find its package group.
     */
    public void store(CalendarResponse calendarResponse, long venueId, EmployeeManager employeeManager, OffersMenu offersMenu) {
        Map<Long, Type> apptGroupsMap = new HashMap<>();

        // Blocks whose employee is not known to employeeManager are dropped inside storeBlock;
        // blocks with no employee are kept.
        for (BlockResponse block : calendarResponse.getBlocks()) {
            storeBlock(block, venueId, employeeManager);
        }

        // The groups are first copied into a list, then walked once; the order of the stored rows
        // follows the response order.
        List<AppointmentGroupResponse> appointmentGroups = new ArrayList<>();
        for (AppointmentGroupResponse appointmentGroup : calendarResponse.getAppointmentGroups()) {
            appointmentGroups.add(appointmentGroup);
        }
        for (AppointmentGroupResponse appointmentGroup : appointmentGroups) {
            // Every group type is recorded here, not only PACKAGE, so the check in the appointment
            // loop below has to test the type as well as the key.
            apptGroupsMap.put(appointmentGroup.getId(), appointmentGroup.getType());
            storeAppointmentGroup(appointmentGroup, venueId);
        }


        for (AppointmentResponse appointment : calendarResponse.getAppointments()) {
            // Stays null when none of the appointment's group ids is a stored PACKAGE group, which
            // gives Optional.absent and a null package link.
            Long packageApptId = null;
            // If an appointment lists more than one PACKAGE group, the last one in its list wins.
            // For example, ids [7, 12] with both stored as PACKAGE give 12.
            for (Long id : appointment.getAppointmentGroupIds()) {
                if (apptGroupsMap.containsKey(id) && apptGroupsMap.get(id) == Type.PACKAGE) {
                    packageApptId = id;
                }
            }
            storeAppointment(appointment, Optional.fromNullable(packageApptId), venueId, employeeManager, offersMenu);
        }
    }

    /**
     * An empty list is a no-op: no upsert runs and no existing product is deleted, so the venue
     * keeps its old catalogue.
     */
    public void store(List<ProductResponse> productResponses, long venueId) {
        if (!productResponses.isEmpty()) {
            // The upserts and the trailing delete share one transaction. If any statement throws,
            // end() runs without markSuccessful and the whole batch is rolled back.
            BriteDatabase.Transaction transaction = database.newTransaction();
            List<String> productIds = new ArrayList<>(productResponses.size());
            try {
                for (ProductResponse productResponse : productResponses) {
                    productIds.add(String.valueOf(productResponse.getId()));
                    // The same builder feeds both the update and the fallback insert, so the two
                    // paths write identical columns.
                    ProductValuesBuilder productValuesBuilder = new ProductValuesBuilder()
                            .id(productResponse.getId())
                            .venueId(venueId)
                            .price(productResponse.getAmount())
                            .name(productResponse.getName())
                            .currencyCode(productResponse.getCurrencyCode())
                            .inventory(productResponse.getInventory())
                            .vatCategory(productResponse.getVatCategory())
                            .taxRate(productResponse.getTaxRate());
                    // Acts as an upsert keyed by venue and product id. The update returns the
                    // number of rows matched, and only a zero count leads to an insert.
                    int update = database.update(
                            "product",
                            productValuesBuilder.build(),
                            "product_venue_id = ? AND product_id = ?",
                            String.valueOf(venueId),
                            String.valueOf(productResponse.getId())
                    );
                    if (update == 0) {
                        database.insert("product", productValuesBuilder.build());
                    }
                }

                // Builds a conjunction that excludes every product id just received. For ids 5 and
                // 9 it yields "product_id <> 5 AND product_id <> 9". The list is never empty here,
                // because the outer check guarantees at least one product.
                int count = productIds.size();
                String where = "";
                for (int i = 0; i < count; i++) {
                    where += "product_id <> " + productIds.get(i);
                    if (i != count - 1) {
                        where += " AND ";
                    }
                }
                // Removes this venue's products that were absent from the response, so the table
                // mirrors the latest list for the venue.
                database.delete("product", "product_venue_id = ? AND (" + where + ")", String.valueOf(venueId));
                transaction.markSuccessful();
            } finally {
                transaction.end();
            }
        }

    }

    /**
     * Each customer goes through the full, non-walk-in path, overwriting every column of an
     * existing row.
     */
    public void store(CustomersResponse customersResponse, long venueId) {
        for (CustomerResponse customerResponse : customersResponse.customerOrConsumerResponses()) {
            store(customerResponse, venueId);
        }
    }

    public void store(CustomerResponse customerResponse, long venueId) {
        store(customerResponse, false, false, venueId);
    }

    /**
     * A row is matched by cst_id alone, not by venue. isPartialUpdate only matters when the row
     * already exists; a new customer is always inserted with the full values.
     */
    public void store(CustomerResponse customerResponse, boolean isWalkIn, boolean isPartialUpdate, long venueId) {
        ContentValues contentValues = new CustomerValuesBuilder()
                .venueId(venueId)
                .id(customerResponse.getId())
                .name(customerResponse.getName())
                .birthDate(customerResponse.getBirthDate())
                .email(customerResponse.getEmailAddress())
                .phone(customerResponse.getPhone())
                .notes(customerResponse.getNotes())
                .gender(customerResponse.getGender())
                .locale(customerResponse.getLocale())
                .isActive(customerResponse.isActive())
                .isWalkIn(isWalkIn)
                .isSendMassEmails(customerResponse.doSendMassEmails())
                .isPrepaymentRequired(customerResponse.isPrepaymentRequired())
                .build();
        // The lookup only decides between update and insert; the cursor's columns are not read.
        Cursor cursor = database.query(
                "SELECT * FROM customer WHERE cst_id = ?",
                String.valueOf(customerResponse.getId()));

        try {
            if (cursor.moveToFirst()) {
                ContentValues updatedContentValues;
                // A partial update writes only the venue, id, walk-in and mass-email values.
                // Fields already cached, such as name or phone, are kept, which suits callers
                // whose response carries only part of the customer.
                if (isPartialUpdate) {
                    updatedContentValues = new CustomerValuesBuilder()
                            .venueId(venueId)
                            .id(customerResponse.getId())
                            .isWalkIn(isWalkIn)
                            .isSendMassEmails(customerResponse.doSendMassEmails())
                            .build();
                } else {
                    updatedContentValues = contentValues;
                }
                database.update("customer", updatedContentValues,
                        "cst_id = ?", String.valueOf(customerResponse.getId()));
            } else {
                database.insert("customer", contentValues);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * The venue's employees and their image rows are replaced wholesale. Deleting first means
     * employees dropped on the server disappear locally as well.
     */
    public void store(EmployeesResponse employeesResponse, long venueId) {
        // Unlike the product store, exceptions are caught and logged rather than thrown. The
        // transaction is then ended without success, so the deletes roll back and the previous
        // employee rows survive.
        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            database.delete("employee", "emp_venue_id = ?", String.valueOf(venueId));
            database.delete("employee_image", "emp_img_venue_id = ?", String.valueOf(venueId));
            for (EmployeeResponse employeeResponse : employeesResponse.getEmployees()) {
                // Employees without an image are stored with image id 0, and those without a
                // category with -1. Readers must treat these values as "none".
                database.insert("employee", new EmployeeValuesBuilder()
                        .id(employeeResponse.getId())
                        .imageId(employeeResponse.getImage() != null ? employeeResponse.getImage().getId() : 0L)
                        .venueId(venueId)
                        .categoryId(employeeResponse.getEmployeeCategoryId() != null ? employeeResponse.getEmployeeCategoryId().longValue() : -1L)
                        .name(employeeResponse.getName())
                        .jobTitle(employeeResponse.getJobTitle())
                        .notes(employeeResponse.getNotes())
                        .permissions(employeeResponse.getPermissions())
                        .bookable(employeeResponse.isBookable())
                        .supplierBound(employeeResponse.isSupplierBound())
                        .canLogin(employeeResponse.getCanLogin())
                        .offers(employeeResponse.getEmployeeOffers())
                        .build());

                // Each image is written as one employee_image row per dimension key. For example,
                // a map with two keys yields two rows that share the image id.
                ImageMetadata image = employeeResponse.getImage();
                if (image != null) {
                    Map<String, String> uris = image.getUris();
                    for (String dimension : uris.keySet()) {
                        String uri = uris.get(dimension);
                        database.insert("employee_image",
                                new EmployeeImageValuesBuilder()
                                        .empImageId(image.getId())
                                        .venueId(venueId)
                                        .dimension(dimension)
                                        .uri(uri)
                                        .build());
                    }
                }
            }
            transaction.markSuccessful();
        } catch (Exception e) {
            Timber.e(new IllegalStateException("Could not store employees data into database", e), "");
        } finally {
            transaction.end();
        }
    }

    /**
     * Clears cached appointments and blocks for whole days. The range runs from the start of the
     * day containing `from` to the last millisecond of the day containing `to`. For example, from
     * 15:00 on the 3rd to 09:00 on the 5th covers 00:00:00.000 on the 3rd through 23:59:59.999 on
     * the 5th, and BETWEEN includes both ends.
     */
    public void deleteCalendar(DateTime from, DateTime to, long venueId) {
        // Day boundaries come from the DateTime's own time zone, so callers should pass dates in
        // the zone the rows were stored with.
        long startDate = from.withTimeAtStartOfDay().getMillis();
        // Adding a day, truncating to midnight and subtracting one millisecond gives the end of
        // `to`'s day, even when `to` is already at midnight.
        long endDate = to.plusDays(1).withTimeAtStartOfDay().minusMillis(1).getMillis();

        // single appointments
        database.delete("appointment",
                "appt_venue_id = ? AND appt_start_date BETWEEN ? AND ? AND appt_is_package = ? AND appt_is_multi_service = ?",
                String.valueOf(venueId),
                String.valueOf(startDate),
                String.valueOf(endDate),
                String.valueOf(0),
                String.valueOf(0));

        // package appointments
        database.delete("appointment",
                "appt_venue_id = ? AND appt_start_date BETWEEN ? AND ? AND appt_is_package = ?",
                String.valueOf(venueId),
                String.valueOf(startDate),
                String.valueOf(endDate),
                String.valueOf(1));

        // multi service appointments
        database.delete("appointment",
                "appt_venue_id = ? AND appt_start_date BETWEEN ? AND ? AND appt_is_multi_service = ?",
                String.valueOf(venueId),
                String.valueOf(startDate),
                String.valueOf(endDate),
                String.valueOf(1));

        // blocks
        database.delete("block",
                "blk_venue_id = ? AND blk_date BETWEEN ? AND ?",
                String.valueOf(venueId),
                String.valueOf(startDate),
                String.valueOf(endDate));
    }

    /**
     * Same day-range deletion as the venue-wide overload, narrowed to one customer's appointments.
     * Blocks are left untouched here.
     */
    public void deleteCalendar(DateTime from, DateTime to, @NonNull Customer customer, long venueId) {
        long startDate = from.withTimeAtStartOfDay().getMillis();
        // As above, the end bound is the last millisecond of the day that contains `to`. For
        // example, `to` at 09:00 on the 5th gives 23:59:59.999 on the 5th.
        long endDate = to.plusDays(1).withTimeAtStartOfDay().minusMillis(1).getMillis();

        // single appointments
        database.delete("appointment",
                "appt_venue_id = ? AND appt_start_date BETWEEN ? AND ? AND appt_is_package = ? AND appt_is_multi_service = ? AND appt_customer_id = ?",
                String.valueOf(venueId),
                String.valueOf(startDate),
                String.valueOf(endDate),
                String.valueOf(0),
                String.valueOf(0),
                String.valueOf(customer.getId()));

        // package appointments
        database.delete("appointment",
                "appt_venue_id = ? AND appt_start_date BETWEEN ? AND ? AND appt_is_package = ? AND appt_customer_id = ?",
                String.valueOf(venueId),
                String.valueOf(startDate),
                String.valueOf(endDate),
                String.valueOf(1),
                String.valueOf(customer.getId()));

        // multi service appointments
        database.delete("appointment",
                "appt_venue_id = ? AND appt_start_date BETWEEN ? AND ? AND appt_is_multi_service = ? AND appt_customer_id = ?",
                String.valueOf(venueId),
                String.valueOf(startDate),
                String.valueOf(endDate),
                String.valueOf(1),
                String.valueOf(customer.getId()));
    }

    /**
     * Only rows of this block id whose start is strictly after midnight of the last-sync day are
     * removed. For example, a last sync at 14:00 on the 10th keeps rows starting at or before
     * 00:00 on the 10th and deletes all later ones.
     */
    public void deleteBlocks(Block block, DateTime lastSynchronizedDateTime, long venueId) {

        long lastSynchronizedDate = lastSynchronizedDateTime.withTimeAtStartOfDay().getMillis();

        database.delete("block",
                "blk_venue_id = ? AND blk_id = ? AND blk_start_date > ?",
                String.valueOf(venueId),
                String.valueOf(block.getId()),
                String.valueOf(lastSynchronizedDate));
    }

    /**
     * The dates are parsed with DateTime.parse, so an unparsable date throws mid-loop. Because
     * there is no transaction, the rows inserted before that point remain.
     */
    public void store(ArrayList<WorkingHours> workingHoursResponses, long venueId) {
        for (WorkingHours workingHours : workingHoursResponses) {
            OpeningTimeValuesBuilder builder = new OpeningTimeValuesBuilder()
                    .venueId(venueId)
                    .date(DateTime.parse(workingHours.getDate()))
                    .type(workingHours.getType())
                    .openingTime(workingHours.getOpeningTime())
                    .closingTime(workingHours.getClosingTime());
            // With CONFLICT_REPLACE, a row that collides with a table constraint replaces the old
            // one instead of failing, so re-storing the same dates refreshes them.
            database.insert("opening_time", builder.build(), SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * The Observable has no scheduler, so subscribe() emits every category synchronously on the
     * calling thread before returning. Each category is upserted by insertEmployeeCategory.
     */
    public void store(EmployeeCategoriesResponse employeeCategoriesResponse, long venueId) {
        Observable.from(employeeCategoriesResponse.getEmployeeCategories())
                .doOnNext(categoryResponse -> insertEmployeeCategory(venueId, categoryResponse))
                .subscribe();
    }

    public void store(OfferListResponse offerListResponse, long venueId) {
        // A group's position is its index in the response, 0 for the first group, then 1, 2, and
        // so on. Readers can therefore restore the server's ordering.
        long groupPosition = 0L;
        for (OfferGroupResponse offerGroupResponse : offerListResponse.getGroups()) {
            OfferGroupValuesBuilder offerGroupValuesBuilder = new OfferGroupValuesBuilder()
                    .id(offerGroupResponse.getId())
                    .position(groupPosition)
                    .venueId(venueId)
                    .name(offerGroupResponse.getName());
            // Groups, offers and SKUs use a plain insert with no conflict strategy, unlike the
            // replace inserts used elsewhere in this class.
            database.insert("offer_group", offerGroupValuesBuilder.build());
            groupPosition += 1;
        }

        for (OfferResponse offerResponse : offerListResponse.getOffers()) {
            // Durations arrive as whole minutes. A missing processing duration stays null rather
            // than becoming zero; for example, 15 becomes a 15-minute Duration.
            OfferValuesBuilder offerValuesBuilder = new OfferValuesBuilder()
                    .id(offerResponse.getId())
                    .venueId(venueId)
                    .groupId((long) offerResponse.getGroupId())
                    .name(offerResponse.getName())
                    .cleanupDuration(Duration.standardMinutes(offerResponse.getCleanupDuration()))
                    .processingDuration(offerResponse.getProcessingDuration() == null ? null : Duration.standardMinutes(offerResponse.getProcessingDuration().intValue()))
                    .isPackageOffer(offerResponse.isPackageOffer())
                    .isMultiSelectable(offerResponse.isMultiSkuSelection())
                    .color(offerResponse.getServiceColour())
                    .isVisible(offerResponse.isVisible())
                    .menuItemType(offerResponse.getMenuItemTypeCode().toString());
            database.insert("offer", offerValuesBuilder.build());

            // Each offer's SKUs are written right after it. A missing duration or finishing time
            // becomes zero minutes, and a missing employee category becomes
            // Sku.NO_EMPLOYEE_CATEGORY_ID.
            for (OfferSkuResponse offerSkuResponse : offerResponse.getSkus()) {
                SkuValuesBuilder skuValuesBuilder = new SkuValuesBuilder()
                        .id(offerSkuResponse.getId())
                        .venueId(venueId)
                        .name(offerSkuResponse.getName())
                        .offerId(offerSkuResponse.getOfferId())
                        .duration(Duration.standardMinutes(offerSkuResponse.getDuration() != null ? offerSkuResponse.getDuration().intValue() : 0L))
                        .isPackageSku(offerSkuResponse.isPackageSku())
                        .skuIds(offerSkuResponse.isPackageSku() ? offerSkuResponse.getSubSkuIds() : null)
                        .employeeCategoryId(offerSkuResponse.getEmployeeCategoryId() != null ? offerSkuResponse.getEmployeeCategoryId().longValue() : Sku.NO_EMPLOYEE_CATEGORY_ID)
                        .isVisible(offerSkuResponse.isVisible())
                        .finishingTime(Duration.standardMinutes(offerSkuResponse.getFinishingTimeMins() != null ? offerSkuResponse.getFinishingTimeMins().longValue() : 0L));

                database.insert("sku", skuValuesBuilder.build());
            }
        }
    }

    /**
     * Unlike the calendar overload, only PACKAGE groups of the order are stored. Other group types
     * are neither written nor used to link appointments, and blocks are not part of an order.
     */
    public void store(OrderResponse orderResponse, long venueId, EmployeeManager employeeManager, OffersMenu offersMenu) {
        Map<Long, Type> apptGroupsMap = new HashMap<>();
        List<AppointmentGroupResponse> packageGroups = new ArrayList<>();
        for (AppointmentGroupResponse appointmentGroup : orderResponse.getAppointmentGroups()) {
            if (appointmentGroup.getType() == Type.PACKAGE) {
                packageGroups.add(appointmentGroup);
            }
        }
        for (AppointmentGroupResponse appointmentGroup : packageGroups) {
            apptGroupsMap.put(appointmentGroup.getId(), appointmentGroup.getType());
            storeAppointmentGroup(appointmentGroup, venueId);
        }


        // Same linking rule as the calendar store: the last PACKAGE group among an appointment's
        // ids becomes its package link.
        for (AppointmentResponse appointment : orderResponse.getAppointments()) {
            Long packageApptId = null;
            for (Long id : appointment.getAppointmentGroupIds()) {
                if (apptGroupsMap.containsKey(id) && apptGroupsMap.get(id) == Type.PACKAGE) {
                    packageApptId = id;
                }
            }
            storeAppointment(appointment, Optional.fromNullable(packageApptId), venueId, employeeManager, offersMenu);
        }
    }

    /**
     * Stores a lone appointment with no package link. It is still skipped when its employee is
     * unknown to employeeManager.
     */
    public void store(AppointmentResponse appointmentResponse, long venueId, EmployeeManager employeeManager, OffersMenu offersMenu) {
        storeAppointment(appointmentResponse, Optional.absent(), venueId, employeeManager, offersMenu);
    }

    /**
     * A group is stored as an appointment row so it can be queried alongside single appointments.
     * That row has no employee and no durations, and is flagged as a package only for PACKAGE
     * groups.
     */
    public final void storeAppointmentGroup(AppointmentGroupResponse appointmentGroupResponse, long venueId) {
        // The group's customer is written first with a full, non-walk-in update, so the customer
        // id stored below refers to an existing customer row.
        if (appointmentGroupResponse.getCustomer() != null) {
            store(appointmentGroupResponse.getCustomer(), false, false, venueId);
        }

        boolean isPackageAppointment = appointmentGroupResponse.getType() == Type.PACKAGE;
        Long customerId = null;
        if (appointmentGroupResponse.getCustomer() != null) {
            customerId = appointmentGroupResponse.getCustomer().getId();
        }

        // The e-voucher flag and recurrence id are taken from the first child appointment only; a
        // group with a null or empty list gets false and null.
        boolean hasEvoucher = false;
        if (appointmentGroupResponse.getAppointments() != null && !appointmentGroupResponse.getAppointments().isEmpty()
                && appointmentGroupResponse.getAppointments().get(0).hasEvoucher()) {
            hasEvoucher = true;
        }

        Long recurrencePropertiesId = null;

        if (appointmentGroupResponse.getAppointments() != null && !appointmentGroupResponse.getAppointments().isEmpty()) {
            recurrencePropertiesId = appointmentGroupResponse.getAppointments().get(0).getRecurrencePropertiesId();
        }
        ApptStatus apptStatus;
        try {
            // Group status uses its own parser, distinct from ApptStatus.fromString used for
            // single appointments. A failure is logged with the response and rethrown, so no row
            // is written.
            apptStatus = fromStringForGroupAppt(appointmentGroupResponse.getStatus());
        } catch (Exception e) {
            String error = String.format("Group appointment status code is null. response %s",
                    appointmentGroupResponse.toString());
            Timber.e(new IllegalStateException(error, e),"");
            throw e;
        }
        AppointmentValuesBuilder apptValuesBuilder = new AppointmentValuesBuilder()
                .id(appointmentGroupResponse.getId())
                .name(appointmentGroupResponse.getName())
                .venueId(venueId)
                .orderId(appointmentGroupResponse.getOrderId())
                .startDate(appointmentGroupResponse.getDateFrom())
                .endDate(appointmentGroupResponse.getDateTo())
                .noShowTimeLimit(null)
                .status(apptStatus)
                .cancellationEndDate(appointmentGroupResponse.getCancellationPeriodEndDate())
                .notes(appointmentGroupResponse.getNotes())
                .paymentType(appointmentGroupResponse.getPaymentType())
                .cleanupDuration(null)
                .processingDuration(null)
                .customerId(customerId)
                .employeeId(null)
                .employeeSelected(null)
                .offerId(appointmentGroupResponse.getOfferId())
                .bookingActor(appointmentGroupResponse.getBookingActor())
                .createdAtDate(appointmentGroupResponse.getCreatedAt())
                .createdBy(appointmentGroupResponse.getCreatedBy())
                .isPackage(isPackageAppointment)
                .firstTimeCustomer(appointmentGroupResponse.isFirstTimeCustomer())
                .payAtVenue(appointmentGroupResponse.isPayAtVenue())
                .paymentProtected(appointmentGroupResponse.isPaymentProtected())
                .hasEvoucher(hasEvoucher)
                .recurrencePropsId(recurrencePropertiesId)
                ;
        ContentValues apptContentValues = apptValuesBuilder.build();
        try {
            // CONFLICT_REPLACE lets a re-fetched group overwrite its earlier row with the same key
            // instead of failing.
            database.insert("appointment", apptContentValues, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            String error = String.format("Group appointment insert has failed. contentValues %s",
                    apptContentValues.toString());
            Exception exception = new IllegalStateException(error, e);
            String errorResp = String.format("Group appointment insert has failed. response %s",
                    appointmentGroupResponse.toString());
            Exception exceptionResp = new IllegalStateException(errorResp, e);
            // Two exceptions are logged, one carrying the built column values and one the raw
            // response, before the original exception propagates.
            Timber.e(exception,"");
            Timber.e(exceptionResp,"");
            throw e;
        }

        // The group price row is keyed by the group id. It is written with a plain insert, while
        // single appointment prices use replace.
        if (appointmentGroupResponse.getPrice() != null) {
            PriceValuesBuilder priceValuesBuilder = new PriceValuesBuilder()
                    .currencyCode(appointmentGroupResponse.getPrice().getCurrencyUnit().getCode())
                    .amount(appointmentGroupResponse.getPrice().getAmount())
                    .appointmentId(appointmentGroupResponse.getId());
            if (apptStatus == CHECKED_OUT) {
                // for package appointments total checkout amount is calculated from individual
                // appt items
                double serviceAmount = 0;
                double additionalAmount = 0;
                // This loop expects a non-null appointment list with a checkout on every child
                // when the group is CHECKED_OUT. For example, children with service amounts 40 and
                // 25 and additional amounts 5 and 0 give a checkout amount of 65 and an additional
                // amount of 5.
                for (AppointmentResponse appt : appointmentGroupResponse.getAppointments()) {
                    serviceAmount += appt.getCheckout().getServiceAmount();
                    additionalAmount += appt.getCheckout().getAdditionalAmount();
                }
                priceValuesBuilder.checkoutAmount(serviceAmount);
                priceValuesBuilder.additionalAmount(additionalAmount);
            }
            ContentValues contentValues = priceValuesBuilder.build();
            try {
                database.insert("price", contentValues);
            } catch (Exception e) {
                String error = String.format("Group price insert has failed. contentValues %s",
                        contentValues.toString());
                Exception exception = new IllegalStateException(error, e);
                String errorResp = String.format("Group price insert has failed. response %s",
                        appointmentGroupResponse.toString());
                Exception exceptionResp = new IllegalStateException(errorResp, e);
                Timber.e(exception,"");
                Timber.e(exceptionResp,"");
                throw e;
            }
        }
    }

    /**
     * Appointments whose employee is not found by employeeManager are skipped entirely: nothing is
     * written for them, including the customer and price rows.
     */
    public final void storeAppointment(AppointmentResponse appointmentResponse, Optional<Long> packageApptId, long venueId, EmployeeManager employeeManager, OffersMenu offersMenu) {
        if (employeeManager.byId(appointmentResponse.getEmployeeId()) != null) {

            // The customer is refreshed with a partial update, so only the venue, walk-in and
            // mass-email columns change on an existing row. An unknown customer is inserted in
            // full.
            if (appointmentResponse.getVenueConsumerId() != null) {
                store(appointmentResponse.getCustomer(), appointmentResponse.isWalkIn(), true, venueId);
            }
            ApptStatus status;
            try {
                // An unparsable status is logged with the whole response and rethrown, which
                // aborts the caller's loop over later appointments.
                status = ApptStatus.fromString(appointmentResponse.getStatus());
            } catch (Exception e) {
                String error = String.format("Appointment status code is null. response %s",
                        appointmentResponse.toString());
                Timber.e(new IllegalStateException(error, e),"");
                throw e;
            }
            // Each SKU booked on the appointment is registered in the in-memory offersMenu with
            // zero durations. This happens before the insert, so it takes effect even if the
            // insert later fails.
            for (AppointmentResponse.Sku sku : appointmentResponse.getSkus()) {
                offersMenu.putAppointmentsSku(new TreatmentSku(sku.getId(), appointmentResponse.getOfferId(), sku.getName(), sku.getEmployeeCategoryId(), sku.isVisible(), Duration.ZERO, Duration.ZERO));
            }
            // The row is always marked as neither package nor multi-service, which is what
            // deleteCalendar's "single appointments" delete matches. A missing channel is stored
            // as Channel.DEFAULT and a missing fee percentage as -1.0.
            AppointmentValuesBuilder apptValuesBuilder = new AppointmentValuesBuilder()
                    .id(appointmentResponse.getId())
                    .venueId(venueId)
                    .orderId(appointmentResponse.getOrderId())
                    .startDate(appointmentResponse.getDateFrom())
                    .endDate(appointmentResponse.getDateTo())
                    .noShowTimeLimit(appointmentResponse.getNoShowTimeLimit())
                    .status(status)
                    .cancellationEndDate(appointmentResponse.getCancellationPeriodEndDate())
                    .notes(appointmentResponse.getNotes())
                    .walkInNotes(appointmentResponse.getAnonymousNotes())
                    .paymentType(appointmentResponse.getPaymentType())
                    .cleanupDuration(appointmentResponse.getCleanupDuration())
                    .processingDuration(appointmentResponse.getProcessingDuration())
                    .finishingDuration(appointmentResponse.getFinishingDuration())
                    .customerId(appointmentResponse.getVenueConsumerId())
                    .employeeId(appointmentResponse.getEmployeeId())
                    .employeeSelected(appointmentResponse.getEmployeeSelected())
                    .offerId(appointmentResponse.getOfferId())
                    .name(appointmentResponse.getOfferName())
                    .skuIds(appointmentResponse.getSkuIds())
                    .bookingActor(appointmentResponse.getBookingActor())
                    .channelCode(appointmentResponse.getChannelCode() != null ? appointmentResponse.getChannelCode().name() : Channel.DEFAULT.name())
                    .createdAtDate(appointmentResponse.getCreatedAt())
                    .createdBy(appointmentResponse.getCreatedBy())
                    .orderReference(appointmentResponse.getOrderReference())
                    .checkoutId(appointmentResponse.getCheckoutId())
                    .packageApptId(packageApptId.isPresent() ? packageApptId.get() : null)
                    .isMultiService(false)
                    .isPackage(false)
                    .consumerName(appointmentResponse.getConsumerName())
                    .consumerFirstName(appointmentResponse.getConsumerFirstName())
                    .recipientName(appointmentResponse.getRecipientName())
                    .recipientFirstName(appointmentResponse.getRecipientFirstName())
                    .firstTimeCustomer(appointmentResponse.isFirstTimeCustomer())
                    .zenritoFee(appointmentResponse.getZenritoFeePercentage() == null ? -1.0 : appointmentResponse.getZenritoFeePercentage().doubleValue())
                    .payAtVenue(appointmentResponse.isPayAtVenue())
                    .paymentProtected(appointmentResponse.isPaymentProtected())
                    .hasEvoucher(appointmentResponse.hasEvoucher())
                    .recurrencePropsId(appointmentResponse.getRecurrencePropertiesId());
            ContentValues apptContentValues = apptValuesBuilder.build();
            try {
                // Replace semantics make re-fetching an appointment idempotent: a later response
                // for the same key overwrites the earlier row.
                database.insert("appointment", apptContentValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
            } catch (Exception e) {
                String error = String.format("Appointment insert has failed. contentValues %s",
                        apptContentValues.toString());
                Exception exception = new IllegalStateException(error, e);
                String errorResp = String.format("Appointment insert has failed. response %s",
                        appointmentResponse.toString());
                Exception exceptionResp = new IllegalStateException(errorResp, e);
                Timber.e(exception,"");
                Timber.e(exceptionResp,"");
                throw e;
            }

            // A price row is written when either the amount or the checkout is present. Without an
            // amount, the checkout's service amount is used; for example, no amount and a checkout
            // of 30 gives an amount of 30 and a checkout amount of 30.
            if (appointmentResponse.getAmount() != null || appointmentResponse.getCheckout() != null) {
                PriceValuesBuilder priceValuesBuilder = new PriceValuesBuilder()
                        .currencyCode(appointmentResponse.getCurrencyCode())
                        .appointmentId(appointmentResponse.getId());
                if (appointmentResponse.getAmount() != null) {
                    priceValuesBuilder.amount(appointmentResponse.getAmount());
                } else {
                    priceValuesBuilder.amount(appointmentResponse.getCheckout().getServiceAmount());
                }
                if (appointmentResponse.getCheckout() != null) {
                    priceValuesBuilder.checkoutAmount(appointmentResponse.getCheckout().getServiceAmount())
                            .additionalAmount(appointmentResponse.getCheckout().getAdditionalAmount());
                }
                // Discount columns are set only when the response has a discount; otherwise the
                // builder's defaults apply.
                if (appointmentResponse.getDiscount() != null) {
                    priceValuesBuilder.discountType(appointmentResponse.getDiscount().getType())
                            .discountAmount(appointmentResponse.getDiscount().getAmount());
                }
                ContentValues contentValues = priceValuesBuilder.build();
                try {
                    database.insert("price", contentValues,
                            SQLiteDatabase.CONFLICT_REPLACE);
                } catch (Exception e) {
                    String error = String.format("Price insert has failed. contentValues %s",
                            contentValues.toString());
                    Exception exception = new IllegalStateException(error, e);
                    String errorResp = String.format("Price insert has failed. response %s",
                            appointmentResponse.toString());
                    Exception exceptionResp = new IllegalStateException(errorResp, e);
                    Timber.e(exception,"");
                    Timber.e(exceptionResp,"");
                    throw e;
                }
            }
        }
    }

    /**
     * A block with no employee is always stored. A block with an employee is stored only if
     * employeeManager knows that employee, matching the appointment filter.
     */
    public final void storeBlock(BlockResponse block, long venueId, EmployeeManager employeeManager) {
        if (block.getEmployeeId() == null || employeeManager.byId(block.getEmployeeId()) != null) {
            BlockValuesBuilder blockValuesBuilder = new BlockValuesBuilder()
                    .id(block.getId())
                    .date(block.getItemDate())
                    .venueId(venueId)
                    .employeeId(block.getEmployeeId())
                    .name(block.getName())
                    .type(block.getType())
                    .startDate(block.getItemTimeFromSafe())
                    .endDate(block.getItemTimeToSafe())
                    .periodStartDate(block.getFullTimeFrom())
                    .periodEndDate(block.getFullTimeTo())
                    .recurrenceType(block.getRecurrenceType())
                    .recurrenceWeekdays(block.getWeekDays());
            try {
                // Replace semantics let repeated calendar fetches refresh a block rather than fail
                // on a row with the same key.
                database.insert("block", blockValuesBuilder.build(),
                        SQLiteDatabase.CONFLICT_REPLACE);
            } catch (Exception e) {
                String error = String.format("Block insert has failed. %s",
                        block.toString());
                Timber.e(new IllegalStateException(error, e),"");
                throw e;
            }
        }
    }

    /**
     * The "1 = 1" clause matches every row, so each listed table is emptied for all venues. The
     * deletes share one transaction, so either all of them take effect or, if one throws, none do.
     */
    public void deleteAllData() {
        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            database.delete("employee", "1 = 1");
            database.delete("appointment", "1 = 1");
            database.delete("dated_appointment", "1 = 1");
            database.delete("block", "1 = 1");
            database.delete("customer", "1 = 1");
            database.delete("calendar_metadata", "1 = 1");
            database.delete("offer", "1 = 1");
            database.delete("offer_group", "1 = 1");
            database.delete("sku", "1 = 1");
            database.delete("opening_time", "1 = 1");
            database.delete("price", "1 = 1");
            database.delete("product", "1 = 1");

            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    public void deleteProducts(long venueId) {
        // Removes the venue's whole product catalogue, unlike the product store, which deletes
        // only the products missing from a response.
        database.delete("product", "product_venue_id = ?", String.valueOf(venueId));
    }

    public void deleteOffersMenu(long venueId) {
        // The three deletes run as separate statements without a transaction, so a failure
        // part-way leaves some of the venue's menu tables cleared.
        database.delete("offer_group", "ofr_grp_venue_id = ?", String.valueOf(venueId));
        database.delete("offer", "ofr_venue_id = ?", String.valueOf(venueId));
        database.delete("sku", "sku_venue_id = ?", String.valueOf(venueId));
    }

    /**
     * Writes one row per employee per working-hours entry. Rows are replaced on conflict, so
     * storing the same dates again refreshes them.
     */
    public void storeEmployeeWorkingHours(ArrayList<EmployeesWorkingHours.EmployeeWorkingHoursForDatesOutput> listEmployeeWorkingHoursForDatesOutput, long venueId) {

        for (EmployeesWorkingHours.EmployeeWorkingHoursForDatesOutput output : listEmployeeWorkingHoursForDatesOutput) {
            for (WorkingHours workingHours : output.getWorkingHours()) {
                EmployeeWorkingHoursValuesBuilder builder = new EmployeeWorkingHoursValuesBuilder()
                        .venueId(venueId)
                        .employeeId(output.getEmployeeId())
                        .date(DateTime.parse(workingHours.getDate()))
                        .type(workingHours.getType())
                        .openingTime(workingHours.getOpeningTime())
                        .closingTime(workingHours.getClosingTime());
                database.insert("employee_working_hours", builder.build(), SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    //region Employee Category methods
    public void deleteEmployeeCategories(long venueId) {
        // Clears only this venue's categories, leaving other venues' rows in place.
        database.delete("employee_category",
                "employee_category_venue_id = ?",
                String.valueOf(venueId));
    }

    /**
     * Called for each category emitted in the categories store. Replace semantics make storing the
     * same category twice overwrite rather than fail.
     */
    private void insertEmployeeCategory(long venueId, EmployeeCategoryResponse employeeCategoryResponse) {
        EmployeeCategoryValuesBuilder builder = new EmployeeCategoryValuesBuilder()
                .venueId(venueId)
                .id(employeeCategoryResponse.getId())
                .name(employeeCategoryResponse.getName());
        database.insert("employee_category", builder.build(), SQLiteDatabase.CONFLICT_REPLACE);
    }
    //endregion

    public void updateAppointmentCache(@NotNull Appointment appt, ApptStatus status, @Nullable Long checkoutId) {
        // The update runs only when the appointment is already cached; an appointment missing from
        // the table is not inserted here.
        final Cursor cursor = database.query(
                "SELECT * FROM appointment WHERE appt_id = ?",
                String.valueOf(appt.getId()));
        try {
            if (cursor.moveToFirst()) {
                // The values are built from only the id, status and checkout id. A PackageAppt
                // always gets a null checkout id, whatever the caller passes.
                ContentValues apptContentValues = new AppointmentValuesBuilder()
                        .id(appt.getId())
                        .status(status)
                        .checkoutId(appt instanceof PackageAppt ? null : checkoutId)
                        .build();

                database.update("appointment", apptContentValues,
                        "appt_id = ?",  String.valueOf(appt.getId()));
            }
        } finally {
            cursor.close();
        }
    }


}
