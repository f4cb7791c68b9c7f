// Stand-in back-end for the marketplace's servers: selling and server-driven pages. The seller API
// (sellmodule/api/sell/data/net/SellRestApi.java: seller/api/{version}/...), the global-sell pages,
// payment and Ktor media upload (globalsellmodule), video uploads (api/network/VideoUploadApi.kt,
// app/video/upload/api/UploadApi.java), help-me-choose (app/api/retail/RetailApi.java: /hmc/...) and the
// Merlin/Torq page JSON (network/api/Merlin*Api.kt, api/MerlinApi.kt, belloapilibinbox MerlinApiService).
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.HttpError;
import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Listing;
import au.com.sollatra.stub.backend.Store.Member;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class SellRoutes {
    private SellRoutes() { }

    static final int AD_PRICE = 65;

    static void register(Http.Router r) {
        String s = "/seller/api/{version}";
        r.get(s + "/landing", x -> landing(x));
        r.get(s + "/account", x -> { Member mem = x.requireMember(); return m("memberId", mem.id, "email", mem.email, "name", mem.firstName + " " + mem.lastName, "phone", mem.phone, "advertCount", x.store.advertsOf(mem.id).size()); });
        r.get(s + "/seller", x -> { Member mem = x.requireMember(); return m("memberId", mem.id, "name", mem.firstName, "phone", mem.phone, "postcode", mem.postcode, "adverts", adverts(x, mem)); });
        r.get(s + "/sections", x -> l(m("id", "vehicle", "title", "Your vehicle", "fields", l("make", "model", "year", "variant", "odometer")),
                m("id", "price", "title", "Price", "fields", l("price")), m("id", "photos", "title", "Photos", "fields", l("photos")),
                m("id", "location", "title", "Location", "fields", l("postcode")), m("id", "payment", "title", "Payment", "price", AD_PRICE)));
        r.get(s + "/templates", x -> { x.requireMember(); List<Object> out = new ArrayList<>(); for (String mk : x.store.facet("make", null).keySet()) out.add(m("id", "T-" + mk, "make", mk, "title", "Sell your " + mk)); return out; });
        r.get(s + "/photo/url", x -> { Member mem = x.requireMember(); String id = "PH-" + x.store.nextId(); return m("url", x.base() + "uploads/" + id, "uploadUrl", x.base() + "uploads/" + id, "photoId", id, "memberId", mem.id); });
        r.get(s + "/listings", SellRoutes::advertList);
        r.post(s + "/listings", SellRoutes::createAdvert);
        r.get(s + "/listings/{id}", x -> advert(x, x.store.requireAdvert(x.var("id"), x.requireMember())));
        r.post(s + "/listings/{id}", SellRoutes::editAdvert);
        r.put(s + "/listings/{id}", SellRoutes::editAdvert);
        r.get(s + "/listings/{id}/status", x -> status(x.store.requireAdvert(x.var("id"), x.requireMember())));
        r.post(s + "/listings/{id}/photos", SellRoutes::uploadAdvertPhoto);
        r.delete(s + "/listings/{id}/photos/{photoId}", x -> { Listing l = x.store.requireAdvert(x.var("id"), x.requireMember()); if (!l.photoIds.remove(x.var("photoId"))) throw Http.notFound("Photo"); return advert(x, l); });
        r.get(s + "/listings/{id}/reloadPriceTextBox", x -> {
            Listing l = x.store.requireAdvert(x.var("id"), x.requireMember());
            int price = MemberRoutes.intOr(x.q("price"), l.price);
            int n = 0, sum = 0;
            for (Listing y : x.store.search(Query.predicate("Make", l.make, "Model", l.model), null)) { n++; sum += y.price; }
            return m("price", price, "hint", n == 0 ? "No similar cars listed" : "Similar cars are listed around " + RetailRoutes.money(sum / n), "valid", price > 0);
        });
        r.post(s + "/listings/{id}/payment", SellRoutes::pay);
        r.get(s + "/listings/{id}/payment", x -> status(x.store.requireAdvert(x.var("id"), x.requireMember())));
        r.post(s + "/listings/{id}/{action}", SellRoutes::action);
        r.get(s + "/pages/{page}", SellRoutes::page);
        r.post(s + "/pages/{page}", SellRoutes::page);
        r.post("/__test/pay/{advertId}", x -> {
            Listing l = x.store.requireListing(x.var("advertId"));
            if (l.memberId == null) throw Http.bad("advertId", "Not an advert");
            l.paid = true;
            if ("PendingPayment".equals(l.status) || "Draft".equals(l.status)) l.status = "Live";
            x.store.record("payment", l.id, l.memberId, m("amount", AD_PRICE));
            x.store.addNotification(l.memberId, "Your ad is live", l.title() + " is now listed", l.id);
            return status(l);
        });

        // media upload (Ktor PUT multipart "file"; also plain POST/PUT bodies)
        r.put("/uploads/{id}", SellRoutes::upload);
        r.post("/uploads/{id}", SellRoutes::upload);

        // video upload
        r.post("/video/uploads", x -> { x.requireMember(); String id = "VID-" + x.store.nextId(); x.store.uploads.put(id, m("parts", 0, "bytes", new byte[0])); return m("uploadId", id, "id", id, "partUrl", x.base() + "video/uploads/" + id + "/parts", "status", "Initiated"); });
        r.post("/video/uploads/{id}/parts", x -> {
            Map<String, Object> u = x.store.uploads.get(x.var("id"));
            if (u == null) throw Http.notFound("Upload " + x.var("id"));
            if (x.body.length == 0) throw Http.bad("file", "The part is empty");
            u.put("parts", (Integer) u.get("parts") + 1);
            return m("uploadId", x.var("id"), "partNumber", u.get("parts"), "size", x.body.length, "status", "PartUploaded");
        });
        r.get("/video/uploads/{id}", x -> { if (x.store.uploads.get(x.var("id")) == null) throw Http.notFound("Upload"); return m("uploadId", x.var("id"), "status", "Ready"); });
        r.delete("/video/uploads/{id}", x -> { if (x.store.uploads.remove(x.var("id")) == null) throw Http.notFound("Upload"); return null; });

        // help me choose
        // An answer picked on a page comes back as the query of its submit url. The app's client asks for a page opened
        // with parameters (an inline flow's, such as {source=sell}) by POSTing them; that answer carries the same page.
        r.get("/hmc/{version}/retail/start", x -> HmcScanRoutes.withFlow(x, hmcPage(x, hmcAnswers(x, "budget", "body"))));
        r.post("/hmc/{version}/retail/start", x -> m("actionType", "submit", "page", HmcScanRoutes.withFlow(x, hmcPage(x, hmcAnswers(x, "budget", "body")))));
        r.get("/hmc/{version}/retail/trade-in", x -> carPage(x, hmcAnswers(x, "make", "model", "year"), "trade-in"));
        r.post("/hmc/{version}/retail/trade-in", x -> m("actionType", "submit", "page", carPage(x, hmcAnswers(x, "make", "model", "year"), "trade-in")));
        // the garage's "Add a car": the same pages, whose last names the data set's car of that make, model and year as
        // the car's spec (spotId), which the garage's add request sends
        r.get("/hmc/{version}/retail/add-car", x -> carPage(x, hmcAnswers(x, "make", "model", "year", "spotId"), "add-car"));
        r.post("/hmc/{version}/retail/answer", x -> {
            Map<String, String> answers = new java.util.LinkedHashMap<>();
            x.json().entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) answers.put(e.getKey(), e.getValue().getAsString()); });
            return hmcPage(x, answers);
        });
        r.post("/hmc/{version}/retail/scan", x -> {
            String text = HmcScanRoutes.read(x);
            java.util.regex.Matcher mt = java.util.regex.Pattern.compile("\\b([A-Z0-9]{2,3}[- ]?[A-Z0-9]{2,3})\\b").matcher(text);
            return HmcScanRoutes.vehicle(x, text, m("plate", mt.find() ? mt.group(1) : null, "status", "Scanned"));
        });

        // Merlin / Torq pages
        r.get("/homepage-core", SellRoutes::merlinHome);
        r.get("/details/{networkId}", x -> merlinDetails(x, x.q("networkId", x.var("networkId"))));
        r.get("/merlin/details/{networkId}", x -> merlinDetails(x, x.var("networkId")));
        r.post("/saved-items-core/saved-items", SellRoutes::merlinSaved);
        r.get("/merlin/search", x -> merlinSearch(x, x.q("p", x.q("q")), x.q("sort")));
        r.post("/merlin/search", x -> merlinSearch(x, x.field("p", "query", "predicate") != null ? x.field("p", "query", "predicate") : x.q("p", x.q("q")),
                x.field("sort") != null ? x.field("sort") : x.q("sort")));
        r.post("/merlin/voice-search", SellRoutes::voiceSearch);
        r.get("/merlin/editorial/{networkId}", x -> page("Article", (Map<String, Object>) RetailRoutes.article(x, x.var("networkId"))));
        // a member journey's sign-in step (a reported listing's mitigation page: MerlinMitigationRoutes)
        // a visitor's "Sign in" opens the app's sign-in (signUp), after which the sheet asks for its page again; "Done" closes it
        r.get("/merlin/member-journey/{step}", x -> page("Join", l(text("Heading", x.member() == null ? "Sign in to save cars" : "You're signed in"),
                x.member() == null ? signInButton() : button("Done", m("type", "dismissModal", "key", "dismissModal")))));
        r.post("/event/merlin/{event}", x -> { x.store.record("merlinEvent", null, RetailRoutes.memberId(x), m("event", x.var("event"))); return null; });
        // the debug environment gives every Merlin API this server's root: the gallery asks /{stockId}/{itemId}, an article /{editorialKey}
        r.get("/{stockId}/{itemId}", SellRoutes::merlinGallery);
        // ... and a listing's details (RetailLeadApi's and MerlinStockDetailsApiService's paths are relative to that root)
        r.get("/{editorialKey}", x -> x.store.listing(x.var("editorialKey")) != null ? merlinDetails(x, x.var("editorialKey"))
                : page("Article", (Map<String, Object>) RetailRoutes.article(x, x.var("editorialKey"))));
        r.post("/", x -> {
            // a listing update posts back its group's postBack: after a voice search, the search URL its answer gave
            String back = x.field("groupPostBack");
            if (back != null && back.startsWith(x.base() + "merlin/search?")) {
                Map<String, List<String>> q = Http.parseForm(back.substring(back.indexOf('?') + 1));
                return merlinSearch(x, null, x.q("sort"), q.containsKey("keywords") ? q.get("keywords").get(0).replace('+', ' ') : null);
            }
            return merlinSearch(x, x.q("p", x.q("q")), x.q("sort"));
        });
    }

    // ---- adverts ----

    static List<Object> adverts(Req x, Member mem) {
        List<Object> out = new ArrayList<>();
        for (Listing l : x.store.advertsOf(mem.id)) out.add(advert(x, l));
        return out;
    }

    static Map<String, Object> advert(Req x, Listing l) {
        Map<String, Object> a = RetailRoutes.card(x, l);
        a.put("advertId", l.id);
        a.put("status", l.status);
        a.put("paid", l.paid);
        a.put("hidden", l.hidden);
        a.put("sold", l.sold);
        a.put("description", l.description);
        a.put("price", l.price);
        a.put("priceText", RetailRoutes.money(l.price));
        a.put("actions", l.sold ? l() : l(l.hidden ? "show" : "hide", "sold", "edit", "delete"));
        if (!l.paid) a.put("paymentUrl", x.base() + "seller/api/v1/listings/" + l.id + "/payment");
        return a;
    }

    /** The seller's ads as the app's sellerAdvertList section: live and sold groups of cards, or the empty list. */
    static Object advertList(Req x) {
        Member mem = x.requireMember();
        List<Object> live = new ArrayList<>(), sold = new ArrayList<>();
        for (Listing l : x.store.advertsOf(mem.id)) {
            List<String> photos = x.store.photoUrls(l);
            (l.sold ? sold : live).add(m("sectionType", "sellerAdvertListCard", "advertId", l.id, "title", l.title(), "status", l.status,
                    "imageUrl", photos.isEmpty() ? null : photos.get(0),
                    "detailList", l(m("display", "Price", "value", RetailRoutes.money(l.price)), m("display", "Paid", "value", l.paid ? "Yes" : "No"))));
            List<Object> cards = l.sold ? sold : live;
            ((Map<String, Object>) cards.get(cards.size() - 1)).put("contextMenu", GlobalSellRoutes.cardMenu(x, l));
        }
        List<Object> groups = new ArrayList<>();
        if (!live.isEmpty()) groups.add(m("sectionType", "sellerAdvertListGroup", "heading", "Your ads", "advertList", live));
        if (!sold.isEmpty()) groups.add(m("sectionType", "sellerAdvertListGroup", "heading", "Sold", "advertList", sold));
        Map<String, Object> out = m("sectionType", "sellerAdvertList", "title", "My ads", "advertGroups", groups,
                "adverts", adverts(x, mem), "total", live.size() + sold.size());
        if (groups.isEmpty()) out.put("emptyAdvertList", m("title", "You have no ads", "description", "Create an ad to sell your car"));
        GlobalSellRoutes.listControls(x, out);
        return out;
    }

    static Map<String, Object> status(Listing l) {
        return m("advertId", l.id, "status", l.status, "paid", l.paid, "hidden", l.hidden, "sold", l.sold, "live", l.visible());
    }

    /** Creates a draft advert from query params (SellRestApi.createListing) or a JSON body; make, model, year and price are required. */
    static Object createAdvert(Req x) {
        Member mem = x.requireMember();
        Listing l = new Listing();
        l.id = "SSE-AD-" + (200000 + Integer.parseInt(x.store.nextId()));
        l.memberId = mem.id;
        l.silo = "stock";
        l.sellerType = "Private";
        l.condition = "Used";
        l.status = "Draft";
        l.paid = false;
        l.photoIds = new ArrayList<>();
        l.listedAt = java.time.Instant.now().toString();
        String[] pl = Locations.byPostcode(mem.postcode == null ? "2000" : mem.postcode);
        if (pl == null) pl = Locations.PLACES[2];
        l.suburb = pl[0]; l.state = pl[1]; l.postcode = pl[2]; l.latitude = Double.parseDouble(pl[3]); l.longitude = Double.parseDouble(pl[4]);
        apply(x, l, true);
        x.store.listings.add(l);
        return advert(x, l);
    }

    static Object editAdvert(Req x) {
        Listing l = x.store.requireAdvert(x.var("id"), x.requireMember());
        if (l.sold) throw new HttpError(409, "AdvertSold", "A sold advert can't be edited");
        apply(x, l, false);
        return advert(x, l);
    }

    static String param(Req x, String... names) {
        for (String n : names) { String v = x.q(n); if (v != null && !v.isBlank()) return v; }
        return x.field(names);
    }

    static void apply(Req x, Listing l, boolean create) {
        String make = param(x, "make"), model = param(x, "model"), year = param(x, "year"), price = param(x, "price");
        if (create) {
            if (make == null) throw Http.bad("make", "Make is required");
            if (model == null) throw Http.bad("model", "Model is required");
            if (year == null) throw Http.bad("year", "Year is required");
            if (price == null) throw Http.bad("price", "Price is required");
        }
        // every value is checked before any is kept: a refused edit changes nothing
        int y = year == null ? l.year : MemberRoutes.intOr(year, -1);
        if (y < 1900 || y > 2030) throw Http.bad("year", "Enter a valid year");
        String dollars = price == null ? String.valueOf(l.price) : price.trim().replaceAll("^\\$|,", "");
        if (!dollars.matches("\\d{1,9}")) throw Http.bad("price", "Enter the price in whole dollars");
        if (price != null && Integer.parseInt(dollars) <= 0) throw Http.bad("price", "Enter a price above $0");
        String pc = param(x, "postcode");
        String[] place = pc == null ? null : Locations.byPostcode(pc);
        if (pc != null && place == null) throw Http.bad("postcode", "Enter a valid postcode");
        if (make != null) l.make = make;
        if (model != null) l.model = model;
        l.year = y;
        l.price = Integer.parseInt(dollars);
        String v;
        if ((v = param(x, "variant", "badge")) != null) l.variant = v;
        if ((v = param(x, "odometer", "kms")) != null) l.odometer = MemberRoutes.intOr(v, l.odometer);
        if ((v = param(x, "body", "bodyType")) != null) l.body = v;
        if ((v = param(x, "transmission")) != null) l.transmission = v;
        if ((v = param(x, "fuel", "fuelType")) != null) l.fuel = v;
        if ((v = param(x, "colour", "color")) != null) l.colour = v;
        if ((v = param(x, "description", "comments")) != null) l.description = v;
        if (place != null) {
            l.suburb = place[0]; l.state = place[1]; l.postcode = place[2]; l.latitude = Double.parseDouble(place[3]); l.longitude = Double.parseDouble(place[4]);
        }
        if (l.description == null) l.description = l.year + " " + l.make + " " + l.model + " for sale by a private seller.";
    }

    static Object uploadAdvertPhoto(Req x) {
        Listing l = x.store.requireAdvert(x.var("id"), x.requireMember());
        byte[] bytes = fileBytes(x);
        if (bytes.length == 0) throw Http.bad("file", "The photo is empty");
        String id = "PH-" + x.store.nextId();
        x.store.uploads.put(id, m("bytes", bytes, "advertId", l.id));
        l.photoIds.add(id);
        return m("photoId", id, "id", id, "url", x.base() + "photos/" + id + ".png", "photoCount", l.photoIds.size());
    }

    /** Takes the "file" part of a multipart body, or the whole body. */
    static byte[] fileBytes(Req x) {
        String ct = x.header("Content-Type");
        if (ct == null || !ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) return x.body;
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!mt.find()) return x.body;
        byte[] body = x.body;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + mt.group(1);
        int start = text.indexOf(delim);
        while (start >= 0) {
            int headerEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf(delim, start + delim.length());
            if (headerEnd < 0 || next < 0) break;
            String headers = text.substring(start, headerEnd).toLowerCase(Locale.ROOT);
            if (headers.contains("name=\"file\"") || headers.contains("filename=")) {
                int from = headerEnd + 4, to = next - 2;
                return java.util.Arrays.copyOfRange(body, from, Math.max(from, to));
            }
            start = next;
        }
        return x.body;
    }

    static Object upload(Req x) {
        if (LegacyVideoRoutes.handles(x)) return LegacyVideoRoutes.upload(x);
        byte[] bytes = fileBytes(x);
        if (bytes.length == 0) throw Http.bad("file", "The file is empty");
        // A file posted to an address that holds one already is a file of its own, under a name of its own: the legacy
        // photo sync posts each photo to the one address of v{N}/media/upload-url and attaches each under the name its
        // upload answers (Filename: its UploadSignature).
        String id = x.store.uploads.containsKey(x.var("id")) ? x.var("id") + "-" + x.store.nextId() : x.var("id");
        x.store.uploads.put(id, m("bytes", bytes));
        String url = x.base() + "photos/" + id + ".png";
        return m("id", id, "mediaId", id, "url", url, "fileUrl", url, "size", bytes.length, "status", "Uploaded", "Filename", id);
    }

    /** hide, show, sold, delete, publish. */
    static Object action(Req x) {
        Listing l = x.store.requireAdvert(x.var("id"), x.requireMember());
        switch (x.var("action").toLowerCase(Locale.ROOT)) {
            case "hide" -> l.hidden = true;
            case "show", "unhide" -> l.hidden = false;
            case "sold", "markassold", "mark-as-sold" -> { l.sold = true; l.status = "Sold"; }
            case "delete", "remove" -> { x.store.listings.remove(l); x.store.savedItems.values().forEach(sv -> sv.remove(l.id)); return m("success", true, "advertId", l.id, "status", "Deleted"); }
            case "publish", "submit" -> {
                if (l.photoIds.isEmpty()) throw Http.bad("photos", "Add at least one photo");
                l.status = l.paid ? "Live" : "PendingPayment";
            }
            default -> throw Http.notFound("Action " + x.var("action"));
        }
        x.store.record("advert:" + x.var("action").toLowerCase(Locale.ROOT), l.id, l.memberId, m());
        Map<String, Object> out = status(l);
        out.put("success", true);
        return out;
    }

    /** Starts a payment; the advert stays unpaid until the test-only POST /__test/pay/{advertId}. */
    static Object pay(Req x) {
        Listing l = x.store.requireAdvert(x.var("id"), x.requireMember());
        if (l.paid) throw new HttpError(409, "AlreadyPaid", "This ad is already paid for");
        String code = x.field("discountCode", "promoCode");
        int amount = AD_PRICE;
        if (code != null) {
            if (!code.equalsIgnoreCase("HALF")) throw new HttpError(400, "InvalidPromoCode", "This promo code isn't valid", "discountCode");
            amount = AD_PRICE / 2;
        }
        String order = "ORD-" + x.store.nextId();
        if ("Draft".equals(l.status)) l.status = "PendingPayment";
        x.store.record("paymentStarted", l.id, l.memberId, m("orderId", order, "amount", amount, "type", x.field("type")));
        return m("orderId", order, "advertId", l.id, "amount", amount, "amountText", "$" + amount, "status", l.paid ? "Paid" : "Pending",
                "paymentUrl", l.paid ? null : x.base() + "payment/" + order, "paid", l.paid);
    }

    // ---- pages (Torq JSON) ----

    static Map<String, Object> text(String type, String value) { return m("type", type, "children", l(m("type", "Text", "value", value))); }

    static Map<String, Object> button(String label, String url) {
        return m("type", "Button", "label", label, "action", m("type", "Navigate", "key", "navigate", "data", m("url", url)));
    }

    static Map<String, Object> button(String label, Map<String, Object> action) {
        return m("type", "Button", "label", label, "action", action);
    }

    /** "Sign in": the Merlin screens open the app's sign-in for a signUp action. */
    static Map<String, Object> signInButton() {
        return button("Sign in", m("type", "signUp", "key", "signUp"));
    }

    /** A button that opens the page at [url] in the Merlin generic screen (a generic NavigateAction). */
    static Map<String, Object> genericButton(String label, String id, String url) {
        return button(label, m("type", "NavigateAction", "key", "generic", "data", m("id", id, "targetUrl", url, "method", "GET")));
    }

    /** The action that opens the listing's details (showItemDetails), as a tap on the listing's card or photo sends it. */
    static Map<String, Object> showItemDetails(Req x, Listing l) {
        return m("type", "showItemDetails", "key", "showItemDetails", "data", m("id", l.id, "itemId", l.id, "silo", l.silo,
                "url", x.base() + "details/" + l.id + "?networkId=" + l.id));
    }

    static Map<String, Object> stockCard(Req x, Listing l) {
        return m("type", "Stack", "id", l.id, "direction", "vertical", "children", l(
                m("type", "Image", "url", x.store.photoUrls(l).get(0), "alt", l.title(), "aspectRatio", 4f / 3f, "action", showItemDetails(x, l)),
                text("Heading", l.title()), text("Paragraph", RetailRoutes.money(l.price) + " · " + String.format("%,d km", l.odometer) + " · " + l.suburb + " " + l.state)));
    }

    /** A results card (ListingCard): the car's title, price and key details; a tap opens the listing's details (showItemDetails). */
    static Map<String, Object> resultCard(Req x, Listing l) {
        return m("type", "ListingCard", "id", l.id, "title", m("type", "Text", "value", l.title()),
                "price", m("type", "Text", "value", RetailRoutes.money(l.price)),
                "keyDetails", m("type", "Text", "value", String.format("%,d km", l.odometer) + " · " + l.suburb + " " + l.state),
                "action", showItemDetails(x, l));
    }

    /** A Torq page: {root: Stack, metaData: [...], nav: [...]} as MerlinDataListData reads it. */
    static Map<String, Object> page(String title, List<Object> children) {
        return m("root", m("type", "Stack", "id", "root", "direction", "vertical", "children", children),
                "nav", l(m("type", "AppNavigationBar", "title", title)),
                "metaData", l(m("type", "TrackingMetaData", "key", "page", "value", title)), "scopes", l());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> page(String title, Map<String, Object> article) {
        List<Object> kids = l(text("Heading", title.equals("Article") ? (String) article.get("title") : title));
        kids.add(text("Paragraph", (String) article.get("body")));
        for (Object c : (List<Object>) article.getOrDefault("relatedListings", l())) kids.add(m("type", "Text", "value", String.valueOf(((Map<String, Object>) c).get("title"))));
        return page(title, kids);
    }

    static Object merlinHome(Req x) {
        Member mem = x.member();
        if ("refresh-message-icon".equals(x.q("event"))) {
            int unread = mem == null ? 0 : x.store.unreadMessages(mem.id);
            return page("Home", l(m("type", "Badge", "id", "messages", "label", String.valueOf(unread))));
        }
        String everyCar = Query.predicate();
        List<Listing> all = x.store.search(everyCar, null);
        Store.sort(all, "Listed");
        // "Search N cars" opens the results of every car (showListings for the stock silo)
        List<Object> kids = l(text("Heading", "Find your next car"), button("Search " + all.size() + " cars",
                m("type", "showListings", "key", "showListings", "data", m("silo", "stock", "predicate", everyCar))));
        // the voice search entry: a screen action the home runs as its voice search, posting the spoken text to its URL
        kids.add(m("type", "Button", "label", "Search by voice", "action", m("type", "ScreenAction", "key", "voiceSearch",
                "data", m("onCompletion", m("data", m("id", "voiceSearch", "postBackUrl", x.base() + "merlin/voice-search"))))));
        if (mem != null) kids.add(text("Paragraph", "Welcome back, " + mem.firstName + " · " + x.store.savedItems.get(mem.id).size() + " saved"));
        kids.add(text("Heading", "Just listed"));
        for (int i = 0; i < Math.min(6, all.size()); i++) kids.add(stockCard(x, all.get(i)));
        kids.add(text("Heading", "Reviews and news"));
        for (Store.Article a : x.store.articles) kids.add(m("type", "Link", "value", a.title, "url", x.base() + "merlin/editorial/" + a.id));
        return page("Home", kids);
    }

    static Object merlinDetails(Req x, String id) {
        if (id != null && id.startsWith("ED-")) return page("Article", (Map<String, Object>) RetailRoutes.article(x, id));
        Listing l = x.store.requireListing(id);
        if (!l.visible()) throw Http.notFound("Listing " + id);
        List<Object> kids = l();
        List<Object> gallery = l();
        List<String> photos = x.store.photoUrls(l);
        // a photo opens the full-screen gallery (openBriviFen) on that photo
        for (int i = 0; i < photos.size(); i++) gallery.add(m("type", "Image", "url", photos.get(i), "alt", l.title() + " photo " + (i + 1),
                "action", m("type", "openBriviFen", "key", "openBriviFen", "data", m("itemId", String.valueOf(i + 1)))));
        kids.add(m("type", "Stack", "id", "gallery", "direction", "horizontal", "children", gallery));
        kids.add(text("Heading", l.title()));
        kids.add(text("Paragraph", RetailRoutes.money(l.price)));
        kids.add(text("Paragraph", String.format("%,d km · %s · %s · %s", l.odometer, l.body, l.transmission, l.fuel)));
        kids.add(text("Paragraph", l.description));
        kids.add(text("Paragraph", "Seller: " + x.store.sellerOf(l).get("name") + ", " + l.suburb + " " + l.state));
        // a visitor's save starts the member journey (its sign-in step: a navigate action with the journey's id)
        if (x.member() == null) kids.add(m("type", "Button", "label", "Save this car", "action", m("type", "navigate", "key", "navigate",
                "data", m("url", x.base() + "merlin/member-journey/join", "id", "memberJourney", "method", "GET"))));
        kids.add(MerlinEnquiryRoutes.enquireButton(x, l));
        kids.add(MerlinEnquiryRoutes.showNumberButton(x, l));
        // the trade-in: the help-me-choose pages that ask for the member's car (carPage), opened for their answers
        kids.add(m("type", "Button", "label", "Value my trade-in", "action", m("type", "showHmc", "key", "showHmc",
                "data", m("path", x.base() + "hmc/v1/retail/trade-in"))));
        return page(l.title(), kids);
    }

    /**
     * The full-screen gallery (MerlinGalleryViewModel: GET /{stockId}/{itemId}) as a BriviFen page: the listing's photos,
     * each item numbered by its position, opened on photo [itemId] (1-based), and a close control that hands the position
     * back to the details.
     */
    static Object merlinGallery(Req x) {
        Listing l = x.store.requireListing(x.var("stockId"));
        List<String> photos = x.store.photoUrls(l);
        List<Object> items = l();
        for (int i = 0; i < photos.size(); i++) items.add(m("id", "photo-" + (i + 1), "itemType", "image", "positionLabel", String.valueOf(i + 1),
                "description", l.title(), "content", m("type", "Image", "url", photos.get(i), "alt", l.title() + " photo " + (i + 1), "fit", "contain")));
        int current = Math.max(0, Math.min(photos.size() - 1, MemberRoutes.intOr(x.var("itemId"), 1) - 1));
        Map<String, Object> p = page(l.title(), l());
        p.put("root", m("type", "BriviFen", "id", "gallery", "currentIndex", current, "items", items,
                "exit", m("type", "IconButton", "id", "close", "child", m("type", "Icon", "source", "close"),
                        "action", m("type", "dismissModal", "key", "dismissModal"))));
        p.put("partials", m());
        return p;
    }

    /**
     * saved-items-core: body {sort: {newValue}} or {action: "remove", networkId}; lists the member's saved cars. A visitor
     * gets the invitation to sign in.
     */
    static Object merlinSaved(Req x) {
        Member mem = x.member();
        if (mem == null) return page("Saved", l(text("Heading", "Sign in to see your saved cars"),
                text("Paragraph", "Save the cars you like and find them here on any device."), signInButton()));
        String remove = x.field("remove", "networkId");
        if (remove != null && "remove".equalsIgnoreCase(x.field("action"))) x.store.savedItems.get(mem.id).remove(remove);
        List<Listing> list = new ArrayList<>();
        for (String id : x.store.savedItems.get(mem.id)) { Listing l = x.store.listing(id); if (l != null) list.add(l); }
        String sort = null;
        if (x.json().has("sort") && x.json().get("sort").isJsonObject() && x.json().getAsJsonObject("sort").has("newValue")) sort = x.json().getAsJsonObject("sort").get("newValue").getAsString();
        if (sort == null) sort = x.q("sort");
        if (sort != null) Store.sort(list, sort);
        List<Object> kids = l(text("Heading", list.size() + " saved cars"));
        if (list.isEmpty()) kids.add(m("type", "PageEmptyContent", "id", "empty", "title", "No saved cars yet"));
        for (Listing l : list) kids.add(stockCard(x, l));
        return page("Saved", kids);
    }

    /** The voice search: body {data: {voice-search: {newValue: spoken text}}}; the listings the text finds, with the search's postbacks. */
    @SuppressWarnings("unchecked")
    static Object voiceSearch(Req x) {
        com.google.gson.JsonObject data = x.json().getAsJsonObject("data");
        com.google.gson.JsonElement spoken = data == null || !data.has("voice-search") ? null : data.getAsJsonObject("voice-search").get("newValue");
        String text = spoken == null || spoken.isJsonNull() ? "" : spoken.getAsString();
        List<Listing> found = x.store.search(null, text);
        List<Object> kids = l(text("Heading", found.size() + " cars for \"" + text + "\""));
        for (int i = 0; i < Math.min(24, found.size()); i++) kids.add(stockCard(x, found.get(i)));
        Map<String, Object> p = page("Search", kids);
        ((List<Object>) p.get("metaData")).add(m("type", "GroupPostBackMetaData", "postBack", x.base() + "merlin/search?keywords=" + java.net.URLEncoder.encode(text, StandardCharsets.UTF_8)));
        ((List<Object>) p.get("metaData")).add(m("type", "SharedGroupPostBackMetaData", "postBack", text));
        return p;
    }

    static Object merlinSearch(Req x, String predicate, String sort) {
        return merlinSearch(x, predicate, sort, x.q("keywords"));
    }

    static Object merlinSearch(Req x, String predicate, String sort, String keywords) {
        if ("refinements".equals(x.q("group"))) return MerlinRefinementRoutes.page(x, predicate, keywords);
        // the refinements chosen on the search's refinement pages narrow the cars (the request's shared-group postBack)
        Map<String, java.util.Set<String>> selection = MerlinRefinementRoutes.selection(x);
        List<Listing> found = MerlinRefinementRoutes.matching(x.store.search(predicate, keywords), selection, null);
        Store.sort(found, sort);
        List<Object> kids = l(text("Heading", found.size() + " cars for sale"));
        for (int i = 0; i < Math.min(24, found.size()); i++) {
            kids.add(resultCard(x, found.get(i)));
            // one in-feed slot of the ad SDK after the third card (its zone is in the app's assets/fuseConfig.json)
            if (i == 2) kids.add(m("type", "GamAd", "id", "results-infeed-1", "variant", "in-feed", "provider", "fuse", "gamId", "results-infeed",
                    "dataAdSizes", m("xs", l(m("width", 300, "height", 250)))));
        }
        Map<String, Object> p = page("Search", kids);
        if (!selection.isEmpty()) ((List<Object>) p.get("metaData")).add(m("type", "SharedGroupPostBackMetaData", "postBack", MerlinRefinementRoutes.state(selection)));
        MerlinMitigationRoutes.block(x, found.subList(0, Math.min(24, found.size())), p);
        // the results (every group but the refinements) come as the page flow the results screen pages through
        if (!"refinements".equals(x.q("group"))) ((Map<String, Object>) p.get("root")).put("type", "PageFlowStack");
        return p;
    }

    /** Global-sell pages: landing, manage-ads, create-ad; built from the member's adverts. */
    static Object page(Req x) {
        String name = x.var("page");
        Member mem = x.member();
        switch (name) {
            case "landing", "sell-landing" -> { return landing(x); }
            case "manage-ads" -> {
                if (mem == null) throw Http.unauthorized();
                List<Object> kids = l(text("Heading", "My ads"));
                for (Listing l : x.store.advertsOf(mem.id)) {
                    Map<String, Object> card = stockCard(x, l);
                    ((List<Object>) card.get("children")).add(text("Paragraph", l.status + (l.paid ? "" : " · unpaid") + (l.hidden ? " · hidden" : "")));
                    kids.add(card);
                }
                if (kids.size() == 1) kids.add(m("type", "PageEmptyContent", "id", "noAds", "title", "No ads yet"));
                kids.add(button("Create an ad", x.base() + "seller/api/v1/pages/create-ad"));
                return page("My ads", kids);
            }
            case "create-ad" -> {
                if (mem == null) throw Http.unauthorized();
                List<Object> kids = l(text("Heading", "Tell us about your car"));
                for (String f : List.of("make", "model", "year", "odometer", "price", "postcode")) kids.add(m("type", "TextField", "id", f, "label", f));
                kids.add(button("Continue", x.base() + "seller/api/v1/listings"));
                return page("Create an ad", kids);
            }
            default -> throw Http.notFound("Page " + name);
        }
    }

    static Object landing(Req x) {
        Member mem = x.member();
        int live = 0;
        for (Listing l : x.store.listings) if (l.visible()) live++;
        List<Object> kids = l(text("Heading", "Sell your car"), text("Paragraph", live + " cars are listed right now. Ads cost $" + AD_PRICE + "."),
                button("Create an ad", x.base() + "seller/api/v1/pages/create-ad"));
        if (mem != null) kids.add(button("Manage my ads (" + x.store.advertsOf(mem.id).size() + ")", x.base() + "seller/api/v1/pages/manage-ads"));
        Map<String, Object> p = page("Sell", kids);
        p.put("title", "Sell your car");
        p.put("buttons", l(m("title", "Create an ad", "url", x.base() + "seller/api/v1/pages/create-ad")));
        p.put("sections", l(m("type", "promise", "title", "Reach " + live + "+ buyers")));
        p.put("pageType", "sellMyVehicle");
        p.put("marketingText", live + " cars are listed right now. Ads cost $" + AD_PRICE + ".");
        List<Object> items = l(m("type", "createAd", "title", "Create an ad", "subTitle", "Reach " + live + "+ buyers", "buttonText", "Start",
                "action", m("actionType", "createAd", "apiUrl", x.base() + "seller/api/v1/pages/create-ad", "method", "GET", "title", "Create an ad")));
        if (mem != null) items.add(m("type", "manageAds", "title", "Manage my ads", "subTitle", x.store.advertsOf(mem.id).size() + " ads", "buttonText", "Manage",
                "action", m("actionType", "manageAds", "apiUrl", x.base() + "seller/api/v1/listings", "method", "GET", "title", "Manage my ads")));
        p.put("items", items);
        return p;
    }

    // ---- help me choose ----

    /**
     * The help-me-choose pages of the member's car ([flow]: the trade-in's, or the garage's add-car): its make, model and
     * year, each offered from the listings (the sales a valuation is made from), each answer asking for the next page with
     * the answers so far in its url's query; the last page names the car, and its "Value my car" ("Add to my garage")
     * closes the flow, which hands the answers to the page it came from.
     */
    static Object carPage(Req x, Map<String, String> answers, String flow) {
        boolean garage = flow.equals("add-car");
        String predicate = Query.predicate("Make", answers.get("make"), "Model", answers.get("model"));
        List<Object> options = new ArrayList<>();
        Map<Integer, String> specs = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        String id = answers.containsKey("make") ? answers.containsKey("model") ? answers.containsKey("year") ? null : "year" : "model" : "make";
        if ("year".equals(id)) {
            // a trade-in offers the listings' years and the two before; the garage the years of the cars that stand as specs
            for (Listing l : x.store.search(predicate, null)) for (int y = garage ? l.year : l.year - 2; y <= l.year; y++) specs.putIfAbsent(y, l.id);
            options.addAll(specs.keySet());
        } else if (id != null) options.addAll(x.store.facet(id, predicate).keySet());
        List<Object> buttons = new ArrayList<>();
        for (Object o : options) {
            StringBuilder next = new StringBuilder(x.base() + "hmc/" + x.var("version") + "/retail/" + flow + "?");
            answers.forEach((k, v) -> next.append(k).append('=').append(java.net.URLEncoder.encode(v, StandardCharsets.UTF_8)).append('&'));
            next.append(id).append('=').append(java.net.URLEncoder.encode(String.valueOf(o), StandardCharsets.UTF_8));
            if (garage && "year".equals(id)) next.append("&spotId=").append(specs.get(o));
            buttons.add(m("sectionType", "sellerGenericButton", "title", String.valueOf(o), "action", m("actionType", "submit", "apiUrl", next.toString(), "method", "GET")));
        }
        String title = id == null ? "Your " + answers.get("year") + " " + answers.get("make") + " " + answers.get("model")
                : id.equals("make") ? "What do you drive?" : id.equals("model") ? "Which " + answers.get("make") + "?" : "What year is it?";
        List<Object> crumbs = new ArrayList<>(answers.values());
        crumbs.remove(answers.get("spotId"));
        return m("pageType", "selection", "title", title, "answers", answers,
                "headerSections", l(m("sectionType", "breadCrumbs", "make", garage ? "Add a car" : "Trade-in", "details", crumbs)),
                "formSection", m("sectionType", "genericList", "items", buttons),
                "controlSections", id == null ? l(m("sectionType", "formControlButton", "label", garage ? "Add to my garage" : "Value my car", "action", m("actionType", "close"))) : l());
    }

    /** The answers given so far to the pages' questions [ids]: from the url's query, else from a POSTed body. */
    static Map<String, String> hmcAnswers(Req x, String... ids) {
        Map<String, String> answers = new java.util.LinkedHashMap<>();
        for (String id : ids) { String v = param(x, id); if (v != null) answers.put(id, v); }
        return answers;
    }

    /** Asks budget, then body type, then shows matching cars; each answer narrows the listings. */
    static Object hmcPage(Req x, Map<String, String> answers) {
        String predicate = "(And.Service.Sollatra.";
        if (answers.containsKey("budget")) predicate += "_.Price.range(.." + answers.get("budget").replaceAll("\\D", "") + ").";
        if (answers.containsKey("body")) predicate += "_.Body." + answers.get("body") + ".";
        predicate += ")";
        List<Listing> found = x.store.search(predicate, null);
        String answerUrl = x.base() + "hmc/" + (x.var("version") == null ? "v1" : x.var("version")) + "/retail/answer";
        Map<String, Object> question = null;
        if (!answers.containsKey("budget")) question = m("id", "budget", "title", "What's your budget?", "options", l("20000", "40000", "60000", "100000"));
        else if (!answers.containsKey("body")) question = m("id", "body", "title", "What kind of car?", "options", new ArrayList<>(x.store.facet("body", predicate).keySet()));
        List<Object> results = new ArrayList<>();
        for (int i = 0; i < Math.min(10, found.size()); i++) results.add(RetailRoutes.card(x, found.get(i)));
        // The same answer read as a help-me-choose page (com/sollatra/hmc BaseHMCPageData): its title, bread crumbs
        // with the answers so far, then a "selection" page listing a button for each of the question's options, whose
        // submit asks for the next page with the answers so far, or a "results" page listing a cell for each matching
        // car (a tap opens the car's details) with a button that starts again.
        String title = question == null ? found.size() + " cars match" : (String) question.get("title");
        String start = x.base() + "hmc/" + (x.var("version") == null ? "v1" : x.var("version")) + "/retail/start";
        List<Object> chosen = new ArrayList<>();
        answers.forEach((k, v) -> chosen.add(k.equals("budget") ? "Up to $" + v : v));
        Map<String, Object> crumbs = m("sectionType", "breadCrumbs", "make", "Help me choose", "details", chosen);
        List<Object> buttons = new ArrayList<>();
        if (question != null) for (Object o : (List<?>) question.get("options")) {
            StringBuilder next = new StringBuilder(start + "?");
            answers.forEach((k, v) -> next.append(k).append('=').append(java.net.URLEncoder.encode(v, StandardCharsets.UTF_8)).append('&'));
            next.append(question.get("id")).append('=').append(java.net.URLEncoder.encode(String.valueOf(o), StandardCharsets.UTF_8));
            buttons.add(m("sectionType", "sellerGenericButton", "title", String.valueOf(o),
                    "action", m("actionType", "submit", "apiUrl", next.toString(), "method", "GET")));
        }
        else for (Object c : results) {
            Map<?, ?> card = (Map<?, ?>) c;
            buttons.add(m("sectionType", "genericCell", "cellTapAction", m("actionType", "navigate", "url", card.get("url")),
                    "items", l(m("sectionType", "breadCrumbs", "make", card.get("heading"), "details", l(card.get("price"))))));
        }
        return m("vertical", x.q("vertical", "car"), "answers", answers, "question", question, "answerUrl", answerUrl,
                "count", found.size(), "results", question == null ? results : l(), "done", question == null, "query", predicate,
                "pageType", question == null ? "results" : "selection", "title", title,
                "headerSections", l(crumbs),
                "formSection", question == null ? null : m("sectionType", "genericList", "items", buttons),
                "resultsSection", question == null ? m("sectionType", "genericList", "items", buttons) : null,
                "controlSections", question == null ? l(m("sectionType", "formControlButton", "label", "Start again",
                        "action", m("actionType", "submit", "url", start))) : l());
    }
}
