/*
 * Stands in for the app's backend (see BackendStandIn): the request, error and JSON helpers that
 * the handlers of the stand-in share.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Http {

    static final Gson GSON = new Gson();

    private Http() {}

    /** One handler of a route; returns the answer's body (null: 204 No Content). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error answer: the app reads "message" (and "detail"/"details") from the body. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, String message) {
            this(status, obj("message", message, "detail", message));
        }

        Fail(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    /** A request as the handlers see it: the path below the host segment, query, body, caller. */
    static final class Req {
        final String method, host, path, bearer;
        final Map<String, String> query, params = new HashMap<>();
        final JsonElement body;
        final Map<String, List<String>> headers;
        final State state;

        Req(String method, String host, String path, String rawQuery, String rawBody, String bearer,
                Map<String, List<String>> headers, State state) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = parseQuery(rawQuery);
            JsonElement b;
            List<String> type = headers == null ? null : headers.get("Content-Type");
            try {
                b = rawBody == null || rawBody.isBlank() ? JsonNull.INSTANCE
                        : type != null && type.toString().contains("form-urlencoded") ? formBody(rawBody) : JsonParser.parseString(rawBody);
            } catch (RuntimeException e) {
                b = JsonNull.INSTANCE;
            }
            this.body = b;
            this.bearer = bearer;
            this.headers = headers;
            this.state = state;
        }

        String q(String key) {
            return query.get(key);
        }

        String p(String key) {
            return params.get(key);
        }

        int pInt(String key) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (NumberFormatException e) {
                throw new Fail(404, "Not found.");
            }
        }

        /** The body as an object ({} when it is missing or not an object). */
        JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String str(String key) {
            return Http.str(obj(), key);
        }

        /** The signed-in account that the access token names, or 401. */
        State.Account user() {
            State.Account a = bearer == null ? null : state.userTokens.get(bearer);
            if (a == null) {
                throw new Fail(401, "Authentication credentials were not provided.");
            }
            return a;
        }

        /** The account if a user token came, else null (a client or no token). */
        State.Account userOrNull() {
            return bearer == null ? null : state.userTokens.get(bearer);
        }

        /** Any token the stand-in issued (client or user), or 401. */
        void anyToken() {
            if (bearer == null || !(state.userTokens.containsKey(bearer) || state.clientTokens.contains(bearer))) {
                throw new Fail(401, "Authentication credentials were not provided.");
            }
        }
    }

    /** A form-encoded body (Retrofit's @FormUrlEncoded fields) as an object of its fields. */
    static JsonObject formBody(String raw) {
        JsonObject o = new JsonObject();
        parseQuery(raw).forEach(o::addProperty);
        return o;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }

    /** Builds an object from key, value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key, double dflt) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? dflt : e.getAsDouble();
        } catch (RuntimeException x) {
            return dflt;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean()
                : "true".equalsIgnoreCase(e.getAsString()) || "1".equals(e.getAsString()));
    }

    /** The objects of an array field (none when missing). */
    static List<JsonObject> list(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        List<JsonObject> out = new java.util.ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    out.add(x.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static JsonObject find(List<JsonObject> items, Predicate<JsonObject> test) {
        return items.stream().filter(test).findFirst().orElse(null);
    }

    /** The app's paginated list: count, per_page, total_pages, results. */
    static JsonObject page(List<? extends JsonElement> all, String pageParam, String perPageParam) {
        int perPage = parse(perPageParam, 20);
        int page = Math.max(1, parse(pageParam, 1));
        int from = Math.min(all.size(), (page - 1) * perPage);
        int to = Math.min(all.size(), from + perPage);
        return obj("count", all.size(), "per_page", perPage, "total_pages", (all.size() + perPage - 1) / Math.max(1, perPage),
                "results", arr(all.subList(from, to)));
    }

    static int parse(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static String now() {
        return OffsetDateTime.now(ZoneOffset.ofHours(8)).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
