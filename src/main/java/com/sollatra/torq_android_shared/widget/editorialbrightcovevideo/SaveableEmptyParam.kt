/*
 * Pairs a state value with an update callback that takes no arguments.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

data class SaveableEmptyParam<T>(
    val state: T,
    val update: () -> Unit,
)
