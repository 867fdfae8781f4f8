// Stand-in for the app's backend (ServerAPI, ServerResidentAPI): a small HTTP server on 127.0.0.1 with its data in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Routes are kept in one table: each area registers its endpoints with {@link #route}. A path
 * pattern may hold {name} segments, read back with {@link Request#path(String)}. A route that
 * needs a session gets it checked before its handler runs (see {@link Store#authenticate}).
 */
public class StubServer {

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    /** The requests served, as method, path and decoded query ("GET /api/tasks?page=1&..."), oldest first. */
    private final List<String> served = new ArrayList<>();
    final Store store = new Store();
    /** The door endpoints' state: doors, openings and beacon reports. */
    public DoorRoutes doors;
    /** Whether a new server's properties have beacons switched on (the app reads it at log-in). */
    public static boolean beaconsEnabled;
    /** The Dallanex readers SDK's service, for the temporary PINs it hands out. */
    public final DallanexRoutes dallanexRoutes;
    /** The app's VingCard endpoints, for the credentials they issued. */
    public final VingCardRoutes vingCardRoutes;
    /** The app's Salto SVN endpoints, for the keys they issued and the doors opened. */
    public final SaltoSvnRoutes saltoSvnRoutes;
    /** The app's Salto endpoints, for the keys they issued. */
    public final SaltoRoutes saltoRoutes;
    public final SchlageRoutes schlage;
    /** The BluSKY cloud of the BluID SDK (under blusky/) and the app's BluBox endpoints. */
    public final BluboxRoutes blubox;
    /** The OpenPath cloud (HTTPS) and the app's OpenPath endpoints. */
    public final OpenPathRoutes openPath;
    /** The elevator endpoints, which keep the access logs the app posts. */
    private final ElevatorRoutes elevator;
    /** The requests held back by {@link #hold}, by their start, each with the latch that {@link #release} opens. */
    private final Map<String, CountDownLatch> held = new ConcurrentHashMap<>();

    /** Binds to 127.0.0.1 on the given port, 0 for a free one, and starts serving. */
    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        AccountRoutes.register(this);
        Auth0Routes.register(this);
        DoorRoutes.register(this);
        elevator = ElevatorRoutes.register(this);
        SollarixRoutes.register(this);
        // Before StaffRoutes: its work-order detail answers for the residents' work orders and passes the rest on.
        StaffRoutes.register(this, ResidentRoutes.register(this));
        dallanexRoutes = DallanexRoutes.register(this);
        EventRoutes.register(this);
        CommentRoutes.register(this);
        AssignmentRoutes.register(this);
        ChatRoutes.register(this);
        PaymentRoutes payments = PaymentRoutes.register(this);
        AmenityRoutes.register(this, payments);
        NewsRoutes.register(this);
        FormRoutes.register(this);
        ConciergeRoutes.register(this, payments);
        LifeStartRoutes.register(this);
        for (Store.Property p : store.properties.values()) p.beaconEnabled = beaconsEnabled;
        vingCardRoutes = VingCardRoutes.register(this);
        PackageRoutes.register(this);
        ActivityRoutes.register(this);
        ValetRoutes.register(this);
        LeaseRoutes.register(this);
        DiscoverRoutes.register(this);
        saltoSvnRoutes = SaltoSvnRoutes.register(this);
        saltoRoutes = SaltoRoutes.register(this);
        schlage = SchlageRoutes.register(this);
        blubox = BluboxRoutes.register(this);
        openPath = OpenPathRoutes.register(this);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The value for the app's base_url setting. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * Switches a feature (by slug) and door or elevator integrations (their settings keys, such as
     * "schlage") on at every property, as the property manager does; the app sees them at its next
     * settings check.
     */
    public void enable(String featureName, String featureSlug, String... integrations) {
        synchronized (store) {
            for (Store.Property p : store.properties.values()) {
                p.features.add(new Store.Feature(store.newId(), featureName, featureSlug));
                for (String integration : integrations) p.integrations.add(integration, Json.obj("enabled", true));
            }
        }
    }

    /**
     * What the property's managers switch on: a mobile-access integration at the property (its
     * setting under the property JSON's key, e.g. "dallanex" with {"enabled":true}), offered as the
     * mobile keys feature, with each resident's record at it under the user JSON's key (or null).
     */
    public void enableIntegration(String key, String propertySetting, String residentRecord) {
        synchronized (store) {
            store.enableIntegration(key, JsonParser.parseString(propertySetting),
                    residentRecord == null ? null : JsonParser.parseString(residentRecord));
        }
    }

    /** A yes/no setting the property's managers switch (its key in the property JSON), at every property. */
    public void setPropertySetting(String key, boolean value) {
        synchronized (store) {
            for (Store.Property p : store.properties.values()) p.integrations.addProperty(key, value);
        }
    }

    /** A text setting the property's managers give (its key in the property JSON), at every property. */
    public void setPropertySetting(String key, String value) {
        synchronized (store) {
            for (Store.Property p : store.properties.values()) p.integrations.addProperty(key, value);
        }
    }

    /**
     * What the property's managers set up: the seeded resident's unit (101) gets a sub-unit, 101A, let to a tenant
     * who signs in with the given email and password; the resident of 101 approves the tenant's work orders.
     */
    public void addSubUnitTenant(String email, String password) {
        synchronized (store) {
            store.addSubUnitTenant(store.userByEmail("resident@harborview.example"), email, password);
        }
    }

    /** What the property's managers switch on: staff give the time spent in each task report. */
    public void requireTimeOnTaskReports() {
        synchronized (store) {
            for (Store.Property p : store.properties.values()) p.hrsMinRequiredClosingTasks = true;
        }
    }

    /** What the property's managers switch on: work orders' closing notes shown to staff (setting 2). */
    public void showClosingNotesToStaff() {
        synchronized (store) {
            for (Store.Property p : store.properties.values()) p.closingNotesShownTo = 2;
        }
    }

    /** The access logs the user's app posted (POST /api/access_logs), as JSON text, oldest first. */
    public List<String> accessLogsOf(String email) {
        synchronized (store) {
            return elevator.accessLogsOf(email);
        }
    }

    /** How many requests the server has served whose method, path and query start with {@code prefix}. */
    public long requestsStartingWith(String prefix) {
        synchronized (store) {
            return served.stream().filter(r -> r.startsWith(prefix)).count();
        }
    }

    /**
     * A slow answer: requests whose method, path and query start with {@code prefix} (as in
     * {@link #requestsStartingWith}) are answered only after {@link #release}; the others pass them.
     */
    public void hold(String prefix) {
        held.put(prefix, new CountDownLatch(1));
    }

    /** Answers the requests that {@link #hold} held back, and the next ones at once. */
    public void release(String prefix) {
        CountDownLatch latch = held.remove(prefix);
        if (latch != null) latch.countDown();
    }

    public void stop() {
        held.values().forEach(CountDownLatch::countDown);
        http.stop(0);
        openPath.stop();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server listening on " + server.getBaseUrl());
    }

    interface Handler {
        Reply handle(Request request);
    }

    /** Serves the same routes on another server (the HTTPS one of a cloud stand-in). */
    void serve(HttpServer other) {
        other.createContext("/", this::handle);
    }

    void route(String method, String pattern, boolean needsSession, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), needsSession, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String request = line(exchange);
        CountDownLatch latch = held.entrySet().stream().filter(e -> request.startsWith(e.getKey()))
                .map(Map.Entry::getValue).findFirst().orElse(null);
        if (latch == null) {
            answer(exchange);
            return;
        }
        // Answered on a thread of its own, as the server's one thread serves the requests that follow.
        new Thread(() -> {
            try {
                latch.await();
                answer(exchange);
            } catch (InterruptedException | IOException e) {
                exchange.close();
            }
        }).start();
    }

    /** A request as {@link #requestsStartingWith} and {@link #hold} read it: method, path and decoded query. */
    private static String line(HttpExchange exchange) {
        String query = exchange.getRequestURI().getQuery();
        return exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath().replaceAll("/+", "/")
                + (query == null ? "" : "?" + query);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        // One request at a time, and not while a test switches something on (enable, enableIntegration).
        try {
            synchronized (store) {
                reply = dispatch(new Request(exchange));
            }
        } catch (ApiError e) {
            reply = e.reply;
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "server_error", "Something went wrong.");
        }
        reply.send(exchange);
    }

    private Reply dispatch(Request request) {
        served.add(line(request.exchange));
        String[] segments = request.path.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(segments);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            request.pathParams = params;
            if (route.needsSession) request.session = store.authenticate(request);
            // A handler that answers null leaves the request to the next route that matches it.
            Reply reply = route.handler.handle(request);
            if (reply != null) return reply;
        }
        if (pathKnown) return Reply.error(405, "method_not_allowed", "The " + request.method + " method is not supported for this route.");
        return Reply.error(404, "not_found", "No route for " + request.method + " " + request.path + ".");
    }

    private static class Route {
        final String method;
        final String[] pattern;
        final boolean needsSession;
        final Handler handler;

        Route(String method, String[] pattern, boolean needsSession, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.needsSession = needsSession;
            this.handler = handler;
        }

        Map<String, String> match(String[] segments) {
            if (segments.length != pattern.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), segments[i]);
                } else if (!p.equals(segments[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** One incoming request: method, decoded path and query, headers, body. */
    static class Request {
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        final String body;
        Map<String, String> pathParams;
        Store.Session session;
        private JsonObject json;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
                }
            }
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String path(String name) {
            return decode(pathParams.get(name));
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            return query.getOrDefault(name, List.of());
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        List<String> headers(String name) {
            return exchange.getRequestHeaders().getOrDefault(name, List.of());
        }

        /** The JSON body as an object; an empty body reads as {}. */
        JsonObject json() {
            if (json != null) return json;
            if (body.isBlank()) return json = new JsonObject();
            try {
                JsonElement element = JsonParser.parseString(body);
                if (element.isJsonObject()) return json = element.getAsJsonObject();
            } catch (JsonParseException ignored) {
            }
            throw new ApiError(Reply.error(400, "bad_request", "The request body is not a JSON object."));
        }

        /** A string member of the JSON body, null when absent or JSON null. */
        String string(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Boolean bool(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsBoolean();
        }
    }

    /** One response: a status, a JSON body (or raw bytes) and any Set-Cookie headers. */
    static class Reply {
        final int status;
        final byte[] body;
        final String contentType;
        final List<String> cookies = new ArrayList<>();
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, GSON.toJson(json).getBytes(StandardCharsets.UTF_8), "application/json");
        }

        static Reply ok(JsonElement json) {
            return json(200, json);
        }

        /** The error body ApiHelper parses into ErrorModel: code and msg. */
        static Reply error(int status, String code, String msg) {
            return json(status, Json.obj("code", code, "msg", msg));
        }

        Reply cookie(String setCookie) {
            cookies.add(setCookie);
            return this;
        }

        void send(HttpExchange exchange) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            for (String c : cookies) exchange.getResponseHeaders().add("Set-Cookie", c);
            for (Map.Entry<String, String> h : headers.entrySet()) exchange.getResponseHeaders().set(h.getKey(), h.getValue());
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Thrown by a handler or the session check to answer with an error instead. */
    static class ApiError extends RuntimeException {
        final Reply reply;

        ApiError(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }

        static ApiError of(int status, String code, String msg) {
            return new ApiError(Reply.error(status, code, msg));
        }
    }
}
