/*
 * Reads the hosting activity's default factory on every call. requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default ViewModel factory.
class ActivityViewModelsDefault9(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
