/*
 * A section view that inflates a PriceGuideBinding once in its constructor and fills it from
 * QuameTorViewData each time setData is called.
 */
package app.quametor

import android.content.Context
import android.view.LayoutInflater
import au.com.sollatra.retailbasemodule.sectionview.priceinsightsdetail.model.quametor.QuameTorViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.PriceGuideBinding
import kotlin.collections.v_2
import app.section.BaseSectionView

@Instrumented
class QuameTorView : BaseSectionView {

    private var binding: PriceGuideBinding? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    /**
     * The layout is inflated with attachToRoot false and its root is then passed to
     * setContentView, so the binding exists before setData can use it.
     */
    private fun inflateBinding() {
        binding =
            PriceGuideBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
        setContentView(binding?.root)
    }

    fun setData(quameTor: QuameTorViewData) {
        binding?.apply {
            // If priceRanges or its items are null, nothing is set on the binding, but pending
            // bindings are still executed.
            quameTor.priceRanges?.items?.let {
                setQuameTor(quameTor)
                setItems(v_2.t0(it))
                // setRemainingItems runs only when the list has more than one item, so a one-item
                // list leaves values from an earlier call in place.
                if (it.size > 1) setRemainingItems(v_2.F0(it))
            }
            executePendingBindings()
        }
    }
}
