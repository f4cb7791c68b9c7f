package app.core.modules.myaccount.data.api.model.response.section.benefit

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/** One member benefit ("benefit" section): its title, text, image and the action a tap opens. */
class BenefitSection(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("action") val action: BaseActionData? = null,
) : Section()
