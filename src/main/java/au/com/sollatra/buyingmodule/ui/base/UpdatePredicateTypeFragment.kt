/*
 * Base fragment that requires each subclass to accept a replacement predicate string through
 * updatePredicate.
 */
package au.com.sollatra.buyingmodule.ui.base

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class UpdatePredicateTypeFragment : BaseRetailBaseFragment() {

    abstract fun updatePredicate(predicate: String)

}
