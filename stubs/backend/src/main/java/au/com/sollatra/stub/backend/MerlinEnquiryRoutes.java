// Stand-in back-end for the marketplace's servers: the Merlin listing detail's enquiry and seller's number
// (buyingmodule/ui/merlin). The detail's "Enquire" is a generic NavigateAction (id "enquiryForm") that opens
// MerlinEnquiryFormFragment on the form page at its url (posted to through BncaApiService); the form's post answers its
// "enquiry-form" partial again, with each refused field's message under it, or with the thank-you once the enquiry is
// stored as the retail API stores one. The detail's "Show number" posts the form "unlock-seller-number-form:enquiry-call"
// (MerlinStockDetailsFragment's call forms): answered with that form (the member's mobile) as a modal partial, then the
// code form "verify-code-form:enquiry-call" once a code is sent (as the seller-number SMS check sends it: logged as
// "SMS <number> code <code>"), then the seller's number with its call action.
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Listing;
import au.com.sollatra.stub.backend.Store.Member;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class MerlinEnquiryRoutes {
    private MerlinEnquiryRoutes() { }

    static final String UNLOCK_FORM = "unlock-seller-number-form:enquiry-call";
    static final String VERIFY_FORM = "verify-code-form:enquiry-call";

    static void register(Http.Router r) {
        r.get("/merlin/enquiry/{networkId}", MerlinEnquiryRoutes::enquiryPage);
        r.post("/merlin/enquiry/{networkId}", MerlinEnquiryRoutes::enquiryPage);
        r.post("/merlin/enquiry/{networkId}/send", MerlinEnquiryRoutes::sendEnquiry);
        r.post("/merlin/seller-number/{networkId}", MerlinEnquiryRoutes::sellerNumber);
    }

    /** The detail's "Enquire": the generic navigate action that opens the enquiry form on its page. */
    static Map<String, Object> enquireButton(Req x, Listing l) {
        return m("type", "Button", "label", "Enquire", "action", m("type", "NavigateAction", "key", "generic",
                "data", m("id", "enquiryForm", "url", x.base() + "merlin/enquiry/" + l.id)));
    }

    /** The detail's "Show number": posts the seller-number form, which asks for the member's mobile. */
    static Map<String, Object> showNumberButton(Req x, Listing l) {
        return m("type", "Button", "label", "Show number", "action", m("type", "FormSubmitAction", "key", "FormSubmitAction",
                "data", m("formId", UNLOCK_FORM, "postBackUrl", x.base() + "merlin/seller-number/" + l.id)));
    }

    // ---- enquiry form ----

    static Object enquiryPage(Req x) {
        Listing l = visibleListing(x);
        Member mem = x.member();
        Map<String, String> values = new HashMap<>();
        if (mem != null) {
            values.put("FullNameInput", mem.firstName + " " + mem.lastName);
            values.put("EmailInput", mem.email);
            values.put("PhoneNumberInput", mem.phone);
        }
        return SellRoutes.page("Enquire", l(SellRoutes.text("Heading", "Enquire about the " + l.title()), enquiryForm(x, l, values, Map.of())));
    }

    /** Checks the form as the retail API checks an enquiry; a good one is stored for the seller and thanked. */
    static Object sendEnquiry(Req x) {
        Listing l = visibleListing(x);
        Member mem = x.member();
        Map<String, String> values = new HashMap<>();
        for (String f : new String[]{"FullNameInput", "EmailInput", "PhoneNumberInput", "MessageInput"}) {
            String v = value(x, f);
            if (v != null) values.put(f, v);
        }
        String name = values.get("FullNameInput"), email = values.get("EmailInput"), message = values.get("MessageInput");
        Map<String, String> errors = new LinkedHashMap<>();
        if (name == null) errors.put("FullNameInput", "Enter your name");
        if (email == null) errors.put("EmailInput", "Enter your email address");
        else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("EmailInput", "Enter a valid email address");
        if (message == null) errors.put("MessageInput", "Enter a message for the seller");
        if (!errors.isEmpty()) return partials(m("enquiry-form", enquiryForm(x, l, values, errors)), null);

        String id = "ENQ-" + x.store.nextId();
        x.store.record("enquiry", l.id, mem == null ? null : mem.id, m("id", id, "name", name, "email", email, "phone", values.get("PhoneNumberInput"), "message", message));
        if (mem != null) {
            Map<String, Object> conv = null;
            for (Map<String, Object> c : x.store.conversations.values()) if (mem.id.equals(c.get("memberId")) && l.id.equals(c.get("listingId"))) conv = c;
            if (conv == null) conv = x.store.newConversation(mem.id, l);
            x.store.addMessage(conv, "member", message);
        }
        return partials(m("enquiry-form", stack("enquiry-form", l(SellRoutes.text("Heading", "Thanks for your enquiry"),
                SellRoutes.text("Paragraph", "Your enquiry has been sent to " + x.store.sellerOf(l).get("name") + ". The seller will be in touch soon."),
                m("type", "Button", "label", "Close", "action", m("type", "dismissModal", "key", "dismissModal"))))), null);
    }

    /** The form (in its partial "enquiry-form"): name, email, phone and message, each refused one with its message. */
    static Map<String, Object> enquiryForm(Req x, Listing l, Map<String, String> values, Map<String, String> errors) {
        List<Object> fields = l();
        field(fields, m("id", "FullNameInput", "label", "Name"), values, errors);
        field(fields, m("id", "EmailInput", "label", "Email", "keyboardType", "email"), values, errors);
        field(fields, m("id", "PhoneNumberInput", "label", "Phone", "keyboardType", "tel"), values, errors);
        field(fields, m("id", "MessageInput", "label", "Message", "minRows", 3, "maxRows", 6), values, errors);
        String url = x.base() + "merlin/enquiry/" + l.id + "/send";
        fields.add(m("type", "Button", "label", "Send enquiry", "action", m("type", "FormSubmitAction", "key", "FormSubmitAction",
                "data", m("formId", "enquiry-form", "postBackUrl", url))));
        return stack("enquiry-form", l(m("type", "Form", "id", "enquiry-form", "postBackUrl", url, "child", stack(null, fields))));
    }

    // ---- seller's number ----

    /** The seller-number forms: the mobile to send a code to, then the code; a right code gives the seller's number. */
    static Object sellerNumber(Req x) {
        Listing l = visibleListing(x);
        String url = x.base() + "merlin/seller-number/" + l.id;
        if (VERIFY_FORM.equals(x.field("id"))) {
            String mobile = x.field("formPostBack"), code = value(x, "CodeInput");
            Map<String, String> sms = mobile == null ? null : x.store.pending.get(smsKey(mobile));
            if (sms == null || code == null || !sms.get("code").equals(code)) {
                return partials(m(VERIFY_FORM, verifyForm(url, mobile, "The code you entered is incorrect")), null);
            }
            sms.put("verified", "true");
            String phone = x.store.sellerPhone(l);
            x.store.record("revealNumber", l.id, RetailRoutes.memberId(x), m("mobileNumber", mobile));
            String key = "seller-number:enquiry-call";
            return partials(m(key, stack(null, l(SellRoutes.text("Heading", (String) x.store.sellerOf(l).get("name")),
                    SellRoutes.text("Paragraph", phone),
                    m("type", "Button", "label", "Call " + phone, "action", m("type", "call", "key", "call",
                            "data", m("url", "tel:" + phone.replace(" ", ""))))))), key);
        }
        // the detail's button posts no field: the form is shown, with a member's own mobile
        String mobile = value(x, "MobileInput");
        if (!sent(x, "MobileInput")) {
            Member mem = x.member();
            return partials(m(UNLOCK_FORM, unlockForm(url, mem == null ? null : mem.phone, null)), UNLOCK_FORM);
        }
        if (mobile == null || !mobile.replace(" ", "").matches("04\\d{8}")) {
            return partials(m(UNLOCK_FORM, unlockForm(url, mobile, mobile == null ? "Enter your mobile number" : "Enter a mobile number such as 0412 345 678")), null);
        }
        // no SMS is sent here: the code "sent" is kept for the number and logged, as the seller-number SMS check does
        String code = String.format("%06d", new SecureRandom().nextInt(1_000_000));
        x.store.pending.put(smsKey(mobile), new HashMap<>(Map.of("code", code)));
        x.store.log("SMS " + mobile + " code " + code);
        return partials(m(VERIFY_FORM, verifyForm(url, mobile, null)), VERIFY_FORM);
    }

    static Map<String, Object> unlockForm(String url, String mobile, String error) {
        List<Object> kids = l(SellRoutes.text("Paragraph", "We'll text a code to your mobile to show you the seller's number."));
        Map<String, String> values = new HashMap<>();
        if (mobile != null) values.put("MobileInput", mobile);
        field(kids, m("id", "MobileInput", "label", "Mobile number", "keyboardType", "tel"), values, error == null ? Map.of() : Map.of("MobileInput", error));
        kids.add(m("type", "Button", "label", "Send code", "action", m("type", "FormSubmitAction", "key", "FormSubmitAction",
                "data", m("formId", UNLOCK_FORM, "postBackUrl", url))));
        return m("type", "Form", "id", UNLOCK_FORM, "postBackUrl", url, "child", stack(null, kids));
    }

    /** The code form; the mobile the code went to travels as the form's postBack. */
    static Map<String, Object> verifyForm(String url, String mobile, String error) {
        List<Object> kids = l(SellRoutes.text("Paragraph", "Enter the code we sent to " + mobile));
        field(kids, m("id", "CodeInput", "label", "Code", "keyboardType", "number", "maxLength", 6), Map.of(), error == null ? Map.of() : Map.of("CodeInput", error));
        kids.add(m("type", "Button", "label", "Verify", "action", m("type", "FormSubmitAction", "key", "FormSubmitAction",
                "data", m("formId", VERIFY_FORM, "postBackUrl", url))));
        return m("type", "Form", "id", VERIFY_FORM, "postBack", mobile, "postBackUrl", url, "child", stack(null, kids));
    }

    // ---- helpers ----

    static Listing visibleListing(Req x) {
        Listing l = x.store.requireListing(x.var("networkId"));
        if (!l.visible()) throw Http.notFound("Listing " + l.id);
        return l;
    }

    static String smsKey(String mobile) { return "sms:" + mobile.replace(" ", ""); }

    /** A text field with its value, and below it its message when it was refused. */
    static void field(List<Object> into, Map<String, Object> field, Map<String, String> values, Map<String, String> errors) {
        String id = (String) field.get("id");
        Map<String, Object> f = new LinkedHashMap<>(m("type", "TextField"));
        f.putAll(field);
        if (values.get(id) != null) f.put("value", values.get(id));
        if (errors.containsKey(id)) f.put("variant", "error");
        into.add(f);
        if (errors.containsKey(id)) into.add(SellRoutes.text("Paragraph", errors.get(id)));
    }

    static Map<String, Object> stack(String partialId, List<Object> children) {
        return m("type", "Stack", "partialId", partialId, "direction", "vertical", "children", children);
    }

    /** A form post's answer: [partials] for the screen to merge, and [modal] (one of them) to show as its modal. */
    static Map<String, Object> partials(Map<String, Object> partials, String modal) {
        List<Object> meta = l();
        if (modal != null) meta.add(m("type", "ScreenActionMetaData", "actionType", "showModal", "actionData", m("partialsKey", modal)));
        return m("root", stack(null, l()), "metaData", meta, "partials", partials);
    }

    /** Whether a form post carries [field] (an empty one too). */
    static boolean sent(Req x, String field) {
        JsonElement data = x.json().get("data");
        return data != null && data.isJsonObject() && data.getAsJsonObject().has(field);
    }

    /** A field's new value in a form post ({id, data: {field: {newValue}}}); null when absent or blank. */
    static String value(Req x, String field) {
        JsonElement data = x.json().get("data");
        if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has(field)) return null;
        JsonElement f = data.getAsJsonObject().get(field);
        JsonElement v = f.isJsonObject() ? ((JsonObject) f).get("newValue") : null;
        return v == null || v.isJsonNull() || v.getAsString().isBlank() ? null : v.getAsString().trim();
    }
}
