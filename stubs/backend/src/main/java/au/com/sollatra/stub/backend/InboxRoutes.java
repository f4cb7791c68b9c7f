package au.com.sollatra.stub.backend;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

import java.util.List;
import java.util.Map;

/**
 * The inbox's pages in the form its screens read them (belloapilibinbox InboxRestAPIGsonManager): the conversation list
 * (pageType "conversation-list") with a buying tab of conversation rows ("conversation-list-item" sections, each with the
 * actions that open, delete and report it) and a selling tab, or the empty inbox ("empty-conversation-list").
 */
final class InboxRoutes {
    private InboxRoutes() {}

    /** The conversations answer with the list page's fields added, built from its conversation items. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> listPage(Http.Req x, Map<String, Object> out, List<Object> items) {
        String base = x.base() + "messages/api/v2/conversations/";
        if (items.isEmpty()) {
            out.put("pageType", "empty-conversation-list");
            out.put("sectionType", "empty-conversation-list");
            out.put("heading", "No messages yet");
            out.put("subHeading", "Ask a seller about a vehicle");
            out.put("paragraph", "Your conversations with sellers show here.");
            out.put("action", m("actionType", "navigate", "target", "app://globalapp/MainActivity?tab=home"));
            return out;
        }
        List<Object> rows = l();
        for (Object o : items) {
            Map<String, Object> c = (Map<String, Object>) o;
            Object id = c.get("id");
            rows.add(m("sectionType", "conversation-list-item", "conversationId", id, "title", c.get("title"),
                    "subTitle", c.get("lastMessage"), "lastUpdated", c.get("lastMessageAt"),
                    "hasUnreadMessages", ((Integer) c.get("unreadCount")) > 0,
                    "action", m("actionType", "navigate", "target", c.get("url")),
                    "deleteAction", m("actionType", "delete-action", "url", base + id + "/archive"),
                    "reportAction", m("actionType", "report-action", "url", base + id + "/report")));
        }
        out.put("pageType", "conversation-list");
        out.put("heading", "Messages");
        out.put("autoRefreshInterval", 30);
        out.put("tabs", l(m("tabKey", "buying", "tabText", "Buying", "selected", true, "content", rows),
                m("tabKey", "selling", "tabText", "Selling", "selected", false, "content", l())));
        return out;
    }
}
