/*
 * Inflates the cars-empty layout into this LinearLayout as soon as the view is built. Taps on its
 * try-again button go to whichever CheckAgainListener was set last. The title and button are
 * exposed so callers can change them.
 */
package au.com.sollatra.membershipmodule.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import databinding.CarsEmptyBinding
import listener.CheckAgainListener

class CarsEmptyView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var binding: CarsEmptyBinding? = null
    /**
     * Null until setEmptyListener is called, so taps before then do nothing.
     */
    private var listener: CheckAgainListener? = null

    init {
        bindViews()
    }

    private fun bindViews() {
        // The third argument is true, so the inflated views become children of this layout.
        binding = CarsEmptyBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.tryAgainButton?.setOnClickListener{ onTryAgainClick(it) }
    }

    private fun onTryAgainClick(view: View) {
        listener?.onCheckAgainClicked()
    }

    val emptyViewTryAgainButton
        get() = binding?.tryAgainButton

    val emptyViewTitle
        get() = binding?.titleText

    fun setEmptyListener(listener: CheckAgainListener?) {
        this.listener = listener
    }
}
