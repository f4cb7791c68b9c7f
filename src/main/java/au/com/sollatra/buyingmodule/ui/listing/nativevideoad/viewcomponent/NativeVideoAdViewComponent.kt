/*
 * Inflates the NativeVideoAdBinding layout into this RelativeLayout when it is constructed, and
 * exposes the binding so callers can reach the inflated views.
 */
package au.com.sollatra.buyingmodule.ui.listing.nativevideoad.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.buying.binding.NativeVideoAdBinding

class NativeVideoAdViewComponent(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    var binding: NativeVideoAdBinding? = null

    init {
        setBinding(context)
    }

    private fun setBinding(context: Context) {
        // Passing true attaches the inflated views directly under this layout, and binding is set
        // once construction finishes.
        binding = NativeVideoAdBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
}
