package globalsell.mapping

import app.mapper.action.ActionMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdPackageSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdPackageComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdPackageSectionViewData
import globalsell.control.BaseControlMapper

/**
 * An ad package of the select-package page, drawn as the package card: its title, features and price, the action
 * that picks it and the control that shows its features. Null input gives null.
 */
class SellerAdPackageSectionMapper(
    private val actionMapper: ActionMapper2 = ActionMapper2(),
    private val controlMapper: BaseControlMapper = BaseControlMapper(actionMapper)
) : DataMapper<SellerAdPackageSectionViewData, SellerAdPackageSectionData> {

    override fun executeMapping(type: SellerAdPackageSectionData?): SellerAdPackageSectionViewData? = type?.let {
        SellerAdPackageSectionViewData(sectionType = it.type).apply {
            composeComponentVD = SellerAdPackageComponentVD(
                title = it.title,
                features = it.features,
                colour = it.colour,
                size = it.size,
                price = it.price,
                selectProductAction = actionMapper.executeMapping(it.selectProductAction),
                showFeaturesControl = controlMapper.executeMapping(it.showFeaturesControl)
            )
        }
    }
}
