/*
 * Reads venue-scoped rows from the app's SQLite store through a BriteDatabase and turns them into
 * domain objects: appointments, offers, SKUs, employees and their images, blocks, opening times,
 * calendar metadata and products. Most load methods bind their parameters as strings to "?"
 * placeholders and hand the cursor to DbUtils.iterateCursor with a static add method, which wraps
 * the row in a matching *Values object and appends it to a list or map. Appointment loading has
 * two stages: addAppointment sorts rows into package and treatment maps keyed by id, then
 * buildAppointments nests treatment appts under their package. The OffersMenu from loadOffersMenu
 * and an EmployeeManager are passed into the appointment loaders to resolve offers, colours, SKUs
 * and employees.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.CalendarMetadata;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.EmployeeImage;
import com.ralmedor.connect.data.storage.entities.EmployeeManager;
import com.ralmedor.connect.data.storage.entities.OpeningTime;
import com.ralmedor.connect.data.storage.entities.Product;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.appt.DatedAppt;
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt;
import com.ralmedor.connect.data.storage.entities.appt.PricingDetails;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory;
import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.OfferGroup;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.menu.PackageOffer;
import com.ralmedor.connect.data.storage.entities.menu.PackageSku;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.Strings;
import com.ralmedor.core.util.optional.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joda.time.DateTime;

import timber.log.Timber;

public class DbReader {

    /**
     * Every query in this class runs through this handle.
     */
    public final BriteDatabase database;

    public DbReader(BriteDatabase database) {
        this.database = database;
    }

    /**
     * Does not close the cursor; each caller closes it. Returns package appts in cursor order,
     * then the treatment appts that stayed top level. Example: rows P1 (package), T2 (package id
     * 1), T3 (package id 9, not in the cursor), T4 (no package id) give [P1, T3, T4], with T2
     * reachable only through P1.
     */
    public final List<Appointment> buildAppointments(Cursor cursor,
                                                     Optional<Customer> passedCustomer,
                                                     EmployeeManager employeeManager,
                                                     OffersMenu menu) {
        // first, build all the package and treatment appts
        List<Appointment> result = new ArrayList<>();
        // LinkedHashMap keeps the query's ORDER BY order; a later row with the same id replaces
        // the object but keeps the first position.
        Map<Long, PackageAppt> packageAppts = new LinkedHashMap<>();
        Map<Long, TreatmentAppt> treatmentAppts = new LinkedHashMap<>();
        DbUtils.iterateCursor(cursor, row -> addAppointment(passedCustomer, menu, packageAppts, employeeManager, treatmentAppts, row));
        // link treatment appts with the package appts they belong to
        List<Appointment> fromPackageAppt = new ArrayList<>();
        for (TreatmentAppt treatmentAppt : treatmentAppts.values()) {
            boolean belongsToPackage = false;
            // Linking needs both a package id and the package row in this same cursor; otherwise
            // the treatment appt stays top level.
            if (treatmentAppt.getPackageApptId().isPresent()) {
                // found it - add it to the package appt
                PackageAppt packageAppt = packageAppts.get(treatmentAppt.getPackageApptId().get());
                if (packageAppt != null) {
                    packageAppt.addTreatmentAppt(treatmentAppt);
                    treatmentAppt.setPackageAppt(packageAppt);
                    belongsToPackage = true;
                }
            } else {
                // Clears the parent link explicitly for treatment appts that have no package id.
                treatmentAppt.setPackageAppt(null);
            }
            if (belongsToPackage) {
                // The map lookup by id returns the same instance being iterated, since
                // addAppointment keys the map by getId().
                fromPackageAppt.add(treatmentAppts.get(treatmentAppt.getId()));
            }
        }
        result.addAll(packageAppts.values());
        result.addAll(treatmentAppts.values());
        // remove all that have been part of the package appts
        result.removeAll(fromPackageAppt);
        return result;
    }

    /**
     * One offer_group row becomes one OfferGroup.
     */
    public static void addOfferGroup(List<OfferGroup> addTo, Cursor row) {
        addTo.add(new OfferGroup(new OfferGroupValues(row)));
    }

    /**
     * Routes each offer row to one of the two lists by its package flag.
     */
    public static void addOffer(List<PackageOffer> addPackageOffersTo,
                                List<TreatmentOffer> addTreatmentOffersTo,
                                Cursor row) {
        OfferValues offerValues = new OfferValues(row);
        if (offerValues.getIsPackageOffer()) {
            addPackageOffersTo.add(new PackageOffer(offerValues));
        } else {
            addTreatmentOffersTo.add(new TreatmentOffer(offerValues));
        }
    }

    /**
     * The returned Pair holds package offers first and treatment offers second.
     */
    public final Pair<List<PackageOffer>, List<TreatmentOffer>> loadOffers(long venueId) {
        String query = "SELECT * FROM offer WHERE ofr_venue_id = ?";
        List<PackageOffer> packageOffers = new ArrayList<>();
        List<TreatmentOffer> treatmentOffers = new ArrayList<>();
        // Closed in finally so a failing row conversion does not leave the cursor open.
        Cursor cursor = database.query(query, String.valueOf(venueId));
        try {
            DbUtils.iterateCursor(cursor, row -> DbReader.addOffer(packageOffers, treatmentOffers, row));
        } finally {
            cursor.close();
        }
        return new Pair<>(packageOffers, treatmentOffers);
    }

    /**
     * Takes the treatment list first, the reverse of the Pair order that loadSkus returns.
     */
    public static void addSku(List<TreatmentSku> addTreatmentSkuTo,
                              List<PackageSku> addPackageSkuTo, Cursor row) {
        SkuValues values = new SkuValues(row);
        if (!values.getIsPackageSku()) {
            addTreatmentSkuTo.add(new TreatmentSku(values));
        } else {
            addPackageSkuTo.add(new PackageSku(values));
        }
    }

    /**
     * Rows come ordered by the package flag, so treatment SKUs are read before package SKUs; each
     * kind keeps its own list.
     */
    public final Pair<List<PackageSku>, List<TreatmentSku>> loadSkus(long venueId) {
        String query = "SELECT * FROM sku WHERE sku_venue_id = ? "
                + " ORDER BY sku_is_package_sku ASC";
        List<TreatmentSku> treatmentSkus = new ArrayList<>();
        List<PackageSku> packageSkus = new ArrayList<>();
        DbUtils.iterateCursor(database.query(query, String.valueOf(venueId)),
                row -> DbReader.addSku(treatmentSkus, packageSkus, row));
        // Package SKUs first, treatment SKUs second, matching what loadOffersMenu reads from the
        // Pair.
        return new Pair<>(packageSkus, treatmentSkus);
    }

    /**
     * Builds one appointment from a row and files it into the package map or the treatment map by
     * appt_is_package. A PricingDetails is always built from the price columns, whether or not a
     * price row joined. With a null menu, offers, colours and SKUs are left unset and only a
     * warning is logged.
     */
    public static void addAppointment(Optional<Customer> passedCustomer, OffersMenu menu,
                                      Map<Long, PackageAppt> packageAppts, EmployeeManager employeeManager,
                                      Map<Long, TreatmentAppt> treatmentAppts, Cursor row) {
        AppointmentValues values = new AppointmentValues(row);
        PriceValues priceValues = new PriceValues(row);
        PricingDetails priceDetails = new PricingDetails(priceValues);
        // a customer passed in by the caller wins over the joined customer columns
        Customer customer;
        if (passedCustomer.isPresent()) {
            customer = passedCustomer.get();
        } else if (DbUtils.getLong(row, "appt_customer_id") != null) {
            customer = Customer.from(new CustomerValues(row));
        } else {
            customer = null;
        }
        if (menu == null) {
            Timber.w("Loading appointments without OffersMenu at hand");
        }
        // Package appts get only their package offer here; their treatment children are attached
        // later in buildAppointments.
        if (DbUtils.getBoolean(row, "appt_is_package")) {
            PackageAppt packageAppt = new PackageAppt(values, customer, priceDetails);
            if (menu != null) {
                packageAppt.setOffer(menu.getPackageOfferById(values.getOfferId()));
            }
            packageAppts.put(packageAppt.getId(), packageAppt);
        } else {
            // The employee comes from the EmployeeManager, not from joined columns.
            Employee employee = employeeManager.byId(values.getEmployeeId());
            TreatmentAppt treatmentAppt = new TreatmentAppt(values, customer, employee, priceDetails);
            if (menu != null) {
                TreatmentOffer offer = menu.getTreatmentOfferById(values.getOfferId());
                treatmentAppt.setOffer(offer);
                Optional<String> color = Optional.absent();
                // Colour stays absent when the menu has no treatment offer for this offer id.
                treatmentAppt.setOfferColor(offer != null
                        ? offer.getColor()
                        : color);
                // Each SKU id is looked up in the menu's treatment SKUs first, then in its cached
                // appointment SKUs; ids found in neither are skipped with a warning, so the list
                // can be shorter than the id list.
                List<TreatmentSku> skus = new ArrayList<>(values.getSkuIds().size());
                for (Long skuId : values.getSkuIds()) {
                    if (menu.getTreatmentSkuById(skuId) != null) {
                        skus.add(menu.getTreatmentSkuById(skuId.longValue()));
                    } else if (menu.getAppointmentsSku(skuId) != null) {
                        Timber.w("Loaded sku from cached appointments skus %s", skuId);
                        skus.add(menu.getAppointmentsSku(skuId.longValue()));
                    } else {
                        Timber.w("Tried to add non existent sku %s", skuId);
                    }
                }
                treatmentAppt.setSkus(skus);
            }
            treatmentAppts.put(treatmentAppt.getId(), treatmentAppt);
        }
    }

    /**
     * Every row gets the same caller-supplied customer, because the dated appointment query here
     * joins no customer columns.
     */
    public static void addDatedApptForCustomer(List<Appointment> addAppointmentTo,
                                               Customer customer, Cursor row) {
        addAppointmentTo.add(new DatedAppt(new DatedApptValues(row), customer));
    }

    /**
     * Loads one customer's appointments for the calendar day of the given DateTime. loadCustomer
     * throws NoSuchElementException before any appointment query when the customer is not stored.
     * Dated appts and built appts are merged and then sorted together by
     * Appointment.DATE_COMPARATOR; package children stay nested inside their package.
     */
    public List<Appointment> loadAppointmentsForCustomer(long customerId,
                                                         DateTime day,
                                                         long venueId,
                                                         EmployeeManager employeeManager,
                                                         OffersMenu menu) {
        List<Appointment> result = new ArrayList<>();
        Customer customer = loadCustomer(customerId);
        // The day window runs from start of day to end of day in local-date millis, and BETWEEN
        // includes both bounds.
        Cursor datedApptCursor = database.query("" +
                        " SELECT *" +
                        " FROM dated_appointment" +
                        " WHERE da_venue_id = ?" +
                        " AND da_customer_id = ?" +
                        " AND da_start_date BETWEEN ? AND ?" +
                        " ORDER BY da_start_date ASC, da_end_date ASC"
                ,String.valueOf(venueId)
                ,String.valueOf(customerId)
                ,String.valueOf(DateTimeHelper.toLocalDateMillis(day.withTimeAtStartOfDay()))
                ,String.valueOf(DateTimeHelper.toLocalDateMillis(DateTimeHelper.withEndOfTheDay(day))));
        Cursor apptCursor = database.query(
                " SELECT *" +
                        " FROM   appointment" +
                        " OUTER LEFT JOIN price    ON appt_id = prc_appointment_id" +
                        " WHERE appt_venue_id = ?" +
                        " AND appt_customer_id = ?" +
                        " AND appt_start_date BETWEEN ? AND ?" +
                        " ORDER BY appt_start_date ASC, appt_end_date ASC"
                ,String.valueOf(venueId)
                ,String.valueOf(customerId)
                ,String.valueOf(DateTimeHelper.toLocalDateMillis(day.withTimeAtStartOfDay()))
                ,String.valueOf(DateTimeHelper.toLocalDateMillis(DateTimeHelper.withEndOfTheDay(day))));
        try {
            DbUtils.iterateCursor(datedApptCursor,
                    row -> DbReader.addDatedApptForCustomer(result, customer, row));
            // The customer is non-null here, because loadCustomer throws rather than returning
            // null, so buildAppointments always uses it instead of joined customer columns, which
            // this query does not select.
            result.addAll(buildAppointments(apptCursor,
                    Optional.fromNullable(customer),
                    employeeManager,
                    menu));
        } finally {
            // Both cursors are closed in finally, even when building the appointments throws.
            datedApptCursor.close();
            apptCursor.close();
        }
        // Sorting is needed because the two queries are each ordered on their own and were simply
        // appended.
        Collections.sort(result, Appointment.DATE_COMPARATOR);
        return result;
    }

    /**
     * Reads only the first matching row and throws instead of returning null when none exists.
     */
    public Customer loadCustomer(long customerId ) {
        String query = "SELECT * FROM customer WHERE cst_id = ?";
        Cursor cursor = database.query(query, String.valueOf(customerId));
        try {
            if (cursor.moveToFirst()) {
                return Customer.from(new CustomerValues(cursor));
            } else {
                throw new NoSuchElementException(String.format("There is no stored Customer with id %s", customerId));
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * One employee row becomes one Employee.
     */
    public static void addEmployee(List<Employee> addTo, Cursor row) {
        addTo.add(Employee.fromEmployeeValues(new EmployeeValues(row)));
    }

    @NonNull
    public List<Employee> loadEmployees(long venueId) {
        // The cursor starts as null so the finally block can tell whether the query ran before it
        // failed.
        Cursor cursor = null;
        try {
            String query = "SELECT * FROM employee WHERE emp_venue_id = ?";
            cursor = database.query(query, String.valueOf(venueId));
            // Sized to the row count so the list does not grow while filling.
            List<Employee> result = new ArrayList<>(cursor.getCount());
            DbUtils.iterateCursor(cursor, row -> addEmployee(result, row));
            return result;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Keyed by the opening time's date; two rows for the same date leave only the later one.
     */
    public static void addEmployeeOpeningTime(Map<DateTime, OpeningTime> addTo,
                                              Cursor row) {
        OpeningTime openingTime = new OpeningTime(new OpeningTimeValues(row));
        addTo.put(openingTime.getDateAsDateTime(), openingTime);
    }

    /**
     * Reads the employee_working_hours table, whose columns share the ot_ prefix with
     * opening_time. The range covers the whole first and last days inclusive, and the employee
     * must be non-null for its id to be read.
     */
    public Map<DateTime, OpeningTime> loadEmployeeWorkingHours(DateTime startingOn,
                                                               DateTime endingOn,
                                                               long venueId,
                                                               Employee employee) {
        Cursor cursor = database.query(
                " SELECT *" +
                    " FROM employee_working_hours" +
                    " WHERE ot_venue_id = ?" +
                    " AND ot_employee_id = ?" +
                    " AND ot_date BETWEEN ? AND ?"
                ,String.valueOf(venueId)
                ,String.valueOf(employee.getId())
                ,String.valueOf(DateTimeHelper.toLocalDateMillis(startingOn.withTimeAtStartOfDay()))
                ,String.valueOf(DateTimeHelper.toLocalDateMillis(DateTimeHelper.withEndOfTheDay(endingOn))));
        // The row count is read before the try block starts.
        Map<DateTime, OpeningTime> result = new HashMap<>(cursor.getCount());
        try {
            DbUtils.iterateCursor(cursor, row -> addEmployeeOpeningTime(result, row));
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Same conversion as addEmployee; used by loadEmployee.
     */
    public static void addEmployeeEntry(List<Employee> addTo, Cursor row) {
        addTo.add(Employee.fromEmployeeValues(new EmployeeValues(row)));
    }

    /**
     * Returns the first matching employee, or null when none matches. Every returned row is still
     * converted before the first one is taken.
     */
    @Nullable
    public Employee loadEmployee(long venueId, long employeeId) {
        Cursor cursor  = null;
        try {
            cursor = database.query("SELECT * FROM employee WHERE emp_venue_id = ? AND emp_id = ?", String.valueOf(venueId), String.valueOf(employeeId));
            List<Employee> result = new ArrayList<>(cursor.getCount());
            DbUtils.iterateCursor(cursor, row -> addEmployeeEntry(result, row));
            if (result.size() > 0) {
                return result.get(0);
            } else {
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * One employee_category row becomes one EmployeeCategory.
     */
    public static void addEmployeeCategory(List<EmployeeCategory> addTo, Cursor row) {
        addTo.add(new EmployeeCategory(new EmployeeCategoryValues(row)));
    }

    /**
     * Returns an empty list when the venue has no categories.
     */
    public List<EmployeeCategory> loadEmployeeCategories(long venueId) {
        Cursor cursor = database.query("SELECT * FROM employee_category WHERE employee_category_venue_id = ?", String.valueOf(venueId));
        List<EmployeeCategory> result = new ArrayList<>(cursor.getCount());
        DbUtils.iterateCursor(cursor, row -> addEmployeeCategory(result, row));
        return result;
    }

    /**
     * One employee_image row becomes one EmployeeImage.
     */
    public static void addEmployeeImageRow(List<EmployeeImage> addTo, Cursor row ) {
        addTo.add(EmployeeImage.fromEmployeImageValues(new EmployeeImageValues(row)));
    }

    /**
     * Matches images by image id and venue. It can return several rows that share the id, or an
     * empty list when none match.
     */
    @NonNull
    public List<EmployeeImage> loadEmployeeImages(long venueId, long imageId) {
        Cursor cursor = null;
        try {
            cursor = database.query("SELECT * FROM employee_image WHERE emp_img_venue_id = ? AND emp_img_id = ?",
                    String.valueOf(venueId),
                    String.valueOf(imageId));
            List<EmployeeImage> result = new ArrayList<>();
            DbUtils.iterateCursor(cursor, row -> addEmployeeImageRow(result, row));
            return result;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Same conversion as addEmployeeImageRow; used by loadEmployeeImage.
     */
    public static void addEmployeeImage(List<EmployeeImage> addTo, Cursor row) {
        addTo.add(EmployeeImage.fromEmployeImageValues(new EmployeeImageValues(row)));
    }

    /**
     * Finds the image of one size for an employee by joining employee to employee_image on the
     * employee's image id. Returns the first matching row or null. A null dimension is rejected
     * with IllegalArgumentException, because the value is bound as a query argument.
     */
    @Nullable
    public EmployeeImage loadEmployeeImage(long venueId, long empId, @NonNull String imageDimension) {
        if (imageDimension == null) {
            throw new IllegalArgumentException();
        }

        Cursor cursor = null;
        try {
            // Produces "SELECT * FROM employee_image as EI INNER JOIN employee as E on
            // E.emp_image_id = EI.emp_img_id WHERE E.emp_id = ? AND EI.emp_img_dimension = ? AND
            // EI.emp_img_venue_id = ?", so the bound values must be given in the order employee
            // id, dimension, venue id.
            final String query = String.format("SELECT * FROM %s as %s INNER JOIN %s as %s on %s = %s WHERE %s = ? AND %s = ? AND %s = ?",
                    "employee_image",
                    "EI",
                    "employee",
                    "E",
                    "E.emp_image_id",
                    "EI.emp_img_id",
                    "E.emp_id",
                    "EI.emp_img_dimension",
                    "EI.emp_img_venue_id");
            cursor = database.query(query,
                    String.valueOf(empId),
                    imageDimension,
                    String.valueOf(venueId));

            // Rows are converted only when at least one exists, so get(0) below always has an
            // element.
            if (cursor.getCount() != 0){
                List<EmployeeImage> result = new ArrayList<>();
                DbUtils.iterateCursor(cursor, row -> addEmployeeImage(result, row));
                return result.get(0);
            } else {
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Loads one block by its string id and throws NoSuchElementException when it is missing.
     * moveToFirst must succeed before the employee column and BlockValues read the row.
     */
    public Block loadBlock(String blockId, long venueId, EmployeeManager employeeManager) {
        Cursor cursor = database.query(" SELECT * FROM block WHERE blk_venue_id = ? AND blk_id = ?",
                String.valueOf(venueId),
                String.valueOf(blockId));
        try {
            if (!cursor.moveToFirst()) {
                throw new NoSuchElementException(String.format("There is no stored Block with id %s", blockId));
            }
            Long employeeId = DbUtils.getLong(cursor, "blk_employee_id");
            // A null employee id falls back to Employee.Companion.all(); addBlock uses the same
            // rule.
            Employee blockEmployee = employeeId != null
                    ? employeeManager.byId(employeeId)
                    : Employee.Companion.all();
            return new Block(new BlockValues(cursor), blockEmployee);
        } finally {
            cursor.close();
        }
    }

    /**
     * Blocks are returned in the order the database reads them, since the query has no ORDER BY.
     * The range covers the whole first and last days.
     */
    public List<Block> loadBlocksBetween(DateTime startingOn,
                                         DateTime endingOn,
                                         long venueId,
                                         EmployeeManager employeeManager) {
        String query = "" +
                " SELECT *" +
                " FROM block" +
                " WHERE blk_venue_id = ?" +
                " AND blk_date BETWEEN ? AND ?";
        List<Block> result = new ArrayList<>();
        Cursor cursor = database.query(query
                ,String.valueOf(venueId)
                ,String.valueOf(DateTimeHelper.toLocalDateMillis(startingOn.withTimeAtStartOfDay()))
                ,String.valueOf(DateTimeHelper.toLocalDateMillis(DateTimeHelper.withEndOfTheDay(endingOn))));
        try {
            DbUtils.iterateCursor(cursor, row -> addBlock(employeeManager, result, row));
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * One calendar_metadata row becomes one CalendarMetadata.
     */
    public static void addCalendarMetadata(List<CalendarMetadata> addTo, Cursor row) {
        addTo.add(new CalendarMetadata(new CalendarMetadataValues(row)));
    }

    /**
     * Same inclusive whole-day range as the other between-loaders, keyed on meta_date.
     */
    public List<CalendarMetadata> loadCalendarMetadataBetween(DateTime startingOn,
                                                              DateTime endingOn,
                                                              long venueId) {
        String query = "" +
                " SELECT *" +
                " FROM calendar_metadata" +
                " WHERE meta_venue_id = ?" +
                " AND meta_date BETWEEN ? AND ?";
        Cursor cursor = database.query(query,
                String.valueOf(venueId),
                String.valueOf(DateTimeHelper.toLocalDateMillis(startingOn.withTimeAtStartOfDay())),
                String.valueOf(DateTimeHelper.toLocalDateMillis(DateTimeHelper.withEndOfTheDay(endingOn))));
        List<CalendarMetadata> result = new ArrayList<>(cursor.getCount());
        try {
            DbUtils.iterateCursor(cursor, row -> DbReader.addCalendarMetadata(result, row));
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Row-callback form of the employee rule in loadBlock, so both paths resolve a block's
     * employee the same way.
     */
    public static void addBlock(EmployeeManager employeeManager,
                                List<Block> addTo, Cursor row) {
        BlockValues blockValues = new BlockValues(row);
        Long employeeId = DbUtils.getLong(row, "blk_employee_id");
        Employee blockEmployee = employeeId != null
                ? employeeManager.byId(employeeId)
                : Employee.Companion.all();
        addTo.add(new Block(blockValues, blockEmployee));
    }

    /**
     * Reads the customer from the joined customer columns, and leaves it null when the dated
     * appointment names no customer.
     */
    public static void addDatedAppt(List<Appointment> addTo, Cursor row) {
        DatedApptValues values = new DatedApptValues(row);
        Customer customer = DbUtils.getLong(row, "da_customer_id") != null
                ? Customer.from(new CustomerValues(row))
                : null;
        addTo.add(new DatedAppt(values, customer));
    }

    /**
     * Returns dated appts whose end is after the current time, followed by appointments whose end
     * is after startingOn, both with status UNCONFIRMED or BOOKED. The two groups are appended
     * without a combined sort, so the result is ordered only within each group.
     */
    public List<Appointment> loadUnconfirmedAppts(long venueId,
                                                  EmployeeManager employeeManager,
                                                  OffersMenu menu,
                                                  DateTime startingOn) {
        String datedApptQuery = " SELECT *" +
                " FROM dated_appointment" +
                " OUTER LEFT JOIN customer ON da_customer_id = cst_id" +
                " WHERE da_venue_id = ?" +
                " AND (da_status = ?" +
                " OR da_status = ?)" +
                " AND da_end_date > ?" +
                " ORDER BY da_start_date ASC, da_end_date ASC";
        List<Appointment> result = new ArrayList<>();
        // Status values are bound as the enum's toString text; the cutoff for this group is
        // DateTime.now(), not startingOn.
        Cursor datedApptCursor = database.query(datedApptQuery,
                String.valueOf(venueId),
                ApptStatus.UNCONFIRMED.toString(),
                ApptStatus.BOOKED.toString(),
                String.valueOf(DateTimeHelper.toLocalDateMillis(DateTime.now())));
        try {
            DbUtils.iterateCursor(datedApptCursor, row -> DbReader.addDatedAppt(result, row));
        } finally {
            datedApptCursor.close();
        }
        // The price join may add more than one row per appointment; buildAppointments keys by id,
        // so each appointment is kept once.
        String query = "" +
                " SELECT *" +
                " FROM   appointment " +
                "OUTER LEFT JOIN customer ON appt_customer_id = cst_id " +
                "OUTER LEFT JOIN price    ON appt_id         = prc_appointment_id" +
                " WHERE appt_venue_id = ?" +
                " AND (appt_status = ?" +
                " OR appt_status = ?)" +
                " AND appt_end_date > ?" +
                " ORDER BY appt_start_date ASC, appt_end_date ASC";
        Cursor cursor = database.query(query,
                String.valueOf(venueId),
                ApptStatus.UNCONFIRMED.toString(),
                ApptStatus.BOOKED.toString(),
                String.valueOf(DateTimeHelper.toLocalDateMillis(startingOn)));
        try {
            // Optional.absent() makes each row take its customer from the joined customer columns.
            result.addAll(buildAppointments(cursor, Optional.absent(), employeeManager, menu));
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Instance method, unlike the static add methods, because resolving a package colour calls
     * findAppointmentById, which runs its own query per row. The price is built only when
     * prc_amount is non-null, so treatment appts without a price row get null PricingDetails here.
     * That differs from addAppointment, which always builds one.
     */
    private void addTreatmentAppt(EmployeeManager employeeManager,
                                  OffersMenu menu, List<TreatmentAppt> addTo, Cursor row) {
        AppointmentValues appointmentValues = new AppointmentValues(row);
        Long employeeId = DbUtils.getLong(row, "appt_employee_id");
        Employee employee = employeeManager.byId(employeeId);
        Double priceAsDouble = DbUtils.getDouble(row, "prc_amount");
        PricingDetails priceDetails = priceAsDouble != null ? new PricingDetails(new PriceValues(row)) : null;
        Customer customer = null;
        // customer columns are null when the left join found no customer
        if (DbUtils.getLong(row, "appt_customer_id") != null) {
            customer = Customer.from(new CustomerValues(row));
        }
        // Package linking is not done here; this path only borrows the package's colour.
        TreatmentAppt treatmentAppt = new TreatmentAppt(appointmentValues, customer, employee, priceDetails);
        if (menu != null) {
            TreatmentOffer offer = menu.getTreatmentOfferById(appointmentValues.getOfferId());
            treatmentAppt.setOffer(offer);
            Optional<String> color = Optional.absent();
            // if the appt belongs to a package appt, the package offer's color wins when it has one
            if (offer != null) {
                color = offer.getColor();
                Long packageApptId = appointmentValues.getPackageApptId();
                if (packageApptId != null) {
                    // findAppointmentById returns an appointment or throws NoSuchElementException,
                    // so a package id with no stored appointment ends this row's conversion with
                    // that exception.
                    Appointment appointment = findAppointmentById(packageApptId,
                            employeeManager, menu);
                    if (appointment != null && appointment instanceof PackageAppt) {
                        PackageAppt packageAppt = (PackageAppt) appointment;
                        // The package offer is looked up again in the current menu by id, so the
                        // colour comes from the menu passed in, not from the offer object held by
                        // the package appt.
                        Offer packageOffer = packageAppt.getOffer() != null /* Package appt could have null offer */
                                ? menu.getPackageOfferById(packageAppt.getOffer().getId())
                                : null;
                        if (packageOffer != null && packageOffer.getColor().isPresent()) {
                            color = packageOffer.getColor();
                        }
                    }
                }
            }
            // Resulting colour: package offer colour if present, else this offer's colour, else
            // absent. Example: offer colour present, package offer colour absent gives the offer's
            // colour.
            treatmentAppt.setOfferColor(color);

            // Same two-step SKU lookup as addAppointment: treatment SKUs, then cached appointment
            // SKUs, skipping unknown ids.
            List<TreatmentSku> skus = new ArrayList<>(appointmentValues.getSkuIds().size());
            for (Long skuId : appointmentValues.getSkuIds()) {
                if (menu.getTreatmentSkuById(skuId) != null) {
                    skus.add(menu.getTreatmentSkuById(skuId.longValue()));
                } else if (menu.getAppointmentsSku(skuId) != null) {
                    Timber.w("Loaded sku from cached appointments skus %s", skuId);
                    skus.add(menu.getAppointmentsSku(skuId.longValue()));
                } else {
                    Timber.w("Tried to add non existent sku %s", skuId);
                }
            }
            treatmentAppt.setSkus(skus);
        } else {
            Timber.w("Loading appointments without having OffersMenu at hand");
        }
        addTo.add(treatmentAppt);
    }

    /**
     * Returns only plain treatment appts. Package and multi-service appointments are excluded by
     * binding "0" to both flags, and each row is built on its own with addTreatmentAppt, with no
     * package nesting. Rows are unordered, as the query has no ORDER BY.
     */
    public List<TreatmentAppt> loadTreatmentApptsBetween(DateTime startingOn,
                                                         DateTime endingOn,
                                                         long venueId,
                                                         EmployeeManager employeeManager,
                                                         OffersMenu menu) {
        List<TreatmentAppt> result = new ArrayList<>();
        String query = "" +
                " SELECT *" +
                " FROM   appointment " +
                "OUTER LEFT JOIN customer ON appt_customer_id = cst_id " +
                "OUTER LEFT JOIN price    ON appt_id         = prc_appointment_id" +
                " WHERE appt_venue_id = ? AND appt_start_date BETWEEN ? AND ? AND appt_is_package = ? AND appt_is_multi_service = ?";
        Cursor cursor = database.query(query,
                String.valueOf(venueId),
                String.valueOf(DateTimeHelper.toLocalDateMillis(startingOn.withTimeAtStartOfDay())),
                String.valueOf(DateTimeHelper.toLocalDateMillis(DateTimeHelper.withEndOfTheDay(endingOn))),
                String.valueOf(0 /* false */), String.valueOf(0 /* false */));
        try {
            DbUtils.iterateCursor(cursor,
                    row -> addTreatmentAppt(employeeManager, menu, result, row));
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Checks the dated_appointment table first, so a dated appt wins over an appointment with the
     * same id. Otherwise it falls back to the appointment table with full relatives loaded.
     */
    public Appointment loadAppointment(long appointmentId, long venueId,
                                       EmployeeManager employeeManager,
                                       OffersMenu menu) {
        DatedAppt datedAppt = findDatedAppointment(appointmentId, venueId);
        if (datedAppt != null) {
            return datedAppt;
        }
        Appointment booked = findAppointmentById(appointmentId, employeeManager, menu);
        if (booked != null) {
            return booked;
        }
        throw new NoSuchElementException(String.format("There is no stored Appointment with id %s", appointmentId));
    }

    /**
     * Returns null when no dated appointment matches; customer columns are read only when the row
     * names a customer.
     */
    public final DatedAppt findDatedAppointment(long appointmentId, long venueId) {
        String datedApptCustomer = " SELECT * FROM dated_appointment OUTER LEFT JOIN customer ON da_customer_id = cst_id WHERE da_venue_id = ? AND da_id = ?";
        Cursor cursor = database.query(datedApptCustomer, String.valueOf(venueId), String.valueOf(appointmentId));
        try {
            if (cursor.moveToFirst()) {
                Customer customer = DbUtils.getLong(cursor, "da_customer_id") != null
                        ? Customer.from(new CustomerValues(cursor))
                        : null;
                return new DatedAppt(new DatedApptValues(cursor), customer);
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * Loads the appointment together with its multi-service and package relatives, so
     * buildAppointments can nest package children before the search. Example: id 5 is a treatment
     * in package 2 with sibling 6; rows 2, 5 and 6 are read, buildAppointments returns [P2]
     * holding 5 and 6, and the loop finds 5 inside P2. Throws NoSuchElementException when nothing
     * matches.
     */
    public final Appointment findAppointmentById(long id,
                                                 EmployeeManager employeeManager,
                                                 OffersMenu offersMenu) {
        // this query loads, besides the appointment itself, its multi service and
        // package relatives: parents, siblings and children
        String multiServiceLoadingQuery = "(  SELECT appt_multi_service_appt_id  FROM appointment  WHERE appt_id = " + String.valueOf(id) + ")";
        // The id is a long and is concatenated into both subqueries; the three "?" placeholders
        // all receive the same id.
        String packageLoadingQuery = "( SELECT appt_package_appt_id FROM appointment WHERE appt_id = " + String.valueOf(id) + ")";
        // "WHERE 0" starts the chain so that every relative condition can be appended as an OR
        // clause the same way.
        String query = " SELECT * " +
                "FROM appointment " +
                "OUTER LEFT JOIN customer ON appt_customer_id = cst_id " +
                "OUTER LEFT JOIN price    ON appt_id         = prc_appointment_id" +
                " WHERE 0" +
                " OR appt_id = ?" + // the appt itself
                " OR appt_id = " + multiServiceLoadingQuery + // its multi service parent
                " OR appt_multi_service_appt_id = " + multiServiceLoadingQuery + // its multi service siblings
                " OR appt_multi_service_appt_id = ?" + // its multi service children
                " OR appt_id = " + packageLoadingQuery + // its package parent
                " OR appt_package_appt_id = " + packageLoadingQuery + // its package siblings
                " OR appt_package_appt_id = ? ORDER BY appt_start_date ASC, appt_end_date ASC";
        // Logs the full SQL at debug level.
        Timber.d("Querying DB: \n" + query);
        Cursor cursor = database.query(query,
                String.valueOf(id), String.valueOf(id), String.valueOf(id));

        try {
            List<Appointment> appointments = buildAppointments(cursor, Optional.absent(), employeeManager, offersMenu);
            // Searches top-level results first, then the children of each package appt, because a
            // linked treatment appt is present only inside its package.
            for (Appointment appt : appointments) {
                if (appt.getId() == id) {
                    return appt;
                } else if (appt instanceof PackageAppt) {
                    for (Appointment pApt : ((PackageAppt) appt).getAppointments()) {
                        if (pApt.getId() == id) {
                            return pApt;
                        }
                    }
                }
            }
            throw new NoSuchElementException(String.format("Appointment-by-id %s"
                    + " was requested, yet we've got nothing like that in DB", id));
        } finally {
            cursor.close();
        }
    }

    /**
     * Groups are ordered by their position column, so callers get display order.
     */
    public final List<OfferGroup> loadOfferGroups(long venueId) {
        final String query = "SELECT * FROM offer_group WHERE ofr_grp_venue_id = ? ORDER BY ofr_grp_position ASC ";
        List<OfferGroup> offerGroups;
        Cursor cursor = database.query(query, String.valueOf(venueId));
        // Sized from the row count before the try block.
        offerGroups = new ArrayList<>(cursor.getCount());
        try {
            DbUtils.iterateCursor(cursor, row -> addOfferGroup(offerGroups, row));
        } finally {
            cursor.close();
        }
        return offerGroups;
    }

    /**
     * Runs three queries, offers, SKUs and offer groups, and assembles the OffersMenu that the
     * appointment loaders use for offer, colour and SKU lookups.
     */
    public OffersMenu loadOffersMenu(long venueId) {
        final Pair<List<PackageOffer>, List<TreatmentOffer>> offers = loadOffers(venueId);
        final List<PackageOffer> packageOffers = offers.first;
        final List<TreatmentOffer> treatmentOffers = offers.second;
        final Pair<List<PackageSku>, List<TreatmentSku>> skus = loadSkus(venueId);
        final List<PackageSku> packageSkus = skus.first;
        final List<TreatmentSku> treatmentSkus = skus.second;
        return new OffersMenu(loadOfferGroups(venueId), packageOffers, treatmentOffers, packageSkus, treatmentSkus);
    }

    /**
     * A blank filter returns all the venue's products. Otherwise it matches names containing the
     * filter using SQL LIKE, where "%" or "_" typed in the filter also act as wildcards.
     */
    public List<Product> loadProducts(String filter, long venueId) {
        boolean filtered = !Strings.isBlank(filter);
        String query = filtered ?
                "SELECT * FROM product WHERE product_venue_id = ? AND product_name LIKE ?" :
                "SELECT * FROM product WHERE product_venue_id = ?";
        Cursor cursor = filtered
                ? database.query(query, String.valueOf(venueId), "%" + filter + "%")
                : database.query(query, String.valueOf(venueId));
        List<Product> products = new ArrayList<>(cursor.getCount());
        try {
            DbUtils.iterateCursor(cursor, row -> addProduct(products, row));
        } finally {
            cursor.close();
        }
        return products;
    }

    /**
     * One product row becomes one Product.
     */
    public static void addProduct(List<Product> addProductsTo, Cursor row) {
        ProductValues values = new ProductValues(row);
        addProductsTo.add(new Product(values));
    }

    /**
     * Keyed by date like addEmployeeOpeningTime; a repeated date keeps the later row.
     */
    public static void addOpeningTime(Map<DateTime, OpeningTime> mapToAddTo, Cursor row) {
        OpeningTime openingTime = new OpeningTime(new OpeningTimeValues(row));
        mapToAddTo.put(openingTime.getDateAsDateTime(), openingTime);
    }

    /**
     * Venue-level counterpart of loadEmployeeWorkingHours that reads the opening_time table over
     * the same inclusive whole-day range.
     */
    public Map<DateTime, OpeningTime> loadOpeningTimesBetween(DateTime startingOn,
                                                              DateTime endingOn,
                                                              long venueId) {
        Cursor cursor = database.query(" SELECT *" +
                         " FROM opening_time" +
                         " WHERE ot_venue_id = ?" +
                         " AND ot_date BETWEEN ? AND ?" , String.valueOf(venueId),
                String.valueOf(DateTimeHelper.toLocalDateMillis(startingOn.withTimeAtStartOfDay())),
                String.valueOf(DateTimeHelper.toLocalDateMillis(DateTimeHelper.withEndOfTheDay(endingOn))));
        Map<DateTime, OpeningTime> result = new HashMap<>(cursor.getCount());
        try {
            DbUtils.iterateCursor(cursor, row -> DbReader.addOpeningTime(result, row));
        } finally {
            cursor.close();
        }
        return result;
    }

}
