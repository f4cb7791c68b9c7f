/*
 * Wraps a single Spinner from SpinnerBinding. bindAdapter sets the adapter and the starting
 * selection, then attaches a listener that passes each selected position and row id to a lambda.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import app.seller.adapter.OptionAdapter
import base.BaseSectionView
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.SpinnerBinding

@Instrumented
class FormSpinnerView(context: Context) : BaseSectionView(context) {
    private lateinit var mBinding: SpinnerBinding

    init {
        initBinding()
    }

    fun initBinding() {
        mBinding = SpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The adapter is set before setSelection so the spinner has items for that position. Any
     * earlier listener is replaced.
     */
    fun bindAdapter(adapter: OptionAdapter,  position: Int, onItemSelect: (Int, Long) -> Unit) {
        mBinding.spinner.let { spinner ->
            spinner.adapter = adapter
            spinner.setSelection(position)
            spinner.onItemSelectedListener = SpinnerItemSelectedListener(onItemSelect)
        }
    }

    /**
     * Moves the selection without rebinding, and the attached listener reports the change.
     */
    fun setSelection(index: Int) {
        mBinding.spinner.setSelection(index)
    }

    /**
     * Adapts the lambda to OnItemSelectedListener. onNothingSelected is empty, so a cleared
     * selection never reaches the callback.
     */
    @Instrumented
    class SpinnerItemSelectedListener(private val onItemSelect: (Int, Long) -> Unit): AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            this.onItemSelect(position, id)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }
}
