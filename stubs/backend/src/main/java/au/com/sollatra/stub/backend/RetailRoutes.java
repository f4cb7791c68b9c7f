// Stand-in back-end for the marketplace's servers: buying. The retail API
// (retailbasemodule/api/data/retail/RetailApi.kt: listing search, details, gallery, seller, refinements,
// select, sort methods, locations, postcodes, home, editorial, saved items, enquiries, call logs, seller
// number, trade-in, insights) and the legacy Volley member service (memberservice/saveditems, savedsearches).
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.HttpError;
import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Article;
import au.com.sollatra.stub.backend.Store.Listing;
import au.com.sollatra.stub.backend.Store.Member;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class RetailRoutes {
    private RetailRoutes() { }

    static void register(Http.Router r) {
        r.get("/{tenant}/{apiVersion}/{silo}/listing", RetailRoutes::listing);
        r.get("/{tenant}/{apiVersion}/{silo}/details/{networkId}", RetailRoutes::details);
        r.get("/{tenant}/{apiVersion}/{silo}/gallery/{networkId}", RetailRoutes::gallery);
        r.post("/{tenant}/{apiVersion}/{silo}/details/{networkId}/report", x -> {
            Listing l = x.store.requireListing(x.var("networkId"));
            String reason = x.field("reason", "comment", "message");
            if (reason == null && x.json().size() == 0) throw Http.bad("reason", "Tell us what is wrong with this listing");
            x.store.record("report", l.id, memberId(x), m("body", Http.GSON.fromJson(x.json(), Map.class)));
            return generic("Thanks, we will review this listing");
        });
        r.get("/{tenant}/{apiVersion}/sellerprofile/{networkId}", x -> sellerProfile(x, x.var("networkId")));
        r.get("/{tenant}/{apiVersion}/{silo}/refinement", RetailRoutes::refinement);
        r.get("/{tenant}/{apiVersion}/{silo}/select", RetailRoutes::select);
        r.get("/{tenant}/{apiVersion}/{silo}/sortmethods", x -> "editorial".equalsIgnoreCase(x.var("silo")) ? editorialSortMethods() : sortMethods());
        r.get("/{tenant}/{apiVersion}/stock/location-search", x -> Locations.search(x.store, x.q("searchText", ""), x.q("p"),
                Double.parseDouble(x.q("latitude", "0")), Double.parseDouble(x.q("longitude", "0"))));
        r.get("/distance-between/{apiVersion}", x -> {
            double[] a = Locations.coords(x.q("postcode1")), b = Locations.coords(x.q("postcode2"));
            if (a == null || b == null) throw Http.notFound("Postcode");
            int km = (int) Math.round(Locations.km(a, b));
            return m("values", l(m("label", "Distance", "value", km + " km")));
        });
        r.get("/postcode/{apiVersion}", x -> {
            double lat = Double.parseDouble(x.q("lat", "0")), lon = Double.parseDouble(x.q("lon", "0"));
            String[] near = Locations.nearest(lat, lon);
            return m("postcode", near[2], "postCode", near[2], "suburb", near[0], "state", near[1], "label", near[0] + " " + near[1] + " " + near[2]);
        });
        r.get("/{tenant}/{apiVersion}/{silo}/enquiry/{networkId}", RetailRoutes::enquiryForm);
        r.post("/{tenant}/{apiVersion}/{silo}/enquiry/{networkId}", RetailRoutes::enquiry);
        r.post("/{tenant}/{apiVersion}/{silo}/call-log/{networkId}", x -> {
            Listing l = x.store.requireListing(x.var("networkId"));
            x.store.record("callLog", l.id, memberId(x), m("body", Http.GSON.fromJson(x.json(), Map.class)));
            return m("success", true, "message", "Call logged", "phoneNumber", x.store.sellerPhone(l));
        });
        r.get("/{tenant}/{apiVersion}/stock/details/{networkId}/seller-number", x -> {
            Listing l = x.store.requireListing(x.var("networkId"));
            x.store.record("revealNumber", l.id, memberId(x), m("mobileNumber", x.q("mobileNumber")));
            // a private seller's number goes only to a mobile verified by SMS (sms-verification below); else none, so the app verifies one
            Map<String, String> sms = x.store.pending.get("sms:" + x.q("mobileNumber", "").replace(" ", ""));
            if (x.store.dealer(l.dealerId) == null && (sms == null || !"true".equals(sms.get("verified")))) return m("success", true);
            return m("phoneNumber", x.store.sellerPhone(l), "sellerNumber", x.store.sellerPhone(l), "number", x.store.sellerPhone(l), "success", true);
        });
        r.get("/{tenant}/{apiVersion}/stock/thankyou/{networkId}", x -> thankYou(x.store.requireListing(x.var("networkId"))));
        r.get("/{tenant}/{apiVersion}/home", RetailRoutes::home);
        r.post("/{tenant}/{apiVersion}/editorial/subscribe", x -> {
            String email = x.field("email", "emailAddress");   // the app sends no email for a signed-in member: theirs
            if (email == null && x.member() != null) email = x.member().email;
            if (email == null || !email.contains("@")) throw Http.bad("email", "Enter a valid email address");
            x.store.record("editorialSubscribe", null, memberId(x), m("email", email));
            return generic("You are subscribed");
        });
        r.post("/{tenant}/{apiVersion}/sms-verification/{smsSource}", x -> {
            String mobile = x.required("mobileNumber", "phone", "mobile"), key = "sms:" + mobile.replace(" ", "");
            String code = x.field("code", "verificationCode");
            if (code == null) {   // no SMS is sent here: the code "sent" is kept for the number and logged
                String sent = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
                x.store.pending.put(key, new java.util.HashMap<>(Map.of("code", sent)));
                x.store.log("SMS " + mobile + " code " + sent);
                return m("status", "CodeSent", "success", true, "mobileNumber", mobile, "message", "We have sent a code to " + mobile);
            }
            Map<String, String> sms = x.store.pending.get(key);
            if (sms == null || !sms.get("code").equals(code)) throw new HttpError(400, "InvalidCode", "The code you entered is incorrect", "code");
            sms.put("verified", "true");
            return m("status", "Verified", "success", true, "verified", true, "mobileNumber", mobile);
        });
        r.post("/{tenant}/{apiVersion}/trade-in/valuation", RetailRoutes::tradeIn);
        r.put("/{tenant}/{apiVersion}/trade-in/update-opt-in", x -> { x.store.record("tradeInOptIn", null, memberId(x), m("optIn", x.field("optIn", "optedIn"))); return generic("Saved"); });
        r.get("/{tenant}/{apiVersion}/insights/{networkId}", RetailRoutes::insights);
        r.get("/{tenant}/{apiVersion}/sellmystock", x -> m("title", "Sell my car", "buttons", l(
                m("title", "Create an ad", "action", m("type", "link", "url", x.base() + "seller/api/v1/landing")),
                m("title", "Get an instant offer", "action", m("type", "link", "url", x.base() + "seller/api/v1/instant-offer")))));

        // saved items (RetailApi)
        r.get("/{tenant}/{apiVersion}/member/saved-items", RetailRoutes::savedItems);
        r.put("/{tenant}/{apiVersion}/member/saved-items", x -> {
            Member mem = x.requireMember();
            Listing l = x.store.requireListing(x.required("networkId", "id", "itemId", "listingId"));
            x.store.savedItems.get(mem.id).add(l.id);
            return m("success", true, "networkId", l.id, "saved", true, "message", "Saved", "count", x.store.savedItems.get(mem.id).size());
        });
        r.delete("/{tenant}/{apiVersion}/member/saved-items", x -> {
            Member mem = x.requireMember();
            String id = x.q("networkId");
            LinkedHashSet<String> saved = x.store.savedItems.get(mem.id);
            if (id == null) saved.clear();
            else if (!saved.removeIf(s -> s.equalsIgnoreCase(id))) throw Http.notFound("Saved item " + id);
            return m("success", true, "networkId", id, "saved", false, "count", saved.size());
        });
        r.get("/{tenant}/{apiVersion}/member/saved-items/sortmethods", x -> sortMethods());

        // legacy member service (MembershipApi.java, Volley): v{n}/memberservice/...
        r.get("/{ver}/memberservice/saveditems", RetailRoutes::legacySavedItems);
        r.post("/{ver}/memberservice/saveditems", x -> {
            Member mem = x.requireMember();
            Listing l = x.store.requireListing(x.required("ItemId"));
            x.store.savedItems.get(mem.id).add(l.id);
            return "OK";
        });
        r.delete("/{ver}/memberservice/saveditems", x -> {
            Member mem = x.requireMember();
            for (String id : x.q("ids", "").split(",")) x.store.savedItems.get(mem.id).remove(id.trim());
            return "OK";
        });
        r.get("/{ver}/memberservice/saveditems/sortmethods", x -> {
            List<Object> out = new ArrayList<>();
            for (String[] s : Store.SORTS) out.add(m("SortKey", s[0], "Label", s[1]));
            return m("SortMethods", out);
        });
        r.get("/{ver}/memberservice/savedsearches", x -> {
            Member mem = x.requireMember();
            List<Map<String, Object>> list = x.store.savedSearches.get(mem.id);
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> s : list) items.add(legacySearch(x.store, s));
            int limit = x.qi("limit", items.size());
            return m("Count", items.size(), "SavedSearches", items.subList(0, Math.min(limit, items.size())));
        });
        r.post("/{ver}/memberservice/savedsearches", x -> {
            Member mem = x.requireMember();
            String name = x.required("Name");
            Map<String, Object> s = m("Id", "SS-" + x.store.nextId(), "Name", name, "SearchContext", x.field("SearchContext"),
                    "Silo", x.field("Silo") == null ? "stock" : x.field("Silo"), "Frequency", x.field("Frequency") == null ? "None" : x.field("Frequency"),
                    "Vertical", x.field("Vertical"), "SiteName", x.field("SiteName"), "MemberId", mem.id, "CreateTime", java.time.Instant.now().toString());
            x.store.savedSearches.get(mem.id).add(s);
            return s.get("Id");
        });
        r.post("/{ver}/memberservice/savedsearches/eligibleforalert", x -> m("Eligible", true, "EligibleAutoAlert", true));
        r.post("/{ver}/memberservice/savedsearches/{guid}", x -> {
            Member mem = x.requireMember();
            Map<String, Object> s = findSearch(x.store, mem, x.var("guid"));
            if (x.field("Name") != null) s.put("Name", x.field("Name"));
            if (x.field("Frequency") != null) s.put("Frequency", x.field("Frequency"));
            return "OK";
        });
        r.delete("/{ver}/memberservice/savedsearches", x -> {
            Member mem = x.requireMember();
            List<String> ids = List.of(x.q("ids", "").split(","));
            x.store.savedSearches.get(mem.id).removeIf(s -> ids.contains(String.valueOf(s.get("Id"))));
            return "OK";
        });

        // saved searches (SaveSearchApiService: member/saved-searches under the retail base), kept with the legacy ones
        for (String path : List.of("/member/saved-searches", "/{tenant}/{apiVersion}/member/saved-searches")) {
            r.get(path, x -> {
                Member mem = x.requireMember();
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> s : x.store.savedSearches.get(mem.id)) items.add(savedSearch(x, s));
                return m("items", items, "tracking", m("screenName", "saved-searches"));
            });
            r.put(path, x -> {
                Member mem = x.requireMember();
                String id = x.field("id");
                Map<String, Object> s = null;
                for (Map<String, Object> y : x.store.savedSearches.get(mem.id)) if (String.valueOf(y.get("Id")).equals(id)) s = y;
                if (s == null) {   // a search not saved yet needs its title; an empty search is the search of all cars
                    String search = x.field("searchContext");
                    s = m("Id", id != null ? id : "SS-" + x.store.nextId(), "Name", x.required("title"), "SearchContext", search == null ? "" : search,
                            "Silo", "stock", "Frequency", "None", "MemberId", mem.id, "CreateTime", java.time.Instant.now().toString());
                    x.store.savedSearches.get(mem.id).add(s);
                }
                if (x.field("title") != null) s.put("Name", x.field("title"));
                if (x.field("searchContext") != null) s.put("SearchContext", x.field("searchContext"));
                if (x.json().has("alerts") && x.json().get("alerts").isJsonPrimitive()) s.put("Alerts", x.json().get("alerts").getAsString());
                return generic("Saved search updated");
            });
            r.delete(path, x -> {
                Member mem = x.requireMember();
                String id = x.q("networkId");
                if (id == null || !x.store.savedSearches.get(mem.id).removeIf(s -> id.equals(String.valueOf(s.get("Id"))))) throw Http.notFound("Saved search " + id);
                return generic("Saved search deleted");
            });
        }
    }

    /** The alert channels a saved search can send through (the values the app sends as its alerts). */
    static final String[] ALERTS = {"Email alerts", "Push notifications"};

    /** A saved search as SaveSearchMigrationData.Item: its alerts as options, the search it runs again and its delete control. */
    static Map<String, Object> savedSearch(Req x, Map<String, Object> s) {
        String alerts = String.valueOf(s.getOrDefault("Alerts", ""));
        List<Object> options = new ArrayList<>();
        for (String a : ALERTS) options.add(m("title", a, "value", a, "alertEnabled", alerts.contains(a)));
        String p = s.get("SearchContext") == null ? "" : (String) s.get("SearchContext");
        String url = x.base() + "sollatra/v1/" + s.get("Silo") + "/listing?p=" + java.net.URLEncoder.encode(p, java.nio.charset.StandardCharsets.UTF_8);
        return m("id", s.get("Id"), "title", s.get("Name"), "predicate", p, "silo", s.get("Silo"), "alertOptions", options,
                "saveSearchAction", m("actionType", "showListing", "url", url),
                "deleteControl", m("message", "Delete this saved search?", "positiveLabel", "Delete"));
    }

    static String memberId(Req x) { Member mem = x.member(); return mem == null ? null : mem.id; }

    static Map<String, Object> generic(String message) { return m("success", true, "message", message, "title", message, "status", "OK"); }

    static String money(int v) { return "$" + NumberFormat.getIntegerInstance(Locale.US).format(v); }

    // ---- listing search ----

    static Object listing(Req x) {
        String silo = x.var("silo").toLowerCase(Locale.ROOT);
        String predicate = x.q("p", x.q("q"));
        if ("editorial".equals(silo)) return editorialListing(x, predicate);
        List<Listing> found = x.store.search(predicate, x.q("keywords", x.q("searchText")));
        String sort = x.q("sb", x.q("sort", "Featured"));
        Store.sort(found, sort);
        int size = Math.max(1, Math.min(100, x.qi("ni", x.qi("limit", 12))));
        int page = Math.max(1, x.qi("pg", 1));
        int offset = x.q("po") != null ? Math.max(0, x.qi("po", 0)) : (page - 1) * size;
        if (x.q("po") != null) page = offset / size + 1;
        List<Object> cards = new ArrayList<>();
        for (int i = offset; i < Math.min(found.size(), offset + size); i++) cards.add(card(x, found.get(i)));
        List<Object> featured = new ArrayList<>();
        return m("searchContext", searchContext(predicate, sort, found.size(), silo),
                "stockVehicles", cards, "vehicles", featured, "featured", m("vehicles", l(), "ranks", l()),
                "resultsInfo", m("total", found.size(), "page", page, "pageSize", size, "offset", offset, "totalPages", (found.size() + size - 1) / size),
                "total", found.size(), "count", cards.size(), "title", found.size() + " cars for sale",
                "nativeAds", l(), "customRenderingAds", l(), "summaries", l(),
                // the page's events: the results screen offers "save search" when the page has its event
                "analytics", m("category", "listing", "label", silo, "saveSearch", m("category", "listing", "action", "click", "label", "Save search")));
    }

    static Map<String, Object> searchContext(String predicate, String sort, int total, String silo) {
        return m("query", predicate == null ? "" : predicate, "predicate", predicate == null ? "" : predicate, "p", predicate,
                "sort", sort, "sortBy", sort, "count", total, "total", total, "silo", silo, "title", total + " results");
    }

    /** One result card; field names follow the app's listing mapper (StockListingMapper). */
    static Map<String, Object> card(Req x, Listing l) {
        Map<String, Object> seller = x.store.sellerOf(l);
        Member mem = x.member();
        boolean saved = mem != null && x.store.savedItems.get(mem.id).contains(l.id);
        String detail = x.base() + "sollatra/v1/stock/details/" + l.id;
        return m("id", l.id, "listingId", l.id, "networkId", l.id, "title", l.title(), "heading", l.year + " " + l.make + " " + l.model,
                "subHeading", l.variant, "price", money(l.price), "priceText", money(l.price), "priceValue", l.price,
                "priceLabel", "Drive away", "priceNote", l.condition, "location", l.suburb + ", " + l.state,
                "photos", x.store.photoUrls(l), "imageUrls", x.store.photoUrls(l), "url", detail,
                "seller", m("id", seller.get("id"), "name", seller.get("name"), "type", seller.get("type")),
                "dealer", l.dealerId == null ? null : m("id", l.dealerId, "name", seller.get("name")),
                "make", l.make, "model", l.model, "variant", l.variant, "year", l.year, "odometer", l.odometer,
                "odometerText", NumberFormat.getIntegerInstance(Locale.US).format(l.odometer) + " km", "body", l.body,
                "transmission", l.transmission, "fuel", l.fuel, "colour", l.colour, "condition", l.condition,
                "state", l.state, "postcode", l.postcode, "suburb", l.suburb, "status", l.status,
                "isFeatured", l.featured, "isPromoted", false, "isHighlighted", false, "saved", saved, "seen", false,
                "badges", l.featured ? l(m("text", "Featured", "type", "featured")) : l(),
                "mediaInfo", m("photoCount", x.store.photoUrls(l).size(), "videoCount", 0),
                "action", m("type", "details", "url", detail, "networkId", l.id));
    }

    static Object editorialListing(Req x, String predicate) {
        List<Object> items = new ArrayList<>();
        String text = x.q("keywords");
        for (Article a : x.store.articles) {
            if (predicate != null && !predicate.isBlank()) {
                String cat = extract(predicate, "Category"), make = extract(predicate, "Make");
                if (cat != null && !cat.equalsIgnoreCase(a.category)) continue;
                if (make != null && !make.equalsIgnoreCase(a.make)) continue;
            }
            if (text != null && !(a.title + " " + a.body).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) continue;
            items.add(articleCard(x.store, a));
        }
        String sort = x.q("sb", "Latest");
        if (!sort.toLowerCase(Locale.ROOT).contains("old")) java.util.Collections.reverse(items);
        return m("searchContext", searchContext(predicate, sort, items.size(), "editorial"), "vehicles", items, "stockVehicles", l(),
                "resultsInfo", m("total", items.size(), "page", 1, "pageSize", items.size()), "total", items.size());
    }

    static String extract(String predicate, String key) {
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("(?i)(?:^|[.(])" + key + "\\.([^.()]+)").matcher(predicate);
        return mt.find() ? mt.group(1) : null;
    }

    /**
     * A card as a grid cell of the home page, as GenericSingleImageData reads it: a genericSingleImage section of its
     * first photo (square, as the stand-in draws them) whose action opens its details in its silo: stock the car's
     * detail (by its networkId), editorial the article's page (whose route takes the action's url as the article's key).
     */
    static Map<String, Object> cell(Map<String, Object> card, String silo) {
        Object url = "editorial".equals(silo) ? card.get("id") : card.get("url");
        return m("type", "genericSingleImage", "imageUrl", ((List<?>) card.get("photos")).get(0), "aspectRatio", 1.0,
                "action", m("actionType", "showItemDetails", "silo", silo, "url", url, "networkId", card.get("id")));
    }

    static Map<String, Object> articleCard(Store s, Article a) {
        return m("id", a.id, "networkId", a.id, "title", a.title, "subtitle", a.subtitle, "description", a.subtitle,
                "caption", a.author + " · " + a.publishedAt.substring(0, 10), "label", a.category, "author", a.author,
                "publishedAt", a.publishedAt, "category", a.category, "make", a.make, "model", a.model, "rating", a.rating == null ? null : m("score", String.valueOf(a.rating)),
                "photos", l(s.baseUrl + "photos/" + a.id + ".png"), "imageUrl", s.baseUrl + "photos/" + a.id + ".png",
                "url", s.baseUrl + "sollatra/v1/editorial/details/" + a.id,
                "action", m("type", "editorial", "url", s.baseUrl + "sollatra/v1/editorial/details/" + a.id, "networkId", a.id));
    }

    // ---- details ----

    static Object details(Req x) {
        String id = x.var("networkId");
        if ("editorial".equalsIgnoreCase(x.var("silo")) || id.startsWith("ED-")) {
            @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) article(x, id);
            a.put("allSections", a.get("sections"));
            return m("data", l(a));
        }
        Listing l = x.store.requireListing(id);
        if (!l.visible() && (x.member() == null || !x.member().id.equals(l.memberId))) throw Http.notFound("Listing " + id);
        Map<String, Object> out = card(x, l);
        String b = x.base() + x.var("tenant") + "/" + x.var("apiVersion") + "/";
        out.put("description", l.description);
        out.put("specifications", l(spec("Year", "" + l.year), spec("Make", l.make), spec("Model", l.model), spec("Variant", l.variant),
                spec("Body", l.body), spec("Odometer", out.get("odometerText").toString()), spec("Transmission", l.transmission),
                spec("Fuel", l.fuel), spec("Colour", l.colour), spec("Condition", l.condition)));
        out.put("seller", x.store.sellerOf(l));
        out.put("gallery", m("url", b + l.silo + "/gallery/" + l.id, "count", x.store.photoUrls(l).size(), "photos", x.store.photoUrls(l)));
        out.put("enquiryUrl", b + l.silo + "/enquiry/" + l.id);
        out.put("callLogUrl", b + l.silo + "/call-log/" + l.id);
        out.put("sellerNumberUrl", b + "stock/details/" + l.id + "/seller-number");
        out.put("sellerProfileUrl", b + "sellerprofile/" + l.id);
        out.put("enquiryButtons", StockRoutes.enquiryButtons(x.store, l, b));
        out.put("insightsUrl", b + "insights/" + l.id);
        out.put("listedAt", l.listedAt);
        out.put("latitude", l.latitude);
        out.put("longitude", l.longitude);
        // Section types as the app's retail section deserializer reads them (RetailSectionDeserializer).
        List<Object> specs = new ArrayList<>();
        for (Object o : (List<?>) out.get("specifications")) { Map<?, ?> sp = (Map<?, ?>) o; specs.add(sp.get("label") + ": " + sp.get("value")); }
        out.put("sections", l(m("type", "genericSingleImage", "imageUrl", x.store.photoUrls(l).get(0), "photos", x.store.photoUrls(l),
                        "action", m("actionType", "showMediaGallery", "url", b + l.silo + "/gallery/" + l.id)),
                m("type", "dalsaVo", "values", l(m("label", "title", "value", l.title()), m("label", "price", "value", money(l.price)))),
                m("type", "iconTextItems", "header", l(m("value", "Key details")), "items", specs),
                m("type", "dalsaVo", "values", l(m("label", "description", "value", l.description))),
                m("type", "textIcon", "text", l(m("label", "Seller", "value", ((Map<?, ?>) out.get("seller")).get("name"))), "seller", out.get("seller")),
                m("type", "badge", "text", "Send an enquiry", "action", m("actionType", "enquireNow", "url", out.get("enquiryUrl")))));
        x.store.record("view", l.id, memberId(x), m());
        out.put("firstDetailSections", out.get("sections"));
        out.put("allSections", out.get("sections"));
        out.put("share", m("url", out.get("url"), "title", l.title()));
        out.put("save", m("isSaved", out.get("saved")));
        out.put("media", m("title", l.title(), "photos", x.store.photoUrls(l)));
        out.put("tracking", m("screenName", "details"));
        return m("data", l(out));   // ApiResponse: the app reads the first detail result
    }

    static Map<String, Object> spec(String label, String value) { return m("label", label, "title", label, "value", value); }

    static Object article(Req x, String id) {
        for (Article a : x.store.articles) {
            if (!a.id.equalsIgnoreCase(id)) continue;
            Map<String, Object> out = articleCard(x.store, a);
            out.put("body", a.body);
            out.put("sections", l(m("type", "dalsaVo", "values", l(m("label", "title", "value", a.title))), m("type", "dalsaVo", "values", l(m("label", "body", "value", a.body))),
                    m("type", "badge", "text", "Subscribe to our newsletter", "action", m("actionType", "newsletterSignup"))));
            List<Object> related = new ArrayList<>();
            for (Listing l : x.store.search(Query.predicate("Make", a.make.isEmpty() ? null : a.make, "Model", a.model.isEmpty() ? null : a.model), null)) {
                if (related.size() < 4) related.add(card(x, l));
            }
            out.put("relatedListings", related);
            return out;
        }
        throw Http.notFound("Article " + id);
    }

    static Object gallery(Req x) {
        Listing l = x.store.requireListing(x.var("networkId"));
        List<Object> items = new ArrayList<>();
        int i = 0;
        for (String u : x.store.photoUrls(l)) items.add(m("index", i++, "type", "photo", "url", u, "thumbnailUrl", u, "mediaType", "image"));
        return m("networkId", l.id, "title", l.title(), "count", items.size(), "photos", x.store.photoUrls(l), "items", items, "media", items);
    }

    static Object sellerProfile(Req x, String networkId) {
        Listing l = x.store.listing(networkId);
        Map<String, Object> seller;
        String dealerId;
        if (l != null) { seller = x.store.sellerOf(l); dealerId = l.dealerId; }
        else if (x.store.dealer(networkId) != null) { Listing any = null; for (Listing y : x.store.listings) if (networkId.equals(y.dealerId)) { any = y; break; } seller = x.store.sellerOf(any); dealerId = networkId; }
        else throw Http.notFound("Seller for " + networkId);
        List<Object> stock = new ArrayList<>();
        for (Listing y : x.store.listings) {
            boolean same = dealerId != null ? dealerId.equals(y.dealerId) : l.memberId != null && l.memberId.equals(y.memberId);
            if (same && y.visible()) stock.add(card(x, y));
        }
        seller.put("stockCount", stock.size());
        seller.put("listings", stock);
        seller.put("title", seller.get("name"));
        return seller;
    }

    // ---- refinements ----

    static final String[][] REFINEMENTS = {{"Make", "make"}, {"Model", "model"}, {"Body", "body"}, {"State", "state"}, {"Location", "suburb"},
            {"Condition", "condition"}, {"Transmission", "transmission"}, {"Fuel", "fuel"}, {"Colour", "colour"}, {"SellerType", "sellertype"}};

    static Object refinement(Req x) {
        String predicate = x.q("p");
        String showOnly = x.q("showOnly", "");
        List<Object> groups = new ArrayList<>();
        for (String[] r : REFINEMENTS) {
            if (!showOnly.isBlank() && !showOnly.toLowerCase(Locale.ROOT).contains(r[0].toLowerCase(Locale.ROOT))) continue;
            // a model list only makes sense inside a make
            String make = extract(predicate == null ? "" : predicate, "Make");
            if (r[0].equals("Model") && make == null && showOnly.isBlank()) continue;
            groups.add(refinementGroup(x.store, r[0], r[1], predicate, make));
        }
        for (String[] range : new String[][]{{"Price", "price"}, {"Year", "year"}, {"Odometer", "odometer"}}) {
            if (!showOnly.isBlank() && !showOnly.toLowerCase(Locale.ROOT).contains(range[0].toLowerCase(Locale.ROOT))) continue;
            int lo = Integer.MAX_VALUE, hi = 0;
            for (Listing l : x.store.search(null, null)) { int v = Query.number(l, range[1]).intValue(); lo = Math.min(lo, v); hi = Math.max(hi, v); }
            // the sheet's stops: six steps from the data's min to its max; the template is the search with this range
            // replaced ("<!min!>"/"<!max!>" filled by the sheet), the predicate the search without it
            List<Object> stops = new ArrayList<>();
            for (int i = 0; i <= 5; i++) { String v = String.valueOf(i == 5 ? hi : lo + (hi - lo) / 5 * i); stops.add(m("label", v, "value", v)); }
            groups.add(m("name", range[0], "title", range[0], "type", "range", "min", lo, "max", hi, "minMaxValues", stops,
                    "prefix", range[0].equals("Price") ? "$" : "", "suffix", range[0].equals("Odometer") ? " km" : "",
                    "predicate", refine(predicate, range[0], null), "predicateTemplate", refine(predicate, range[0], "range(<!min!>..<!max!>)")));
        }
        int count = x.store.search(predicate, null).size();
        Map<String, Object> context = searchContext(predicate, null, count, x.var("silo"));
        context.put("label", "Show " + count + " results");   // the refine screen's results button
        return m("refinements", groups, "items", groups, "count", count, "resultsCount", count, "title", "Refine",
                "buttonText", "Show " + count + " results", "searchContext", context);
    }

    static Map<String, Object> refinementGroup(Store s, String name, String field, String predicate, String make) {
        // options are counted over the listings matching everything but this refinement
        String base = make != null && name.equals("Model") ? Query.predicate("Make", make) : null;
        List<Object> options = new ArrayList<>();
        for (Map.Entry<String, Integer> e : s.facet(field, base).entrySet()) {
            String sel = predicate != null ? extract(predicate, name) : null;
            options.add(m("label", e.getKey(), "name", e.getKey(), "displayName", e.getKey(), "value", e.getKey(), "count", e.getValue(),
                    "selected", e.getKey().equalsIgnoreCase(sel), "predicate", name + "." + e.getKey(),
                    "query", Query.predicate(name.equals("Model") ? "Make" : name, name.equals("Model") ? make : e.getKey(), name.equals("Model") ? "Model" : null, name.equals("Model") ? e.getKey() : null)));
        }
        return m("name", name, "title", name, "type", "multiSelect", "isMultiSelect", true, "options", options, "values", options);
    }

    /** The select screen (SelectData): one pane listing the aspect sa (Make, Model, Body...) under the search p, each row
     *  counting the listings of p with that value (p's own terms of the aspect dropped), selected when p picks it; a row's
     *  child carries p with the row's value picked or dropped, and a make's child opens its models. */
    static Object select(Req x) {
        String aspect = x.q("sa", "Make");
        String field = null;
        for (String[] r : REFINEMENTS) if (r[0].equalsIgnoreCase(aspect)) { field = r[1]; aspect = r[0]; }
        if (field == null) throw Http.bad("sa", "Unknown aspect " + aspect);
        String p = x.q("p");
        String base = refine(p, aspect, null);
        String filter = x.q("sq", "").trim().toLowerCase(Locale.ROOT);
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : x.store.facet(field, base).entrySet()) {
            if (!filter.isEmpty() && !e.getKey().toLowerCase(Locale.ROOT).startsWith(filter)) continue;
            String next = aspect.equals("Make") ? "Model" : aspect;
            rows.add(m("name", e.getKey(), "count", e.getValue(), "code", e.getKey(), "selected", picked(p, aspect).contains(e.getKey()),
                    "children", l(m("key", next, "label", next, "refineQuery", m("field", aspect, "query", toggle(p, aspect, e.getKey()))))));
        }
        return m("result", l(m("key", aspect, "label", aspect, "heading", aspect, "refineQuery", m("field", aspect, "query", base),
                        "categoryItems", rows)),
                "searchContext", searchContext(p, null, x.store.search(p, null).size(), x.var("silo")),
                "doneButton", m("title", "Done"), "group", l());
    }

    /** The search p without its terms of the aspect (a make drops its model too; an Or group of them goes whole), with
     *  aspect.value added when value is given; a p not in the bracketed form (make=Toyota links) is not carried over. */
    static String refine(String p, String aspect, String value) {
        String q = p == null || !p.trim().startsWith("(") ? Query.predicate() : p.trim();
        String keys = aspect.equals("Make") ? "Make|Model" : aspect;
        q = q.replaceAll("(?i)\\(Or\\.(?:(?:" + keys + ")\\.[^.()]+\\.(?:_\\.)?)+\\)\\.(?:_\\.)?", "");
        q = q.replaceAll("(?i)(?<=[.(])(?:" + keys + ")\\.(?:range\\([^)]*\\)|[^.()]+)\\.(?:_\\.)?", "").replace("._.)", ".)");
        return value == null ? q : add(q, aspect + "." + value);
    }

    /** The bracketed search q with one more term. */
    static String add(String q, String term) {
        String head = q.substring(0, q.lastIndexOf(')'));
        if (!head.endsWith(".") && !head.endsWith("(")) head += ".";
        return head + (head.endsWith("(") || head.matches("(?is).*\\((And|Or)\\.") ? "" : "_.") + term + ".)";
    }

    /** The values of the aspect that the search p picks (Make.Kia, or each make of an Or group). */
    static List<String> picked(String p, String aspect) {
        List<String> out = new ArrayList<>();
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("(?i)(?<=[.(])" + aspect + "\\.([^.()]+)").matcher(p == null ? "" : p);
        while (mt.find()) out.add(mt.group(1));
        return out;
    }

    /** The search p with aspect.value picked, or dropped when p picks it; several values of the aspect are one Or group:
     *  (And.Service.Sollatra._.(Or.Make.Mazda._.Make.Kia.).). */
    static String toggle(String p, String aspect, String value) {
        List<String> values = picked(p, aspect);
        if (!values.removeIf(value::equalsIgnoreCase)) values.add(value);
        String q = refine(p, aspect, null);
        if (values.size() < 2) return values.isEmpty() ? q : refine(q, aspect, values.get(0));
        return add(q, "(Or." + aspect + "." + String.join("._." + aspect + ".", values) + ".)");
    }

    /** The reviews and news sorts: the latest articles first (the default), or the oldest first. */
    static Object editorialSortMethods() {
        return m("sortItems", l(m("value", "Latest", "label", "Latest", "selected", true), m("value", "Oldest", "label", "Oldest", "selected", false)),
                "groups", l(), "tracking", m("screenName", "sort"));
    }

    static Object sortMethods() {
        List<Object> out = new ArrayList<>();
        for (String[] s : Store.SORTS) out.add(m("value", s[0], "label", s[1], "selected", s == Store.SORTS.get(0)));
        return m("sortItems", out, "groups", l(), "tracking", m("screenName", "sort"));
    }

    // ---- home ----

    static Object home(Req x) {
        Store s = x.store;
        List<Object> latest = new ArrayList<>(), featured = new ArrayList<>();
        List<Listing> all = s.search(null, null);
        Store.sort(all, "Listed");
        for (Listing l : all) { if (latest.size() < 6) latest.add(cell(card(x, l), "stock")); if (l.featured && featured.size() < 6) featured.add(cell(card(x, l), "stock")); }
        List<Object> makes = new ArrayList<>();
        for (Map.Entry<String, Integer> e : s.facet("make", null).entrySet()) makes.add(e.getKey() + " (" + e.getValue() + ")");
        List<Object> news = new ArrayList<>();
        for (Article a : s.articles) news.add(cell(articleCard(s, a), "editorial"));
        // Section types as the app's retail section deserializer reads them (RetailSectionDeserializer).
        List<Object> sections = l(
                m("type", "badge", "id", "search", "text", "Search " + all.size() + " cars", "action", m("actionType", "showRefinements", "silo", "stock")),
                m("type", "flexibleGrid", "id", "featured", "title", "Featured cars", "maxColumns", 2, "items", featured),
                m("type", "flexibleGrid", "id", "latest", "title", "Just listed", "maxColumns", 2, "items", latest),
                m("type", "iconTextItems", "id", "makes", "header", l(m("value", "Popular makes")), "items", makes),
                m("type", "flexibleGrid", "id", "editorial", "title", "Reviews and news", "maxColumns", 2, "items", news));
        Member mem = x.member();
        if (mem != null) sections.add(1, m("type", "badge", "id", "saved", "text", "Your saved cars", "value", "" + s.savedItems.get(mem.id).size(),
                "action", m("actionType", "showSavedItems")));
        return m("title", "Home", "sections", sections, "totalCount", all.size());
    }

    // ---- enquiries ----

    static Object enquiryForm(Req x) {
        Listing l = x.store.requireListing(x.var("networkId"));
        return m("networkId", l.id, "title", "Enquire about this " + l.make + " " + l.model, "seller", x.store.sellerOf(l), "key", "enquiry",
                "sections", l(control("textbox", "name", "Name"), control("textbox", "email", "Email"), control("textbox", "phone", "Phone"),
                        control("textbox", "postcode", "Postcode"), control("textarea", "comment", "Message"), control("button", "send", "Send enquiry")),
                "submitUrl", x.base() + x.var("tenant") + "/" + x.var("apiVersion") + "/" + x.var("silo") + "/enquiry/" + l.id);
    }

    /** A control of the form (EnquiryFormData's sections): its kind, the key it is sent under and its label. */
    static Map<String, Object> control(String type, String key, String label) {
        return m("type", type, "submitKey", key, "label", label);
    }

    /** Records the enquiry or call-back request; an empty required field gives a 400 naming the field. */
    static Object enquiry(Req x) {
        Listing l = x.store.requireListing(x.var("networkId"));
        Member mem = x.member();
        String name = x.field("name", "fullName", "firstName");
        String email = x.field("email", "emailAddress");
        String message = x.field("message", "comments", "comment", "msg");
        if (name == null && mem != null) name = mem.firstName;
        if (email == null && mem != null) email = mem.email;
        if (name == null) throw Http.bad("name", "Name is required");
        if ("true".equals(x.field("isCallBack"))) {
            // a call-back request carries a name and a phone number, no email or message
            if (x.field("phone", "phoneNumber", "mobile") == null) throw Http.bad("phoneNumber", "A phone number is required");
            if (message == null) message = "Please call me back" + (x.field("state") == null ? "" : " (" + x.field("state") + ")");
        } else {
            if (email == null || !email.contains("@")) throw Http.bad("email", "A valid email is required");
            if (message == null) throw Http.bad("message", "Message is required");
        }
        String id = "ENQ-" + x.store.nextId();
        x.store.record("enquiry", l.id, mem == null ? null : mem.id, m("id", id, "name", name, "email", email, "phone", x.field("phone", "phoneNumber", "mobile"), "message", message));
        if (mem != null) {
            Map<String, Object> conv = null;
            for (Map<String, Object> c : x.store.conversations.values()) if (mem.id.equals(c.get("memberId")) && l.id.equals(c.get("listingId"))) conv = c;
            if (conv == null) conv = x.store.newConversation(mem.id, l);
            x.store.addMessage(conv, "member", message);
        }
        String thanks = x.base() + x.var("tenant") + "/" + x.var("apiVersion") + "/stock/thankyou/" + l.id + "?enquiryId=" + id;
        return m("success", true, "enquiryId", id, "id", id, "status", m("code", "Sent", "message", "The seller will be in touch soon"), "message", "Your enquiry has been sent to " + x.store.sellerOf(l).get("name"),
                "title", "Enquiry sent", "thankyouUrl", thanks, "thankYouUrl", thanks);
    }

    static Object thankYou(Listing l) {
        return m("title", "Thanks for your enquiry", "closeButton", "Close", "navigationType", "modal",
                "status", m("code", "Sent", "message", "The seller will be in touch soon"),
                "sections", l(m("type", "text", "title", "What happens next", "text", "The seller of the " + l.title() + " will contact you.")));
    }

    // ---- trade-in and insights ----

    static Object tradeIn(Req x) {
        String make = x.required("make"), model = x.required("model");
        int year;
        try { year = Integer.parseInt(x.required("year")); } catch (NumberFormatException e) { throw Http.bad("year", "Enter a valid year"); }
        int km = 0;
        try { km = Integer.parseInt(x.field("odometer", "kms") == null ? "0" : x.field("odometer", "kms").replaceAll("\\D", "")); } catch (NumberFormatException ignored) { }
        List<Integer> prices = new ArrayList<>();
        for (Listing l : x.store.search(Query.predicate("Make", make, "Model", model), null)) prices.add(l.price - (l.year - year) * 2500);
        if (prices.isEmpty()) throw new HttpError(404, "NoValuation", "We can't value this car yet");
        int avg = (int) prices.stream().mapToInt(Integer::intValue).average().orElse(0) - km / 20;
        int lo = Math.max(500, avg * 85 / 100 / 100 * 100), hi = Math.max(1000, avg * 95 / 100 / 100 * 100);
        x.store.record("tradeIn", null, memberId(x), m("make", make, "model", model, "year", year));
        return m("title", "Your trade-in estimate", "min", lo, "max", hi, "priceRange", money(lo) + " - " + money(hi), "basedOn", prices.size());
    }

    static Object insights(Req x) {
        Listing l = x.store.requireListing(x.var("networkId"));
        List<Listing> similar = x.store.search(Query.predicate("Make", l.make, "Model", l.model), null);
        int lo = Integer.MAX_VALUE, hi = 0, sum = 0;
        for (Listing y : similar) { lo = Math.min(lo, y.price); hi = Math.max(hi, y.price); sum += y.price; }
        int avg = sum / similar.size();
        String position = l.price < avg * 0.95 ? "below" : l.price > avg * 1.05 ? "above" : "within";
        return m("title", "Price insights", "networkId", l.id, "price", l.price, "averagePrice", avg, "min", lo, "max", hi,
                "similarCount", similar.size(), "position", position, "text", "This car is priced " + position + " the market average of " + money(avg));
    }

    // ---- saved items ----

    static Object savedItems(Req x) {
        Member mem = x.requireMember();
        List<Listing> list = new ArrayList<>();
        for (String id : x.store.savedItems.get(mem.id)) { Listing l = x.store.listing(id); if (l != null) list.add(l); }
        String sort = x.q("sb", "");
        if (!sort.isBlank()) Store.sort(list, sort);
        else java.util.Collections.reverse(list);
        int size = Math.max(1, x.qi("ni", 20)), page = Math.max(1, x.qi("pg", 1));
        List<Object> cards = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            Map<String, Object> c = card(x, list.get(i));
            c.put("saved", true);
            if (!list.get(i).visible()) c.put("status", "Sold");
            cards.add(c);
        }
        return m("searchContext", searchContext(null, sort, list.size(), "stock"), "stockVehicles", cards, "vehicles", l(),
                "resultsInfo", m("total", list.size(), "page", page, "pageSize", size), "total", list.size());
    }

    static Object legacySavedItems(Req x) {
        Member mem = x.requireMember();
        List<Listing> list = new ArrayList<>();
        for (String id : x.store.savedItems.get(mem.id)) { Listing l = x.store.listing(id); if (l != null) list.add(l); }
        String by = x.q("SortBy", "CreatedAt");
        if (!by.equalsIgnoreCase("CreatedAt")) Store.sort(list, by);
        if ("Desc".equalsIgnoreCase(x.q("SortOrder", "Desc")) && by.equalsIgnoreCase("CreatedAt")) java.util.Collections.reverse(list);
        int size = Math.max(1, x.qi("PageSize", 20)), page = Math.max(1, x.qi("PageIndex", 1));
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            Listing l = list.get(i);
            Map<String, Object> seller = x.store.sellerOf(l);
            items.add(m("Id", l.id, "NetworkId", l.id, "DisplayTitle", l.title(), "DisplayPrice", m("Price", money(l.price)),
                    "DisplayLocation", l.suburb + ", " + l.state, "Photos", x.store.photoUrls(l), "SiloType", l.condition,
                    "IsSaved", true, "StatusMessage", l.visible() ? null : "Sold", "Seller", m("Name", seller.get("name"), "Type", seller.get("type")),
                    "WebDetailsUrl", x.base() + "sollatra/v1/stock/details/" + l.id,
                    "MediaInfo", m("PhotoCount", x.store.photoUrls(l).size(), "VideoCount", 0)));
        }
        return m("TotalItems", list.size(), "TotalPages", (list.size() + size - 1) / size, "Items", items);
    }

    static Map<String, Object> legacySearch(Store s, Map<String, Object> search) {
        Map<String, Object> out = new LinkedHashMap<>(search);
        out.put("Count", s.search((String) search.get("SearchContext"), null).size());
        out.put("Details", search.get("SearchContext"));
        return out;
    }

    static Map<String, Object> findSearch(Store s, Member mem, String id) {
        for (Map<String, Object> x : s.savedSearches.get(mem.id)) if (id.equals(x.get("Id")) || id.equals(x.get("id"))) return x;
        throw Http.notFound("Saved search " + id);
    }

}

