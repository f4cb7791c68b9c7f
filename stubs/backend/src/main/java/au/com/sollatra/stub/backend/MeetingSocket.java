// Stand-in for the marketplace's meeting socket (messages/ws): the WebSocket that the app's call service
// (MeetingManager.startMeetingListener) opens at the address POST /messages/api/v2/session/start hands out, to hear
// that a meeting ended. The JDK HttpServer can't upgrade a connection, so this WebSocket server (Java-WebSocket)
// listens on a loopback port of its own beside it. A socket belongs to the member whose session it names; when the
// seller ends a meeting (the test-only control POST /__test/meetings/{meetingId}/end), each socket of the meeting's
// member is sent {"eventType":"MeetingEnded","meetingId":...}.
package au.com.sollatra.stub.backend;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static au.com.sollatra.stub.backend.Http.m;

final class MeetingSocket extends WebSocketServer {
    private final Store store;
    private final Map<String, String> sessions = new ConcurrentHashMap<>(); // session id -> member id
    private final CountDownLatch started = new CountDownLatch(1);

    MeetingSocket(Store store) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 1); // one decoder thread
        this.store = store;
        setDaemon(true);
        setReuseAddr(true);
    }

    /** Starts listening; returns once the port is bound. */
    void begin() {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("The meeting socket did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void end() {
        try { stop(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    /** A new session of the member: the address of its socket. */
    String open(String memberId, String sessionId) {
        sessions.put(sessionId, memberId);
        return "ws://127.0.0.1:" + getPort() + "/messages/ws?sessionId=" + sessionId;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        URI uri = URI.create(handshake.getResourceDescriptor());
        store.log("GET " + uri);
        List<String> id = Http.parseForm(uri.getRawQuery()).get("sessionId");
        String memberId = id == null ? null : sessions.get(id.get(0));
        if (!"/messages/ws".equals(uri.getPath()) || memberId == null) conn.close(CloseFrame.POLICY_VALIDATION, "Unknown session");
        else conn.setAttachment(memberId);
    }

    /** Sends that the meeting ended to each open socket of the member; answers how many were sent it. */
    int meetingEnded(String memberId, String meetingId) {
        String event = Http.GSON.toJson(m("eventType", "MeetingEnded", "meetingId", meetingId));
        int sent = 0;
        for (WebSocket conn : getConnections()) {
            if (conn.isOpen() && memberId.equals(conn.getAttachment())) { conn.send(event); sent++; }
        }
        return sent;
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) { }

    /** The app sends nothing the stand-in acts on. */
    @Override
    public void onMessage(WebSocket conn, String message) { }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown(); // the server itself failed (such as binding its port)
    }

    @Override
    public void onStart() { started.countDown(); }

    /** The test-only control: the seller ends a meeting that a member started. */
    static void register(Http.Router r) {
        r.post("/__test/meetings/{meetingId}/end", x -> {
            String meetingId = x.var("meetingId");
            Store.Event call = x.store.events("callStarted").stream().filter(e -> meetingId.equals(e.data.get("meetingId"))).findFirst()
                    .orElseThrow(() -> Http.notFound("Meeting " + meetingId));
            x.store.record("callEnded", call.listingId, call.memberId, m("meetingId", meetingId, "by", "seller"));
            return m("meetingId", meetingId, "sockets", x.store.meetingSocket.meetingEnded(call.memberId, meetingId));
        });
    }
}
