// Stand-in back-end for the marketplace's servers: the data store. It loads the shipped data set
// (src/main/resources/stub-data/*.json) and keeps every change (member sessions, saved items, saved searches,
// enquiries, adverts, garage, messages...) in memory for the life of one server instance.
package au.com.sollatra.stub.backend;

import com.google.gson.reflect.TypeToken;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

final class Store {
    static final class Listing {
        String id, silo, make, model, variant, body, transmission, fuel, colour, condition, sellerType;
        String dealerId, memberId, suburb, state, postcode, description, listedAt;
        int year, price, odometer, photoCount;
        double latitude, longitude;
        boolean featured;
        // adverts only
        String status; boolean paid, hidden, sold; List<String> photoIds;

        String title() { return (year + " " + make + " " + model + " " + (variant == null ? "" : variant)).trim(); }
        boolean visible() { return !hidden && !sold && (status == null || "Live".equals(status)); }
    }

    static final class Dealer { String id, name, phone, suburb, state, postcode, address; double rating; int reviewCount; }

    static final class Member {
        String id, email, password, firstName, lastName, phone, postcode, photoUrl, secretQuestion, secretAnswer;
        boolean twoFactor, emailVerified, phoneVerified;
        final Map<String, Boolean> preferences = new LinkedHashMap<>();
    }

    static final class Article { String id, category, title, subtitle, author, publishedAt, make, model, body; Double rating; }

    /** Anything a member or visitor did that the back-end keeps: enquiries, call logs, reports... */
    static final class Event {
        final String kind, listingId, memberId, at; final Map<String, Object> data;
        Event(String kind, String listingId, String memberId, Map<String, Object> data) {
            this.kind = kind; this.listingId = listingId; this.memberId = memberId; this.data = data;
            this.at = java.time.Instant.now().toString();
        }
    }

    final String baseUrl;
    final List<Listing> listings;
    final Map<String, Dealer> dealers = new LinkedHashMap<>();
    final Map<String, Member> members = new LinkedHashMap<>();
    final List<Article> articles;
    final List<String> requestLog = new CopyOnWriteArrayList<>();
    final List<Event> events = new ArrayList<>();

    // sessions and auth flows
    final Map<String, String> accessTokens = new HashMap<>();    // token -> member id
    final Map<String, String> refreshTokens = new HashMap<>();   // refresh token -> member id
    final Map<String, Map<String, String>> authCodes = new HashMap<>(); // OIDC code -> details
    final Map<String, Map<String, String>> pending = new HashMap<>();   // trackingId -> flow state (2FA, reset)