/** Suburbs and postcodes known to the back-end: those of the data set plus a few more. */
final class Locations {
    static final String[][] PLACES = {
            {"Parramatta", "NSW", "2150", "-33.815", "151.003"}, {"Newcastle", "NSW", "2300", "-32.927", "151.776"},
            {"Sydney", "NSW", "2000", "-33.869", "151.209"}, {"Bondi", "NSW", "2026", "-33.891", "151.274"},
            {"Melbourne", "VIC", "3000", "-37.814", "144.963"}, {"Geelong", "VIC", "3220", "-38.149", "144.361"},
            {"Brisbane", "QLD", "4000", "-27.470", "153.025"}, {"Gold Coast", "QLD", "4217", "-28.002", "153.431"},
            {"Perth", "WA", "6000", "-31.952", "115.861"}, {"Adelaide", "SA", "5000", "-34.929", "138.601"},
            {"Hobart", "TAS", "7000", "-42.882", "147.327"}, {"Canberra", "ACT", "2600", "-35.281", "149.129"},
            {"Darwin", "NT", "0800", "-12.463", "130.842"}};

    private Locations() { }

    static String[] byPostcode(String pc) {
        if (pc == null) return null;
        String p = pc.trim();
        if (p.matches("\\d{3}")) p = "0" + p;   // Int postcodes lose their leading zero
        for (String[] x : PLACES) if (x[2].equals(p)) return x;
        return null;
    }

