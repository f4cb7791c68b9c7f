package app.core.modules.myaccount.data.api.model.response.section.partner

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/** The fuel partner's section ("colesExpress"): title, text and its button (label and action). */
class PartnerSection(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("buttonText") val buttonText: String? = null,
    @SerializedName("action") val action: BaseActionData? = null,
) : Section()
