// Stand-in back-end for the marketplace's servers: the sell flow's (globalsellmodule, GlobalSell) post address page. An ad
// placed with the sticker package (a standard ad with a for-sale sticker pack posted to the seller) asks where to post the
// stickers before its payment: GET answers the sellerCreateAdPostAddress page (name and street text boxes, a postcode
// field that looks up its suburbs, the control that sends them); POST keeps the address with the ad (a field left empty
// is refused, naming it) and answers an openWithPage action on to the ad's payment page, carrying a page (the saved
// address) for the post address page to act on. The postcode lookup answers the suburbs and states of a postcode.
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Listing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static au.com.sollatra.stub.backend.GlobalSellRoutes.advert;
import static au.com.sollatra.stub.backend.GlobalSellRoutes.control;
import static au.com.sollatra.stub.backend.GlobalSellRoutes.textBox;
import static au.com.sollatra.stub.backend.GlobalSellRoutes.url;
import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class PostAddressRoutes {
    private PostAddressRoutes() { }

    /** The address fields: submit key and label. */
    static final Map<String, String> FIELDS = new java.util.LinkedHashMap<>(Map.of("name", "Name"));
    static { FIELDS.put("street", "Street address"); FIELDS.put("postcode", "Postcode"); }

    static void register(Http.Router r) {
        r.get("/seller/api/{version}/create-ad/{id}/post-address", x -> {
            Listing l = advert(x);
            String path = "create-ad/" + l.id + "/post-address";
            return m("pageType", "sellerCreateAdPostAddress", "title", "Sticker pack", "heading", l.title(),
                    "subtitle", "Where should we post your for-sale stickers?", "info", "They arrive within 5 working days",
                    "fields", l(textBox("name", "Name"), textBox("street", "Street address"),
                            m("sectionType", "postCode", "submitKey", "postcode", "label", "Postcode", "placeholder", "Postcode", "value", "",
                                    "lookupUrl", url(x, "postcodes"), "validators", l(m("key", "length", "numericValue", 4)))),
                    "nextControl", control("next", "Send my stickers", "submit", url(x, path), "POST"),
                    "closeControl", control("close", "Back", "close", null, null));
        });
        r.post("/seller/api/{version}/create-ad/{id}/post-address", x -> {
            Listing l = advert(x);
            com.google.gson.JsonObject body = x.json();
            Map<String, Object> address = m();
            FIELDS.forEach((key, label) -> {
                String value = body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString().trim() : "";
                if (value.isEmpty()) throw Http.bad(key, "Enter your " + label.toLowerCase(java.util.Locale.ROOT));
                address.put(key, value);
            });
            x.store.record("advert:postAddress", l.id, l.memberId, address);
            return m("actionType", "openWithPage", "apiUrl", url(x, "adpayment/" + l.id), "method", "GET", "title", "Pay",
                    "page", m("pageType", "tentacle", "title", "Sticker pack", "heading", "We'll post your stickers to " + address.get("street")));
        });
        // the suburbs and states of a postcode (the post address page's postcode field)
        r.get("/seller/api/{version}/postcodes", x -> {
            String postcode = x.q("postcode", "");
            List<Object> out = new ArrayList<>();
            for (Object place : Locations.lookup(postcode)) {
                Map<?, ?> p = (Map<?, ?>) place;
                if (postcode.equals(p.get("postcode"))) out.add(m("city", p.get("suburb"), "region", p.get("state")));
            }
            return out;
        });
    }
}
