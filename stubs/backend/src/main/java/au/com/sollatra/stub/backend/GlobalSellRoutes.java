// Stand-in back-end for the marketplace's servers: the sell flow's (globalsellmodule, MinoLio) payment page of an ad.
// GET answers the sellerCreateAdPayment page (order review, the control that pays); POST to the same url answers the
// sellerCreateAdPaymentComplete page once the ad is paid, else the payment page again, saying the payment is still
// pending. No payment is taken here: an ad is paid only by the test-only POST /__test/pay/{advertId} (SellRoutes).
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Listing;

import java.util.Map;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class GlobalSellRoutes {
    private GlobalSellRoutes() { }

    static void register(Http.Router r) {
        r.get("/seller/api/{version}/adpayment/{id}", x -> paymentPage(x, advert(x), null));
        r.post("/seller/api/{version}/adpayment/{id}", x -> {
            Listing l = advert(x);
            x.store.record("paymentCheck", l.id, l.memberId, m("paid", l.paid));
            if (!l.paid) return paymentPage(x, l, "We haven't received your payment yet");
            return m("pageType", "sellerCreateAdPaymentComplete", "title", "Thank you", "heading", "Your ad is live",
                    "subtitle", l.title() + " is now listed",
                    "nextControl", m("id", "done", "label", "Done", "action", m("actionType", "close", "title", "Done")));
        });
    }

    static Listing advert(Req x) {
        return x.store.requireAdvert(x.var("id"), x.requireMember());
    }

    static Map<String, Object> paymentPage(Req x, Listing l, String subtitle) {
        String url = x.base() + "seller/api/v1/adpayment/" + l.id;
        return m("pageType", "sellerCreateAdPayment", "title", "Pay for your ad", "heading", l.title(), "subtitle", subtitle,
                "sections", l(m("sectionType", "sellerCreateAdPaymentOrderReview", "title", "Order review", "total", (float) SellRoutes.AD_PRICE,
                        "items", l(m("name", "Standard ad", "value", RetailRoutes.money(SellRoutes.AD_PRICE), "isUpsell", false)))),
                "nextControl", m("id", "pay", "label", "Pay " + RetailRoutes.money(SellRoutes.AD_PRICE),
                        "action", m("actionType", "submit", "apiUrl", url, "method", "POST", "title", "Pay")));
    }
}
