package au.com.sollatra.buyingmodule.ui.base.widget.error

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import au.com.sollatra.buyingmodule.databinding.CarsErrorViewBinding
import listener.CheckAgainListener

/**
 * The buying screens' error state (beside CarsEmptyView): a message and a check-again button that
 * calls the listener. The screens set the message through [binding].
 */
class CarsErrorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var binding: CarsErrorViewBinding? = null
        private set
    private var listener: CheckAgainListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        binding = CarsErrorViewBinding.inflate(LayoutInflater.from(context), this).apply {
            // The listener is read at click time, so one set after inflation still takes effect.
            checkAgainButton.setOnClickListener { listener?.onCheckAgainClicked() }
        }
    }

    fun setErrorListener(listener: CheckAgainListener?) {
        this.listener = listener
    }
}
