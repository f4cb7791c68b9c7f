/*
 * A zero-argument function that returns the captured fragment on every call, always the same
 * instance.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class OwnerFragmentProvider1 : Lambda<Fragment>, Function0<Fragment> {
    constructor(fragment: Fragment) : super(0) {
        this.fragment = fragment
    }
    val fragment: Fragment

    override fun invoke() = fragment
}
