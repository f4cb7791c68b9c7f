/*
 * Pairs a state value with an update callback that receives a value of the same type.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

data class SaveableNullParam<T>(
    val state: T,
    val update: (T) -> Unit,
)
