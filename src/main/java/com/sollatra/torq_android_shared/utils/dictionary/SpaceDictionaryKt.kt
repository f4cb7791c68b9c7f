/*
 * Maps SpaceDictionary entries to spacing as raw Float dp values and as Dp, resolves string
 * tokens, and sums "+"-joined token lists. getSpaceValue holds the table, getSpace wraps its
 * result in Dp, and getSpaceByToken and getSpaceSum both go through getSpace.
 */
package com.sollatra.torq_android_shared.utils.dictionary

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun SpaceDictionary?.getSpace(defValue: Dp = 0.dp): Dp {
    // A null receiver skips getSpaceValue and returns defValue through the elvis. A non-null
    // receiver always maps through the table, for example MD gives 14f and then 14.dp.
    return this?.getSpaceValue(defValue.value)?.dp ?: defValue
}

fun String?.getSpaceByToken(defValue: Dp = 0.dp): Dp {
    val space = SpaceDictionary.fromToken(this)
    return space.getSpace(defValue)
}

// Plain value in dp units, not wrapped in Dp.
fun SpaceDictionary?.getSpaceValue(defValue: Float = 0f): Float {
    return if (this == null) {
        defValue
    } else {
        when (this) {
            SpaceDictionary.XS -> 10f
            SpaceDictionary.SM -> 12f
            SpaceDictionary.MD -> 14f
            SpaceDictionary.LG -> 16f
            SpaceDictionary.XL -> 18f
            SpaceDictionary.XL2 -> 20f
            // The XS2 to XS7 entries count down below XS: 8, 6, 4, 3, 2 and 1.
            SpaceDictionary.XS2 -> 8f
            SpaceDictionary.XS3 -> 6f
            SpaceDictionary.XS4 -> 4f
            SpaceDictionary.XS5 -> 3f
            SpaceDictionary.XS6 -> 2f
            SpaceDictionary.XS7 -> 1f
            SpaceDictionary.XL3 -> 24f
            SpaceDictionary.XL4 -> 32f
            SpaceDictionary.XL5 -> 40f
            SpaceDictionary.XL6 -> 48f
            SpaceDictionary.XL7 -> 56f
            SpaceDictionary.XL8 -> 64f
            SpaceDictionary.XL9 -> 80f
            SpaceDictionary.XL10 -> 96f
            SpaceDictionary.XL11 -> 128f
            SpaceDictionary.NONE -> 0f
            SpaceDictionary.XL12 -> 166f
            SpaceDictionary.XL13 -> 214f
            SpaceDictionary.XL14 -> 278f
        }
    }
}

// Adds up the spaces of tokens joined with "+"; an unknown token counts as defValue.
fun String?.getSpaceSum(defValue: Dp = 0.dp): Dp {
    // A null receiver returns 0.dp, not defValue. If fromToken resolves "md" and "xs", then
    // "md+xs" sums 14.dp + 10.dp = 24.dp. Parts are not trimmed before lookup.
    var result = 0.dp
    if(this != null) {
        val tokens = this.split("+")
        tokens.forEach { token ->
            result += SpaceDictionary.fromToken(token).getSpace(defValue)
        }
    }
    return result
}
