/*
 * Walks a screen's widget view-data tree to bind form fields to their form managers, to work out
 * which fields sit in a conditional branch that is not shown, and to find the first top-level node
 * holding a failed field. attachFormManagers drives collectManagers and collectManagersInto, which
 * clear each manager's element list and refill it in pre-order as the walk descends.
 * filterActiveFields later reads that list and uses collectFieldIds to drop fields under the
 * branch a conditional node does not show. indexOfFirstInvalid searches on its own through
 * containsInvalidField, which follows only the shown branch. collectFieldIds, containsInvalidField
 * and collectManagersInto each keep their own list of container types, and those lists differ, so
 * a container is reached only by the walkers that name it.
 */
package com.sollatra.torq_android_shared.widget.form

import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionViewData
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.complexTextList.TQComplexTextListViewData
import com.sollatra.torq_android_shared.widget.complextext.TQComplexTextViewData
import com.sollatra.torq_android_shared.widget.conditionalcontent.TQConditionalContentViewData
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownViewData
import com.sollatra.torq_android_shared.widget.flowgrid.TQFlowGridViewData
import com.sollatra.torq_android_shared.widget.fullscreengallery.TQFullscreenGalleryViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.searchbar.TQSearchBarNavFeatureViewData
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.sollatra.torq_android_shared.widget.meltaNo.TQMeltaNoViewData
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsViewData
import com.sollatra.torq_android_shared.widget.tabs.tabsitem.TQTabsItemViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import mappers.partialview.PaddedBoxUnwrapper

class FormTreeWalker {

