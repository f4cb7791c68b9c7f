/*
 * Picks the view-data type by checking the action's runtime class. Seven action classes get their
 * own view data built from their own fields, and the else branch covers every other class.
 * Tracking data goes through the injected TrackingViewDataMapper2 once per call, and whichever
 * branch runs shares that result. executeMapping does the work for the DataMapper contract, and
 * map and convert only forward to it. Because the tracking mapper is a constructor parameter with
 * a default, a caller or subclass can supply another one.
 */
package au.com.sollatra.basemodule.retail.action.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.MyAccountActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.OpenInboxActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowItemDetailAction
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowListingAction
import au.com.sollatra.basemodule.api.data.projectretail.action.weblink.WebLinkAction
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.action.myaccount.MyAccountActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.showlisting.ShowListingActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowMediaGalleryActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowRefinementsAction
import au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements.ShowRefinementsActionVD
import au.com.sollatra.retailbasemodule.sectionview.linktomediagallery.model.ShowMediaGalleryActionViewData

/**
 * Turns a project-retail action (as a deep link, a push or a saved item carries it) into the
 * action view data the screens route: the action types with view data of their own get it, every
 * other type a plain ActionViewData with the common fields. A null action maps to null.
 */
open class ProjectRetailBaseActionMapper(
    private val trackingMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : DataMapper<ActionViewData, BaseActionData> {

    /**
     * The null check has to come first, because reading action.tracking needs a non-null action.
     * The tracking result is computed before the when so that every branch receives the same
     * mapped value.
     */
    override fun executeMapping(type: BaseActionData?): ActionViewData? {
        val action = type ?: return null
        val tracking = trackingMapper.executeMapping(action.tracking)
        // Branches are tested top to bottom and the first matching is-check wins, so an action
        // whose class fits two branches takes the earlier one. The branches copy different fields.
        // ShowItemDetailsActionVD gets actionType as its key and no target or click-tracking urls.
        // OpenInbox uses conversationId when threadId is null. ShowRefinementsActionVD gets no
        // url. The else branch turns a null bypassPrompt into false, so an action with
        // bypassPrompt = null maps to bypassPrompt = false.
        return when (action) {
            is WebLinkAction -> WebLinkActionVD(
                action.actionType, action.target, tracking, action.clickTrackingUrls, action.url,
                externalRedirectUrl = action.externalRedirectUrl,
                openInExternalBrowser = action.openInExternalBrowser,
                returnPrepopulatedToken = action.returnPrepopulatedToken,
                shouldAuthenticate = action.shouldAuthenticate,
                autoClearWebNavigation = action.autoClearWebNavigation,
                linkType = action.linkType
            )
            is ShowListingAction -> ShowListingActionVD(
                action.actionType, action.target, tracking, action.clickTrackingUrls, action.url,
                silo = action.silo, title = action.title, predicate = action.predicate, sort = action.sort,
                sortBy = action.sortBy, shouldSavePredicate = action.shouldSavePredicate, pageType = action.pageType
            )
            is ShowItemDetailAction -> ShowItemDetailsActionVD(
                key = action.actionType, silo = action.silo, id = action.id, networkId = action.networkId,
                shouldShowEnquiryFormOnLoad = action.shouldShowEnquiryFormOnLoad,
                trackingViewData = tracking, url = action.url
            )
            is OpenInboxActionData -> OpenInboxActionViewData(
                action.actionType, action.target, tracking, action.clickTrackingUrls, action.url,
                conversationId = action.conversationId, conversationType = action.conversationType,
                threadId = action.threadId ?: action.conversationId, stockId = action.stockId,
                selectedInboxTab = action.selectedInboxTab
            )
            is MyAccountActionData -> MyAccountActionViewData(action.actionType).also {
                // MyAccountActionViewData takes only actionType in its constructor, so the other
                // fields are assigned on the new instance inside also, which then returns it.
                // Target and click-tracking urls are not copied in this branch.
                it.trackingViewData = tracking
                it.url = action.url
                it.section = action.section
                it.title = action.title
                it.pageType = action.pageType
                it.vehicleId = action.vehicleId
                it.modelId = action.modelId
                it.addCarSource = action.addCarSource
                it.conversationId = action.conversationId
                it.conversationType = action.conversationType
                it.hmcUrl = action.hmcUrl
            }
            // A listing's photo gallery (the gallery screen fetches it from the action's url).
            is ShowMediaGalleryActionData -> ShowMediaGalleryActionViewData(mobiURL = action.url, actionType = action.actionType, trackingViewData = tracking)
            is ShowRefinementsAction -> ShowRefinementsActionVD(action.actionType, action.target, tracking, action.clickTrackingUrls, action.silo, action.predicate)
            else -> ActionViewData(
                action.actionType, action.target, tracking, action.clickTrackingUrls, action.url,
                surveyId = action.surveyId, bypassPrompt = action.bypassPrompt ?: false
            )
        }
    }

    /**
     * Gives the same result as executeMapping, including null for a null action.
     */
    fun map(action: BaseActionData?): ActionViewData? = executeMapping(action)

    /**
     * Another name for executeMapping, with identical behaviour.
     */
    fun convert(action: BaseActionData?): ActionViewData? = executeMapping(action)
}
