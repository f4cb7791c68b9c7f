// Stand-in back-end for the marketplace's servers: my account and messaging. The account service
// (app/account/api/AccountApiService.kt: account, benefits, barcode, terms, garage, odometer,
// questionnaire, onboarding, preferences), notifications (api/NotificationDeviceApi.kt,
// notificationsmodule/network/NotificationService.java), messages devices and calls
// (belloinboxmodule/data/api/*APIService.kt), conversations (belloapilibinbox InboxApiService URLs,
// messages/api/v1|v2/...), badge counts (api/InboxApi.kt) and deep-link translation (app/deeplink).
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.HttpError;
import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Listing;
import au.com.sollatra.stub.backend.Store.Member;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

final class MemberRoutes {
    private MemberRoutes() { }

    static void register(Http.Router r) {
        // ---- account ----
        r.get("/account/api/{apiVersion}/account", x -> {
            Member mem = x.member();
            // a signed-out visitor's page: sign in or join, and the links that need no account
            if (mem == null) return m("title", "My account", "greeting", "Welcome", "pageType", "myAccount",
                    "sections", l(m("sectionType", "profile", "title", "Sign in or join", "linkText", item("Sign in", "signIn")),
                            // the garage as a visitor sees it: its onboarding page (pageType: the onboarding's feature)
                            m("sectionType", "accountLinks", "items", l(m("title", "My garage", "action", m("actionType", "showOnboarding", "pageType", "garage")),
                                    item("Join", "signUp"))),
                            m("sectionType", "secondaryLinks", "items", l(item("Settings", "showSettings"),
                                    item("Terms and conditions", "showTermsAndConditions"), item("Help", "showHelp")))));
            List<Object> accountLinks = l(item("My garage (" + x.store.garage.get(mem.id).size() + " cars)", "showGarage"),
                    item("Notifications", "showNotifications"),
                    item("Messages", "showMessages"),
                    item("Member benefits", "showMemberBenefits"),
                    item("Member card", "showBarcode"),
                    item("Communication preferences", "showPreferences"));
            // the primary car's questionnaire while it is unanswered: a step whose button saves the answer at the car's path
            for (Map<String, Object> c : x.store.garage.get(mem.id)) {
                if (!Boolean.TRUE.equals(c.get("primary")) || c.get("answers") != null) continue;
                String path = "vehicle/" + c.get("id") + "/questionnaire";
                accountLinks.add(1, m("title", "Tell us about your car", "action", m("actionType", "questionnaireStep", "id", c.get("id"), "path", path,
                        "questionnaire", m("title", "How do you use it?", "vehicleTitle", c.get("year") + " " + c.get("make") + " " + c.get("model"),
                                "postTitle", "Commute, family or work", "type", "text",
                                "button", m("title", "Save answer", "action", m("actionType", "saveQuestionnaireStep", "id", c.get("id"), "path", path))))));
            }
            return m("title", "My account", "greeting", "Hi " + mem.firstName, "profile", AuthRoutes.profile(mem),
                    "badges", m("unreadNotifications", x.store.unreadNotifications(mem.id), "unreadMessages", x.store.unreadMessages(mem.id)),
                    "pageType", "myAccount",
                    // The page's sections as the app reads them (sectionType: profile, accountLinks, secondaryLinks, signOut),
                    // each link an item with its title and action.
                    "sections", l(m("sectionType", "profile", "title", mem.firstName + " " + mem.lastName,
                                    "linkText", item("Edit profile", "editProfile")),
                            m("sectionType", "accountLinks", "items", accountLinks),
                            m("sectionType", "secondaryLinks", "items", l(item("Settings", "showSettings"), item("Terms and conditions", "showTermsAndConditions"),
                                    item("Help", "showHelp"), m("title", "Give feedback", "action", m("actionType", "triggerSurvey", "surveyId", "SV_account", "bypassPrompt", true)))),
                            m("sectionType", "signOut", "linkText", item("Sign out", "signOut"))));
        });
        r.get("/account/api/{apiVersion}/account/greet", x -> { Member mem = x.member(); return m("title", mem == null ? "Welcome" : "Hi " + mem.firstName, "subtitle", "Find your next car", "signedIn", mem != null); });
        r.get("/account/api/{apiVersion}/benefits", x -> m("title", "Member benefits", "sections", l(
                m("sectionType", "benefit", "title", "Save cars", "text", "Keep a list of the cars you like"),
                m("sectionType", "benefit", "title", "Price alerts", "text", "Hear when a saved car drops in price"),
                m("sectionType", "benefit", "title", "My garage", "text", "Track the value of the car you own"))));
        // the member card: the member's barcode to scan (a CODE_128 of its number), whose card it is, and its fine print
        r.get("/account/api/{apiVersion}/barcode", x -> { Member mem = x.requireMember(); return m("title", "Member card", "sections", l(
                m("sectionType", "barcodeForScan", "title", "Scan at the counter", "barcode", "SOL" + mem.id.replaceAll("\\D", "") + "0000"),
                m("sectionType", "barcodeDescription", "title", mem.firstName + " " + mem.lastName, "description", "Your member card"),
                m("sectionType", "barcodeFooter", "text", "Show this card to receive member offers."))); });
        r.get("/account/api/{apiVersion}/terms/{type}", x -> m("title", "Terms and conditions", "type", x.var("type"), "version", "2025-01",
                "sections", l(m("type", "paragraph", "text", "These are the " + x.var("type") + " terms of the stand-in marketplace."))));
        r.get("/account/api/{apiVersion}/web-view-url", x -> m("url", x.base() + "web/" + x.q("product", "account"), "title", x.q("product")));
        r.get("/account/api/{apiVersion}/vehicles", x -> { Member mem = x.requireMember(); return m("vehicles", x.store.garage.get(mem.id), "count", x.store.garage.get(mem.id).size()); });
        r.get("/account/api/{apiVersion}/questionnaire/location/options", x -> m("options", Locations.lookup(x.q("postcode", "")), "postcode", x.q("postcode")));
        r.get("/account/api/{apiVersion}/vehicle/{vehicleId}/questionnaire", x -> {
            Map<String, Object> car = car(x);
            return m("vehicleId", car.get("id"), "title", "Tell us about your " + car.get("make") + " " + car.get("model"),
                    "questions", l(m("id", "usage", "title", "How do you use it?", "options", l("Commute", "Family", "Work")),
                            m("id", "sellPlan", "title", "When might you sell?", "options", l("Within 6 months", "Within a year", "Not planning to"))),
                    "answers", car.getOrDefault("answers", m()), "submitPath", "vehicle/" + car.get("id") + "/questionnaire");
        });
        r.post("/account/api/{apiVersion}/{p1}/{p2}/{p3}", MemberRoutes::questionnaireAnswer);
        r.post("/account/api/{apiVersion}/{p1}", MemberRoutes::questionnaireAnswer);
        r.post("/account/api/{apiVersion}/{p1}/{p2}", MemberRoutes::questionnaireAnswer);
        r.get("/account/api/{apiVersion}/onboarding/{action}", x -> m("action", x.var("action"), "title", "Welcome to your garage",
                "steps", l(m("title", "Add your car", "text", "Enter your rego or make and model"), m("title", "Track its value", "text", "We update it monthly")),
                // a signed-out visitor signs in or joins first; the page then hands on to the feature
                "buttons", x.member() != null ? l() : l(m("title", "Sign in", "action", m("actionType", "signIn")), m("title", "Join", "action", m("actionType", "signUp")))));

        // ---- garage ----
        r.get("/member-vehicles/api/{apiVersion}/garage-page", x -> {
            Member mem = x.requireMember();
            List<Object> cars = new ArrayList<>();
            for (Map<String, Object> c : x.store.garage.get(mem.id)) cars.add(carCard(x, c));
            // "Add a car" opens the add-car help-me-choose pages, whose answers the garage sends to vehicle/add
            return m("title", "My garage", "vehicles", cars, "count", cars.size(), "empty", cars.isEmpty(), "addCarButton",
                    m("title", "Add a car", "action", m("actionType", "addCar", "hmcUrl", x.base() + "hmc/v1/retail/add-car")));
        });
        r.post("/member-vehicles/api/{apiVersion}/vehicle/add", x -> {
            Member mem = x.requireMember();
            // the car is the data set's car that the request names as its spec (spotId), else its make, model and year
            Listing spec = x.field("spotId") == null ? null : x.store.requireListing(x.field("spotId"));
            String make = spec != null ? spec.make : x.required("make"), model = spec != null ? spec.model : x.required("model");
            int year;
            try { year = spec != null ? spec.year : Integer.parseInt(x.required("year")); } catch (NumberFormatException e) { throw Http.bad("year", "Enter a valid year"); }
            List<Map<String, Object>> cars = x.store.garage.get(mem.id);
            Map<String, Object> c = m("id", "GV-" + x.store.nextId(), "make", make, "model", model, "year", year,
                    "odometer", intOr(x.field("odometer"), 0), "registration", x.field("registration", "rego"), "state", x.field("state"),
                    "primary", cars.isEmpty());
            cars.add(c);
            return m("success", true, "vehicleId", c.get("id"), "vehicle", carCard(x, c), "message", "Added to your garage");
        });
        r.get("/member-vehicles/api/{apiVersion}/vehicle-page/{vehicleId}", x -> carPage(x, car(x)));
        r.get("/member-vehicles/api/{apiVersion}/insights/{vehicleId}", x -> carCard(x, car(x)));
        r.get("/member-vehicles/api/{apiVersion}/vehicle/{vehicleId}/edit", x -> { Map<String, Object> c = car(x); return m("vehicle", c, "title", "Edit car", "fields", l("registration", "state", "odometer")); });
        r.put("/member-vehicles/api/{apiVersion}/vehicle/update", x -> {
            Map<String, Object> c = carById(x, x.required("vehicleId", "id"));
            for (String k : List.of("registration", "state", "colour", "nickname")) if (x.field(k) != null) c.put(k, x.field(k));
            if (x.field("odometer") != null) c.put("odometer", odometer(x.field("odometer"), c));
            return m("success", true, "vehicle", carCard(x, c));
        });
        r.put("/member-vehicles/api/{apiVersion}/vehicle/{vehicleId}/primary", x -> {
            Member mem = x.requireMember();
            Map<String, Object> c = car(x);
            for (Map<String, Object> o : x.store.garage.get(mem.id)) o.put("primary", o == c);
            return m("success", true, "message", "Primary car updated");
        });
        r.delete("/member-vehicles/api/{apiVersion}/vehicle/{vehicleId}/remove", x -> {
            Member mem = x.requireMember();
            Map<String, Object> c = car(x);
            x.store.garage.get(mem.id).remove(c);
            return null;
        });
        r.get("/member-vehicles/api/{apiVersion}/manage-page", x -> { Member mem = x.requireMember(); return m("title", "Manage my cars", "service", x.q("service"), "vehicles", x.store.garage.get(mem.id)); });
        r.get("/member-vehicles/api/{apiVersion}/vehicle/update-odometer-page/{vehicleId}", x -> {
            Map<String, Object> c = car(x);
            return m("title", "Update odometer", "vehicleId", c.get("id"), "textBox", m("label", "Odometer (km)", "value", String.valueOf(c.get("odometer")), "minimum", c.get("odometer")));
        });
        r.post("/member-vehicles/api/{apiVersion}/vehicle/{vehicleId}/update-odometer/{value}", x -> {
            Map<String, Object> c = car(x);
            c.put("odometer", odometer(x.var("value"), c));
            return m("success", true, "message", "Odometer updated", "odometer", c.get("odometer"));
        });

        // ---- preferences ----
        r.get("/preferences/api/{apiVersion}/preferences", x -> preferences(x, x.requireMember()));
        r.put("/preferences/api/{apiVersion}/preferences", MemberRoutes::updatePreferences);
        r.put("/preferences/api/{apiVersion}/preferences/{name}", MemberRoutes::updatePreferences);
        r.put("/preferences/api/{apiVersion}/newsletter", MemberRoutes::updatePreferences);
        r.delete("/preferences/api/{apiVersion}/preferences/{name}", x -> { Member mem = x.requireMember(); pref(mem, x.var("name")); mem.preferences.put(x.var("name"), false); return m("success", true, "message", "Unsubscribed"); });

        // ---- notifications ----
        r.post("/notifications/api/v1/devices", x -> {
            String token = x.required("registrationToken", "token", "deviceToken", "fcmToken");
            Member mem = x.member();
            x.store.devices.put(token, m("token", token, "memberId", mem == null ? null : mem.id, "platform", "android", "body", Http.GSON.fromJson(x.json(), Map.class)));
            return m("success", true, "status", "Registered", "registrationToken", token);
        });
        r.delete("/notifications/api/v1/devices/{registrationToken}", x -> {
            if (x.store.devices.remove(x.var("registrationToken")) == null) throw Http.notFound("Device");
            return m("success", true, "status", "Unregistered");
        });
        r.get("/notifications/api/v1/notifications", x -> {
            Member mem = x.requireMember();
            List<Map<String, Object>> all = x.store.notifications.get(mem.id);
            int size = Math.max(1, x.qi("pageSize", 20)), page = Math.max(0, x.qi("pageIndex", 0));
            List<Map<String, Object>> items = all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size));
            return m("notifications", items, "items", items, "total", all.size(), "pageIndex", page, "pageSize", size, "unread", x.store.unreadNotifications(mem.id));
        });
        r.get("/notifications/api/v1/notifications/unread", x -> { Member mem = x.requireMember(); int n = x.store.unreadNotifications(mem.id); return m("unread", n, "count", n, "unreadNotifications", n); });
        r.get("/notifications/api/v1/notification/{id}", x -> m("notification", notification(x), "success", true));
        r.put("/notifications/api/v1/notification/{id}/read", x -> { notification(x).put("read", true); return m("success", true); });
        r.put("/notifications/api/v1/notifications/read", x -> { Member mem = x.requireMember(); for (Map<String, Object> n : x.store.notifications.get(mem.id)) n.put("read", true); return m("success", true); });
        r.delete("/notifications/api/v1/notification/{id}", x -> { Member mem = x.requireMember(); x.store.notifications.get(mem.id).remove(notification(x)); return m("success", true); });
        // The notification list screen's page (api/MerlinApi.kt reads it at the notifications host's root, StubBackend's "/")
        // and the form posts of its items' menu buttons, each answered with the list as it is then.
        r.post("/notifications/merlin/{id}/read", x -> { notification(x).put("read", true); return notificationPage(x, x.requireMember()); });
        r.post("/notifications/merlin/{id}/delete", x -> { Member mem = x.requireMember(); x.store.notifications.get(mem.id).remove(notification(x)); return notificationPage(x, mem); });

        // ---- messages: devices, calls ----
        r.put("/messages/api/v2/devices", x -> { String id = requireHeader(x, "x-csn-device-id"); x.store.devices.put("msg:" + id, m("deviceId", id, "memberId", x.requireMember().id, "service", x.q("service"))); return null; });
        r.delete("/messages/api/v2/devices", x -> { String id = requireHeader(x, "x-csn-device-id"); if (x.store.devices.remove("msg:" + id) == null) throw Http.notFound("Device"); return null; });
        r.put("/messages/api/v2/devices/devicesettings", x -> {
            String id = requireHeader(x, "x-csn-device-id");
            Map<String, Object> d = x.store.devices.get("msg:" + id);
            if (d == null) throw Http.notFound("Device");
            d.put("settings", Http.GSON.fromJson(x.json(), Map.class));
            return null;
        });
        r.post("/messages/api/v2/meetings", x -> {
            Member mem = x.requireMember();
            Map<String, Object> c = conversation(x, mem, x.q("conversationId"));
            String meeting = "MTG-" + x.store.nextId();
            x.store.record("callStarted", (String) c.get("listingId"), mem.id, m("meetingId", meeting));
            return m("meetingId", meeting, "conversationId", c.get("id"), "attendeeId", "ATT-" + mem.id, "joinToken", x.store.newToken("jt_"),
                    "mediaRegion", "ap-southeast-2", "mediaPlacement", m("audioHostUrl", "wss://127.0.0.1/audio", "signalingUrl", "wss://127.0.0.1/signal"));
        });
        r.post("/messages/api/v2/session/start", x -> { String id = "S-" + x.store.nextId(); return m("webSocketUrl", x.store.meetingSocket.open(x.requireMember().id, id), "sessionId", id); });
        r.delete("/messages/api/v2/meetings/{meetingId}", x -> { x.store.record("callEnded", null, x.requireMember().id, m("meetingId", x.var("meetingId"))); return null; });
        r.get("/messages/api/v2/meetings/botAttendees/prefix", x -> m("prefixes", l("bot-", "recorder-"), "prefix", "bot-"));

        // ---- conversations ----
        r.get("/messages/api/{v}/conversations", MemberRoutes::conversations);
        r.get("/messages/api/{v}/conversations/udl", InboxRoutes::merlinList);
        r.post("/messages/api/{v}/conversations/udl", InboxRoutes::merlinList);
        r.get("/messages/api/{v}/conversations/{id}", x -> conversationPage(x, conversation(x, x.requireMember(), x.var("id"))));
        r.get("/messages/api/{v}/conversations/{id}/messages", x -> conversationPage(x, conversation(x, x.requireMember(), x.var("id"))));
        r.get("/messages/api/{v}/conversations/udl/{id}/messages", InboxRoutes::merlinConversation);
        r.post("/messages/api/{v}/conversations/{id}/messages", MemberRoutes::sendMessage);
        r.post("/messages/api/{v}/conversations/udl/{id}/messages", MemberRoutes::sendMessage);
        r.put("/messages/api/{v}/conversations/{id}/read", x -> { markRead(conversation(x, x.requireMember(), x.var("id"))); return m("success", true); });
        r.put("/messages/api/{v}/conversations/{id}/report", x -> { Map<String, Object> c = conversation(x, x.requireMember(), x.var("id")); c.put("reported", true); x.store.record("reportConversation", (String) c.get("listingId"), (String) c.get("memberId"), m("reason", x.field("reason"))); return m("success", true); });
        r.put("/messages/api/{v}/conversations/{id}/archive", x -> { conversation(x, x.requireMember(), x.var("id")).put("archived", true); return m("success", true); });
        r.post("/messages/api/{v}/conversations", x -> {
            Member mem = x.requireMember();
            Listing l = x.store.requireListing(x.required("listingId", "networkId"));
            Map<String, Object> c = x.store.newConversation(mem.id, l);
            x.store.addMessage(c, "member", x.required("message", "text"));
            return conversationPage(x, c);
        });
        r.get("/messages/api/v2/files/combine/url", x -> { x.requireMember(); String id = "UP-" + x.store.nextId(); return m("url", x.base() + "uploads/" + id, "uploadUrl", x.base() + "uploads/" + id, "fileId", id); });
        r.get("/messages/api/v2/files/url", x -> { x.requireMember(); String id = "UP-" + x.store.nextId(); return m("url", x.base() + "messages/api/v2/files/" + id, "fileId", id); });
        r.post("/messages/api/v2/files/{id}", InboxRoutes::upload);
        r.get("/messages/api/v2/files/{id}", InboxRoutes::download);
        r.get("/inbox-core", x -> {
            Member mem = x.member();
            return m("unreadNotifications", mem == null ? 0 : x.store.unreadNotifications(mem.id), "unreadMessages", mem == null ? 0 : x.store.unreadMessages(mem.id));
        });

        // ---- deep links ----
        r.post("/{apiVersion}/translate", MemberRoutes::translate);
    }

    /** A my-account page link: its title and the action (actionType) a tap runs. */
    static Map<String, Object> item(String title, String actionType) {
        return m("title", title, "action", m("actionType", actionType));
    }

    static String requireHeader(Req x, String name) {
        String v = x.header(name);
        if (v == null || v.isBlank()) throw Http.bad(name, name + " header is required");
        return v;
    }

    static int intOr(String s, int dflt) { try { return s == null ? dflt : Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return dflt; } }

    // ---- garage ----

    static Map<String, Object> car(Req x) { return carById(x, x.var("vehicleId")); }

    static Map<String, Object> carById(Req x, String id) {
        Member mem = x.requireMember();
        for (Map<String, Object> c : x.store.garage.get(mem.id)) if (c.get("id").equals(id)) return c;
        throw Http.notFound("Vehicle " + id);
    }

    /** A new odometer reading must be a number and may not go backwards. */
    static int odometer(String value, Map<String, Object> car) {
        String digits = value == null ? "" : Http.formDecode(value).replaceAll("[,\\s]", "");
        if (!digits.matches("\\d{1,7}")) throw Http.bad("odometer", "Enter the odometer in kilometres");
        int v = Integer.parseInt(digits);
        if (v < ((Number) car.get("odometer")).intValue()) throw Http.bad("odometer", "The odometer can't go backwards");
        return v;
    }

    static Map<String, Object> carCard(Req x, Map<String, Object> c) {
        List<Integer> prices = new ArrayList<>();
        for (Listing l : x.store.search(Query.predicate("Make", (String) c.get("make"), "Model", (String) c.get("model")), null)) prices.add(l.price);
        int value = prices.isEmpty() ? 0 : (int) prices.stream().mapToInt(Integer::intValue).average().orElse(0)
                - (2025 - ((Number) c.get("year")).intValue()) * 1200 - ((Number) c.get("odometer")).intValue() / 25;
        Map<String, Object> out = new java.util.LinkedHashMap<>(c);
        out.put("title", c.get("year") + " " + c.get("make") + " " + c.get("model"));
        out.put("photoUrl", x.base() + "photos/" + c.get("id") + ".png");
        out.put("estimatedValue", Math.max(0, value / 100 * 100));
        out.put("similarForSale", prices.size());
        // the car's summary as the garage list reads it (its id, odometer and registration)
        out.put("vehicleSummary", m("id", c.get("id"), "odometer", String.valueOf(c.get("odometer")), "rego", c.get("registration")));
        return out;
    }

    /**
     * A car's page as the car screen reads it (torq.garage.GarageVehicleData): its title and summary, the menu (edit, remove),
     * the page's button (the screen's action button reads saveChangeButton: remove the car), a carInfo item (the info grid,
     * the edit form's fields and its edit button) and a valuations item (the estimate of selling it privately).
     */
    static Map<String, Object> carPage(Req x, Map<String, Object> c) {
        Map<String, Object> card = carCard(x, c);
        Object id = c.get("id"), remove = m("actionType", "removeCar", "vehicleId", id);
        return m("title", card.get("title"), "vehicleSummary", card.get("vehicleSummary"),
                "menu", m("buttons", l(m("title", "Edit", "action", m("actionType", "editMyCar", "vehicleId", id)), m("title", "Remove", "action", remove))),
                "saveChangeButton", m("title", "Remove car", "action", remove),
                "items", l(m("type", "carInfo", "garageItems", l(cell("Odometer", String.format("%,d km", c.get("odometer")), id),
                                        cell("Registration", c.get("registration"), id), cell("State", c.get("state"), id)),
                                "formItems", l(field("registration", c.get("registration"), "Enter the registration"),
                                        field("odometer", String.valueOf(c.get("odometer")), "Enter the odometer in kilometres")),
                                "addCarButton", m("title", "Edit details", "action", m("actionType", "editMyCar", "vehicleId", id))),
                        m("type", "valuations", "subtitle", "What it's worth", "valuations", l(m("image", m("resourceName", "sell-privately"),
                                        "title", "Sell it privately", "subtitle", "From " + card.get("similarForSale") + " similar cars for sale",
                                        "estimatedText", String.format("$%,d", card.get("estimatedValue")))),
                                "viewDisclaimer", m("title", "How we estimate", "action", m("actionType", "viewDisclaimer", "title", "How we estimate",
                                        "text", "The asking prices of similar cars for sale, less wear for the car's age and kilometres.")))));
    }

    /** A cell of a car page's info grid: its title and value (the app reads them as an odometer's title and text box). */
    static Map<String, Object> cell(String title, Object value, Object vehicleId) {
        return m("odometer", m("title", title, "vehicleId", vehicleId, "textBox", m("value", value == null ? "-" : String.valueOf(value))));
    }

    /** A text field of a car's edit form: the key it is sent under, its text and the message shown while it is empty. */
    static Map<String, Object> field(String key, Object text, String required) {
        return m("key", key, "initialText", text, "controlType", "formControlTextbox", "validators", l(m("key", "required", "validationMessage", required)));
    }

    static Object questionnaireAnswer(Req x) {
        Member mem = x.requireMember();
        String path = String.join("/", x.vars.entrySet().stream().filter(e -> e.getKey().startsWith("p")).map(Map.Entry::getValue).toList());
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("vehicle/([^/]+)/questionnaire").matcher(path);
        Map<String, Object> answers = m("answers", Http.GSON.fromJson(x.json(), Map.class));
        if (x.json().size() == 0) throw Http.bad("answer", "An answer is required");
        if (mt.find()) carById(x, mt.group(1)).put("answers", answers.get("answers"));
        x.store.record("questionnaire", null, mem.id, m("path", path, "answers", answers.get("answers")));
        return m("success", true, "message", "Thanks for your answers", "path", path);
    }

    // ---- preferences ----

    static Object preferences(Req x, Member mem) {
        // As the app reads the page: the notification groups (one a preference, its email channel switched at the group's
        // toggle url) and the newsletters section (its newsletters switched at the section's toggle url).
        List<Object> groups = new ArrayList<>();
        Object newsletters = null;
        for (Map.Entry<String, Boolean> e : mem.preferences.entrySet()) {
            String title = PREFERENCE_TITLES.getOrDefault(e.getKey(), e.getKey());
            Map<String, Object> group = m("header", title, "type", e.getKey(), "enabledChannels", e.getValue() ? "Email" : "Off",
                    "toggleAction", m("url", x.base() + "preferences/api/v1/preferences/" + e.getKey(), "method", "PUT"),
                    "channels", l(m("type", e.getKey(), "title", "Email", "enabled", e.getValue())));
            if (e.getKey().equals("newsletter")) newsletters = m("title", title, "text", "News and reviews by email", "items", l(group),
                    "toggleAction", m("url", x.base() + "preferences/api/v1/newsletter", "method", "PUT"));
            else groups.add(group);
        }
        return m("title", "Communication preferences", "preferences", m("id", mem.id, "notifications", m("items", groups), "newsLetters", newsletters),
                "unsubscribe", m("title", "Unsubscribe from all", "text", "Stop every email from us"));
    }

    static final Map<String, String> PREFERENCE_TITLES = Map.of("newsletter", "Newsletter", "priceAlerts", "Price alerts",
            "savedSearchAlerts", "Saved search alerts", "partnerOffers", "Partner offers");

    static String pref(Member mem, String name) {
        if (!mem.preferences.containsKey(name)) throw Http.notFound("Preference " + name);
        return name;
    }

    /** Body {name, subscribed} or {preferences:[{name, subscribed}]} or {prefName: bool}. */
    static Object updatePreferences(Req x) {
        Member mem = x.requireMember();
        int changed = 0;
        if (x.var("name") != null) {
            mem.preferences.put(pref(mem, x.var("name")), bool(x.field("subscribed", "enabled", "value", "optIn"), true));
            changed++;
        } else if (x.field("name", "id") != null) {
            mem.preferences.put(pref(mem, x.field("name", "id")), bool(x.field("subscribed", "enabled", "value", "optIn"), true));
            changed++;
        } else if (x.json().has("preferences") && x.json().get("preferences").isJsonArray()) {
            for (var e : x.json().getAsJsonArray("preferences")) {
                var o = e.getAsJsonObject();
                String name = o.has("name") ? o.get("name").getAsString() : o.get("id").getAsString();
                boolean on = o.has("subscribed") ? o.get("subscribed").getAsBoolean() : o.has("enabled") && o.get("enabled").getAsBoolean();
                mem.preferences.put(pref(mem, name), on);
                changed++;
            }
        } else {
            for (var e : x.json().entrySet()) {
                if (mem.preferences.containsKey(e.getKey()) && e.getValue().isJsonPrimitive()) { mem.preferences.put(e.getKey(), e.getValue().getAsBoolean()); changed++; }
            }
        }
        if (changed == 0) throw Http.bad("preferences", "Nothing to update");
        return m("success", true, "message", "Your preferences are saved", "preferences", mem.preferences);
    }

    static boolean bool(String s, boolean dflt) { return s == null ? dflt : s.equalsIgnoreCase("true") || s.equals("1") || s.equalsIgnoreCase("yes"); }

    /** The member's notifications as a torq NotificationList: each item with "Mark as read" (while unread) and "Delete". */
    static Map<String, Object> notificationPage(Req x, Member mem) {
        List<Object> items = l();
        for (Map<String, Object> n : x.store.notifications.get(mem.id)) {
            String url = x.base() + "notifications/merlin/" + n.get("id") + "/";
            List<Object> menu = l();
            if (Boolean.FALSE.equals(n.get("read"))) menu.add(formButton("read", "Mark as read", "primary", url + "read"));
            menu.add(formButton("delete", "Delete", "delete", url + "delete"));
            items.add(m("type", "NotificationItem", "id", n.get("id"), "title", n.get("title"), "subtitle", n.get("body"),
                    "timestampUtc", n.get("createdAt"), "isRead", n.get("read"), "messageType", n.get("messageType"), "menuActions", menu,
                    "action", n.get("listingId") == null ? null : m("type", "showItemDetails", "key", "showItemDetails",
                            "data", m("silo", "stock", "id", n.get("listingId")))));
        }
        return m("root", m("type", "NotificationList", "id", "notifications", "showDividers", true, "children", items), "metaData", l());
    }

    static Map<String, Object> formButton(String id, String label, String variant, String url) {
        return m("id", id, "label", label, "variant", variant, "type", "trailing",
                "action", m("type", "FormSubmitAction", "key", "FormSubmitAction", "data", m("postBackUrl", url, "formId", "notifications")));
    }

    static Map<String, Object> notification(Req x) {
        Member mem = x.requireMember();
        for (Map<String, Object> n : x.store.notifications.get(mem.id)) if (n.get("id").equals(x.var("id"))) return n;
        throw Http.notFound("Notification " + x.var("id"));
    }

    // ---- conversations ----

    static Map<String, Object> conversation(Req x, Member mem, String id) {
        Map<String, Object> c = id == null ? null : x.store.conversations.get(id);
        if (c == null || !mem.id.equals(c.get("memberId"))) throw Http.notFound("Conversation " + id);
        return c;
    }

    @SuppressWarnings("unchecked")
    static Object conversations(Req x) {
        Member mem = x.requireMember();
        List<Object> items = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>(x.store.conversations.values());
        java.util.Collections.reverse(all);
        for (Map<String, Object> c : all) {
            if (!mem.id.equals(c.get("memberId")) || Boolean.TRUE.equals(c.get("archived"))) continue;
            List<Map<String, Object>> msgs = (List<Map<String, Object>>) c.get("messages");
            Map<String, Object> last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
            int unread = 0;
            for (Map<String, Object> msg : msgs) if (Boolean.FALSE.equals(msg.get("read"))) unread++;
            items.add(m("id", c.get("id"), "conversationId", c.get("id"), "title", c.get("title"), "subtitle", c.get("sellerName"),
                    "listingId", c.get("listingId"), "photoUrl", c.get("photoUrl"), "unreadCount", unread,
                    "lastMessage", last == null ? null : last.get("text"), "lastMessageAt", last == null ? null : last.get("sentAt"),
                    "url", x.base() + "messages/api/v2/conversations/" + c.get("id") + "/messages?limit=1000"));
        }
        return InboxRoutes.listPage(x, m("title", "Messages", "conversations", items, "items", items, "total", items.size(), "unreadMessages", x.store.unreadMessages(mem.id)), items);
    }

    @SuppressWarnings("unchecked")
    static Object conversationPage(Req x, Map<String, Object> c) {
        List<Map<String, Object>> msgs = (List<Map<String, Object>>) c.get("messages");
        int limit = x.qi("limit", 1000);
        List<Map<String, Object>> page = msgs.subList(Math.max(0, msgs.size() - limit), msgs.size());
        markRead(c);
        return InboxRoutes.chatPage(x, m("id", c.get("id"), "conversationId", c.get("id"), "title", c.get("title"), "listingId", c.get("listingId"),
                "seller", m("id", c.get("sellerId"), "name", c.get("sellerName")), "photoUrl", c.get("photoUrl"),
                "messages", page, "items", page, "total", msgs.size(), "reported", c.get("reported"),
                "replyUrl", x.base() + "messages/api/v2/conversations/" + c.get("id") + "/messages"), c, page);
    }

    @SuppressWarnings("unchecked")
    static void markRead(Map<String, Object> c) { for (Map<String, Object> msg : (List<Map<String, Object>>) c.get("messages")) msg.put("read", true); }

    /** A reply needs text (or an attachment: its id, or the uploaded file's name as filePath; it shows its fileName). */
    static Object sendMessage(Req x) {
        Member mem = x.requireMember();
        Map<String, Object> c = conversation(x, mem, x.var("id"));
        String text = x.field("text", "message", "body", "content", "fileName");
        String attachment = x.field("attachmentId", "fileId", "fileUrl", "filePath");
        if (text == null && attachment == null) throw Http.bad("text", "Type a message");
        Map<String, Object> msg = x.store.addMessage(c, "member", text == null ? "[attachment]" : text);
        if (attachment != null && x.store.uploads.containsKey(attachment)) {
            // An uploaded file: served back at its upload address, as a file of its name's type.
            msg.put("attachment", x.base() + "messages/api/v2/files/" + attachment);
            String type = text == null ? null : java.net.URLConnection.guessContentTypeFromName(text);
            msg.put("fileType", type == null ? "application/octet-stream" : type);
        } else if (attachment != null) msg.put("attachment", attachment.startsWith("http") ? attachment : x.base() + "photos/" + attachment + ".png");
        return m("success", true, "message", msg, "id", msg.get("id"));
    }

    // ---- deep links ----

    /** Translates a web URL of the marketplace into the app's own route. */
    static Object translate(Req x) {
        // A push's tap sends its notification id as "key" (app/deeplink/model/request/DeepLinkRequestData): the screen
        // that the stored notification names: its conversation, its listing's detail, else my account, where the notification list opens.
        String key = x.field("key");
        if (x.field("url") == null && key != null) {
            Map<String, Object> n = null;
            for (List<Map<String, Object>> list : x.store.notifications.values()) for (Map<String, Object> e : list) if (key.equals(e.get("id"))) n = e;
            if (n == null) throw Http.notFound("Notification " + key);
            String nid = (String) n.get("listingId");
            if (nid != null) x.store.requireListing(nid);
            Map<String, Object> action = nid == null ? m("type", "myAccount", "route", "app://globalapp/MainActivity?tab=account", "actionType", "showMyAccount")
                    : m("type", "stockDetail", "route", "app://buying/main_detail_stock/" + nid, "networkId", nid, "actionType", "showItemDetails", "silo", "Stock", "id", nid);
            String cid = (String) n.get("conversationId");
            if (cid != null) action = m("type", "inbox", "route", "app://inbox/conversation/" + cid, "actionType", "openInbox", "conversationId", cid);
            action.put("url", action.get("route"));
            return m("action", action, "source", x.field("source"), "key", key);
        }
        String url = x.required("url");
        String path;
        try { path = URI.create(url.trim()).getPath(); } catch (IllegalArgumentException e) { throw Http.bad("url", "Not a valid URL"); }
        if (path == null) path = "";
        String[] seg = path.replaceAll("^/+|/+$", "").split("/");
        Map<String, Object> action;
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("(SSE-AD-\\d+|ED-\\d+)", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(path);
        if (id.find()) {
            String nid = id.group(1).toUpperCase();
            if (nid.startsWith("ED-")) action = m("type", "editorialDetail", "route", "app://buying/editorial/" + nid, "networkId", nid, "actionType", "showItemDetails", "silo", "Editorial");
            else { x.store.requireListing(nid); action = m("type", "stockDetail", "route", "app://buying/main_detail_stock/" + nid, "networkId", nid, "actionType", "showItemDetails", "silo", "Stock", "id", nid); }
        } else if (path.isEmpty() || path.equals("/")) {
            action = m("type", "home", "route", "app://globalapp/MainActivity?tab=home", "actionType", "showHomePage");
        } else if (seg[0].equalsIgnoreCase("cars") || seg[0].equalsIgnoreCase("search")) {
            StringBuilder p = new StringBuilder("(And.Service.Sollatra.");
            String[] keys = {"Make", "Model"};
            for (int i = 1; i < seg.length && i <= 2; i++) if (!seg[i].isBlank()) p.append("_.").append(keys[i - 1]).append('.').append(cap(seg[i])).append('.');
            String q = p.append(')').toString();
            // a listing's url is its search: the app opens the results of the action's url (ShowListingActionVD.queryUrl)
            action = m("type", "listing", "route", "app://buying/listing?q=" + AuthRoutes.enc(q), "query", q, "count", x.store.search(q, null).size(), "actionType", "showListing", "silo", "Stock", "predicate", q, "url", q);
        } else if (seg[0].equalsIgnoreCase("sell")) {
            action = m("type", "sell", "route", "app://globalapp/MainActivity?tab=sell", "actionType", "sellMyStock");
        } else if (seg[0].equalsIgnoreCase("news") || seg[0].equalsIgnoreCase("reviews") || seg[0].equalsIgnoreCase("editorial")) {
            action = m("type", "editorial", "route", "app://globalapp/MainActivity?tab=reviews", "actionType", "showListing", "silo", "Editorial");
        } else if (seg[0].equalsIgnoreCase("account") || seg[0].equalsIgnoreCase("my-account")) {
            action = m("type", "myAccount", "route", "app://globalapp/MainActivity?tab=account", "actionType", "showMyAccount");
        } else if (seg[0].equalsIgnoreCase("saved")) {
            action = m("type", "saved", "route", "app://globalapp/MainActivity?tab=saved", "actionType", "showSavedItems");
        } else if (seg[0].equalsIgnoreCase("messages") || seg[0].equalsIgnoreCase("inbox")) {
            action = m("type", "inbox", "route", "app://inbox/conversations", "actionType", "openInbox");
        } else {
            throw new HttpError(404, "UnknownLink", "This link can't be opened in the app");
        }
        action.putIfAbsent("url", action.get("route"));
        return m("action", action, "source", x.field("source"), "key", x.field("key"), "originalUrl", url);
    }

    static String cap(String s) { return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1).replace('-', ' '); }
}