    static String label(String pc) { String[] p = byPostcode(pc); return p == null ? pc : p[0] + " " + p[1] + " " + p[2]; }

    static double[] coords(String pc) { String[] p = byPostcode(pc); return p == null ? null : new double[]{Double.parseDouble(p[3]), Double.parseDouble(p[4])}; }

    static double km(double[] a, double[] b) {
        double r = 6371, dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    static String[] nearest(double lat, double lon) {
        String[] best = PLACES[0];
        double bestKm = Double.MAX_VALUE;
        for (String[] p : PLACES) {
            double d = km(new double[]{lat, lon}, new double[]{Double.parseDouble(p[3]), Double.parseDouble(p[4])});
            if (d < bestKm) { bestKm = d; best = p; }
        }
        return best;
    }

    static List<Object> lookup(String text) {
        List<Object> out = new ArrayList<>();
        String t = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        for (String[] p : PLACES) {
            if (t.isEmpty() || p[0].toLowerCase(Locale.ROOT).startsWith(t) || p[2].startsWith(t) || p[1].equalsIgnoreCase(t)) {
                out.add(m("suburb", p[0], "state", p[1], "postcode", p[2], "postCode", p[2], "label", p[0] + " " + p[1] + " " + p[2],
                        "displayName", p[0] + ", " + p[1] + " " + p[2], "latitude", Double.parseDouble(p[3]), "longitude", Double.parseDouble(p[4])));
            }
        }
        return out;
    }

    /** LocationSearchResponseData: result[{name, displayName, trackingName, nodeType, isMultiSelect, action (the search refined by the place)}]; with no text, nearest to lat/lon first. */
    static Object search(Store s, String text, String predicate, double lat, double lon) {
        List<Object> result = new ArrayList<>(), places = lookup(text);
        @SuppressWarnings("unchecked") java.util.function.ToDoubleFunction<Object> away = o -> km(new double[]{lat, lon},
                new double[]{(Double) ((Map<String, Object>) o).get("latitude"), (Double) ((Map<String, Object>) o).get("longitude")});
        if (text.isBlank() && (lat != 0 || lon != 0)) places.sort(java.util.Comparator.comparingDouble(away));   // nearest first
        for (Object o : places) {
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) o;
            String query = RetailRoutes.refine(predicate, "State", (String) p.get("state"));
            result.add(m("name", p.get("suburb"), "displayName", p.get("displayName"), "trackingName", p.get("suburb"),
                    "nodeType", "location", "isMultiSelect", false, "count", s.search(query, null).size(), "action", query));
        }
        return m("result", result, "tracking", m("screenName", "location-search"));
    }
}
