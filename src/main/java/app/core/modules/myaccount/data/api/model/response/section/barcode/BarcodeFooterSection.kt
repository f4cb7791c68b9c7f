package app.core.modules.myaccount.data.api.model.response.section.barcode

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/** The barcode page's "barcodeFooter" section: the fine print. */
class BarcodeFooterSection(
    @SerializedName("text") val text: String? = null,
) : Section()
