/*
 * Maps text-list API data into view data, dropping null and empty items and resolving the variant
 * and size strings through their enums' find lookups.
 */
package app.textlist.mapper

import com.sollatra.torq_android_shared.api.model.TQTextListData
import com.sollatra.torq_android_shared.widget.textlist.TQTextListViewData
import com.sollatra.torq_android_shared.widget.textlist.TextListSize
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant

//this is the same for all variants
class TextListMapper {
    fun map(data: TQTextListData?): TQTextListViewData? {
        // Null input gives null, and a null item list, variant or size stays null in the result.
        // For items "a", "" and null, only "a" is kept.
        return data?.run {
            TQTextListViewData(
                type = this.type,
                items = this.items?.filterNot {
                    it.isNullOrEmpty()
                } as ArrayList<String>?,
                variant = data.variant?.let { TextListVariant.find(it) },
                size = data.size?.let { TextListSize.find(it) },
                iconId = data.iconId
            )
        }
    }
}
