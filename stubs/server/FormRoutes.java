// Stand-in backend endpoints of the forms job: pending and submitted forms, form detail, submitting a response.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Forms of a property and their users' responses. Bodies follow FormsListResponse, FormListItem,
 * SubmittedFormsListResponse, FormsDetailsResponse and EditFormResponse; a response comes as
 * multipart parts (user_id, property_id, questionsModel: the answered questions as JSON).
 */
final class FormRoutes {

    /** The question type the app answers with a single line of text. */
    static final String SHORT_ANSWER = "5bd007fdb4a34fbfed9d377a";
    /** The question type the app answers with a signature drawn on its pad, uploaded as an image. */
    static final String SIGNATURE = "5f96afe5ae495c694ba440e7";
    /** The question type the app answers with files picked on the phone, uploaded with the response. */
    static final String FILE_UPLOAD = "5bd007fdb4a34fbfed9d377c";

    static final class Form {
        String id, propertyId, title, description, created;
        /** Whether its users may change their response afterwards. */
        boolean editAllowed;
        JsonArray questions = new JsonArray();
    }

    static final class Response {
        String id, formId, userId, created;
        JsonArray questions;
    }

    private final Store store;
    private final Map<String, Form> forms = new LinkedHashMap<>();
    private final Map<String, Response> responses = new LinkedHashMap<>();

    private FormRoutes(Store store) {
        this.store = store;
        for (Store.Property p : store.properties.values()) {
            Form f = new Form();
            f.id = store.newId();
            f.propertyId = p.id;
            f.title = "Move-in checklist";
            f.description = "Tell us about your parking before move-in.";
            f.editAllowed = true;
            f.created = Instant.now().toString();
            JsonObject option = Json.obj("_id", store.newId(), "key", "answer", "value", null, "is_string", true);
            f.questions.add(Json.obj("_id", store.newId(), "question", "Which parking spot do you use?", "question_text", "Which parking spot do you use?",
                    "is_required", true, "type", SHORT_ANSWER, "options", Json.array(List.of(option))));
            forms.put(f.id, f);
            Form pets = new Form();
            pets.id = store.newId();
            pets.propertyId = p.id;
            pets.title = "Pet registration";
            pets.description = "Sign to accept the pet policy.";
            pets.created = f.created;
            JsonObject signature = Json.obj("_id", store.newId(), "key", "answer", "value", null, "files", new JsonArray());
            pets.questions.add(Json.obj("_id", store.newId(), "question", "Your signature", "question_text", "Your signature",
                    "is_required", true, "type", SIGNATURE, "options", Json.array(List.of(signature))));
            forms.put(pets.id, pets);
            Form lease = new Form();
            lease.id = store.newId();
            lease.propertyId = p.id;
            lease.title = "Lease documents";
            lease.description = "Upload your signed lease.";
            lease.created = f.created;
            JsonObject upload = Json.obj("_id", store.newId(), "key", "answer", "value", null, "files", new JsonArray());
            lease.questions.add(Json.obj("_id", store.newId(), "question", "Your signed lease", "question_text", "Your signed lease",
                    "is_required", false, "type", FILE_UPLOAD, "options", Json.array(List.of(upload))));
            forms.put(lease.id, lease);
        }
    }

    static void register(StubServer server) {
        FormRoutes r = new FormRoutes(server.store);
        server.route("GET", "/rise_api/api/forms", true, r::pending);
        server.route("GET", "/rise_api/api/forms/responses", true, r::submitted);
        server.route("GET", "/rise_api/api/forms/{formId}", true, r::detail);
        server.route("POST", "/rise_api/api/forms/{formId}/response", true, r::submit);
        server.route("POST", "/rise_api/api/forms/{formId}/user/response", true, r::submit);
    }

    private Store.User currentUser(Request request) {
        return store.users.get(request.session.userId);
    }

    private boolean answered(Form f, Store.User user) {
        for (Response r : responses.values()) {
            if (r.formId.equals(f.id) && r.userId.equals(user.id)) return true;
        }
        return false;
    }

    private JsonObject formJson(Form f) {
        return Json.obj("_id", f.id, "title", f.title, "description", f.description, "created_at", f.created,
                "updated_at", f.created, "is_deleted", false, "is_multi_response_allowed", false,
                "is_response_edit_allowed", f.editAllowed, "questions", f.questions);
    }

    /** Ten a page, page_number from 1. */
    private static List<JsonObject> page(List<JsonObject> all, Request request) {
        int page = 1;
        try {
            if (request.query("page_number") != null) page = Math.max(1, Integer.parseInt(request.query("page_number")));
        } catch (NumberFormatException ignored) {
        }
        int from = Math.min(all.size(), (page - 1) * 10);
        return all.subList(from, Math.min(all.size(), from + 10));
    }

