package au.com.sollatra.stub.backend;

// The legacy create-ad media section's video (the app's SellContentMediaFragment with app/video/upload): the advert's
// video slot (a locked Video item of its Media: the package takes one video), the video's parts posted as raw bytes
// (application/octet-stream) to the upload address of v{N}/media/upload-url, the parts combined into one file by a JSON
// list of their names posted to the same kind of address, the video host's encoding status of the combined file
// (DELETE {video host}/au/cars/private/{name}: 200 once encoded; the debug environment's video host is this back-end),
// and v{N}/media/save?fileName={name}, which records the video on the advert.

import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Listing;

import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import static au.com.sollatra.stub.backend.Http.m;

final class LegacyVideoRoutes {
    private LegacyVideoRoutes() { }

    /** Where the video host keeps combined videos (the app strips the host and this folder from the name it saves). */
    static final String FOLDER = "/au/cars/private/";

    static void register(Http.Router r) {
        r.get(FOLDER + "{name}", x -> new Http.Res(200, "video/mp4", (byte[]) requireVideo(x, x.var("name")).get("bytes")));
        // The encoding status: a combined video is encoded at once here.
        r.delete(FOLDER + "{name}", x -> m("Filename", FOLDER + x.var("name"), "Encoded", requireVideo(x, x.var("name")) != null));
    }

    static Map<String, Object> requireVideo(Req x, String name) {
        Map<String, Object> u = x.store.uploads.get(name);
        if (u == null || !Boolean.TRUE.equals(u.get("video"))) throw Http.notFound("Video " + name);
        return u;
    }

    /** A video part (raw bytes) or the combine list (JSON naming the parts) posted to an upload address. */
    static boolean handles(Req x) {
        return x.contentType().startsWith("application/octet-stream") || x.contentType().startsWith("application/json") && x.json().has("Files");
    }

    static Object upload(Req x) {
        if (x.contentType().startsWith("application/json")) return combine(x);
        if (x.body.length == 0) throw Http.bad("file", "The part is empty");
        // Each part posted to the address is a file of its own.
        String name = x.var("id") + "-part-" + x.store.nextId();
        x.store.uploads.put(name, m("bytes", x.body));
        return m("Filename", name, "Signature", Integer.toHexString(java.util.Arrays.hashCode(x.body)));
    }

    /** The parts, in the order given, as one video file. */
    static Object combine(Req x) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (JsonElement f : x.json().getAsJsonArray("Files")) {
            String part = f.getAsJsonObject().get("Filename").getAsString();
            Map<String, Object> u = x.store.uploads.get(part);
            if (u == null) throw Http.bad("Files", "No part was uploaded as " + part);
            out.writeBytes((byte[]) u.get("bytes"));
        }
        if (out.size() == 0) throw Http.bad("Files", "No parts to combine");
        String name = "VID-" + x.store.nextId() + ".mp4";
        x.store.uploads.put(name, m("bytes", out.toByteArray(), "video", true));
        return m("Filename", FOLDER + name, "Signature", Integer.toHexString(java.util.Arrays.hashCode(out.toByteArray())));
    }

    static boolean isVideo(Req x, String fileName) {
        Map<String, Object> u = fileName == null ? null : x.store.uploads.get(fileName);
        return u != null && Boolean.TRUE.equals(u.get("video"));
    }

    /** media/save of a combined video: it becomes the advert's video. */
    static Object save(Req x, Listing l, String fileName) {
        x.store.record("legacyVideo", l.id, l.memberId, m("FileName", fileName));
        return videoOf(x, l);
    }

    /** media/delete naming the advert's video empties its slot. */
    static void delete(Req x, Listing l, List<String> fileNames) {
        Object video = videoOf(x, l).get("FileName");
        if (video != null && fileNames.contains(video)) x.store.record("legacyVideo", l.id, l.memberId, m());
    }

    /** The advert's video, or its empty video slot. */
    static Map<String, Object> videoOf(Req x, Listing l) {
        String name = null;
        for (Store.Event e : x.store.events("legacyVideo")) if (l.id.equals(e.listingId)) name = (String) e.data.get("FileName");
        if (name == null) return m("Id", 0, "Url", "", "MediaType", "Video", "Locked", true);
        String url = x.base() + FOLDER.substring(1) + name;
        return m("Id", Integer.parseInt(name.replaceAll("\\D", "")), "Url", url, "ThumbnailUrl", x.base() + "photos/" + name.replace(".mp4", ".png"),
                "MediaType", "Video", "FileName", name, "Locked", true);
    }
}
