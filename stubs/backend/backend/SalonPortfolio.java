// Stand-in for the salon backend's lookbook tags: the characteristic groups that a portfolio
// photo of a service can be tagged with, the same for every service. A group's characteristic
// may hold children, which the app shows as the next row once that characteristic is picked.
package backend;

import static backend.SalonBackend.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SalonPortfolio {
    static final List<JsonObject> GROUPS = List.of(
            group("hair-length", "Hair length", textures("short", "Short"), textures("medium", "Medium"),
                    textures("long", "Long")),
            group("finish", "Finish", tag("natural", "Natural"), tag("coloured", "Coloured")));

    private final SalonBackend server;

    SalonPortfolio(SalonBackend server) {
        this.server = server;
    }

    void routes() {
        server.on("GET", "portfolio-images/characteristic-groups", c -> obj("characteristicGroups", GROUPS));
    }

    /** The characteristics that the given ids name, anywhere in the groups, as a photo's taxonomy lists them. */
    static List<JsonObject> characteristics(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) {
            for (JsonObject group : GROUPS) find(group.getAsJsonArray("characteristics"), id.getAsString(), out);
        }
        return out;
    }

    private static void find(JsonArray tags, String id, List<JsonObject> out) {
        for (JsonElement e : tags) {
            JsonObject tag = e.getAsJsonObject();
            if (id.equals(tag.get("id").getAsString())) {
                out.add(obj("name", tag.getAsJsonObject("names").get("ROOT")));
            }
            find(tag.getAsJsonArray("children"), id, out);
        }
    }

    private static JsonObject group(String id, String name, JsonObject... characteristics) {
        return obj("id", id, "characteristics", List.of(characteristics), "names", obj("ROOT", name));
    }

    /** A length whose pick opens its textures as the next row. */
    private static JsonObject textures(String id, String name) {
        return tag(id, name, tag(id + "-straight", "Straight"), tag(id + "-curly", "Curly"));
    }

    private static JsonObject tag(String id, String name, JsonObject... children) {
        return obj("id", id, "children", List.of(children), "names", obj("ROOT", name));
    }
}
