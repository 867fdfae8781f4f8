// Stand-in backend endpoints of the news feed and marketplace jobs (post list, home feed, detail, like, add, edit, delete, sold, polls).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Community posts of a property with the users who like them. Bodies follow NewsFeedItem,
 * CommunityPostListResponse and UpdateLikePostRequest/Response.
 */
final class NewsRoutes {

    static final class Post {
        String id, propertyId, authorId, title, content, created;
        int category;
        double price;
        boolean sold;
        String marketplaceCategoryId;
        final Set<String> likes = new LinkedHashSet<>();
        /** A poll's question (null for other posts), its options (id to answer) and each voter's chosen option ids. */
        String question;
        final Map<String, String> options = new LinkedHashMap<>();
        final Map<String, List<String>> votes = new LinkedHashMap<>();
        /** Buyers' threads with the seller: thread id to the thread. */
        final Map<String, SellerThread> threads = new LinkedHashMap<>();
    }

    /** One buyer's conversation with the seller about a marketplace item (MarketPlaceCommentData). */
    static final class SellerThread {
        String id, buyerId;
        final List<JsonObject> comments = new ArrayList<>();
    }

    /** The service category the app shows poll posts under (PollDetailFragment). */
    static final String POLL_CATEGORY_ID = "56ab40b8d42aba0fd731b1e4";
    /** The service categories of management's posts and of residents' posts (NewsFeedFilterRepositoryImpl). */
    static final String MANAGEMENT_CATEGORY_ID = "56a9e78bd42aba0fd731b1df", RESIDENT_CATEGORY_ID = "5787389761f925afa18240c5";

    private final Store store;
    final Map<String, Post> posts = new LinkedHashMap<>();
    /** Marketplace categories: id to name. */
    private final Map<String, String> categories = new LinkedHashMap<>();

    private NewsRoutes(Store store) {
        this.store = store;
        for (Store.Property p : store.properties.values()) {
            for (Store.User u : store.users.values()) {
                if (!p.id.equals(u.propertyId) || !"3".equals(u.userTypeId)) continue;
                Post poll = new Post();
                poll.id = store.newId();
                poll.propertyId = p.id;
                poll.authorId = u.id;
                poll.title = poll.question = "Which day suits the pool party?";
                poll.category = 2;
                poll.created = EventRoutes.ISO.format(Instant.now());
                for (String answer : new String[]{"Saturday", "Sunday"}) poll.options.put(store.newId(), answer);
                posts.put(poll.id, poll);
                Post post = new Post();
                post.id = store.newId();
                post.propertyId = p.id;
                post.authorId = u.id;
                post.title = "Pool opens Saturday";
                post.content = "<p>The rooftop pool opens for the season this Saturday.</p>";
                post.category = 4;
                post.created = EventRoutes.ISO.format(Instant.now());
                posts.put(post.id, post);
                break; // once per property, by its first staff member
            }
        }
        for (String name : new String[]{"Furniture", "Electronics"}) categories.put(store.newId(), name);
    }

    static void register(StubServer server) {
        NewsRoutes r = new NewsRoutes(server.store);
        server.route("GET", "/api/community_posts", true, r::list);
        server.route("GET", "/api/homepage/feeds", true, r::homeFeeds);
        server.route("GET", "/api/news/{newsId}", true, r::detail);
        server.route("POST", "/rise_api/update_like_post_app", true, r::like);
        server.route("GET", "/api/news", true, r::marketplace);
        server.route("POST", "/api/news", true, r::add);
        server.route("PUT", "/api/news/{newsId}", true, r::edit);
        server.route("DELETE", "/api/news/{newsId}", true, r::delete);
        server.route("PUT", "/api/news/{newsId}/change-sold-status", true, r::sold);
        server.route("GET", "/api/marketplace/categories", true, r::categories);
        server.route("GET", "/api/marketplace/{postId}/comments", true, r::threads);
        server.route("POST", "/api/marketplace/{postId}/comments", true, r::addThreadComment);
        server.route("GET", "/api/polls/{pollId}", true, r::poll);
        server.route("POST", "/api/polls/{pollId}/submit-answer", true, r::submitPollAnswer);
    }

    /** A poll with its options; once the user has voted, statistics is on and results count each option's votes. */
    private Reply poll(Request request) {
        Post p = post(request.path("pollId"), request);
        if (p.question == null) throw ApiError.of(404, "not_found", "This poll no longer exists.");
        return Reply.ok(Json.obj("msg", "ok", "data", json(p, request.session.userId)));
    }

