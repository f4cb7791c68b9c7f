package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The contextual prompt the API answers (saved items, saved search, sort, photos): its texts, its
 * buttons (each a text and the action it runs), a footer and the options it offers. Missing JSON
 * keys stay null.
 */
data class PromptData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("buttons") val buttons: List<PromptButtonData>? = null,
    @SerializedName("footer") val footer: String? = null,
    @SerializedName("options") val options: List<String>? = null
) : Serializable {

    data class PromptButtonData(
        @SerializedName("text") val text: String? = null,
        @SerializedName("action") val action: BaseActionData? = null
    ) : Serializable
}
