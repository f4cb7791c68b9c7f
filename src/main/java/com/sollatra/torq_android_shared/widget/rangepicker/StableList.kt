package com.sollatra.torq_android_shared.widget.rangepicker

import androidx.compose.runtime.Immutable

/** A read-only list that Compose may treat as stable, so the picker skips recomposing unchanged lists. */
@Immutable
data class StableList<E>(val items: List<E>)

fun <E> List<E>.toStableList(): StableList<E> = StableList(this)
