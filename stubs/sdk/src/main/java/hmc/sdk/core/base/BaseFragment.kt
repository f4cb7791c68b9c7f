// Stand-in for the help-me-choose SDK's screen base hmc.sdk.core.base.BaseFragment (the SDK is served by no
// registry). Only the members the camera text scan calls: the arguments key of a screen's parameters, its toolbar
// (the up arrow goes back), and the scan's result: a recognized text goes back to the screen that opened the scan
// (a fragment result under the scan's class name, or the activity's result when the scan is the activity's only
// screen) and the scan closes; an error or failure is shown and the scan stays open.
package hmc.sdk.core.base

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sollatra.helpmechoose.common.ScanResult
import hmc.sdk.core.R

open class BaseFragment : Fragment() {

    companion object {
        val argsKey: String = "hmc_screen_params"
    }

    fun setupToolbar(toolbar: Toolbar) {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    fun handleResult(result: ScanResult) {
        when (result.status) {
            ScanResult.Status.SUCCESS -> {
                val answer = bundleOf("endpoint" to result.endpoint, "data" to result.data?.toString(), "picked" to result.picked)
                if (parentFragmentManager.backStackEntryCount > 0) {
                    parentFragmentManager.setFragmentResult(javaClass.name, answer)
                    parentFragmentManager.popBackStack()
                } else {
                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtras(answer))
                    requireActivity().finish()
                }
            }
            ScanResult.Status.ERROR -> Toast.makeText(requireContext(), result.error, Toast.LENGTH_LONG).show()
            else -> Toast.makeText(requireContext(), R.string.hmc_scan_failed, Toast.LENGTH_LONG).show()
        }
    }
}
