// Stand-in back-end for the marketplace's servers: the Merlin search's refinement pages (buyingmodule/ui/merlin/refinement:
// the search page MerlinBuySearchFragment shows and the select page of one refinement, MerlinRefinementSelectFragment),
// which the app posts to the search root with "group=refinements" (GetMerlinBuySearchUseCase, MerlinRefinementNavigation-
// UseCase, MerlinRefinementUpdateUseCase). The selection made so far, such as "body=Coupe%2CWagon&make=Toyota", is the
// pages' group and shared-group postBack: the app sends it back with each refinement request and with the results' request
// that follows, whose cars it narrows (SellRoutes.merlinSearch).
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Listing;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class MerlinRefinementRoutes {
    private MerlinRefinementRoutes() { }

    /** The refinements the search page offers, with their labels. */
    static final Map<String, String> REFINEMENTS = new LinkedHashMap<>();
    static {
        REFINEMENTS.put("make", "Make");
        REFINEMENTS.put("body", "Body type");
    }

    /**
     * The page of the request's event: "select-{key}" opens a refinement's select page, "update-{key}" applies the values
     * its rows toggled (data: {rowId: {newValue: "true"|"false", postBack: "key=value"}}) and shows it again; any other
     * event is the search page: the count of cars, a row per refinement and the button that shows the results.
     */
    static Object page(Req x, String predicate, String keywords) {
        Map<String, Set<String>> selection = selection(x);
        String event = x.q("event", "");
        if (event.startsWith("update-") && x.json().has("data") && x.json().get("data").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : x.json().getAsJsonObject("data").entrySet()) {
                if (!e.getValue().isJsonObject()) continue;
                JsonObject row = e.getValue().getAsJsonObject();
                boolean on = row.has("newValue") && "true".equals(row.get("newValue").getAsString());
                if (!row.has("postBack")) continue;
                Http.parseForm(row.get("postBack").getAsString()).forEach((k, v) -> {
                    if (!REFINEMENTS.containsKey(k)) return;
                    if (on) selection.computeIfAbsent(k, s -> new TreeSet<>()).add(v.get(0));
                    else if (selection.containsKey(k)) selection.get(k).remove(v.get(0));
                });
            }
        }
        List<Listing> all = x.store.search(predicate, keywords);
        int count = matching(all, selection, null).size();
        String state = state(selection);
        List<Object> rows = l();
        if (event.startsWith("select-") || event.startsWith("update-")) {
            String key = event.substring(event.indexOf('-') + 1);
            Map<String, Integer> counts = new TreeMap<>();
            for (Listing l : matching(all, selection, key)) counts.merge(Query.value(l, key), 1, Integer::sum);
            counts.forEach((value, n) -> rows.add(m("type", "MultiSelect", "id", key + "-" + value, "label", value,
                    "badge", String.valueOf(n), "isSelected", selection.getOrDefault(key, Set.of()).contains(value),
                    "action", m("type", "refinementsNavigation", "key", "refinementsNavigation", "data", m("id", key + "-" + value,
                            "postBack", key + "=" + value, "path", url(x, "update-" + key))))));
            // done: the search page takes the selection back (the root partial)
            return page(REFINEMENTS.getOrDefault(key, key), rows, m("type", "Button", "label", "Show " + count + " cars",
                    "action", m("type", "refinementsNavigation", "key", "refinementsNavigation",
                            "data", m("id", "refinement-done", "presentation", m("partialId", "search-refinements-root")))), state);
        }
        rows.add(SellRoutes.text("Heading", count + " cars for sale"));
        REFINEMENTS.forEach((key, label) -> rows.add(m("type", "Button",
                "label", selection.containsKey(key) && !selection.get(key).isEmpty() ? label + ": " + String.join(", ", selection.get(key)) : label,
                "action", m("type", "refinementsNavigation", "key", "refinementsNavigation",
                        "data", m("id", key, "postBackUrl", url(x, "select-" + key), "presentation", m("partialId", "search-refinements-popup"))))));
        return page("Refine", rows, m("type", "Button", "label", "Show " + count + " cars", "action", m("type", "refinementsNavigation",
                "key", "refinementsNavigation", "data", m("id", "refinement-show-results", "postBackUrl", url(x, "search-refinements-changing")))), state);
    }

    /** A refinement page: its rows (padded), its title bar, its bottom bar with [button], and the selection as its postBacks. */
    static Map<String, Object> page(String title, List<Object> rows, Map<String, Object> button, String state) {
        return m("root", m("type", "Stack", "id", "root", "direction", "vertical", "paddingLeft", m("xsa", "lg"), "paddingRight", m("xsa", "lg"),
                        "children", rows),
                "nav", l(m("type", "AppNavigationBar", "variant", "top", "title", title, "partialId", "search-refinements-root"),
                        m("type", "AppNavigationBar", "variant", "bottom", "partialId", "search-refinements-root", "trailingItems", l(button))),
                "metaData", l(m("type", "TrackingMetaData", "key", "page", "value", title),
                        m("type", "GroupPostBackMetaData", "postBack", state), m("type", "SharedGroupPostBackMetaData", "postBack", state)),
                "scopes", l());
    }

    /** This search's refinement URL for [event], with the search's query. */
    static String url(Req x, String event) {
        String q = x.q("q");
        return x.base() + "?group=refinements&event=" + event + (q == null ? "" : "&q=" + URLEncoder.encode(q, StandardCharsets.UTF_8));
    }

    /** The selection a request carries: its shared-group postBack (the results' request), else its group postBack. */
    static Map<String, Set<String>> selection(Req x) {
        Map<String, Set<String>> out = new LinkedHashMap<>();
        Http.parseForm(x.field("sharedGroupPostBack", "groupPostBack")).forEach((k, v) -> {
            if (REFINEMENTS.containsKey(k) && !v.get(0).isEmpty()) out.put(k, new TreeSet<>(List.of(v.get(0).split(","))));
        });
        return out;
    }

    /** The selection as its postBack. */
    static String state(Map<String, Set<String>> selection) {
        List<String> parts = new ArrayList<>();
        selection.forEach((k, v) -> { if (!v.isEmpty()) parts.add(k + "=" + URLEncoder.encode(String.join(",", v), StandardCharsets.UTF_8).replace("+", "%20")); });
        return String.join("&", parts);
    }

    /** The cars of [cars] that have one of the selected values of every refinement but [except]. */
    static List<Listing> matching(List<Listing> cars, Map<String, Set<String>> selection, String except) {
        List<Listing> out = new ArrayList<>();
        for (Listing l : cars) {
            boolean ok = true;
            for (Map.Entry<String, Set<String>> e : selection.entrySet()) {
                if (!e.getKey().equals(except) && !e.getValue().isEmpty() && !e.getValue().contains(Query.value(l, e.getKey()))) ok = false;
            }
            if (ok) out.add(l);
        }
        return out;
    }
}
