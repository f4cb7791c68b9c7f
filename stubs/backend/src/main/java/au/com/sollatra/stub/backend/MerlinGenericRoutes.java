// Stand-in back-end for the marketplace's servers: the pages of the Merlin generic screens
// (globalapp/ui/merlingenericui: MerlinGenericUIViewModel loads the page at the URL of the action its screen is opened with,
// through MerlinGenericNetworkAPI). Pages are Torq JSON as SellRoutes.page builds them, with their screen id in the
// metadata; a page's "navigate" action loads the next page into the same screen. The checklist carries a page-load action
// (a "ScreenActionMetaData" entry, as MerlinGenericActionParser reads it): it shows its tips partial as a modal.
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.HttpError;
import au.com.sollatra.stub.backend.Http.Req;

import java.util.List;
import java.util.Map;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class MerlinGenericRoutes {
    private MerlinGenericRoutes() { }

    static void register(Http.Router r) {
        r.get("/merlin/generic/{page}", x -> page(x, x.var("page")));
    }

    /** The selling guide's pages: its start page links on to the checklist, which shows how many cars are for sale and opens its tips. */
    @SuppressWarnings("unchecked")
    static Object page(Req x, String id) {
        Map<String, Object> page;
        switch (id) {
            case "sell-guide":
                page = SellRoutes.page("Selling guide", l(SellRoutes.text("Heading", "Sell your car"),
                        SellRoutes.text("Paragraph", "Photos, a fair price and a clear description sell a car sooner."),
                        navigate("See the checklist", x.base() + "merlin/generic/sell-checklist")));
                break;
            case "sell-checklist":
                page = SellRoutes.page("Checklist", l(SellRoutes.text("Heading", "Before you list"),
                        SellRoutes.text("Paragraph", x.store.search(null, null).size() + " cars are for sale now: compare their prices with yours.")));
                page.put("partials", m("checklist-tips", SellRoutes.text("Paragraph", "Have the service history and both keys ready.")));
                ((List<Object>) page.get("metaData")).add(m("type", "ScreenActionMetaData", "actionType", "showModal", "actionData", m("partialsKey", "checklist-tips")));
                break;
            default:
                throw new HttpError(404, "NotFound", "No page " + id);
        }
        ((List<Object>) page.get("metaData")).add(m("type", "ScreenMetaData", "key", "ScreenId", "value", id));
        return page;
    }

    /** A button whose action opens [url] in the same generic screen. */
    static Map<String, Object> navigate(String label, String url) {
        return m("type", "Button", "label", label, "action", m("type", "navigate", "key", "navigate", "data", m("url", url)));
    }
}
