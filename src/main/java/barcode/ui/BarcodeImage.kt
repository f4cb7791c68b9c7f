/*
 * Renders a text value as a Code 128 barcode bitmap in Compose and forces full screen brightness
 * while it is shown. The composable resolves colors, has encodeBarcode draw the bars between two
 * quiet-zone bands, and displays the bitmap. Brightness is raised on entry and undone by
 * BrightnessRestorer on disposal.
 */
package barcode.ui

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.graphics.createBitmap
import androidx.core.graphics.set
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.findActivity
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.barcode.TQBarcodeImageViewData
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import widget.getStringColor

@Composable
fun TQBarCodeImageComponent(
    modifier: Modifier = Modifier,
    model: TQBarcodeImageViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    val activity: Activity = LocalContext.current.findActivity()

    // Full brightness while the barcode is shown, restored when it leaves the composition.
    DisposableEffect(Unit) {
        setScreenBrightness(activity, true)
        // Returned as the effect result; with key Unit the effect runs once per entry, and dispose
        // resets brightness to BRIGHTNESS_OVERRIDE_NONE.
        BrightnessRestorer(activity)
    }

    val colorTokens = ColorTokens()
    val barcode = model.barcode

    Row(
        modifier = modifier.testTag("Barcode Type").padding(top = colorTokens.borderWidth.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null or empty barcode leaves the Row empty, while the brightness override above stays
        // in place.
        if (barcode.isNullOrEmpty()) return@Row

        val bitmapState = remember { mutableStateOf<Bitmap?>(null) }

        // Token colors are resolved for the given background and turned into ARGB ints for direct
        // pixel writes.
        val barcodeColor = getStringColor(colorTokens.blackToken, backgrounds).toArgb()
        val backgroundColor = getStringColor(colorTokens.whiteToken, backgrounds).toArgb()
        // Assigned outside remember, so encoding runs each time this body executes; the state only
        // holds the latest bitmap.
        bitmapState.value = encodeBarcode(
            height = model.height.orDefault(0),
            content = barcode,
            barCodeColor = barcodeColor,
            backgroundColor = backgroundColor,
        )

        bitmapState.value?.let { bitmap ->
            Image(
                painter = BitmapPainter(bitmap.asImageBitmap()),
                contentDescription = "Barcode",
                modifier = Modifier,
                contentScale = ContentScale.Fit,
            )
        }
    }
}

// Quiet zone added above and below the bars, in pixels.
private val quietZone = 40

/**
 * Encodes [content] as a CODE_128 barcode spanning the screen width.
 * Top and bottom bands are filled with [backgroundColor] (quiet zone).
 */
private fun encodeBarcode(
    height: Int,
    content: String,
    barCodeColor: Int,
    backgroundColor: Int,
): Bitmap {
    val metrics = Resources.getSystem().displayMetrics
    // Width is the full display width from system metrics, not the space the Row actually gets.
    val width = metrics.widthPixels
    // Height is in dp; for example 50 at density 2.75 gives 137.5, truncated to 137 px, and
    // totalHeight becomes 137 + 80 = 217.
    val preferredHeightPx = (height * metrics.density).toInt()

    val matrix = MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, preferredHeightPx)
    val totalHeight = preferredHeightPx + quietZone * 2
    // RGB_565 stores no alpha and 16 bits per pixel, so both colors are written without
    // transparency.
    val bitmap = createBitmap(width, totalHeight, Bitmap.Config.RGB_565)

    // Fill the quiet zone bands for every column before writing the bars.
    for (x in 0 until width) {
        for (y in 0 until quietZone) bitmap[x, y] = backgroundColor
        for (y in totalHeight - quietZone until totalHeight) bitmap[x, y] = backgroundColor
    }
    // Draw the bars between the two quiet zone bands.
    for (x in 0 until width) {
        for (y in quietZone until quietZone + preferredHeightPx) {
            // Bitmap row y maps to matrix row y - quietZone, so matrix rows 0 until
            // preferredHeightPx fill the band between the quiet zones.
            bitmap[x, y] = if (matrix.get(x, y - quietZone)) barCodeColor else backgroundColor
        }
    }

    return bitmap
}

fun setScreenBrightness(activity: Activity, override: Boolean): Unit {
    val layoutParams = activity.window.attributes
    // 1.0f is maximum brightness; BRIGHTNESS_OVERRIDE_NONE hands control back to the system
    // setting.
    layoutParams.screenBrightness = if (override) 1.0f else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
    // Writing the params back is what makes the window apply the changed brightness.
    activity.window?.attributes = layoutParams
}
