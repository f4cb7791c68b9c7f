// Stand-in back-end for the marketplace's servers: the sell flow's (globalsellmodule, GlobalSell) payment page of an ad.
// GET answers the sellerCreateAdPayment page (order review, promo code, payment method: card, cash or off-site, the control
// that pays), or the sellerCreateAdPaymentComplete page once the ad is paid; POST to the same url (the control that pays,
// with the app's pay request as its body) answers, while the ad is unpaid: for cash at an outlet, the order is kept and the
// page shows where to pay; for off-site payment without its provider, the off-site page (a paymentSelect action); else a
// payment link to the payment site's page (adpayment/{id}/web). A paid ad is answered with an openWithPage action back to
// its page. No payment is taken here: an ad is paid only by the test-only POST /__test/pay/{advertId} (SellRoutes).
// Also the sell tab's page (sellMyVehicle: create an ad, manage my ads), the create-an-ad wizard's
// pages (details, photos, summary, package: a standard, premium or sticker ad, priced on the payment page, the sticker ad
// asking where to post the stickers first (PostAddressRoutes); each step's control
// posts the step and is answered with an openWithPage action to the next page; the photos step takes the urls of photos
// uploaded through SellRoutes' photo/url and uploads/{id} and adds them to the ad) and the actions of the seller's advert
// cards (hide, show, edit: the ad's edit summary and its details form, mark as sold, ad quality, pay).
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Listing;

