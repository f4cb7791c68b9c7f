/*
 * Flattens a tree of TQTypeBase view data into a flat list of nodes. Padding, width, alignment and
 * color settings from the containers it dissolves are pushed down onto the remaining nodes, which
 * are usually wrapped in TQPaddedBoxViewData. translateAll starts each root with an empty
 * TempPaddedValues and hands it to translateNode, which dispatches on the node type. Page
 * containers, forms, drill-downs, vertical stacks, matching grids, accordions, shown conditional
 * wrappers and vertical scroll areas recurse into their children with an adjusted copy of the
 * values, while every other node ends in appendTranslated. Padding maps are combined per key by
 * mergePadding and mergeValues, which join values with "+". The companion's contextFlag changes
 * how page container padding combines and is cleared at the end of each translateAll, and
 * forEachView is a separate depth-first visitor over the same tree shapes.
 */
package app.layout

import androidx.compose.foundation.gestures.Orientation
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.managersemantic.ColorScheme
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.translate.ComponentAlignment
import com.sollatra.torq_android_shared.utils.translate.DirectionTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseViewData
import com.sollatra.torq_android_shared.widget.complexTextList.TQComplexTextListViewData
import com.sollatra.torq_android_shared.widget.complextext.TQComplexTextViewData
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownViewData
import com.sollatra.torq_android_shared.widget.drilldown.toolbar.TQDrillDownToolbarViewData
import com.sollatra.torq_android_shared.widget.fullscreengallery.TQFullscreenGalleryViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.searchbar.TQSearchBarNavFeatureViewData
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import com.sollatra.torq_android_shared.widget.meltaNo.TQMeltaNoViewData
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All behaviour lives in the companion object, so callers use LayoutTranslator.translateAll and
 * the other functions without creating an instance.
 */
@Instrumented
class LayoutTranslator {

