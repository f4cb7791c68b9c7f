/*
 * Lets text filtering match list items by title alone; untitled items yield no text.
 */
package app.torq.filter

import com.sollatra.torq_android_shared.widget.list.TQListItemViewData

internal object ListItemMatcher : TextMatcher<TQListItemViewData> {
    override val type = TQListItemViewData::class.java

    override fun extractTexts(item: TQListItemViewData): List<String> = listOfNotNull(item.title)
}
