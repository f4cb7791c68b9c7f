/*
 * Maps each BorderRadiusDictionary entry to a fixed corner radius in dp, and returns the caller's
 * default when the receiver is null.
 */
package com.sollatra.torq_android_shared.utils.dictionary

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun BorderRadiusDictionary?.getRadius(defValue: Dp = 0.dp): Dp {
    return if (this == null) {
        defValue
    } else {
        when (this) {
            BorderRadiusDictionary.DEFAULT -> 8.dp
            BorderRadiusDictionary.MD -> 8.dp
            BorderRadiusDictionary.NONE -> 0.dp
            BorderRadiusDictionary.TIGHT -> 4.dp
            BorderRadiusDictionary.XS -> 4.dp
            BorderRadiusDictionary.SM -> 6.dp
            BorderRadiusDictionary.LG -> 12.dp
            BorderRadiusDictionary.XL -> 16.dp
            BorderRadiusDictionary.XL2 -> 24.dp
            BorderRadiusDictionary.XL3 -> 30.dp
            // ROUND and FULL both give 9999.dp; other entries also share values: DEFAULT and MD
            // both give 8.dp, and TIGHT and XS both give 4.dp.
            BorderRadiusDictionary.ROUND -> 9999.dp
            BorderRadiusDictionary.OPEN -> 12.dp
            BorderRadiusDictionary.FULL -> 9999.dp
        }
    }
}
