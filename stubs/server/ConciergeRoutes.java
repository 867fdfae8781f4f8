// Stand-in backend endpoints of the concierge jobs: vendors, their products, the cart, orders and payment, and the fitness-class service (Mindbody).
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Bodies follow network/ServerResidentAPI.kt and the Gson names of the concierge's models
 * (models/resident/concierge, mindbody/.../domain/model). Vendors sell products; a resident's
 * open order with a vendor is the cart, which a payment from a saved card or bank account (see
 * PaymentRoutes) completes. Fitness classes run every day at the seeded times; a resident must
 * register with the class service before booking (the classes are free), a full class can't be booked, a booking can be
 * cancelled until the class starts.
 */
final class ConciergeRoutes {

    static final DateTimeFormatter CLASS_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** The weekly plan: name, description, staff, hour, minutes, capacity. */
    private static final Object[][] CLASSES = {
            {"Morning Yoga", "A gentle flow to start the day.", "Ava Lee", 7, 60, 12},
            {"HIIT", "Short bursts of hard work with rests between.", "Marco Diaz", 12, 45, 2},
            {"Pilates", "Core strength and posture.", "Nina Park", 18, 50, 10},
    };

    static class FitnessClass {
        int id, descriptionId, capacity;
        String name, description, staff;
        LocalDateTime start, end;
        final Set<String> enrolled = new HashSet<>();
    }

    static class Vendor {
        String id, name, categoryId, about, phone, email;
        /** The vendor's site ("https://<name>.example/"), under which its deal and social pages stand too. */
        String website;
    }

    static class Product {
        String id, vendorId, name, description;
        double price;
    }

    /** A service booked by the day (PRICE_PER_DAY) or by the hour (PRICE_PER_HOUR, in slots of timeSlotIncrement minutes within the open hours) from a vendor. */
    static class Service {
        String id, vendorId, name, description, priceType;
        double costPerDay;
        Double costPerHour, additionalFlatPrice;
        Integer minTimeAllowed, maxTimeAllowed, timeSlotIncrement;
        /** Every day's opening and closing time ("HH:mm"), for services booked by the hour. */
        String opens, closes;
    }

    static class Reservation {
        String id, serviceId, vendorId, userId, propertyId, unitsId, timeFrom, timeTo, created;
        double cost;
        /** The payment of the reservation; null while it is pending. */
        PaymentRoutes.Transaction transaction;
    }

    static class Order {
        String id, vendorId, userId, transactionId;
        PaymentRoutes.Transaction transaction;
        boolean completed;
        /** Product id to quantity. */
        final Map<String, Integer> items = new LinkedHashMap<>();
    }

    private final Store store;
    private final PaymentRoutes payments;
    /** Category id to name. */
    private final Map<String, String> categories = new LinkedHashMap<>();
    private final Map<String, Vendor> vendors = new LinkedHashMap<>();
    private final Map<String, Product> products = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, Service> services = new LinkedHashMap<>();
    private final List<Reservation> reservations = new ArrayList<>();
    private final Map<Integer, FitnessClass> classes = new LinkedHashMap<>();
    /** Users registered with the class service, to their client id there. */
    private final Map<String, String> registered = new LinkedHashMap<>();
    private int nextClassId = 1001;

