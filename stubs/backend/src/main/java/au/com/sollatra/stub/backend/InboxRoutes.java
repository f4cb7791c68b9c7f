package au.com.sollatra.stub.backend;

import static au.com.sollatra.stub.backend.Http.l;
import static au.com.sollatra.stub.backend.Http.m;

import java.util.List;
import java.util.Map;

/**
 * The inbox's pages in the form its screens read them (belloapilibinbox InboxRestAPIGsonManager): the conversation list
 * (pageType "conversation-list") with a buying tab of conversation rows ("conversation-list-item" sections, each with the
 * actions that open, delete and report it) and a selling tab, or the empty inbox ("empty-conversation-list"); and the
 * Merlin screens' torq pages (the Merlin conversation list and conversation: MerlinData with its root): the list is a
 * NotificationList with an item for each conversation, whose NavigateAction to "belloMessagesScreen" opens the conversation,
 * a MessagesScreen of chat bubbles (a sent file's bubble previews it) with a composer that sends to the conversation's messages.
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

    /**
     * A conversation answered with the bello chat page's fields added: pageType "conversation", who writes (toName: the
     * member) to whom (fromName: the seller) about which item, its messages as "message" sections (owner true: sent by the
     * member) and the message input ("add-message") whose send control submits the text to the conversation's messages;
     * the attach popup's "attach-file" section: the GET that answers an upload address, and the submit that sends the file.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> chatPage(Http.Req x, Map<String, Object> out, Map<String, Object> c, List<Map<String, Object>> page) {
        Store.Member mem = x.requireMember();
        List<Object> sections = l();
        for (Map<String, Object> msg : page) {
            boolean mine = "member".equals(msg.get("from"));
            String name = mine ? mem.firstName : (String) c.get("sellerName");
            sections.add(m("sectionType", "message", "id", msg.get("id"), "message", msg.get("text"), "owner", mine, "fromName", name,
                    "fromInitial", name == null || name.isEmpty() ? null : name.substring(0, 1), "dateCreated", msg.get("sentAt"),
                    "hasBeenRead", msg.get("read"), "attachmentUrl", msg.get("attachment")));
        }
        out.put("pageType", "conversation");
        out.put("fromName", c.get("sellerName"));
        out.put("toName", mem.firstName);
        out.put("itemTitle", c.get("title"));
        out.put("autoRefreshInterval", 30);
        out.put("items", sections);
        out.put("addMessage", m("sectionType", "add-message", "sendMessage", m("type", "form-control-button", "id", "send", "label", "Send",
                "action", m("actionType", "submit-action", "url", out.get("replyUrl")))));
        out.put("attachFile", m("actionType", "popup", "content", l(m("sectionType", "attach-file", "header", "Attach a file", "submit",
                l(m("actionType", "http", "method", "GET", "url", x.base() + "messages/api/v2/files/url"),
                        m("actionType", "submit-action", "url", out.get("replyUrl")))))));
        return out;
    }

    /** An attachment's upload to the address that files/url answered: the body (or a multipart body's file) is kept under its id. */
    static Object upload(Http.Req x) {
        x.requireMember();
        byte[] bytes = SellRoutes.fileBytes(x);
        if (bytes.length == 0) throw Http.bad("file", "The file is empty");
        x.store.uploads.put(x.var("id"), m("bytes", bytes));
        return m("Filename", x.var("id"));
    }

    /** An uploaded attachment, served back at its upload address (a sent message links it). */
    static Object download(Http.Req x) {
        Map<String, Object> u = x.store.uploads.get(x.var("id"));
        if (u == null) throw Http.notFound("File " + x.var("id"));
        return new Http.Res(200, "application/octet-stream", (byte[]) u.get("bytes"));
    }

    /** The Merlin conversation list: GET or POST (a tab's form body) messages/api/{v}/conversations/udl. */
    @SuppressWarnings("unchecked")
    static Object merlinList(Http.Req x) {
        List<Object> items = (List<Object>) ((Map<String, Object>) MemberRoutes.conversations(x)).get("items");
        List<Object> children = l();
        for (Object o : items) {
            Map<String, Object> c = (Map<String, Object>) o;
            children.add(m("type", "NotificationItem", "id", c.get("id"), "title", c.get("title"), "subtitle", c.get("lastMessage"),
                    "timestampUtc", c.get("lastMessageAt"), "isRead", ((Integer) c.get("unreadCount")) == 0, "imageUrl", c.get("photoUrl"),
                    "action", m("type", "NavigateAction", "data", m("id", "belloMessagesScreen",
                            "targetUrl", x.base() + "messages/api/v2/conversations/udl/" + c.get("id") + "/messages"))));
        }
        return m("root", m("type", "NotificationList", "id", "conversations", "showDividers", true, "children", children), "metaData", l());
    }

    /** A Merlin conversation: its messages as chat bubbles, sent by the member or received, and the composer's send URL. */
    @SuppressWarnings("unchecked")
    static Object merlinConversation(Http.Req x) {
        Map<String, Object> c = MemberRoutes.conversation(x, x.requireMember(), x.var("id"));
        List<Object> bubbles = l();
        for (Map<String, Object> msg : (List<Map<String, Object>>) c.get("messages")) {
            boolean mine = "member".equals(msg.get("from"));
            if (msg.get("fileType") != null) {
                // A sent file: an attachment bubble named by the file, whose tap previews it.
                bubbles.add(m("type", "ChatBubble", "id", msg.get("id"), "chatBubbleType", "attachment", "state", mine ? "sent" : "received",
                        "dateTime", msg.get("sentAt"), "title", msg.get("text"), "action", m("type", "ScreenAction", "key", "previewAttachment",
                                "data", m("url", msg.get("attachment"), "fileType", msg.get("fileType")))));
                continue;
            }
            bubbles.add(m("type", "ChatBubble", "id", msg.get("id"), "chatBubbleType", "message", "state", mine ? "sent" : "received",
                    "dateTime", msg.get("sentAt"), "child", m("type", "Text", "value", msg.get("text"))));
        }
        MemberRoutes.markRead(c);
        String messages = x.base() + "messages/api/v2/conversations/" + c.get("id") + "/messages";
        return m("root", m("type", "MessagesScreen", "conversationId", c.get("id"), "children", bubbles,
                "pollingUrl", x.base() + "messages/api/v2/conversations/udl/" + c.get("id") + "/messages", "pollingInterval", 10,
                "messageComposer", m("sendMessageUrl", messages, "inputText", m("type", "Textarea", "id", "text"))), "metaData", l());
    }
}
