/*
 * Groups an event name with several string-to-string attribute maps, each read by Gson from its
 * own JSON key. It has no parcel support, so TrackingPayload carries it only through Java
 * serialization.
 */
package app.tracking.payload.attributes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class AttributeMaps implements Serializable {
    @SerializedName("event")
    public String event;

    /**
     * Declared as HashMap, a Serializable type, so the whole object can be written with Java
     * serialization.
     */
    @SerializedName("attributes")
    public HashMap<String, String> attributes;

    @SerializedName("detailsAttributes")
    public HashMap<String, String> detailsAttributes;

    @SerializedName("galleryAttributes")
    public HashMap<String, String> galleryAttributes;

    @SerializedName("callConnectAttributes")
    public HashMap<String, String> callConnectAttributes;

    @SerializedName("callMeBackAttributes")
    public HashMap<String, String> callMeBackAttributes;

    @SerializedName("sellerNumberAttributes")
    public HashMap<String, String> sellerNumberAttributes;

    @SerializedName("smsVerificationAttributes")
    public HashMap<String, String> smsVerificationAttributes;
}
