/*
 * Converts a dropdown menu API model into view data by copying its type, resolving its placement
 * with BOTTOM_END as the fallback, mapping each child through an injected child mapper and
 * converting the optional link label through the link mapper.
 */
package app.dropdown

import app.mapper.link.LinkMapper
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQDropdownMenuData
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.dropdownmenu.PlacementDropdownMenu
import com.sollatra.torq_android_shared.widget.dropdownmenu.TQDropdownMenuViewData

class DropdownMenuMapper(
    private val linkMapper: LinkMapper,
) {
    /**
     * Set after construction; while null, every child maps to null and is dropped, so the menu
     * gets no children.
     */
    private var menuItemMapper: ChildDataMapper? = null

    fun setMenuItemMapper(mapper: ChildDataMapper?) {
        menuItemMapper = mapper
    }

    fun map(data: TQDropdownMenuData?): TQDropdownMenuViewData? {
        if (data == null) return null

        val type = data.type
        val placement =
            PlacementDropdownMenu.fromId(data.placement).orDefault(PlacementDropdownMenu.BOTTOM_END)
        // A null childrenList yields an empty list, and children the mapper returns null for are
        // dropped while the rest keep their order.
        val children: List<TQTypeBase> =
            data.childrenList
                ?.map { child -> menuItemMapper?.mapChild(child) }
                ?.mapNotNull { menuItem -> menuItem }
                ?: emptyList()

        return TQDropdownMenuViewData(
            type = type,
            placement = placement,
            childrenList = children,
            linkLabel = data.linkLabel?.let { linkMapper.toViewData(it) },
        )
    }
}
