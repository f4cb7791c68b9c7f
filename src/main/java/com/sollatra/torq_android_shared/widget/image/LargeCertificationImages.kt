package com.sollatra.torq_android_shared.widget.image

/**
 * Certification badges (a maker's certified pre-owned mark and the like) are shown whole, scaled
 * to fit, rather than cropped: they are told apart by their alt text.
 */
object LargeCertificationImages {
    fun isLargeCert(alt: String?): Boolean =
        alt?.contains("certif", ignoreCase = true) == true
}
