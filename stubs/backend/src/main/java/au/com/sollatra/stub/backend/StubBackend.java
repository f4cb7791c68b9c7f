// Stand-in back-end for the marketplace's servers. One JDK HttpServer on 127.0.0.1 serves every host the
// app calls (retail, config, auth, membership, base, sell, HMC, deep-link, Merlin, ads config) under their
// own API paths, from the data set in src/main/resources/stub-data, keeping changes in memory.
// The meeting socket (MeetingSocket), a WebSocket, listens on a loopback port of its own beside it.
// Start: StubBackend.start(0) in tests; `java -jar target/backend-1.0-all.jar [port]` or
// `mvn -pl stubs/backend exec:java -Dexec.args=8089` by hand (default port 8089).
package au.com.sollatra.stub.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

public final class StubBackend {
    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Http.Router router = new Http.Router();

    private StubBackend(HttpServer server, ExecutorService pool) {
        this.server = server;
        this.pool = pool;
        this.store = new Store("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        store.meetingSocket = new MeetingSocket(store);
        CommonRoutes.register(router);
        MembershipScreenRoutes.register(router);
        AuthRoutes.register(router);
        RetailRoutes.register(router);
        MemberRoutes.register(router);
        SellRoutes.register(router);
        LegacyAdvertRoutes.register(router);
        LegacyPackageRoutes.register(router);
        StockRoutes.register(router);
        GlobalSellRoutes.register(router);
        PostAddressRoutes.register(router);
        IdentityRoutes.register(router);
        MerlinGenericRoutes.register(router);
        HmcScanRoutes.register(router);
        MerlinSellRoutes.register(router);
        MeetingSocket.register(router);
        MerlinMitigationRoutes.register(router);
        MerlinEnquiryRoutes.register(router);
        LegacyExitSurveyRoutes.register(router);
        GlobalSellUpsellRoutes.register(router);
        LegacyMediaContentRoutes.register(router);
        LegacyVideoRoutes.register(router);
        server.createContext("/", ex -> router.dispatch(ex, store));
    }

    /** Starts the back-end on 127.0.0.1; port 0 picks any free port. */
    public static StubBackend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-backend"); t.setDaemon(true); return t; });
            server.setExecutor(pool);
            StubBackend b = new StubBackend(server, pool);
            b.store.meetingSocket.begin();
            server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in back-end on port " + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT/": every host of the app is pointed at this. */
    public String baseUrl() { return store.baseUrl; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        store.meetingSocket.end();
    }

    /** Requests served so far, as "METHOD /path?query" lines, for tests that check what the app called. */
    public List<String> requests() { return List.copyOf(store.requestLog); }

    /** Routes served, as "METHOD /pattern" lines. */
    public List<String> routes() { return router.describe(); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubBackend b = start(port);
        System.out.println("Stand-in back-end serving " + b.routes().size() + " routes at " + b.baseUrl());
        System.out.println("Members: alice@example.com / Password1!, bob@example.com / Secret123 (two-step, code "
                + AuthRoutes.CODE + "), carol@example.com / Carol2024");
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
    }

    /** Photos, this site's pages, config and force-upgrade state, ads config and the test-only endpoints. */
    static final class CommonRoutes {
        private CommonRoutes() { }

        static void register(Http.Router r) {
            r.get("/photos/{name}", x -> {
                String name = x.var("name").replaceAll("\\.(png|jpg|jpeg)$", "");
                int size = Math.max(8, Math.min(1024, x.qi("size", x.qi("w", 320))));
                return new Http.Res(200, "image/png", x.store.photo(name, size)).header("Cache-Control", "max-age=3600");
            });
            // The root: the signed-in member's notification list page (the notifications host's root), else this index.
            r.get("/", x -> x.member() != null ? MemberRoutes.notificationPage(x, x.member())
                    : m("name", "stand-in back-end", "baseUrl", x.base(), "routes", x.store.requestLog.size()));

            // this site's pages (the config's TermsUrl and PrivacyUrl)
            r.get("/web/{page}", x -> {
                String[] page = PAGES.get(x.var("page"));
                if (page == null) throw Http.notFound("Page " + x.var("page"));
                String html = "<html><head><title>" + page[0] + "</title></head><body><h1>" + page[0] + "</h1><p>" + page[1] + "</p></body></html>";
                return new Http.Res(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            });

            // app config and force-upgrade state (config API; retailbasemodule/config/AppConfigManager)
            r.get("/config/{tenant}/{buildType}", CommonRoutes::config);
            r.get("/{tenant}/{apiVersion}/config", CommonRoutes::config);
            r.get("/{tenant}/{apiVersion}/config/{buildType}", CommonRoutes::config);
            r.get("/{tenant}/{apiVersion}/app-config", CommonRoutes::config);
            r.get("/{tenant}/{apiVersion}/forceupgrade", x -> upgrade(x));
            // ads SDK config (com/jalsalin/mobile/shared/config: {host}/app/{tenant}/config/{tag}/config_v2.json)
            r.get("/app/{tenant}/config/{tagId}/{file}", x -> {
                if (!x.var("file").matches("config_v[12]\\.json")) throw Http.notFound("Config file " + x.var("file"));
                return m("version", x.var("file").contains("v2") ? 2 : 1, "tenant", x.var("tenant"), "tagId", x.var("tagId"), "enabled", true,
                        "refreshIntervalSeconds", 3600, "zones", l(
                                m("name", "home-banner", "type", "banner", "sizes", l("320x50"), "enabled", true),
                                m("name", "results-native", "type", "native", "positions", l(3, 9), "enabled", true),
                                m("name", "gallery-mrec", "type", "banner", "sizes", l("300x250"), "enabled", true)),
                        "appOpen", m("enabled", false));
            });

            // test-only controls
            r.put("/__test/config", x -> {
                x.json().entrySet().forEach(e -> x.store.appConfig.put(e.getKey(), Http.GSON.fromJson(e.getValue(), Object.class)));
                return x.store.appConfig;
            });
            r.delete("/__test/config", x -> { x.store.resetConfig(); return x.store.appConfig; });
            r.get("/__test/events", x -> {
                String kind = x.q("kind");
                List<Object> out = l();
                for (Store.Event e : x.store.events) if (kind == null || kind.equals(e.kind)) out.add(m("kind", e.kind, "listingId", e.listingId, "memberId", e.memberId, "at", e.at, "data", e.data));
                return out;
            });
            r.get("/__test/requests", x -> x.store.requestLog);
            r.get("/__test/conversations/{email}", x -> {
                Store.Member mem = x.store.memberByEmail(x.var("email"));
                if (mem == null) throw Http.notFound("Member " + x.var("email"));
                return x.store.conversations.values().stream().filter(c -> mem.id.equals(c.get("memberId"))).map(c -> c.get("id")).toList();
            });
            r.post("/__test/notify/{email}", x -> {
                Store.Member mem = x.store.memberByEmail(x.var("email"));
                if (mem == null) throw Http.notFound("Member " + x.var("email"));
                Map<String, Object> n = x.store.addNotification(mem.id, x.required("title"), x.field("body") == null ? "" : x.field("body"), x.field("listingId"));
                // a missed call's notification says so ("MissedCall"); the list then asks for the notification permission
                if (x.field("messageType") != null) n.put("messageType", x.field("messageType"));
                // a seller's message: it joins the member's conversation, and the notification names the conversation
                String cid = x.field("conversationId");
                if (cid != null) {
                    Map<String, Object> conv = x.store.conversations.get(cid);
                    if (conv == null || !mem.id.equals(conv.get("memberId"))) throw Http.notFound("Conversation " + cid);
                    x.store.addMessage(conv, "seller", (String) n.get("body"));
                    n.put("conversationId", cid);
                }
                return n;
            });
        }

        /** The config the app loads at start; forceUpgrade follows the app version the client sends. */
        static Object config(Http.Req x) {
            Map<String, Object> c = x.store.appConfig;
            Map<String, Object> up = upgrade(x);
            return m("tenant", x.var("tenant"), "buildType", x.var("buildType") == null ? x.q("buildType", "release") : x.var("buildType"),
                    "minimumVersion", c.get("minimumVersion"), "latestVersion", c.get("latestVersion"),
                    "forceUpgrade", up.get("forceUpgrade"), "recommendUpgrade", up.get("recommendUpgrade"), "upgrade", up,
                    "maintenance", c.get("maintenance"),
                    "legacyToggles", l("MerlinHome", "NewSignIn"), "features", features(c),
                    "endpoints", m("retail", x.base(), "auth", x.base(), "membership", x.base(), "base", x.base(), "sell", x.base(),
                            "hmc", x.base(), "deeplink", x.base(), "merlin", x.base(), "oidcDiscovery", x.base() + ".well-known/openid-configuration"),
                    "tabs", l("home", "sell", "saved", "reviews", "account"), "extra", settings(x, c));
        }

        /** The config's settings: a test's values, and the pages of this site that app settings link to. */
        static Map<String, Object> settings(Http.Req x, Map<String, Object> c) {
            Map<String, Object> out = new java.util.LinkedHashMap<>(c);
            out.putIfAbsent("TermsUrl", x.base() + "web/terms");
            out.putIfAbsent("PrivacyUrl", x.base() + "web/privacy");
            return out;
        }

        /** This site's own pages, by name: their title and text. */
        static final Map<String, String[]> PAGES = Map.of(
                "terms", new String[]{"Terms and conditions", "These are the terms of use of the stand-in marketplace."},
                "privacy", new String[]{"Privacy policy", "The stand-in marketplace keeps what you enter in memory only, until it stops."});

        /** The features the config turns on: the ones served by default, and any a test's config adds ("features", such as MerlinSellLanding, the Merlin sell tab). */
        static List<Object> features(Map<String, Object> c) {
            List<Object> out = l("MerlinHome", "NewSignIn");
            if (c.get("features") instanceof List<?> more) out.addAll(more);
            return out;
        }

        static Map<String, Object> upgrade(Http.Req x) {
            Map<String, Object> c = x.store.appConfig;
            String version = x.q("appVersion", x.q("version", x.header("X-App-Version")));
            boolean force = Boolean.TRUE.equals(c.get("forceUpgrade"));
            if (version != null) force = force || compare(version, String.valueOf(c.get("minimumVersion"))) < 0;
            boolean recommend = Boolean.TRUE.equals(c.get("recommendUpgrade")) || (version != null && compare(version, String.valueOf(c.get("latestVersion"))) < 0);
            return m("forceUpgrade", force, "recommendUpgrade", !force && recommend, "minimumVersion", c.get("minimumVersion"),
                    "latestVersion", c.get("latestVersion"), "title", force ? "Update required" : null,
                    "message", force ? "Please update the app to keep using it" : null, "storeUrl", "market://details?id=au.com.sollatra");
        }

        static int compare(String a, String b) {
            String[] x = a.split("[.\\-]"), y = b.split("[.\\-]");
            for (int i = 0; i < Math.max(x.length, y.length); i++) {
                int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
                if (p != q) return Integer.compare(p, q);
            }
            return 0;
        }

        private static int num(String s) { try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; } }
    }
}
