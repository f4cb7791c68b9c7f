/*
 * The response Gson reads; the action field is parsed by the deserializer the module registers for
 * BaseActionData and is exposed read-only.
 */
package app.deeplink.model.response;

import au.com.sollatra.basemodule.api.data.commons.BaseActionData;

import com.google.gson.annotations.SerializedName;

public final class DeepLinkResponse {
    @SerializedName("action")
    private BaseActionData action;

    public final BaseActionData getAction() {
        return action;
    }
}
