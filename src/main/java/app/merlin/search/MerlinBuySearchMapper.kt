/*
 * Turns a search-page response into MerlinBuySearchViewData for the buying search screen.
 * buildSearchViewData picks the content root: the first matching refinement root partial, or the
 * main data when there is none. It maps that root through ChildDataMapper and flattens it into a
 * child list. It then resizes fields, merges ad targeting, enlarges selection controls and turns
 * stack sections into a fast-scroll list. It also inserts dividers between adjacent multi-selects
 * and maps the navigation bars, partials and metadata. Many view-data objects are changed in
 * place, and topRefinementsVisible must be set before a build because buildNavigationBars reads
 * it.
 */
package app.merlin.search

import app.ads.support.AdMetadataInjector
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.MerlinBuySearchViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectRootPartials
import au.com.sollatra.buyingmodule.ui.merlin.toPartialViewMap
import au.com.sollatra.buyingmodule.ui.merlin.toPartialViews
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.divider.HorizontalDividerViewData
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownViewData
import com.sollatra.torq_android_shared.widget.fastscroll.TQFastScrollViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.IconsVariant
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.multiselect.TQMultiSelectViewData
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.isNotNullOrEmpty
import app.layout.LayoutTranslator
import metadata.mapper.MetaDataMapper
import navigation.mapper.NavigationBarMapper
import app.viewmapper.ChildDataMapper

/**
 * Holds no per-call state apart from topRefinementsVisible, and every build also reassigns the
 * navigation bar mapper's typeResolver.
 */
