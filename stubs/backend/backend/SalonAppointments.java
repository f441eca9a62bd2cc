// Stand-in for the salon backend's bookings made by customers on the salon's own booking widget:
// tomorrow, one booking that the salon has confirmed and one that still waits for it.
package backend;

import static backend.SalonBackend.list;
import static backend.SalonBackend.obj;
import static backend.SalonBackend.str;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

final class SalonAppointments {
    private final SalonData data;

    SalonAppointments(SalonBackend server) {
        this.data = server.data;
    }

    void bookTomorrow() {
        String tomorrow = LocalDate.now().plusDays(1).toString();
        book(tomorrow, "09:00", "10:00", "Ben Stylist", "Dana Client", "Facial", "CN");
        book(tomorrow, "16:00", "16:30", "Cara Therapist", "Eli Client", "Manicure", "CR");
    }

    private void book(String date, String start, String end, String employee, String customer, String service,
                      String status) {
        JsonObject offer = named(data.offers, service);
        data.createAppointment(obj("appointmentDate", date, "startTime", start, "endTime", end,
                "employeeId", named(data.employees.values(), employee).get("id"), "offerId", offer.get("id"),
                "skus", List.of(obj("skuId", list(offer, "skus").get(0).getAsJsonObject().get("id"))), "notes", ""),
                named(data.customers.values(), customer).get("id").getAsLong(), null, status, "SUPPLIERS_CUSTOMER");
    }

    private static JsonObject named(Iterable<JsonObject> items, String name) {
        for (JsonObject item : items) if (name.equals(str(item, "name"))) return item;
        throw new IllegalStateException("No " + name);
    }
}
