/*
 * Yields CreationExtras for a view model scoped to the fragment's host activity.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val current = extrasProducer?.invoke()
        // The activity's defaults apply when the producer is absent or returns null;
        // requireActivity throws while the fragment is detached.
        return current ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
