// Stand-in for the salon backend that the app reaches over HTTP (data/api/ConnectApi.kt): a small
// in-memory server on this machine's loopback address, serving the same paths and JSON shapes.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server: routing, the session rule and the venue, team, calendar and customer endpoints.
 * Point of sale and reports live in {@link SalonPointOfSale}; the data in {@link SalonData}.
 */
public final class SalonBackend {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final String SESSION_COOKIE = "atkt";

    /** One request as a handler sees it. */
    static final class Call {
        final Map<String, String> path = new HashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        String body = "";
        byte[] bytes = {};
        String contentType = "application/json; charset=utf-8";
        int status = 200;

        String p(String name) { return path.get(name); }
        long id(String name) { return Long.parseLong(path.get(name)); }
        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }
        List<String> qs(String name) { return query.getOrDefault(name, List.of()); }
        JsonObject json() {
            JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    interface Handler { Object handle(Call call) throws Exception; }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final String user;
    private final String password;
    private final HttpServer server;
    final SalonData data;

    private SalonBackend(HttpServer server, String user, String password) {
        this.server = server;
        this.user = user;
        this.password = password;
        data = new SalonData(user);
        routeAccount();
        routeVenue();
        routeCalendar();
        routeTeam();
        routeCustomers();
        routeMenu();
        new SalonPointOfSale(this).routes();
        new SalonSelfSetup(this).routes();
        new SalonPortfolio(this).routes();
        new SalonAppointments(this).bookTomorrow();
        new SalonVenues(this).routes();
    }

    /** Starts the server on the loopback address (port 0 takes any free port), accepting the given login. */
    public static SalonBackend start(int port, String user, String password) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        SalonBackend backend = new SalonBackend(server, user, password);
        server.createContext("/api/", backend::serve);
        server.start();
        return backend;
    }

