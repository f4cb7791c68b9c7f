/*
 * Supplies the CreationExtras used to create a ViewModel: the caller's extrasProducer wins when
 * given, otherwise the extras come from the fragment's host activity.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class ActivityCreationExtrasProvider8 : Lambda<CreationExtras>, Function0<CreationExtras> {
    constructor(extrasProducer: Function0<CreationExtras>?, fragment: Fragment) : super(0) {
        this.extrasProducer = extrasProducer
        this.fragment = fragment
    }
    val extrasProducer: Function0<CreationExtras>?
    val fragment: Fragment

    /**
     * The activity's extras are used only when extrasProducer is null, and requireActivity throws
     * if the fragment is not attached at call time.
     */
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
