// Stand-in back-end for the marketplace's servers: the router and the request/answer helpers.
// Routes are "METHOD /path/{var}/..." patterns; the most literal match wins, so "/account/api/{v}/vehicles"
// beats "/{tenant}/{apiVersion}/{silo}/listing".
package au.com.sollatra.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Http() { }

    /** Answers a request: returns a Map/List/JsonElement (sent as JSON 200), a Res, or null (204). */
    interface Handler { Object handle(Req r) throws Exception; }

    /** A failure answer; the body has the fields every error parser of the app reads. */
    static final class HttpError extends RuntimeException {
        final int status; final String code; final String field;
        HttpError(int status, String code, String message) { this(status, code, message, null); }
        HttpError(int status, String code, String message, String field) {
            super(message); this.status = status; this.code = code; this.field = field;
        }
    }

    static HttpError notFound(String what) { return new HttpError(404, "NotFound", what + " was not found"); }
    static HttpError bad(String field, String message) { return new HttpError(400, "ValidationError", message, field); }
    static HttpError unauthorized() { return new HttpError(401, "Unauthorized", "Please sign in to continue"); }

    /** A raw answer: status, content type, bytes and extra headers. */
    static final class Res {
        final int status; final String type; final byte[] body; final Map<String, String> headers = new LinkedHashMap<>();
        Res(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Res json(int status, Object body) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        static Res redirect(String location) { Res r = new Res(302, "text/plain", new byte[0]); r.headers.put("Location", location); return r; }
        Res header(String k, String v) { headers.put(k, v); return this; }
    }

    /** One request as a handler sees it. */
    static final class Req {
        final String method, path; final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, List<String>> query; final HttpExchange ex; final byte[] body; final Store store;
        private JsonObject json;

        Req(HttpExchange ex, Store store) throws IOException {
            this.ex = ex; this.store = store;
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = ex.getRequestURI().getRawPath();
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) { this.body = in.readAllBytes(); }
        }

        String var(String k) { return vars.get(k); }
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        String q(String k, String dflt) { String v = q(k); return v == null || v.isEmpty() ? dflt : v; }
        int qi(String k, int dflt) { try { return Integer.parseInt(q(k, "" + dflt).trim()); } catch (NumberFormatException e) { return dflt; } }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
        String text() { return new String(body, StandardCharsets.UTF_8); }
        String contentType() { String c = header("Content-Type"); return c == null ? "" : c.toLowerCase(); }

        /** The body as a JSON object (an empty one when there is none or it is not JSON). */
        JsonObject json() {
            if (json == null) {
                json = new JsonObject();
                String t = text().trim();
                if (t.startsWith("{")) {
                    try { json = JsonParser.parseString(t).getAsJsonObject(); } catch (RuntimeException ignored) { }
                } else if (!t.isEmpty() && contentType().contains("form-urlencoded")) {
                    parseForm(t).forEach((k, v) -> json.addProperty(k, v.get(0)));
                }
            }
            return json;
        }

        /** A body field, looked up case-insensitively among the given names; null when absent or blank. */
        String field(String... names) {
            JsonObject o = json();
            for (String n : names) {
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(n) && e.getValue().isJsonPrimitive()) {
                        String s = e.getValue().getAsString();
                        if (!s.isBlank()) return s;
                    }
                }
            }
            return null;
        }

        String required(String... names) {
            String v = field(names);
            if (v == null) throw bad(names[0], names[0] + " is required");
            return v;
        }

        /** The bearer token sent in Authorization, X-CSN-TOKEN or x-csn-token, or null. */
        String token() {
            for (String h : new String[]{"Authorization", "X-CSN-TOKEN", "X-CSN-Token", "token", "X-CSN-AUTHTOKEN"}) {
                String v = header(h);
                if (v != null && !v.isBlank()) {
                    v = v.trim();
                    if (v.regionMatches(true, 0, "Bearer ", 0, 7)) v = v.substring(7).trim();
                    return v;
                }
            }
            return null;
        }

        /** The signed-in member, or null. */
        Store.Member member() { return store.memberForToken(token()); }

        Store.Member requireMember() {
            Store.Member m = member();
            if (m == null) throw unauthorized();
            return m;
        }

        /** This server's base URL as the client reached it, ending in '/'. */
        String base() { return store.baseUrl; }
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    /**
     * Unlike URLDecoder.decode used alone, which turns '+' into a space as HTML form encoding
     * does, this escapes each '+' to %2B first so it stays a literal plus: parseForm("q=a+b")
     * gives "a+b", not "a b". A string that URLDecoder rejects, such as "50%" with an incomplete
     * escape, is returned unchanged instead of throwing. formDecode below keeps URLDecoder's usual
     * plus-to-space decoding.
     */
    static String decode(String s) {
        try { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }
        catch (IllegalArgumentException e) { return s; }
    }

    static String formDecode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    /** A small map literal: m("a", 1, "b", "x"); null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static List<Object> l(Object... items) { return new ArrayList<>(Arrays.asList(items)); }

    static Map<String, Object> ok(String message) { return m("success", true, "isSuccessful", true, "IsSuccessful", true, "status", "OK", "message", message); }

    /** Routes requests to handlers. */
    static final class Router {
        private record Route(String method, String[] parts, int literals, Handler h) { }
        private final List<Route> routes = new ArrayList<>();

        Router on(String method, String pattern, Handler h) {
            String[] parts = split(pattern);
            int lit = 0;
            for (String p : parts) if (!p.startsWith("{")) lit++;
            routes.add(new Route(method, parts, lit, h));
            return this;
        }

        Router get(String p, Handler h) { return on("GET", p, h); }
        Router post(String p, Handler h) { return on("POST", p, h); }
        Router put(String p, Handler h) { return on("PUT", p, h); }
        Router delete(String p, Handler h) { return on("DELETE", p, h); }

        private static String[] split(String path) {
            String p = path.replaceAll("^/+", "").replaceAll("/+$", "");
            return p.isEmpty() ? new String[0] : p.split("/+");
        }

        List<String> describe() {
            List<String> out = new ArrayList<>();
            for (Route r : routes) out.add(r.method + " /" + String.join("/", r.parts));
            return out;
        }

        void dispatch(HttpExchange ex, Store store) throws IOException {
            Res res;
            try {
                Req req = new Req(ex, store);
                String[] segs = split(req.path);
                Route best = null; Map<String, String> bestVars = null; boolean pathKnown = false;
                for (Route r : routes) {
                    if (r.parts.length != segs.length) continue;
                    Map<String, String> vars = new LinkedHashMap<>();
                    boolean match = true;
                    for (int i = 0; i < segs.length && match; i++) {
                        String p = r.parts[i], s = decode(segs[i]);
                        if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), s);
                        else match = p.equalsIgnoreCase(s);
                    }
                    if (!match) continue;
                    pathKnown = true;
                    boolean methodOk = r.method.equals(req.method) || (r.method.equals("GET") && req.method.equals("HEAD"));
                    if (methodOk && (best == null || r.literals > best.literals)) { best = r; bestVars = vars; }
                }
                if (best == null) {
                    throw pathKnown ? new HttpError(405, "MethodNotAllowed", req.method + " is not allowed on " + req.path)
                                    : new HttpError(404, "NotFound", "No endpoint " + req.method + " " + req.path);
                }
                req.vars.putAll(bestVars);
                store.log(req.method + " " + ex.getRequestURI());
                Object out;
                synchronized (store) { out = best.h.handle(req); }
                if (out == null) res = new Res(204, "application/json", new byte[0]);
                else if (out instanceof Res r) res = r;
                else res = Res.json(200, out);
            } catch (HttpError e) {
                res = Res.json(e.status, errorBody(e));
            } catch (Exception e) {
                e.printStackTrace();
                res = Res.json(500, errorBody(new HttpError(500, "ServerError", String.valueOf(e))));
            }
            send(ex, res);
        }

        private static void send(HttpExchange ex, Res res) throws IOException {
            ex.getResponseHeaders().set("Content-Type", res.type);
            res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            boolean empty = res.body.length == 0 || ex.getRequestMethod().equalsIgnoreCase("HEAD");
            ex.sendResponseHeaders(res.status, empty ? -1 : res.body.length);
            if (!empty) try (OutputStream o = ex.getResponseBody()) { o.write(res.body); }
            ex.close();
        }
    }

    /**
     * One error body for every parser of the app: ApiErrorResponse/GlobalSignInAPIException (message,
     * errorCode, errors), errors.ErrorResponse (title, details, status), app.model.content.ErrorResponse
     * (ErrorMsg, FieldErrors) and the OAuth error fields (error, error_description).
     */
    static Map<String, Object> errorBody(HttpError e) {
        Map<String, Object> err = m("code", e.code, "errorCode", e.code, "field", e.field, "message", e.getMessage());
        Map<String, Object> body = m("title", e.status >= 500 ? "Something went wrong" : "Sorry",
                "message", e.getMessage(), "details", e.getMessage(), "errorCode", e.code, "status", e.status,
                "errors", l(err), "ErrorMsg", e.getMessage(),
                "FieldErrors", e.field == null ? l() : l(m("FieldName", e.field, "FieldError", e.getMessage(), "FieldCode", e.code)),
                "error", e.code, "error_description", e.getMessage(), "success", false);
        return body;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
