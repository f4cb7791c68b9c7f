/*
 * Hosts the mitigation navigation flow. onCreate inflates the layout, finds the nav host fragment
 * and installs the mitigation graph with the incoming merlin_url extra as its start argument. It
 * then applies window colours and registers an empty back-press callback.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation

import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.R
import au.com.sollatra.basemodule.util.addBackPressCallback
import au.com.sollatra.buyingmodule.databinding.MerlinMitigationBinding
import com.newrelic.agent.android.instrumentation.Instrumented
import app.theme.ColorModeManager

@Instrumented
class MerlinMitigationActivity : MerlinBaseActivity() {

    companion object {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Colours are reapplied whenever the activity receives a configuration change, so the
        // window follows the new configuration.
        super.onConfigurationChanged(newConfig)
        ColorModeManager.applyWindowColors(window, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mitigationBinding = MerlinMitigationBinding.inflate(layoutInflater)

        setContentView(mitigationBinding.root)

        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentMitigation) as? NavHostFragment
        navHostFragment?.let { host ->
            host.navController.apply {
                val graph = navInflater.inflate(R.xml.nav_graph_merlin_mitigation)
                val args = Bundle().apply {
                    // If the extra is missing, null is stored under the key.
                    putSerializable("merlin_url", intent.extras?.getString("merlin_url"))
                }
                setGraph(graph, args)
            }

        }
        ColorModeManager.applyWindowColors(window, this)

        addBackPressCallback {
            // Do nothing
        }
    }
}
