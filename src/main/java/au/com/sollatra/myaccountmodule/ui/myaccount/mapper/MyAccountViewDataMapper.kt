/*
 * Turns the account response into the my-account page's view data: its sections, its page type and
 * its mapped tracking. Each section is matched by its runtime class and rebuilt as the matching
 * view data, with its links and actions run through the shared action mapper. Sections of any
 * other class are dropped, while the remaining ones keep the response's order.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.mapper

import account.AccountData
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyAccountItemData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.links.LinksSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.profile.ProfileSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.signout.SignOutSectionData
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.links.LinksSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.profile.ProfileSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.signout.SignOutSectionViewData

/**
 * Maps the my-account page (AccountData) to what MyAccountFragment renders: the profile, the
 * account and secondary links and the sign-out sections; sections of other kinds have no view on
 * this page and are left out.
 */
class MyAccountViewDataMapper(
    private val actionMapper: DataMapper<ActionViewData, BaseActionData>,
    private val trackingMapper: DataMapper<TrackingViewData, TrackingData>
) : DataMapper<MyAccountViewData, AccountData> {

    /**
     * A null response maps to null. A null sections list stays null rather than becoming empty.
     */
    override fun executeMapping(type: AccountData?): MyAccountViewData? = type?.let { data ->
        MyAccountViewData(
            sections = data.sections?.mapNotNull { section ->
                when (section) {
                    is ProfileSectionData -> ProfileSectionViewData(
                        sectionType = SectionType.PROFILE.type,
                        imageUrl = section.getImageUrl(),
                        logoUrl = section.getLogoUrl(),
                        title = section.getTitle(),
                        linkText = mapItem(section.getLinkText()),
                        action = actionMapper.executeMapping(section.getAction())
                    )
                    is LinksSectionData -> LinksSectionViewData(
                        sectionType = section.getSectionType(),
                        items = section.getItems()?.mapNotNull { mapItem(it) }
                    )
                    is SignOutSectionData -> SignOutSectionViewData(
                        sectionType = SectionType.SIGN_OUT.type,
                        linkText = mapItem(section.getLinkText())
                    )
                    else -> null
                }
            },
            pageType = data.pageType,
            tracking = trackingMapper.executeMapping(data.tracking)
        )
    }

    /**
     * A null item maps to null. Otherwise the title is copied and the action is converted by the
     * action mapper.
     */
    private fun mapItem(item: MyAccountItemData?): MyAccountItemViewData? = item?.let {
        MyAccountItemViewData(title = it.getTitle(), action = actionMapper.executeMapping(it.getAction()))
    }
}
