/*
 * Holds a button's title, action and style type, all nullable and mutable, in a Serializable data
 * class with value equality.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ActionGarageButtonVD(
        var title: String?,
        var action: ActionViewData?,
        var styleType: String?
) : Serializable
