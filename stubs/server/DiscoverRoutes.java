// Stand-in backend endpoints of the discover links job (the home list of links and categories, a category's detail).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * The property's discover links: links of their own and categories grouping links, in rank order.
 * Bodies follow DiscoverLinksResponse, DiscoverLinkResult and DiscoverCategoryDetailResponse
 * (link_type 1 dynamic link, 2 photo, 3 PDF, 4 e-mail, 5 phone, 6 in-app web link).
 */
final class DiscoverRoutes {

    static final class Link {
        String id, propertyId, categoryId, title, subtitle, description, url;
        int type;
        boolean category;
    }

    private final Store store;
    final List<Link> links = new ArrayList<>();

    private DiscoverRoutes(Store store) {
        this.store = store;
        for (Store.Property p : store.properties.values()) {
            Link handbook = add(p.id, null, false, "Resident handbook", "Rules and services");
            handbook.type = 6;
            handbook.url = "https://harborview.example/handbook";
            Link area = add(p.id, null, true, "Around the neighborhood", "Places nearby");
            area.description = "Shops, parks and transit close to the building.";
            Link market = add(p.id, area.id, false, "Farmers market", "Saturdays 8-12");
            market.type = 6;
            market.url = "https://harborview.example/market";
        }
    }

    private Link add(String propertyId, String categoryId, boolean category, String title, String subtitle) {
        Link l = new Link();
        l.id = store.newId();
        l.propertyId = propertyId;
        l.categoryId = categoryId;
        l.category = category;
        l.title = title;
        l.subtitle = subtitle;
        links.add(l);
        return l;
    }

    static void register(StubServer server) {
        DiscoverRoutes r = new DiscoverRoutes(server.store);
        server.route("GET", "/api/discover_links/categories/list", true, r::list);
        server.route("GET", "/api/discover_links/category/{categoryId}", true, r::category);
    }

    /** The property's categories and the links outside any category, in rank (seed) order. */
    private Reply list(Request request) {
        String propertyId = request.query("filters[property_id][]");
        if (propertyId == null) propertyId = store.users.get(request.session.userId).propertyId;
        JsonArray data = new JsonArray();
        for (Link l : links) {
            if (l.propertyId.equals(propertyId) && l.categoryId == null) data.add(json(l));
        }
        return Reply.ok(Json.obj("code", 200, "data", data));
    }

    private Reply category(Request request) {
        String propertyId = store.users.get(request.session.userId).propertyId;
        Link c = links.stream().filter(l -> l.category && l.id.equals(request.path("categoryId")) && l.propertyId.equals(propertyId))
                .findFirst().orElseThrow(() -> ApiError.of(404, "not_found", "This category no longer exists."));
        JsonArray inside = new JsonArray();
        for (Link l : links) {
            if (c.id.equals(l.categoryId)) inside.add(json(l));
        }
        return Reply.ok(Json.obj("data", Json.obj("category", json(c), "discover_links", inside)));
    }

    /** A category carries title/subtitle/description; a link its link_* fields. */
    private static JsonObject json(Link l) {
        JsonObject o = Json.obj("_id", l.id, "images", new JsonArray(), "pdfs", new JsonArray());
        if (l.category) {
            o.addProperty("title", l.title);
            o.addProperty("subtitle", l.subtitle);
            o.addProperty("description", l.description);
        } else {
            o.addProperty("link_type", l.type);
            o.addProperty("link_title", l.title);
            o.addProperty("link_subtitle", l.subtitle);
            o.addProperty("app_link_url", l.url);
        }
        return o;
    }
}
