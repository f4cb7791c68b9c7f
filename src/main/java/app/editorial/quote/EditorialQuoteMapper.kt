package app.editorial.quote

import com.sollatra.torq_android_shared.api.model.TQEditorialQuoteData
import com.sollatra.torq_android_shared.widget.editorialquote.TQEditorialQuoteViewData

/**
 * Maps an editorial quote: the quote text and its citation, as sent.
 */
class EditorialQuoteMapper {

    fun map(data: TQEditorialQuoteData?): TQEditorialQuoteViewData? {
        data ?: return null
        return TQEditorialQuoteViewData(
            type = data.type,
            value = data.value,
            citation = data.citation
        )
    }
}
