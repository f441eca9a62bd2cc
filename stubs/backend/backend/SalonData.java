// Stand-in for the salon backend's data: the in-memory venue, team, menu, customers and calendar
// that the stand-in server (SalonBackend) reads and changes, with a small starting data set.
package backend;

import static backend.SalonBackend.arr;
import static backend.SalonBackend.dbl;
import static backend.SalonBackend.found;
import static backend.SalonBackend.inRange;
import static backend.SalonBackend.list;
import static backend.SalonBackend.lng;
import static backend.SalonBackend.merge;
import static backend.SalonBackend.now;
import static backend.SalonBackend.obj;
import static backend.SalonBackend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

final class SalonData {
    static final String USER = "manager@salon.test";
    static final String PASSWORD = "salon-pass";
    static final String CURRENCY = "GBP";
    static final String[] CUSTOMER_FIELDS = {"name", "phone", "emailAddress", "notes", "locale", "gender",
            "sendMassEmails", "prepaymentRequired", "active", "birthDay", "birthMonth", "birthYear"};
    static final String VOUCHERS = "voucher-fulfillment";
    static final String PREPAYMENT = "prepayment-required";
    static final String[] DAYS = {"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"};

    final long venueId = 1;
    /** The user that the backend was started with: the manager's employee and account e-mail. */
    final String user;
    /** The lowest app version that the backend still serves; a higher one forces an update. */
    volatile String minimumVersion = "1.0.0";
    private final AtomicLong ids = new AtomicLong(1000);
    final JsonObject venue;
    final JsonObject supplier = obj("id", 10, "name", "Salon Example Ltd", "address", "1 High Street",
            "addressCountryCode", "GB", "addressPostalRef", "AB1 2CD", "defaultBillingEntity", null,
            "taxIdNumber", null);
    final Map<Long, JsonObject> employees = new LinkedHashMap<>();
    final List<JsonObject> categories = new ArrayList<>();
    final List<JsonObject> menuGroups = new ArrayList<>();
    final List<JsonObject> offers = new ArrayList<>();
    final Map<Long, Double> skuPrices = new HashMap<>();
    final Map<Long, JsonObject> products = new LinkedHashMap<>();
    final Map<Long, JsonObject> customers = new LinkedHashMap<>();
    final Map<Long, JsonObject> appointments = new TreeMap<>();
    final Map<Long, JsonObject> groups = new TreeMap<>();
    final Map<String, JsonObject> blocks = new LinkedHashMap<>();
    final Map<Long, JsonObject> reviews = new LinkedHashMap<>();
    final Map<String, JsonObject> vouchers = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final List<JsonObject> remittances = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final Map<Long, JsonObject> schedules = new LinkedHashMap<>();
    final Map<Long, Map<String, JsonObject>> customHours = new HashMap<>();
    final Map<String, JsonObject> customOpeningTimes = new HashMap<>();
    final Map<Long, JsonObject> portfolio = new LinkedHashMap<>();
    /** The bytes of the photos sent, portfolio and profile ones, by image id. */
    final Map<Long, byte[]> images = new HashMap<>();
    boolean consentForms;
    /** Each venue's features, named as the app reads them; SalonBackend.setFeatures changes them. */
    final Map<Long, List<String>> features = new HashMap<>(Map.of(venueId,
            List.of("Store-on-Connect", "CD-823-salesforce-bot", VOUCHERS)));