    /** The user's vote (SubmitPollAnswerRequest): the chosen options' ids, once per user. */
    private Reply submitPollAnswer(Request request) {
        Post p = post(request.path("pollId"), request);
        if (p.question == null) throw ApiError.of(404, "not_found", "This poll no longer exists.");
        if (p.votes.containsKey(request.session.userId)) throw ApiError.of(400, "bad_request", "You already voted.");
        List<String> chosen = new ArrayList<>();
        JsonArray answers = request.json().has("selectedAnswers") ? request.json().getAsJsonArray("selectedAnswers") : new JsonArray();
        answers.forEach(a -> {
            String id = a.getAsJsonObject().has("choice_id") ? a.getAsJsonObject().get("choice_id").getAsString() : null;
            if (!p.options.containsKey(id)) throw ApiError.of(400, "bad_request", "Choose one of the poll's options.");
            chosen.add(id);
        });
        if (chosen.isEmpty()) throw ApiError.of(400, "bad_request", "Choose an option.");
        p.votes.put(request.session.userId, chosen);
        return Reply.ok(Json.obj("code", 200, "message", "Thank you for voting."));
    }

    /**
     * The property's posts, newest first, oldest first with sort_order asc, most liked first by likes_count;
     * filters[title], filters[my_liked] and filters[services_category_id][] (the post types listed).
     */
    private Reply list(Request request) {
        Store.User user = store.users.get(request.session.userId);
        String title = request.query("filters[title]");
        boolean liked = "true".equals(request.query("filters[my_liked]"));
        List<String> types = new ArrayList<>(request.queryAll("filters[services_category_id][]"));
        types.removeIf(String::isEmpty);
        List<Post> matches = new ArrayList<>();
        for (Post p : posts.values()) {
            if (!p.propertyId.equals(user.propertyId)) continue;
            if (!types.isEmpty() && !types.contains(serviceCategory(p))) continue;
            if (title != null && !p.title.toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT))) continue;
            if (liked && !p.likes.contains(user.id)) continue;
            matches.add("asc".equals(request.query("sort_order")) ? matches.size() : 0, p);
        }
        if ("likes_count".equals(request.query("sort_field"))) matches.sort((a, b) -> b.likes.size() - a.likes.size());
        JsonArray results = new JsonArray();
        matches.forEach(p -> results.add(json(p, user.id)));
        return Reply.ok(Json.obj("data", Json.obj("results", results, "count", matches.size())));
    }

    /** The home tab's feed (HomeNewsListResponse): the property's posts, newest first. */
    private Reply homeFeeds(Request request) {
        Store.User user = store.users.get(request.session.userId);
        List<Post> matches = new ArrayList<>();
        for (Post p : posts.values()) {
            if (p.propertyId.equals(user.propertyId)) matches.add(0, p);
        }
        JsonArray result = new JsonArray();
        for (Post p : matches) {
            Store.User author = store.users.get(p.authorId);
            result.add(Json.obj("_id", p.id, "title", p.title, "content", p.content == null ? "" : p.content,
                    "images", new JsonArray(), "user_type_id", author == null ? 0 : Integer.parseInt(author.userTypeId)));
        }
        return Reply.ok(Json.obj("code", 200, "result", result, "list_count", matches.size()));
    }

    /** The property's marketplace posts (category 3, as AddMarketPlaceFragment posts them), newest first; filters[category][] (0 for all), filters[title], filters[users_id]. */
    private Reply marketplace(Request request) {
        Store.User user = store.users.get(request.session.userId);
        List<String> categoryFilter = request.queryAll("filters[category][]");
        String title = request.query("filters[title]");
        String author = request.query("filters[users_id]");
        List<Post> matches = new ArrayList<>();
        for (Post p : posts.values()) {
            if (!p.propertyId.equals(user.propertyId) || p.category != 3) continue;
            if (!categoryFilter.isEmpty() && !categoryFilter.contains("0") && !categoryFilter.contains(String.valueOf(p.category))) continue;
            if (title != null && !p.title.toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT))) continue;
            if (author != null && !author.equals(p.authorId)) continue;
            matches.add(0, p);
        }
        JsonArray results = new JsonArray();
        matches.forEach(p -> results.add(json(p)));
        return Reply.ok(Json.obj("data", Json.obj("results", results, "count", matches.size())));
    }

    /** A new post from the multipart "data" part (CreateNewsRequest.AddNewsFeedData), by the signed-in user. */
    private Reply add(Request request) {
        List<String> data = CommentRoutes.multipart(request).get("data");
        if (data == null) throw ApiError.of(400, "bad_request", "The post has no data.");
        JsonObject d = com.google.gson.JsonParser.parseString(data.get(0)).getAsJsonObject();
        Post post = new Post();
        post.id = store.newId();
        post.propertyId = store.users.get(request.session.userId).propertyId;
        post.authorId = request.session.userId;
        fill(post, d);
        post.created = EventRoutes.ISO.format(Instant.now());
        posts.put(post.id, post);
        return Reply.ok(Json.obj("msg", "Your post has been submitted.", "data", json(post)));
    }

    /** The author's edit (EditNewsFeedRequest): the multipart "data" part, as a new post sends it. */
    private Reply edit(Request request) {
        Post post = post(request.path("newsId"), request);
        if (!post.authorId.equals(request.session.userId)) throw ApiError.of(403, "forbidden", "Only the author can edit this post.");
        List<String> data = CommentRoutes.multipart(request).get("data");
        if (data == null) throw ApiError.of(400, "bad_request", "The post has no data.");
        fill(post, com.google.gson.JsonParser.parseString(data.get(0)).getAsJsonObject());
        return Reply.ok(Json.obj("msg", "Your post has been updated.", "data", json(post)));
    }

    private Reply delete(Request request) {
        Post post = post(request.path("newsId"), request);
        if (!post.authorId.equals(request.session.userId)) throw ApiError.of(403, "forbidden", "Only the author can delete this post.");
        posts.remove(post.id);
        return Reply.ok(Json.obj("msg", "Your post has been deleted."));
    }

    private static void fill(Post post, JsonObject d) {
        post.title = d.has("title") ? d.get("title").getAsString() : "";
        post.content = d.has("content") ? d.get("content").getAsString() : "";
        post.category = d.has("category") ? d.get("category").getAsInt() : 0;
        post.price = d.has("price") ? Double.parseDouble(d.get("price").getAsString()) : 0;
        post.marketplaceCategoryId = d.has("marketplace_category_id") ? d.get("marketplace_category_id").getAsString() : null;
    }

    /** The author sets the post's sold flag (MarketPlaceSoldStatusRequest). */
    private Reply sold(Request request) {
        Post p = post(request.path("newsId"), request);
        if (!p.authorId.equals(request.session.userId)) throw ApiError.of(403, "forbidden", "Only the seller can change this.");
        p.sold = Boolean.TRUE.equals(request.bool("is_sold"));
        return Reply.ok(Json.obj("msg", p.sold ? "Marked as sold." : "Marked as not sold.", "data", Json.obj("item", json(p))));
    }

    /** The seller sees every buyer's thread, a buyer only their own; comment_id picks one thread. */
    private Reply threads(Request request) {
        Post p = post(request.path("postId"), request);
        String threadId = request.query("comment_id");
        JsonArray results = new JsonArray();
        for (SellerThread t : p.threads.values()) {
            if (threadId != null && !threadId.isEmpty() ? !t.id.equals(threadId)
                    : !p.authorId.equals(request.session.userId) && !t.buyerId.equals(request.session.userId)) continue;
            results.add(json(t, t.comments));
        }
        return Reply.ok(Json.obj("msg", "ok", "data", results));
    }

    /**
     * A message from the multipart "data" part (CommentPostRequest.CommentPostData) and its "images"
     * parts: a buyer writes into their own thread, the seller into the thread comment_id names.
     */
    private Reply addThreadComment(Request request) {
        Post p = post(request.path("postId"), request);
        Map<String, List<String>> parts = CommentRoutes.multipart(request);
        JsonObject d = com.google.gson.JsonParser.parseString(parts.getOrDefault("data", List.of("{}")).get(0)).getAsJsonObject();
        String text = d.has("comment") && !d.get("comment").isJsonNull() ? d.get("comment").getAsString() : "";
        List<String> images = parts.getOrDefault("images", List.of());
        if (text.isBlank() && images.isEmpty()) throw ApiError.of(400, "bad_request", "The message is empty.");
        String userId = request.session.userId;
        String threadId = d.has("comment_id") && !d.get("comment_id").isJsonNull() ? d.get("comment_id").getAsString() : "";
        SellerThread t = p.threads.get(threadId);
        if (t == null && p.authorId.equals(userId)) throw ApiError.of(400, "bad_request", "The seller answers in a buyer's thread.");
        if (t == null) t = p.threads.values().stream().filter(x -> x.buyerId.equals(userId)).findFirst().orElse(null);
        if (t == null) {
            t = new SellerThread();
            t.id = store.newId();
            t.buyerId = userId;
            p.threads.put(t.id, t);
        }
        if (!userId.equals(t.buyerId) && !userId.equals(p.authorId)) throw ApiError.of(403, "forbidden", "This thread is not yours.");
        JsonArray imageList = new JsonArray();
        for (String name : images) imageList.add(Json.obj("_id", store.newId(), "url", "/uploads/" + name));
        JsonObject comment = Json.obj("_id", store.newId(), "comment", text, "created", EventRoutes.ISO.format(Instant.now()),
                "images", imageList, "users_id", author(userId));
        t.comments.add(comment);
        return Reply.ok(Json.obj("msg", "Message sent.", "data", json(t, List.of(comment))));
    }

    private JsonObject json(SellerThread t, List<JsonObject> comments) {
        JsonArray list = new JsonArray();
        comments.forEach(list::add);
        return Json.obj("_id", t.id, "author", author(t.buyerId), "group_comments", list);
    }

    private JsonObject author(String userId) {
        Store.User u = store.users.get(userId);
        return Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname,
                "profile_img", u.profileImg, "user_type_id", u.userTypeId);
    }

    private Reply categories(Request request) {
        JsonArray results = new JsonArray();
        categories.forEach((id, name) -> results.add(Json.obj("_id", id, "name", name)));
        return Reply.ok(Json.obj("data", Json.obj("results", results)));
    }

    private Reply detail(Request request) {
        return Reply.ok(Json.obj("data", json(post(request.path("newsId"), request))));
    }

    /** like_status true adds the user to the post's likes, false takes them off. */
    private Reply like(Request request) {
        Post p = post(request.string("news_id"), request);
        if (Boolean.TRUE.equals(request.bool("like_status"))) p.likes.add(request.session.userId);
        else p.likes.remove(request.session.userId);
        return Reply.ok(Json.obj("code", 200, "message", "Post updated.", "data", json(p)));
    }

    private Post post(String id, Request request) {
        Post p = id == null ? null : posts.get(id);
        if (p == null || !p.propertyId.equals(store.users.get(request.session.userId).propertyId)) {
            throw ApiError.of(404, "not_found", "This post no longer exists.");
        }
        return p;
    }

    private JsonObject json(Post p, String userId) {
        JsonObject o = json(p);
        if (p.question == null) return o;
        JsonArray options = new JsonArray();
        JsonArray results = new JsonArray();
        p.options.forEach((id, answer) -> {
            options.add(Json.obj("_id", id, "answer", answer));
            results.add(Json.obj("_id", id, "count", p.votes.values().stream().filter(v -> v.contains(id)).count()));
        });
        o.addProperty("questions", p.question);
        o.addProperty("is_multiple", false);
        o.addProperty("statistics", p.votes.containsKey(userId));
        o.add("options", options);
        o.add("results", results);
        return o;
    }

    /** A poll's service category; a post's is management's or, by a resident, residents'; marketplace items have none. */
    private String serviceCategory(Post p) {
        if (p.question != null) return POLL_CATEGORY_ID;
        if (p.category == 3) return null;
        return "4".equals(store.users.get(p.authorId).userTypeId) ? RESIDENT_CATEGORY_ID : MANAGEMENT_CATEGORY_ID;
    }

    private JsonObject json(Post p) {
        Store.User u = store.users.get(p.authorId);
        JsonArray likes = new JsonArray();
        p.likes.forEach(likes::add);
        return Json.obj("_id", p.id, "category", p.category, "title", p.title, "content", p.content,
                "users_id", p.authorId, "published_date", p.created, "created", p.created,
                "like_users_arr", likes, "comments_count", 0, "is_sold", p.sold, "price", p.price,
                "marketplace_category_id", p.marketplaceCategoryId, "services_category_id", serviceCategory(p),
                "marketplace_category_info", p.marketplaceCategoryId == null ? null
                        : Json.obj("_id", p.marketplaceCategoryId, "name", categories.get(p.marketplaceCategoryId)), "images", new JsonArray(), "pdfs", new JsonArray(),
                "author", Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname,
                        "profile_img", u.profileImg, "user_type_id", u.userTypeId));
    }
}