    private ConciergeRoutes(Store store, PaymentRoutes payments) {
        this.store = store;
        this.payments = payments;
        String[][] seed = {
                {"Home Services", "Sparkle Cleaning", "Apartment cleaning by the hour.", "Standard clean", "Kitchen, bath and floors.", "89.00", "Deep clean", "Every room, inside the appliances.", "159.00"},
                {"Pet Care", "Happy Paws", "Dog walking and pet sitting.", "30-minute walk", "A walk around the block.", "18.00", "Overnight sitting", "A sitter stays the night.", "75.00"},
        };
        for (String[] row : seed) {
            String categoryId = store.newId();
            categories.put(categoryId, row[0]);
            Vendor v = new Vendor();
            v.id = store.newId();
            v.name = row[1];
            v.about = row[2];
            v.categoryId = categoryId;
            v.phone = "+1555010" + vendors.size();
            String domain = row[1].toLowerCase().replace(" ", "") + ".example";
            v.email = "hello@" + domain;
            v.website = "https://" + domain + "/";
            vendors.put(v.id, v);
            for (int i = 3; i < row.length; i += 3) {
                Product p = new Product();
                p.id = store.newId();
                p.vendorId = v.id;
                p.name = row[i];
                p.description = row[i + 1];
                p.price = Double.parseDouble(row[i + 2]);
                products.put(p.id, p);
            }
        }
        Service sitting = new Service();
        sitting.id = store.newId();
        for (Vendor v : vendors.values()) if (v.name.equals("Happy Paws")) sitting.vendorId = v.id;
        sitting.name = "Pet sitting";
        sitting.description = "A sitter looks after your pet at home, by the day.";
        sitting.priceType = "PRICE_PER_DAY";
        sitting.costPerDay = 40.00;
        services.put(sitting.id, sitting);
        String sparkle = null;
        for (Vendor v : vendors.values()) if (v.name.equals("Sparkle Cleaning")) sparkle = v.id;
        hourlyService(sparkle, "Window cleaning", "Windows inside and out, by the hour.", 30.00, 10.00, 60, 240, 30);
        // Booked in fixed one-hour slots: shortest, longest and step are the same.
        hourlyService(sparkle, "Oven cleaning", "The oven inside and out, in one hour.", 45.00, 5.00, 60, 60, 60);
    }

    /** A service of the vendor booked by the hour (PRICE_PER_HOUR) from 09:00 to 17:00, its bookings' lengths in minutes. */
    private void hourlyService(String vendorId, String name, String description, double costPerHour, double flatPrice,
                               int minTime, int maxTime, int step) {
        Service s = new Service();
        s.id = store.newId();
        s.vendorId = vendorId;
        s.name = name;
        s.description = description;
        s.priceType = "PRICE_PER_HOUR";
        s.costPerHour = costPerHour;
        s.additionalFlatPrice = flatPrice;
        s.minTimeAllowed = minTime;
        s.maxTimeAllowed = maxTime;
        s.timeSlotIncrement = step;
        s.opens = "09:00";
        s.closes = "17:00";
        services.put(s.id, s);
    }

    static void register(StubServer server, PaymentRoutes payments) {
        ConciergeRoutes r = new ConciergeRoutes(server.store, payments);
        server.route("GET", "/api/concierges/categories/users", true, r::home);
        server.route("POST", "/rise_api/get_concierge_vendor_list", true, r::vendorList);
        server.route("GET", "/api/concierges/orders", true, r::orderList);
        server.route("POST", "/api/concierges/orders", true, r::updateCart);
        // After the fixed paths of the same length, which this pattern would also match.
        server.route("GET", "/api/concierges/{vendorId}", true, r::vendorDetail);
        server.route("GET", "/api/concierges/{vendorId}/products", true, r::productList);
        server.route("GET", "/api/concierges/{vendorId}/products/{productId}", true, r::productDetail);
        server.route("GET", "/api/concierges/{vendorId}/orders/{orderId}", true, r::orderDetail);
        server.route("GET", "/api/concierges/{vendorId}/services", true, r::serviceList);
        server.route("GET", "/api/concierges/{vendorId}/services/{serviceId}", true, r::serviceDetail);
        server.route("GET", "/api/concierges/{vendorId}/reservations", true, r::reservationList);
        server.route("GET", "/api/concierges/{vendorId}/{serviceId}/reservations", true, r::reservationList);
        server.route("POST", "/api/concierges/{vendorId}/{serviceId}/reservations", true, r::reserve);
        server.route("POST", "/api/concierges/calculate-costs-with-fees", true, r::costWithFees);
        server.route("POST", "/api/concierges/{vendorId}/calculate-costs-with-fees", true, r::costWithFees);
        server.route("POST", "/api/concierges/transactions", true, r::pay);
        server.route("POST", "/api/concierges/{vendorId}/transactions", true, r::pay);
        server.route("POST", "/api/mindbody/config", true, r::mindbodyConfig);
        server.route("POST", "/api/mindbody/user/register", true, r::mindbodyRegister);
        server.route("GET", "/api/mindbody/classes", true, r::mindbodyClasses);
        server.route("GET", "/api/mindbody/class", true, r::mindbodyClass);
        server.route("POST", "/api/mindbody/class/book", true, r::mindbodyBook);
        server.route("POST", "/api/mindbody/class/cancel", true, r::mindbodyCancel);
    }

    private Store.User user(Request request) {
        return store.users.get(request.session.userId);
    }

