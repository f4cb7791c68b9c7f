package app.core.modules.myaccount.data.api.model.response.section.benefit

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/** A titled group of member benefits ("benefitGroup" section). */
class BenefitGroupSection(
    @SerializedName("title") val title: String? = null,
    @SerializedName("benefits") val benefits: List<BenefitSection>? = null,
) : Section()
