/*
 * Describes a summary section holding an action, link text, title, status, subtitle lines, a
 * numeric score, and nested heading, alert and item sections.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * heading, alert and items are typed as the base Section, so the concrete section they hold
 * depends on how the Gson instance maps Section; score stays null when its key is missing.
 */
@Instrumented
open class AddTentacleSummarySectionData(

        @SerializedName("action")
        val action: GlobalSellActionData? = null,

        @SerializedName("linkText")
        val linkText: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("status")
        val status: String? = null,

        @SerializedName("subtitles")
        val subtitles: List<String>? = null,

        @SerializedName("heading")
        val heading: Section? = null,

        @SerializedName("score")
        val score: Double? = null,

        @SerializedName("alert")
        val alert: Section? = null,

        @SerializedName("items")
        val items: List<Section>? = null

) : Section()
