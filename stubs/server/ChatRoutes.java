// Stand-in backend endpoints of the chat jobs (chat list, new 1:1 or group chat, chat details, message threads, group info).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Chats between users of one property: chat_type 1 is one-to-one, 2 is a named group. Bodies
 * follow AddChatRequest, ChatListResponse, ChatThreadResponse and AddChatMessageResponse.
 */
final class ChatRoutes {

    static final class Chat {
        String id, propertyId, groupName;
        /** A group's photo, under /uploads/chat/. */
        String image;
        int type;
        final Set<String> userIds = new LinkedHashSet<>();
        /** A group's admins: its creator, and whom admins make admins. */
        final Set<String> adminIds = new LinkedHashSet<>();
        final List<JsonObject> messages = new ArrayList<>();
        Instant lastUpdated;
    }

    private final Store store;
    final Map<String, Chat> chats = new LinkedHashMap<>();

    private ChatRoutes(Store store) {
        this.store = store;
    }

    static void register(StubServer server) {
        ChatRoutes r = new ChatRoutes(server.store);
        server.route("GET", "/api/chat", true, r::list);
        server.route("POST", "/api/chat", true, r::create);
        server.route("GET", "/api/chat/{chatId}", true, r::detail);
        server.route("GET", "/api/chat/{chatId}/threads", true, r::threads);
        server.route("POST", "/api/chat/{chatId}/threads", true, r::post);
        server.route("PUT", "/api/chat/{chatId}/name", true, r::rename);
        server.route("PUT", "/api/chat/{chatId}/image", true, r::image);
        server.route("PUT", "/api/chat/{chatId}/participants", true, request -> r.addUsers(request, false));
        server.route("PUT", "/api/chat/{chatId}/admins", true, request -> r.addUsers(request, true));
        server.route("POST", "/api/chat/{chatId}/exit", true, r::exit);
        server.route("POST", "/api/chat/{chatId}/remove_admin", true, r::removeAdmin);
        server.route("DELETE", "/api/chat/groups/{chatId}", true, r::deleteGroup);
    }

    /** A group chat the signed-in user administers. */
    private Chat adminChat(Request request) {
        Chat c = chat(request);
        if (c.type != 2 || !c.adminIds.contains(request.session.userId)) throw ApiError.of(403, "forbidden", "Only the group's admins can do this.");
        return c;
    }

    /** UpdateGroupChatNameRequest: the group's new name. */
    private Reply rename(Request request) {
        Chat c = adminChat(request);
        String name = request.string("chat_groupname");
        if (name == null || name.isBlank()) throw ApiError.of(400, "bad_request", "A group chat needs a name.");
        c.groupName = name.trim();
        return Reply.ok(Json.obj("status", "success", "msg", "Group name updated.", "data", detailJson(c)));
    }

    /** Multipart: the group's new photo as a file part. */
    private Reply image(Request request) {
        Chat c = adminChat(request);
        for (List<String> names : CommentRoutes.multipart(request).values()) c.image = "/uploads/chat/" + names.get(0);
        return Reply.ok(Json.obj("status", "success", "msg", "Group photo updated.", "data", detailJson(c)));
    }

    /** AddGroupChatMemberRequest: user_ids join the group, or (admins) become its admins. */
    private Reply addUsers(Request request, boolean admins) {
        Chat c = adminChat(request);
        JsonElement ids = request.json().get("user_ids");
        if (ids == null || !ids.isJsonArray()) throw ApiError.of(400, "bad_request", "Choose the people to add.");
        for (JsonElement e : ids.getAsJsonArray()) {
            Store.User u = store.users.get(e.getAsString());
            if (u == null || !c.propertyId.equals(u.propertyId)) throw ApiError.of(400, "bad_request", "Unknown chat member.");
            c.userIds.add(u.id);
            if (admins) c.adminIds.add(u.id);
        }
        return Reply.ok(Json.obj("status", "success", "msg", admins ? "Admins added." : "Members added.", "data", detailJson(c).get("chat_users")));
    }

