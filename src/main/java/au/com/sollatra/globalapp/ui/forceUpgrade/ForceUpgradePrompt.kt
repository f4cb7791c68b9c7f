package au.com.sollatra.globalapp.ui.forceUpgrade

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * View model representation of the upgrade prompt.
 */
@Instrumented
class ForceUpgradePrompt(
    var title: String,
    var message: String,
    var upgradeButton: ForceUpgradeButton,
    var websiteButton: ForceUpgradeButton?,
)
