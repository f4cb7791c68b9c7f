/*
 * Resolves the activity's store lazily per call. It is usable only after the fragment is attached,
 * since requireActivity throws otherwise.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the hosting activity's ViewModelStore.
class ActivityViewModelsDefault7(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
