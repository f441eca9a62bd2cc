// Stand-in for the salon backend's self set-up checklist: each task's state is worked out from the
// venue's own data (team, menu, opening hours, the supplier's tax id and bank details).
package backend;

import static backend.SalonBackend.obj;
import static backend.SalonBackend.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SalonSelfSetup {
    private final SalonBackend server;
    private final SalonData data;

    SalonSelfSetup(SalonBackend server) {
        this.server = server;
        this.data = server.data;
    }

    void routes() {
        server.on("GET", "checklists/venue/{v}", c -> obj("checklists", List.of(checklist())));
    }

    private JsonObject checklist() {
        String taxId = str(data.supplier, "taxIdNumber");
        List<JsonObject> tasks = new ArrayList<>();
        tasks.add(task("OPENING_HOURS", data.venue.getAsJsonArray("openingHours").size() > 0));
        tasks.add(task("SERVICES", !data.offers.isEmpty()));
        tasks.add(task("TEAM", data.employees.size() > 1));
        tasks.add(task("TAX_ID", taxId != null && !taxId.isEmpty()));
        tasks.add(task("BANK_DETAILS", data.supplier.has("defaultBillingEntity")
                && !data.supplier.get("defaultBillingEntity").isJsonNull()));
        boolean done = tasks.stream().allMatch(t -> "COMPLETED".equals(str(t, "status")));
        return obj("type", "SELF_SETUP", "mandatory", true, "tasksCompleted", done,
                "checklistCompleted", "LIVE".equals(str(data.venue, "venueStatusType")), "tasks", tasks);
    }

    private static JsonObject task(String item, boolean completed) {
        return obj("item", item, "mandatory", true, "status", completed ? "COMPLETED" : "TODO");
    }
}
