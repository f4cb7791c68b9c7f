/*
 * Holds text style values in maps: font family and weight keyed by brand, and size, letter
 * spacing, decoration, line height and paragraph spacing keyed by type scale. The secondary
 * constructor takes single values and puts each one in a one-entry map under the DEFAULT key. A
 * null optional argument gives a null map, not an empty one, so readers must handle both a null
 * map and a missing key.
 */
package app.design.tokens

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

/**
 * paragraphSpacing is private and cannot be read from outside, but as a constructor property it
 * still counts in equals, hashCode and copy and appears in toString.
 */
data class TypographyStyle(
    val fontFamily: Map<TQBrands, String>,
    val fontSize: Map<TQTypeScale, Int>,
    val letterSpacing: Map<TQTypeScale, Float>?,
    val fontWeight: Map<TQBrands, String>,
    val textDecoration: Map<TQTypeScale, String>?,
    val lineHeight: Map<TQTypeScale, Float>?,
    private val paragraphSpacing: Map<TQTypeScale, Float>?,
) {
    // Builds single-entry maps keyed by the default brand and type scale.
    constructor(
        fontFamily: String,
        fontSize: Int,
        letterSpacing: Float? = null,
        fontWeight: String,
        textDecoration: String? = null,
        lineHeight: Float? = null,
        paragraphSpacing: Float? = null,
    ) : this(
        hashMapOf(TQBrands.DEFAULT to fontFamily),
        hashMapOf(TQTypeScale.DEFAULT to fontSize),
        letterSpacing?.let { hashMapOf(TQTypeScale.DEFAULT to it) },
        hashMapOf(TQBrands.DEFAULT to fontWeight),
        textDecoration?.let { hashMapOf(TQTypeScale.DEFAULT to it) },
        lineHeight?.let { hashMapOf(TQTypeScale.DEFAULT to it) },
        paragraphSpacing?.let { hashMapOf(TQTypeScale.DEFAULT to it) },
    )

    // String form uses the design-token type name.
    override fun toString(): String =
        "TQTypography(fontFamily=$fontFamily, fontSize=$fontSize, letterSpacing=$letterSpacing, " +
            "fontWeight=$fontWeight, textDecoration=$textDecoration, lineHeight=$lineHeight, " +
            "paragraphSpacing=$paragraphSpacing)"
}
