/*
 * Always returns the fragment it was given, for APIs that take a fragment-supplying lambda.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.fragment.app.Fragment

class FragmentSelfProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
