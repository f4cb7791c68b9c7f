/*
 * A callback that receives the new predicate string after it changes.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface PredicateChangeListener {
    fun onPredicateChanged(newPredicate: String)
}
