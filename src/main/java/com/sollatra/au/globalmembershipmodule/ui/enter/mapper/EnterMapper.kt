/*
 * Builds EnterViewData from the response and converts each method entry through toViewData. That
 * function picks the action subclass by method name and falls back to the base action class.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.EnterData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.MethodsData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.EmailActionViewData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.FacebookActionViewData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.GoogleActionViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.enter.model.EnterViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInMethodViewData

/**
 * Maps the sign-in entry page to its view data: the page title is the text shown, and each method
 * ("email", "facebook", "google") gets the action of its kind.
 */
class EnterMapper {

    /**
     * A null response still yields view data: a null page type in the tracking, an empty
     * description and a null, not empty, method list.
     */
    fun executeMapping(type: EnterData?): EnterViewData = EnterViewData(
        screenName = TrackingViewData(screenName = type?.pageType),
        description = type?.title.orEmpty(),
        signInMethods = type?.methods?.map { it.toViewData() }
    )

    private fun MethodsData.toViewData(): SignInMethodViewData {
        // With no action, or an action without a type, the method name stands in as given: method
        // "Google" with no action gives actionType "Google" and a null path.
        val actionType = action?.actionType ?: method
        val path = action?.path
        val tracking = TrackingViewDataMapper2().executeMapping(action?.tracking)
        // Lowercasing lets "Google" match "google"; a null or unknown method falls to the else
        // branch and gets the plain ActionGlobalMembershipVD.
        val actionViewData = when (method?.lowercase()) {
            "email" -> EmailActionViewData(actionType, path, tracking)
            "facebook" -> FacebookActionViewData(actionType, path, tracking)
            "google" -> GoogleActionViewData(actionType, path, tracking)
            else -> ActionGlobalMembershipVD(actionType, path, tracking)
        }
        return SignInMethodViewData(method, title, actionViewData)
    }
}