    /** The property's forms the user has not answered yet. */
    private Reply pending(Request request) {
        Store.User user = currentUser(request);
        List<JsonObject> results = new ArrayList<>();
        for (Form f : forms.values()) {
            if (f.propertyId.equals(user.propertyId) && !answered(f, user)) results.add(formJson(f));
        }
        return Reply.ok(Json.obj("code", 200, "results", page(results, request)));
    }

    /** The user's responses, newest first, each with its form. */
    private Reply submitted(Request request) {
        Store.User user = currentUser(request);
        List<JsonObject> results = new ArrayList<>();
        for (Response r : responses.values()) {
            if (!r.userId.equals(user.id)) continue;
            results.add(0, Json.obj("_id", r.id, "created_at", r.created, "form_id", formJson(forms.get(r.formId))));
        }
        return Reply.ok(Json.obj("code", 200, "results", page(results, request)));
    }

    private Form form(Request request) {
        Form f = forms.get(request.path("formId"));
        if (f == null || !f.propertyId.equals(currentUser(request).propertyId)) {
            throw StubServer.ApiError.of(404, "not_found", "This form no longer exists.");
        }
        return f;
    }

    /** The form with the user's own responses to it. */
    private Reply detail(Request request) {
        Form f = form(request);
        Store.User user = currentUser(request);
        JsonObject result = formJson(f);
        JsonArray submitted = new JsonArray();
        for (Response r : responses.values()) {
            if (r.formId.equals(f.id) && r.userId.equals(user.id)) {
                submitted.add(Json.obj("_id", r.id, "form_id", f.id, "created_at", r.created, "updated_at", r.created,
                        "is_deleted", false, "questions", r.questions));
            }
        }
        result.add("submittedResponses", submitted);
        return Reply.ok(Json.obj("code", 200, "message", "", "result", result));
    }

    /** Stores the answers (a "response_id" part: in place of that response's, where the form allows it); every required short answer must be filled in. */
    private Reply submit(Request request) {
        Form f = form(request);
        Store.User user = currentUser(request);
        String model = ResidentRoutes.multipartField(request, "questionsModel");
        if (model == null) return Reply.ok(Json.obj("code", 422, "message", "The answers are missing."));
        JsonArray questions = JsonParser.parseString(model).getAsJsonArray();
        Map<String, List<String>> parts = CommentRoutes.multipart(request);
        for (JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject();
            if (SIGNATURE.equals(string(q, "type")) || FILE_UPLOAD.equals(string(q, "type"))) {
                // A drawn signature or a picked file comes as the file part "<question id>-file-<n>"; it is kept as the answer's file.
                JsonObject option = q.getAsJsonArray("options").get(0).getAsJsonObject();
                if (!option.has("files") || option.get("files").isJsonNull()) option.add("files", new JsonArray());
                parts.forEach((name, files) -> {
                    if (name.startsWith(string(q, "_id") + "-file-")) files.forEach(file -> option.getAsJsonArray("files").add("/uploads/forms/" + file));
                });
                if (SIGNATURE.equals(string(q, "type")) && q.get("is_required") != null && q.get("is_required").getAsBoolean() && option.getAsJsonArray("files").isEmpty()) {
                    return Reply.ok(Json.obj("code", 422, "message", "Sign every required signature."));
                }
            }
            if (!SHORT_ANSWER.equals(string(q, "type")) || q.get("is_required") == null || !q.get("is_required").getAsBoolean()) continue;
            JsonArray options = q.getAsJsonArray("options");
            String value = options == null || options.isEmpty() ? null : string(options.get(0).getAsJsonObject(), "value");
            if (value == null || value.isBlank()) return Reply.ok(Json.obj("code", 422, "message", "Answer every required question."));
        }
        String editedId = ResidentRoutes.multipartField(request, "response_id");
        Response r = editedId == null ? new Response() : responses.get(editedId);
        if (editedId != null && (r == null || !r.formId.equals(f.id) || !r.userId.equals(user.id) || !f.editAllowed)) {
            return Reply.ok(Json.obj("code", 403, "message", "This response can't be changed."));
        }
        if (editedId == null) {
            r.id = store.newId();
            r.formId = f.id;
            r.userId = user.id;
            r.created = Instant.now().toString();
            responses.put(r.id, r);
        }
        r.questions = questions;
        return Reply.ok(Json.obj("code", 200, "message", "Form submitted."));
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