    companion object {

        /**
         * Collects all [TQFormManager] instances reachable from the given nodes.
         *
         * Also processes [TQFormViewData] wrappers: resets the manager's element list,
         * then walks the wrapped child so its form fields are registered with that manager.
         */
        private fun collectManagers(vararg tqContainer: TQTypeBase?): List<TQFormManager> {
            // Managers are added in argument order, and within each argument in pre-order, so
            // earlier trees come first in the result.
            val managers = ArrayList<TQFormManager>()

            for (tqViewData in tqContainer) {
                // Starting with no current manager means form elements that are not under a
                // TQFormViewData or a navigation bar form are never registered.
                collectManagersInto(managers, tqViewData, null)
            }
            return managers
        }

        /**
         * Determines which form field IDs are currently visible based on evaluated
         * conditional-content nodes, then returns only those elements.
         */
        fun TQFormManager.filterActiveFields(): List<TQFormTypeBase> {
            // Holds the field ids found under branches that a conditional node in this manager
            // currently hides.
            val hiddenFieldIds = mutableSetOf<String>()

            val conditionalNodes = this.elements.filterIsInstance<TQConditionalContentViewData>()

            for (cond in conditionalNodes) {
                // The match is exact and case-sensitive. For example, with value "yes" and a
                // noContent subtree holding field "b", "b" goes into the hidden set and yesContent
                // is left alone.
                when {
                    cond.value == "yes" -> collectFieldIds(cond.noContent, hiddenFieldIds)
                    cond.value == "no" -> collectFieldIds(cond.yesContent, hiddenFieldIds)
                    else -> {
                        collectFieldIds(cond.yesContent, hiddenFieldIds)
                        collectFieldIds(cond.noContent, hiddenFieldIds)
                    }
                }
            }
            // Nothing hidden, so the manager's own list is handed back instead of a filtered copy.
            if (hiddenFieldIds.isEmpty()) return this.elements

            return this.elements.filter {
                // Elements with no fieldId are always kept. With hidden set {"b"}, elements with
                // ids "a", "b" and null give "a" and the null one.
                it.fieldId == null || it.fieldId !in hiddenFieldIds
            }
        }

        /**
         * Adds the field id of [node] and of all its descendants to [result].
         */
        fun collectFieldIds(node: TQTypeBase?, result: MutableSet<String>) {
            if (node == null) return
            // The node's own id is added before its children are visited, so a hidden container's
            // id is hidden along with its contents.
            node.fieldId?.let { result.add(it) }
            // Types with no branch here, such as TQFormViewData, TQNavigationBarViewData and
            // TQListingCardViewData, only add their own id and are not descended into.
            when (node) {
                is TQConditionalContentViewData -> {
                    // Both branches are taken whatever this nested node's value is, because the
                    // whole nested subtree already sits inside a branch that is being hidden.
                    collectFieldIds(node.yesContent, result)
                    collectFieldIds(node.noContent, result)
                }

                is TQStackViewData -> {
                    node.childrenList?.forEach { collectFieldIds(it, result) }
                }

                is TQDrillDownViewData -> {
                    node.children?.forEach { collectFieldIds(it, result) }
                }

                is TQGridViewData -> {
                    node.gridItems?.forEach { gridItem -> collectFieldIds(gridItem.child, result) }
                }

                is TQAccordionViewData -> {
                    node.children?.forEach { collectFieldIds(it, result) }
                }

                is TQComplexTextViewData -> {
                    node.childrenList?.forEach { collectFieldIds(it, result) }
                }

                is TQComplexTextListViewData -> {
                    node.childrenList?.forEach { collectFieldIds(it, result) }
                }

                is TQScrollAreaViewData -> {
                    collectFieldIds(node.child, result)
                    collectFieldIds(node.footer, result)
                }

                is TQPageFlowStackViewData -> {
                    node.childrenList?.forEach { collectFieldIds(it, result) }
                }

                is TQFlowGridViewData -> {
                    node.childrenList?.forEach { collectFieldIds(it, result) }
                }

                is TQStackSectionViewData -> {
                    // The label is walked as well as the children, so a field placed in a section
                    // label can be hidden too.
                    collectFieldIds(node.label, result)
                    node.children?.forEach { collectFieldIds(it, result) }
                }

                is TQPageContainerViewData -> {
                    collectFieldIds(node.child, result)
                }

                is TQMeltaNoViewData -> {
                    collectFieldIds(node.child, result)
                }

                is TQCardViewData -> {
                    collectFieldIds(node.child, result)
                }

                is TQSearchBarNavFeatureViewData -> {
                    collectFieldIds(node.child, result)
                }

                is TQFullscreenGalleryViewData -> {
                    collectFieldIds(node.relatedContent, result)
                }

                is TQTabsViewData -> {
                    node.items?.forEach { collectFieldIds(it, result) }
                }

                is TQTabsItemViewData -> {
                    collectFieldIds(node.child, result)
                }

                else -> { /* leaf */
                }
            }
        }

        /**
         * Walks nav items, data and all partial contents, aggregates managers,
         * and sets [TQScreenBaseViewData.formManagers].
         */
        fun attachFormManagers(merlinViewData: TQScreenBaseViewData) {
            val allManagers = ArrayList<TQFormManager>()
            // The screen's list is emptied before the walk and replaced only at the end, so it
            // holds no managers while the walk runs.
            merlinViewData.formManagers = ArrayList()

            // Nav managers come first, then those from data. Neither source is checked for
            // duplicate formIds.
            merlinViewData.nav?.forEach { allManagers.addAll(collectManagers(it)) }
            allManagers.addAll(collectManagers(merlinViewData.data))
            merlinViewData.partials.forEach { (_, pvd: TQPartialViewData) ->
                val partialManagers = collectManagers(pvd.content)
                for (m in partialManagers) {
                    // A partial's manager is kept only if no manager with the same formId is
                    // already present, including ones from earlier partials. For example, if data
                    // already holds formId "checkout", a partial's "checkout" manager is dropped
                    // and the first one stays.
                    if (allManagers.none { it.formId == m.formId }) {
                        allManagers.add(m)
                    }
                }
            }

            merlinViewData.formManagers = allManagers
        }

        /**
         * Finds the top-level tree node index of the first node whose subtree
         * contains a field matching any [TQValidationResult] with `isValid == false`.
         *
         * @return the 0-based index in [viewNodes], or -1 if none found.
         */
        fun indexOfFirstInvalid(
            viewNodes: List<TQTypeBase>?,
            invalidFields: List<TQValidationResult>?,
        ): Int {
            // A null or empty list on either side means there is nothing to search or nothing to
            // find.
            if (viewNodes.isNullOrEmpty() || invalidFields.isNullOrEmpty()) return -1

            // Only failed results count. For results [("a", valid), ("b", invalid)] the set is
            // {"b"}.
            val failedIds = invalidFields.filter { !it.isValid }.map { it.fieldId }.toHashSet()
            // Every result passed, so no node can match.
            if (failedIds.isEmpty()) return -1

            // Only the top-level position is reported. For nodes [stack holding "a", card holding
            // "b"] and failed {"b"}, the result is 1.
            return viewNodes.indexOfFirst { containsInvalidField(it, failedIds) }
        }

        // Conditional content is only followed into its active branch.
        private fun containsInvalidField(node: TQTypeBase?, invalidFieldIds: Set<String>): Boolean {
            if (node == null) return false
            // The node is replaced by what PaddedBoxUnwrapper.unwrapPaddedBox returns before any
            // type checks, and a null result ends the search for this node.
            val n = PaddedBoxUnwrapper.unwrapPaddedBox(node)
            if (n == null) return false

            if (n is TQConditionalContentViewData) {
                val cond = n
                val fieldId = cond.fieldId
                // The conditional node's own id is checked first, and an empty id never matches.
                if (fieldId != null && fieldId.isNotEmpty() && invalidFieldIds.contains(fieldId)) return true

                val value = cond.value
                if (value == "yes") {
                    return containsInvalidField(cond.yesContent, invalidFieldIds)
                }
                if (value == "no") {
                    return containsInvalidField(cond.noContent, invalidFieldIds)
                }
                // Unlike filterActiveFields, which hides both branches when the value is unset,
                // this search treats neither branch as shown and reports no match.
                return false
            }

            val fieldId = n.fieldId
            // A container whose own id failed matches at once, without its children being
            // searched.
            if (fieldId != null && fieldId.isNotEmpty() && invalidFieldIds.contains(fieldId)) return true

            if (n is TQStackViewData) {
                val l = n
                // An absent child list gives null, which `== true` turns into false.
                return l.childrenList?.any { containsInvalidField(it, invalidFieldIds) } == true
            }

            if (n is TQDrillDownViewData) {
                val l = n
                return l.children?.any { containsInvalidField(it, invalidFieldIds) } == true
            }

            if (n is TQGridViewData) {
                val l = n
                return l.gridItems?.any { containsInvalidField(it.child, invalidFieldIds) } == true
            }

            if (n is TQAccordionViewData) {
                val l = n
                return l.children?.any { containsInvalidField(it, invalidFieldIds) } == true
            }

            if (n is TQComplexTextViewData) {
                val l = n
                return l.childrenList?.any { containsInvalidField(it, invalidFieldIds) } == true
            }

            if (n is TQComplexTextListViewData) {
                val l = n
                return l.childrenList?.any { containsInvalidField(it, invalidFieldIds) } == true
            }

            if (n is TQScrollAreaViewData) {
                val scrollArea = n
                // The footer is only searched when the child holds no failed field.
                return containsInvalidField(scrollArea.child, invalidFieldIds) ||
                       containsInvalidField(scrollArea.footer, invalidFieldIds)
            }

            if (n is TQPageFlowStackViewData) {
                val l = n
                return l.childrenList?.any { containsInvalidField(it, invalidFieldIds) } == true
            }

            if (n is TQFlowGridViewData) {
                val l = n
                return l.childrenList?.any { containsInvalidField(it, invalidFieldIds) } == true
            }

            if (n is TQStackSectionViewData) {
                val ss = n
                // The label is checked before the children, in the same order collectManagersInto
                // walks them.
                if (containsInvalidField(ss.label, invalidFieldIds)) return true
                return ss.children?.any { containsInvalidField(it, invalidFieldIds) } == true
            }

            if (n is TQPageContainerViewData) {
                return containsInvalidField(n.child, invalidFieldIds)
            }

            if (n is TQMeltaNoViewData) {
                return containsInvalidField(n.child, invalidFieldIds)
            }

            if (n is TQCardViewData) {
                return containsInvalidField(n.child, invalidFieldIds)
            }

            if (n is TQSearchBarNavFeatureViewData) {
                return containsInvalidField(n.child, invalidFieldIds)
            }

            if (n is TQFullscreenGalleryViewData) {
                return containsInvalidField(n.relatedContent, invalidFieldIds)
            }

            if (n is TQTabsViewData) {
                return n.items?.any { containsInvalidField(it, invalidFieldIds) } == true
            }

            if (n is TQTabsItemViewData) {
                return containsInvalidField(n.child, invalidFieldIds)
            }

            // The search follows a form wrapper into its child, while collectFieldIds stops at it.
            if (n is TQFormViewData) {
                return containsInvalidField(n.child, invalidFieldIds)
            }

            if (n is TQNavigationBarViewData) {
                // All three item lists are searched whether or not the bar carries a form.
                return n.leadingItems.any { containsInvalidField(it, invalidFieldIds) } ||
                       n.trailingItems.any { containsInvalidField(it, invalidFieldIds) } ||
                       n.featureItems.any { containsInvalidField(it, invalidFieldIds) }
            }

            // Any other type counts only by its own id, and its children are not searched. This
            // includes listing cards, even though collectManagersInto walks into them.
            return false
        }

        private fun collectManagersInto(
            managers: MutableList<TQFormManager>,
            tqViewData: TQTypeBase?,
            currentManager: TQFormManager?,
        ) {
            // Null entries come from optional slots such as a scroll area footer or a grid item's
            // child, so they are skipped here rather than at each call site.
            if (tqViewData == null) return

            // If this node is a TQFormViewData, extract its manager and collect it
            var formManager: TQFormManager? = null
            // A form wrapper starts a new scope: its child is walked with this wrapper's manager,
            // so nested fields register with the inner form and not with any outer one.
            // TQFormViewData is not named in the child lists below, so a wrapper without a manager
            // is not descended into at all.
            if (tqViewData is TQFormViewData) {
                formManager = tqViewData.manager
                if (formManager != null) {
                    // The list is cleared before it is refilled, so a repeat walk over the same
                    // tree does not append a second copy of each element.
                    formManager.elements = ArrayList()
                    managers.add(formManager)

                    // Collect managers from the form's wrapped child
                    collectManagersInto(managers, tqViewData.child, formManager)
                }
            }

            // If this node is a TQNavigationBarViewData with a form, process its items
            var navigationBarFormManager: TQFormManager? = null
            if (tqViewData is TQNavigationBarViewData) {
                val form = tqViewData.form
                navigationBarFormManager = form?.manager
                if (navigationBarFormManager != null) {
                    // The bar's own form manager becomes the current manager for every leading,
                    // trailing and feature item, whatever manager was current above the bar.
                    navigationBarFormManager.elements = ArrayList()
                    managers.add(navigationBarFormManager)

                    // Collect managers from navigation bar items (may contain form elements as leadingItems, etc.)
                    for (item in tqViewData.leadingItems) {
                        collectManagersInto(managers, item, navigationBarFormManager)
                    }
                    for (item in tqViewData.trailingItems) {
                        collectManagersInto(managers, item, navigationBarFormManager)
                    }
                    for (item in tqViewData.featureItems) {
                        collectManagersInto(managers, item, navigationBarFormManager)
                    }
                }
            }

            // If this node is a form element, register it with the current manager
            if (tqViewData is TQFormTypeBase && currentManager != null) {
                // Each element is registered before its children are walked, so elements end up in
                // tree order. Without a current manager, or when the manager's list is null, the
                // element is not recorded.
                currentManager.elements?.add(tqViewData)
            }

            // Walk known container properties
            val children: List<TQTypeBase?>? = when {
                // Children from these lists are walked under the same current manager, and a null
                // entry is ignored by the guard at the top.
                tqViewData is TQTabsViewData -> tqViewData.items
                tqViewData is TQTabsItemViewData -> listOf(tqViewData.child)
                tqViewData is TQDrillDownViewData -> tqViewData.children
                tqViewData is TQStackViewData -> tqViewData.childrenList
                tqViewData is TQGridViewData -> tqViewData.gridItems?.map { it.child }
                tqViewData is TQAccordionViewData -> tqViewData.children
                tqViewData is TQComplexTextViewData -> tqViewData.childrenList
                tqViewData is TQComplexTextListViewData -> tqViewData.childrenList
                tqViewData is TQScrollAreaViewData -> listOf(tqViewData.child, tqViewData.footer)
                tqViewData is TQPageFlowStackViewData -> tqViewData.childrenList
                tqViewData is TQFlowGridViewData -> tqViewData.childrenList
                // The listing card's parts are walked here, although containsInvalidField does not
                // search inside listing cards.
                tqViewData is TQListingCardViewData -> listOf(
                    tqViewData.galleryVD,
                    tqViewData.mediaCountBadgeVD,
                    tqViewData.title,
                    tqViewData.keyDetailsVD,
                    tqViewData.sellerDetails,
                    tqViewData.price,
                    tqViewData.priceInfo,
                    tqViewData.priceBadge,
                    tqViewData.badge,
                    tqViewData.sellerTitle,
                    tqViewData.sellerSubtitle
                )
                tqViewData is TQStackSectionViewData -> {
                    val list = ArrayList<TQTypeBase?>()
                    list.add(tqViewData.label)
                    tqViewData.children?.let { list.addAll(it) }
                    list
                }
                tqViewData is TQNavigationBarViewData -> {
                    // Walking the items again here would register their form elements a second
                    // time, under currentManager as well as under the bar's manager.
                    if (tqViewData.form?.manager != null) {
                        // It has a form manager, we handled it explicitly above so we don't walk it here.
                        null
                    } else {
                        val list = ArrayList<TQTypeBase?>()
                        list.addAll(tqViewData.leadingItems)
                        list.addAll(tqViewData.trailingItems)
                        list.addAll(tqViewData.featureItems)
                        list
                    }
                }
                // Both branches are walked whatever the current value is, so elements can include
                // fields from the branch that is not shown; filterActiveFields drops those later.
                tqViewData is TQConditionalContentViewData -> listOfNotNull(tqViewData.yesContent, tqViewData.noContent)
                tqViewData is TQConditionalContentViewData -> listOfNotNull(tqViewData.yesContent, tqViewData.noContent)
                else -> null
            }

            if (children != null) {
                for (child in children) {
                    collectManagersInto(managers, child, currentManager)
                }
            }

            // Walk container wrappers
            val singleChild: TQTypeBase? = when {
                tqViewData is TQPageContainerViewData -> tqViewData.child
                tqViewData is TQMeltaNoViewData -> tqViewData.child
                tqViewData is TQCardViewData -> tqViewData.child
                tqViewData is TQSearchBarNavFeatureViewData -> tqViewData.child
                tqViewData is TQFullscreenGalleryViewData -> tqViewData.relatedContent
                else -> null
            }
            if (singleChild != null) collectManagersInto(managers, singleChild, currentManager)
        }
    }
}
