/*
 * Models a message template payload parsed by Gson: a Serializable marker interface whose single
 * variant carries text, style, title, position, bullet items, two complex-text lists and actions,
 * every field nullable with a default.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template

import com.sollatra.torq_android_shared.api.model.TQComplexTextData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

interface MessageTemplateData : Serializable {

    /**
     * The JSON keys "position" and "items" map to alignment and bulletPoints, so renaming these
     * properties leaves the wire format unchanged.
     */
    data class TitledListAndActions(

        @SerializedName("text")
        val text: String? = "",

        @SerializedName("style")
        val styling: MessageStyleData? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("position")
        val alignment: String? = null,

        @SerializedName("items")
        val bulletPoints: List<BulletPointData>? = null,

        @SerializedName("middleComplexTexts")
        val middleComplexTexts: List<TQComplexTextData>? = null,

        @SerializedName("bottomComplexTexts")
        val bottomComplexTexts: List<TQComplexTextData>? = null,

        @SerializedName("actions")
        val actions: List<MessageActionData>? = null

    ) : MessageTemplateData
}
