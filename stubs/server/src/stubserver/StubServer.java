// Stand-in for the app's REST server, used for local runs and tests: not the real server.
// HTTPS on 127.0.0.1, every path under /api/2.3/, a route table (method + path pattern -> handler), JSON helpers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    public static final String PREFIX = "/api/2.3";
    public static final int OK = 1000, FAILED = 1001, DOMAIN_DELETED = 1002, USER_DELETED = 1007;
    static final Gson GSON = new Gson();

    /** A route's handler; it runs holding the store's monitor. */
    public interface Handler { Reply handle(Req r) throws Exception; }

    /** A JSON reply, or (html set) a plain HTML page, or (location set) a redirect, or (data set) a file of the given type. */
    public record Reply(int http, JsonObject body, String html, String location, byte[] data, String type) {
        public Reply(int http, JsonObject body) { this(http, body, null, null, null, null); }
        public static Reply page(int http, String html) { return new Reply(http, null, html, null, null, null); }
        public static Reply redirect(String location) { return new Reply(302, null, null, location, null, null); }
        public static Reply file(byte[] data, String type) { return new Reply(200, null, null, null, data, type); }
    }

    /** Thrown by handlers (and Req helpers) to answer with an error body. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http, status;
        Fail(int http, int status, String message) { super(message); this.http = http; this.status = status; }
    }

    /** root: the template is a path from the server root (a stand-in for another host's page), not under /api/2.3. */
    private record Route(String method, Pattern path, boolean auth, Handler handler, boolean root) {}

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private HttpsServer server;
    private ExecutorService pool;
    private volatile boolean verbose;
    private StubServer also;   // a listener on another port, on the same store, stopped with this one

    private StubServer(Store store) {
        this.store = store;
        Handlers.register(this);
    }

    public static StubServer start(int port) { return start(port, Store.load()); }

    public static StubServer start(int port, Store store) {
        StubServer s = new StubServer(store);
        try {
            char[] pw = System.getProperty("stub.keystore.password", "changeit").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(Path.of(System.getProperty("stub.keystore", "target/stub.p12")))) {
                ks.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            s.server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
            s.server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException("cannot set up HTTPS: " + e, e);
        }
        s.pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stub-http"); t.setDaemon(true); return t; });
        s.server.setExecutor(s.pool);
        s.server.createContext("/", s::exchange);
        s.server.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }
    /** This server's host and port, in the links it gives (files, short links, sign-in pages). */
    public String domainName() { return "127.0.0.1:" + port(); }
    public String baseUrl() { return "https://" + domainName() + PREFIX + "/"; }
    /** A tenant's own DomainName: its tag under app.example (target/hosts points each at this machine) and this port. */
    public String domainName(Store.Tenant t) { return t.tag + ".app.example:" + port(); }
    public Store store() { return store; }

    /** Stops the given listener (another port, the same store) when this one stops. */
    public StubServer stopsWith(StubServer other) {
        also = other;
        return this;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        if (also != null) also.stop();
    }

    /** Adds a route. The template is relative to /api/2.3, e.g. "/company/{categoryId}/blurbs"; it matches case-insensitively. */
    public void route(String method, String template, boolean auth, Handler handler) {
        String regex = Pattern.quote(template).replaceAll("\\{\\w+}", "\\\\E([^/]+)\\\\Q");
        routes.add(new Route(method, Pattern.compile(regex, Pattern.CASE_INSENSITIVE), auth, handler, false));
    }

    /**
     * Adds a route outside /api/2.3 (no token): for the pages of other hosts that the app reaches by fixed URLs,
     * e.g. "/2/users/me", when a hosts-file entry points those hosts at this server. Matches case-sensitively.
     */
    public void rootRoute(String method, String template, Handler handler) {
        String regex = Pattern.quote(template).replaceAll("\\{\\w+}", "\\\\E([^/]+)\\\\Q");
        routes.add(new Route(method, Pattern.compile(regex), false, handler, true));
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        s.verbose = true;
        System.out.println("Stand-in REST server listening on " + s.baseUrl());
    }

    void log(String line) { if (verbose) System.out.println(line); }

    // ---- dispatch -------------------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) {
        String rel = ex.getRequestURI().getPath();
        Reply reply;
        try {
            boolean root = !rel.regionMatches(true, 0, PREFIX + "/", 0, PREFIX.length() + 1);
            if (!root) rel = rel.substring(PREFIX.length());
            if (rel.length() > 1 && rel.endsWith("/")) rel = rel.substring(0, rel.length() - 1);
            Req r = new Req(this, ex, rel, root);
            reply = dispatch(r);
        } catch (Fail f) {
            reply = error(rel, f.http, f.status, f.getMessage());
        } catch (Exception e) {
            reply = error(rel, 500, FAILED, "Internal error: " + e);
        }
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.http());
        try (ex) {
            String text = reply.body() != null ? reply.body().toString() : reply.html() != null ? reply.html() : "";
            byte[] out = reply.data() != null ? reply.data() : text.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply.data() != null ? reply.type()
                    : reply.body() != null ? "application/json; charset=utf-8" : "text/html; charset=utf-8");
            if (reply.location() != null) ex.getResponseHeaders().set("Location", reply.location());
            if (reply.http() == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
            ex.sendResponseHeaders(reply.http(), out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
        } catch (IOException ignored) {
            // client went away
        }
    }

    private Reply dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.root != r.root) continue;
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equalsIgnoreCase(r.method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) r.vars.add(m.group(i));
            synchronized (store) {
                Handlers.publishDue(store);
                Store.Tenant called = store.tenant(r.header("Host").split("[.:]")[0]);   // a tenant's own DomainName names it first
                r.tenant = called != null ? called : store.tenant;
                if (route.auth) {
                    Store.Session s = store.session(r.bearer());
                    if (s == null) throw new Fail(401, FAILED, "Authorization has been denied for this request.");
                    r.token = s.token();
                    r.user = store.userById(s.userId());
                    if (store.tenant(s.tenant()) != null) r.tenant = store.tenant(s.tenant());
                    // app settings answers these itself (in a 200); logging off always works
                    boolean exempt = r.path.equalsIgnoreCase("/tenant/appsettings") || r.path.equalsIgnoreCase("/oauth/logoff");
                    if (!exempt && r.tenant.deleted) throw new Fail(403, DOMAIN_DELETED, "Your domain is invalid or has been deleted. Please contact your admin.");
                    if (!exempt && r.user.deleted) throw new Fail(403, USER_DELETED, "Your account has been deleted or suspended. Please contact your admin.");
                }
                return route.handler.handle(r);
            }
        }
        throw pathKnown ? new Fail(405, FAILED, "The requested resource does not support http method '" + r.method + "'.")
                : new Fail(404, FAILED, "No HTTP resource was found that matches the request URI.");
    }

    // ---- replies --------------------------------------------------------------------------------------------

    /** A JSON object from key/value pairs; null values are left out. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof Collection<?> c) { var a = new com.google.gson.JsonArray(); c.forEach(x -> a.add(tree(x))); return a; }
        return GSON.toJsonTree(v);
    }

    /** 200 with status 1000, message and apiEndpoint, plus the given pairs. */
    public static Reply ok(Req r, Object... kv) {
        JsonObject o = obj("status", OK, "message", "Success", "apiEndpoint", r.path);
        obj(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return new Reply(200, o);
    }

    public static Reply error(String path, int http, int status, String message) {
        return new Reply(http, obj("status", status, "message", message, "apiEndpoint", path));
    }

    public static Fail fail(int http, String message) { return new Fail(http, FAILED, message); }

    // ---- request --------------------------------------------------------------------------------------------

    public static final class Req {
        public final StubServer server;
        public final String method, path, body, contentType;  // path: relative to /api/2.3 with a leading '/' (root: from the server root)
        public final byte[] bytes;                            // the body as sent
        public final boolean root;                            // the path is not under /api/2.3
        public final Map<String, String> query;               // decoded, keys case-insensitive
        private final HttpExchange ex;
        public final List<String> vars = new ArrayList<>();   // path template values, in order
        public Store.User user;                               // set on routes that need a bearer token
        public String token;
        public Store.Tenant tenant;                           // the session's tenant (on routes without a token, the one whose DomainName was called, else the main one)

        Req(StubServer server, HttpExchange ex, String path, boolean root) throws IOException {
            this.server = server;
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.root = root;
            this.bytes = ex.getRequestBody().readAllBytes();
            this.body = new String(bytes, StandardCharsets.UTF_8);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            this.contentType = ct == null ? "" : ct.toLowerCase();
            this.query = parsePairs(ex.getRequestURI().getRawQuery());
        }

        public Store store() { return server.store; }
        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String bearer() {
            String h = header("Authorization");
            return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
        }

        public String q(String name) { return query.get(name); }

        public boolean isForm() {
            return contentType.startsWith("application/x-www-form-urlencoded") || (!contentType.contains("json") && !body.trim().startsWith("{"));
        }

        /** The body as a JSON object; 400 if it is not one. */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) { }
            throw fail(400, "The request body must be a JSON object.");
        }

        /** Form fields, URL-decoded (a value that does not decode is kept as sent). */
        public Map<String, String> form() { return parsePairs(body); }

        /** The first of the named fields (case-insensitive) from a form or JSON body, or null. */
        public String field(String... names) {
            if (isForm()) {
                Map<String, String> f = form();
                for (String n : names) if (f.get(n) != null) return f.get(n);
                return null;
            }
            JsonObject o = json();
            for (String n : names)
                for (var e : o.entrySet())
                    if (e.getKey().equalsIgnoreCase(n) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
            return null;
        }

        /** A part of a multipart/form-data body: its field name, file name (null for a plain field), type and bytes. */
        public record Part(String name, String fileName, String type, byte[] data) {
            public String text() { return new String(data, StandardCharsets.UTF_8); }
        }

        /** The parts of a multipart body; 400 if the body is not multipart. */
        public List<Part> parts() {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType.startsWith("multipart/") ? header("Content-Type") : "");
            if (!bm.find()) throw fail(400, "The request must be multipart/form-data.");
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            List<Part> parts = new ArrayList<>();
            int at = indexOf(bytes, delim, 0);
            while (at >= 0) {
                int start = at + delim.length;
                if (start + 1 < bytes.length && bytes[start] == '-' && bytes[start + 1] == '-') break;  // closing delimiter
                start += 2;                                                                               // CRLF
                int headEnd = indexOf(bytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(bytes, delim, start);
                if (headEnd < 0 || next < 0) throw fail(400, "The multipart body is malformed.");
                String head = new String(bytes, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(bytes, headEnd + 4, Math.max(headEnd + 4, next - 2));   // minus the CRLF before the delimiter
                Matcher n = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head),
                        t = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
                parts.add(new Part(n.find() ? n.group(1) : "", f.find() ? f.group(1) : null, t.find() ? t.group(1).toLowerCase() : null, data));
                at = next;
            }
            return parts;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }

        static Map<String, String> parsePairs(String s) {
            Map<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            if (s == null || s.isEmpty()) return m;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                m.putIfAbsent(decode(k), decode(v));
            }
            return m;
        }

        static String decode(String s) {
            try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
        }
    }
}
