/*
 * Names three singleton states: active, inactive and resizing.
 */
package com.sollatra.torq_android_shared.widget.gallery

sealed class IndicatorState {
    object Active : IndicatorState()

    object Inactive : IndicatorState()

    object Resizing : IndicatorState()
}
