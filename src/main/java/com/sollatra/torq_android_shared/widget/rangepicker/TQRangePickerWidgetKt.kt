package com.sollatra.torq_android_shared.widget.rangepicker

import androidx.compose.runtime.MutableState

// Forwards the value at the given index only while the start listener is set, then sets it.
private fun emitListValue(
    index: Int,
    onValueChange: (String) -> Unit,
    list: StableList<String>,
    listSize: Int,
    startListener: MutableState<Boolean>,
) {
    if (startListener.value) {
        val listValue = list.items
        // The index wraps around the list. With listSize 5, index 7 reads element 2. A listSize of
        // 0 throws.
        onValueChange(listValue[index % listSize])
    }
    startListener.value = true
}
