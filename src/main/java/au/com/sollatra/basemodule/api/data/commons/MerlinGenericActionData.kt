package au.com.sollatra.basemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The "actionData" of a generic Merlin action: the request to make and how to present its result.
 */
@Instrumented
data class MerlinGenericActionData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("targetUrl") val targetUrl: String? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("postBody") val postBody: String? = null,
    @SerializedName("presentationType") val presentationType: String? = null,
    @SerializedName("clientStoreScopes") val clientStoreScopes: List<String>? = null,
    @SerializedName("formPostBack") val formPostBack: String? = null,
    @SerializedName("dismissCurrentView") val dismissCurrentView: Boolean = false
) : Serializable
