/*
 * Renders one form action button from a TextBoxViewData. bind sets the button's title and picks
 * destructive or default colors and background from stylingId. Taps pass the item's value to a
 * ToolTipPopup.Listener.
 */
package form.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.myaccountmodule.ui.StylingIdType
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import app.ui.colors.getThemeColor
import databinding.ButtonViewBinding
import res.ColorRes
import res.DrawableRes

class ButtonView @JvmOverloads constructor(context: Context): RelativeLayout(context) {

    private var binding: ButtonViewBinding? = null

    init { setBinding(context) }

    /**
     * Only data.value reaches the listener. With a null listener, a tap does nothing.
     */
    private fun onClick(listener: ToolTipPopup.Listener?, data: TextBoxViewData, view: View) {
        listener?.onButtonClick(data.value)
    }

    private fun applyStyle(colorText: Int, drawable: Int) {
        binding?.button?.let {
            it.setBackground(ContextCompat.getDrawable(it.context, drawable))
            it.setTextColor(it.context.getThemeColor(colorText))
            // Padding is set after the background because assigning a background drawable can
            // replace the view's padding with the drawable's own.
            it.setPadding(16.dpToPxInt(), 8.dpToPxInt(),16.dpToPxInt(), 8.dpToPxInt())
        }
    }

    private fun setBinding(context: Context) {
        binding = ButtonViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun bind(data: TextBoxViewData, listener: ToolTipPopup.Listener?) {
        binding?.button?.let {
            it.text = data.title
            // Only the DESTRUCTIVE_OUTLINE styling id gets the destructive look. Any other value
            // falls back to the default colors and background.
            if (data.stylingId == StylingIdType.DESTRUCTIVE_OUTLINE.type) {
                applyStyle(ColorRes.textDestructive, DrawableRes.buttonDestructive)
            } else {
                applyStyle(ColorRes.textDefault, DrawableRes.buttonDefault)
            }
            // Each bind replaces the previous click listener, so only the latest data and listener
            // are used.
            it.setOnClickListener{ view: View -> onClick(listener, data, view) }
        }
    }

}
