/*
 * Gson target for the upgrade payload; its single field reads upgradePromptScreenSetting and stays
 * null when absent.
 */
package au.com.sollatra.globalapp.ui.forceUpgrade

import app.settings.UpgradePromptSetting

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class PromptWrapper(@SerializedName("upgradePromptScreenSetting") val upgradePromptScreenSetting: UpgradePromptSetting? = null)
