/*
 * Section payload for one social network post, holding its content and id from JSON; as a data
 * class, equality compares just these two fields.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SocialNetworkPostSectionData(
    @SerializedName("content")
    var content: String? = null,

    @SerializedName("id")
    var id: String? = null
) : Section()