    /** ExitChatRequest: the user leaves the group, or an admin removes users_id from it. */
    private Reply exit(Request request) {
        Chat c = chat(request);
        String userId = request.string("users_id");
        if (userId == null) userId = request.session.userId;
        if (!userId.equals(request.session.userId)) adminChat(request);
        c.userIds.remove(userId);
        c.adminIds.remove(userId);
        return Reply.ok(Json.obj("status", "success", "msg", "Removed from the group."));
    }

    /** ExitChatRequest: an admin takes users_id's admin rights away. */
    private Reply removeAdmin(Request request) {
        Chat c = adminChat(request);
        c.adminIds.remove(request.string("users_id"));
        return Reply.ok(Json.obj("status", "success", "msg", "Admin removed."));
    }

    private Reply deleteGroup(Request request) {
        chats.remove(adminChat(request).id);
        return Reply.ok(Json.obj("status", "success", "msg", "Group deleted."));
    }

    private Store.User currentUser(Request request) {
        return store.users.get(request.session.userId);
    }

    private Chat chat(Request request) {
        Chat c = chats.get(request.path("chatId"));
        if (c == null || !c.userIds.contains(request.session.userId)) {
            throw ApiError.of(404, "not_found", "This conversation no longer exists.");
        }
        return c;
    }

    /** The user's chats, last active first; filters[chat_type], filters[_id], skip_records and per_page. */
    private Reply list(Request request) {
        String userId = request.session.userId;
        String type = request.query("filters[chat_type]");
        String id = request.query("filters[_id]");
        List<Chat> matches = new ArrayList<>();
        for (Chat c : chats.values()) {
            if (!c.userIds.contains(userId)) continue;
            if (type != null && !type.equals(String.valueOf(c.type))) continue;
            if (id != null && !id.equals(c.id)) continue;
            matches.add(c);
        }
        matches.sort((a, b) -> b.lastUpdated.compareTo(a.lastUpdated));
        int perPage = intOr(request.query("per_page"), 10);
        int skip = request.query("skip_records") != null
                ? intOr(request.query("skip_records"), 0)
                : (Math.max(1, intOr(request.query("page"), 1)) - 1) * perPage;
        int from = Math.min(matches.size(), Math.max(0, skip));
        JsonArray results = new JsonArray();
        for (Chat c : matches.subList(from, Math.min(matches.size(), from + perPage))) results.add(chatJson(c));
        return Reply.ok(Json.obj("data", Json.obj("count", matches.size(), "results", results)));
    }

    /** A one-to-one chat with the same person is reused; the first message opens the thread. */
    private Reply create(Request request) {
        Store.User user = currentUser(request);
        JsonObject body = request.json();
        Set<String> members = new LinkedHashSet<>();
        members.add(user.id);
        JsonElement to = body.get("to_users_id");
        if (to != null && to.isJsonArray()) to.getAsJsonArray().forEach(e -> members.add(e.getAsString()));
        for (String m : members) {
            Store.User u = store.users.get(m);
            if (u == null || !user.propertyId.equals(u.propertyId)) throw ApiError.of(400, "bad_request", "Unknown chat member.");
        }
        if (members.size() < 2) throw ApiError.of(400, "bad_request", "Choose at least one person to chat with.");
        int type = body.has("chat_type") ? body.get("chat_type").getAsInt() : 1;
        if (type == 1 && members.size() != 2) throw ApiError.of(400, "bad_request", "A private chat has exactly two people.");
        String groupName = request.string("chat_groupname");
        if (type == 2 && (groupName == null || groupName.isBlank())) throw ApiError.of(400, "bad_request", "A group chat needs a name.");
        Chat chat = null;
        if (type == 1) {
            for (Chat c : chats.values()) if (c.type == 1 && c.userIds.equals(members)) chat = c;
        }
        if (chat == null) {
            chat = new Chat();
            chat.id = store.newId();
            chat.propertyId = user.propertyId;
            chat.type = type;
            chat.groupName = type == 2 ? groupName : null;
            chat.userIds.addAll(members);
            if (type == 2) chat.adminIds.add(user.id);
            chat.lastUpdated = Instant.now();
            chats.put(chat.id, chat);
        }
        String message = request.string("message");
        if (message != null && !message.isBlank()) addMessage(chat, user, message, new JsonArray());
        return Reply.ok(Json.obj("msg", "Chat created successfully.", "data", Json.obj("_id", chat.id)));
    }

