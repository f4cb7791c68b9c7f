/*
 * Function object that returns the Fragment given to its constructor, the same one on every call.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.fragment.app.Fragment

// SavedCarFragmentViewModelsDefault6
 class SavedCarFragmentViewModelsDefault6(
  private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
