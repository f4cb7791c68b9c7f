package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The privacy consent of a sell form; privacyPolicyMessage is a text or a list of texts.
 */
@Instrumented
open class PrivacyPolicyConsentSectionData(

        @SerializedName("titleText")
        val titleText: String? = null,

        @SerializedName("privacyPolicyMessage")
        val privacyPolicyMessage: Any? = null,

        @SerializedName("privacyPolicyLink")
        val privacyPolicyLink: au.com.sollatra.globalsellmodule.data.entity.WebLinkData? = null,

        @SerializedName("privacyCollectionStatementLink")
        val privacyCollectionStatementLink: au.com.sollatra.globalsellmodule.data.entity.WebLinkData? = null,

        @SerializedName("footerText")
        val footerText: String? = null

) : Section()