    /** Newest message first, as the conversation screen pages backwards. */
    private Reply threads(Request request) {
        Chat c = chat(request);
        List<JsonObject> newestFirst = new ArrayList<>(c.messages);
        java.util.Collections.reverse(newestFirst);
        int perPage = intOr(request.query("per_page"), 10);
        int from = Math.min(newestFirst.size(), (Math.max(1, intOr(request.query("page"), 1)) - 1) * perPage);
        JsonArray results = new JsonArray();
        newestFirst.subList(from, Math.min(newestFirst.size(), from + perPage)).forEach(results::add);
        return Reply.ok(Json.obj("status", 1, "data", Json.obj("results", results, "count", newestFirst.size())));
    }

    /** One chat with its members, as the conversation and group info screens read it. */
    private Reply detail(Request request) {
        return Reply.ok(Json.obj("status", 1, "data", detailJson(chat(request))));
    }

    /** The chat with its members' and admins' ids and admins' names. */
    private JsonObject detailJson(Chat c) {
        JsonObject data = chatJson(c);
        JsonArray ids = new JsonArray();
        c.userIds.forEach(ids::add);
        data.add("chat_users_arr", ids);
        JsonArray adminIds = new JsonArray();
        JsonArray admins = new JsonArray();
        for (JsonElement u : data.getAsJsonArray("chat_users")) {
            if (c.adminIds.contains(u.getAsJsonObject().get("_id").getAsString())) admins.add(u);
        }
        c.adminIds.forEach(adminIds::add);
        data.add("chat_users_admin_arr", adminIds);
        data.add("chat_admin_users", admins);
        return data;
    }

    /** Multipart: a "data" part with {"message": ...} and any "images" file parts. */
    private Reply post(Request request) {
        Chat c = chat(request);
        Map<String, List<String>> parts = CommentRoutes.multipart(request);
        String message = null;
        List<String> data = parts.get("data");
        if (data != null && !data.isEmpty()) {
            try {
                JsonElement text = JsonParser.parseString(data.get(0)).getAsJsonObject().get("message");
                if (text != null && !text.isJsonNull()) message = text.getAsString();
            } catch (RuntimeException ignored) {
            }
        }
        JsonArray images = new JsonArray();
        for (String name : parts.getOrDefault("images", List.of())) {
            images.add(Json.obj("_id", store.newId(), "url", "/uploads/chat/" + name));
        }
        if ((message == null || message.isBlank()) && images.size() == 0) {
            throw ApiError.of(400, "bad_request", "A message needs a text or an image.");
        }
        JsonObject saved = addMessage(c, currentUser(request), message, images);
        return Reply.ok(Json.obj("message", "Message sent.", "data", Json.obj("_id", saved.get("_id"), "images", images)));
    }

    private JsonObject addMessage(Chat c, Store.User author, String message, JsonArray images) {
        Instant now = Instant.now();
        JsonObject m = Json.obj("_id", store.newId(), "users_id", author.id, "message", message,
                "created", EventRoutes.ISO.format(now), "images", images,
                "author", Json.obj("_id", author.id, "firstname", author.firstname, "lastname", author.lastname,
                        "profile_img", author.profileImg, "user_type_id", author.userTypeId));
        c.messages.add(m);
        c.lastUpdated = now;
        return m;
    }

    private JsonObject chatJson(Chat c) {
        JsonArray users = new JsonArray();
        for (String id : c.userIds) {
            Store.User u = store.users.get(id);
            if (u != null) users.add(Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname, "profile_img", u.profileImg));
        }
        JsonObject last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        return Json.obj("_id", c.id, "chat_type", c.type, "chat_groupname", c.groupName, "chat_users", users,
                "last_message", last == null || last.get("message") == null || last.get("message").isJsonNull() ? null : last.get("message").getAsString(),
                "last_updated", EventRoutes.ISO.format(c.lastUpdated), "is_unread", false,
                "chat_group_image", c.image == null ? new JsonArray() : Json.array(List.of(Json.obj("_id", c.id, "url", c.image))));
    }

    private static int intOr(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
