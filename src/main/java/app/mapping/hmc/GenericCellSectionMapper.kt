/*
 * Maps a generic cell into GenericCellViewData with its child items and tap action, and builds a
 * Compose component from them. Both mappers are set after construction; whichever is missing
 * leaves items empty or the action null.
 */
package app.mapping.hmc

import app.action.viewdata.BaseActionViewMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericCellData
import au.com.sollatra.basemodule.compose.domain.model.components.GenericCellSectionComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.GenericCellViewData
import mapper.ViewDataMapper
import sections.ContactCallback

class GenericCellSectionMapper : ViewDataMapper<GenericCellViewData, GenericCellData> {
    /**
     * Null until setButtonMapper; the tap action is null until then.
     */
    private var buttonMapper: BaseActionViewMapper? = null
    /**
     * Null until setSectionMapper; each item is dropped until then.
     */
    private var sectionMapper: ContactCallback? = null
    override fun executeMapping(type: GenericCellData?): GenericCellViewData? {
        return type?.let {
            // Items that map to null are left out, so without a section mapper a non-null item
            // list becomes empty.
            val vd = GenericCellViewData(
                type.type,
                type.stylingId,
                type.items?.mapNotNull { sectionMapper?.executeMapping(it) },
                buttonMapper?.executeMapping(type.cellTapAction)
            )

            // cellTapAction is mapped a second time here, so the component gets the result of a
            // separate mapper call rather than vd's action object.
            vd.composeComponentVD = GenericCellSectionComponentVD(
                cells = vd.items,
                cellTapAction = buttonMapper?.executeMapping(type.cellTapAction)
            )

            return vd
        }
    }

    fun setButtonMapper(buttonMapper: BaseActionViewMapper) {
        this.buttonMapper = buttonMapper
    }

    fun setSectionMapper(sectionMapper: ContactCallback) {
        this.sectionMapper = sectionMapper
    }
}
