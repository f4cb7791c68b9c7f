/*
 * Carries the text, image and link values of a section: title and subtitle, an image URL, two
 * BaseControlData links under learnMoreUrl and learnMoreUrlLight, and a link control.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * imageIcon is private with no accessor, so Gson fills it but no other Kotlin code can read it.
 */
@Instrumented
data class AdUpsellLearnMoreSectionData(

        @SerializedName("imageIcon")
        private val imageIcon: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("subTitle")
        val subTitle: String? = null,

        @SerializedName("learnMoreUrl")
        val learnMoreUrl: BaseControlData? = null,

        @SerializedName("learnMoreUrlLight")
        val learnMoreUrlLight: BaseControlData? = null,

        @SerializedName("learnMoreControlLink")
        val learnMoreControlLink: LinkControlData? = null,

        @SerializedName("imageUrl")
        val imageUrl: String? = null

) : Section()
