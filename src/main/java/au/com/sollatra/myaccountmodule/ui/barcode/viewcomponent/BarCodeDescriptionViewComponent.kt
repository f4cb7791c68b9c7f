/*
 * Shows the description section of the barcode screen by inflating its data-binding layout into
 * this RelativeLayout during construction. setData then hands the section data and an
 * ActionCallback to the binding. setDescriptionViewComponentHeight lets the host resize the
 * inflated container afterwards.
 */
package au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeDescriptionSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import databinding.BarCodeDescriptionBinding

@Instrumented
@SuppressLint("ViewConstructor")
class BarCodeDescriptionViewComponent @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    private var binding: BarCodeDescriptionBinding? = null

    init {
        setBinding(context)
    }

    private fun setBinding(context: Context) {
        binding = BarCodeDescriptionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @SuppressLint("InflateParams")
    fun setData(barcodeItemViewData: BarCodeDescriptionSectionViewData?, actionsCallback: ActionCallback) {
        // A null section leaves the binding's earlier values in place, and the callback is only
        // set together with data.
        barcodeItemViewData?.let {
            binding?.setBarcodeItemViewData(barcodeItemViewData)
            binding?.setCallback(actionsCallback)
        }
    }

    // Writes the height into the container's existing layoutParams, in pixels or a LayoutParams
    // constant such as MATCH_PARENT. Nothing changes if the container has no layoutParams yet.
    fun setDescriptionViewComponentHeight(height: Int) {
        binding?.container?.let {
            it.layoutParams?.let { params ->
                params.height = height
            }
        }
    }

    // The binding receives this interface so that it can report an ActionViewData back to the
    // caller.
    interface ActionCallback {
        fun onAction(actionViewData: ActionViewData)
    }
}
