package searchfilter

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.childrenOf
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

/** A search bar's query as the list filter reads it: its words, lower-cased. */
class SearchFilter(val terms: List<String>)

fun String.toSearchFilter(): SearchFilter = SearchFilter(trim().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() })

/** The items whose texts (anywhere in their tree) hold every word of [filter], in their order. */
fun List<TQTypeBase>.applySearchFilter(filter: SearchFilter): List<TQTypeBase> = filter { item ->
    val texts = StringBuilder().also { item.appendTexts(it) }
    filter.terms.all { texts.contains(it) }
}

private fun TQTypeBase.appendTexts(out: StringBuilder) {
    (this as? TQTextViewData)?.value?.let { out.append(it.lowercase()).append(' ') }
    childSelection.childrenOf().forEach { it.appendTexts(out) }
}
