/*
 * Displays the barcode screen footer. The footer layout is inflated and attached to this
 * RelativeLayout during construction, so binding already exists when setData runs. setData passes
 * the section data to the binding.
 */
package au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import databinding.BarCodeFooterBinding

@Instrumented
@SuppressLint("ViewConstructor")
class BarCodeFooterViewComponent @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    private var binding: BarCodeFooterBinding? = null

    init {
        setBinding(context)
    }

    private fun setBinding(context: Context) {
        binding = BarCodeFooterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @SuppressLint("InflateParams")
    fun setData(barcodeItemViewData: BarCodeFooterSectionViewData?) {
        // A null argument is ignored, so whatever data the binding already holds stays on screen.
        barcodeItemViewData?.let {
            binding?.setBarcodeItemViewData(barcodeItemViewData)
        }
    }
}
