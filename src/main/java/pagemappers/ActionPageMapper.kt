package pagemappers

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.hmc.data.model.page.BaseHMCActionPageData
import com.sollatra.hmc.domain.model.page.BaseHMCActionPageVD
import javax.inject.Inject

/**
 * Maps a help-me-choose action page: its action type, and the page it carries mapped with PageMapper.
 */
class ActionPageMapper @Inject constructor(
    private val pageMapper: PageMapper
) : DataMapper<BaseHMCActionPageVD, BaseHMCActionPageData> {

    override fun executeMapping(type: BaseHMCActionPageData?): BaseHMCActionPageVD? =
        type?.let { BaseHMCActionPageVD(actionType = it.actionType, page = pageMapper.executeMapping(it.page)) }
}
