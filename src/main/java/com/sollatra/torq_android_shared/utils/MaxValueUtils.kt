/*
 * Maps text bounds onto histogram bins: resolveMaxValue picks the displayed maximum, and the two
 * index finders turn a typed minimum or maximum into a bin index by comparing each bin's
 * lowerBound as a Long.
 */
package com.sollatra.torq_android_shared.utils

import histogram.TQHistogramBinViewData

internal fun List<TQHistogramBinViewData>.resolveMaxValue(
    selectedMaxValue: String,
    hasResults: Boolean,
    noResultsMaxValue: String?
): String {
    // An empty list returns selectedMaxValue unchanged, before hasResults is even checked.
    val lastBound = lastOrNull()?.lowerBound ?: return selectedMaxValue
    return if (!hasResults) {
        if (noResultsMaxValue == null) "100"
        else noResultsMaxValue
    } else if (selectedMaxValue.isEmpty()) {
        lastBound
    } else {
        selectedMaxValue
    }
}

internal fun List<TQHistogramBinViewData>.findLowerBoundIndex(input: String): Int {
    val minValue = input.toLongOrNull()

    if (minValue == null) {
        return lastIndex
    }
    val lastLowerBoundValue = lastOrNull()?.lowerBound?.toLongOrNull()
    if (lastLowerBoundValue != null && minValue >= lastLowerBoundValue) {
        return lastIndex
    }

    val previousBinValue =
        indexOfLast { (it.lowerBound?.toLongOrNull() ?: 0L) < minValue }
    return previousBinValue.coerceAtLeast(0)
}

internal fun List<TQHistogramBinViewData>.findUpperBoundIndex(input: String): Int {
    val maxValue = input.toLongOrNull()

    if (maxValue == null) {
        return 0
    }

    val previousBinValue =
        indexOfLast { (it.lowerBound?.toLongOrNull() ?: 0L) <= maxValue }
    return previousBinValue.coerceAtLeast(0)
}
