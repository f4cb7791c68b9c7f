/*
 * Copies a badge's title and description into badge view data.
 */
package app.myaccount.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.base.BadgeData
import au.com.sollatra.myaccountmodule.ui.base.model.BadgeViewData

class BadgeViewDataMapper : DataMapper<BadgeViewData, BadgeData> {
    override fun executeMapping(type: BadgeData?): BadgeViewData {
        // A null badge reaches the !! operator and throws NullPointerException, so callers must
        // pass a non-null badge.
        return type?.let {
            BadgeViewData(
                title = it.title,
                description = it.description
            )
        }!!
    }
}
