/*
 * Models a terms page with a title, body text and an optional dismiss button, and hands pageType
 * and tracking straight to PageViewData.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The class is open for subclassing, and pageType and tracking are plain constructor parameters,
 * not properties of this class.
 */
@Instrumented
open class TermsPageViewData(
        val title: String? = null,
        val text: String? = null,

        val dismissButton: MyAccountButtonViewData? = null,
        pageType: String? = null,
        tracking: TrackingViewData? = null
) : PageViewData(pageType, tracking), Serializable