    // concierge: vendors, products, cart, orders, payment

    private JsonObject vendorJson(Vendor v) {
        return Json.obj("_id", v.id, "name", v.name, "about_default", v.about, "concierge_category_id", v.categoryId,
                "phone_number", v.phone, "email", v.email, "status", true, "is_deleted", false, "logo_url", "",
                "website", v.website, "advertisement_url_default", v.website + "deal", "facebook_link", v.website + "facebook",
                "instagram_link", v.website + "instagram", "twitter_link", v.website + "twitter");
    }

    private JsonObject productJson(Product p) {
        return Json.obj("_id", p.id, "name", p.name, "description", p.description, "concierge_vendor_id", p.vendorId,
                "price", p.price, "original_price", p.price, "is_disabled", false, "is_deleted", false,
                "available_for_all_properties", true);
    }

    private Vendor vendor(String id) {
        Vendor v = vendors.get(id);
        if (v == null) throw ApiError.of(404, "not_found", "Vendor not found.");
        return v;
    }

    private Reply home(Request request) {
        user(request);
        String limit = request.query("vLimit");
        int vendorLimit = limit == null || limit.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(limit);
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, String> c : categories.entrySet()) {
            List<JsonObject> inCategory = new ArrayList<>();
            for (Vendor v : vendors.values()) {
                if (v.categoryId.equals(c.getKey()) && inCategory.size() < vendorLimit) inCategory.add(vendorJson(v));
            }
            list.add(Json.obj("_id", c.getKey(), "name", c.getValue(), "vendors", inCategory));
        }
        list.sort((a, b) -> a.get("name").getAsString().compareTo(b.get("name").getAsString()));
        return Reply.ok(Json.obj("data", list));
    }

    private Reply vendorList(Request request) {
        user(request);
        String category = request.string("concierge_category_id");
        List<JsonObject> list = new ArrayList<>();
        for (Vendor v : vendors.values()) {
            if (category == null || category.equals(v.categoryId)) list.add(vendorJson(v));
        }
        return Reply.ok(Json.obj("code", 200, "data", list));
    }

    private Reply vendorDetail(Request request) {
        user(request);
        return Reply.ok(Json.obj("data", vendorJson(vendor(request.path("vendorId")))));
    }

    private Reply productList(Request request) {
        user(request);
        Vendor v = vendor(request.path("vendorId"));
        List<JsonObject> list = new ArrayList<>();
        for (Product p : products.values()) if (p.vendorId.equals(v.id)) list.add(productJson(p));
        return Reply.ok(Json.obj("data", Json.obj("current_page", 1, "total_pages", 1,
                "total_results", list.size(), "results", list)));
    }

    private Reply productDetail(Request request) {
        user(request);
        Product p = products.get(request.path("productId"));
        if (p == null || !p.vendorId.equals(request.path("vendorId"))) return Reply.error(404, "not_found", "Product not found.");
        JsonObject json = productJson(p);
        json.add("concierge_vendor", vendorJson(vendors.get(p.vendorId)));
        return Reply.ok(Json.obj("data", json));
    }

    private Order cart(Store.User user, String vendorId) {
        for (Order o : orders) if (!o.completed && o.userId.equals(user.id) && o.vendorId.equals(vendorId)) return o;
        Order o = new Order();
        o.id = store.newId();
        o.userId = user.id;
        o.vendorId = vendorId;
        orders.add(o);
        return o;
    }

    private List<JsonObject> itemsJson(Order o) {
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, Integer> e : o.items.entrySet()) {
            Product p = products.get(e.getKey());
            items.add(Json.obj("_id", o.id + "-" + p.id, "product_id", p.id, "quantity", e.getValue(),
                    "price", p.price, "product", productJson(p)));
        }
        return items;
    }

    private JsonObject orderJson(Order o) {
        return Json.obj("_id", o.id, "concierge_vendor_id", o.vendorId, "user_id", o.userId, "completed", o.completed,
                "concierge_vendor", vendorJson(vendors.get(o.vendorId)), "products", itemsJson(o),
                "transactions", o.transaction == null ? new ArrayList<>() : List.of(Json.obj("_id", o.transaction.id,
                        "transaction_no", o.transaction.number, "amount_without_fees", o.transaction.chargeAmount,
                        "processing_fees", o.transaction.fee, "charge_amount", o.transaction.totalPaid)));
    }

    /** filters[completed]=false lists the carts, true the completed orders; without it, both. Ten a page, page from 1. */
    private Reply orderList(Request request) {
        Store.User user = user(request);
        String completed = request.query("filters[completed]");
        List<JsonObject> list = new ArrayList<>();
        for (Order o : orders) {
            if (!o.userId.equals(user.id) || o.items.isEmpty()) continue;
            if (completed != null && Boolean.parseBoolean(completed) != o.completed) continue;
            list.add(orderJson(o));
        }
        int page = request.query("page") == null ? 1 : Math.max(1, Integer.parseInt(request.query("page")));
        int from = Math.min(list.size(), (page - 1) * 10);
        return Reply.ok(Json.obj("count", list.size(), "results", list.subList(from, Math.min(list.size(), from + 10))));
    }

    private Reply orderDetail(Request request) {
        Store.User user = user(request);
        for (Order o : orders) {
            if (o.id.equals(request.path("orderId")) && o.vendorId.equals(request.path("vendorId")) && o.userId.equals(user.id)) {
                return Reply.ok(orderJson(o));
            }
        }
        return Reply.error(404, "not_found", "Order not found.");
    }

    /**
     * The body's products replace the cart's quantities; a quantity of 0 takes a product out. The app
     * sends its whole cart without a vendor (CartManager.updateCart): each product goes to its
     * vendor's cart; a named concierge_vendor_id limits the products to that vendor's.
     */
    private Reply updateCart(Request request) {
        Store.User user = user(request);
        String vendorId = request.string("concierge_vendor_id");
        Vendor v = vendorId == null ? null : vendor(vendorId);
        Order o = v == null ? null : cart(user, v.id);
        JsonObject body = request.json();
        if (body.has("products") && body.get("products").isJsonArray()) {
            for (com.google.gson.JsonElement e : body.getAsJsonArray("products")) {
                JsonObject item = e.getAsJsonObject();
                Product p = product(item);
                if (p == null) return Reply.error(400, "bad_product", "This product is not sold here.");
                if (v != null && !p.vendorId.equals(v.id)) return Reply.error(400, "bad_product", "This product is not sold by " + v.name + ".");
                int quantity = quantity(item);
                if (quantity < 0) return Reply.error(400, "bad_quantity", "The quantity can't be negative.");
                o = cart(user, p.vendorId);
                if (quantity == 0) o.items.remove(p.id);
                else o.items.put(p.id, quantity);
            }
        }
        if (o == null) return Reply.error(400, "bad_request", "Name a vendor or a product.");
        return Reply.ok(Json.obj("count", o.items.size(), "products", itemsJson(o)));
    }

    /** The product a body's item names by product_id, or null. */
    private Product product(JsonObject item) {
        return item.has("product_id") && !item.get("product_id").isJsonNull() ? products.get(item.get("product_id").getAsString()) : null;
    }

    /** A body's item's quantity; none is 0. */
    private static int quantity(JsonObject item) {
        return item.has("quantity") && !item.get("quantity").isJsonNull() ? item.get("quantity").getAsInt() : 0;
    }

    private double cartTotal(Store.User user, String vendorId) {
        double total = 0;
        for (Order o : orders) {
            if (o.completed || !o.userId.equals(user.id) || (vendorId != null && !o.vendorId.equals(vendorId))) continue;
            for (Map.Entry<String, Integer> e : o.items.entrySet()) total += products.get(e.getKey()).price * e.getValue();
        }
        return PaymentRoutes.round(total);
    }

    /** The products the body names (id and quantity), priced; the cart's screen asks before it saves its changes. */
    private double productsTotal(com.google.gson.JsonArray items) {
        double total = 0;
        for (com.google.gson.JsonElement e : items) {
            Product p = product(e.getAsJsonObject());
            if (p == null) throw ApiError.of(400, "bad_product", "This product is not sold here.");
            total += p.price * quantity(e.getAsJsonObject());
        }
        return PaymentRoutes.round(total);
    }

    /** Prices the reservation named, else the products the body names, else the open carts (of one vendor, or all). */
    private Reply costWithFees(Request request) {
        Store.User user = user(request);
        String vendorId = request.pathParams.containsKey("vendorId") ? vendor(request.path("vendorId")).id : null;
        Reservation reservation = reservation(user, request.string("reservation_id"));
        JsonObject body = request.json();
        double amount = reservation != null ? reservation.cost : body.has("products") && body.get("products").isJsonArray()
                ? productsTotal(body.getAsJsonArray("products")) : cartTotal(user, vendorId);
        String type = request.string("payment_type");
        double fee = amount == 0 ? 0 : PaymentRoutes.fee(type, amount);
        JsonObject data = Json.obj("amount_without_fees", amount, "processing_fees", fee,
                "amount_with_processing_fees", PaymentRoutes.round(amount + fee));
        return Reply.ok(vendorId == null ? Json.obj("data", data) : data);
    }

    /** Pays the open carts (of one vendor, or all), or the reservation named, from a saved source; each cart becomes a completed order. */
    private Reply pay(Request request) {
        Store.User user = user(request);
        String vendorId = request.pathParams.containsKey("vendorId") ? vendor(request.path("vendorId")).id : null;
        Reservation reservation = reservation(user, request.string("reservation_id"));
        double amount = reservation != null ? reservation.cost : cartTotal(user, vendorId);
        if (amount <= 0) return Reply.error(400, "empty_cart", "Your cart is empty.");
        String type = request.string("payment_type");
        JsonObject body = request.json();
        double expected = PaymentRoutes.round(amount + PaymentRoutes.fee(type, amount));
        if (body.has("amount_with_processing_fees") && !body.get("amount_with_processing_fees").isJsonNull()
                && Math.abs(body.get("amount_with_processing_fees").getAsDouble() - expected) > 0.005) {
            return Reply.error(400, "amount_changed", String.format("The total is now $%.2f. Check your cart and pay again.", expected));
        }
        PaymentRoutes.Transaction t = payments.charge(user, type, request.string("selected_card_id"),
                request.string("selected_bank_id"), amount);
        List<JsonObject> paid = new ArrayList<>();
        if (reservation != null) {
            reservation.transaction = t;
            return Reply.ok(Json.obj("data", paid));
        }
        for (Order o : orders) {
            if (o.completed || !o.userId.equals(user.id) || o.items.isEmpty() || (vendorId != null && !o.vendorId.equals(vendorId))) continue;
            o.completed = true;
            o.transactionId = t.id;
            o.transaction = t;
            paid.add(Json.obj("concierge_vendor_id", o.vendorId, "order_id", o.id));
        }
        return Reply.ok(Json.obj("data", paid));
    }

    private JsonObject serviceJson(Service s) {
        return Json.obj("_id", s.id, "concierge_vendor_id", s.vendorId, "name", s.name, "description", s.description,
                "price_type", s.priceType, "cost_per_day", s.costPerDay, "status", true, "is_deleted", false,
                "is_disabled", false, "has_disclaimer", false, "timezone", Json.obj("_id", "tz-chicago", "name", "America/Chicago"),
                "cost_per_hour", s.costPerHour, "additional_flat_price", s.additionalFlatPrice, "min_time_allowed", s.minTimeAllowed,
                "max_time_allowed", s.maxTimeAllowed, "time_slot_increment", s.timeSlotIncrement, "business_hours", businessHours(s));
    }

    /** The week's open hours, Sunday first; the times are wall-clock times on a fixed date. None for a service booked by the day. */
    private static com.google.gson.JsonArray businessHours(Service s) {
        if (s.opens == null) return new com.google.gson.JsonArray();
        List<JsonObject> week = new ArrayList<>();
        for (String day : new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"}) {
            week.add(Json.obj("_id", s.id + "-" + day.toLowerCase(), "day", day, "is_holiday", false,
                    "timefrom", "2020-01-01T" + s.opens + ":00.000Z", "timeto", "2020-01-01T" + s.closes + ":00.000Z"));
        }
        return Json.array(week);
    }

    private Service service(String vendorId, String serviceId) {
        Service s = services.get(serviceId);
        if (s == null || !s.vendorId.equals(vendor(vendorId).id)) throw ApiError.of(404, "not_found", "Service not found.");
        return s;
    }

    private Reply serviceList(Request request) {
        user(request);
        Vendor v = vendor(request.path("vendorId"));
        List<JsonObject> list = new ArrayList<>();
        for (Service s : services.values()) if (s.vendorId.equals(v.id)) list.add(serviceJson(s));
        return Reply.ok(Json.obj("data", Json.obj("current_page", 1, "total_pages", 1, "total_results", list.size(), "results", list)));
    }

    private Reply serviceDetail(Request request) {
        user(request);
        return Reply.ok(Json.obj("data", serviceJson(service(request.path("vendorId"), request.path("serviceId")))));
    }

    /** The reservations of a vendor (or of one of its services) that end on or after time_from and start on or before time_to. */
    private Reply reservationList(Request request) {
        user(request);
        Vendor v = vendor(request.path("vendorId"));
        String serviceId = request.pathParams.containsKey("serviceId") ? service(v.id, request.path("serviceId")).id : null;
        String from = request.query("time_from"), to = request.query("time_to");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (Reservation r : reservations) {
            if (!r.vendorId.equals(v.id) || (serviceId != null && !r.serviceId.equals(serviceId))) continue;
            if ((from != null && r.timeTo.substring(0, 10).compareTo(from) < 0) || (to != null && r.timeFrom.substring(0, 10).compareTo(to) > 0)) continue;
            list.add(reservationJson(r));
        }
        return Reply.ok(list);
    }

    private JsonObject reservationJson(Reservation r) {
        return Json.obj("_id", r.id, "concierge_service_id", r.serviceId, "concierge_vendor_id", r.vendorId, "users_id", r.userId,
                "property_id", r.propertyId, "units_id", r.unitsId, "time_from", r.timeFrom, "time_to", r.timeTo,
                "created_date", r.created, "status", "pending", "cost", r.cost,
                "amount_due", r.transaction == null ? r.cost : 0);
    }

    /** The user's reservation of that id; null when no id is given, an error when it is not theirs. */
    private Reservation reservation(Store.User user, String id) {
        if (id == null) return null;
        for (Reservation r : reservations) if (r.id.equals(id) && r.userId.equals(user.id)) return r;
        throw ApiError.of(404, "not_found", "Reservation not found.");
    }

    /** A pending reservation of the service; its days must be free of the service's other reservations. */
    private Reply reserve(Request request) {
        Store.User user = user(request);
        Service s = service(request.path("vendorId"), request.path("serviceId"));
        String from = request.string("time_from"), to = request.string("time_to");
        if (from == null || to == null || from.compareTo(to) >= 0) return Reply.error(400, "bad_request", "Choose when the service starts and ends.");
        for (Reservation other : reservations) {
            if (other.serviceId.equals(s.id) && other.timeFrom.compareTo(to) < 0 && from.compareTo(other.timeTo) < 0) {
                return Reply.error(400, "not_available", "The service is already booked then.");
            }
        }
        Reservation r = new Reservation();
        r.id = store.newId();
        r.serviceId = s.id;
        r.vendorId = s.vendorId;
        r.userId = user.id;
        r.propertyId = user.propertyId;
        r.unitsId = user.unitsId;
        r.timeFrom = from;
        r.timeTo = to;
        r.created = java.time.Instant.ofEpochSecond(Store.now()).toString();
        JsonObject body = request.json();
        r.cost = body.has("cost") && !body.get("cost").isJsonNull() ? body.get("cost").getAsDouble() : 0;
        reservations.add(r);
        return Reply.ok(reservationJson(r));
    }

    // fitness classes

    private Reply mindbodyConfig(Request request) {
        user(request);
        return Reply.ok(Json.obj("msg", "Configuration.", "data", Json.obj(
                "enabled", true, "hide_tile", false, "custom_title", "Fitness Classes",
                "heat_map_text", "https://fitness.harborview.example/heat-map",
                "information_text", "Book a class here; register once with the studio to start.")));
    }

    private Reply mindbodyRegister(Request request) {
        Store.User user = user(request);
        String clientId = registered.computeIfAbsent(user.id, id -> "mb-" + Store.randomDigits(8));
        return Reply.ok(Json.obj("msg", "Registered.", "data", Json.obj("user_id", clientId)));
    }

    /** The classes of each day from start_date to end_date (both included), made on first sight. */
    private List<FitnessClass> classesBetween(LocalDate from, LocalDate to) {
        List<FitnessClass> list = new ArrayList<>();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            for (int i = 0; i < CLASSES.length; i++) {
                Object[] plan = CLASSES[i];
                LocalDateTime start = day.atTime((Integer) plan[3], 0);
                FitnessClass c = null;
                for (FitnessClass k : classes.values()) if (k.start.equals(start) && k.descriptionId == i + 1) c = k;
                if (c == null) {
                    c = new FitnessClass();
                    c.id = nextClassId++;
                    c.descriptionId = i + 1;
                    c.name = (String) plan[0];
                    c.description = (String) plan[1];
                    c.staff = (String) plan[2];
                    c.start = start;
                    c.end = start.plusMinutes((Integer) plan[4]);
                    c.capacity = (Integer) plan[5];
                    classes.put(c.id, c);
                }
                list.add(c);
            }
        }
        return list;
    }

    private static LocalDate date(String value, LocalDate fallback) {
        if (value == null || value.isEmpty()) return fallback;
        try {
            return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
        } catch (RuntimeException e) {
            throw ApiError.of(400, "bad_request", "Dates are written yyyy-MM-dd.");
        }
    }

    private JsonObject classJson(FitnessClass c, Store.User user) {
        boolean enrolled = c.enrolled.contains(user.id);
        String status;
        if (enrolled) status = "Booked";
        else if (c.enrolled.size() >= c.capacity) status = "ClassFull";
        else status = "Bookable";
        return Json.obj("id", c.id, "class_schedule_id", "cs-" + c.descriptionId,
                "start_date", c.start.format(CLASS_TIME), "end_date", c.end.format(CLASS_TIME),
                "max_capacity", c.capacity, "total_booked", c.enrolled.size(), "is_enrolled", enrolled,
                "location_name", "Fitness Studio", "staff_name", c.staff, "class_teacher", false,
                "booking_status", status, "class_name", c.name, "class_description", c.description,
                "class_image_url", "", "class_description_id", c.descriptionId,
                "is_payment_required", false);
    }

    private Reply mindbodyClasses(Request request) {
        Store.User user = user(request);
        LocalDate from = date(request.query("start_date"), LocalDate.now());
        LocalDate to = date(request.query("end_date"), from.plusDays(6));
        if (to.isBefore(from)) return Reply.error(400, "bad_request", "end_date is before start_date.");
        String search = request.query("search_text");
        List<JsonObject> list = new ArrayList<>();
        for (FitnessClass c : classesBetween(from, to)) {
            if (search != null && !search.isEmpty() && !c.name.toLowerCase().contains(search.toLowerCase())) continue;
            list.add(classJson(c, user));
        }
        return Reply.ok(Json.obj("msg", "Classes.", "data", list));
    }

    /** Now at the user's property, in whose time zone the classes' times are written. */
    private LocalDateTime now(Store.User user) {
        Store.Property p = store.properties.get(user.propertyId);
        return LocalDateTime.now(p.timezone == null ? ZoneId.systemDefault() : ZoneId.of(p.timezone));
    }

    private FitnessClass findClass(String id) {
        FitnessClass c = null;
        try {
            c = classes.get(Integer.parseInt(id));
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        if (c == null) throw ApiError.of(404, "not_found", "Class not found.");
        return c;
    }

    private Reply mindbodyClass(Request request) {
        Store.User user = user(request);
        return Reply.ok(Json.obj("msg", "Class.", "data", classJson(findClass(request.query("class_id")), user)));
    }

    private Reply mindbodyBook(Request request) {
        Store.User user = user(request);
        FitnessClass c = findClass(request.string("class_id"));
        if (!registered.containsKey(user.id)) return Reply.error(400, "not_registered", "Register with the studio before booking.");
        if (c.enrolled.contains(user.id)) return Reply.error(400, "already_booked", "You have already booked this class.");
        if (!c.start.isAfter(now(user))) return Reply.error(400, "class_started", "This class has already started.");
        if (c.enrolled.size() >= c.capacity) return Reply.error(400, "class_full", "This class is full.");
        c.enrolled.add(user.id);
        return Reply.ok(Json.obj("msg", "Your spot in " + c.name + " is booked.",
                "data", Json.obj("visit_id", c.id + "-" + registered.get(user.id))));
    }

    private Reply mindbodyCancel(Request request) {
        Store.User user = user(request);
        FitnessClass c = findClass(request.string("class_id"));
        if (!c.enrolled.contains(user.id)) return Reply.error(400, "not_booked", "You have not booked this class.");
        if (!c.start.isAfter(now(user))) return Reply.error(400, "class_started", "A class that has started can't be cancelled.");
        c.enrolled.remove(user.id);
        return Reply.ok(Json.obj("msg", "Your booking of " + c.name + " is cancelled."));
    }
}
