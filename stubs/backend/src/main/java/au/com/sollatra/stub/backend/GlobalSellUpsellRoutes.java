// Stand-in back-end for the marketplace's servers: the extras (upsells) of a seller's ad in the sell flow (globalsellmodule,
// GlobalSell). The ad's edit summary offers them (its "Extras" summary, GlobalSellRoutes), whose action answers the
// sellerCreateAdSelectUpsell page: each extra with its price, whether the ad has it, and the controls that add or remove
// it (each answered with an openWithPage action back to the page), the extras the ad has, and Done, which closes the page. An extra is only recorded
// on the ad: no payment is taken here.
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Listing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class GlobalSellUpsellRoutes {
    private GlobalSellUpsellRoutes() { }

    /** The extras an ad can have: id, title and price. */
    static final Map<String, Object[]> UPSELLS = new LinkedHashMap<>();
    static {
        UPSELLS.put("feature", new Object[] {"Feature your ad", 20});
        UPSELLS.put("top", new Object[] {"Top of search", 15});
    }

    static void register(Http.Router r) {
        r.get("/seller/api/{version}/adverts/{id}/edit/upsells", x -> page(x, GlobalSellRoutes.advert(x)));
        r.post("/seller/api/{version}/adverts/{id}/upsells/{upsell}/{change}", x -> {
            Listing l = GlobalSellRoutes.advert(x);
            String upsell = x.var("upsell");
            if (!UPSELLS.containsKey(upsell)) throw Http.notFound("Extra " + upsell);
            x.store.record("advert:upsell", l.id, RetailRoutes.memberId(x), m("upsell", upsell, "added", "add".equals(x.var("change"))));
            return GlobalSellRoutes.open(x, "adverts/" + l.id + "/edit/upsells");
        });
    }

    /** The titles of the extras the ad has (the last add or remove of each counts). */
    static List<String> added(Req x, Listing l) {
        Map<String, Boolean> has = new LinkedHashMap<>();
        for (Store.Event e : x.store.events("advert:upsell")) if (l.id.equals(e.listingId)) has.put((String) e.data.get("upsell"), (Boolean) e.data.get("added"));
        List<String> out = new ArrayList<>();
        UPSELLS.forEach((id, u) -> { if (Boolean.TRUE.equals(has.get(id))) out.add((String) u[0]); });
        return out;
    }

    static Map<String, Object> page(Req x, Listing l) {
        List<String> added = added(x, l);
        List<Object> sections = l(GlobalSellRoutes.textBlock(added.isEmpty() ? "No extras on this ad" : "Extras on this ad: " + String.join(", ", added)));
        UPSELLS.forEach((id, u) -> {
            String path = "adverts/" + l.id + "/upsells/" + id;
            sections.add(m("sectionType", "sellerCreateAdUpsell", "title", u[0], "price", RetailRoutes.money((Integer) u[1]),
                    "isSelected", added.contains((String) u[0]),
                    "addUpsellControl", GlobalSellRoutes.control("add", "Add", "addUpsell", GlobalSellRoutes.url(x, path + "/add"), "POST"),
                    "removeUpsellControl", GlobalSellRoutes.control("remove", "Remove", "removeUpsell", GlobalSellRoutes.url(x, path + "/remove"), "POST")));
        });
        return m("pageType", "sellerCreateAdSelectUpsell", "title", "Extras", "heading", l.title(), "sections", sections,
                "nextControl", m("id", "done", "label", "Done", "action", m("actionType", "close", "title", "Done")));
    }
}
