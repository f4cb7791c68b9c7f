package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName

/**
 * Represents an barcode image data
 *
 * @property height The height value.
 * @property barcode The barcode value.
 */
class TQBarcodeImageData : TQChildData() {

    @SerializedName("barcode")
    val barcode: String? = null

    /**
     * A boxed Int, so a missing height is null rather than 0.
     */
    @SerializedName("height")
    val height: Int? = null
}