    // member state
    final Map<String, LinkedHashSet<String>> savedItems = new HashMap<>();   // member -> listing ids
    final Map<String, List<Map<String, Object>>> savedSearches = new HashMap<>();
    final Map<String, List<Map<String, Object>>> garage = new HashMap<>();
    final Map<String, List<Map<String, Object>>> notifications = new HashMap<>();
    final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();  // registration token -> device
    final Map<String, Map<String, Object>> conversations = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> uploads = new LinkedHashMap<>();  // upload id -> info
    final Map<String, Object> appConfig = new LinkedHashMap<>();
    MeetingSocket meetingSocket; // the meeting socket's server, beside the HttpServer
    private int seq = 1000;
    private final SecureRandom random = new SecureRandom();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        this.listings = new ArrayList<>(load("listings", new TypeToken<List<Listing>>() { }));
        for (Dealer d : load("dealers", new TypeToken<List<Dealer>>() { })) dealers.put(d.id, d);
        for (Member m : load("members", new TypeToken<List<Member>>() { })) addMember(m);
        this.articles = load("articles", new TypeToken<List<Article>>() { });
        for (Listing l : listings) { l.status = "Live"; l.paid = true; }
        resetConfig();
        seedMemberState();
    }

    private static <T> T load(String name, TypeToken<T> type) {
        try (InputStream in = Store.class.getResourceAsStream("/stub-data/" + name + ".json")) {
            if (in == null) throw new IllegalStateException("missing stub-data/" + name + ".json");
            return Http.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void addMember(Member m) {
        m.phoneVerified = m.phone != null;
        for (String p : List.of("newsletter", "priceAlerts", "savedSearchAlerts", "partnerOffers")) m.preferences.put(p, !p.equals("partnerOffers"));
        members.put(m.id, m);
        savedItems.put(m.id, new LinkedHashSet<>());
        savedSearches.put(m.id, new ArrayList<>());
        garage.put(m.id, new ArrayList<>());
        notifications.put(m.id, new ArrayList<>());
    }

    private void seedMemberState() {
        for (Member m : members.values()) {
            addNotification(m.id, "Welcome to the marketplace", "Thanks for joining, " + m.firstName + ".", null);
        }
        Member alice = members.get("M-1");
        savedItems.get(alice.id).add(listings.get(2).id);
        Map<String, Object> car = Http.m("id", "GV-" + nextId(), "make", "Mazda", "model", "CX-5", "year", 2019,
                "odometer", 64000, "registration", "ABC123", "state", "NSW", "primary", true);
        garage.get(alice.id).add(car);
        // one conversation between Alice and the dealer of the first listing
        Listing l = listings.get(0);
        Map<String, Object> conv = newConversation(alice.id, l);
        addMessage(conv, "seller", "Hi Alice, the " + l.title() + " is still available.");
    }

    void resetConfig() {
        appConfig.clear();
        appConfig.put("minimumVersion", "1.0.0");
        appConfig.put("latestVersion", "9.9.0");
        appConfig.put("forceUpgrade", false);
        appConfig.put("recommendUpgrade", false);
        appConfig.put("maintenance", false);
    }

    synchronized String nextId() { return Integer.toString(++seq); }

    String newToken(String prefix) {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    void log(String line) { requestLog.add(line); }

    void record(String kind, String listingId, String memberId, Map<String, Object> data) {
        events.add(new Event(kind, listingId, memberId, data));
    }

    List<Event> events(String kind) {
        List<Event> out = new ArrayList<>();
        for (Event e : events) if (e.kind.equals(kind)) out.add(e);
        return out;
    }

    // ---- members and sessions ----

    Member memberByEmail(String email) {
        if (email == null) return null;
        for (Member m : members.values()) if (m.email.equalsIgnoreCase(email.trim())) return m;
        return null;
    }

    Member memberForToken(String token) {
        if (token == null) return null;
        String id = accessTokens.get(token);
        return id == null ? null : members.get(id);
    }

    /** Issues an access and a refresh token for the member: {accessToken, refreshToken}. */
    String[] session(Member m) {
        String at = newToken("at_"), rt = newToken("rt_");
        accessTokens.put(at, m.id);
        refreshTokens.put(rt, m.id);
        return new String[]{at, rt};
    }

    void endSession(String token) { if (token != null) accessTokens.remove(token); }

    // ---- listings ----

    Listing listing(String id) {
        if (id == null) return null;
        for (Listing l : listings) if (l.id.equalsIgnoreCase(id)) return l;
        return null;
    }

    Listing requireListing(String id) {
        Listing l = listing(id);
        if (l == null) throw Http.notFound("Listing " + id);
        return l;
    }

    /**
     * Filters visible listings by a search predicate, in the app's query language
     * "(And.Make.Toyota._.Price.range(10000..30000)._.State.NSW.)" (Or groups nest the same way), by
     * free text ("keywords"), and the common refinement keys.
     */
    List<Listing> search(String predicate, String keywords) {
        Predicate<Listing> p = Query.parse(predicate);
        List<Listing> out = new ArrayList<>();
        for (Listing l : listings) {
            if (!l.visible() || !p.test(l)) continue;
            if (keywords != null && !keywords.isBlank() && !matchesText(l, keywords)) continue;
            out.add(l);
        }
        return out;
    }

    static boolean matchesText(Listing l, String text) {
        String hay = (l.title() + " " + l.body + " " + l.suburb + " " + l.state + " " + l.colour + " " + l.fuel + " " + l.condition).toLowerCase(Locale.ROOT);
        for (String w : text.toLowerCase(Locale.ROOT).split("[\\s,]+")) if (!w.isEmpty() && !hay.contains(w)) return false;
        return true;
    }

    /** Sorts by a sort key such as "Price", "~Price" (descending), "Year", "Odometer", "Listed", "Featured". */
    static void sort(List<Listing> list, String sortKey) {
        String k = sortKey == null ? "" : sortKey.trim();
        boolean desc = k.startsWith("~") || k.startsWith("-") || k.toLowerCase(Locale.ROOT).endsWith("desc");
        k = k.replaceAll("^[~\\-+]", "").replaceAll("(?i)[-_ ]?(asc|desc)$", "").toLowerCase(Locale.ROOT);
        Comparator<Listing> c;
        switch (k) {
            case "price" -> c = Comparator.comparingInt(l -> l.price);
            case "year" -> c = Comparator.comparingInt(l -> l.year);
            case "odometer", "km", "kms" -> c = Comparator.comparingInt(l -> l.odometer);
            case "make" -> c = Comparator.comparing((Listing l) -> l.make).thenComparing(l -> l.model);
            case "listed", "lastupdated", "createdat", "latest", "newest" -> { c = Comparator.comparing(l -> l.listedAt); if (!k.equals("createdat")) desc = !desc; }
            default -> c = Comparator.comparing((Listing l) -> !l.featured).thenComparing(l -> l.listedAt, Comparator.reverseOrder());
        }
        list.sort(desc ? c.reversed() : c);
    }

    static final List<String[]> SORTS = List.of(
            new String[]{"Featured", "Featured"}, new String[]{"Price", "Price (Low to High)"}, new String[]{"~Price", "Price (High to Low)"},
            new String[]{"~Year", "Year (Newest)"}, new String[]{"Year", "Year (Oldest)"}, new String[]{"Odometer", "Kilometres (Lowest)"},
            new String[]{"Listed", "Latest listings"});

    /** Distinct values of a field over visible listings matching the predicate, with counts. */
    Map<String, Integer> facet(String field, String predicate) {
        Map<String, Integer> out = new java.util.TreeMap<>();
        for (Listing l : search(predicate, null)) out.merge(Query.value(l, field), 1, Integer::sum);
        out.remove("");
        return out;
    }

    // ---- people ----

    Dealer dealer(String id) { return id == null ? null : dealers.get(id); }

    Map<String, Object> sellerOf(Listing l) {
        Dealer d = dealer(l.dealerId);
        if (d != null) {
            return Http.m("id", d.id, "name", d.name, "type", "Dealer", "phone", maskPhone(d.phone), "suburb", d.suburb,
                    "state", d.state, "postcode", d.postcode, "address", d.address, "rating", d.rating, "reviewCount", d.reviewCount);
        }
        Member m = members.get(l.memberId);
        String name = m == null ? "Private seller" : m.firstName;
        return Http.m("id", l.memberId, "name", name, "type", "Private", "phone", m == null ? null : maskPhone(m.phone),
                "suburb", l.suburb, "state", l.state, "postcode", l.postcode);
    }

    String sellerPhone(Listing l) {
        Dealer d = dealer(l.dealerId);
        if (d != null) return d.phone;
        Member m = members.get(l.memberId);
        return m == null ? null : m.phone;
    }

    static String maskPhone(String p) { return p == null || p.length() < 4 ? p : p.substring(0, p.length() - 3) + "XXX"; }

    // ---- photos ----

    String photoUrl(String listingId, int index) { return baseUrl + "photos/" + listingId + "-" + index + ".png"; }

    List<String> photoUrls(Listing l) {
        List<String> out = new ArrayList<>();
        if (l.photoIds != null && !l.photoIds.isEmpty()) {
            for (String id : l.photoIds) out.add(baseUrl + "photos/" + id + ".png");
            return out;
        }
        for (int i = 1; i <= Math.max(1, l.photoCount); i++) out.add(photoUrl(l.id, i));
        return out;
    }

    private final Map<String, byte[]> photoCache = new HashMap<>();

    /** A plain placeholder PNG: a solid square whose colour comes from the id, so each photo differs. */
    byte[] photo(String id, int size) throws IOException {
        String key = id + "@" + size;
        byte[] cached = photoCache.get(key);
        if (cached != null) return cached;
        byte[] uploaded = uploadedPhoto(id);
        if (uploaded != null) return uploaded;
        int h = id.hashCode();
        Color c = Color.getHSBColor((h & 0xffff) / 65535f, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, size, size);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        photoCache.put(key, out.toByteArray());
        return out.toByteArray();
    }

    private byte[] uploadedPhoto(String id) {
        Map<String, Object> u = uploads.get(id);
        return u == null ? null : (byte[]) u.get("bytes");
    }

    // ---- notifications, conversations ----

    Map<String, Object> addNotification(String memberId, String title, String body, String listingId) {
        Map<String, Object> n = Http.m("id", "N-" + nextId(), "title", title, "body", body, "message", body,
                "listingId", listingId, "read", false, "createdAt", java.time.Instant.now().toString());
        List<Map<String, Object>> list = notifications.get(memberId);
        if (list != null) list.add(0, n);
        return n;
    }

    Map<String, Object> newConversation(String memberId, Listing l) {
        String id = "C-" + nextId();
        Map<String, Object> sender = sellerOf(l);
        Map<String, Object> c = Http.m("id", id, "memberId", memberId, "listingId", l.id, "title", l.title(),
                "sellerName", sender.get("name"), "sellerId", sender.get("id"), "photoUrl", photoUrls(l).get(0),
                "messages", new ArrayList<Map<String, Object>>(), "reported", false, "archived", false);
        conversations.put(id, c);
        return c;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> addMessage(Map<String, Object> conv, String from, String text) {
        List<Map<String, Object>> msgs = (List<Map<String, Object>>) conv.get("messages");
        Map<String, Object> msg = Http.m("id", "MSG-" + nextId(), "from", from, "text", text, "body", text,
                "sentAt", java.time.Instant.now().toString(), "read", !"seller".equals(from));
        msgs.add(msg);
        return msg;
    }

    @SuppressWarnings("unchecked")
    int unreadMessages(String memberId) {
        int n = 0;
        for (Map<String, Object> c : conversations.values()) {
            if (!memberId.equals(c.get("memberId"))) continue;
            for (Map<String, Object> m : (List<Map<String, Object>>) c.get("messages")) if (Boolean.FALSE.equals(m.get("read"))) n++;
        }
        return n;
    }

    int unreadNotifications(String memberId) {
        int n = 0;
        for (Map<String, Object> x : notifications.getOrDefault(memberId, List.of())) if (Boolean.FALSE.equals(x.get("read"))) n++;
        return n;
    }

    // ---- adverts (listings created by members) ----

    List<Listing> advertsOf(String memberId) {
        List<Listing> out = new ArrayList<>();
        for (Listing l : listings) if (memberId.equals(l.memberId)) out.add(l);
        Collections.reverse(out);
        return out;
    }

    Listing requireAdvert(String id, Member m) {
        Listing l = requireListing(id);
        if (!m.id.equals(l.memberId)) throw new Http.HttpError(403, "Forbidden", "This advert belongs to another seller");
        return l;
    }

    static String sha256(String s) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(
                    MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.US_ASCII)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Set<String> set(String... s) { return new LinkedHashSet<>(List.of(s)); }
}
