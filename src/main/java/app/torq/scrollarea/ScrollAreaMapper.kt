/*
 * Converts scroll-area API data into view data by mapping the child and the footer through the
 * injected ChildDataMapper, which must be set first or both come out null. The mapped child is
 * flattened, and the result flags a scrollable child when any flattened item, once unwrapped from
 * a padded box, is a stack-variant media gallery.
 */
package app.torq.scrollarea

import com.sollatra.torq_android_shared.api.model.TQScrollAreaData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.mediaGallery.MediaGalleryVariant
import com.sollatra.torq_android_shared.widget.mediaGallery.TQMediaGalleryViewData
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import app.layout.LayoutTranslator
import app.viewmapper.ChildDataMapper
import mappers.partialview.PaddedBoxUnwrapper

internal class ScrollAreaMapper {
    private var managerMapper: ChildDataMapper? = null

    fun mapScrollArea(scrollArea: TQScrollAreaData?): TQScrollAreaViewData? {
        return scrollArea?.let {
            val mappedChildren: TQTypeBase? = managerMapper?.mapChild(it.child)
            // we check for a `MediaGallery` in the scroll area, so we need to check any nested components
            val flattenedChildren = LayoutTranslator.flatten(mappedChildren)
            // check if scroll area has a stack gallery
            val hasStackGallery = flattenedChildren.any { item ->
                val component = PaddedBoxUnwrapper.unwrapPaddedBox(item)
                // Other gallery variants and other components leave the flag false, as does an
                // empty flattened list.
                component is TQMediaGalleryViewData && component.variant == MediaGalleryVariant.STACK
            }
            val footer: TQTypeBase? = managerMapper?.mapChild(it.footer)
            TQScrollAreaViewData(
                type = it.type,
                child = mappedChildren,
                childrenList = flattenedChildren,
                hasScrollableChild = hasStackGallery,
                footer = footer
            )
        }
    }

    fun setManagerMapper(m: ChildDataMapper?) {
        this.managerMapper = m
    }
}
