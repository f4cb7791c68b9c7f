package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The photos part of an ad on its summary: the media so far, how many more can be added and the action that adds them.
 */
@Instrumented
open class PhotosSummarySectionData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("subtitles")
        val subtitles: List<String>? = null,

        @SerializedName("status")
        val status: String? = null,

        @SerializedName("isEnabled")
        val isEnabled: Boolean? = null,

        @SerializedName("actionUrl")
        val actionUrl: String? = null,

        @SerializedName("secondActionLabel")
        val secondActionLabel: String? = null,

        @SerializedName("action")
        val action: GlobalSellActionData? = null,

        @SerializedName("postedDateText")
        val postedDateText: String? = null,

        @SerializedName("maxPhotosText")
        val maxPhotosText: String? = null,

        @SerializedName("media")
        val media: List<au.com.sollatra.globalsellmodule.data.entity.media.MediaItemData>? = null,

        @SerializedName("maxNumberOfPhotos")
        val maxNumberOfPhotos: Int? = null,

        @SerializedName("actionLabel")
        val actionLabel: String? = null

) : Section()
