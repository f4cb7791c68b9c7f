/*
 * A serializable SellAction holding a link address and two Boolean flags, each filled by Gson from
 * the JSON key in its annotation.
 */
package app.selllanding.model;

import java.io.Serializable;

import app.mobile.client.features.sell.store.data.remote.action.SellAction;

import com.google.gson.annotations.SerializedName;

public class ActionLinkData extends SellAction implements Serializable {

    @SerializedName("url")
    private String url;

    /**
     * Boxed Boolean, so this and openInExternalBrowser can come back null from their getters;
     * callers must not unbox without a check.
     */
    @SerializedName("openInPopup")
    private Boolean openInPopup;

    @SerializedName("openInExternalBrowser")
    private Boolean openInExternalBrowser;

    public Boolean getOpenInExternalBrowser() {
        return this.openInExternalBrowser;
    }

    public Boolean getOpenInPopup() {
        return this.openInPopup;
    }

    public String getUrl() {
        return this.url;
    }
}