    /** The base URL for the app's ApiEndpoint, in the form that ApiEndpointProd.url() gives. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/api/";
    }

    /** Sets a venue's features, named as the app reads them (README: "Backend replacement"). */
    public void setFeatures(long venueId, String... names) {
        synchronized (data) {
            data.features.put(venueId, List.of(names));
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String user = args.length > 1 ? args[1] : SalonData.USER;
        String password = args.length > 2 ? args[2] : SalonData.PASSWORD;
        SalonBackend backend = start(port, user, password);
        System.out.println(backend.url());
    }

    // ---- routing ----

    void on(String method, String template, Handler handler) {
        String path = template.contains("?") ? template.substring(0, template.indexOf('?')) : template;
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([^}]+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+?)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    /** Routes a template ahead of those already routed: where both match a path, this one answers. */
    void onFirst(String method, String template, Handler handler) {
        on(method, template, handler);
        routes.add(0, routes.remove(routes.size() - 1));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String raw = exchange.getRequestURI().getRawPath().substring("/api/".length());
            Call call = new Call();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    call.query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
            call.bytes = exchange.getRequestBody().readAllBytes();
            call.body = new String(call.bytes, StandardCharsets.UTF_8);
            Route route = null;
            Matcher matcher = null;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(raw);
                if (r.method.equals(exchange.getRequestMethod()) && m.matches()) {
                    route = r;
                    matcher = m;
                    break;
                }
            }
            if (route == null) {
                send(exchange, 404, "application/json", error("Not found: " + raw));
                return;
            }
            for (int i = 0; i < route.names.size(); i++) {
                call.path.put(route.names.get(i), decode(matcher.group(i + 1)));
            }
            // Photos are fetched by image loaders, which carry no session.
            boolean open = raw.equals("authentication.json") || raw.equals("api-versions.json") || raw.startsWith("portfolio/")
                    || raw.startsWith("image/");
            if (!open && !sessions.contains(String.valueOf(cookie(exchange)))) {
                send(exchange, 401, "application/json", error("Not authenticated"));
                return;
            }
            call.path.put("#cookie", String.valueOf(cookie(exchange)));
            Object result;
            synchronized (data) {
                result = route.handler.handle(call);
            }
            if (call.path.containsKey("#session")) {
                exchange.getResponseHeaders().add("Set-Cookie",
                        SESSION_COOKIE + "=" + call.path.get("#session") + "; Path=/");
            }
            byte[] out = result instanceof byte[] b ? b
                    : result instanceof String s ? s.getBytes(StandardCharsets.UTF_8)
                    : GSON.toJson(result == null ? new JsonObject() : result).getBytes(StandardCharsets.UTF_8);
            send(exchange, call.status, call.contentType, out);
        } catch (NotFound e) {
            send(exchange, 404, "application/json", error(e.getMessage()));
        } catch (Exception e) {
            send(exchange, 400, "application/json", error(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    static final class NotFound extends RuntimeException {
        NotFound(String what) { super("Not found: " + what); }
    }

    static <T> T found(T value, String what) {
        if (value == null) throw new NotFound(what);
        return value;
    }

    private static String cookie(HttpExchange exchange) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) return kv[1];
            }
        }
        return null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static byte[] error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], tree(keyValues[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object value) {
        return value == null ? JsonNull.INSTANCE : value instanceof JsonElement e ? e : GSON.toJsonTree(value);
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Long lng(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static JsonArray list(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    /** Sets the fields that the request names, nulls included, on the stored object (a PUT). */
    static void replace(JsonObject target, JsonObject changes, String... keys) {
        for (String key : keys) {
            if (changes.has(key)) target.add(key, changes.get(key).deepCopy());
        }
    }

    /** Copies the fields the request gives (non-null) onto the stored object. */
    static void merge(JsonObject target, JsonObject changes, String... keys) {
        for (String key : keys) {
            JsonElement e = changes.get(key);
            if (e != null && !e.isJsonNull()) target.add(key, e.deepCopy());
        }
    }

    static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString();
    }

    static boolean inRange(String date, String from, String to) {
        if (date == null) return false;
        String day = date.length() > 10 ? date.substring(0, 10) : date;
        return (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0);
    }

    static String day(String value) {
        return value == null ? LocalDate.now().toString() : value.substring(0, Math.min(10, value.length()));
    }

    // ---- account, settings and misc ----

    private void routeAccount() {
        on("POST", "authentication.json", c -> {
            JsonObject login = c.json();
            boolean ok = user.equals(str(login, "user")) && password.equals(str(login, "password"));
            if (ok) {
                String token = UUID.randomUUID().toString();
                sessions.add(token);
                c.path.put("#session", token);
            }
            return obj("result", ok ? "ACCOUNT_AUTHENTICATED" : "NOT_AUTHENTICATED");
        });
        on("POST", "logout", c -> {
            sessions.remove(c.p("#cookie"));
            c.path.put("#session", "; Max-Age=0");
            return "";
        });
        on("GET", "api-versions.json", c -> obj("minimumVersion", data.minimumVersion));
        on("GET", "masquerade/{ticket}", c -> "");
        on("GET", "decode-link/order", c -> {
            JsonObject order = found(data.orders.get(c.q("ticket")), "order link");
            return obj("orderId", order.get("id"), "supplierId", data.supplier.get("id"), "venueId", data.venueId);
        });
        on("GET", "supplier/{s}/order/{o}.json", c -> found(data.orderById(c.id("o")), "order"));
        on("GET", "extranet-settings.json", c -> data.userSettings(url()));
        on("GET", "venue/{v}/extranet-settings.json", c -> data.userSettings(url()));
        on("POST", "account/device", c -> "");
        on("GET", "venue/{v}/enabled-features", c -> obj("enabledFeatures", data.enabledFeatures(c.id("v"))));
        on("GET", "venue/{v}/microsite-settings", c -> obj("micrositeEnabled", false));
        on("POST", "venue/{v}/self-onboarding/go-live", c -> {
            data.venue.addProperty("venueStatusType", "LIVE");
            return "";
        });
        on("POST", "consultation-forms/venue/{v}/enable-covid-consent-forms", c -> {
            data.consentForms = true;
            return "";
        });
        on("POST", "consultation-forms/venue/{v}/disable-covid-consent-forms", c -> {
            data.consentForms = false;
            return "";
        });
        on("GET", "consultation-forms/venue/{v}", c -> obj("covidConsentFormsEnabled", data.consentForms));
        on("GET", "consultation-forms/customer-form/reference", c -> data.consentForms
                ? List.of(data.formReference(url(), "covid", c.q("venueCustomerId"), c.q("date"))) : List.of());
        on("GET", "consultation-forms/form-reference/by-template-code/{code}",
                c -> data.formReference(url(), c.p("code"), c.q("venueCustomerId"), c.q("date")));
    }

    // ---- venue, supplier, reviews, vouchers ----

    private void routeVenue() {
        on("GET", "venue/{v}.json", c -> data.venue);
        on("PUT", "venue/{v}.json", c -> {
            merge(data.venue, c.json(), "openingHours");
            return "{}";
        });
        on("GET", "venue/{v}/statistics.json", c -> obj("reviews", obj(
                "reviewCount", data.reviews.size(), "weightedRating", data.averageRating())));
        on("GET", "venue/{v}/opening-times.json", c -> obj("openingTimes",
                data.openingTimes(c.q("date-from"), c.q("date-to"))));
        on("PUT", "venue/{v}/custom-work-time/{date}.json", c -> {
            JsonObject r = c.json();
            data.customOpeningTimes.put(c.p("date"), obj("type", r.get("openingTimeTypeCode"),
                    "slotDate", c.p("date"), "openingTime", r.get("customOpeningTime"),
                    "closingTime", r.get("customClosingTime")));
            return "{}";
        });
        on("GET", "supplier/{s}", c -> data.supplier);
        on("PUT", "supplier/{s}", c -> {
            merge(data.supplier, c.json(), "name", "address", "addressCountryCode", "addressPostalRef",
                    "defaultBillingEntity", "taxIdNumber");
            return "";
        });
        on("GET", "supplier/{s}/remittances.json", c -> obj("remittances", data.remittances));
        on("GET", "supplier/{s}/remittance/{r}/document/", c -> {
            JsonObject r = found(data.find(data.remittances, c.id("r")), "remittance");
            c.contentType = "application/pdf";
            return SalonPointOfSale.pdf(List.of("Remittance " + str(r, "reference"),
                    "Total: " + dbl(r, "totalAmount") + " " + str(r, "currencyCode")));
        });
        on("GET", "venue/{v}/reviews", c -> {
            int page = Integer.parseInt(c.q("page"));
            int size = Integer.parseInt(c.q("size"));
            List<JsonObject> all = new ArrayList<>(data.reviews.values());
            int from = Math.min(all.size(), (page - 1) * size); // pages count from 1 (PageData)
            return obj("reviews", all.subList(from, Math.min(all.size(), from + size)),
                    "page", obj("page", page, "pageSize", size, "total", all.size()));
        });
        on("GET", "venue/{v}/review/{r}", c -> found(data.reviews.get(c.id("r")), "review"));
        on("PUT", "venue/{v}/review/{r}/venue-response", c -> {
            JsonObject review = found(data.reviews.get(c.id("r")), "review");
            if (review.get("response").isJsonObject()) {
                c.status = 409;
                return "{}";
            }
            JsonObject reply = obj("content", str(c.json(), "content"),
                    "ownerName", data.venue.get("name"), "createdAt", now());
            review.add("response", reply);
            return reply;
        });
        on("GET", "venue/{v}/review/{r}/sharing-metadata", c -> {
            found(data.reviews.get(c.id("r")), "review");
            return obj("ddl", url() + "venue/" + data.venueId + "/review/" + c.p("r"),
                    "reviewImageUri", url() + "venue/" + data.venueId + "/review/" + c.p("r") + "/image");
        });
        on("GET", "supplier/{s}/evoucher/find.json", c -> found(data.vouchers.get(c.q("reference")), "voucher"));
        on("POST", "supplier/{s}/evoucher/{ref}/redeem.json", c -> {
            JsonObject voucher = found(data.vouchers.get(c.p("ref")), "voucher");
            if (!"A".equals(str(voucher, "evoucherStatusCode"))) {
                c.status = 409;
                return obj("message", "Voucher is not active");
            }
            voucher.addProperty("evoucherStatusCode", "R");
            voucher.addProperty("redemptionDate", LocalDate.now().toString());
            return voucher;
        });
    }

    // ---- calendar: appointments, groups, blocks ----

    private void routeCalendar() {
        on("GET", "venue/{v}/calendar.json", c -> data.calendar(c.q("appointment-status-codes"), c.q("include"),
                c.q("date-from"), c.q("date-to"), c.q("employee-id"), c.q("venue-customer-id")));
        on("GET", "venue/{v}/appointment/{a}.json", c -> found(data.appointments.get(c.id("a")), "appointment"));
        on("PUT", "venue/{v}/appointment/{a}.json", c -> {
            JsonObject appt = found(data.appointments.get(c.id("a")), "appointment");
            data.updateAppointment(appt, c.json());
            return "";
        });
        on("POST", "venue/{v}/appointments", c -> {
            data.createAppointments(c.json());
            return "";
        });
        on("GET", "venue/{v}/activity/appointment-events.json", c -> {
            List<JsonObject> newestFirst = new ArrayList<>(data.events);
            java.util.Collections.reverse(newestFirst);
            int limit = Math.min(newestFirst.size(), Integer.parseInt(c.q("limit")));
            return obj("appointmentEventDatas", newestFirst.subList(0, limit));
        });
        on("POST", "venue/{v}/booking/{b}/confirm.json", c -> data.setStatus(c.id("b"), "CN", null));
        on("POST", "venue/{v}/booking/{b}/reject.json", c -> data.setStatus(c.id("b"), "RJ", c.json()));
        on("POST", "venue/{v}/appointment/{a}/confirm.json", c -> data.setStatus(c.id("a"), "CN", null));
        on("POST", "venue/{v}/appointment/{a}/reject.json", c -> data.setStatus(c.id("a"), "RJ", c.json()));
        on("POST", "venue/{v}/appointment/{a}/cancel", c -> data.setStatus(c.id("a"), "CC", c.json()));
        on("POST", "venue/{v}/appointment/{a}/noshow.json", c -> data.setStatus(c.id("a"), "NS", c.json()));
        on("POST", "venue/{v}/appointment-group/{g}/confirm.json", c -> data.setGroupStatus(c.id("g"), "CN", null));
        on("POST", "venue/{v}/appointment-group/{g}/reject.json", c -> data.setGroupStatus(c.id("g"), "RJ", c.json()));
        on("POST", "venue/{v}/appointment-group/{g}/cancel", c -> data.setGroupStatus(c.id("g"), "CC", c.json()));
        on("POST", "venue/{v}/appointment-group/{g}/noshow.json", c -> data.setGroupStatus(c.id("g"), "NS", c.json()));
        on("PUT", "venue/{v}/appointment-group/{g}.json", c -> {
            JsonObject group = found(data.groups.get(c.id("g")), "appointment group");
            data.updateGroup(group, c.json());
            return "";
        });
        on("GET", "venue/{v}/appointments/get-closed-appointment-slots", c -> obj("closedAppointmentSlots",
                data.closedSlots(Long.parseLong(c.q("employeeId")), c.q("date"), Long.parseLong(c.q("duration")))));
        on("POST", "venue/{v}/time-block.json", c -> {
            data.saveBlock(null, c.json());
            return "";
        });
        on("PUT", "venue/{v}/time-block/{b}.json", c -> {
            data.saveBlock(found(data.blocks.get(c.p("b")), "block"), c.json());
            return "";
        });
        on("DELETE", "venue/{v}/time-block/{b}.json", c -> {
            JsonObject block = found(data.blocks.get(c.p("b")), "block");
            if (c.q("action-date") == null || str(block, "availabilityRuleTypeCode") == null
                    || "D".equals(str(block, "availabilityRuleTypeCode"))) {
                data.blocks.remove(c.p("b"));
            } else {
                data.endBlock(block, c.q("delete-type-code"), c.q("action-date"));
            }
            return "";
        });
        on("GET", "venue/{v}/search.json", c -> data.search(c.q("q"), String.valueOf(c.q("include"))));
    }

    // ---- team: employees, schedules, working hours, portfolio ----

    private void routeTeam() {
        on("GET", "venue/{v}/employees.json", c -> {
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonObject e : data.employees.values()) {
                if (!"true".equals(c.q("active")) || e.get("active").getAsBoolean()) chosen.add(e);
            }
            return obj("employees", chosen);
        });
        on("GET", "venue/{v}/employee-categories.json", c -> obj("employeeCategories", data.categories));
        on("GET", "venue/{v}/employee/{e}", c -> found(data.employees.get(c.id("e")), "employee"));
        on("PUT", "venue/{v}/employee/{e}.json", c -> {
            JsonObject employee = found(data.employees.get(c.id("e")), "employee");
            JsonObject r = c.json();
            replace(employee, r, "name", "jobTitle", "active", "phone", "emailAddress", "gender", "imageId",
                    "employeeCategoryId", "notes", "takesAppointments", "employeeOffers", "permissions", "role",
                    "canLogin", "externalCalendarUri");
            // The request is the whole employee, so one without an imageId (Remove photo) has no photo.
            if (!r.has("imageId") || r.get("imageId").isJsonNull()) employee.remove("image");
            return "";
        });
        on("POST", "venue/{v}/employee", c -> {
            JsonObject r = c.json();
            data.addEmployee(str(r, "name"), str(r, "emailAddress"), str(r, "role"),
                    r.get("takesAppointments").getAsBoolean(), r.get("canLogin").getAsBoolean());
            return "";
        });
        on("POST", "venue/{v}/employee/{e}/image.json", c -> {
            JsonObject employee = found(data.employees.get(c.id("e")), "employee");
            long imageId = data.nextId();
            data.images.put(imageId, filePart(c));
            // A uri for each size that avatars ask for: 80dp at each screen density that the app knows.
            Map<String, String> uris = new HashMap<>();
            for (int size : new int[] {60, 80, 120, 160, 240}) uris.put(size + "x" + size, url() + "image/" + imageId);
            employee.add("image", obj("id", imageId, "uris", uris));
            employee.addProperty("imageId", imageId);
            return obj("id", imageId);
        });
        on("GET", "venue/{v}/working-hours", c -> obj("workingHours",
                data.workingHours(null, c.q("from"), c.q("to"))));
        on("GET", "venue/{v}/employees/{ids}/working-hours", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : c.p("ids").split(",")) {
                JsonObject e = found(data.employees.get(Long.parseLong(id.trim())), "employee");
                out.add(obj("employeeId", e.get("id"), "employeeName", e.get("name"),
                        "workingHours", data.workingHours(e.get("id").getAsLong(), c.q("from"), c.q("to"))));
            }
            return obj("employeesWorkingHours", out);
        });
        on("POST", "venue/{v}/employees/{e}/schedules", c -> {
            found(data.employees.get(c.id("e")), "employee");
            JsonObject schedule = c.json();
            // A newer schedule ends the employee's earlier ones on the day that it starts.
            String from = str(schedule, "validFrom");
            for (JsonObject earlier : data.schedules.values()) {
                String to = str(earlier, "validTo");
                if (earlier.get("employeeId").getAsLong() == c.id("e") && (to == null || to.compareTo(from) > 0)) {
                    earlier.addProperty("validTo", from);
                }
            }
            long id = data.nextId();
            schedule.addProperty("scheduleId", id);
            schedule.addProperty("employeeId", c.id("e"));
            data.schedules.put(id, schedule);
            return "";
        });
        on("GET", "venue/{v}/employees/{e}/schedules/{s}", c -> obj("dailySchedules",
                list(found(data.schedules.get(c.id("s")), "schedule"), "dailySchedules")));
        on("POST", "venue/{v}/employees/{e}/schedules/{s}/invalidate", c -> {
            JsonObject schedule = found(data.schedules.get(c.id("s")), "schedule");
            schedule.add("validTo", c.json().get("invalidFrom"));
            return "";
        });
        on("POST", "venue/{v}/employees/{e}/working-hours/set-custom", c -> {
            for (JsonElement hours : list(c.json(), "workingHours")) {
                JsonObject h = hours.getAsJsonObject();
                data.customHours.computeIfAbsent(c.id("e"), k -> new HashMap<>()).put(str(h, "date"), h);
            }
            return "";
        });
        on("POST", "venue/{v}/employees/{e}/working-hours/remove-custom", c -> {
            Map<String, JsonObject> custom = data.customHours.getOrDefault(c.id("e"), new HashMap<>());
            for (JsonElement d : list(c.json(), "dates")) custom.remove(d.getAsString());
            return "";
        });
        on("GET", "portfolio-images/venue/{v}/employee/{e}/images", c -> {
            List<JsonObject> images = new ArrayList<>();
            for (JsonObject image : data.portfolio.values()) {
                if (c.id("e") == image.get("employeeId").getAsLong()) images.add(image);
            }
            int limit = Integer.parseInt(c.q("limit"));
            return obj("portfolioImages", images.subList(0, Math.min(limit, images.size())),
                    "metadata", obj("hasMore", images.size() > limit, "nextCursor", null));
        });
        on("POST", "portfolio-images/venue/{v}/employee/{e}/image", c -> {
            long id = data.nextId();
            String uri = url() + "portfolio/" + id;
            data.portfolio.put(id, obj("id", id, "employeeId", c.id("e"), "uploadedUri", uri,
                    "uris", obj("256x340", uri, "400x533", uri, "800x1066", uri, "1200x1600", uri),
                    "taxonomy", null));
            Matcher part = Pattern.compile("name=\"taxonomy\"[^\\n]*\\n(?:[^\\n]+\\n)*\\r?\\n([^\\r\\n]*)").matcher(c.body);
            if (part.find() && part.group(1).startsWith("{")) {
                data.portfolio.get(id).add("taxonomy", data.taxonomy(JsonParser.parseString(part.group(1)).getAsJsonObject(), null));
            }
            data.images.put(id, filePart(c));
            return obj("id", id);
        });
        Handler photo = c -> {
            c.contentType = "image/jpeg";
            return found(data.images.get(c.id("i")), "image");
        };
        on("GET", "portfolio/{i}", photo);
        on("GET", "image/{i}", photo);
        on("DELETE", "portfolio-images/venue/{v}/employee/{e}/image/{i}", c -> {
            found(data.portfolio.remove(c.id("i")), "image");
            data.images.remove(c.id("i"));
            return "";
        });
        on("POST", "portfolio-images/venue/{v}/employee/{e}/image/{i}/assign-taxonomy", c -> {
            JsonObject image = found(data.portfolio.get(c.id("i")), "image");
            image.add("taxonomy", data.taxonomy(c.json(), image.get("taxonomy")));
            return "";
        });
    }

    /** A multipart body's "file" part's bytes, up to the boundary that the body's first line gives. */
    private static byte[] filePart(Call c) {
        String latin = new String(c.bytes, StandardCharsets.ISO_8859_1);
        int start = latin.indexOf("\r\n\r\n", latin.indexOf("name=\"file\"")) + 4;
        return Arrays.copyOfRange(c.bytes, start, latin.indexOf("\r\n" + latin.substring(0, latin.indexOf("\r\n")), start));
    }

    // ---- customers ----

    private void routeCustomers() {
        on("GET", "venue/{v}/customers.json", c -> {
            String text = c.q("search-text");
            List<JsonObject> matches = new ArrayList<>();
            for (JsonObject customer : data.customers.values()) {
                if (text == null || SalonData.matches(customer, text)) matches.add(customer);
            }
            matches.sort((a, b) -> str(a, "name").compareToIgnoreCase(str(b, "name")));
            if ("DESC".equals(c.q("sort-order"))) java.util.Collections.reverse(matches);
            int since = c.q("since") == null ? 0 : Integer.parseInt(c.q("since"));
            int limit = c.q("limit") == null ? matches.size() : Integer.parseInt(c.q("limit"));
            int from = Math.min(since, matches.size());
            int to = Math.min(matches.size(), from + limit);
            return obj("customers", matches.subList(from, to), "totalCustomers", matches.size(),
                    "nextPage", to < matches.size() ? String.valueOf(to) : null);
        });
        on("GET", "venue/{v}/customer/{c}.json", c -> {
            JsonObject customer = found(data.customers.get(c.id("c")), "customer").deepCopy();
            if ("history".equals(c.q("include"))) customer.add("history", arr(data.history(c.id("c"))));
            return customer;
        });
        on("PUT", "venue/{v}/customer/{c}.json", c -> {
            JsonObject customer = found(data.customers.get(c.id("c")), "customer");
            replace(customer, c.json(), SalonData.CUSTOMER_FIELDS);
            return "";
        });
        on("POST", "venue/{v}/customer.json", c -> {
            JsonObject customer = obj("id", data.nextId(), "bookingCount", 0, "repeat", false, "history", null);
            merge(customer, c.json(), SalonData.CUSTOMER_FIELDS);
            data.customers.put(customer.get("id").getAsLong(), customer);
            return customer;
        });
        on("GET", "venue/{v}/existing-customer-search.json", c -> {
            List<JsonObject> matches = new ArrayList<>();
            Set<String> attributes = new java.util.LinkedHashSet<>();
            for (JsonObject customer : data.customers.values()) {
                boolean name = same(c.q("name"), str(customer, "name"));
                boolean phone = same(c.q("phone"), str(customer, "phone"));
                boolean email = same(c.q("email"), str(customer, "emailAddress"));
                if (name) attributes.add("NAME");
                if (phone) attributes.add("PHONE");
                if (email) attributes.add("EMAIL");
                if (name || phone || email) matches.add(customer);
            }
            return obj("customers", matches, "filterResultCount", matches.size(), "matchedAttributes", attributes,
                    "nextPage", 0, "totalCustomers", data.customers.size());
        });
        on("POST", "venue/{v}/customer/{c}/send-sms-invite-to-download-zenrito-app", c -> {
            found(data.customers.get(c.id("c")), "customer");
            return "";
        });
    }

    private static boolean same(String asked, String stored) {
        return asked != null && !asked.isBlank() && asked.trim().equalsIgnoreCase(stored);
    }

    // ---- menu and products ----

    private void routeMenu() {
        on("GET", "venue/{v}/menu.json", c -> data.menu(c.q("service-types")));
        on("GET", "venue/{v}/products.json", c -> data.products.values());
        on("POST", "venue/{v}/product.json", c -> {
            data.saveProduct(null, c.json());
            return "";
        });
        on("PUT", "venue/{v}/product/{p}.json", c -> {
            data.saveProduct(found(data.products.get(c.id("p")), "product"), c.json());
            return "";
        });
        on("DELETE", "venue/{v}/product/{p}.json", c -> {
            found(data.products.remove(c.id("p")), "product");
            return "";
        });
    }
}