@Instrumented
class MerlinBuySearchMapper(
    private val managerMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper
) {
    /**
     * Read only when navigation bars are built. When true, each TOP bar gets a close icon button
     * with action id "showHideRefinements" as its first leading item.
     */
    var topRefinementsVisible = false

    companion object

    /**
     * Walks RefinementSelectRootPartials in declaration order and returns the first id present as
     * a key, so an earlier entry wins when several are present. Returns null for a null map or
     * when nothing matches.
     */
    private fun findRootPartialId(partials: HashMap<String, TQChildData>?): String? {
        for (rootPartial in RefinementSelectRootPartials.entries) {
            if (partials != null && partials.containsKey(rootPartial.id)) {
                return rootPartial.id
            }
        }
        return null
    }

    /**
     * Builds a new list with a divider placed between two consecutive padded boxes that both wrap
     * a TQMultiSelectViewData. From every position but the last, only padded boxes with non-null
     * view data are copied, and the last element is appended unchanged. Example: [A(multi),
     * B(multi), C(text)] becomes [A, divider, B, C].
     */
    private fun insertMultiSelectDividers(elements: List<TQTypeBase?>): MutableList<TQTypeBase?> {
        val newList = mutableListOf<TQTypeBase?>()
        // For an empty list the range 0 until -1 is empty, so the loop is skipped and the
        // isNotEmpty check below covers the tail.
        for (i in 0 until elements.size - 1) {
            val current = elements[i] as? TQPaddedBoxViewData
            val next = elements[i + 1] as? TQPaddedBoxViewData

            if (current?.viewData != null) {
                newList.add(current)
            }

            val currentViewData = current?.viewData

            if (currentViewData is TQMultiSelectViewData && next?.viewData is TQMultiSelectViewData) {
                val paddingStart = current?.startPadding
                val paddingEnd = current?.endPadding
                // The divider takes the first box's start and end padding so it lines up with the
                // multi-select above it.
                val dividerViewData = TQPaddedBoxViewData(
                    viewData = HorizontalDividerViewData(),
                    startPadding = paddingStart,
                    endPadding = paddingEnd,
                )
                newList.add(dividerViewData)
            }
        }
        if (elements.isNotEmpty()) {
            newList.add(elements.last())
        }
        return newList
    }

    /**
     * Returns null for null input, and any bar the navigation bar mapper maps to null is dropped.
     * Each surviving bar is changed in place inside apply.
     */
    private fun buildNavigationBars(navData: List<TQNavigationBarData>?): List<TQNavigationBarViewData>? {
        navData ?: return null
        return navData.mapNotNull { navData ->
            navigationBarMapper.toViewData(navData)?.apply {
                trailingItems
                    .filterIsInstance<TQButtonViewData>()
                    .forEach {
                        // Assigned once per trailing button, so when there are several, the last
                        // button's postBack (possibly null) is what remains.
                        formPostBack = it.action?.data?.postBack
                        // On a bottom bar, trailing buttons shrink to auto width when leading
                        // items share the row and fill the full width when they are alone.
                        if (variant == NavigationBarVariant.BOTTOM) {
                            it.width =
                                if (leadingItems.isNotNullOrEmpty()) DeviceSizeUtils.buildSizeMap(
                                    SizeType.AUTO
                                ) else DeviceSizeUtils.buildSizeMap(SizeType.FULL)
                        } else {
                            it.width = DeviceSizeUtils.buildSizeMap(SizeType.AUTO)
                        }
                    }

                leadingItems.filterIsInstance<TQButtonViewData>().forEach {
                    it.width = DeviceSizeUtils.buildSizeMap(SizeType.AUTO)
                }

                // buildList puts the close button first and then the existing leading items, so it
                // always becomes the leftmost leading item.
                if (topRefinementsVisible && variant == NavigationBarVariant.TOP) {
                    val showHide = buildList {
                        add(
                            TQIconButtonViewData(
                                action = TQActionViewData(
                                    data = TQDataActionViewData(id = "showHideRefinements"),
                                ),
                                child = TQIconViewData(
                                    source = "close",
                                    variant = IconsVariant.NORMAL,
                                    color = ColorDictionary.ACCENT_DEFAULT.token
                                )
                            )
                        )
                        addAll(leadingItems)
                    }
                    leadingItems = showHide
                }
            }
        }
    }

    /**
     * Walks the view tree recursively. Text fields and buttons get the width when fieldId is null
     * or equals their own fieldId. Forms and scroll areas return their sized child in place of
     * themselves. Page containers, drill-downs and stacks return copies with sized children.
     * Because copy() is shallow, the leaves sized here are the same instances that the original
     * tree holds.
     */
    private fun applySize(viewData: TQTypeBase?, fieldId: String?, sizeType: SizeType): TQTypeBase? {
        return when (viewData) {
            is TQTextFieldViewData -> {
                if (fieldId != null) {
                    // The action key is set to fieldId on every text field reached, even when its
                    // own fieldId differs and its width is left alone.
                    viewData.action?.key = fieldId
                    if (viewData.fieldId == fieldId) {
                        viewData.width = DeviceSizeUtils.buildSizeMap(sizeType)
                    }
                } else {
                    viewData.width = DeviceSizeUtils.buildSizeMap(sizeType)
                }
                viewData
            }
            is TQButtonViewData -> {
                if (fieldId != null) {
                    if (viewData.fieldId == fieldId) {
                        viewData.width = DeviceSizeUtils.buildSizeMap(sizeType)
                    }
                } else {
                    viewData.width = DeviceSizeUtils.buildSizeMap(sizeType)
                }
                viewData
            }
            is TQFormViewData -> {
                applySize(viewData.copy().child, fieldId, sizeType)
            }
            is TQScrollAreaViewData -> {
                applySize(viewData.copy().child, fieldId, sizeType)
            }

            is TQPageContainerViewData -> viewData.copy(
                child = applySize(viewData.child, fieldId, sizeType),
            )

            is TQDrillDownViewData -> viewData.copy(
                children = viewData.children?.map {
                    // A null children list makes the whole applySize call return null rather than
                    // a copy.
                    applySize(it, fieldId, sizeType)
                }?.filterNotNull() ?: return null
            )

            is TQStackViewData -> viewData.copy(
                childrenList = viewData.childrenList?.map {
                    applySize(it, fieldId, sizeType)
                }?.filterNotNull() ?: return null
            )

            else -> viewData
        }
    }

    /**
     * Returns null when data is null. The root partial choice also decides which top and bottom
     * bars are picked at the end.
     */
    open fun buildSearchViewData(data: BaseMerlinSearchData?): MerlinBuySearchViewData? {
        // Set on every call before any bar is mapped, so bar children resolve through the same
        // mapper as the page content.
        navigationBarMapper.typeResolver = managerMapper

        return data?.run {
            val rootPartialId = findRootPartialId(getPartials())
            // When a refinement root partial exists, its data becomes the page content in place of
            // getData().
            val contentData = if (rootPartialId == null) {
                this.getData()
            } else {
                getPartials()?.get(rootPartialId)
            }

            val pageContainer = managerMapper.mapChild(contentData)

            // Maps every "TrackingMetaData" entry, whereas trackingMetaData below keeps only the
            // first such entry.
            val adsMetaData = getMetaData()?.filter { metaData -> metaData.type == "TrackingMetaData" }
                ?.map { metaDataMapper.map(it) }

            val trackingMetaData = getMetaData()?.find { metaData ->
                metaData.type == "TrackingMetaData"
            }

            val tqMetaDataViewData = metaDataMapper.map(trackingMetaData)

            // Map all partials, dropping those that map to nothing
            val mappedPartials = LinkedHashMap<String, TQTypeBase>()
            getPartials()?.forEach { (key, childData) ->
                managerMapper.mapChild(childData)?.let { mappedPartials[key] = it }
            }

            // The flattened list is changed later through add and reassignment, so the fast-scroll
            // and section entries end up in it.
            var children = LayoutTranslator.flatten(pageContainer)
            AdMetadataInjector.injectIntoChildren(children, getMetaData().orEmpty())
            children.forEach {
                // The return value is ignored and the code relies on in-place width changes.
                // Padded boxes are unwrapped first, the "keyword" field gets full width, and every
                // text field reached gets action key "keyword".
                applySize((it as? TQPaddedBoxViewData)?.viewData ?: it, fieldId = "keyword", SizeType.FULL)
            }

            val toolbarView = children
                .mapNotNull { it as? TQPaddedBoxViewData }
                .firstOrNull { it.toolbar != null }?.toolbar

            // Only the first padded box carrying a toolbar is used, and its search field value is
            // cleared.
            toolbarView?.searchTextField?.value = String.emptyString()

            // top level ads metadata
            val adsTargetMetaData = metaDataMapper.map(
                getMetaData()?.find { metaData ->
                    metaData.type == "AdTargetMetaData"
                }
            )

            // Merges the page-level targets into every ad slot's merged tag map. Nothing happens
            // when there is no AdTargetMetaData, no target, or getMergedAdTags returns null.
            children
                .filter { it is TQPaddedBoxViewData && it.viewData is TQAdsViewData }
                .forEach {
                    adsTargetMetaData?.pageLevelTarget?.let { target ->
                        ((it as TQPaddedBoxViewData).viewData as TQAdsViewData).getMergedAdTags()?.putAll(target)
                    }
                }

            // Set checkbox and radio button size to large for all multiselect elements
            children
                .filter { it is TQPaddedBoxViewData && it.viewData is TQMultiSelectViewData }
                .forEach {
                    ((it as TQPaddedBoxViewData).viewData as? TQMultiSelectViewData)?.apply {
                        checkbox?.size = SizeTranslate.LARGE
                        radioButton?.size = SizeTranslate.LARGE
                    }
                }

            // Stays empty unless at least one stack section is present.
            var mappedFastScrollOptions: MutableList<Pair<TQTextViewData?, Int>> = mutableListOf()

            children.filter {
                it is TQPaddedBoxViewData && it.viewData is TQStackSectionViewData
            }.mapNotNull {
                (it as TQPaddedBoxViewData).viewData as? TQStackSectionViewData
            }.also { stackSectionViewData ->
                if (stackSectionViewData.isNotNullOrEmpty().isTrue()) {
                    // Stack sections are taken out of children here. Their flattened contents are
                    // appended again after the fast-scroll box below.
                    children = children.filterNot {
                        it is TQPaddedBoxViewData && it.viewData is TQStackSectionViewData
                    }.toMutableList()

                    // Each triple holds the view, whether it may become a fast-scroll option, and
                    // the owning section id.
                    val viewDataList = mutableListOf<Triple<TQTypeBase?, Boolean, String?>>()

                    stackSectionViewData.forEach { stackSectionViewData ->
                        stackSectionViewData.label?.let {
                            (it as? TQStackViewData)?.childrenList?.forEach { child ->
                                if (child is TQTextViewData) {
                                    // Text children of a stack label take the section id as their
                                    // own id, and each label child contributes only the first
                                    // element of its flattened form.
                                    child.id = stackSectionViewData.id
                                }

                                LayoutTranslator.flatten(child).firstOrNull()?.let {
                                    viewDataList.add(
                                        Triple(
                                            it,
                                            stackSectionViewData.id != "stack-section-all",
                                            stackSectionViewData.id,
                                        ),
                                    )
                                }
                            }
                        }
                        (stackSectionViewData.label as? TQTextViewData)?.let {
                            // A label that is plain text is added directly, with the option flag
                            // false only for "stack-section-all".
                            viewDataList.add(Triple(it, stackSectionViewData.id != "stack-section-all", stackSectionViewData.id))
                        }
                        stackSectionViewData.children.orEmpty().forEach {
                            // Section children are flagged true, but only text entries are turned
                            // into options later.
                            viewDataList.add(Triple(it as TQTypeBase?, true, stackSectionViewData.id))
                        }
                    }

                    val finalListWithDividers = mutableListOf<Triple<TQTypeBase?, Boolean, String?>>()
                    viewDataList.forEachIndexed { index, current ->
                        finalListWithDividers.add(current)

                        // Dividers go between consecutive multi-selects inside the section list.
                        // They are flagged false and given id "Divider", so they never become
                        // fast-scroll options.
                        if (current.first is TQMultiSelectViewData && index < viewDataList.size - 1) {
                            val next = viewDataList[index + 1]
                            if (next.first is TQMultiSelectViewData) {
                                finalListWithDividers.add(Triple(HorizontalDividerViewData(), false, "Divider"))
                            }
                        }
                    }

                    // Collect text entries as fast scroll options with their position in children
                    var itemsAdded = children.size
                    // Each kept text entry is paired with children.size, taken before the
                    // fast-scroll box is added, plus its index in finalListWithDividers. For
                    // example, with 3 remaining children, the entries at indexes 0 and 4 record 3
                    // and 7.
                    mappedFastScrollOptions = finalListWithDividers.mapIndexed { index, viewData ->
                        val mappedViewData = (viewData.first as? TQTextViewData)?.let { textViewData ->
                            val viewDataWithToken = if (viewData.third == "stack-section-popular") {
                                // Entries from "stack-section-popular" are copied with the value
                                // "★", and the original label is left untouched.
                                textViewData.copy(value = "★")
                            } else {
                                textViewData
                            }

                            if (viewData.second) {
                                viewDataWithToken.let {
                                    it to itemsAdded
                                }
                            } else {
                                // Unflagged entries become null and are filtered out, but
                                // itemsAdded still advances for them, so later positions keep
                                // counting them.
                                null
                            }
                        }
                        itemsAdded++
                        mappedViewData
                    }.filterNotNull().toMutableList()

                    // Add the fast scroll and the section entries to children
                    if (finalListWithDividers.isNotNullOrEmpty().isTrue()) {
                        // The fast-scroll box is added before the section entries. Entries whose
                        // view is null are skipped by mapNotNull.
                        children.add(
                            TQPaddedBoxViewData(
                                viewData = TQFastScrollViewData(),
                            )
                        )
                        children.addAll(
                            finalListWithDividers.mapNotNull { viewData ->
                                viewData.first?.let { TQPaddedBoxViewData(viewData = it) }
                            },
                        )

                        // Sets every start and end padding value to "none" on every padded box in
                        // children, including boxes from before the sections. This needs mutable
                        // padding maps.
                        children.forEach {
                            (it as? TQPaddedBoxViewData)?.startPadding?.replaceAll { _, _ -> "none" }
                            (it as? TQPaddedBoxViewData)?.endPadding?.replaceAll { _, _ -> "none" }
                        }
                    }
                }
            }

            // Runs after the section entries are appended, so multi-selects anywhere in the final
            // list also get dividers.
            val childrenWithInsertedDividers = insertMultiSelectDividers(children)

            // A null nav list gives null navigationBars, and topNav and bottomNav are then null
            // too.
            val mappedNav = getNav()?.let { buildNavigationBars(it) }

            val mappedMetaData = getMetaData()?.mapNotNull { metaDataMapper.map(it) }

            // topNav and bottomNav are the first bars of that variant whose partialId equals
            // rootPartialId. When no root partial was found, this matches bars with a null
            // partialId.
            MerlinBuySearchViewData(
                pageContainer = pageContainer,
                children = childrenWithInsertedDividers.filterNotNull(),
                mappedFastScrollOptions = mappedFastScrollOptions,
                navigationBars = mappedNav,
                trackingData = tqMetaDataViewData?.tracking,
                metaData = tqMetaDataViewData,
                allMetaData = mappedMetaData,
                partials = HashMap(mappedPartials).toPartialViews(mappedNav),
                toolbarViewData = toolbarView,
                adsMetadata = adsMetaData,
                topNav = mappedNav?.find { it.variant == NavigationBarVariant.TOP && it.partialId == rootPartialId },
                bottomNav = mappedNav?.find { it.variant == NavigationBarVariant.BOTTOM && it.partialId == rootPartialId },
            )
        }
    }

    /**
     * Maps raw partials to partial view data through the same ChildDataMapper, without any of the
     * search-specific steps above.
     */
    fun buildPartials(partials: HashMap<String, TQChildData>): HashMap<String, TQPartialViewData>? =
        partials.toPartialViewMap(managerMapper)
}
