/*
 * Standalone helpers used across screens, sharing no state. They rewrite strings for URLs, image
 * names and brand styling, build a Compose label with a bold value and a bordered box, and copy a
 * content Uri into a temp file. Others size a bottom sheet on tablets and render HTML into a
 * TextView with clickable links.
 */
package app.binding

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.helpers.getColor
import app.res.R
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.DimenResources
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.util.FileUtils
import au.com.sollatra.basemodule.util.StreamUtils
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.setUrlAsClickable
import au.com.sollatra.retailbasemodule.utils.ClickableUrlSpan
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File

/**
 * Null gives an empty string. Every "v1" occurrence gets the prefix, so "/v1/items" becomes
 * "/seller/api/v1/items"; strings without "v1" come back unchanged.
 */
fun String?.toSellerApiUrl(): String {
    return when {
        this == null -> ""
        contains("v1") -> replace("v1", "seller/api/v1")
        else -> this
    }
}

// Renders the part before the first ':' as plain text and bolds the ": value" part
fun String.toStyledText(): AnnotatedString {
    return buildAnnotatedString {
        if (contains(':')) {
            split(':', limit = 2).run {
                // Because the string contains ':', the two-part limit always yields exactly two
                // parts, and any later colons stay in the value. For example, "Size:M" gives plain
                // "Size" and bold ": M".
                val (label, value) = this
                append(label)
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                append(": $value")
                pop()
            }
        } else {
            append(this@toStyledText)
        }
    }
}

/**
 * Returns null when there is no GlobalHolder instance. link and displayText fill the text_link
 * format arguments in that order.
 */
fun formatUrl(
    link: String?,
    displayText: String?,
): String? = GlobalHolder.instanceOrNull?.getString(R.string.text_link, link, displayText)

fun copyUriToFile(activity: Activity, uri: Uri): File {
    val file = FileUtils.createTempFile()

    val inputStream = activity.contentResolver.openInputStream(uri)

    // A null input stream skips the copy, so the caller still gets an existing but empty temp
    // file.
    file.outputStream().use { outputStream ->
        inputStream?.use { input ->
            StreamUtils.copy(input, outputStream)
        }
    }

    return file
}

@Suppress("MagicNumber")
@Composable
fun Modifier.grayBorderedBox(): Modifier =
    this
        .background(
            color = getColor(ColorUtils.tqBackground),
            shape = RoundedCornerShape(8.dp)
        ).border(
            width = 1.dp,
            color = getColor(ColorUtils.tqCardStroke),
            shape = RoundedCornerShape(8.dp)
        )

/**
 * Once the string ends with ".svg", every ".svg" occurrence is replaced, not only the suffix. For
 * example, "logo.svg" becomes "logo.png".
 */
fun String.svgToPng(): String =
    if (this.endsWith(".svg")) this.replace(".svg", ".png") else this

/**
 * Any string starting with "premium", in any case, gets the warning color. iconFor uses the same
 * test to pick the up-arrow icon.
 */
fun String.brandColorFor() =
    if (startsWith("premium", ignoreCase = true)) {
        ColorUtils.tqStateWarning
    } else {
        ColorUtils.tqBrand
    }

fun String.iconFor() =
    if (startsWith("premium", ignoreCase = true)) {
        IconUtils.DEFAULT_CIRCLE_ARROW_UP
    } else {
        IconUtils.TRANSFER_ARROW
    }

fun BottomSheetDialog.setSheetWidth() {
    if (context.isTablet()) {
        val dimensionPixelSize = context.resources.getDimensionPixelSize(
            DimenResources.sheetWidth
        )
        // A non-positive sheetWidth resource falls back to full width. Height is always full, and
        // phones keep the default layout.
        val width =
            if (dimensionPixelSize > 0) dimensionPixelSize else ViewGroup.LayoutParams.MATCH_PARENT
        window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

fun Context.setHtmlWithClicks(
    textView: TextView,
    data: String?,
    clickAction: ((context: Context, url: String) -> Unit)?
) {
    val text = Html.fromHtml(data)
    val spannable = SpannableStringBuilder(text)

    // Each link span from the parsed HTML is handed to setUrlAsClickable with the click action. It
    // is also covered by a ClickableUrlSpan over the same range.
    spannable.getSpans(0, text.length, URLSpan::class.java).forEach { urlSpan ->
        val start = spannable.getSpanStart(urlSpan)
        val end = spannable.getSpanEnd(urlSpan)
        setUrlAsClickable(spannable, urlSpan, clickAction)
        spannable.setSpan(
            ClickableUrlSpan(urlSpan.url),
            start,
            end,
            0
        )
    }

    textView.text = spannable
    // LinkMovementMethod is what lets the spans receive taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
}
