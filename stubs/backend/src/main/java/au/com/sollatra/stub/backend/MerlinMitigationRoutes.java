// Stand-in back-end for the marketplace's servers: the Merlin mitigation block (buyingmodule/ui/merlin: a page's
// "mitigationBlock" screen action, which MerlinViewModel.emitMetadataAction hands to MerlinBaseInterface, which opens
// MerlinMitigationActivity at the action's URL). A search whose cars hold one that was reported (the listing's report
// route) carries the block for that car's warning page, until this member (or visitor) has opened that page.
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Listing;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class MerlinMitigationRoutes {
    private MerlinMitigationRoutes() { }

    static void register(Http.Router r) {
        // the warning page a reported listing's block opens before the listing
        r.get("/merlin/mitigation/{networkId}", x -> {
            Listing l = x.store.requireListing(x.var("networkId"));
            x.store.record("mitigationSeen", l.id, RetailRoutes.memberId(x), m());
            return SellRoutes.page("Before you buy", l(SellRoutes.text("Heading", "Check before you buy"),
                    SellRoutes.text("Paragraph", "Never pay a deposit before you see the car."),
                    SellRoutes.button("I understand", x.base() + "merlin/details/" + l.id)));
        });
    }

    /** Adds the block to [page]'s metadata when one of [shown] was reported and this member has not seen its warning. */
    @SuppressWarnings("unchecked")
    static void block(Req x, List<Listing> shown, Map<String, Object> page) {
        String member = RetailRoutes.memberId(x);
        for (Listing l : shown) {
            if (x.store.events("report").stream().noneMatch(e -> l.id.equals(e.listingId))) continue;
            if (x.store.events("mitigationSeen").stream().anyMatch(e -> l.id.equals(e.listingId) && Objects.equals(member, e.memberId))) continue;
            ((List<Object>) page.get("metaData")).add(0, m("type", "ScreenActionMetaData", "key", "mitigationBlock", "actionType", "ScreenAction",
                    "actionData", m("id", "mitigationBlock", "targetUrl", x.base() + "merlin/mitigation/" + l.id)));
            return;
        }
    }
}
