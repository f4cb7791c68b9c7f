/*
 * Inflates the benefit group layout into this RelativeLayout at construction and gives its
 * recycler view one grid spacing decoration, 16 dp converted to pixels, coloured through
 * ColorUtils. Inflation has to come before the decoration step, because the recycler view is read
 * from the new binding.
 */
package au.com.sollatra.myaccountmodule.ui.memberbenefit.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.basemodule.util.GridSpacingItemDecoration
import au.com.sollatra.basemodule.util.dpToPxInt
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.BenefitGroupBinding
import navigation.ColorUtils

@Instrumented
class BenefitGroupViewComponent(context: Context, attrs: AttributeSet) :
        RelativeLayout(context, attrs) {
    /**
     * Public and mutable. It is assigned in init, so it is non-null after construction unless a
     * caller replaces it.
     */
    var binding: BenefitGroupBinding? = null

    init {
        setBinding(context)
    }

    private fun setBinding(context: Context) {
        // Passing true attaches the inflated views as children of this layout, so no separate
        // addView call is needed.
        binding = BenefitGroupBinding.inflate(LayoutInflater.from(context), this, true)
        val recyclerView = binding?.recyclerView
        // Only add the spacing decoration once
        if (recyclerView?.itemDecorationCount == 0) {
            binding
                    ?.recyclerView
                    ?.addItemDecoration(
                            GridSpacingItemDecoration(
                                    16.dpToPxInt(),
                                    ColorUtils.getColor(context),
                                    true,
                                    0
                            )
                    )
        }
    }
}
