/*
 * Defines two Compose font families from FontResources, each pairing every weight with an italic
 * face.
 */
package fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import au.com.sollatra.basemodule.FontResources

/**
 * Font families for the primary and secondary typefaces, each with its weights and italics.
 */
class FontCatalog {
    /**
     * Both families live in the companion, so they are built once, when the companion is first
     * used, and then shared by every caller.
     */
    companion object {
        /**
         * Holds twelve faces: Normal, SemiBold, Bold, ExtraBold, Light and Medium, each upright
         * and italic. The first Font omits the weight and style, so it takes Compose's defaults of
         * Normal weight and Normal style. A weight that is not listed here, such as Thin, is
         * resolved by Compose's font matching to the nearest listed weight.
         */
        val primaryFontList: FontFamily = FontFamily(
            Font(FontResources.primaryRegular),
            Font(
                FontResources.primaryItalic,
                FontWeight.Normal,
                FontStyle.Italic
            ),
            Font(FontResources.primarySemiBold, FontWeight.SemiBold),
            Font(
                FontResources.primarySemiBoldItalic,
                FontWeight.SemiBold,
                FontStyle.Italic
            ),
            Font(FontResources.primaryBold, FontWeight.Bold),
            Font(
                FontResources.primaryBoldItalic,
                FontWeight.Bold,
                FontStyle.Italic
            ),
            Font(FontResources.primaryExtraBold, FontWeight.ExtraBold),
            Font(
                FontResources.primaryExtraBoldItalic,
                FontWeight.ExtraBold,
                FontStyle.Italic
            ),
            Font(FontResources.primaryLight, FontWeight.Light),
            Font(
                FontResources.primaryLightItalic,
                FontWeight.Light,
                FontStyle.Italic
            ),
            Font(FontResources.primaryMedium, FontWeight.Medium),
            Font(
                FontResources.primaryMediumItalic,
                FontWeight.Medium,
                FontStyle.Italic
            )
        )

        /**
         * Holds twelve faces with a different weight set from the primary family: Normal, Bold,
         * Thin, Light, Medium and Black, each upright and italic. It has no SemiBold or ExtraBold
         * face, so a request for either weight is matched to the nearest weight that is present.
         */
        val secondaryFontList: FontFamily = FontFamily(
            Font(FontResources.secondaryRegular),
            Font(
                FontResources.secondaryItalic,
                FontWeight.Normal,
                FontStyle.Italic
            ),
            Font(FontResources.secondaryBold, FontWeight.Bold),
            Font(
                FontResources.secondaryBoldItalic,
                FontWeight.Bold,
                FontStyle.Italic
            ),
            Font(
                FontResources.secondaryThin,
                FontWeight.Thin
            ),
            Font(
                FontResources.secondaryThinItalic,
                FontWeight.Thin,
                FontStyle.Italic
            ),
            Font(FontResources.secondaryLight, FontWeight.Light),
            Font(
                FontResources.secondaryLightItalic,
                FontWeight.Light,
                FontStyle.Italic
            ),
            Font(FontResources.secondaryMedium, FontWeight.Medium),
            Font(
                FontResources.secondaryMediumItalic,
                FontWeight.Medium,
                FontStyle.Italic
            ),
            Font(FontResources.secondaryBlack, FontWeight.Black),
            Font(
                FontResources.secondaryBlackItalic,
                FontWeight.Black,
                FontStyle.Italic
            )
        )
    }
}
