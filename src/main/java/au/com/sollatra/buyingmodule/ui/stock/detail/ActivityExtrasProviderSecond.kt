/*
 * Lazily yields creation extras: the producer's value if one exists, else the activity's default
 * extras.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityExtrasProviderSecond(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        // The producer is called again on every invoke, so its result is not cached here.
        return extrasProducer?.invoke()
            ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
