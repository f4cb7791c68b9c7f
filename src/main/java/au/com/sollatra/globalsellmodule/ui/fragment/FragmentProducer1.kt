/*
 * Returns the fragment passed at construction each time it is invoked.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProducer1 constructor(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}
