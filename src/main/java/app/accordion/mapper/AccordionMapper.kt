/*
 * Converts an accordion model into view data. A missing size becomes the small size value, and
 * multiple and noPadX go through isTruthy. Before mapping the items, it pushes the child mapper,
 * noPadX and the opened ids into the shared item mapper, so mapping another accordion with the
 * same item mapper replaces those settings.
 */
package app.accordion.mapper

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQAccordionData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionViewData

internal class AccordionMapper(private val itemMapper: AccordionItemMapper) {

    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }

    private var childMapper: ChildDataMapper? = null

    fun map(data: TQAccordionData?): TQAccordionViewData? =
        data?.let {
            // These three assignments must come before the items are mapped below, because the
            // item mapper reads them while mapping each item.
            itemMapper.setChildMapper(childMapper)
            itemMapper.initiallyOpen = data.noPadX
            itemMapper.expandedIds = data.initiallyOpened ?: emptyList()
            TQAccordionViewData(
                type = data.type,
                id = data.id.orEmpty(),
                children = data.children?.mapNotNull { accordion -> itemMapper.map(accordion) } ?: emptyList(),
                size = data.size.orDefault(SizeTranslate.SMALL.value),
                multiple = data.multiple.isTruthy(),
                noPadX = data.noPadX.isTruthy(),
                initiallyOpened = data.initiallyOpened ?: emptyList()
            )
        }
}