    SalonData(String user) {
        this.user = user;
        List<JsonObject> openingHours = new ArrayList<>();
        for (String day : DAYS) {
            boolean open = !day.equals("SUNDAY");
            openingHours.add(obj("dayOfWeek", day, "openingTime", open ? "09:00" : "",
                    "closingTime", open ? "18:00" : "", "dayStartTime", "01:00", "dayEndTime", "23:00"));
        }
        venue = obj("id", venueId, "supplierId", 10, "name", "Salon Example", "timeOffset", 0,
                "contentChannelCode", "WHN_GB", "countryCode", "GB", "type", 0, "appointmentSlotDuration", 15,
                "openingHours", openingHours, "listingTypeCode", "PF", "pointOfSaleEnabled", true,
                "canSellDatedServices", true,
                "salesReportAccess", true, "discloseClientDetailsOption", obj("type", "ALWAYS", "minutes", 0),
                "weightedRating", 0.0, "supportsMultiplePaymentOptions", true, "zoneId", "Europe/London",
                "listedOnMarketplace", true, "venueStatusType", "LIVE", "allocationModel", "COMMISSION", "addressLines", "1 High Street",
                "postalRef", "AB1 2CD", "created", "2020-01-01", "dayStartsAt", "01:00", "dayEndsAt", "23:00");
        categories.add(obj("id", 1, "name", "Stylist"));
        categories.add(obj("id", 2, "name", "Therapist"));
        addEmployee("Anna Manager", user, "A", true, true);
        addEmployee("Ben Stylist", "ben@salon.test", "U", true, false);
        addEmployee("Cara Therapist", "cara@salon.test", "U", true, false);
        menuGroups.add(obj("fromChain", false, "id", 1, "name", "Hair", "treatmentTypeId", 1, "serviceTypeCode", "T"));
        menuGroups.add(obj("fromChain", false, "id", 2, "name", "Beauty", "treatmentTypeId", 2, "serviceTypeCode", "T"));
        addOffer(1, "Haircut", "e57373", 1, 45, 35.0);
        addOffer(1, "Colour", "64b5f6", 1, 90, 80.0);
        addOffer(2, "Manicure", "81c784", 2, 30, 25.0);
        addOffer(2, "Facial", "ffb74d", 2, 60, 55.0);
        List<Long> offerIds = new ArrayList<>();
        for (JsonObject offer : offers) offerIds.add(offer.get("id").getAsLong());
        for (JsonObject employee : employees.values()) employee.add("employeeOffers", arr(offerIds));
        saveProduct(null, obj("name", "Shampoo", "amount", 12.5, "currencyCode", CURRENCY, "inventory", 20,
                "vatCategory", "STANDARD"));
        saveProduct(null, obj("name", "Hair oil", "amount", 18.0, "currencyCode", CURRENCY, "inventory", 8,
                "vatCategory", "STANDARD"));
        for (String[] c : new String[][] {{"Dana Client", "07400123451", "dana@example.test", "F"},
                {"Eli Client", "07400123452", "eli@example.test", "M"},
                {"Fay Client", "07400123453", "fay@example.test", "F"}}) {
            long id = nextId();
            customers.put(id, obj("id", id, "name", c[0], "phone", c[1], "emailAddress", c[2], "notes", "",
                    "locale", "en_GB", "sendMassEmails", true, "prepaymentRequired", false, "active", true,
                    "repeat", false, "gender", c[3], "bookingCount", 0, "birthDay", null, "birthMonth", null,
                    "birthYear", null, "history", null));
        }
        long firstCustomer = customers.keySet().iterator().next();
        long firstEmployee = employees.keySet().iterator().next();
        JsonObject firstOffer = offers.get(0);
        long sku = list(firstOffer, "skus").get(0).getAsJsonObject().get("id").getAsLong();
        JsonObject appt = createAppointment(obj("appointmentDate", LocalDate.now().toString(), "startTime", "10:00",
                "endTime", "10:45", "employeeId", firstEmployee, "offerId", firstOffer.get("id"),
                "skus", List.of(obj("skuId", sku)), "notes", ""), firstCustomer, null, "CR", "CUSTOMER");
        long orderId = nextId();
        JsonObject order = obj("id", orderId, "orderReference", "ORD-" + orderId, "createdDate",
                LocalDate.now().toString(), "appointments", List.of(appt), "appointmentGroups", List.of());
        appt.addProperty("orderId", orderId);
        appt.addProperty("orderReference", "ORD-" + orderId);
        orders.put("order-" + orderId, order);
        long reviewId = nextId();
        reviews.put(reviewId, obj("id", reviewId, "rating", 5.0, "content", "Lovely haircut", "isVerified", true,
                "createdAt", now(), "reviewer", obj("isAnonymous", false, "name", "Dana", "venueCustomerId",
                firstCustomer), "response", null, "employeeNames", List.of("Anna Manager"),
                "employees", List.of(obj("id", firstEmployee, "name", "Anna Manager")),
                "treatmentRatings", List.of(obj("treatmentName", "Haircut", "rating", 5.0)),
                "venueRatings", List.of()));
        vouchers.put("1234567-123456-12", obj("expiryDate", LocalDate.now().plusYears(1).toString(),
                "redemptionDate", null, "price", obj("currencyCode", CURRENCY, "amount", "50.00"),
                "reference", "1234567-123456-12", "title", "Gift voucher", "recipientName", "Eli Client",
                "evoucherStatusCode", "A"));
        remittances.add(obj("currencyCode", CURRENCY, "id", nextId(), "itemCount", 1, "pdfDownloadUri", null,
                "reference", "REM-1", "statusCode", "PD", "totalAmount", 35.0, "closingBalance", 0.0,
                "periodStartDate", LocalDate.now().minusMonths(1).withDayOfMonth(1).toString(),
                "periodEndDate", LocalDate.now().withDayOfMonth(1).minusDays(1).toString()));
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    JsonObject find(List<JsonObject> items, long id) {
        for (JsonObject item : items) if (item.get("id").getAsLong() == id) return item;
        return null;
    }

    // ---- account and venue ----

    JsonObject userSettings(String base) {
        JsonObject manager = employees.values().iterator().next();
        return obj("account", obj("id", 100, "firstName", "Anna", "lastName", "Manager",
                        "employeeId", manager.get("id"), "employeeName", manager.get("name"),
                        "employeeRoleCode", "A", "employeeImage", null, "emailAddress", user,
                        "permissions", manager.get("permissions"), "masquerade", false),
                "venue", venue,
                "channel", obj("marketplaceName", "Salon Marketplace", "supplierSupportPhoneNumber", "+441000000000",
                        "supplierSupportEmail", "support@salon.test", "feedbackEmail", "feedback@salon.test",
                        "connectDesktopUrl", base, "connectWebviewUrl", base + "en_GB",
                        "supportedLocales", Map.of("en", "English"),
                        "vatRates", List.of(obj("category", "STANDARD", "rate", 20.0))),
                "currency", obj("currencyCode", CURRENCY),
                "pollingIntervalMinutes", obj("default", 5, "pushEnabled", 30),
                "venues", List.of(obj("id", venueId, "fullName", venue.get("name"))),
                "supportedFeatures", supportedFeatures(venueId),
                "locale", "en_GB",
                "pricingPlanType", null);
    }

    /** The venue's own features (venue/{v}/enabled-features): all but the channel's vouchers. */
    List<String> enabledFeatures(long venue) {
        List<String> out = new ArrayList<>(features.getOrDefault(venue, List.of()));
        out.remove(VOUCHERS);
        out.remove(PREPAYMENT);
        return out;
    }

    /** The channel's features that the settings at a venue list: consent forms, and vouchers and required prepayment where the venue has them. */
    List<String> supportedFeatures(long venue) {
        List<String> out = new ArrayList<>(List.of("covid-consent-forms"));
        for (String feature : List.of(VOUCHERS, PREPAYMENT)) if (features.getOrDefault(venue, List.of()).contains(feature)) out.add(feature);
        return out;
    }

    double averageRating() {
        double sum = 0;
        for (JsonObject review : reviews.values()) sum += dbl(review, "rating");
        return reviews.isEmpty() ? 0 : sum / reviews.size();
    }

    JsonObject formReference(String base, String code, String customerId, String date) {
        String id = code + "-" + customerId + "-" + date;
        return obj("uri", base + "consultation-forms/form/" + id, "status", null, "id", id,
                "title", "Consent form");
    }

    JsonObject orderById(long id) {
        for (JsonObject order : orders.values()) if (order.get("id").getAsLong() == id) return order;
        return null;
    }

    private JsonObject defaultHours(LocalDate date) {
        return list(venue, "openingHours").get(date.getDayOfWeek().getValue() - 1).getAsJsonObject();
    }

    List<JsonObject> openingTimes(String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = LocalDate.parse(from); !d.isAfter(LocalDate.parse(to)); d = d.plusDays(1)) {
            JsonObject custom = customOpeningTimes.get(d.toString());
            if (custom != null) {
                out.add(custom);
                continue;
            }
            JsonObject day = defaultHours(d);
            boolean open = !str(day, "openingTime").isEmpty();
            out.add(obj("type", open ? "S" : "NON_WORKING", "slotDate", d.toString(),
                    "openingTime", open ? day.get("openingTime") : null,
                    "closingTime", open ? day.get("closingTime") : null));
        }
        return out;
    }

