package com.sollatra.torq_android_shared.utils

/**
 * Null-safe forms of isNotEmpty for the nullable lists and texts of the view data: null counts as
 * empty.
 */
fun <T> Collection<T>?.isNotEmpty(): Boolean = this != null && !this.isEmpty()

fun CharSequence?.isNotEmpty(): Boolean = this != null && this.length > 0
