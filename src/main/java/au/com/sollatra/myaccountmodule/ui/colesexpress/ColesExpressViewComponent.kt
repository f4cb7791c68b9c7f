/*
 * Inflates a data-binding layout into this RelativeLayout as soon as the view is constructed.
 * bindSection then pushes section data and an action callback into that binding's variables.
 */
package au.com.sollatra.myaccountmodule.ui.colesexpress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.myaccountmodule.ui.colesexpress.model.ColesExpressSectionViewData
import databinding.ColesExpressSectionBinding

class ColesExpressViewComponent constructor(context: Context, attrs: AttributeSet)
    : RelativeLayout(context, attrs) {

        /**
         * Callers implement this to receive the ActionViewData handed to them through the binding.
         */
        interface ActionCallback {
        fun onAction(actionViewData: ActionViewData)
    }

    private var binding: ColesExpressSectionBinding? = null

    init {
        setBinding(context)
    }

    private fun setBinding(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated root to this layout, so no separate addView call is
        // needed.
        binding = ColesExpressSectionBinding.inflate(inflater, this, true)
    }

    fun bindSection(
        colesExpressSectionViewData: ColesExpressSectionViewData?,
        callback: ActionCallback
    ){
        // A null section is handed to the binding unchanged.
        binding?.section = colesExpressSectionViewData
        binding?.callback = callback
    }

}
