package globalsell.mapping

import app.mapper.action.ActionMapper2
import app.globalsell.link.LinkControlMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.EmptyAdvertListData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import au.com.sollatra.globalsellmodule.domain.entity.EmptyAdvertListViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Maps the seller's advert list (manage my ads): its title, each group of adverts through the
 * section mapper (groups and their cards have their own branches there), and what shows when the
 * list is empty, with its button, and the toolbar's create-an-ad link and action. Null gives null.
 */
@Instrumented
class SellerAdvertListMapper(
    private val sectionMapper: SectionViewMapper,
    private val actionMapper: ActionMapper2
) : DataMapper<SellerAdvertListSectionViewData, SellerAdvertListSectionData> {

    override fun executeMapping(type: SellerAdvertListSectionData?): SellerAdvertListSectionViewData? {
        return type?.run {
            SellerAdvertListSectionViewData(
                title = title,
                advertGroups = advertGroups?.map { sectionMapper.executeMapping(it) },
                emptyAdvertList = emptyAdvertList?.toViewData(),
                action = LinkControlMapper(actionMapper).executeMapping(action),
                createAdAction = actionMapper.executeMapping(createAdAction)
            )
        }
    }

    private fun EmptyAdvertListData.toViewData() = EmptyAdvertListViewData(
        title = title,
        subtitle = description,
        actionControl = control?.let {
            ControlViewData(
                id = it.id,
                label = it.label,
                action = actionMapper.executeMapping(it.action),
                checkForValidation = it.checkForValidation,
                size = it.size,
                style = it.style,
                buttonType = it.buttonType,
                alwaysEnabled = it.alwaysEnabled
            )
        }
    )
}
