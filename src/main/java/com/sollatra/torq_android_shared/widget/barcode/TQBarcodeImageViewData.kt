/*
 * Barcode image payload with a nullable barcode string and height, and no default type tag.
 */
package com.sollatra.torq_android_shared.widget.barcode

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQBarcodeImageViewData(
    override var type: String?,
    val barcode: String?,
    val height: Int?,
) : TQTypeBase(type) {

    /**
     * Null on every read, so no child views are selected.
     */
    override val childSelection: ChildSelection?
        get() = null
}
