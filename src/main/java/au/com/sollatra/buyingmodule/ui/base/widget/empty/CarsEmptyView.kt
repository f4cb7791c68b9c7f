/*
 * Empty-state view that inflates its layout into itself during construction. setEmptyContent fills
 * the title, subtitle and icon and resets the button text. bind sets the three texts and leaves
 * the icon alone. A button click is forwarded to whichever CheckAgainListener is set at that
 * moment.
 */
package au.com.sollatra.buyingmodule.ui.base.widget.empty

import app.resources.drawable.DrawableResources
import resources.StringResources

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import databinding.EmptyViewBinding

import com.newrelic.agent.android.instrumentation.Instrumented

import listener.CheckAgainListener

@Instrumented
class CarsEmptyView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var binding: EmptyViewBinding? = null
    private var listener: CheckAgainListener? = null

    init {
        initViews()
    }

    private fun initViews() {
        // Passing this with true attaches the inflated views as children of this layout.
        binding = EmptyViewBinding.inflate(LayoutInflater.from(context), this, true)?.apply {
            // The listener field is read at click time, so one set after construction is used, and
            // a null listener makes the click do nothing.
            checkAgainButton?.setOnClickListener {
                listener?.onCheckAgainClicked()
            }
        }
    }

    fun setEmptyContent(title: String?, subtitle: String?, icoDrawableID: Int?) {
        binding?.title?.text = title
        binding?.subtitle?.text = subtitle
        // A null drawable id falls back to the default empty icon.
        binding?.icon?.setImageResource(icoDrawableID ?: DrawableResources.defaultEmptyIcon)
        // Always replaces the button text with the check-again string, which overwrites any text
        // set earlier through bind.
        binding?.checkAgainButton?.text = context?.resources?.getString(StringResources.checkAgain) ?: ""
    }

    /** Sets the title, message and button text in one call; the icon stays as it is. */
    fun bind(title: String?, message: String?, buttonText: String?) {
        binding?.title?.text = title
        binding?.subtitle?.text = message
        binding?.checkAgainButton?.text = buttonText
    }

    fun getEmptyListener(): CheckAgainListener? = listener

    fun setEmptyListener(listener: CheckAgainListener?) {
        this.listener = listener
    }
}
