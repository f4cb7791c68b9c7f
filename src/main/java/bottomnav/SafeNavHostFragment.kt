/*
 * A NavHostFragment whose onDestroyView logs and swallows IllegalStateException. Its factory
 * copies the graph and start arguments NavHostFragment.create would set.
 */
package bottomnav

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class SafeNavHostFragment : NavHostFragment() {
    override fun onDestroyView() {
        try {
            super.onDestroyView()
        } catch (e: IllegalStateException) {
            LogInstrumentation.w("SafeNavHostFragment", "NavController not set in onDestroyView — teardown race", e)
        }
    }

    companion object {
        fun create(graphResId: Int, startDestinationArgs: Bundle?): SafeNavHostFragment {
            val navF = NavHostFragment.create(graphResId, startDestinationArgs)
            return SafeNavHostFragment().apply { arguments = navF.arguments }
        }
    }
}
