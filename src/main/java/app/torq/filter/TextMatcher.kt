/*
 * Supplies the texts that a leaf node type is matched against by the query.
 */
package app.torq.filter

import com.sollatra.torq_android_shared.widget.TQTypeBase

interface TextMatcher<T : TQTypeBase> {
    val type: Class<T>
    fun extractTexts(item: T): List<String>
}
