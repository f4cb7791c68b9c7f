/*
 * Turns heading API data into view data, keeping both the flat list of mapped children and a
 * grouped list in which consecutive text and link children merge into one entry. Each child goes
 * through the injected ChildDataMapper twice, once for each list; if no mapper is set, every
 * mapChild result is null.
 */
package app.torq.heading

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQHeadingData
import com.sollatra.torq_android_shared.api.model.TQLinkData
import com.sollatra.torq_android_shared.api.model.TQTextData
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.heading.ChildHeadingType
import com.sollatra.torq_android_shared.widget.heading.TQHeadingViewData
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.sollatra.torq_android_shared.widget.text.AlignmentText
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.widget.heading.ChildHeading

internal class HeadingMapper {
    private var managerMapper: ChildDataMapper? = null

    fun mapHeading(heading: TQHeadingData?): TQHeadingViewData? {
        return heading?.let {
            // Children that map to null are dropped, so this list can be shorter than the source;
            // a null source list stays null.
            val children = it.childrenList?.let { childrenList ->
                val mappedChildren = ArrayList<TQTypeBase>()
                childrenList.forEach {
                    val mappedChild = managerMapper?.mapChild(it)
                    mappedChild?.let { child ->
                        mappedChildren.add(child)
                    }
                }
                mappedChildren
            }

            return TQHeadingViewData(
                type = it.type,
                idWidget = it.id,
                childrenList = children,
                variant = it.variant,
                alignment = AlignmentText.fromAlignment(it.alignment),
                withMarginBottom = it.withMarginBottom,
                childHeadingList = buildChildHeadings(it.childrenList)
            )
        }
    }

    /**
     * Walks the raw children in order: each mapped text or link joins the current group, which is
     * closed when the next raw item is neither TQTextData nor TQLinkData or the list ends;
     * anything else, including a null mapping, becomes its own TYPE_BASE entry. Example: Text,
     * Link, Image, Text gives a two-item group, an Image entry, then a one-item group.
     */
    fun buildChildHeadings(children: List<TQChildData?>?): ArrayList<ChildHeading> {
        val childHeadings = ArrayList<ChildHeading>()

        var list = ArrayList<TQTypeBase?>()
        children?.forEachIndexed { i, item ->
            val mappedChild = managerMapper?.mapChild(item)
            if (mappedChild is TQTextViewData || mappedChild is TQLinkViewData) {
                list.add(mappedChild)
                if ((children.size.orDefault(0) > i + 1)) {
                    // The look-ahead checks the raw data type, not the mapped result.
                    if (children[i + 1] !is TQTextData && children[i + 1] !is TQLinkData) {
                        childHeadings.add(ChildHeading(ChildHeadingType.LIST_TEXT_LINK, textLinks = list))
                        // start a new group for the next run of texts and links
                        list = ArrayList()
                    }
                } else {
                    childHeadings.add(ChildHeading(ChildHeadingType.LIST_TEXT_LINK, textLinks = list))
                }
            } else {
                childHeadings.add(ChildHeading(ChildHeadingType.TYPE_BASE, mappedChild))
            }
        }
        return childHeadings
    }

    fun setManagerMapper(m: ChildDataMapper?) {
        this.managerMapper = m
    }
}
