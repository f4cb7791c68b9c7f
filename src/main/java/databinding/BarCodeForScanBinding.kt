/*
 * Wraps the scannable barcode section. setBarcodeItemViewData shows the title and the raw value
 * through showText and, when there is a value, has encode draw it with ZXing's MultiFormatWriter
 * into a bitmap for the image view. With no value the image is cleared and hidden.
 */
package databinding

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeForScanSectionViewData
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/**
 * Binding of res/layout/view_component_section_barcode_for_scan.xml (the barcode to scan): setting
 * the section shows its title, draws its value as a CODE_128 barcode and prints the value under it.
 */
class BarCodeForScanBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val titleText: TextView = rootView.findViewById(R.id.barcodeForScanTitle)
    val barcodeImage: ImageView = rootView.findViewById(R.id.barcodeForScanImage)
    val barcodeNumber: TextView = rootView.findViewById(R.id.barcodeForScanNumber)

    override fun getRoot(): View = rootView

    fun setBarcodeItemViewData(item: BarCodeForScanSectionViewData?) {
        titleText.showText(item?.title)
        barcodeNumber.showText(item?.barcode)
        val value = item?.barcode
        if (value.isNullOrEmpty()) {
            barcodeImage.setImageDrawable(null)
            barcodeImage.visibility = View.GONE
        } else {
            // A new bitmap is encoded on each call that has a value.
            barcodeImage.setImageBitmap(encode(value))
            barcodeImage.visibility = View.VISIBLE
        }
    }

    private fun encode(value: String): Bitmap {
        val metrics = rootView.resources.displayMetrics
        // The barcode spans the full screen width in pixels, and its height is 80 dp in pixels; at
        // a density of 2.625 that is 210.
        val width = metrics.widthPixels
        val height = (BAR_HEIGHT_DP * metrics.density).toInt()
        val matrix = MultiFormatWriter().encode(value, BarcodeFormat.CODE_128, width, height)
        // Row-major fill: index i is column i % width and row i / width, so with a width of 1080,
        // index 1081 is column 1, row 1. Set modules are black and the rest white.
        val pixels = IntArray(width * height) { if (matrix.get(it % width, it / width)) Color.BLACK else Color.WHITE }
        // RGB_565 has no alpha channel, which is enough for black and white.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565)
    }

    companion object {
        private const val BAR_HEIGHT_DP = 80

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BarCodeForScanBinding {
            val root = inflater.inflate(R.layout.view_component_section_barcode_for_scan, parent, false)
            if (attachToParent) parent?.addView(root)
            return BarCodeForScanBinding(root as LinearLayout)
        }
    }
}