import java.util.List;
import java.util.Map;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class GlobalSellRoutes {
    private GlobalSellRoutes() { }

    static void register(Http.Router r) {
        r.get("/seller/api/{version}/adpayment/{id}", x -> {
            Listing l = advert(x);
            if (!l.paid) return paymentPage(x, l, null);
            return m("pageType", "sellerCreateAdPaymentComplete", "title", "Thank you", "heading", "Your ad is live",
                    "subtitle", l.title() + " is now listed",
                    "nextControl", m("id", "done", "label", "Done", "action", m("actionType", "close", "title", "Done")));
        });
        // the control that pays: an unpaid ad is answered with a payment link (the payment site, and the page to ask once
        // the site has finished); a paid one with an action back to its page (now the payment-complete page)
        r.post("/seller/api/{version}/adpayment/{id}", x -> {
            Listing l = advert(x);
            x.store.record("paymentCheck", l.id, l.memberId, m("paid", l.paid));
            if (l.paid) return open(x, "adpayment/" + l.id);
            com.google.gson.JsonObject pay = x.json();
            String type = pay.has("type") ? pay.get("type").getAsString() : null;
            if ("Cash".equals(type)) {
                com.google.gson.JsonObject cash = pay.has("offlinePaymentData") ? pay.getAsJsonObject("offlinePaymentData") : new com.google.gson.JsonObject();
                String provider = cash.has("provider") ? cash.get("provider").getAsString() : null;
                if (!CASH_OUTLETS.containsKey(provider)) throw Http.bad("offlinePaymentData", "Choose where you'll pay");
                x.store.record("advert:cashOrder", l.id, l.memberId, m("provider", provider, "amount", toPay(x, l)));
                return open(x, "adpayment/" + l.id);
            }
            if ("Offsite".equals(type) && !pay.has("offsiteData")) {
                return m("actionType", "paymentSelect", "title", "Pay off-site", "page", m("sectionType", "container", "items", l(
                        textBlock("You'll pay " + RetailRoutes.money(toPay(x, l)) + " on the payment provider's site"),
                        m("sectionType", "sellerGenericButton", "title", "Continue", "action", m("actionType", "submit", "apiUrl", url(x, "adpayment/" + l.id), "method", "POST")))));
            }
            return m("actionType", "paymentLink", "title", "Pay", "url", url(x, "adpayment/" + l.id + "/web"), "apiUrl", url(x, "adpayment/" + l.id), "method", "GET");
        });
        // the payment site's page (the app shows it in its web payment screen): the amount, and the link its provider
        // returns to when done (an orderid address); taking no payment here
        r.get("/seller/api/{version}/adpayment/{id}/web", x -> {
            Listing l = advert(x);
            String html = "<html><body><h1>Pay " + RetailRoutes.money(toPay(x, l)) + "</h1><p>" + l.title() + "</p><a href=\"" + url(x, "adpayment/" + l.id + "/web/done?orderid=" + l.id) + "\">Pay</a></body></html>";
            return new Http.Res(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        // a card's edit: the ad's edit summary (createAdEditSummary: the ad, and a summary of its details whose action opens
        // the details form filled with the ad's values, and of its extras: GlobalSellUpsellRoutes); saving the form answers the
        // edit summary again
        r.get("/seller/api/{version}/adverts/{id}/edit", x -> {
            Listing l = advert(x);
            return m("pageType", "createAdEditSummary", "title", "Edit your ad", "heading", l.title(), "isComplete", true,
                    "sections", l(textBlock(l.title()),
                            m("sectionType", "addTentacleSummary", "title", "Details", "status", "complete",
                                    "subtitles", l(l.make + " " + l.model + " " + l.year, RetailRoutes.money(l.price) + " · " + String.format("%,d km", l.odometer)),
                                    "action", m("actionType", "openWithPage", "apiUrl", url(x, "adverts/" + l.id + "/edit/details"), "method", "GET", "title", "Details")),
                            m("sectionType", "addTentacleSummary", "title", "Extras", "subtitles", l(GlobalSellUpsellRoutes.added(x, l).size() + " added"),
                                    "action", m("actionType", "openWithPage", "apiUrl", url(x, "adverts/" + l.id + "/edit/upsells"), "method", "GET", "title", "Extras")),
                            textBlock(x.store.photoUrls(l).size() + " photos")));
        });
        // the details form, sent with the action that opens it
        r.get("/seller/api/{version}/adverts/{id}/edit/details", x -> {
            Listing l = advert(x);
            return m("actionType", "openWithPage", "apiUrl", url(x, "adverts/" + l.id + "/edit/details"), "method", "GET", "page", m("pageType", "tentacle", "title", "Edit your ad", "heading", "Edit " + l.title(),
                    "items", l(textBox("make", "Make", l.make), textBox("model", "Model", l.model), textBox("year", "Year", String.valueOf(l.year)),
                            textBox("odometer", "Odometer (km)", String.valueOf(l.odometer)), textBox("price", "Price ($)", String.valueOf(l.price))),
                    "nextControl", control("save", "Save", "submit", url(x, "adverts/" + l.id + "/edit"), "POST")));
        });
        r.post("/seller/api/{version}/adverts/{id}/edit", x -> { SellRoutes.editAdvert(x); return open(x, "adverts/" + x.var("id") + "/edit"); });
        // a card's ad quality: the ad's rating (a ring of the share of what a full ad has that this one has) and the tips
        // for what it lacks; opened on the sell flow's ad quality screen (pageType advertQuality)
        r.get("/seller/api/{version}/adverts/{id}/quality", x -> {
            Listing l = advert(x);
            int photos = x.store.photoUrls(l).size(), maxPhotos = 6;
            boolean described = l.description != null && !l.description.isBlank();
            int score = 40 + 10 * Math.min(photos, maxPhotos - 2) + (described ? 20 : 0);
            List<Object> items = l(m("sectionType", "progressRingRating", "progress", (double) score, "completeProgress", 100.0, "radius", 32));
            if (photos < maxPhotos - 2) items.add(textBlock("Add photos: " + photos + " of " + (maxPhotos - 2)));
            if (!described) items.add(textBlock("Add a description"));
            return m("pageType", "advertQuality", "title", "Ad quality", "heading", l.title(), "items", items);
        });
        // a card's "manage this ad": the ad's tabs (sellerManageAdTabs), each loading its page as it is shown: the ad's edit summary,
        // its ad quality
        r.get("/seller/api/{version}/adverts/{id}/manage", x -> {
            Listing l = advert(x);
            return m("pageType", "sellerManageAdTabs", "title", "Manage your ad", "heading", l.title(), "tabs", l(
                    tab("Edit", "showEditAd", url(x, "adverts/" + l.id + "/edit")), tab("Ad quality", "showAdQuality", url(x, "adverts/" + l.id + "/quality"))));
        });
        // the payment page's promo code (the codes SellRoutes.pay takes): one taken is kept with the ad, and the page is answered again
        r.get("/seller/api/{version}/adpayment/{id}/promo", x -> {
            Listing l = advert(x);
            String code = x.q("promoCode");
            if (code == null || !PROMO_CODES.contains(code.toUpperCase(java.util.Locale.ROOT))) throw new Http.HttpError(400, "InvalidPromoCode", "This promo code isn't valid", "promoCode");
            x.store.record("advert:promo", l.id, l.memberId, m("code", code.toUpperCase(java.util.Locale.ROOT)));
            return open(x, "adpayment/" + l.id);
        });
        // the advert cards' actions (SellRoutes.advertList names them): hide/show, sold, then the list reloads
        r.post("/seller/api/{version}/adverts/{id}/{action}", x -> { SellRoutes.action(x); return m("actionType", "openWithPage", "title", "Updated"); });

        // the sell tab (asked without the member's token): its tiles open the wizard and the member's list of ads
        r.get("/seller/api/{version}/sell-my-vehicle", x -> m("pageType", "sellMyVehicle", "title", "Sell", "heading", "Sell your car", "items", l(
                m("type", "createAd", "title", "Create an ad", "subTitle", "Sell your car for " + RetailRoutes.money(SellRoutes.AD_PRICE), "buttonText", "Start",
                        "action", m("actionType", "createAd", "apiUrl", url(x, "create-ad"), "method", "GET", "title", "Create an ad")),
                m("type", "manageAds", "title", "Manage my ads", "subTitle", "Show, hide or pay for your ads", "buttonText", "Manage",
                        "action", m("actionType", "manageAds", "apiUrl", url(x, "listings"), "method", "GET", "title", "Manage my ads")))));

        // create an ad: details (make, model, year, odometer, price) -> photos -> summary -> package -> payment
        r.get("/seller/api/{version}/create-ad", x -> { x.requireMember(); return m("pageType", "tentacle", "title", "Create an ad", "heading", "Tell us about your car",
                "items", l(textBox("make", "Make"), textBox("model", "Model"), textBox("year", "Year"), textBox("odometer", "Odometer (km)"), textBox("price", "Price ($)")),
                "nextControl", control("next", "Next", "submit", url(x, "create-ad"), "POST")); });
        r.post("/seller/api/{version}/create-ad", x -> open(x, "create-ad/" + ((Map<?, ?>) SellRoutes.createAdvert(x)).get("advertId") + "/photos"));
        r.get("/seller/api/{version}/create-ad/{id}/photos", x -> {
            Listing l = advert(x);
            List<Object> media = l();
            for (String id : l.photoIds) media.add(m("url", x.base() + "photos/" + id + ".png", "thumbnailUrl", x.base() + "photos/" + id + ".png", "mediaType", "Photo"));
            return m("pageType", "galleryTentacle", "title", "Photos", "heading", "Add photos of " + l.title(), "id", l.id, "make", l.make, "model", l.model,
                    "mainGallery", m("sectionType", "mainGallery", "type", "main-gallery", "title", "Photos", "maxPhotos", 6, "maxVideos", 0,
                            "submitKey", "photos", "photosRequiredMessage", "Add at least one photo", "media", media),
                    "primaryControl", control("next", "Continue", "submit", url(x, "create-ad/" + l.id + "/photos"), "POST"));
        });
        // the photos step's submit: "guid;url" of each photo, comma-separated; each url names an upload of this server
        r.post("/seller/api/{version}/create-ad/{id}/photos", x -> {
            Listing l = advert(x);
            List<String> ids = new java.util.ArrayList<>();
            String photos = x.field("photos");
            for (String entry : photos == null ? new String[0] : photos.split(",")) {
                java.util.regex.Matcher mt = java.util.regex.Pattern.compile("/photos/([^/;]+)\\.png$").matcher(entry.trim());
                if (!mt.find() || !x.store.uploads.containsKey(mt.group(1))) throw Http.bad("photos", "A photo was not uploaded");
                ids.add(mt.group(1));
            }
            if (ids.isEmpty()) throw Http.bad("photos", "Add at least one photo");
            l.photoIds = ids;
            x.store.record("advert:photos", l.id, l.memberId, m("photos", ids.size()));
            return open(x, "create-ad/" + l.id + "/summary");
        });
        r.get("/seller/api/{version}/create-ad/{id}/summary", x -> {
            Listing l = advert(x);
            return m("pageType", "tentacle", "title", "Summary", "heading", l.title(),
                    "items", l(textBlock(RetailRoutes.money(l.price) + " · " + String.format("%,d km", l.odometer)), textBlock(x.store.photoUrls(l).size() + " photos"), textBlock(l.suburb + " " + l.state + " " + l.postcode)),
                    "nextControl", control("next", "Choose a package", "openWithPage", url(x, "create-ad/" + l.id + "/package"), "GET"));
        });
        r.get("/seller/api/{version}/create-ad/{id}/package", x -> {
            Listing l = advert(x);
            List<Object> packages = l();
            PACKAGES.forEach((name, price) -> packages.add(m("sectionType", "sellerAdPackage", "title", name.substring(0, 1).toUpperCase() + name.substring(1) + " ad",
                    "features", "premium".equals(name) ? l("Listed until it sells", "Top of the search results")
                            : "sticker".equals(name) ? l("Listed until it sells", "A for-sale sticker pack posted to you") : l("Listed until it sells"),
                    "price", RetailRoutes.money(price), "selectProductAction", m("actionType", "submit", "apiUrl", url(x, "create-ad/" + l.id + "/package/" + name), "method", "POST"))));
            return m("pageType", "sellerCreateAdSelectPackage", "title", "Choose a package", "heading", l.title(), "sections", packages,
                    "nextControl", control("next", "Continue with Standard", "submit", url(x, "create-ad/" + l.id + "/package/standard"), "POST"));
        });
        // a package picked (its card's price, or the page's next control for the standard one)
        r.post("/seller/api/{version}/create-ad/{id}/package/{name}", x -> {
            Listing l = advert(x);
            if (!PACKAGES.containsKey(x.var("name"))) throw Http.notFound("Package " + x.var("name"));
            if (!l.paid) l.status = "PendingPayment";
            x.store.record("advert:package", l.id, l.memberId, m("package", x.var("name")));
            // the sticker package asks where to post the stickers first (PostAddressRoutes)
            if ("sticker".equals(x.var("name"))) return open(x, "create-ad/" + l.id + "/post-address");
            return open(x, "adpayment/" + l.id);
        });
    }

    static String url(Req x, String path) { return x.base() + "seller/api/v1/" + path; }

    static Map<String, Object> open(Req x, String path) { return m("actionType", "openWithPage", "apiUrl", url(x, path), "method", "GET"); }

    static Map<String, Object> control(String id, String label, String type, String apiUrl, String method) {
        return m("id", id, "label", label, "action", m("actionType", type, "apiUrl", apiUrl, "method", method, "title", label));
    }

    static Map<String, Object> textBox(String key, String label) { return textBox(key, label, null); }

    static Map<String, Object> textBox(String key, String label, String value) {
        return m("sectionType", "formControlTextBox", "submitKey", key, "label", label, "hint", label, "isRequired", true, "defaultValue", value);
    }

    static Map<String, Object> textBlock(String text) { return m("sectionType", "uiTextBlock", "text", m("plain", text)); }

    /** A tab of the manage-an-ad page: its title and the action that loads it. */
    static Map<String, Object> tab(String title, String type, String apiUrl) {
        return m("sectionType", "sellerManageAdsTab", "title", title, "action", m("actionType", type, "apiUrl", apiUrl, "method", "GET", "title", title));
    }

    /** A card's context menu: hide or show, edit, mark as sold, ad quality and manage while unsold, and pay while the ad is unpaid. */
    static Map<String, Object> cardMenu(Req x, Listing l) {
        List<Object> items = l(l.hidden ? control("show", "Show", "resumeAd", url(x, "adverts/" + l.id + "/show"), "POST")
                : control("hide", "Hide", "pauseAd", url(x, "adverts/" + l.id + "/hide"), "POST"));
        if (!l.sold) items.add(control("edit", "Edit", "editAd", url(x, "adverts/" + l.id + "/edit"), "GET"));
        if (!l.sold) items.add(control("sold", "Mark as sold", "markAsSold", url(x, "adverts/" + l.id + "/sold"), "POST"));
        if (!l.sold) items.add(control("quality", "Ad quality", "showAdQuality", url(x, "adverts/" + l.id + "/quality"), "GET"));
        if (!l.sold) items.add(control("manage", "Manage this ad", "manageAd", url(x, "adverts/" + l.id + "/manage"), "GET"));
        if (!l.paid) items.add(control("pay", "Pay now", "paymentLink", url(x, "adpayment/" + l.id), "GET"));
        return m("sectionType", "uiContextMenuLink", "label", "Manage", "itemList", items);
    }

    /** The list's create-ad link (its toolbar action). */
    static void listControls(Req x, Map<String, Object> list) {
        list.put("action", m("id", "createAd", "label", "Create an ad", "action", m("actionType", "createAd", "apiUrl", url(x, "create-ad"), "method", "GET", "title", "Create an ad")));
        list.put("createAdAction", m("actionType", "createAd", "apiUrl", url(x, "create-ad"), "method", "GET", "title", "Create an ad"));
    }

    static Listing advert(Req x) {
        return x.store.requireAdvert(x.var("id"), x.requireMember());
    }

    /** The ad packages and their prices; an ad placed with none is a standard one. */
    static final Map<String, Integer> PACKAGES = new java.util.LinkedHashMap<>(Map.of("standard", SellRoutes.AD_PRICE));
    static { PACKAGES.put("premium", 95); PACKAGES.put("sticker", 75); }

    /** The package last picked for the ad (standard when none was). */
    static String adPackage(Req x, Listing l) {
        String name = "standard";
        for (Store.Event e : x.store.events("advert:package")) if (l.id.equals(e.listingId)) name = (String) e.data.get("package");
        return name;
    }

    static final List<String> PROMO_CODES = List.of("HALF");

    /** Where an ad can be paid in cash: provider, and the outlet's name. */
    static final Map<String, String> CASH_OUTLETS = new java.util.LinkedHashMap<>(Map.of("PostOffice", "Post office"));
    static { CASH_OUTLETS.put("CornerStore", "Corner store"); }

    /** The outlet of the ad's cash order, if any. */
    static String cashOrder(Req x, Listing l) {
        String provider = null;
        for (Store.Event e : x.store.events("advert:cashOrder")) if (l.id.equals(e.listingId)) provider = (String) e.data.get("provider");
        return provider;
    }

    /**
     * The payment method section: card (the payment site), cash at an outlet (its page lists the outlets, each with its
     * merchant code, and the controls that go on or close) and off-site payment; each method's select action carries its page.
     */
    static Map<String, Object> paymentMethods(Req x, Listing l, int pay) {
        List<Object> outlets = l();
        CASH_OUTLETS.forEach((provider, name) -> outlets.add(m("id", provider, "name", name,
                "provider", provider, "merchantCode", provider.toUpperCase(java.util.Locale.ROOT) + "-" + l.id, "details", l("Reference " + l.id))));
        Map<String, Object> cash = m("sectionType", "sellerCreateAdPayment", "title", "Pay in cash", "subtitle", "Pay " + RetailRoutes.money(pay) + " at one of these outlets",
                "items", outlets, "nextControl", control("continue", "Continue", "submit", url(x, "adpayment/" + l.id), "POST"), "closeControl", control("close", "Close", "close", null, null));
        return m("sectionType", "sellerCreateAdPayment", "title", "Payment method", "items", l(
                method("CreditCard", "Card", m("sectionType", "sellerCreateAdPayment", "title", "Card")),
                method("Cash", "Cash", cash),
                method("Offsite", "Off-site", m("sectionType", "sellerCreateAdPayment", "title", "Off-site"))));
    }

    static Map<String, Object> method(String type, String name, Map<String, Object> page) {
        return m("id", type, "name", name, "selectAction", m("actionType", "paymentSelect", "page", page));
    }

    /** The promo code taken for the ad, if any. */
    static String promoCode(Req x, Listing l) {
        String code = null;
        for (Store.Event e : x.store.events("advert:promo")) if (l.id.equals(e.listingId)) code = (String) e.data.get("code");
        return code;
    }

    /** What the ad's package costs, less its promo code. */
    static int toPay(Req x, Listing l) {
        int price = PACKAGES.get(adPackage(x, l));
        String code = promoCode(x, l);
        return code == null ? price : price / 2;
    }

    static Map<String, Object> paymentPage(Req x, Listing l, String subtitle) {
        String url = x.base() + "seller/api/v1/adpayment/" + l.id, name = adPackage(x, l), code = promoCode(x, l), outlet = cashOrder(x, l);
        int price = PACKAGES.get(name), pay = toPay(x, l);
        List<Object> items = l(m("name", name.substring(0, 1).toUpperCase() + name.substring(1) + " ad", "value", RetailRoutes.money(price), "isUpsell", false));
        if (code != null) items.add(m("name", "Promo code " + code, "value", "-" + RetailRoutes.money(price - pay), "isUpsell", false));
        List<Object> sections = l(m("sectionType", "sellerCreateAdPaymentOrderReview", "title", "Order review", "total", (float) pay, "items", items),
                m("sectionType", "sellerCreateAdPaymentPromoCode", "title", "Promo code", "promocode", textBox("promoCode", "Promo code"),
                        "applyControl", control("apply", "Apply", "submit", url + "/promo", "GET")),
                paymentMethods(x, l, pay));
        if (outlet != null) sections.add(0, textBlock("Pay " + RetailRoutes.money(pay) + " in cash (" + CASH_OUTLETS.get(outlet) + ", reference " + l.id + "); your ad goes live once the payment arrives"));
        return m("pageType", "sellerCreateAdPayment", "title", "Pay for your ad", "heading", l.title(), "subtitle", subtitle,
                "sections", sections,
                "nextControl", m("id", "pay", "label", "Pay " + RetailRoutes.money(pay),
                        "action", m("actionType", "submit", "apiUrl", url, "method", "POST", "title", "Pay")));
    }
}
