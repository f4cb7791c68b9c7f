package app.core.modules.myaccount.data.api.model.response.section.barcode

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/** The barcode page's "barcodeForScan" section: its title and the barcode's value. */
class BarcodeScanSection(
    @SerializedName("title") val title: String? = null,
    @SerializedName("barcode") val barcode: String? = null,
) : Section()
