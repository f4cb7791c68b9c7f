/*
 * The request body Gson serializes; the url, key and source fields become JSON keys of the same
 * names.
 */
package app.deeplink.model.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeepLinkRequestData {
    @SerializedName("url")
    private String url;
    @SerializedName("key")
    private String key;
    @SerializedName("source")
    private String source;

    public DeepLinkRequestData(String url, String key, String source) {
        this.url = url;
        this.key = key;
        this.source = source;
    }

    public DeepLinkRequestData() {
        this(null, null, null);
    }

    public DeepLinkRequestData(String url, String key, String source, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask replaces one argument with null: 1 for url, 2 for key, 4 for
        // source. With mask 5, url and source become null and key is kept.
        this((mask & 1) != 0 ? null : url, (mask & 2) != 0 ? null : key, (mask & 4) != 0 ? null : source);
    }
}
