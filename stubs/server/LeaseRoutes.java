// Stand-in backend endpoints of the lease renewal job (offers, rentable items, submitted choice).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Renewal offers for a resident's lease (one per term), rentable add-ons (parking, storage) and
 * the offer the resident submits, with the add-ons picked. Bodies follow
 * RenewalOfferListResponse/LeaseOffers, RentableItemsResponse and LeaseSubmitRequest/Response.
 */
final class LeaseRoutes {

    private static final String[][] TERMS = {{"T6", "6", "1975.00"}, {"T12", "12", "1900.00"}};
    private static final String[][] ITEMS = {
            {"parking", "Parking", "P-12", "Garage space P-12", "75.00"},
            {"parking", "Parking", "P-14", "Garage space P-14", "75.00"},
            {"storage", "Storage", "S-3", "Storage locker S-3", "30.00"}};

    private final Store store;
    /** The submitted renewal by user id: leaseId, leaseTerm and the picked item ids by group. */
    final Map<String, JsonObject> submitted = new LinkedHashMap<>();

    private LeaseRoutes(Store store) {
        this.store = store;
    }

    static void register(StubServer server) {
        LeaseRoutes r = new LeaseRoutes(server.store);
        server.route("GET", "/api/yardi/lease", true, r::offers);
        server.route("GET", "/api/yardi/lease/rentable_items", true, r::rentableItems);
        server.route("POST", "/api/yardi/lease", true, r::submit);
    }

    private Store.User resident(Request request) {
        Store.User user = store.users.get(request.session.userId);
        if (!"4".equals(user.userTypeId) || user.unitsId == null) {
            throw new ApiError(Reply.ok(Json.obj("msg", "Lease renewal is for residents with a lease.")));
        }
        return user;
    }

    /** The offers of the resident's lease; a submitted one shows as selected. */
    private Reply offers(Request request) {
        Store.User user = resident(request);
        JsonObject chosen = submitted.get(user.id);
        LocalDate from = LocalDate.now().withDayOfMonth(1).plusMonths(2);
        JsonArray offers = new JsonArray();
        for (String[] t : TERMS) {
            double rent = Double.parseDouble(t[2]);
            boolean selected = chosen != null && t[0].equals(chosen.get("leaseId").getAsString());
            offers.add(Json.obj("termId", t[0], "title", t[1] + " months", "status", selected ? "Selected" : "Offered",
                    "fromDate", from.toString(), "toDate", from.plusMonths(Integer.parseInt(t[1])).minusDays(1).toString(),
                    "rent", "$" + t[2], "minTerm", t[1], "maxTerm", t[1], "total", rent, "totalWithCurrency", "$" + t[2],
                    "addonsTotalWithCurrency", "$0.00"));
        }
        return Reply.ok(Json.obj("msg", "Lease offers", "data", Json.obj("leaseOffers", offers, "hasSelectedLease", chosen != null,
                "selectedLease", chosen)));
    }

    private Reply rentableItems(Request request) {
        resident(request);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (String[] i : ITEMS) {
            JsonObject group = groups.computeIfAbsent(i[0], id -> Json.obj("id", id, "code", id.toUpperCase(), "description", i[1],
                    "rent", i[4], "chargeCode", id, "items", new JsonArray(), "selectedItemCount", 0));
            group.getAsJsonArray("items").add(Json.obj("id", i[2], "code", i[2], "rent", Double.parseDouble(i[4]),
                    "description", i[3], "rentWithCurrency", "$" + i[4], "availableFrom", LocalDate.now().toString()));
        }
        return Reply.ok(Json.obj("msg", "Rentable items", "data", Json.array(List.copyOf(groups.values()))));
    }

    /**
     * {leaseId, leaseTerm, rentableItems: {groupId: [itemId...]}}; item ids may come quoted, as the
     * app writes them. One renewal per resident.
     */
    private Reply submit(Request request) {
        Store.User user = resident(request);
        String leaseId = request.string("leaseId");
        String[] term = null;
        for (String[] t : TERMS) if (t[0].equals(leaseId)) term = t;
        if (term == null || !term[1].equals(request.string("leaseTerm"))) {
            throw ApiError.of(422, "validation_error", "Choose one of the offered lease terms.");
        }
        if (submitted.containsKey(user.id)) throw ApiError.of(409, "conflict", "Your renewal was already submitted.");
        JsonObject picked = new JsonObject();
        JsonElement items = request.json().get("rentableItems");
        if (items != null && items.isJsonObject()) {
            for (Map.Entry<String, JsonElement> group : items.getAsJsonObject().entrySet()) {
                JsonArray ids = new JsonArray();
                for (JsonElement id : group.getValue().getAsJsonArray()) {
                    String itemId = id.getAsString().replace("\"", "");
                    boolean known = false;
                    for (String[] i : ITEMS) known |= i[0].equals(group.getKey()) && i[2].equals(itemId);
                    if (!known) throw ApiError.of(422, "validation_error", "Unknown rentable item " + itemId + ".");
                    ids.add(itemId);
                }
                picked.add(group.getKey(), ids);
            }
        }
        submitted.put(user.id, Json.obj("leaseId", leaseId, "leaseTerm", term[1], "rentableItems", picked));
        return Reply.ok(Json.obj("msg", "Your renewal request has been submitted."));
    }
}
