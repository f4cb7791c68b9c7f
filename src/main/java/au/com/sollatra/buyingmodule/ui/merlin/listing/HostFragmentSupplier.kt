/*
 * Gives back the same fragment reference passed in at construction whenever it is invoked.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HostFragmentSupplier(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
