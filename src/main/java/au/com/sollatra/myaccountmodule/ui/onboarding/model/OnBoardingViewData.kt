package au.com.sollatra.myaccountmodule.ui.onboarding.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** An onboarding page of my account (account.onboarding.OnBoardingData): its texts, image and buttons. */
@Instrumented
data class OnBoardingViewData(
    val title: String? = null,
    val contentTitle: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    val buttons: List<MyAccountButtonViewData>? = null,
    val tracking: TrackingViewData? = null
) : Serializable
