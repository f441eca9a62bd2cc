// Stand-in for the salon backend's point of sale and reports: checkouts are recorded in memory and
// receipts, cancellations, close day, daily and settlement reports and sales reports sum them.
package backend;

import static backend.SalonBackend.dbl;
import static backend.SalonBackend.found;
import static backend.SalonBackend.inRange;
import static backend.SalonBackend.list;
import static backend.SalonBackend.lng;
import static backend.SalonBackend.now;
import static backend.SalonBackend.obj;
import static backend.SalonBackend.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class SalonPointOfSale {
    private final SalonBackend server;
    private final SalonData data;
    private final Map<Long, JsonObject> checkouts = new LinkedHashMap<>();
    private final Map<Long, JsonObject> cancellations = new LinkedHashMap<>();
    private final List<JsonObject> venueTransactions = new ArrayList<>();
    private final TreeMap<String, Double> closedDays = new TreeMap<>();

    SalonPointOfSale(SalonBackend server) {
        this.server = server;
        this.data = server.data;
    }

    void routes() {
        server.on("POST", "point-of-sale/venue/{v}/checkout", c -> checkout(c.json().getAsJsonObject("checkout")));
        server.on("POST", "point-of-sale/venue/{v}/receipt/{uri}", c -> {
            List<String> lines = receipt(c.p("uri"));
            if ("mpop".equals(c.q("format"))) {
                String reason = str(c.json(), "reason");
                if (reason != null && !reason.isEmpty()) lines.add("Copy: " + reason);
                c.contentType = "application/octet-stream";
                return String.join("\n", lines).getBytes(StandardCharsets.UTF_8);
            }
            c.contentType = "application/pdf";
            return pdf(lines);
        });
        server.on("POST", "point-of-sale/venue/{v}/pos-venue-transaction", c -> {
            long id = data.nextId();
            venueTransactions.add(obj("id", id, "amount", dbl(c.json(), "amount"), "notes", str(c.json(), "notes"),
                    "date", LocalDate.now().toString()));
            return obj("receiptUri", "transaction-" + id, "venueTransactionReceiptNumberId", id);
        });
        server.on("POST", "point-of-sale/venue/{v}/pos-operation", c -> obj("operationId", obj("id", data.nextId())));
        server.on("POST", "point-of-sale/venue/{v}/pos-operation-aborted", c -> "");
        server.on("GET", "point-of-sale/venue/{v}/checkouts", c -> {
            List<JsonObject> out = new ArrayList<>();
            List<String> ids = c.qs("checkoutIds");
            String customer = c.q("venueCustomerId");
            for (JsonObject checkout : checkouts.values()) {
                boolean chosen = customer != null ? customer.equals(String.valueOf(lng(checkout, "venueCustomerId")))
                        : ids.contains(checkout.get("id").getAsString());
                if (chosen && (customer == null || c.q("date").equals(str(checkout, "date")))) out.add(summary(checkout));
            }
            return out;
        });
        server.on("POST", "point-of-sale/venue/{v}/cancellation", c -> cancel(c.json()));
        server.on("GET", "point-of-sale/venue/{v}/cancellation/{id}/summary",
                c -> found(cancellations.get(c.id("id")), "cancellation"));
        server.on("POST", "point-of-sale/venue/{v}/pos-close-day.json", c -> {
            String date = str(c.json(), "date");
            double expected = cashAt(date);
            double entered = dbl(c.json(), "enteredCashDrawerAmount");
            closedDays.put(date, entered);
            long id = data.nextId();
            double correction = entered - expected;
            if (correction != 0) {
                venueTransactions.add(obj("id", id, "amount", correction, "notes", "Close day", "date", date));
            }
            return obj("cashCorrection", obj("amount", correction, "receiptUri", "closeday-" + date,
                    "venueTransactionReceiptNumberId", id));
        });
        server.on("GET", "point-of-sale/venue/{v}/pos-daily-report.json", c -> {
            String date = c.q("date");
            String before = closedDays.lowerKey(date);
            return obj("date", date + "T00:00:00.000Z", "isClosed", closedDays.containsKey(date),
                    "previousClosingCashAmount", before == null ? null : closedDays.get(before),
                    "cashSummary", obj("total", cashAt(date)));
        });
        server.on("GET", "point-of-sale/venue/{v}/pos-status", c -> {
            String today = LocalDate.now().toString();
            String last = closedDays.isEmpty() ? null : closedDays.lastKey();
            String open = null;
            for (JsonObject checkout : checkouts.values()) {
                String d = str(checkout, "date");
                if ((last == null || d.compareTo(last) > 0) && (open == null || d.compareTo(open) < 0)) open = d;
            }
            return obj("openDay", open != null ? open : today.equals(last) ? null : today,
                    "lastClosedDay", last, "cashBalance", cashAt(today));
        });
        server.on("GET", "point-of-sale/venue/{v}/pos-settlement-report.pdf", c -> {
            String date = c.q("date");
            List<String> lines = new ArrayList<>(List.of("Settlement report " + date));
            double total = 0;
            for (JsonObject checkout : checkouts.values()) {
                if (!date.equals(str(checkout, "date"))) continue;
                total += dbl(checkout, "total");
                lines.add("Checkout " + checkout.get("id") + ": " + money(dbl(checkout, "total")));
            }
            lines.add("Sales: " + money(total));
            lines.add("Cash in drawer: " + money(cashAt(date)));
            c.contentType = "application/pdf";
            return pdf(lines);
        });
        server.on("POST", "point-of-sale/venue/{v}/technical-event-log/printer-error", c -> "");
        server.on("POST", "point-of-sale/venue/{v}/technical-event-log/checkout-aborted", c -> "");
        server.on("GET", "venue/{v}/reports/sales.json", c -> salesReport(c.q("start-date"), c.q("end-date")));
        server.on("GET", "venue/{v}/reports/sales/overview", c -> newSalesReport(c.q("from"), c.q("to")));
        server.on("GET", "venue/{v}/reports/client/overview", c -> clientReport(c.q("reportMonth")));
    }

    private JsonObject checkout(JsonObject request) {
        long id = data.nextId();
        String today = LocalDate.now().toString();
        double services = 0, products = 0, vouchers = 0, cash = 0, paid = 0, change = 0;
        List<JsonObject> savedProducts = new ArrayList<>();
        for (JsonElement e : list(request, "serviceLineItems")) {
            JsonObject item = e.getAsJsonObject();
            services += dbl(item, "amount") - dbl(item, "prepaid");
            for (JsonElement sub : list(item, "serviceLineItemConstituents")) {
                JsonObject appt = data.appointments.get(sub.getAsJsonObject().get("appointmentId").getAsLong());
                if (appt != null) {
                    appt.addProperty("appointmentStatusCode", "CP");
                    appt.addProperty("checkoutId", id);
                }
            }
        }
        for (JsonElement e : list(request, "productLineItems")) {
            JsonObject item = e.getAsJsonObject();
            products += dbl(item, "unitPrice") * item.get("quantity").getAsInt();
            Long productId = lng(item, "venueProductId");
            JsonObject product = productId == null ? null : data.products.get(productId);
            if (product == null) {
                product = obj("name", str(item, "description"), "amount", dbl(item, "unitPrice"),
                        "currencyCode", str(request, "currencyCode"), "inventory", null, "vatCategory", "STANDARD");
                data.saveProduct(null, product);
                productId = ((Long) data.products.keySet().toArray()[data.products.size() - 1]);
                item.addProperty("venueProductId", productId);
                savedProducts.add(obj("id", productId));
            } else if (lng(product, "inventory") != null) {
                product.addProperty("inventory", lng(product, "inventory") - item.get("quantity").getAsInt());
            }
        }
        for (JsonElement e : list(request, "voucherLineItems")) {
            JsonObject item = e.getAsJsonObject();
            vouchers += dbl(item, "unitPrice") * item.get("quantity").getAsInt();
        }
        for (JsonElement e : list(request, "payments")) {
            JsonObject p = e.getAsJsonObject();
            paid += dbl(p, "costAmount");
            if (str(p, "cardType") == null && str(p, "voucherIssuer") == null) {
                cash += dbl(p, "costAmount");
                change += dbl(p, "amount") - dbl(p, "costAmount");
            }
        }
        double total = services + products + vouchers;
        JsonObject record = request.deepCopy();
        record.addProperty("id", id);
        record.addProperty("date", today);
        record.addProperty("created", now());
        record.addProperty("serviceTotal", services);
        record.addProperty("productTotal", products);
        record.addProperty("voucherTotal", vouchers);
        record.addProperty("total", total);
        record.addProperty("cash", cash);
        record.addProperty("change", change);
        record.addProperty("tip", Math.max(0, paid - total));
        checkouts.put(id, record);
        return obj("checkoutId", id, "receiptUri", "receipt-" + id, "receiptCopyUri", "receipt-" + id + "-copy",
                "tipWithdrawal", null, "savedVenueProducts", savedProducts);
    }

    private JsonObject summary(JsonObject checkout) {
        List<JsonObject> payments = new ArrayList<>();
        for (JsonElement e : list(checkout, "payments")) {
            JsonObject p = e.getAsJsonObject();
            payments.add(obj("voucherIssuer", p.get("voucherIssuer"), "voucherCode", p.get("voucherCode"),
                    "cardType", p.get("cardType"), "costAmount", dbl(p, "costAmount"), "amount", dbl(p, "amount")));
        }
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement e : list(checkout, "productLineItems")) {
            JsonObject p = e.getAsJsonObject();
            products.add(obj("venueProductId", p.get("venueProductId"), "description", p.get("description"),
                    "quantity", p.get("quantity"), "unitPrice", p.get("unitPrice"), "inventory", p.get("inventory")));
        }
        double prepaid = 0;
        for (JsonElement e : list(checkout, "serviceLineItems")) prepaid += dbl(e.getAsJsonObject(), "prepaid");
        JsonObject employee = data.employees.get(lng(checkout, "employeeId"));
        long id = checkout.get("id").getAsLong();
        return obj("productLineItems", products, "serviceLineItems", list(checkout, "serviceLineItems"),
                "redeemedVoucherLineItems", list(checkout, "redeemedVoucherLineItems"), "payments", payments,
                "checkoutInformation", obj("currencyCode", checkout.get("currencyCode"),
                        "employeeName", employee == null ? null : employee.get("name"), "venueId", data.venueId,
                        "venueCustomerId", checkout.get("venueCustomerId"), "transactionId", id, "checkoutId", id,
                        "receiptUri", "receipt-" + id, "created", checkout.get("created"),
                        "cancellationId", checkout.get("cancellationId"), "transactionIdForDisplay", "T-" + id),
                "checkoutTotals", obj("totalAmount", dbl(checkout, "total"), "totalChangeAmount", dbl(checkout, "change"),
                        "totalTipAmount", dbl(checkout, "tip"), "totalAmountPrePaid", prepaid),
                "tipWithdrawal", null);
    }

    private JsonObject cancel(JsonObject request) {
        JsonObject checkout = found(checkouts.get(request.get("checkoutId").getAsLong()), "checkout");
        if (checkout.has("cancellationId")) throw new IllegalStateException("Checkout already cancelled");
        long id = data.nextId();
        checkout.addProperty("cancellationId", id);
        double refunded = 0, cashRefund = 0;
        List<JsonObject> refunds = new ArrayList<>();
        for (JsonElement e : list(request, "refunds")) {
            JsonObject r = e.getAsJsonObject();
            refunded += dbl(r, "amount");
            if ("CASH".equalsIgnoreCase(str(r, "paymentType"))) cashRefund += dbl(r, "amount");
            refunds.add(obj("id", data.nextId(), "amount", dbl(r, "amount"), "paymentType", r.get("paymentType"),
                    "voucherIssuer", null, "cardType", r.get("cardType")));
        }
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement e : list(checkout, "productLineItems")) {
            JsonObject p = e.getAsJsonObject();
            int quantity = p.get("quantity").getAsInt();
            products.add(obj("id", p.get("venueProductId"), "name", p.get("description"), "quantity", quantity,
                    "amount", dbl(p, "unitPrice") * quantity, "unitPrice", dbl(p, "unitPrice")));
            JsonObject product = data.products.get(lng(p, "venueProductId"));
            if (product != null && lng(product, "inventory") != null) {
                product.addProperty("inventory", lng(product, "inventory") + quantity);
            }
        }
        List<JsonObject> services = new ArrayList<>();
        double prepaid = 0;
        for (JsonElement e : list(checkout, "serviceLineItems")) {
            JsonObject s = e.getAsJsonObject();
            prepaid += dbl(s, "prepaid");
            services.add(obj("id", data.nextId(), "name", s.get("name"), "amount", dbl(s, "amount")));
        }
        JsonObject employee = data.employees.get(lng(request, "employeeId"));
        cancellations.put(id, obj("cancellationInformation", obj("cancellationId", id, "checkoutId", checkout.get("id"),
                        "created", now(), "employeeName", employee == null ? null : employee.get("name"),
                        "receiptUri", "cancellation-" + id, "transactionId", "C-" + id),
                "cancellationTotals", obj("overallAmount", dbl(checkout, "total"), "prepaidRefundsAmount", prepaid,
                        "refundAmount", refunded),
                "cancelledProductLineItems", products, "cancelledServiceLineItems", services,
                "cancelledRedeemedVoucherLineItems", List.of(), "refunds", refunds, "tipRefund", null,
                "date", LocalDate.now().toString(), "cashRefund", cashRefund, "notes", request.get("notes")));
        return obj("cancellationId", id, "venueTransactionReceiptNumberId", id, "receiptUri", "cancellation-" + id,
                "receiptCopyUri", "cancellation-" + id + "-copy", "tipRefund", null);
    }

    /** The cash in the drawer at the end of the date: cash taken less cash refunded, plus deposits. */
    private double cashAt(String date) {
        double cash = 0;
        for (JsonObject checkout : checkouts.values()) if (inRange(str(checkout, "date"), null, date)) cash += dbl(checkout, "cash");
        for (JsonObject c : cancellations.values()) if (inRange(str(c, "date"), null, date)) cash -= dbl(c, "cashRefund");
        for (JsonObject t : venueTransactions) if (inRange(str(t, "date"), null, date)) cash += dbl(t, "amount");
        return cash;
    }

    private List<String> receipt(String uri) {
        String[] parts = uri.split("-");
        List<String> lines = new ArrayList<>(List.of(str(data.venue, "name"), str(data.venue, "addressLines")));
        switch (parts[0]) {
            case "receipt" -> {
                JsonObject checkout = found(checkouts.get(Long.parseLong(parts[1])), "receipt");
                lines.add("Receipt " + checkout.get("id") + (parts.length > 2 ? " (copy)" : "") + " " + str(checkout, "created"));
                for (JsonElement e : list(checkout, "serviceLineItems")) {
                    lines.add(str(e.getAsJsonObject(), "name") + "  " + money(dbl(e.getAsJsonObject(), "amount")));
                }
                for (String items : List.of("productLineItems", "voucherLineItems")) {
                    for (JsonElement e : list(checkout, items)) {
                        JsonObject p = e.getAsJsonObject();
                        lines.add(p.get("quantity") + " x " + str(p, "description") + "  " + money(dbl(p, "unitPrice")));
                    }
                }
                lines.add("Total  " + money(dbl(checkout, "total")));
            }
            case "cancellation" -> {
                JsonObject c = found(cancellations.get(Long.parseLong(parts[1])), "receipt");
                lines.add("Cancellation " + parts[1]);
                lines.add("Refund  " + money(dbl(c.getAsJsonObject("cancellationTotals"), "refundAmount")));
            }
            case "transaction" -> {
                JsonObject t = found(data.find(venueTransactions, Long.parseLong(parts[1])), "receipt");
                lines.add((dbl(t, "amount") >= 0 ? "Deposit  " : "Withdrawal  ") + money(dbl(t, "amount")));
            }
            case "closeday" -> {
                String date = uri.substring("closeday-".length());
                found(closedDays.get(date), "receipt");
                lines.add("Day closed " + date + ", cash " + money(closedDays.get(date)));
            }
            default -> throw new SalonBackend.NotFound("receipt " + uri);
        }
        return lines;
    }

    private JsonObject salesReport(String from, String to) {
        Map<String, double[]> employees = new TreeMap<>();
        Map<String, double[]> services = new TreeMap<>();
        double total = 0;
        int bookings = 0;
        for (JsonObject a : data.appointments.values()) {
            if (!"CP".equals(str(a, "appointmentStatusCode")) || !inRange(str(a, "appointmentDate"), from, to)) continue;
            JsonObject employee = data.employees.get(lng(a, "employeeId"));
            String name = employee == null ? "" : str(employee, "name");
            add(employees, name, dbl(a, "amount"));
            add(services, str(a, "offerName"), dbl(a, "amount"));
            total += dbl(a, "amount");
            bookings++;
        }
        return obj("channels", List.of(reportData("Direct", bookings, total)), "employees", reportData(employees),
                "serviceGroups", reportData(services), "topServices", reportData(services),
                "total", reportData("Total", bookings, total));
    }

    private static void add(Map<String, double[]> sums, String key, double amount) {
        double[] sum = sums.computeIfAbsent(key == null ? "" : key, k -> new double[2]);
        sum[0] += amount;
        sum[1]++;
    }

    private List<JsonObject> reportData(Map<String, double[]> sums) {
        List<JsonObject> out = new ArrayList<>();
        sums.forEach((k, v) -> out.add(reportData(k, (int) v[1], v[0])));
        return out;
    }

    private JsonObject reportData(String label, int bookings, double amount) {
        return obj("bookings", bookings, "label", label,
                "basic", obj("amount", amount, "currencyCode", SalonData.CURRENCY),
                "additional", obj("amount", 0.0, "currencyCode", SalonData.CURRENCY),
                "ttv", obj("amount", amount, "currencyCode", SalonData.CURRENCY));
    }

    private JsonObject newSalesReport(String from, String to) {
        double services = 0, products = 0, vouchers = 0;
        int bookings = 0;
        Map<String, double[]> byService = new TreeMap<>();
        Map<String, double[]> byEmployee = new TreeMap<>();
        for (JsonObject checkout : checkouts.values()) {
            if (!inRange(str(checkout, "date"), from, to) || checkout.has("cancellationId")) continue;
            services += dbl(checkout, "serviceTotal");
            products += dbl(checkout, "productTotal");
            vouchers += dbl(checkout, "voucherTotal");
            for (JsonElement e : list(checkout, "serviceLineItems")) {
                JsonObject s = e.getAsJsonObject();
                add(byService, str(s, "name"), dbl(s, "amount"));
                for (JsonElement sub : list(s, "serviceLineItemConstituents")) {
                    add(byEmployee, str(sub.getAsJsonObject(), "employeeName"), dbl(s, "amount")
                            / list(s, "serviceLineItemConstituents").size());
                    bookings++;
                }
            }
        }
        double total = services + products + vouchers;
        return obj("totalSales", total, "totalNumberOfServiceBookings", bookings, "serviceSales", services,
                "productSales", products, "voucherSales", vouchers, "zenritoChannelSales", 0.0,
                "directChannelSales", total, "widgetChannelSales", 0.0,
                "services", salesData(byService), "employees", salesData(byEmployee));
    }

    private static List<JsonObject> salesData(Map<String, double[]> sums) {
        List<JsonObject> out = new ArrayList<>();
        sums.forEach((k, v) -> out.add(obj("name", k, "grossTotal", v[0], "numberOfBookings", (int) v[1])));
        return out;
    }

    private JsonObject clientReport(String month) {
        List<JsonObject> months = new ArrayList<>();
        LocalDate end = LocalDate.parse(month).withDayOfMonth(1);
        JsonObject last = null;
        for (LocalDate m = end.minusMonths(5); !m.isAfter(end); m = m.plusMonths(1)) {
            last = clientMonth(m);
            months.add(last);
        }
        int first = last.get("firstTimeClients").getAsInt();
        return obj("months", months, "firstTimeClients", first, "repeatClients", last.get("repeatClients"),
                "totalClients", last.get("totalClients"), "walkInClients", last.get("walkInClients"),
                "retention", last.get("retention"), "directFirstTimeClients", first, "widgetFirstTimeClients", 0,
                "zenritoFirstTimeClients", 0, "totalFirstTimeClients", first);
    }

    private JsonObject clientMonth(LocalDate month) {
        String from = month.toString();
        String to = month.plusMonths(1).minusDays(1).toString();
        java.util.Set<Long> seen = new java.util.HashSet<>();
        java.util.Set<Long> clients = new java.util.HashSet<>();
        java.util.Set<Long> repeat = new java.util.HashSet<>();
        int walkIns = 0;
        for (JsonObject a : data.appointments.values()) {
            if (List.of("CC", "RJ").contains(str(a, "appointmentStatusCode"))) continue;
            Long customer = lng(a, "venueCustomerId");
            String date = str(a, "appointmentDate");
            if (date.compareTo(from) < 0 && customer != null) seen.add(customer);
            if (!inRange(date, from, to)) continue;
            if (customer == null) walkIns++;
            else if (!clients.add(customer) || seen.contains(customer)) repeat.add(customer);
        }
        int total = clients.size();
        return obj("month", from.substring(0, 7), "firstTimeClients", total - repeat.size(),
                "repeatClients", repeat.size(), "totalClients", total, "walkInClients", walkIns,
                "retention", total == 0 ? 0.0 : 100.0 * repeat.size() / total);
    }

    private static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f %s", amount, SalonData.CURRENCY);
    }

    /** A one-page PDF that shows the given lines. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL\n");
        for (String line : lines) {
            text.append('(').append(String.valueOf(line).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                    .append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R "
                        + "/Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
