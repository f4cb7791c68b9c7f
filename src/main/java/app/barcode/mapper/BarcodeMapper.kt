package app.barcode.mapper

import com.sollatra.torq_android_shared.api.model.TQBarcodeImageData
import com.sollatra.torq_android_shared.widget.barcode.TQBarcodeImageViewData

/**
 * Maps a barcode image: the value to encode and the image height, as sent.
 */
class BarcodeMapper {

    fun map(data: TQBarcodeImageData?): TQBarcodeImageViewData? {
        data ?: return null
        return TQBarcodeImageViewData(
            type = data.type,
            barcode = data.barcode,
            height = data.height
        )
    }
}
