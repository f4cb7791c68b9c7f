// Stand-in back-end for the marketplace's servers: the Merlin sell tab's landing page (buyingmodule/ui/merlin/sell:
// MerlinSellViewModel loads it through MerlinSellApiService at sell-landing). A Torq page as SellRoutes.page builds it,
// worked out from the stored listings: how many cars are for sale and their asking prices, lowest to highest, and a
// button that opens the selling guide in the Merlin generic screen (its sell-guide page).
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Listing;

import java.util.List;

import static au.com.sollatra.stub.backend.Http.l;

final class MerlinSellRoutes {
    private MerlinSellRoutes() { }

    static void register(Http.Router r) {
        r.get("/sell-landing", MerlinSellRoutes::landing);
    }

    static Object landing(Req x) {
        List<Listing> all = x.store.search(null, null);
        int low = all.stream().mapToInt(c -> c.price).min().orElse(0);
        int high = all.stream().mapToInt(c -> c.price).max().orElse(0);
        return SellRoutes.page("Sell", l(SellRoutes.text("Heading", "Sell your car"),
                SellRoutes.text("Paragraph", all.size() + " cars are for sale now, from " + RetailRoutes.money(low) + " to " + RetailRoutes.money(high) + "."),
                SellRoutes.genericButton("Read the selling guide", "sell-guide", x.base() + "merlin/generic/sell-guide")));
    }
}
