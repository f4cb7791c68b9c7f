package au.com.sollatra.globalapp.ui.forceUpgrade

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Data representation for a button action that can be clicked to navigate to a single destination
 */
@Instrumented
class ForceUpgradeButton(
    val title: String,
    val action: ActionViewData,
)