    // ---- team ----

    void addEmployee(String name, String email, String role, boolean bookable, boolean canLogin) {
        long id = nextId();
        List<String> permissions = "A".equals(role)
                ? List.of("manage-venue-details", "view-any-calendar", "edit-any-calendar", "check-out-appointments",
                "view-client-list", "view-client-contact-details", "view-finance-data", "manage-pos", "view-menu",
                "edit-menu", "view-reports-sales", "add-therapists", "edit-user-permissions", "delete-appointments",
                "cancel-transaction", "can-edit-service-price")
                : List.of("edit-own-calendar", "view-client-list", "check-out-appointments", "view-menu");
        employees.put(id, obj("active", true, "canLogin", canLogin, "emailAddress", email,
                "employeeCategoryId", categories.get(employees.size() % categories.size()).get("id"),
                "employeeOffers", List.of(), "externalCalendarUri", "", "gender", null, "id", id, "image", null,
                "imageId", 0, "jobTitle", "A".equals(role) ? "Manager" : "Stylist", "name", name, "notes", "",
                "permissions", permissions, "phone", "", "role", role, "supplierBound", false,
                "takesAppointments", bookable));
    }

    List<JsonObject> workingHours(Long employeeId, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = LocalDate.parse(from); !d.isAfter(LocalDate.parse(to)); d = d.plusDays(1)) {
            JsonObject custom = employeeId == null ? null
                    : customHours.getOrDefault(employeeId, Map.of()).get(d.toString());
            if (custom != null) {
                out.add(custom);
                continue;
            }
            JsonObject schedule = employeeId == null ? null : scheduleFor(employeeId, d);
            List<JsonObject> slots = new ArrayList<>();
            String type = "VENUE";
            if (schedule != null) {
                type = "SCHEDULE";
                for (JsonElement e : list(schedule, "dailySchedules")) {
                    JsonObject daily = e.getAsJsonObject();
                    if (DAYS[d.getDayOfWeek().getValue() - 1].equals(str(daily, "dayOfWeek"))) {
                        for (JsonElement slot : list(daily, "timeSlots")) slots.add(slot.getAsJsonObject());
                    }
                }
            } else {
                JsonObject day = defaultHours(d);
                if (!str(day, "openingTime").isEmpty()) {
                    slots.add(obj("timeFrom", day.get("openingTime"), "timeTo", day.get("closingTime")));
                }
            }
            out.add(obj("date", d.toString(), "timeSlots", slots, "type", type, "schedule", schedule == null ? null
                    : obj("scheduleId", schedule.get("scheduleId"), "validFrom", schedule.get("validFrom"),
                    "validTo", schedule.get("validTo"))));
        }
        return out;
    }

    private JsonObject scheduleFor(long employeeId, LocalDate d) {
        JsonObject best = null;
        for (JsonObject s : schedules.values()) {
            if (s.get("employeeId").getAsLong() != employeeId || !inRange(d.toString(), str(s, "validFrom"), null)) continue;
            if (str(s, "validTo") != null && d.toString().compareTo(str(s, "validTo")) >= 0) continue;
            if (best == null || str(s, "validFrom").compareTo(str(best, "validFrom")) >= 0) best = s;
        }
        return best;
    }

    // ---- menu and products ----

    private void addOffer(long groupId, String name, String colour, long categoryId, int minutes, double price) {
        long id = nextId();
        long skuId = nextId();
        skuPrices.put(skuId, price);
        offers.add(obj("id", id, "name", name, "groupId", groupId, "connectDisplayColour", colour,
                "menuItemTypeCode", "T", "multiSkuSelection", false, "processingTimeMins", null, "cleanupTime", 0,
                "visible", true, "skus", List.of(obj("id", skuId, "name", name + " " + minutes + " min",
                        "offerId", id, "duration", minutes, "employeeCategoryId", categoryId,
                        "finishingTimeMins", 0, "visible", true, "subSkus", null))));
    }

    JsonObject menu(String serviceTypes) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject offer : offers) {
            if (serviceTypes == null || List.of(serviceTypes.split(",")).contains(str(offer, "menuItemTypeCode"))) {
                chosen.add(offer);
            }
        }
        return obj("groups", menuGroups, "offers", chosen);
    }

    JsonObject offer(Long offerId) {
        for (JsonObject offer : offers) if (offerId != null && offer.get("id").getAsLong() == offerId) return offer;
        return null;
    }

    /**
     * A portfolio image's service and characteristics, from the serviceId, skuId and characteristicIds that the app
     * sends; skuId 0 (only the tags change) keeps the service of the image's earlier taxonomy.
     */
    JsonObject taxonomy(JsonObject input, JsonElement earlier) {
        JsonObject offer = found(offer(lng(input, "serviceId")), "service");
        Long skuId = lng(input, "skuId");
        String skuName = skuId != null && skuId == 0 && earlier instanceof JsonObject o ? str(o, "skuName") : null;
        for (JsonElement e : list(offer, "skus")) {
            if (e.getAsJsonObject().get("id").getAsLong() == (skuId == null ? -1 : skuId)) {
                skuName = str(e.getAsJsonObject(), "name");
            }
        }
        // Every service has the characteristic groups, so a photo can take them unless the app says not.
        boolean applicable = !input.has("characteristicsApplicable") || input.get("characteristicsApplicable").getAsBoolean();
        return obj("serviceId", offer.get("id"), "serviceName", offer.get("name"), "skuName", skuName,
                "characteristicIds", list(input, "characteristicIds"),
                "characteristics", SalonPortfolio.characteristics(list(input, "characteristicIds")),
                "isCharacteristicsApplicable", applicable);
    }

    void saveProduct(JsonObject product, JsonObject request) {
        if (product == null) {
            long id = nextId();
            product = obj("id", id, "venueId", venueId, "taxRate", 20.0);
            products.put(id, product);
        }
        merge(product, request, "name", "currencyCode", "amount", "vatCategory");
        product.add("inventory", request.get("inventory"));
    }

    // ---- customers ----

    static boolean matches(JsonObject customer, String text) {
        String q = text.toLowerCase();
        for (String key : new String[] {"name", "phone", "emailAddress"}) {
            String value = str(customer, key);
            if (value != null && value.toLowerCase().contains(q)) return true;
        }
        return false;
    }

    List<JsonObject> history(long customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : appointments.values()) {
            if (!Long.valueOf(customerId).equals(lng(a, "venueCustomerId"))) continue;
            JsonObject employee = employees.get(lng(a, "employeeId"));
            out.add(obj("appointmentId", a.get("id"), "notes", a.get("notes"),
                    "appointmentStatusCode", a.get("appointmentStatusCode"),
                    "employeeName", employee == null ? null : employee.get("name"), "offerName", a.get("offerName"),
                    "serviceTypeCode", "T", "visitDate", a.get("appointmentDate"), "visitTime", a.get("startTime"),
                    "bookingActor", a.get("bookingActor"), "channelCode", a.get("channelCode")));
        }
        return out;
    }

    JsonObject search(String q, String include) {
        List<JsonObject> consumers = new ArrayList<>();
        for (JsonObject c : customers.values()) if (matches(c, q)) consumers.add(c);
        List<JsonObject> visits = new ArrayList<>();
        if (include.contains("appointments")) {
            for (JsonObject a : appointments.values()) {
                String name = str(a, "consumerName");
                String ref = str(a, "orderReference");
                if ((name != null && name.toLowerCase().contains(q.toLowerCase())) || q.equalsIgnoreCase(ref)) {
                    visits.add(obj("anonymous", name == null, "anonymousNote", a.get("anonymousNote"),
                            "appointmentId", a.get("id"), "bookingId", a.get("id"), "bookingType", "AP",
                            "consumerName", name, "offerName", a.get("offerName"), "orderReference", ref,
                            "recipientName", a.get("recipientName"), "skuName", null,
                            "visitDate", a.get("appointmentDate"), "visitTime", a.get("startTime")));
                }
            }
        }
        return obj("consumers", consumers, "visits", visits);
    }

    // ---- calendar ----

    JsonObject calendar(String statuses, String include, String from, String to, String employeeId,
                        String customerId) {
        List<String> codes = statuses == null ? null : List.of(statuses.split(","));
        String parts = include == null ? "appointments,blocks" : include;
        List<JsonObject> appts = new ArrayList<>();
        List<JsonObject> groupList = new ArrayList<>();
        if (parts.contains("appointments")) {
            for (JsonObject a : appointments.values()) {
                if (codes != null && !codes.contains(str(a, "appointmentStatusCode"))) continue;
                if (!inRange(str(a, "appointmentDate"), from, to)) continue;
                if (employeeId != null && !employeeId.equals(String.valueOf(lng(a, "employeeId")))) continue;
                if (customerId != null && !customerId.equals(String.valueOf(lng(a, "venueCustomerId")))) continue;
                appts.add(a);
            }
            for (JsonObject g : groups.values()) {
                for (JsonElement e : list(g, "appointments")) {
                    if (appts.contains(appointments.get(e.getAsJsonObject().get("id").getAsLong()))) {
                        groupList.add(g);
                        break;
                    }
                }
            }
        }
        List<JsonObject> blockList = new ArrayList<>();
        if (parts.contains("blocks")) {
            for (JsonObject block : blocks.values()) {
                if (employeeId != null && !employeeId.equals(String.valueOf(lng(block, "employeeId")))) continue;
                blockList.addAll(blockDays(block, from, to));
            }
        }
        return obj("appointmentGroups", groupList, "appointments", appts, "blocks", blockList);
    }

    /** Expands a stored block into its days in the range, by its recurrence rule. */
    private List<JsonObject> blockDays(JsonObject block, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        String rule = str(block, "availabilityRuleTypeCode");
        LocalDate start = LocalDate.parse(str(block, "dateFrom"));
        LocalDate end = str(block, "dateTo") != null ? LocalDate.parse(str(block, "dateTo"))
                : rule == null || List.of("D", "P").contains(rule) ? start : start.plusYears(2);
        if (rule == null || "D".equals(rule)) end = start;
        List<String> weekDays = new ArrayList<>();
        for (JsonElement e : list(block, "weekDays")) weekDays.add(e.getAsString());
        LocalDate first = from == null || LocalDate.parse(from).isBefore(start) ? start : LocalDate.parse(from);
        LocalDate last = to == null || LocalDate.parse(to).isAfter(end) ? end : LocalDate.parse(to);
        List<String> excluded = new ArrayList<>();
        for (JsonElement e : list(block, "excludedDates")) excluded.add(e.getAsString());
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            if (excluded.contains(d.toString())) continue;
            String dow = DAYS[d.getDayOfWeek().getValue() - 1];
            if (("W".equals(rule) || "B".equals(rule)) && !weekDays.contains(dow)) continue;
            if ("B".equals(rule) && (java.time.temporal.ChronoUnit.DAYS.between(start, d) / 7) % 2 == 1) continue;
            boolean period = "P".equals(rule);
            JsonObject day = block.deepCopy();
            day.remove("excludedDates");
            day.addProperty("itemDate", d.toString());
            day.addProperty("itemTimeFrom", period && !d.equals(start) ? "00:00" : str(block, "timeFrom"));
            day.addProperty("itemTimeTo", period && !d.equals(end) ? "24:00" : str(block, "timeTo"));
            out.add(day);
        }
        return out;
    }

    /**
     * Saves a new block, or changes one: the whole series, only the action date (D) or the action date
     * and after (F), where the changed part becomes a block of its own.
     */
    void saveBlock(JsonObject block, JsonObject request) {
        String mode = str(request, "updateTypeCode");
        if (block != null && mode != null) {
            endBlock(block, mode, str(request, "actionDate"));
            block = null;
        }
        if (block == null) {
            String id = UUID.randomUUID().toString();
            block = obj("id", id, "type", "IL");
            blocks.put(id, block);
        }
        for (String key : new String[] {"employeeId", "dateFrom", "dateTo", "timeFrom", "timeTo", "name",
                "availabilityRuleTypeCode", "weekDays"}) {
            block.add(key, request.has(key) ? request.get(key) : null);
        }
    }

    /** Removes the action date (D) or the action date and after (F) from a block's series. */
    void endBlock(JsonObject block, String mode, String actionDate) {
        String date = actionDate.substring(0, 10);
        if ("D".equals(mode)) {
            JsonArray excluded = list(block, "excludedDates");
            excluded.add(date);
            block.add("excludedDates", excluded);
        } else if (date.compareTo(str(block, "dateFrom")) <= 0) {
            blocks.remove(str(block, "id"));
        } else {
            block.addProperty("dateTo", LocalDate.parse(date).minusDays(1).toString());
        }
        if (blockDays(block, null, null).isEmpty()) blocks.remove(str(block, "id"));
    }

    JsonObject createAppointment(JsonObject r, Long customerId, Long groupId, String status, String actor) {
        long id = nextId();
        JsonObject customer = customerId == null ? null : customers.get(customerId);
        JsonObject a = obj("id", id, "appointmentStatusCode", status, "employeeSelected", true,
                "bookingActor", actor, "currencyCode", CURRENCY, "payAtVenue", true, "firstTimeCustomer",
                customer != null && customer.get("bookingCount").getAsInt() == 0,
                "appointmentGroupIds", groupId == null ? List.of() : List.of(groupId), "created", now(),
                "createdByName", employees.values().iterator().next().get("name"), "hasEvoucher", false,
                "venueCustomerId", customerId, "channelCode", "WHN_GB", "walkIn", customer == null,
                "consumerActive", customer != null, "checkoutId", null, "paymentProtected", false,
                "discount", null, "checkout", null, "zenritoFeePercentage", 0.0, "cleanupEndTime", null,
                "cancellationPeriodEndDate", null, "noShowTimeLimit", null, "recurrencePropertiesId", null,
                "orderId", null, "orderReference", null, "consumerNotes", null, "offerId", null, "offerName", null,
                "skus", List.of(), "amount", 0.0);
        fillAppointment(a, r);
        if (customer != null) {
            a.add("consumerName", customer.get("name"));
            a.addProperty("consumerFirstName", str(customer, "name").split(" ")[0]);
            a.add("consumerEmail", customer.get("emailAddress"));
            a.add("consumerPhone", customer.get("phone"));
            a.add("recipientName", customer.get("name"));
            a.addProperty("consumerRepeat", customer.get("bookingCount").getAsInt() > 0);
            customer.addProperty("bookingCount", customer.get("bookingCount").getAsInt() + 1);
            customer.addProperty("repeat", customer.get("bookingCount").getAsInt() > 1);
        }
        appointments.put(id, a);
        event("CREATED", a, null);
        return a;
    }

    private void fillAppointment(JsonObject a, JsonObject r) {
        merge(a, r, "appointmentDate", "startTime", "endTime", "processingEndTime", "finishingEndTime", "employeeId",
                "notes", "anonymousNote");
        // a no-show can be marked until a week after the start
        a.addProperty("noShowTimeLimit", LocalDate.parse(str(a, "appointmentDate")).plusDays(7) + "T" + str(a, "startTime"));
        // and the free cancellation period ends at the start
        a.addProperty("cancellationPeriodEndDate", str(a, "appointmentDate") + "T" + str(a, "startTime"));
        Long offerId = lng(r, "offerId") != null ? lng(r, "offerId") : lng(r, "serviceId");
        JsonObject offer = offerId == null ? null : found(offer(offerId), "service " + offerId);
        if (offer != null) {
            a.add("offerId", offer.get("id"));
            a.add("offerName", offer.get("name"));
        }
        JsonArray skuIds = list(r, "skus").size() > 0 ? list(r, "skus") : list(r, "appointmentSku");
        if (skuIds.size() > 0 && offer != null) {
            List<JsonObject> skus = new ArrayList<>();
            double amount = 0;
            for (JsonElement e : skuIds) {
                long skuId = e.getAsJsonObject().get("skuId").getAsLong();
                for (JsonElement s : list(offer, "skus")) {
                    JsonObject sku = s.getAsJsonObject();
                    if (sku.get("id").getAsLong() != skuId) continue;
                    amount += skuPrices.getOrDefault(skuId, 0.0);
                    skus.add(obj("itemId", offer.get("id"), "skuId", skuId, "employeeCategoryId",
                            sku.get("employeeCategoryId"), "skuName", sku.get("name"), "isVisible", true,
                            "finishingTimeMins", 0));
                }
            }
            a.add("skus", arr(skus));
            a.addProperty("amount", amount);
        }
    }

    void updateAppointment(JsonObject a, JsonObject r) {
        String before = str(a, "appointmentDate") + "T" + str(a, "startTime");
        fillAppointment(a, r);
        if (r.has("venueCustomerId") && !r.get("venueCustomerId").isJsonNull()) {
            JsonObject customer = found(customers.get(lng(r, "venueCustomerId")), "customer");
            a.add("venueCustomerId", customer.get("id"));
            a.add("consumerName", customer.get("name"));
        }
        String after = str(a, "appointmentDate") + "T" + str(a, "startTime");
        if (!before.equals(after)) event("RESCHEDULED", a, before);
    }

    void createAppointments(JsonObject request) {
        Long customerId = lng(request, "venueCustomerId");
        if (customerId != null && customerId < 0) customerId = null;
        if (customerId != null) found(customers.get(customerId), "customer");
        for (JsonElement e : list(request, "appointments")) {
            JsonObject r = e.getAsJsonObject();
            Long own = lng(r, "venueCustomerId");
            JsonObject a = createAppointment(r, own != null && own >= 0 ? own : customerId, null, "CN", "SUPPLIER");
            if (r.has("anonymousNote") || request.has("anonymousNote")) {
                a.add("anonymousNote", r.has("anonymousNote") ? r.get("anonymousNote") : request.get("anonymousNote"));
            }
        }
        for (JsonElement e : list(request, "appointmentGroups")) {
            JsonObject r = e.getAsJsonObject();
            long groupId = nextId();
            JsonObject offer = offer(lng(r, "offerId") != null ? lng(r, "offerId") : lng(r, "serviceId"));
            List<JsonObject> inner = new ArrayList<>();
            double total = 0;
            for (JsonElement ie : list(r, "appointments")) {
                JsonObject a = createAppointment(ie.getAsJsonObject(), customerId, groupId, "CN", "SUPPLIER");
                total += dbl(a, "amount");
                inner.add(a);
            }
            JsonObject first = inner.isEmpty() ? new JsonObject() : inner.get(0);
            JsonObject last = inner.isEmpty() ? new JsonObject() : inner.get(inner.size() - 1);
            groups.put(groupId, obj("id", groupId, "type", "PACKAGE", "name", offer == null ? "Package" : offer.get("name"),
                    "price", obj("currencyCode", CURRENCY, "amount", String.valueOf(total)),
                    "appointmentDate", first.get("appointmentDate"), "startTime", first.get("startTime"),
                    "endTime", last.get("endTime"), "appointmentStatusCode", "CN", "offerId", offer == null ? null
                            : offer.get("id"), "notes", null, "bookingActor", "SUPPLIER", "payAtVenue", true,
                    "customer", customerId == null ? null : customers.get(customerId), "created", now(),
                    "createdByName", first.get("createdByName"), "appointments", inner, "paymentProtected", false,
                    "orderId", null));
        }
    }

    void updateGroup(JsonObject group, JsonObject request) {
        JsonArray inner = list(group, "appointments");
        JsonArray changes = list(request, "appointments");
        for (int i = 0; i < Math.min(inner.size(), changes.size()); i++) {
            JsonObject a = appointments.get(inner.get(i).getAsJsonObject().get("id").getAsLong());
            updateAppointment(a, changes.get(i).getAsJsonObject());
        }
        refreshGroup(group);
    }

    private void refreshGroup(JsonObject group) {
        JsonArray fresh = new JsonArray();
        for (JsonElement e : list(group, "appointments")) {
            fresh.add(appointments.get(e.getAsJsonObject().get("id").getAsLong()));
        }
        group.add("appointments", fresh);
        if (fresh.size() > 0) {
            JsonObject first = fresh.get(0).getAsJsonObject();
            group.add("appointmentDate", first.get("appointmentDate"));
            group.add("startTime", first.get("startTime"));
            group.add("endTime", fresh.get(fresh.size() - 1).getAsJsonObject().get("endTime"));
        }
    }

    String setStatus(long id, String status, JsonObject request) {
        JsonObject a = found(appointments.get(id), "appointment");
        a.addProperty("appointmentStatusCode", status);
        if (request != null && request.has("notes")) a.add("notes", request.get("notes"));
        if (request != null && request.has("cancellationReason")) a.add("cancellationReason", request.get("cancellationReason"));
        if ("CC".equals(status)) event("CANCELLED", a, null);
        for (JsonObject g : groups.values()) refreshGroup(g);
        return "";
    }

    String setGroupStatus(long id, String status, JsonObject request) {
        JsonObject group = found(groups.get(id), "appointment group");
        for (JsonElement e : list(group, "appointments")) {
            setStatus(e.getAsJsonObject().get("id").getAsLong(), status, request);
        }
        group.addProperty("appointmentStatusCode", status);
        refreshGroup(group);
        return "";
    }

    private void event(String type, JsonObject a, String originalStart) {
        JsonObject employee = employees.get(lng(a, "employeeId"));
        events.add(obj("appointmentEventId", nextId(), "appointmentEventType", type, "appointmentId", a.get("id"),
                "originalAppointmentLocalDateTime", originalStart,
                "appointmentLocalDateTime", str(a, "appointmentDate") + "T" + str(a, "startTime"),
                "currentAppointmentStatus", a.get("appointmentStatusCode"),
                "employeeName", employee == null ? "" : employee.get("name"), "occurredAt", now(),
                "recipientName", a.has("consumerName") ? a.get("consumerName") : ""));
    }

    /** Start times on the day that the employee can't take a service of the given length. */
    List<JsonObject> closedSlots(long employeeId, String date, long minutes) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject day = workingHours(employeeId, date, date).get(0);
        JsonArray slots = list(day, "timeSlots");
        for (LocalTime t = LocalTime.MIDNIGHT; ; t = t.plusMinutes(15)) {
            LocalTime end = t.plusMinutes(minutes);
            boolean free = end.isAfter(t);
            boolean inHours = false;
            for (JsonElement s : slots) {
                JsonObject slot = s.getAsJsonObject();
                if (!t.isBefore(LocalTime.parse(str(slot, "timeFrom")))
                        && !end.isAfter(LocalTime.parse(str(slot, "timeTo")))) inHours = true;
            }
            for (JsonObject a : appointments.values()) {
                if (!date.equals(str(a, "appointmentDate")) || !Long.valueOf(employeeId).equals(lng(a, "employeeId"))
                        || List.of("CC", "RJ").contains(str(a, "appointmentStatusCode"))) continue;
                if (t.isBefore(LocalTime.parse(str(a, "endTime"))) && end.isAfter(LocalTime.parse(str(a, "startTime")))) {
                    free = false;
                }
            }
            for (JsonObject block : blocks.values()) {
                if (!Long.valueOf(employeeId).equals(lng(block, "employeeId"))) continue;
                for (JsonObject d : blockDays(block, date, date)) {
                    LocalTime to = "24:00".equals(str(d, "itemTimeTo")) ? LocalTime.MAX : LocalTime.parse(str(d, "itemTimeTo"));
                    if (t.isBefore(to) && end.isAfter(LocalTime.parse(str(d, "itemTimeFrom")))) free = false;
                }
            }
            if (!free || !inHours) {
                out.add(obj("employeeAvailable", inHours && free, "startTime", t.toString(),
                        "unavailableResources", List.of()));
            }
            if (t.equals(LocalTime.of(23, 45))) break;
        }
        return out;
    }
}
