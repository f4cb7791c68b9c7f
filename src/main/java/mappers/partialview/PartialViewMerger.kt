/*
 * Splices a partial view, identified by partialId, into a view tree that is already built, or into
 * a registry map. replaceInTree walks the tree depth-first by node type and mutates the matching
 * parent in place. It uses replaceInList to swap a stack's direct child, and replaceInList returns
 * null when no direct child matches, so the caller falls back to recursion. Traversal uses any, so
 * it stops at the first replacement, and later nodes with the same partialId stay untouched.
 * replacePartial keeps the latest partial for each id in a map.
 */
package mappers.partialview

import app.layout.LayoutTranslator
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselViewData
import com.sollatra.torq_android_shared.widget.flowgrid.TQFlowGridViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.listingcardv2.TQListingCardV2ViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsCardViewData
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsViewData
import com.sollatra.torq_android_shared.widget.tabs.tabsitem.TQTabsItemViewData
import java.util.HashMap

class PartialViewMerger {

    companion object {

        /**
         * Stores partialObject under partialId, overwriting any earlier entry, and returns true
         * only if the id was already there; for example, the first call for "a" returns false, and
         * a second call returns true and keeps the second object.
         */
        fun HashMap<String, TQPartialViewData>.replacePartial(
            partialId: String,
            partialObject: TQPartialViewData
        ): Boolean {
            // Checked before the put, since afterwards the key would always be present.
            val exists = containsKey(partialId)

            this[partialId] = partialObject
            return exists
        }

        /**
         * Returns true once some node below this one has taken partialObject; leaves and unlisted
         * types return false. Matches by partialId are detected only in the stack, form, listing
         * card v2 and page flow stack branches, and the other containers only recurse.
         */
        fun TQTypeBase.replaceInTree(partialId: String, partialObject: TQTypeBase): Boolean {
            return when (this) {
                is TQGridViewData -> {
                    this.gridItems?.let { children ->
                        return children.any { it.replaceInTree(partialId, partialObject) }
                    }
                    return false
                }
                is TQGridItemViewData -> {
                    this.child?.let {
                        return it.replaceInTree(partialId, partialObject)
                    }
                    return false
                }
                is TQCardViewData -> {
                    return this.content.replaceInTree(partialId, partialObject)
                }
                is TQCarouselViewData -> {
                    return this.cardList?.any { it.replaceInTree(partialId, partialObject) } ?: false
                }
                is TQStackViewData -> {
                    // A direct child with the matching id is swapped by assigning the new list; a
                    // null result means no direct match, so the search goes one level deeper.
                    this.childrenList?.replaceInList(partialId, partialObject)?.let {
                        this.childrenList = it
                        return true
                    }

                    return this.childrenList?.any { it.replaceInTree(partialId, partialObject) }
                        ?: false
                }
                is TQFlowGridViewData -> {
                    return this.childrenList.any { it.replaceInTree(partialId, partialObject) }
                }
                is TQListingCardViewData -> {
                    // The title's result, or null when there is no title, is turned into a Boolean
                    // by isTruthy.
                    return (this.title?.replaceInTree(partialId, partialObject)).isTruthy()
                }
                is TQListingCardV2ViewData -> {
                    // Only the save button slot is compared, by its own partialId, and there is no
                    // deeper search.
                    if (saveButtonVD?.partialId == partialId) {
                        saveButtonVD = partialObject
                        return true
                    }
                    return false
                }
                is TQFormViewData -> {
                    // The child is replaced whole when its id matches and is otherwise searched
                    // below.
                    this.child?.let { localChild ->
                        if (localChild.partialId == partialId) {
                            child = partialObject
                            return true
                        }

                        return localChild.replaceInTree(partialId, partialObject)
                    }
                    return false
                }
                is TQPageContainerViewData -> {
                    this.child?.let {
                        return it.replaceInTree(partialId, partialObject)
                    }
                    return false
                }
                is TQScrollAreaViewData -> {
                    this.child?.let {
                        return it.replaceInTree(partialId, partialObject)
                    }
                    return false
                }
                is TQStackSectionViewData -> {
                    this.children?.let {
                        if (it.any { item -> item.replaceInTree(partialId, partialObject) }) {
                            // After a replacement inside children, childrenList is regenerated
                            // from the updated children instead of being edited in place.
                            this.childrenList = LayoutTranslator.translateAll(*it.toTypedArray())
                            return true
                        }
                    }
                    return false
                }
                is TQPageFlowStackViewData -> {
                    // When its own id matches and the partial is also a page flow stack, this node
                    // keeps itself and takes the partial's flowPropsData and childrenList; a
                    // partial of another type only triggers a search of the children.
                    if (this.partialId == partialId && partialObject is TQPageFlowStackViewData) {
                        this.flowPropsData = partialObject.flowPropsData
                        this.childrenList = partialObject.childrenList
                        return true
                    } else {
                        val children = this.childrenList
                        return children?.any { it.replaceInTree(partialId, partialObject) } ?: false
                    }
                }
                is TQPatternsCardViewData -> {
                    // Null sections are skipped, and head, body and foot are tried in that order.
                    return listOfNotNull(this.head, this.body, this.foot).any { component ->
                        component.replaceInTree(partialId, partialObject)
                    }
                }
                is TQTabsViewData -> {
                    return this.children.orEmpty().any {
                        it.replaceInTree(partialId, partialObject)
                    }
                }
                is TQTabsItemViewData -> {
                    this.child?.let {
                        return it.replaceInTree(partialId, partialObject)
                    }
                    return false
                }
                else -> return false
            }
        }

        /**
         * Returns a new list in which the first item with a matching partialId is replaced,
         * leaving the receiver unchanged; for ids [a, b, b] and partialId b, only index 1 changes.
         */
        fun List<TQTypeBase>.replaceInList(
            partialId: String,
            partialObject: TQTypeBase,
        ): List<TQTypeBase>? {
            val index = indexOfFirst { item ->
                item.partialId == partialId
            }

            if (index >= 0) {
                val existing = get(index)

                return toMutableList().also { lst ->
                    // A stack replaced by a non-stack partial keeps its wrapper and takes the partial as its only child.
                    lst[index] = if (existing is TQStackViewData && partialObject !is TQStackViewData) {
                        existing.copy(childrenList = listOf(partialObject))
                    } else {
                        partialObject
                    }
                }
            }

            // Returning null instead of the unchanged list lets the stack branch tell a hit from a
            // miss.
            return null
        }
    }
}
