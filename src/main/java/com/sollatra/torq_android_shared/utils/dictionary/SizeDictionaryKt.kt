/*
 * Maps SizeDictionary entries to fixed dp sizes and resolves string tokens to sizes. A null
 * receiver or an unmatched token gives the caller's default.
 */
package com.sollatra.torq_android_shared.utils.dictionary

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun SizeDictionary?.getSize(defValue: Dp = 0.dp): Dp {
    return if (this == null) {
        defValue
    } else {
        when (this) {
            SizeDictionary.XS -> 2.dp
            SizeDictionary.SM -> 4.dp
            SizeDictionary.MD -> 8.dp
            // The branches are not in value order: XL is 16.dp, LG is 12.dp, and XL2 is 20.dp.
            SizeDictionary.XL -> 16.dp
            SizeDictionary.LG -> 12.dp
            SizeDictionary.XL4 -> 32.dp
            SizeDictionary.XL5 -> 40.dp
            SizeDictionary.XL6 -> 48.dp
            SizeDictionary.XL2 -> 20.dp
            SizeDictionary.XL3 -> 24.dp
            SizeDictionary.XL7 -> 56.dp
            SizeDictionary.XL8 -> 64.dp
            SizeDictionary.XL9 -> 80.dp
            SizeDictionary.XL10 -> 96.dp
            SizeDictionary.XL11 -> 128.dp
            SizeDictionary.XL12 -> 256.dp
        }
    }
}

fun String?.getSizeByToken(defValue: Dp = 0.dp): Dp {
    // The lookup result goes straight to the nullable-receiver getSize, so a null from fromToken
    // becomes defValue.
    val size = SizeDictionary.fromToken(this)
    return size.getSize(defValue)
}
