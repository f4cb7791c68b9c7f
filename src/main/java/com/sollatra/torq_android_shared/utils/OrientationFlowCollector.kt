/*
 * Handles each orientation value from the snapshotFlow in ListenScreenOrientation: the value is
 * always stored in orientation, and when it differs from currentOrientation and is portrait or
 * landscape, it becomes current and callUnit is set so the matching lambda is composed once; a
 * repeated value sets nothing.
 */
package com.sollatra.torq_android_shared.utils

import android.content.res.Configuration
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

internal class OrientationFlowCollector(
    private val orientation: MutableIntState,
    private val currentOrientation: MutableIntState,
    private val callUnit: MutableState<Boolean>,
) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        orientation.intValue = value
        if (currentOrientation.intValue != orientation.intValue) {
            when (orientation.intValue) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    currentOrientation.intValue = Configuration.ORIENTATION_PORTRAIT
                    callUnit.value = true
                }

                Configuration.ORIENTATION_LANDSCAPE -> {
                    currentOrientation.intValue = Configuration.ORIENTATION_LANDSCAPE
                    callUnit.value = true
                }
            }
        }
    }
}
