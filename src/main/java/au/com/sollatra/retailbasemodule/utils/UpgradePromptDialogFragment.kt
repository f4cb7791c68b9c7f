package au.com.sollatra.retailbasemodule.utils

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import au.com.sollatra.basemodule.util.openUrlDefaults
import au.com.sollatra.retailbasemodule.api.data.model.config.upgrade.UpgradePromptSettings
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The prompt to upgrade the app, as the app config sets it: its title and message and an Update
 * button that opens the store. A forced upgrade cannot be dismissed (no Later button, not
 * cancelable); a recommended one can.
 */
@Instrumented
class UpgradePromptDialogFragment : DialogFragment() {

    private val settings: UpgradePromptSettings?
        get() = arguments?.getSerializable(ARG_SETTINGS) as? UpgradePromptSettings

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val settings = settings
        val forced = settings?.forceUpgrade != false
        isCancelable = !forced
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(settings?.title ?: "Update available")
            .setMessage(settings?.message ?: "A new version of the app is available.")
            .setPositiveButton("Update") { _, _ ->
                requireContext().openUrlDefaults(settings?.storeUrl, openInExternalBrowser = true)
            }
        if (!forced) builder.setNegativeButton("Later") { dialog, _ -> dialog.dismiss() }
        return builder.create().apply { setCanceledOnTouchOutside(!forced) }
    }

    companion object {
        private const val ARG_SETTINGS = "upgrade_prompt_settings"

        @JvmStatic
        fun newInstance(settings: UpgradePromptSettings?): UpgradePromptDialogFragment =
            UpgradePromptDialogFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_SETTINGS, settings) }
            }
    }
}
