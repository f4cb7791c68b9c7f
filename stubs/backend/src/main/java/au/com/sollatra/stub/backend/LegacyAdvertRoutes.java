package au.com.sollatra.stub.backend;

// The legacy sell module's landing page and advert endpoints (the app's api/AdvertApi: v{N}/{accountId}/create, .../advert/{id},
// .../save/{id}, the member's advert list .../advert, .../Remove/{id}, advert/reactivate/{id}, and the v6 media calls), over the same store of member adverts as the seller API (SellRoutes).
// Adverts take the legacy JSON shape of the app's api.model.Advert (PascalCase keys); a new advert is an unpaid draft.

import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Listing;
import au.com.sollatra.stub.backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class LegacyAdvertRoutes {
    private LegacyAdvertRoutes() { }

    /** A private seller's new adverts a year. */
    static final int MAX_ADVERTS_PER_YEAR = 10;

    static void register(Http.Router r) {
        // The legacy sell landing page (app.selllanding.model.SellLandingPageData), asked for without the member's token: the
        // same page for every visitor, its manage-my-ads item included (manage ads asks a signed-out visitor to sign in).
        r.get("/seller/api/{ver}/sell-landing", x -> {
            int live = 0;
            for (Listing l : x.store.listings) if (l.visible()) live++;
            return m("heading", "Sell", "marketingText1", "your car", "title", "Sell my car",
                    "marketingText2", live + " cars are listed right now. Ads cost $" + SellRoutes.AD_PRICE + ".",
                    "items", l(m("type", "createAd", "title", "Create an ad", "buttonText", "Start", "action", m("actionType", "createAd")),
                            m("type", "manageAds", "title", "Manage my ads", "buttonText", "Manage", "action", m("actionType", "manageAds"))));
        });
        // The member's allowance of new adverts this year (a private seller's yearly limit).
        r.get("/{ver}/advert/maxadvertlimit", x -> {
            int n = 0;
            for (Listing l : x.store.advertsOf(x.requireMember().id)) if (l.listedAt != null && l.listedAt.startsWith(String.valueOf(java.time.Year.now()))) n++;
            return m("HasReachedLimit", n >= MAX_ADVERTS_PER_YEAR, "NumAdvertsThisYear", n, "MaxAdvertLimitPerYear", MAX_ADVERTS_PER_YEAR);
        });
        r.post("/{ver}/{account}/create", LegacyAdvertRoutes::create);
        r.get("/{ver}/{account}/advert/{id}", x -> advert(x, x.store.requireAdvert(x.var("id"), x.requireMember())));
        r.post("/{ver}/{account}/save/{id}", LegacyAdvertRoutes::save);
        r.get("/{ver}/{account}/advert", x -> {
            List<Object> out = new ArrayList<>();
            for (Listing l : x.store.advertsOf(x.requireMember().id)) out.add(listing(l, packageLevel(x, l)));
            return m("Adverts", out);
        });
        // Removing takes the advert off the site (Withdrawn, or Sold when the survey says so); reactivating puts it back.
        r.post("/{ver}/{account}/Remove/{id}", x -> {
            Listing l = x.store.requireAdvert(x.var("id"), x.requireMember());
            l.sold = x.json().has("IsSold") && x.json().get("IsSold").getAsBoolean();
            l.status = l.sold ? "Sold" : "Withdrawn";
            return "Removed"; // the app reads the answer as a JSON string (AdvertApi's String.class)
        });
        r.post("/{ver}/advert/reactivate/{id}", x -> {
            Listing l = x.store.requireAdvert(x.var("id"), x.requireMember());
            if (!"Withdrawn".equals(l.status)) throw new Http.HttpError(409, "NotWithdrawn", "Only a removed advert can be restored");
            l.status = "Live";
            return "Restored";
        });
        r.get("/{ver}/media/upload-url", x -> {
            requireAdvert(x);
            String id = x.store.nextId();
            return m("Url", x.base() + "uploads/" + id);
        });
        r.post("/{ver}/media/save", x -> {
            Listing l = requireAdvert(x);
            String id = x.q("fileName");
            if (LegacyVideoRoutes.isVideo(x, id)) return LegacyVideoRoutes.save(x, l, id);
            if (id == null || x.store.uploads.get(id) == null) throw Http.bad("fileName", "Nothing was uploaded under that name");
            if (!l.photoIds.contains(id)) l.photoIds.add(id);
            return media(x, id);
        });
        r.post("/{ver}/media/rotate/{mediaId}", x -> {
            Listing l = requireAdvert(x);
            if (!l.photoIds.contains(x.var("mediaId"))) throw Http.notFound("Photo");
            return media(x, x.var("mediaId"));
        });
        r.post("/{ver}/media/reorder", x -> {
            Listing l = requireAdvert(x);
            List<String> ids = ids(x);
            if (!ids.containsAll(l.photoIds) || !l.photoIds.containsAll(ids)) throw Http.bad("ids", "The order must name each photo of the advert");
            l.photoIds.clear();
            l.photoIds.addAll(ids);
            return advert(x, l);
        });
        r.post("/{ver}/media/delete", x -> {
            Listing l = requireAdvert(x);
            LegacyVideoRoutes.delete(x, l, ids(x));
            l.photoIds.removeAll(ids(x));
            return advert(x, l);
        });
    }

    static Listing requireAdvert(Req x) {
        String id = x.q("advertId");
        if (id == null) throw Http.bad("advertId", "advertId is required");
        return photosOf(x.store.requireAdvert(id, x.requireMember()));
    }

    /** A listing of the seed data names its photos by count: they become ids, under the addresses the other APIs give them. */
    static Listing photosOf(Listing l) {
        if (l.photoIds == null) {
            l.photoIds = new ArrayList<>();
            for (int i = 1; i <= l.photoCount; i++) l.photoIds.add(l.id + "-" + i);
        }
        return l;
    }

    static List<String> ids(Req x) {
        List<String> out = new ArrayList<>();
        JsonElement ids = x.json().get("ids");
        if (ids instanceof JsonArray) for (JsonElement e : ids.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    /** A draft advert for the vehicle the body names (its RedBook spot id, rego, VIN, year and price cap). */
    static Object create(Req x) {
        Member mem = x.requireMember();
        JsonObject body = x.json();
        Listing l = new Listing();
        l.id = "SSE-AD-" + (200000 + Integer.parseInt(x.store.nextId()));
        l.memberId = mem.id;
        l.silo = "stock";
        l.sellerType = "Private";
        l.condition = "Used";
        l.status = "Draft";
        l.photoIds = new ArrayList<>();
        l.listedAt = java.time.Instant.now().toString();
        l.postcode = mem.postcode;
        l.make = "";
        l.model = "";
        l.variant = str(body, "SpotId");
        if (body.has("Year")) l.year = body.get("Year").getAsInt();
        if (body.has("MaxPrice")) l.price = body.get("MaxPrice").getAsInt();
        Map<String, Object> extra = m("PackageLevel", str(body, "PackageLevel"), "Rego", str(body, "Rego"), "VIN", str(body, "Vin"));
        x.store.record("legacyAdvert", l.id, mem.id, extra);
        x.store.listings.add(l);
        return advert(x, l);
    }

    /** Saves what the advert's details carry: price, odometer, comments, postcode. */
    static Object save(Req x) {
        Listing l = x.store.requireAdvert(x.var("id"), x.requireMember());
        if (l.sold) throw new Http.HttpError(409, "AdvertSold", "A sold advert can't be edited");
        JsonObject body = x.json();
        JsonObject data = body.has("Data") && body.get("Data").isJsonObject() ? body.getAsJsonObject("Data") : new JsonObject();
        if (data.has("Price") && !data.get("Price").isJsonNull()) {
            int price = data.get("Price").getAsInt();
            if (price <= 0) throw Http.bad("Price", "Enter a price above $0");
            l.price = price;
        }
        if (data.has("Odometer") && !data.get("Odometer").isJsonNull()) l.odometer = data.get("Odometer").getAsInt();
        String comments = str(data, "DetailedDescription");
        if (comments != null) l.description = comments;
        JsonObject details = body.has("Details") && body.get("Details").isJsonObject() ? body.getAsJsonObject("Details") : new JsonObject();
        String postcode = str(details, "PostCode");
        if (postcode != null) l.postcode = postcode;
        return advert(x, l);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static Map<String, Object> media(Req x, String id) {
        String url = x.base() + "photos/" + id + ".png";
        return m("Id", Integer.parseInt(id.replaceAll("\\D", "")), "Url", url, "ThumbnailUrl", url, "MediaType", "Photo", "FileName", id);
    }

    /** What a legacy advert was created with (its package level, rego, VIN), or null. */
    static Object created(Req x, Listing l, String key) {
        for (Store.Event e : x.store.events("legacyAdvert")) if (l.id.equals(e.listingId)) return e.data.get(key);
        return null;
    }

    /** The package a legacy advert was created with; Standard for the others. */
    static String packageLevel(Req x, Listing l) {
        for (Store.Event e : x.store.events("legacyAdvert")) if (l.id.equals(e.listingId) && e.data.get("PackageLevel") != null) return (String) e.data.get("PackageLevel");
        return "Standard";
    }

    /** An advert as the member's list shows it (api.model.Listing). */
    static Map<String, Object> listing(Listing l, String packageLevel) {
        boolean removed = "Withdrawn".equals(l.status) || l.sold;
        return m("Id", l.id, "PackageLevel", packageLevel, "Status", l.status, "Title", l.title(), "Price", l.price > 0 ? l.price : null,
                "CanCancel", !removed, "CanRestore", "Withdrawn".equals(l.status), "CanEdit", !removed, "CanOrderSticker", false);
    }

    static Map<String, Object> advert(Req x, Listing l) {
        List<Object> media = new ArrayList<>();
        for (String id : photosOf(l).photoIds) media.add(media(x, id));
        media.add(LegacyVideoRoutes.videoOf(x, l));
        return m("Id", l.id, "AdvertGuid", l.id, "MemberId", l.memberId, "Status", l.status, "IsPaid", l.paid,
                "DateCreated", l.listedAt,
                "Data", m("Id", l.id, "Price", l.price > 0 ? l.price : null, "Odometer", l.odometer > 0 ? l.odometer : null,
                        "DetailedDescription", l.description, "RedBookSpotId", l.variant, "BuildYear", l.year > 0 ? l.year : null,
                        "CarRegistered", created(x, l, "Rego") instanceof String rego && !rego.isEmpty()),
                "Details", m("PostCode", l.postcode, "Suburb", l.suburb, "State", l.state),
                "PackageData", m("MaxPhotos", 20),
                "Media", media);
    }
}
