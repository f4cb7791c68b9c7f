package ui.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import au.com.sollatra.basemodule.FontResources

// The regular font family
private val fontRegular = FontFamily(Font(FontResources.regular))
// The bold font family
private val fontBold = FontFamily(Font(FontResources.bold))
// The medium font family
private val fontMedium = FontFamily(
    Font(FontResources.medium))

// The light font family
private val fontLight = FontFamily(Font(FontResources.light))

// The italic font family
private val fontItalic =
    FontFamily(Font(FontResources.italic))


/**
 * Compose picks the entry whose weight and style best match the request, so each weight uses
 * the resource of that weight.
 */
private val fontCombined = FontFamily(
    Font(FontResources.medium, FontWeight.Medium, FontStyle.Normal),
    Font(FontResources.light, FontWeight.Light),
    Font(FontResources.regular, FontWeight.Normal),
    Font(FontResources.italic, FontWeight.Normal, FontStyle.Italic),
    Font(FontResources.bold, FontWeight.Bold),
    Font(FontResources.bold, FontWeight.SemiBold)
)

/**
 * Every call returns the same shared family instance.
 */
fun getFontFamily(): FontFamily {
    return fontCombined
}
