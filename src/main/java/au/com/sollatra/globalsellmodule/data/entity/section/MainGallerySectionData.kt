package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The photo and video gallery of an ad being created: its media, the limits, tooltips and errors;
 * type (from Section) says which gallery it is.
 */
@Instrumented
open class MainGallerySectionData(

        @SerializedName("advertId")
        val advertId: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("videoTitleText")
        val videoTitleText: String? = null,

        @SerializedName("videoPositionText")
        val videoPositionText: String? = null,

        @SerializedName("tooltipTitle")
        val tooltipTitle: Section? = null,

        @SerializedName("tooltipText")
        val tooltipText: Section? = null,

        @SerializedName("closeTooltipButton")
        val closeTooltipButton: au.com.sollatra.globalsellmodule.data.entity.CloseTooltipButtonData? = null,

        @SerializedName("freeAdVideoTooltipTitle")
        val freeAdVideoTooltipTitle: Section? = null,

        @SerializedName("errors")
        val errors: List<ErrorMessagesItemData>? = null,

        @SerializedName("rotateImageUrl")
        val rotateImageUrl: String? = null,

        @SerializedName("photosRequiredMessage")
        val photosRequiredMessage: String? = null,

        @SerializedName("media")
        val media: List<au.com.sollatra.globalsellmodule.data.entity.media.MediaItemData>? = null,

        @SerializedName("maxPhotos")
        val maxPhotos: Int? = null,

        @SerializedName("maxVideos")
        val maxVideos: Int? = null,

        @SerializedName("addPhotosText")
        val addPhotosText: String? = null,

        @SerializedName("addVideoText")
        val addVideoText: String? = null,

        @SerializedName("hideVideoTooltip")
        val hideVideoTooltip: String? = null,

        @SerializedName("submitKey")
        val submitKey: String? = null,

        @SerializedName("nextControl")
        val nextControl: ControlData? = null

) : Section()
