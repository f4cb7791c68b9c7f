package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The seller's phone number check, as the server sends it: the number and its label, the badge
 * shown beside it, the button that starts the check and the text under it.
 */
@Instrumented
open class VerifyPhoneNumberSectionData(

        @SerializedName("phoneNumber")
        val phoneNumber: String? = null,

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("badgeUrl")
        val badgeUrl: String? = null,

        @SerializedName("phoneButton")
        val phoneButton: Section? = null,

        @SerializedName("subText")
        val subText: Section? = null

) : Section()
