// Stand-in back-end for the marketplace's servers: the classic stock screens' contextual prompts (PromptApiService:
// {tenant}/{apiVersion}/prompt?context=...), which the sort sheet, the results' save buttons and the photo gallery
// show to a signed-out member before a feature that needs an account; and the listing detail's enquiry bar (its call,
// call-back, number and email buttons, by the kind of seller).
package au.com.sollatra.stub.backend;

import java.util.Map;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class StockRoutes {
    private StockRoutes() { }

    /** Per context: the feature that needs an account, and what signing in gives. */
    static final Map<String, String[]> PROMPTS = Map.of(
            "sort", new String[]{"Sign in to use this sort", "Sorting by this option is for members."},
            "saveItem", new String[]{"Sign in to save this car", "Saved cars stay in your account on every device."},
            "saveSearch", new String[]{"Sign in to save this search", "We can tell you when new cars match it."},
            "viewImperfections", new String[]{"Sign in to see imperfections", "Photos of a car's imperfections are for members."});

    static void register(Http.Router r) {
        r.get("/{tenant}/{apiVersion}/prompt", x -> {
            String context = x.q("context", "");
            String[] p = PROMPTS.get(context);
            if (p == null) throw Http.notFound("Prompt " + context);
            return m("title", p[0], "subtitle", x.member() == null ? "You are signed out" : "Signed in", "description", p[1],
                    "buttons", l(button("Sign in", "signIn", context), button("Join now", "signUp", context)),
                    "footer", "It's free to join", "options", l(context));
        });
    }

    /**
     * The detail's enquiry bar: a dealer's listing offers a call (its number), a call-back request and an email; a
     * private seller's listing hides the number until it is asked for (norbeNiaCall: the seller-number endpoint).
     */
    static Map<String, Object> enquiryButtons(Store store, Store.Listing l, String base) {
        String enquiry = base + l.silo + "/enquiry/" + l.id;
        Map<String, Object> email = m("title", "Email", "action", m("actionType", "emailEnquiry", "url", enquiry));
        if (store.dealer(l.dealerId) == null) {
            return m("isNorbeNia", true, "buttons", l(m("title", "Show number", "action", m("actionType", "norbeNiaCall",
                    "url", base + "stock/details/" + l.id + "/seller-number")), email));
        }
        String phone = store.sellerPhone(l);
        return m("isNorbeNia", false, "buttons", l(
                m("title", "Call", "action", m("actionType", "dealerCall", "numberForDialling", phone, "numberForDisplay", phone,
                        "callLogUrl", base + l.silo + "/call-log/" + l.id)),
                m("title", "Request a call back", "action", m("actionType", "requestCallback", "url", enquiry)), email));
    }

    static Map<String, Object> button(String text, String actionType, String context) {
        return m("text", text, "action", m("actionType", actionType, "tracking", m("action", actionType, "label", context)));
    }
}
