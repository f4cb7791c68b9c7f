package app.torq.filter

import com.sollatra.torq_android_shared.widget.belbeVo.TQBelbeVoItemViewData

internal object BelbeVoItemMatcher : TextMatcher<TQBelbeVoItemViewData> {
    override val type = TQBelbeVoItemViewData::class.java

    /**
     * Only the title is searched.
     */
    override fun extractTexts(item: TQBelbeVoItemViewData): List<String> = listOfNotNull(item.title)
}
