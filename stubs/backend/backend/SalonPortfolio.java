// Stand-in for the salon backend's lookbook tags: the characteristic groups that a portfolio
// photo of a service can be tagged with, the same for every service.
package backend;

import static backend.SalonBackend.obj;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SalonPortfolio {
    private final SalonBackend server;

    SalonPortfolio(SalonBackend server) {
        this.server = server;
    }

    void routes() {
        server.on("GET", "portfolio-images/characteristic-groups", c -> obj("characteristicGroups", List.of(
                group("hair-length", "Hair length", "Short", "Medium", "Long"),
                group("hair-style", "Style", "Curly", "Straight"))));
    }

    private static JsonObject group(String id, String name, String... characteristics) {
        List<JsonObject> items = new ArrayList<>();
        for (String characteristic : characteristics) {
            items.add(obj("id", id + "-" + characteristic.toLowerCase(), "children", List.of(),
                    "names", obj("ROOT", characteristic)));
        }
        return obj("id", id, "characteristics", items, "names", obj("ROOT", name));
    }
}
