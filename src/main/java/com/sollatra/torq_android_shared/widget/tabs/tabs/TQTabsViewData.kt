package com.sollatra.torq_android_shared.widget.tabs.tabs

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQContainerBase
import com.sollatra.torq_android_shared.widget.tabs.tabsitem.TQTabsItemViewData
import com.sollatra.torq_android_shared.utils.emptyString
import java.util.UUID

/**
 * View data of the tabs widget: one tab item per page, each with its header, action and page
 * content. The selection starts at initialSelectedIndex (the tab named by the layout's initial tab
 * id) and follows the user's choice afterwards.
 */
class TQTabsViewData(
    override var type: String? = "Tabs",
    override var id: String = UUID.randomUUID().toString(),
    val variant: String? = null,
    val children: List<TQTabsItemViewData>? = null,
    val initialSelectedIndex: Int? = null,
    var isSticky: Boolean = true,
    var isSelectable: Boolean = true,
    var sizeType: SizeType = SizeType.AUTO,
    var paddingTop: HashMap<String, SpaceDictionary>? = null,
    var paddingStart: HashMap<String, SpaceDictionary>? = null,
    var paddingEnd: HashMap<String, SpaceDictionary>? = null,
    var paddingBottom: HashMap<String, SpaceDictionary>? = null
) : TQContainerBase(type) {

    /** The tab shown now; null until a tab is chosen, so the initial tab applies. */
    var selectedIndex: Int? = initialSelectedIndex

    /** The tab items, as the screens and tree walkers read them. */
    val items: List<TQTabsItemViewData>? get() = children

    /** Header and action of each tab, in order; a tab without an action gets an empty one. */
    val tabs: List<Pair<String, TQActionViewData>>
        get() = children.orEmpty().map { (it.header ?: String.emptyString()) to (it.action ?: TQActionViewData()) }

    override val childSelection: ChildSelection?
        get() = children?.let { ChildSelection.Many(it) }
}
