// Stand-in backend endpoints of the comment jobs: the comment threads of events, assignments, reservations, work orders, packages, tasks, news and valets (a marketplace post's buyer threads are in NewsRoutes).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * One thread per item, oldest comment first. A comment is posted as multipart/form-data: a "data"
 * part holding {"comment": ...} (CommentPostRequest.CommentPostData) and "images"/"documents"
 * file parts, whose names are kept.
 */
final class CommentRoutes {

    private static final String[] KINDS = {
            "events", "assignments", "reservations", "workorders", "packages", "tasks", "news", "valets"};

    private final Store store;
    /** "kind/id" to the thread's comments. */
    final Map<String, List<JsonObject>> threads = new LinkedHashMap<>();
    /** The files posted with comments, by name. */
    final Map<String, String> files = new LinkedHashMap<>();

    private CommentRoutes(Store store) {
        this.store = store;
    }

    static void register(StubServer server) {
        CommentRoutes r = new CommentRoutes(server.store);
        for (String kind : KINDS) {
            String path = "/api/" + kind + "/{id}/comments";
            server.route("GET", path, true, request -> r.list(kind, request));
            server.route("POST", path, true, request -> r.post(kind, request));
        }
        server.route("GET", "/uploads/comments/{name}", false, r::file);
    }

    private Reply list(String kind, Request request) {
        List<JsonObject> thread = threads.getOrDefault(kind + "/" + request.path("id"), List.of());
        JsonArray data = new JsonArray();
        thread.forEach(data::add);
        return Reply.ok(Json.obj("data", data));
    }

    private Reply post(String kind, Request request) {
        Map<String, List<String>> parts = multipart(request, files);
        String comment = null;
        List<String> data = parts.get("data");
        if (data != null && !data.isEmpty()) {
            try {
                JsonElement json = JsonParser.parseString(data.get(0));
                JsonElement text = json.isJsonObject() ? json.getAsJsonObject().get("comment") : null;
                if (text == null || text.isJsonNull()) text = json.isJsonObject() ? json.getAsJsonObject().get("message") : null;
                if (text != null && !text.isJsonNull()) comment = text.getAsString();
            } catch (RuntimeException ignored) {
            }
        }
        List<String> images = parts.getOrDefault("images", List.of());
        List<String> documents = parts.getOrDefault("documents", List.of());
        if ((comment == null || comment.isBlank()) && images.isEmpty() && documents.isEmpty()) {
            throw ApiError.of(400, "bad_request", "A comment needs a text, an image or a document.");
        }
        Store.User u = store.users.get(request.session.userId);
        JsonArray imageJson = new JsonArray();
        for (String name : images) imageJson.add(Json.obj("_id", store.newId(), "url", "uploads/comments/" + name));
        JsonArray documentJson = new JsonArray();
        for (String name : documents) documentJson.add(Json.obj("_id", store.newId(), "pdf_title", name, "url", "uploads/comments/" + name,
                "extension", name.substring(name.lastIndexOf('.') + 1)));
        JsonObject saved = Json.obj("_id", store.newId(), "comment", comment, "users_id", u.id,
                "user", Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname,
                        "profile_img", u.profileImg, "user_type_id", u.userTypeId),
                "created", EventRoutes.ISO.format(Instant.now()), "images", imageJson, "documents", documentJson,
                "is_background", false);
        threads.computeIfAbsent(kind + "/" + request.path("id"), k -> new ArrayList<>()).add(saved);
        return Reply.ok(Json.obj("msg", "Comment added successfully.", "data", saved));
    }

    private Reply file(Request request) {
        String content = files.get(request.path("name"));
        if (content == null) throw ApiError.of(404, "not_found", "No such file.");
        return new Reply(200, content.getBytes(StandardCharsets.UTF_8), request.path("name").endsWith(".pdf") ? "application/pdf" : "image/jpeg");
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    /** The parts of a multipart body by name: a text part's content, or a file part's file name. */
    static Map<String, List<String>> multipart(Request request) {
        return multipart(request, null);
    }

    /** As above, keeping each file part's content in {@code files} under its file name. */
    static Map<String, List<String>> multipart(Request request, Map<String, String> files) {
        String type = request.header("Content-Type");
        Matcher b = BOUNDARY.matcher(type == null ? "" : type);
        if (type == null || !type.startsWith("multipart/") || !b.find()) {
            throw ApiError.of(400, "bad_request", "Expected a multipart/form-data body.");
        }
        Map<String, List<String>> parts = new LinkedHashMap<>();
        for (String part : request.body.split("--" + Pattern.quote(b.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            Matcher d = DISPOSITION.matcher(part.substring(0, headerEnd));
            if (!d.find()) continue;
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.computeIfAbsent(d.group(1), k -> new ArrayList<>()).add(d.group(2) != null ? d.group(2) : content);
            if (files != null && d.group(2) != null) files.put(d.group(2), content);
        }
        return parts;
    }
}
