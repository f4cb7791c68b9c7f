/*
 * A serializable SellAction that carries a single endpoint address.
 */
package app.selllanding.model;

import app.mobile.client.features.sell.store.data.remote.action.SellAction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiUrlData extends SellAction implements Serializable {

    /**
     * Gson fills this from the key apiUrl or, alternatively, url.
     */
    @SerializedName(value = "apiUrl", alternate = "url")
    private String apiUrl;

    public final String getApiUrl() {
        return this.apiUrl;
    }
}
