/*
 * Holds seven optional string fields that Gson reads and writes under keys matching the property
 * names; each defaults to null, so any subset can be built.
 */
package social

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SocialJoinRequestData(
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("providerMemberId")
    val providerMemberId: String? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null
)
