/*
 * Converts gallery API data into gallery view data, turning each child into view data through the
 * child mapper supplied by setChildMapper.
 */
package app.gallery

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQEditorialArticleGalleryData
import com.sollatra.torq_android_shared.widget.editorialarticlegallery.TQEditorialArticleGalleryViewData

class EditorialArticleGalleryMapper {
    private var childMapper: ChildDataMapper? = null

    fun setChildMapper(mapper: ChildDataMapper?) {
        childMapper = mapper
    }

    fun map(item: TQEditorialArticleGalleryData?): TQEditorialArticleGalleryViewData? {
        item ?: return null

        // Children the mapper returns null for are dropped. With no mapper set, every child is
        // dropped, and a null item list also gives an empty childrenList.
        val items = item.items?.mapNotNull { childMapper?.mapChild(it) }

        return TQEditorialArticleGalleryViewData(
            type = item.type,
            childrenList = items ?: emptyList()
        )
    }
}