    /**
     * The two flags below are plain vars on the companion, so every caller in the process shares
     * them between calls.
     */
    @Instrumented
    companion object Translator {
        /**
         * When true, translatePageContainer appends the page's content padding to the inherited
         * padding instead of replacing it. translateAll resets it to false after each run, so a
         * caller must set it again before every run that needs it.
         */
        private var contextFlag = false
        /**
         * Read only through isCollapsedFlag in appendTranslated, where it decides whether a
         * TQStackSectionViewData takes over start and end padding instead of being wrapped; it
         * starts out false.
         */
        private var collapsedFlag = false

        fun setContextFlag(value: Boolean) {
            contextFlag = value
        }

        fun isContextFlag(): Boolean {
            return contextFlag
        }
        fun isCollapsedFlag(): Boolean {
            return collapsedFlag
        }

        /**
         * Returns true when, for every key in cols, every grid item's span map holds the same
         * value under that key. For example, cols {"sm":2} with spans [{"sm":2},{"sm":2}] gives
         * true, while a single span {"sm":1} gives false. Null or empty cols give true, and so do
         * null gridItems, because the safe call then yields null rather than true. An item with a
         * null span fails as soon as cols has any entry. translateGrid dissolves a grid only when
         * this returns true.
         */
        fun gridColumnsMatch(
            cols: HashMap<String, Int>?,
            gridItems: List<TQGridItemViewData>?
        ): Boolean {
            val itemsCol = gridItems?.map { it.span }

            // forEach is inline, so the return inside the lambda leaves gridColumnsMatch itself as
            // soon as one key mismatches.
            cols?.forEach { (key, value) ->
                if (itemsCol?.any { it?.get(key) != value } == true) {
                    return false
                }
            }
            return true
        }

        /**
         * With responsiveDirection present, the stack counts as vertical only if every entry
         * equals the VERTICAL id. For example, {"sm":vertical,"lg":horizontal} gives false, and an
         * empty map gives true because all over nothing is true. Without it, the plain direction
         * decides, and a null direction counts as vertical.
         */
        fun isVerticalStack(stack: TQStackViewData): Boolean {
            val responsive = stack.responsiveDirection?.mapValues { (_, path) ->
                path == DirectionTranslate.VERTICAL.id
            }?.values?.all { it }

            // A non-null responsive result overrides direction entirely, even if direction says
            // otherwise.
            if (responsive != null) return responsive

            return stack.direction?.let { it == DirectionTranslate.VERTICAL.id } ?: true
        }

        /**
         * Walks the tree depth-first in pre-order: the callback sees a node before any of its
         * descendants. Child lists are visited before a single child. A null node produces no
         * callback and no recursion, so null entries inside child lists are skipped silently.
         */
        fun forEachView(
            tqViewData: TQTypeBase?,
            callback: (TQTypeBase) -> Unit,
        ) {
            tqViewData?.let { callback(it) }

            val views = when (tqViewData) {
                is TQDrillDownViewData -> tqViewData.children
                is TQStackViewData -> tqViewData.childrenList
                is TQGridViewData -> tqViewData.gridItems?.map { it.child }
                is TQTabsViewData -> tqViewData.items?.map { it.child }
                is TQAccordionViewData -> tqViewData.children
                is TQComplexTextViewData -> tqViewData.childrenList
                is TQComplexTextListViewData -> tqViewData.childrenList
                is TQStackSectionViewData -> mutableListOf<TQTypeBase?>().apply {
                    // A section's label is visited first, then children, then childrenList, and
                    // that is the order the callback sees them.
                    add(tqViewData.label)
                    addAll(tqViewData.children ?: listOf())
                    addAll(tqViewData.childrenList ?: listOf())
                }
                is TQFullscreenGalleryViewData -> tqViewData.items?.map { it.content }?.toMutableList()
                    ?.apply {
                        // This whole chain hangs off items?.map, so when a gallery's items are
                        // null, exit, zoomControls and relatedContent are not visited either.
                        add(tqViewData.exit)
                        addAll(tqViewData.zoomControls ?: listOf())
                        add(tqViewData.relatedContent)
                    }

                else -> null
            }
            // Each child list element goes back through forEachView, so grandchildren of any
            // supported type are reached too.
            views?.forEach { view -> forEachView(view, callback) }

            // None of these types appear in the list-based when above, so a node yields either a
            // child list or a single child, never both; for a padded box the single child is its
            // viewData.
            val singleChild = when (tqViewData) {
                is TQFormViewData -> tqViewData.child
                is TQPageContainerViewData -> tqViewData.child
                is TQScrollAreaViewData -> tqViewData.child
                is TQMeltaNoViewData -> tqViewData.child
                is TQPaddedBoxViewData -> tqViewData.viewData
                is TQSearchBarNavFeatureViewData -> tqViewData.child
                else -> null
            }
            singleChild?.let { forEachView(it, callback) }
        }

        /**
         * Each root is translated with its own empty TempPaddedValues, and every result lands in
         * one shared list in root order. Roots therefore inherit nothing from one another.
         */
        fun translateAll(
            vararg tqContainer: TQTypeBase
        ): List<TQTypeBase> {

            val translatedList = mutableListOf<TQTypeBase>()

            tqContainer.forEach {
                translateNode(translatedList, it, TempPaddedValues())
            }

            // Clearing the flag here limits a setContextFlag(true) call to the single translateAll
            // run that follows it.
            setContextFlag(false)

            return translatedList
        }

        /** translateAll, under the name the screen mappers call it. */
        fun translate(vararg tqContainer: TQTypeBase): List<TQTypeBase> = translateAll(*tqContainer)

        /** The nodes one view data flattens into (translateAll of it); nothing for null. */
        fun flatten(tqViewData: TQTypeBase?): List<TQTypeBase> = tqViewData?.let { translateAll(it) } ?: emptyList()

        /**
         * Combines an inherited padding map with a new one. Both present goes to mergeValues, one
         * present returns that one as it is, and neither returns null. For example, inherited
         * {"sm":"8"} with null new stays {"sm":"8"}.
         */
        fun mergePadding(
            originalPadding: HashMap<String, String>?,
            newHash: HashMap<String, String>?
        ): HashMap<String, String>? {
            return when {
                newHash != null && originalPadding != null -> {
                    mergeValues(originalPadding, newHash)
                }

                newHash == null && originalPadding == null -> null
                newHash == null -> originalPadding
                else -> newHash
            }
        }


        /**
         * Builds a map with the keys of originalPadding only. Each value gets "+" plus the new
         * value when newHash holds a valid value for the same key. For example, original
         * {"sm":"8","lg":"16"} with new {"sm":"4","lg":"none","xl":"2"} gives
         * {"sm":"8+4","lg":"16"}: "xl" is dropped because only original keys are kept.
         */
        fun mergeValues(
            originalPadding: HashMap<String, String>,
            newHash: HashMap<String, String>
        ): HashMap<String, String> {

            val result = mutableMapOf<String, String>()

            val nonNullValues = newHash.entries.filter { (_, value) ->
                value.isValidValue()
            }

            // When newHash holds no valid value at all, the original map instance itself is
            // returned rather than a new map.
            if (nonNullValues.isEmpty()) return originalPadding

            result.putAll(originalPadding.mapValues { originalPaddingValue ->
                var value = "${originalPaddingValue.value}"

                value += if (newHash.containsKey(originalPaddingValue.key)
                    && newHash[originalPaddingValue.key].isValidValue()) {
                    "+${newHash[originalPaddingValue.key]}"
                } else {
                    String.emptyString()
                }

                value
            })

            // Copies into a HashMap because the declared return type is HashMap, not the
            // MutableMap built above.
            return HashMap(result)
        }

        /**
         * A value equal to String.emptyString() or to the literal "none" counts as absent, so it
         * neither blocks nor adds to a merge.
         */
        private fun String?.isValidValue(): Boolean {
            return this != String.emptyString() && this != "none"
        }

        /**
         * Translates each node in order and narrows the edge padding. Only the first node keeps
         * the inherited top padding, and only the last keeps the inherited bottom padding. For
         * three nodes with top T and bottom B, node 0 gets T/null, node 1 null/null, and node 2
         * null/B; a single node gets both. Start, end, row gap, width, alignment and colors pass
         * unchanged through copy, and every node receives the same toolbar.
         */
        fun translateViews(
            translatedList: MutableList<TQTypeBase>,
            tqViewDataList: List<TQTypeBase>,
            tempPaddedValues: TempPaddedValues,
            toolbarViewData: TQDrillDownToolbarViewData? = null
        ) {
            tqViewDataList.forEachIndexed { index, tqViewData ->
                translateNode(
                    translatedList,
                    tqViewData,
                    tempPaddedValues.copy(
                        topPadding = if (index == 0)  {
                            tempPaddedValues.topPadding
                        } else {
                            null
                        },
                        bottomPadding = if (index == tqViewDataList.lastIndex) {
                            tempPaddedValues.bottomPadding
                        } else {
                            null
                        },
                        rowGapPadding = tempPaddedValues.rowGapPadding,
                    ),
                    toolbarViewData
                )
            }
        }

        /**
         * Central dispatch: container types are dissolved and their children recurse with adjusted
         * values, while leaf types and kept containers go to appendTranslated. Several recursive
         * calls here pass no toolbar, so below a form, a vertical scroll area, an accordion or a
         * page container the toolbar falls back to null.
         */
        private fun translateNode(
            translatedList: MutableList<TQTypeBase>,
            tqViewData: TQTypeBase?,
            tempPaddedValues: TempPaddedValues,
            toolbarViewData: TQDrillDownToolbarViewData? = null
        ) {
            when (tqViewData) {
                is TQPageContainerViewData -> {
                    translatePageContainer(
                        translatedList,
                        tqViewData,
                        tempPaddedValues
                    )
                }
                is TQFormViewData -> {
                    // A form adds nothing of its own; only its child is translated, with the
                    // inherited values untouched.
                    translateNode(
                        translatedList,
                        tqViewData.child,
                        tempPaddedValues
                    )
                }
                is TQDrillDownViewData -> {
                    // A drill-down replaces any incoming toolbar with its own toolbar for all of
                    // its children; null children add nothing.
                    tqViewData.children?.let { children ->
                        translateViews(
                            translatedList,
                            children,
                            tempPaddedValues,
                            tqViewData.toolbar
                        )
                    }
                }
                is TQStackViewData -> {
                    translateStackChildren(
                        translatedList,
                        tqViewData,
                        tempPaddedValues
                    )
                }

                is TQGridViewData -> {
                    translateGrid(
                        translatedList,
                        tqViewData,
                        tempPaddedValues,
                        toolbarViewData
                    )
                }
                is TQScrollAreaViewData -> {
                    // Only vertical scroll areas are dissolved into their content. A scroll area
                    // with any other orientation is kept as one node, with its child inside it.
                    if (tqViewData.orientation == Orientation.Vertical) {
                        translateNode(
                            translatedList,
                            tqViewData.child,
                            tempPaddedValues
                        )
                    } else {
                        appendTranslated(
                            translatedList,
                            tqViewData,
                            tempPaddedValues,
                            toolbarViewData
                        )
                    }
                }
                is TQAutoCompleteResponseViewData -> {
                    // An autocomplete contributes either its empty state or its items, never both;
                    // see translateAutoComplete.
                    translateAutoComplete(
                        translatedList,
                        tqViewData,
                        tempPaddedValues,
                        toolbarViewData
                    )
                }
                is TQAccordionViewData -> {
                    // Accordion children are passed straight to translateViews, so the first and
                    // last children take the accordion's inherited top and bottom padding.
                    translateViews(
                        translatedList,
                        tqViewData.children,
                        tempPaddedValues
                    )
                }
                is TQStackSectionViewData -> {
                    // Stack sections are never dissolved here; the section itself becomes a single
                    // node.
                    appendTranslated(
                        translatedList,
                        tqViewData,
                        tempPaddedValues,
                        toolbarViewData
                    )
                }
                is TQMeltaNoViewData -> {
                    // See translateMeltaNo for when this wrapper is dropped or kept.
                    translateMeltaNo(
                        translatedList,
                        tqViewData,
                        tempPaddedValues,
                        toolbarViewData
                    )
                }
                // A null node, such as an absent child, adds nothing to the list.
                null -> Unit
                else -> {
                    // Any other type is treated as a leaf and lands in the list, either wrapped or
                    // as it is.
                    appendTranslated(
                        translatedList,
                        tqViewData,
                        tempPaddedValues,
                        toolbarViewData
                    )
                }
            }
        }

        /**
         * Decides how one kept node lands in the list, checking the branches in order. An existing
         * padded box is rebuilt with merged padding. A node with no inherited values at all is
         * added bare. A section with only horizontal padding, while collapsedFlag is set, takes
         * that padding onto itself. Anything else is wrapped in a new TQPaddedBoxViewData carrying
         * the inherited values.
         */
        fun appendTranslated(
            translatedList: MutableList<TQTypeBase>,
            tqViewData: TQTypeBase,
            tempPaddedValues: TempPaddedValues,
            toolbarViewData: TQDrillDownToolbarViewData?
        ) {
            when {
                // An existing padded box is not wrapped a second time. A new box is built around
                // its viewData, with the box's own padding appended to the inherited padding;
                // inherited comes first, as in "8+4". Width, alignment, max width and colors come
                // from the inherited values.
                tqViewData is TQPaddedBoxViewData -> {
                    tqViewData.apply {
                        val childViewData = viewData
                        val topMerge = mergePadding(
                            originalPadding = tempPaddedValues.topPadding,
                            newHash = topPadding
                        )
                        val bottomMerge = mergePadding(
                            originalPadding = tempPaddedValues.bottomPadding,
                            newHash = bottomPadding
                        )
                        val startMerge = mergePadding(
                            originalPadding = tempPaddedValues.startPadding,
                            newHash = startPadding
                        )
                        val endMerge = mergePadding(
                            originalPadding = tempPaddedValues.endPadding,
                            newHash = endPadding
                        )
                        val containerMaxWidth = tempPaddedValues.containerMaxWidth
                        val width = tempPaddedValues.width?.mapValues {
                            // Width values arrive as id strings and are turned into SizeType
                            // entries key by key; the result is copied into a HashMap for the
                            // constructor.
                            SizeType.findById(it.value)
                        }?.let { HashMap(it) }
                        val alignment = ComponentAlignment.fromId(tempPaddedValues.alignment)
                        val background = tempPaddedValues.background
                        val backgroundScheme = tempPaddedValues.backgroundScheme
                        val colorScheme = tempPaddedValues.colorScheme

                        translatedList.add(
                            TQPaddedBoxViewData(
                                viewData = childViewData,
                                topPadding = topMerge,
                                bottomPadding = bottomMerge,
                                startPadding = startMerge,
                                endPadding = endMerge,
                                containerMaxWidth = containerMaxWidth,
                                alignment = alignment,
                                width = width,
                                toolbar = toolbarViewData,
                                backgroundScheme = backgroundScheme,
                                colorScheme = colorScheme,
                                background = background,
                            )
                        )
                    }
                }
                // Checked after the padded-box case, so a node with nothing inherited is added as
                // the very same object, with no wrapper.
                tempPaddedValues.hasNoPaddingOrValues() -> {
                    translatedList.add(
                        tqViewData
                    )
                }
                // Sections take over only the horizontal padding instead of being wrapped
                tqViewData is TQStackSectionViewData
                    && tempPaddedValues.hasNoValues()
                    && isCollapsedFlag() -> {
                    // This changes the incoming section object in place, so the source tree sees
                    // the new start and end padding as well.
                    tqViewData.apply {
                        startPadding = tempPaddedValues.startPadding
                        endPadding = tempPaddedValues.endPadding
                    }
                    translatedList.add(
                        tqViewData
                    )
                }
                else -> {
                    // With no top padding, the row gap becomes the top padding. In a matching
                    // grid, translateViews gives every item the grid's rowGap but top padding only
                    // to the first item, so items two onward get the row gap above them. The first
                    // item gets the row gap only when no top padding was inherited.
                    val topMerge = tempPaddedValues.topPadding ?: tempPaddedValues.rowGapPadding
                    val bottomMerge = tempPaddedValues.bottomPadding
                    val startMerge = tempPaddedValues.startPadding
                    val endMerge = tempPaddedValues.endPadding
                    val containerMaxWidth = tempPaddedValues.containerMaxWidth
                    val width = tempPaddedValues.width?.mapValues {
                        SizeType.findById(it.value)
                    }?.let { HashMap(it) }
                    val alignment = ComponentAlignment.fromId(tempPaddedValues.alignment)
                    val background = tempPaddedValues.background
                    val backgroundScheme = tempPaddedValues.backgroundScheme
                    val colorScheme = tempPaddedValues.colorScheme

                    translatedList.add(
                        TQPaddedBoxViewData(
                            viewData = tqViewData,
                            topPadding = topMerge,
                            bottomPadding = bottomMerge,
                            startPadding = startMerge,
                            endPadding = endMerge,
                            containerMaxWidth = containerMaxWidth,
                            alignment = alignment,
                            width = width,
                            toolbar = toolbarViewData,
                            backgroundScheme = backgroundScheme,
                            colorScheme = colorScheme,
                            background = background,
                        )
                    )
                }
            }
        }



        /**
         * The same responsiveContentPadding map is applied to all four sides, and
         * containerMaxWidth is replaced with the page's value; alignment, width and colors are
         * kept by copy. With contextFlag set, inherited {"sm":"8"} and content {"sm":"16"} give
         * "8+16" on each side; without it, each side becomes just {"sm":"16"}. Without the flag, a
         * null content padding clears all four sides, while with the flag the inherited sides
         * stay.
         */
        private fun translatePageContainer(
            translatedList: MutableList<TQTypeBase>,
            tqViewData: TQPageContainerViewData,
            tempPaddedValues: TempPaddedValues,
            toolbarViewData: TQDrillDownToolbarViewData? = null
        ) {
            if (isContextFlag()) {
                translateNode(
                    translatedList,
                    tqViewData.child,
                    tempPaddedValues.copy(
                        topPadding = mergePadding(
                            tempPaddedValues.topPadding,
                            tqViewData.responsiveContentPadding
                        ),
                        bottomPadding = mergePadding(
                            tempPaddedValues.bottomPadding,
                            tqViewData.responsiveContentPadding
                        ),
                        startPadding = mergePadding(
                            tempPaddedValues.startPadding,
                            tqViewData.responsiveContentPadding
                        ),
                        endPadding = mergePadding(
                            tempPaddedValues.endPadding,
                            tqViewData.responsiveContentPadding
                        ),
                        containerMaxWidth = tqViewData.containerMaxWidth
                    ),
                    toolbarViewData
                )
            } else {
                translateNode(
                    translatedList,
                    tqViewData.child,
                    tempPaddedValues.copy(
                        topPadding = tqViewData.responsiveContentPadding,
                        bottomPadding = tqViewData.responsiveContentPadding,
                        startPadding = tqViewData.responsiveContentPadding,
                        endPadding = tqViewData.responsiveContentPadding,
                        containerMaxWidth = tqViewData.containerMaxWidth
                    ),
                    toolbarViewData
                )
            }
        }

        /**
         * If emptyState is non-null, its let returns Unit, which is non-null, so the elvis branch
         * is skipped and items are ignored. Only a null emptyState lets items through
         * translateViews. The empty state goes straight to appendTranslated, so it is never
         * dissolved even if it is a container. With both null, nothing is added.
         */
        private fun translateAutoComplete(
            translatedList: MutableList<TQTypeBase>,
            tqViewData: TQAutoCompleteResponseViewData,
            tempPaddedValues: TempPaddedValues,
            toolbarViewData: TQDrillDownToolbarViewData?
        ) {
            tqViewData.emptyState?.let {
                appendTranslated(
                    translatedList,
                    it,
                    tempPaddedValues,
                    toolbarViewData
                )
            } ?: tqViewData.items?.let {
                translateViews(
                    translatedList,
                    it,
                    tempPaddedValues,
                    toolbarViewData
                )
            }
        }

        /**
         * When every item's span matches cols, the grid disappears and its items' children are
         * translated as a list with the grid's rowGap as rowGapPadding. Items without a child are
         * dropped by mapNotNull, and null gridItems add nothing. Otherwise the whole grid is kept
         * as one node.
         */
        private fun translateGrid(
            translatedList: MutableList<TQTypeBase>,
            tqViewData: TQGridViewData,
            tempPaddedValues: TempPaddedValues,
            toolbarViewData: TQDrillDownToolbarViewData?
        ) {
            if (gridColumnsMatch(tqViewData.cols, tqViewData.gridItems)) {
                tqViewData.gridItems?.let { gridItems ->
                    translateViews(
                        translatedList,
                        gridItems.mapNotNull { it.child },
                        tempPaddedValues.copy(
                            topPadding = tempPaddedValues.topPadding,
                            bottomPadding = tempPaddedValues.bottomPadding,
                            startPadding = tempPaddedValues.startPadding,
                            endPadding = tempPaddedValues.endPadding,
                            rowGapPadding = tqViewData.rowGap,
                            background = tempPaddedValues.background
                        ),
                        toolbarViewData
                    )
                }

            } else {
                appendTranslated(
                    translatedList,
                    tqViewData,
                    tempPaddedValues.copy(
                        background = tempPaddedValues.background
                    ),
                    toolbarViewData
                )
            }
        }

        /**
         * A null isHidden map, or one with no true value, drops the wrapper and translates its
         * child with the same values and toolbar. As soon as any entry is true, the wrapper is
         * kept as one node, with its child inside it.
         */
        private fun translateMeltaNo(
            translatedList: MutableList<TQTypeBase>,
            tqViewData: TQMeltaNoViewData,
            tempPaddedValues: TempPaddedValues,
            toolbarViewData: TQDrillDownToolbarViewData?
        ) {
            // The comparison with != true treats a null map the same as a map without any true
            // entry.
            if (tqViewData.isHidden?.containsValue(true) != true) {
                translateNode(
                    translatedList,
                    tqViewData.child,
                    tempPaddedValues,
                    toolbarViewData
                )
            } else {
                appendTranslated(
                    translatedList,
                    tqViewData,
                    tempPaddedValues,
                    toolbarViewData
                )
            }
        }

        /**
         * Horizontal stacks, and vertical stacks with no children, are kept whole, so an empty
         * vertical stack still yields one node. A non-empty vertical stack is dissolved, and its
         * padding and spacing move onto its children. For three children with inherited top T and
         * stack paddingTop P, child 0 gets top merge(T,P), children 1 and 2 get null. Children 0
         * and 1 get the spacing size map as bottom padding, and child 2 gets merge(B,
         * paddingBottom). Children are translated with no toolbar.
         */
        fun translateStackChildren(
            translatedList: MutableList<TQTypeBase>,
            tqViewData: TQStackViewData,
            tempPaddedValues: TempPaddedValues,
            toolbarViewData: TQDrillDownToolbarViewData? = null
        ) {
            if (isVerticalStack(tqViewData)) {
                if (tqViewData.childrenList.isEmpty()) {
                    appendTranslated(translatedList, tqViewData, tempPaddedValues, toolbarViewData)
                } else {
                    tqViewData.childrenList.forEachIndexed { index, tqChildViewData ->
                        translateNode(
                            translatedList,
                            tqChildViewData,
                            tempPaddedValues.copy(
                                topPadding = if (index == 0) {
                                    mergePadding(
                                        originalPadding = tempPaddedValues.topPadding,
                                        newHash = tqViewData.paddingTop
                                    )
                                } else {
                                    null
                                },
                                bottomPadding = if (tqViewData.childrenList.lastIndex == index) {
                                    mergePadding(
                                        originalPadding = tempPaddedValues.bottomPadding,
                                        newHash = tqViewData.paddingBottom
                                    )
                                } else {
                                    // Spacing between children becomes the bottom padding of every
                                    // child except the last; buildSizeMap turns the single spacing
                                    // value into the same kind of map the padding fields hold.
                                    tqViewData.spacing?.let { DeviceSizeUtils.buildSizeMap(it) }
                                },
                                startPadding = mergePadding(
                                    originalPadding = tempPaddedValues.startPadding,
                                    newHash = tqViewData.paddingLeft
                                ),
                                endPadding = mergePadding(
                                    originalPadding = tempPaddedValues.endPadding,
                                    newHash = tqViewData.paddingRight
                                ),
                                rowGapPadding = if (index == 0) {
                                    // Only the first child keeps an inherited row gap, so a stack
                                    // inside a grid item gets the gap once, above its first child.
                                    tempPaddedValues.rowGapPadding
                                } else {
                                    null
                                },
                                alignment = tqViewData.horizontalAlignment ?: tqViewData.verticalAlignment,
                                width = tqViewData.responsiveWidth,
                                background = tqViewData.background ?: tempPaddedValues.background,
                                backgroundScheme = tqViewData.backgroundScheme ?: tempPaddedValues.backgroundScheme,
                                colorScheme = tqViewData.colorScheme ?: tempPaddedValues.colorScheme
                            )
                        )
                    }
                }
            } else {
                appendTranslated(translatedList, tqViewData, tempPaddedValues, toolbarViewData)
            }
        }

        /**
         * Carries the layout context down the tree while containers are dissolved. The four side
         * maps and rowGapPadding hold string values, and mergeValues joins them with "+". Each
         * level passes a modified copy, so siblings never see each other's changes, except through
         * backgroundScheme and colorScheme, which are vars and could be reassigned on a shared
         * instance.
         */
        data class TempPaddedValues(
            val topPadding: HashMap<String, String>? = null,
            val bottomPadding: HashMap<String, String>? = null,
            val startPadding: HashMap<String, String>? = null,
            val endPadding: HashMap<String, String>? = null,
            val rowGapPadding: HashMap<String, String>? = null,
            val containerMaxWidth: Int? = null,
            val alignment: String? = null,
            val width: HashMap<String, String>? = null,
            val background: String? = null,
            var backgroundScheme: ColorBackgrounds? = null,
            var colorScheme: ColorScheme? = null
        ) {
            /**
             * True when everything except start and end padding is null, which is what lets a
             * section take over horizontal padding instead of being wrapped.
             */
            fun hasNoValues(): Boolean {
                return listOf(
                    topPadding, bottomPadding, containerMaxWidth, alignment, width, rowGapPadding,
                    background, backgroundScheme, colorScheme
                ).all { it == null }
            }

            /**
             * True only when every field, including start and end padding, is null;
             * appendTranslated then adds the node without any wrapper.
             */
            fun hasNoPaddingOrValues() = listOf(
                topPadding, bottomPadding, startPadding, endPadding, bottomPadding, containerMaxWidth, alignment, width, rowGapPadding,
                background, backgroundScheme, colorScheme
            ).all { it == null  }
        }
    }
}
