/*
 * Keeps the first item per non-blank id; null or blank ids are all kept.
 */
package app.extensions

import com.sollatra.torq_android_shared.widget.TQTypeBase

fun List<TQTypeBase>.distinctByKey(): List<TQTypeBase> {
    val set = mutableSetOf<String>()
    return filter { item ->
        val id = item.id
        id.isNullOrBlank() || set.add(id)
    }
}
