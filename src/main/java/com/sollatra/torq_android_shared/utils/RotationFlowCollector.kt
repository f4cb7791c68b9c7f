/*
 * Forwards every emitted value to onRotation, ignoring the value itself.
 */
package com.sollatra.torq_android_shared.utils

import kotlinx.coroutines.flow.FlowCollector

internal class RotationFlowCollector(private val onRotation: () -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onRotation()
    }
}
