/*
 * Builds the view data of an advert's upgrade offer: a section holding an
 * UpgradePackageComponentVD whose alert comes from AlertTextMapper and whose packages are copied
 * one by one, each package's button becoming a ControlViewData with its action mapped by
 * ActionMapper2. A caller has to supply only the alert mapper, since a new ActionMapper2 is the
 * default.
 */
package evnetia2

import app.mapper.action.ActionMapper2
import app.sell.mapper.AlertTextMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.UpgradePackageSectionData
import au.com.sollatra.globalsellmodule.domain.entity.PackageViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.AlertTextComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.UpgradePackageComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UpgradePackageSectionViewData

/**
 * The upgrade offer of an advert, drawn as the upgrade package component: its alert title and each
 * package's name, price, price range and choose button.
 */
class UpgradePackageSectionMapper(
    private val alertTextMapper: AlertTextMapper,
    private val actionMapper: ActionMapper2 = ActionMapper2()
) : DataMapper<UpgradePackageSectionViewData, UpgradePackageSectionData> {

    /**
     * Null data gives null; a missing upgradePackage leaves both the alert and the package list
     * null rather than empty.
     */
    override fun executeMapping(type: UpgradePackageSectionData?): UpgradePackageSectionViewData? = type?.let {
        UpgradePackageSectionViewData(sectionType = it.type).apply {
            // The alert mapper returns a whole section, and only its component is kept. The as?
            // cast makes a component of any other type give a null alert instead of throwing. A
            // package without a button keeps a null button.
            composeComponentVD = UpgradePackageComponentVD(
                alertTextComponentVD = alertTextMapper.executeMapping(it.upgradePackage?.alertText)
                    ?.composeComponentVD as? AlertTextComponentVD,
                packages = it.upgradePackage?.packages?.map { item ->
                    PackageViewData(
                        packageName = item.packageName,
                        price = item.price,
                        priceRange = item.priceRange,
                        button = item.button?.let { button ->
                            ControlViewData(
                                id = button.id,
                                label = button.label,
                                action = actionMapper.executeMapping(button.action),
                                checkForValidation = button.checkForValidation,
                                size = button.size,
                                style = button.style,
                                buttonType = button.buttonType,
                                alwaysEnabled = button.alwaysEnabled
                            )
                        }
                    )
                }
            )
        }
    }
}
