package app.core.modules.myaccount.data.api.model.response.section.barcode

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/** The barcode page's "barcodeDescription" section: title, text and a link (its label and action). */
class BarcodeDescriptionSection(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("linkText") val linkText: String? = null,
    @SerializedName("action") val action: BaseActionData? = null,
) : Section()
