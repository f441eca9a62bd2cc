// Stand-in for the salon backend's second venue of the same login: its venue record, its own team
// (the manager's own employee record there, and two more, with ids of their own) and its calendar.
// What it doesn't hold itself (menu, categories, opening hours) it shares with the first venue.
package backend;

import static backend.SalonBackend.arr;
import static backend.SalonBackend.obj;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SalonVenues {
    static final long SECOND_VENUE = 2;

    private final SalonBackend server;
    private final SalonData data;
    private final JsonObject venue;
    private final Map<Long, JsonObject> employees = new LinkedHashMap<>();

    SalonVenues(SalonBackend server) {
        this.server = server;
        this.data = server.data;
        venue = data.venue.deepCopy();
        venue.addProperty("id", SECOND_VENUE);
        venue.addProperty("name", "Salon Riverside");
        venue.addProperty("addressLines", "2 River Road");
        venue.addProperty("canSellDatedServices", false);
        for (String[] e : new String[][] {{"Anna Manager", data.user, "A"},
                {"Gil Barber", "gil@salon.test", "U"}, {"Hana Stylist", "hana@salon.test", "U"}}) {
            data.addEmployee(e[0], e[1], e[2], true, "A".equals(e[2]));
            List<Long> ids = new ArrayList<>(data.employees.keySet());
            JsonObject employee = data.employees.remove(ids.get(ids.size() - 1));
            employee.add("employeeOffers", data.employees.values().iterator().next().get("employeeOffers"));
            employees.put(employee.get("id").getAsLong(), employee);
        }
    }

    void routes() {
        String v = String.valueOf(SECOND_VENUE);
        server.onFirst("GET", "extranet-settings.json", c -> settings(data.venue));
        server.onFirst("GET", "venue/{v}/extranet-settings.json", c -> settings(v.equals(c.p("v")) ? venue : data.venue));
        server.onFirst("GET", "venue/" + v + ".json", c -> venue);
        server.onFirst("GET", "venue/" + v + "/employees.json", c -> obj("employees", employees.values()));
        server.onFirst("GET", "venue/" + v + "/employee/{e}", c -> SalonBackend.found(employees.get(c.id("e")), "employee"));
        server.onFirst("GET", "venue/" + v + "/employees/{ids}/working-hours", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : c.p("ids").split(",")) {
                JsonObject e = SalonBackend.found(employees.get(Long.parseLong(id.trim())), "employee");
                out.add(obj("employeeId", e.get("id"), "employeeName", e.get("name"),
                        "workingHours", data.workingHours(e.get("id").getAsLong(), c.q("from"), c.q("to"))));
            }
            return obj("employeesWorkingHours", out);
        });
        server.onFirst("GET", "venue/" + v + "/calendar.json",
                c -> obj("appointmentGroups", List.of(), "appointments", List.of(), "blocks", List.of()));
    }

    /** The login's settings at the given venue, listing both venues; at the second, as its own employee there. */
    private JsonObject settings(JsonObject at) {
        JsonObject settings = data.userSettings(server.url());
        settings.add("venues", arr(List.of(obj("id", data.venueId, "fullName", data.venue.get("name")),
                obj("id", SECOND_VENUE, "fullName", venue.get("name")))));
        if (at == venue) {
            settings.add("supportedFeatures", arr(data.supportedFeatures(SECOND_VENUE)));
            JsonObject manager = employees.values().iterator().next();
            settings.add("venue", venue);
            settings.getAsJsonObject("account").add("employeeId", manager.get("id"));
            settings.getAsJsonObject("account").add("permissions", manager.get("permissions"));
        }
        return settings;
    }
}
